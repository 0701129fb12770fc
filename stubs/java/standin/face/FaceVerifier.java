package standin.face;

/**
 * Stand-in for the face verification service (camera and server are not here): answers each request
 * with the result a run sets, not passed by default.
 */
public final class FaceVerifier {
    public interface Answer {
        void onVerified(boolean passed);
    }

    private static volatile boolean sNextResult;

    private FaceVerifier() {
    }

    public static void setNextResult(boolean passed) {
        sNextResult = passed;
    }

    public static void verify(int bizCode, String faceSession, Answer answer) {
        answer.onVerified(sNextResult);
    }
}
