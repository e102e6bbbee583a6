/*
 * Wraps an inflated dialog_material_carry layout, whose root is a LinearLayout, in an object
 * holding typed references to its three ImageViews and its title TextView. The two inflate methods
 * both end in bind, and a caller holding an already inflated root can call bind directly. bind
 * looks up every required child once, so later code reads the public fields instead of searching
 * the view tree again.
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

/** View binding of the dialog_material_carry layout. */
public final class DialogMaterialCarryBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so a layout whose root is
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivDialogConfirm;

  @NonNull
  public final ImageView ivMaterialCarry;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null.
   */
  private DialogMaterialCarryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull ImageView ivDialogConfirm,
      @NonNull ImageView ivMaterialCarry, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.ivDialogConfirm = ivDialogConfirm;
    this.ivMaterialCarry = ivMaterialCarry;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static DialogMaterialCarryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaterialCarryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching and attaches by hand below, so the inflater returns the
    // layout's own root rather than the parent, and bind gets the view it expects.
    View root = inflater.inflate(R.layout.dialog_material_carry, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaterialCarryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was not
    // found. Lookups stop at the first miss, so if two views are absent only the earlier one in
    // this order is reported.
    missingId: {
      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_dialog_confirm;
      ImageView ivDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogConfirm == null) {
        break missingId;
      }

      id = R.id.iv_material_carry;
      ImageView ivMaterialCarry = ViewBindings.findChildViewById(rootView, id);
      if (ivMaterialCarry == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new DialogMaterialCarryBinding((LinearLayout) rootView, ivDialogClose, ivDialogConfirm,
      ivMaterialCarry, tvDialogTitle);
    }
    // getResourceName turns the int id into its full resource name for the message; a missing
    // close icon gives a name ending in id/iv_dialog_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
