/*
 * Binds the f_kf_share_dialog layout's views (a bottom share container, a dot row, a background
 * view, a cancel button and a view pager) to typed fields. Inflating passes the new root to bind,
 * which looks up each child in a fixed order and builds the binding only when every one is
 * present. The layout's top element doubles as rootLayout and as the private rootView, so it must
 * be a RelativeLayout. The first absent child is reported by resource name in a
 * NullPointerException.
 */
package com.didi.sdk.foundation.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.didi.onekeyshare.view.CustomViewPager;
import com.didi.sdk.foundation.share.R;
import com.didi.sdk.foundation.share.view.ShareBottomLinearLayout;
import com.didi.sdk.tools.widgets.KfTextView;

public final class KfShareDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShareBottomLinearLayout kfShareBottomRoot;

  @NonNull
  public final LinearLayout layoutDot;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final View rootBg;

  @NonNull
  public final KfTextView shareCancelButton;

  @NonNull
  public final CustomViewPager viewPager;

  private KfShareDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ShareBottomLinearLayout kfShareBottomRoot, @NonNull LinearLayout layoutDot,
      @NonNull RelativeLayout rootLayout, @NonNull View rootBg,
      @NonNull KfTextView shareCancelButton, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.kfShareBottomRoot = kfShareBottomRoot;
    this.layoutDot = layoutDot;
    this.rootLayout = rootLayout;
    this.rootBg = rootBg;
    this.shareCancelButton = shareCancelButton;
    this.viewPager = viewPager;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KfShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KfShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; with attachToParent true the root is added to parent afterwards,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.f_kf_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KfShareDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so leaving this labeled block early reports the id that
    // failed.
    missingId: {
      id = R.id.kf_share_bottom_root;
      ShareBottomLinearLayout kfShareBottomRoot = rootView.findViewById(id);
      if (kfShareBottomRoot == null) {
        break missingId;
      }

      id = R.id.layout_dot;
      LinearLayout layoutDot = rootView.findViewById(id);
      if (layoutDot == null) {
        break missingId;
      }

      // The root cast comes after the first two lookups, so a missing bottom container or dot row
      // is reported before a wrong root type would throw ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // rootBg is looked up as a plain View, so any view type with this id satisfies the binding.
      id = R.id.root_bg;
      View rootBg = rootView.findViewById(id);
      if (rootBg == null) {
        break missingId;
      }

      id = R.id.share_cancel_button;
      KfTextView shareCancelButton = rootView.findViewById(id);
      if (shareCancelButton == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CustomViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new KfShareDialogBinding((RelativeLayout) rootView, kfShareBottomRoot, layoutDot,
          rootLayout, rootBg, shareCancelButton, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
