/*
 * Pairs an immutable request, holding a business code and a face session and built through a
 * chained Builder, with a result that records only whether the check passed. FaceVerifyProvider
 * reads the request's fields and wraps the verdict in a Result.
 */
package com.didi.sdk.business.api;

/** Face verification request and result. */
public final class FaceVerifyApi {
    private FaceVerifyApi() {
    }

    public static final class Request {
        public final int bizCode;
        public final String faceSession;

        private Request(Builder builder) {
            bizCode = builder.bizCode;
            faceSession = builder.faceSession;
        }

        public static final class Builder {
            /**
             * Unset builder fields stay at 0 and null, and build performs no checks, so a request
             * can carry either default.
             */
            private int bizCode;
            private String faceSession;

            public Builder setBizCode(int bizCode) {
                this.bizCode = bizCode;
                return this;
            }

            public Builder setFaceSession(String faceSession) {
                this.faceSession = faceSession;
                return this;
            }

            public Request build() {
                return new Request(this);
            }
        }
    }

    public static final class Result {
        private final boolean success;

        public Result(boolean success) {
            this.success = success;
        }

        public boolean isSuccess() {
            return success;
        }
    }
}
