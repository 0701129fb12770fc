package com.didi.sdk.foundation.core.audiorecorder.api;

import android.content.Context;

import com.didi.sdk.audiorecorder.AudioRecorder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for the recording SDK's manager: keeps the app's config, and records an order into a
 * file in the app's directory (PCM fed to {@link AudioRecorder}), asking for the microphone
 * through the app's permission card, then hands the file to the app's uploader.
 */
public final class AudioRecordManager implements com.didi.sdk.audiorecorder.helper.recorder.Supporter.Pcm16kConsumer {
    private static final AudioRecordManager INSTANCE = new AudioRecordManager();
    private AudioRecordServiceConfig serviceConfig;
    private String orderId;
    private File file;
    private FileOutputStream out;

    private AudioRecordManager() {
    }

    public static AudioRecordManager instance() {
        return INSTANCE;
    }

    public void setup(AudioRecordConfig recordConfig, AudioRecordServiceConfig serviceConfig) {
        this.serviceConfig = serviceConfig;
    }

    /** Starts recording the order; without the microphone permission the permission card shows instead. */
    public synchronized boolean startRecord(String orderId) throws IOException {
        if (serviceConfig == null || out != null) {
            return false;
        }
        Context context = serviceConfig.getAppContext();
        if (context.checkSelfPermission(android.Manifest.permission.RECORD_AUDIO) != 0) {
            Context top = serviceConfig.getTopActivity();
            if (top != null) {
                serviceConfig.getBizManagers().getViewService().createPermissionFloatCardView(top)
                        .setTitle("Microphone").setContent("Allow the microphone to record the trip");
            }
            return false;
        }
        this.orderId = orderId;
        file = new File(serviceConfig.getBizManagers().getAudioDir(), orderId + "_" + System.currentTimeMillis() + ".pcm");
        out = new FileOutputStream(file);
        AudioRecorder.getInstance().addConsumer(this);
        AudioRecorder.getInstance().start();
        return true;
    }

    /** Stops recording and uploads the file. */
    public synchronized void stopRecord(AudioRecordServiceConfig.AudioRecordBizManagers.BizAudioUploader.UploadCallback callback) throws IOException {
        if (out == null) {
            return;
        }
        AudioRecorder.getInstance().removeConsumer(this);
        AudioRecorder.getInstance().stop();
        out.close();
        out = null;
        serviceConfig.getBizManagers().getAudioUploader().upload(orderId, file, callback);
    }

    @Override
    public synchronized void onPcm16kFeed(byte[] bytes, int length) {
        try {
            if (out != null) {
                out.write(bytes, 0, length);
            }
        } catch (IOException ignored) {
        }
    }

    @Override
    public void setPcm16kProvider(com.didi.sdk.audiorecorder.helper.recorder.Supporter.Pcm16kProvider provider) {
    }
}
