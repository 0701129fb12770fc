/*
 * Binds the privilege item layout: five named views under a LinearLayout root, namely an outer
 * container, a network image, a tag flow, a subtitle and a title. inflate creates the root under
 * an optional parent and passes it to bind, which resolves each view by ID and throws if any is
 * absent.
 */
package com.didi.sdk.business.core.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.didi.sdk.business.core.home.R;
import com.didi.sdk.tools.widgets.NetImageView;
import com.didi.sdk.tools.widgets.tag.TagFlowLayout;

/** View binding of layout hh_home_layout_privilege_child_boom_special_item, kept by hand. */
public final class HhHomeLayoutPrivilegeChildBoomSpecialItemBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final LinearLayout containerLayout;
  public final NetImageView nivOrderCategoryIcon;
  public final TagFlowLayout tagFlowLayout;
  public final TextView tvSubtitle;
  public final TextView tvTitle;

  private HhHomeLayoutPrivilegeChildBoomSpecialItemBinding(@NonNull LinearLayout rootView, LinearLayout containerLayout, NetImageView nivOrderCategoryIcon, TagFlowLayout tagFlowLayout, TextView tvSubtitle, TextView tvTitle) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.nivOrderCategoryIcon = nivOrderCategoryIcon;
    this.tagFlowLayout = tagFlowLayout;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhHomeLayoutPrivilegeChildBoomSpecialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhHomeLayoutPrivilegeChildBoomSpecialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent,
    // which bind must receive; when attaching is requested, addView does it afterwards.
    View root = inflater.inflate(R.layout.hh_home_layout_privilege_child_boom_special_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhHomeLayoutPrivilegeChildBoomSpecialItemBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID in id, so a break leaves id on the view that was missing.
    int id = 0;
    // Lookups run in a fixed order and stop at the first absent view: if container_layout and the
    // icon exist but tag_flow_layout does not, the error names tag_flow_layout and the two later
    // views are never searched.
    missingId: {
      id = R.id.container_layout;
      LinearLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }
      id = R.id.niv_order_category_icon;
      NetImageView nivOrderCategoryIcon = rootView.findViewById(id);
      if (nivOrderCategoryIcon == null) {
        break missingId;
      }
      id = R.id.tag_flow_layout;
      TagFlowLayout tagFlowLayout = rootView.findViewById(id);
      if (tagFlowLayout == null) {
        break missingId;
      }
      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }
      // Reached only when all five views were found; a root that is not a LinearLayout throws
      // ClassCastException in this cast.
      return new HhHomeLayoutPrivilegeChildBoomSpecialItemBinding((LinearLayout) rootView, containerLayout, nivOrderCategoryIcon, tagFlowLayout, tvSubtitle, tvTitle);
    }
    // getResourceName gives the package:type/entry form, so the message reads like Missing
    // required view with ID: <package>:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
