/*
 * Binds the guide dialog layout, a FrameLayout root holding a content layout and a known button,
 * and rejects a layout missing either view with a NullPointerException that names it. Both inflate
 * overloads end in bind, the single place where views are resolved.
 */
package com.didi.sdk.business.core.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.didi.sdk.business.core.home.R;

/** View binding of layout hh_home_sfc_layout_guide_dialog, kept by hand. */
public final class HhHomeSfcLayoutGuideDialogBinding implements ViewBinding {
  private final FrameLayout rootView;
  public final LinearLayout contentLayout;
  public final TextView knownButton;

  private HhHomeSfcLayoutGuideDialogBinding(@NonNull FrameLayout rootView, LinearLayout contentLayout, TextView knownButton) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.knownButton = knownButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhHomeSfcLayoutGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhHomeSfcLayoutGuideDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root, not the parent, must reach bind, hence attachToRoot false with a manual addView
    // afterwards.
    View root = inflater.inflate(R.layout.hh_home_sfc_layout_guide_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhHomeSfcLayoutGuideDialogBinding bind(@NonNull View rootView) {
    // Kept in step with each lookup so the exception below names the view that was missing; with
    // content_layout absent, the message ends in id/content_layout.
    int id = 0;
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.known_button;
      TextView knownButton = rootView.findViewById(id);
      if (knownButton == null) {
        break missingId;
      }
      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new HhHomeSfcLayoutGuideDialogBinding((FrameLayout) rootView, contentLayout, knownButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
