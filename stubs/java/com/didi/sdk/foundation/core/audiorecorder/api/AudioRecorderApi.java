package com.didi.sdk.foundation.core.audiorecorder.api;

import android.app.AlertDialog;

import androidx.fragment.app.FragmentActivity;

/** Stand-in for the recording SDK's entry: asks for the microphone permission in a dialog. */
public final class AudioRecorderApi {
    private static final AudioRecorderApi INSTANCE = new AudioRecorderApi();

    /** Told when the permission dialog is closed. */
    public interface PermissionCallback {
        void onResult(boolean granted);
    }

    private AudioRecorderApi() {
    }

    public static AudioRecorderApi get() {
        return INSTANCE;
    }

    public void showPermissionDialog(FragmentActivity activity, PermissionCallback callback) {
        if (activity == null) {
            return;
        }
        new AlertDialog.Builder(activity).setTitle("Microphone permission")
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    if (callback != null) {
                        callback.onResult(true);
                    }
                }).show();
    }
}
