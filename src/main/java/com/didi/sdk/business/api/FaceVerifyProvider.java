/*
 * Singleton that hands a request's business code and face session to FaceVerifier and turns the
 * boolean verdict into a FaceVerifyApi.Result for the caller's callback.
 */
package com.didi.sdk.business.api;

import standin.face.FaceVerifier;

/** Verifies the driver's face through the face service. */
public final class FaceVerifyProvider {
    private static final FaceVerifyProvider INSTANCE = new FaceVerifyProvider();

    public interface Callback {
        void onResult(FaceVerifyApi.Result result);
    }

    private FaceVerifyProvider() {
    }

    public static FaceVerifyProvider get() {
        return INSTANCE;
    }

    public void verify(FaceVerifyApi.Request request, Callback callback) {
        // No thread switch happens here; the callback runs wherever FaceVerifier answers.
        FaceVerifier.verify(request.bizCode, request.faceSession, passed -> callback.onResult(new FaceVerifyApi.Result(passed)));
    }
}
