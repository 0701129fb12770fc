package com.didichuxing.foundation.rpc;

import java.io.IOException;

/** Stand-in for the RPC SDK's service marker: an interface whose methods are remote calls (see RpcServiceFactory). */
public interface RpcService {

    /** The answer of a call: the parsed result, or the transport or parse failure. */
    interface Callback<T> {
        void onSuccess(T result);

        void onFailure(IOException e);
    }
}
