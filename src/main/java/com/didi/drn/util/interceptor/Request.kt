package com.didi.drn.util.interceptor

/** A request through an interceptor chain, carrying its value. */
class Request<V>(val value: V)
