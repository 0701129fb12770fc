/*
 * An eagerly created singleton. Volatile fields make a set on one thread visible to later gets on
 * others. product starts at 0 and text starts empty.
 */
package com.didi.map.sdk.assistant.business;

/** The assistant's state: the product it serves and the text last heard. */
public final class AssistantManager {
    private static final AssistantManager INSTANCE = new AssistantManager();
    private volatile int product;
    /**
     * Starts empty, not null, but setText accepts null.
     */
    private volatile String text = "";

    private AssistantManager() {
    }

    public static AssistantManager getInstance() {
        return INSTANCE;
    }

    public int getProduct() {
        return product;
    }

    public void setProduct(int product) {
        this.product = product;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
