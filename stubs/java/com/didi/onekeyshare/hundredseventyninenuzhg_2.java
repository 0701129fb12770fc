package com.didi.onekeyshare;

import androidx.fragment.app.FragmentActivity;

import com.didi.onekeyshare.callback.hundredseventynineodpovr_2;
import com.didi.onekeyshare.entity.ShareInfo;
import com.didi.onekeyshare.entity.SharePlatform;
import com.didi.onekeyshare.view.ISharePopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the share SDK's entry: one channel is shared to at once, several are offered in the
 * configured popup. WeChat, the channels' host, is not on this machine: every share reports an error.
 */
public final class hundredseventyninenuzhg_2 {
    private static final List<ShareInfo> SHOWN = new ArrayList<>();

    private hundredseventyninenuzhg_2() {
    }

    public static void hundredseventynineodpovr(FragmentActivity activity, ShareInfo info, Object listener,
                                                hundredseventynineodpovr_2.hundredseventyninezrbtly callback, Object extra) {
        if (info.platforms != null && info.platforms.size() == 1) {
            share(info.platforms.get(0), callback);
            return;
        }
        synchronized (SHOWN) {
            SHOWN.add(info);
        }
        ISharePopupView popup = ShareConfig.hundredseventyninenuzhg().getPopupView();
        if (popup == null) {
            return;
        }
        popup.show(activity, info, new ISharePopupView.OnChannelClick() {
            @Override
            public void onClick(SharePlatform platform) {
                share(platform, callback);
            }

            @Override
            public void onCancel() {
                if (callback != null) {
                    callback.onCancel(null);
                }
            }
        });
    }

    /** Shares to a channel; its host app is missing here. */
    static void share(SharePlatform platform, hundredseventynineodpovr_2.hundredseventyninezrbtly callback) {
        if (callback != null) {
            callback.onError(platform);
        }
    }

    /** The contents offered in a popup so far. */
    public static List<ShareInfo> shown() {
        synchronized (SHOWN) {
            return new ArrayList<>(SHOWN);
        }
    }
}
