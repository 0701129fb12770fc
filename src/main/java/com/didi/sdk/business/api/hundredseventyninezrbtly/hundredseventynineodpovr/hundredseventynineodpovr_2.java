/*
 * Represents one DMC message with seven header fields and a body parsed into T. Each constructor
 * fills every header field, either from a protobuf UnifyReq or from UnifyReq defaults and empty
 * strings. It then parses JSON text into T with a new Gson, using the Type taken from the super
 * type token. Parse errors propagate as JsonParseException, so no partly built message is
 * returned. The nested annotation type only carries integer constants.
 */
package com.didi.sdk.business.api.hundredseventyninezrbtly.hundredseventynineodpovr;

import com.didi.sdk.business.api.hundredseventyninezrbtly.hundredseventyninenuzhg;
import com.didi.sdk.foundation.protobuf.UnifyReq;
import com.didichuxing.foundation.util.TypeResolver;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.json.JSONObject;

/**
 * DMC message whose body is parsed into T
 */
public final class hundredseventynineodpovr_2<T> {
    private static final String TAG = "DmcMsg -> ";

    // message ID(Numerical)
    public Integer hundredseventyninezrbtly;
    // message ID(String)
    public String hundredseventynineapjkod;
    // the type of message
    public String hundredseventyninenuzhg;
    // the business Id of message
    public Integer hundredseventynineodpovr;
    // message expiration time.
    public Integer hundredseventynineffqdn;
    // the level of message.
    public String hundredseventyninegatqutkms;
    // the media of message
    public String hundredseventyninetytbrbogx;
    // the body of message
    public T hundredseventynineedimjij;

    /**
     * Header fields are copied one to one from the protobuf message, so the boxed Integer fields
     * hold whatever the protobuf carried.
     */
    public hundredseventynineodpovr_2(UnifyReq protobufDmcMsg, hundredseventyninenuzhg<T> superTypeToken) throws JsonParseException {
        this.hundredseventyninezrbtly = protobufDmcMsg.id;
        this.hundredseventynineapjkod = protobufDmcMsg.msg_id;
        this.hundredseventyninenuzhg = protobufDmcMsg.msg_type;
        this.hundredseventynineodpovr = protobufDmcMsg.business_id;
        this.hundredseventynineffqdn = protobufDmcMsg.expire_time;
        this.hundredseventyninegatqutkms = protobufDmcMsg.level;
        this.hundredseventyninetytbrbogx = protobufDmcMsg.media;

        Gson gson = new Gson();
        // T is erased at runtime, so the target Type must come from the token; Gson returns null
        // for a null body.
        this.hundredseventynineedimjij = gson.fromJson(protobufDmcMsg.msg_body, TypeResolver.hundredseventyninezrbtly(superTypeToken));
    }

    /**
     * Used when only a JSON body is available: the header gets UnifyReq defaults and empty strings
     * instead of real values.
     */
    public hundredseventynineodpovr_2(JSONObject jsonObjectMsgBody, hundredseventyninenuzhg<T> superTypeToken) throws JsonParseException {
        this.hundredseventyninezrbtly = UnifyReq.DEFAULT_ID;
        this.hundredseventynineapjkod = "";
        this.hundredseventyninenuzhg = "";
        this.hundredseventynineodpovr = UnifyReq.DEFAULT_BUSINESS_ID;
        this.hundredseventynineffqdn = UnifyReq.DEFAULT_EXPIRE_TIME;
        this.hundredseventyninegatqutkms = "";
        this.hundredseventyninetytbrbogx = "";

        Gson gson = new Gson();
        // Gson parses text, so the JSONObject is serialised with toString first; a null
        // jsonObjectMsgBody throws NullPointerException here.
        this.hundredseventynineedimjij = gson.fromJson(jsonObjectMsgBody.toString(), TypeResolver.hundredseventyninezrbtly(superTypeToken));
    }

    /**
     * An annotation type that declares no elements, only integer constants.
     */
    public @interface hundredseventynineodpovr_3 {
        int hundredseventynineapjkod = 10011;
        int hundredseventynineedimjij = 16000;
        int hundredseventyninefdewt = 991005;
        int hundredseventynineffqdn = 15000;
        int hundredseventyninegatqutkms = 90001;
        int hundredseventynineikczomwmz = 991008;
        int hundredseventyninejtdsa = 991006;
        int hundredseventyninelmgornde = 991002;
        int hundredseventyninenuzhg = 10034;
        int hundredseventynineodpovr = 10061;
        int hundredseventyninervfzjlzb = 991001;
        int hundredseventyninetytbrbogx = 990005;
        int hundredseventyninevyeem = 991004;
        int hundredseventyninewpberh = 991003;
        int hundredseventyninezrbtly = 90000;
    }
}
