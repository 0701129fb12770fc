/*
 * Declares a voice-input component with start, stop, pause, resume, release and cancel calls, and
 * two callback interfaces: one receives recognized text as a String, the other signals completion.
 * The setters keep one listener of each kind in instance fields.
 */
package com.sdk.address.util;

import android.app.Activity;
import android.view.ViewGroup;

public class VoiceAssistant {

    private static final String controllerTag = "VioceAssistantController";

    public static final String sugFuncStart = "sug_func_start";

    private OnTextListener textListener;
    private OnFinishListener finishListener;

    public VoiceAssistant(final Activity ac, String from) {

    }

    public void start() {
    }

    public void start(ViewGroup container) {

    }

    /**
     * Replaces any earlier listener; a null argument is stored as given.
     */
    public void setTextListener(OnTextListener listener) {
        textListener = listener;
    }

    public void setFinishListener(OnFinishListener listener) {
        finishListener = listener;
    }

    public void stop() {

    }

    public void pause() {

    }

    public void resume() {

    }

    public void release() {

    }

    public void cancel() {
    }

    /**
     * Receives each piece of recognized text as a plain String.
     */
    public interface OnTextListener {
        void onText(String text);
    }

    public interface OnFinishListener {
        void onFinish();
    }
}
