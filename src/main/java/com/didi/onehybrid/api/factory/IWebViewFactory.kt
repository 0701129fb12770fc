package com.didi.onehybrid.api.factory

import android.content.Context
import com.didi.onehybrid.api.core.IWebView

/**
 * 构造WebView实例
 * [context] Android上下文对象
 * @return 返回WebView实例
 */
interface IWebViewFactory {
    /**
     * The factory decides the concrete WebView type; callers only see IWebView, so pooling and
     * reuse work for any implementation.
     */
    fun createWebView(context: Context) : IWebView
}
