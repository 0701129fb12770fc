/*
 * Binds the four views of the jump-intercept dialog layout (a cancel button, a channel icon, a
 * channel name and a title) to typed fields. The inflate overloads inflate the layout and pass its
 * root to bind, which looks up each child in order and fails fast on the first one missing.
 */
package com.didi.sdk.foundation.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.didi.sdk.foundation.share.R;

public final class JumpInterceptDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ImageView channelIcon;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final TextView title;

  private JumpInterceptDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton,
      @NonNull ImageView channelIcon, @NonNull TextView channelName, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.channelIcon = channelIcon;
    this.channelName = channelName;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static JumpInterceptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JumpInterceptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is not attached during inflation; when attachToParent is true the root is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.hh_share_dialog_jump_other_app_intercept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JumpInterceptDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break from this block reports exactly the view that
    // was missing.
    missingId: {
      id = R.id.jump_intercept_cancel_button;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.jump_intercept_channel_icon;
      ImageView channelIcon = rootView.findViewById(id);
      if (channelIcon == null) {
        break missingId;
      }

      id = R.id.jump_intercept_channel_name;
      TextView channelName = rootView.findViewById(id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.jump_intercept_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found, so a wrong root
      // type surfaces here as a ClassCastException rather than as a missing-view error.
      return new JumpInterceptDialogBinding((LinearLayout) rootView, cancelButton, channelIcon, channelName, title);
    }
    // Resolves the id to its resource name for the message; the thrown exception aborts binding
    // with no partial result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
