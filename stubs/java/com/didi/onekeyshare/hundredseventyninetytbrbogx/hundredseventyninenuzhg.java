package com.didi.onekeyshare.hundredseventyninetytbrbogx;

import androidx.fragment.app.FragmentActivity;

import com.didi.onekeyshare.callback.hundredseventynineodpovr_2;
import com.didi.onekeyshare.entity.OneKeyShareInfo;

/** Stand-in for the share SDK's direct WeChat share: WeChat is not on this machine, so it reports an error. */
public final class hundredseventyninenuzhg {
    private hundredseventyninenuzhg() {
    }

    public static void hundredseventynineodpovr(FragmentActivity activity, OneKeyShareInfo info,
                                                hundredseventynineodpovr_2.hundredseventyninezrbtly callback) {
        if (callback != null) {
            callback.onError(info.platform);
        }
    }
}
