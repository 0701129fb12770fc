package com.didichuxing.foundation.rpc;

import java.io.IOException;

/** Stand-in for the RPC SDK's obfuscated callback holder (see RpcServiceFactory). */
public final class hundredseventyninefdewt {
    private hundredseventyninefdewt() {
    }

    /** The answer of a call: the parsed result, or the failure. */
    public interface hundredseventynineodpovr_2<T> {
        void onSuccess(T result);

        void onFailure(IOException e);
    }
}
