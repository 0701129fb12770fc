package com.sdk.poibase;

/** Gives the POI SDK the signed-in user. */
public interface GetUserInfoCallback {
    String getToken();

    String getUserId();
}
