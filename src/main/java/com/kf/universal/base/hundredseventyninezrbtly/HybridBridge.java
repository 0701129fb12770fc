/*
 * Singleton, built by InstanceCache, that hands app-supplied providers to classes under
 * hundredseventyninegatqutkms. registerParams wraps the given ParamsProvider so every params map
 * carries a "token" entry, with the caller's own entries merged on top.
 */
package com.kf.universal.base.hundredseventyninezrbtly;

import android.content.Context;

import com.kf.universal.base.hundredseventyninetytbrbogx.InstanceCache;
import com.kf.universal.base.hundredseventyninezrbtly.hundredseventynineodpovr.ExtraInfoProvider;
import com.kf.universal.base.hundredseventyninezrbtly.hundredseventynineodpovr.ParamsProvider;

import java.util.HashMap;

public class HybridBridge {

    private HybridBridge() { }

    public static HybridBridge getInstance() {
        return InstanceCache.getInstance(HybridBridge.class);
    }

    public void registerParams(final ParamsProvider paramsProvider) {
        com.kf.universal.base.hundredseventyninegatqutkms.hundredseventyninenuzhg.hundredseventynineodpovr(new ParamsProvider() {
            @Override
            public HashMap<String, Object> getParams(Context context) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("token", getToken(context));
                // A null provider or null map leaves just the token; a caller entry named "token"
                // overwrites it because putAll runs last.
                HashMap<String, Object> extras = paramsProvider == null ? null : paramsProvider.getParams(context);
                if(extras != null) {
                    params.putAll(extras);
                }
                return params;
            }

            @Override
            public String getToken(Context context) {
                // Without a provider the token is an empty string, not null.
                return paramsProvider == null ? "" : paramsProvider.getToken(context);
            }
        });
    }

    public void registerExtras(final ExtraInfoProvider extraInfoProvider) {
        // The extras provider is passed through unwrapped, null included.
        com.kf.universal.base.hundredseventyninegatqutkms.hundredseventynineodpovr_2.hundredseventynineodpovr(extraInfoProvider);
    }

}
