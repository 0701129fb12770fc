/*
 * Binds the views of the img_share_dialog layout to typed fields so callers can reach them without
 * repeated lookups. Either inflate overload builds the layout and hands its root to bind, which
 * finds each required child by id and constructs the binding only when all are present. The root
 * itself serves as both the private rootView and the public rootLayout, so the layout's top
 * element must be a RelativeLayout. A missing child aborts binding with a NullPointerException
 * naming that id.
 */
package com.didi.sdk.foundation.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.didi.onekeyshare.view.CustomViewPager;
import com.didi.sdk.foundation.share.R;
import com.didi.sdk.foundation.share.view.ShareBottomLinearLayout;
import com.didi.sdk.tools.widgets.KfTextView;

public final class ImgShareDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ShareBottomLinearLayout kfShareBottomRoot;

  @NonNull
  public final LinearLayout layoutDot;

  @NonNull
  public final KfTextView shareCancelButton;

  @NonNull
  public final AppCompatImageView shutImg;

  @NonNull
  public final CustomViewPager viewPager;

  private ImgShareDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull ShareBottomLinearLayout kfShareBottomRoot,
      @NonNull LinearLayout layoutDot, @NonNull KfTextView shareCancelButton,
      @NonNull AppCompatImageView shutImg, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.kfShareBottomRoot = kfShareBottomRoot;
    this.layoutDot = layoutDot;
    this.shareCancelButton = shareCancelButton;
    this.shutImg = shutImg;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same object as getRoot and as the rootLayout field, typed as RelativeLayout so
   * callers need no cast.
   */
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
  public static ImgShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false, so parent only supplies layout parameters
    // here; when attachToParent is true the root is added afterwards, and parent must then be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.img_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgShareDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so breaking out of this labeled block leaves id
    // holding the first view that was not found.
    missingId: {
      RelativeLayout rootLayout = (RelativeLayout) rootView;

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

      id = R.id.share_cancel_button;
      KfTextView shareCancelButton = rootView.findViewById(id);
      if (shareCancelButton == null) {
        break missingId;
      }

      id = R.id.shut_img;
      AppCompatImageView shutImg = rootView.findViewById(id);
      if (shutImg == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CustomViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ImgShareDialogBinding((RelativeLayout) rootView, rootLayout, kfShareBottomRoot,
          layoutDot, shareCancelButton, shutImg, viewPager);
    }
    // getResourceName turns the numeric id into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
