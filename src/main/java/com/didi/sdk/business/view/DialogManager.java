package com.didi.sdk.business.view;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/** Shows dialog fragments on a page. */
public final class DialogManager {
    private static final DialogManager INSTANCE = new DialogManager();

    private DialogManager() {
    }

    public static DialogManager instance() {
        return INSTANCE;
    }

    /** Shows {@code dialog}; nothing without a fragment manager or once its state is saved. */
    public void show(FragmentManager manager, DialogFragment dialog, int priority) {
        // Showing after the state is saved would make the fragment commit throw
        // IllegalStateException, so the dialog is dropped instead.
        if (manager == null || manager.isStateSaved()) {
            return;
        }
        // The class name is the tag, so two dialogs of one class share a tag.
        dialog.show(manager, dialog.getClass().getName());
    }
}
