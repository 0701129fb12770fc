package com.didi.sdk.foundation.push.didi.listener.base;

/** Base of the app-push listeners: subclasses name their types and get {@link #onReceive} per push. */
public abstract class AbsNormalDiPushListener<T> implements DiPushListener<T> {
}
