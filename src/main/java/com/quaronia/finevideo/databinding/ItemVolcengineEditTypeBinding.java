/*
 * Wraps the item_volcengine_edit_type layout, whose root is a LinearLayout, and exposes its five
 * child views as final fields. inflate builds the view tree and delegates to bind. bind resolves
 * each child by id in field order, then either constructs the binding or throws with the name of
 * the first id it could not find.
 */
package com.quaronia.finevideo.databinding;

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

import com.quaronia.finevideo.R;

/** View binding of the item_volcengine_edit_type layout. */
public final class ItemVolcengineEditTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLockTypeTag;

  @NonNull
  public final ImageView ivNotConvertHolder;

  @NonNull
  public final ImageView ivPreviewHolder;

  @NonNull
  public final TextView tvEditItemName;

  @NonNull
  public final View viewSelect;

  private ItemVolcengineEditTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLockTypeTag, @NonNull ImageView ivNotConvertHolder,
      @NonNull ImageView ivPreviewHolder, @NonNull TextView tvEditItemName,
      @NonNull View viewSelect) {
    this.rootView = rootView;
    this.ivLockTypeTag = ivLockTypeTag;
    this.ivNotConvertHolder = ivNotConvertHolder;
    this.ivPreviewHolder = ivPreviewHolder;
    this.tvEditItemName = tvEditItemName;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVolcengineEditTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVolcengineEditTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_volcengine_edit_type, parent, false);
    // Attaching here instead of through inflate keeps the returned view equal to the item root. In
    // that case parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVolcengineEditTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so a break carries the failing id to the message below.
    // With several views missing, only the earliest in this order, starting with iv_lock_type_tag,
    // is named.
    missingId: {
      id = R.id.iv_lock_type_tag;
      ImageView ivLockTypeTag = ViewBindings.findChildViewById(rootView, id);
      if (ivLockTypeTag == null) {
        break missingId;
      }

      id = R.id.iv_not_convert_holder;
      ImageView ivNotConvertHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivNotConvertHolder == null) {
        break missingId;
      }

      id = R.id.iv_preview_holder;
      ImageView ivPreviewHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewHolder == null) {
        break missingId;
      }

      id = R.id.tv_edit_item_name;
      TextView tvEditItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvEditItemName == null) {
        break missingId;
      }

      id = R.id.view_select;
      View viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      // This is reached only when all five lookups found their views. The cast requires the
      // layout's root to be a LinearLayout.
      return new ItemVolcengineEditTypeBinding((LinearLayout) rootView, ivLockTypeTag,
      ivNotConvertHolder, ivPreviewHolder, tvEditItemName, viewSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
