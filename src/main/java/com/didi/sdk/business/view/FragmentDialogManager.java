/*
 * Forwards each show call to the DialogManager singleton, so both entry points share one rule:
 * nothing is shown without a fragment manager or once its state is saved.
 */
package com.didi.sdk.business.view;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/** Another name of {@link DialogManager}. */
public final class FragmentDialogManager {
    private static final FragmentDialogManager INSTANCE = new FragmentDialogManager();

    private FragmentDialogManager() {
    }

    public static FragmentDialogManager getInstance() {
        return INSTANCE;
    }

    public void show(FragmentManager manager, DialogFragment dialog, int priority) {
        // The priority is passed through unchanged.
        DialogManager.instance().show(manager, dialog, priority);
    }
}
