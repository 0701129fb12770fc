/*
 * Binds a layout whose root is itself the tag TextView, so the binding's root and tvTag are the
 * same view.
 */
package com.didi.sdk.business.core.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.didi.sdk.business.core.home.R;

/** View binding of layout privilege_tag_item, kept by hand. */
public final class PrivilegeTagItemBinding implements ViewBinding {
  private final TextView rootView;
  public final TextView tvTag;

  private PrivilegeTagItemBinding(@NonNull TextView rootView, TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivilegeTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivilegeTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the TextView root, not the parent.
    View root = inflater.inflate(R.layout.privilege_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivilegeTagItemBinding bind(@NonNull View rootView) {
    // No ID lookup is done, so there is no missing-view error; a root of any other type fails this
    // cast with ClassCastException instead.
    TextView tvTag = (TextView) rootView;
    return new PrivilegeTagItemBinding((TextView) rootView, tvTag);
  }
}
