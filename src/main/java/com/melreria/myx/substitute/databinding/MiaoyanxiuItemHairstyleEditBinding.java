/*
 * Wraps the hairstyle edit item layout: its root LinearLayout, two TextViews, an ImageView and a
 * plain View found by ID. Both inflate overloads inflate the layout and hand the root to bind,
 * which builds the binding only when all four views are present and otherwise throws naming the
 * first missing ID.
 */
package com.melreria.myx.substitute.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreria.myx.substitute.R;

/** View binding of the miaoyanxiu_item_hairstyle_edit layout. */
public final class MiaoyanxiuItemHairstyleEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstItemHolder;

  @NonNull
  public final ImageView ivPreviewHolder;

  /**
   * Typed as a plain View, so any view class under selected_border satisfies the lookup.
   */
  @NonNull
  public final View selectedBorder;

  @NonNull
  public final TextView tvName;

  private MiaoyanxiuItemHairstyleEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstItemHolder, @NonNull ImageView ivPreviewHolder,
      @NonNull View selectedBorder, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.firstItemHolder = firstItemHolder;
    this.ivPreviewHolder = ivPreviewHolder;
    this.selectedBorder = selectedBorder;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiaoyanxiuItemHairstyleEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiaoyanxiuItemHairstyleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true addView runs afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.miaoyanxiu_item_hairstyle_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiaoyanxiuItemHairstyleEditBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves it on the failing ID; with first_item_holder
    // found and iv_preview_holder missing, the message names iv_preview_holder.
    missingId: {
      id = R.id.first_item_holder;
      TextView firstItemHolder = ViewBindings.findChildViewById(rootView, id);
      if (firstItemHolder == null) {
        break missingId;
      }

      id = R.id.iv_preview_holder;
      ImageView ivPreviewHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewHolder == null) {
        break missingId;
      }

      id = R.id.selected_border;
      View selectedBorder = ViewBindings.findChildViewById(rootView, id);
      if (selectedBorder == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new MiaoyanxiuItemHairstyleEditBinding((LinearLayout) rootView, firstItemHolder,
      ivPreviewHolder, selectedBorder, tvName);
    }
    // Resolves the failing numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
