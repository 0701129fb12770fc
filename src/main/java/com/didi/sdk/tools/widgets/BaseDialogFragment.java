package com.didi.sdk.tools.widgets;

import androidx.fragment.app.DialogFragment;

/** Base of the app's dialogs. */
public class BaseDialogFragment extends DialogFragment {
}
