/*
 * Turns the home and company POIs of a recommendation response into a list of common addresses,
 * and copies fields between the RpcPoi and RpcCommonPoi shapes. Each buildCommonAddresses overload
 * passes home and then company through toCommonPoi, gives each a localized name and stamps the
 * response's search id. An entry whose POI or base info is missing is left out, so the list holds
 * zero, one or two items, with home first. The activity overload also sets type 3 for home and 4
 * for company; the Context overload leaves type unset.
 */
package com.sdk.address.util;

import android.content.Context;

import com.sdk.address.R;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.model.common.RpcCommon;
import com.sdk.poibase.model.common.RpcCommonPoi;
import com.sdk.poibase.model.recsug.RpcRecSug;

import java.util.ArrayList;

public class CommonAddressUtils {
    public static RpcCommon buildCommonAddresses(com.sdk.address.fastframe.BaseActivity baseActivity, RpcRecSug rpcRecSug) {
        RpcCommon result = new RpcCommon();
        // errno is set to 0 even when both entries are absent, so an empty list still reads as
        // success.
        result.errno = 0;
        result.commonAddresses = new ArrayList<>();

        RpcCommonPoi home = toCommonPoi(rpcRecSug.home_poi);
        if (home != null) {
            home.name = baseActivity.getString(R.string.poi_one_address_home_param);
            home.type = 3;
            // The response-level search id overwrites the one toCommonPoi copied from the POI.
            home.searchId = rpcRecSug.search_id;
            result.commonAddresses.add(home);
        }

        RpcCommonPoi company = toCommonPoi(rpcRecSug.company_poi);
        if (company != null) {
            company.name = baseActivity.getString(R.string.poi_one_address_company_param);
            company.type = 4;
            company.searchId = rpcRecSug.search_id;
            result.commonAddresses.add(company);
        }

        return result;
    }

    /**
     * Same steps as the activity overload except that type keeps its default.
     */
    public static RpcCommon buildCommonAddresses(Context context, RpcRecSug rpcRecSug) {
        RpcCommon result = new RpcCommon();
        result.errno = 0;
        result.commonAddresses = new ArrayList<>();

        RpcCommonPoi home = toCommonPoi(rpcRecSug.home_poi);
        if (home != null) {
            home.name = context.getString(R.string.poi_one_address_home_param);
            home.searchId = rpcRecSug.search_id;
            result.commonAddresses.add(home);
        }

        RpcCommonPoi company = toCommonPoi(rpcRecSug.company_poi);
        if (company != null) {
            company.name = context.getString(R.string.poi_one_address_company_param);
            company.searchId = rpcRecSug.search_id;
            result.commonAddresses.add(company);
        }

        return result;
    }


    public static RpcCommonPoi toCommonPoi(RpcPoi rpcPoi) {
        // Null when the POI or its base info is missing, which is how the builders drop an entry.
        if (rpcPoi != null && rpcPoi.base_info != null) {
            RpcCommonPoi commonPoi = new RpcCommonPoi();

            commonPoi.displayName = rpcPoi.base_info.displayname;
            commonPoi.address = rpcPoi.base_info.address;
            // addressAll maps to addressDetail here and back again in toRpcPoi. name and type are
            // not carried back, so a round trip loses them.
            commonPoi.addressDetail = rpcPoi.base_info.addressAll;
            commonPoi.latitude = rpcPoi.base_info.lat;
            commonPoi.longitude = rpcPoi.base_info.lng;
            commonPoi.cityId = rpcPoi.base_info.city_id;
            commonPoi.cityName = rpcPoi.base_info.city_name;
            commonPoi.poi_id = rpcPoi.base_info.poi_id;
            commonPoi.countryID = rpcPoi.base_info.countryId;
            commonPoi.countryCode = rpcPoi.base_info.countryCode;
            commonPoi.searchId = rpcPoi.searchId;
            commonPoi.srcTag = rpcPoi.base_info.srctag;
            return commonPoi;
        }

        return null;
    }

    /**
     * Returns null only for null input; otherwise it always builds a new base_info.
     */
    public static RpcPoi toRpcPoi(RpcCommonPoi commonPoi) {
        if (commonPoi == null) {
            return null;
        }

        RpcPoi rpcPoi = new RpcPoi();
        rpcPoi.base_info = new RpcPoiBaseInfo();
        rpcPoi.base_info.displayname = commonPoi.displayName;
        rpcPoi.base_info.address = commonPoi.address;
        rpcPoi.base_info.addressAll = commonPoi.addressDetail;
        rpcPoi.base_info.lat = commonPoi.latitude;
        rpcPoi.base_info.lng = commonPoi.longitude;

        rpcPoi.base_info.city_name = commonPoi.cityName;
        rpcPoi.base_info.city_id = commonPoi.cityId;
        rpcPoi.base_info.poi_id = commonPoi.poi_id;
        rpcPoi.base_info.countryId = commonPoi.countryID;
        rpcPoi.base_info.countryCode = commonPoi.countryCode;
        rpcPoi.searchId = commonPoi.searchId;
        rpcPoi.base_info.srctag = commonPoi.srcTag;

        return rpcPoi;
    }
}
