package com.didi.map.sdk.assistant.net.action;

/** An action the assistant's server asks for. */
public class ActionResult {
    public String action;
    public String chatPurpose;

    /**
     * Returns the public field as is; null until set.
     */
    public String getChatPurpose() {
        return chatPurpose;
    }
}
