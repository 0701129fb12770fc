package com.didi.onekeyshare.callback;

import com.didi.onekeyshare.entity.SharePlatform;

/** Stand-in for the share SDK's callbacks. */
public final class hundredseventynineodpovr_2 {
    private hundredseventynineodpovr_2() {
    }

    /** The result of a share. */
    public interface hundredseventyninezrbtly {
        void onComplete(SharePlatform platform);

        void onError(SharePlatform platform);

        void onCancel(SharePlatform platform);
    }
}
