/*
 * Process-wide set of page class names; isFiltered tells whether a given activity's runtime class
 * is one of them.
 */
package com.didi.sdk.business.api;

import android.app.Activity;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** Pages on which broadcast-order recovery is held back. */
public final class ActivityFilter {
    private static final ActivityFilter INSTANCE = new ActivityFilter();
    /**
     * The copy-on-write set lets pages be added while other threads check, and it ignores
     * duplicates.
     */
    private final Set<String> pages = new CopyOnWriteArraySet<>();

    private ActivityFilter() {
    }

    public static ActivityFilter instance() {
        return INSTANCE;
    }

    public void add(Class<? extends Activity> page) {
        pages.add(page.getName());
    }

    public boolean isFiltered(Activity activity) {
        // Matches the exact class name, so a subclass of a registered page is not filtered; a null
        // activity gives false.
        return activity != null && pages.contains(activity.getClass().getName());
    }
}
