/*
 * Binds the unavailable ride-sharing page: a header plus a Content group of empty image, message
 * and loading view. Unlike bindings that resolve views in a bind step, inflate looks them up
 * directly and checks none of them.
 */
package com.didi.sdk.business.core.sfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.didi.sdk.business.core.sfc.R;

/** View binding of layout hh_sfc_fragment_unavailable, kept by hand. */
public final class HhSfcFragmentUnavailableBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final View header;
  public final Content content;

  /** The empty-state part. */
  public static final class Content {
    public final ImageView emptyImage;
    public final TextView message;
    public final View loadingView;

    Content(ImageView emptyImage, TextView message, View loadingView) {
      this.emptyImage = emptyImage;
      this.message = message;
      this.loadingView = loadingView;
    }
  }

  private HhSfcFragmentUnavailableBinding(LinearLayout rootView, View header, Content content) {
    this.rootView = rootView;
    this.header = header;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhSfcFragmentUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhSfcFragmentUnavailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout itself, which the cast and lookups below
    // need.
    View root = inflater.inflate(R.layout.hh_sfc_fragment_unavailable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // findViewById gives null for an absent ID, so a missing view leaves its field null rather
    // than throwing; a root that is not a LinearLayout throws ClassCastException.
    return new HhSfcFragmentUnavailableBinding((LinearLayout) root, root.findViewById(R.id.sfc_header),
        new Content(root.findViewById(R.id.empty_image), root.findViewById(R.id.message), root.findViewById(R.id.loading_view)));
  }
}
