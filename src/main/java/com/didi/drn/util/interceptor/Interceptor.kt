/*
 * Interceptors receive a Chain that exposes the current request and a proceed call that returns a
 * response.
 */
package com.didi.drn.util.interceptor

import java.io.IOException

interface Interceptor<T, V> {

    fun intercept(chain: Chain<T, V>): Response<T>

    interface Chain<T, V> {

        fun request(): Request<V>

        // Only proceed declares IOException for Java callers; intercept declares nothing.
        @Throws(IOException::class)
        fun proceed(request: Request<V>): Response<T>
    }
}
