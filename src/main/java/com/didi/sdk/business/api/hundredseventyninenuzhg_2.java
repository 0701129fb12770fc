package com.didi.sdk.business.api;

import android.app.Activity;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** Tells which pages put the assistant window in a page state: the order pages and the serving pages. */
public final class hundredseventyninenuzhg_2 {
    private static final hundredseventyninenuzhg_2 INSTANCE = new hundredseventyninenuzhg_2();
    /**
     * Keyed by exact class name: a subclass of a registered page does not match.
     */
    private final Set<String> orderPages = new CopyOnWriteArraySet<>();
    private final Set<String> servingPages = new CopyOnWriteArraySet<>();

    private hundredseventyninenuzhg_2() {
    }

    public static hundredseventyninenuzhg_2 hundredseventynineodpovr() {
        return INSTANCE;
    }

    /**
     * Adding twice keeps one entry. Copy-on-write sets let lookups run while pages are being
     * added.
     */
    public void addOrderPage(Class<? extends Activity> page) {
        orderPages.add(page.getName());
    }

    public void addServingPage(Class<? extends Activity> page) {
        servingPages.add(page.getName());
    }

    /** Whether the page is an order page. */
    public boolean hundredseventynineapjkod(Activity activity) {
        return activity != null && orderPages.contains(activity.getClass().getName());
    }

    /** Whether the page is a serving page. */
    public boolean hundredseventyninegatqutkms(Activity activity) {
        return activity != null && servingPages.contains(activity.getClass().getName());
    }
}
