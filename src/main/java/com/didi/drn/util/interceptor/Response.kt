package com.didi.drn.util.interceptor

/** A response from an interceptor chain, carrying its value. */
class Response<T>(val value: T)
