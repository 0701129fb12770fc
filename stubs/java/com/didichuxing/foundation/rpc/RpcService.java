package com.didichuxing.foundation.rpc;

/** Stand-in for the RPC SDK's service marker: an interface whose methods are remote calls (see RpcServiceFactory). */
public interface RpcService {

    /** The answer of a call: the parsed result, or the transport or parse failure. */
    interface Callback<T> extends hundredseventyninefdewt.hundredseventynineodpovr_2<T> {
    }
}
