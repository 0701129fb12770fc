package com.didi.onekeyshare.view;

import androidx.fragment.app.FragmentActivity;

import com.didi.onekeyshare.entity.ShareInfo;
import com.didi.onekeyshare.entity.SharePlatform;

/** Stand-in for the share SDK's popup: the app's view that offers the channels. */
public interface ISharePopupView {
    void show(FragmentActivity activity, ShareInfo info, OnChannelClick listener);

    interface OnChannelClick {
        void onClick(SharePlatform platform);

        void onCancel();
    }
}
