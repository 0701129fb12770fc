/*
 * Supplies, for a given Context, a parameter map and a token string.
 */
package com.kf.universal.base.hundredseventyninezrbtly.hundredseventynineodpovr;

import android.content.Context;

import java.util.HashMap;

public interface ParamsProvider {
    HashMap<String, Object> getParams(Context context);
    String getToken(Context context);
}
