/*
 * Builds and shows an AlertDialog from a DialogInfo's title, content and button list, putting the
 * first button in the positive slot and the second in the negative slot, and returns the shown
 * dialog. Clicks are forwarded to the optional listener together with the clicked button's info.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.List;

/** Shows server-described dialogs; each button click reaches the listener. */
public final class DialogManager {
    private static final DialogManager INSTANCE = new DialogManager();

    /** Told which button was clicked. */
    public interface OnButtonClickListener {
        void onClick(DialogServiceProvider.DialogInfo.DialogButtonInfo button);
    }

    private DialogManager() {
    }

    public static DialogManager get() {
        return INSTANCE;
    }

    public AlertDialog show(Activity activity, DialogServiceProvider.DialogInfo info, OnButtonClickListener listener) {
        // A null info gives a dialog with no title, message or buttons.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(info == null ? null : info.title)
                .setMessage(info == null ? null : info.content);
        List<DialogServiceProvider.DialogInfo.DialogButtonInfo> buttons = info == null ? null : info.button;
        if (buttons != null) {
            // Only the first two entries are used; for example, with three buttons the third is
            // dropped.
            for (int i = 0; i < buttons.size() && i < 2; i++) {
                DialogServiceProvider.DialogInfo.DialogButtonInfo button = buttons.get(i);
                if (i == 0) {
                    // Each lambda captures its own button, so the listener learns which button was
                    // clicked.
                    builder.setPositiveButton(button.text, (d, w) -> click(listener, button));
                } else {
                    builder.setNegativeButton(button.text, (d, w) -> click(listener, button));
                }
            }
        }
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    private static void click(OnButtonClickListener listener, DialogServiceProvider.DialogInfo.DialogButtonInfo button) {
        // A null listener is allowed; the click then only closes the dialog, which AlertDialog
        // does by default.
        if (listener != null) {
            listener.onClick(button);
        }
    }
}
