package com.didi.sdk.foundation.core.audiorecorder.api;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.io.File;

/**
 * Stand-in for the recording SDK's host interface: what the app hands the SDK (context, top page
 * and its business managers for views, uploads and the recording directory).
 */
public interface AudioRecordServiceConfig {
    Context getAppContext();

    boolean isDebuggable();

    FragmentActivity getTopActivity();

    AudioRecordBizManagers getBizManagers();

    /** The app's parts the SDK drives. */
    interface AudioRecordBizManagers {
        BizViewService getViewService();

        BizAudioUploader getAudioUploader();

        File getAudioDir();

        /** Dialogs and the permission card the SDK shows. */
        interface BizViewService {
            BizDialog showDialog(FragmentActivity activity, String title);

            BizPermissionFloatCardView createPermissionFloatCardView(Context context);

            interface BizDialog {
                void dismiss();
            }

            interface BizPermissionFloatCardView {
                View getView();

                BizPermissionFloatCardView setTitle(String title);

                BizPermissionFloatCardView setContent(String content);
            }
        }

        /** Uploads a finished recording. */
        interface BizAudioUploader {
            void upload(String orderId, File file, UploadCallback callback);

            interface UploadCallback {
                void onSuccess(UploadResponse response);

                void onFail();
            }

            /** The upload server's answer. */
            class UploadResponse {
                public int errno;
                public String url;
            }
        }
    }
}
