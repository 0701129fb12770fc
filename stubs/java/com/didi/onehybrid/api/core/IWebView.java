package com.didi.onehybrid.api.core;

/** Stand-in for the hybrid SDK's web view. */
public interface IWebView {
}
