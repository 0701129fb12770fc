/*
 * Declares a no-argument callback that signals a result without passing data.
 */
package com.didi.map.sdk.assistant.business;

public interface AssistantCallback {
    void onResult();
}
