/*
 * Inflates the web home layout and looks up its header and fragment container, failing fast with
 * the missing view's resource name when either is absent. inflate always hands its freshly
 * inflated root to bind, so both paths share one check.
 */
package com.didi.sdk.business.core.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.didi.sdk.business.core.home.R;

/** View binding of layout hh_home_fragment_web, kept by hand. */
public final class HhHomeFragmentWebBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final View header;
  public final FrameLayout flContainer;

  private HhHomeFragmentWebBinding(@NonNull LinearLayout rootView, View header, FrameLayout flContainer) {
    this.rootView = rootView;
    this.header = header;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhHomeFragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhHomeFragmentWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because inflating with true returns the parent instead of the layout
    // root, which bind needs; the parent still supplies layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.hh_home_fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhHomeFragmentWebBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view ID, so a break reports the first one not found; with
    // header found but fl_container missing, the message ends in id/fl_container.
    int id = 0;
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }
      // The root is cast to LinearLayout; a root of another type throws ClassCastException.
      return new HhHomeFragmentWebBinding((LinearLayout) rootView, header, flContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
