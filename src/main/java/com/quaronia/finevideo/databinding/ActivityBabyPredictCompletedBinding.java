/*
 * Holds typed references to ten views of one layout whose root is a LinearLayout: two
 * FrameLayouts, six ImageViews and two TextViews. The inflate overloads inflate the layout and
 * pass its root to bind, which searches that root for each id in declaration order. If every view
 * is found bind returns a new binding holding them all; at the first absent view it stops and
 * throws a NullPointerException carrying that view's resource name.
 */
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaronia.finevideo.R;

/** View binding of the activity_baby_predict_completed layout. */
public final class ActivityBabyPredictCompletedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBoy;

  @NonNull
  public final FrameLayout flGirl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackToHome;

  @NonNull
  public final ImageView ivFatherPreview;

  @NonNull
  public final ImageView ivMotherPreview;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final TextView tvBoy;

  @NonNull
  public final TextView tvGirl;

  /**
   * Private so instances exist only through bind, which guarantees each of the ten arguments is
   * non-null.
   */
  private ActivityBabyPredictCompletedBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBoy, @NonNull FrameLayout flGirl, @NonNull ImageView ivBack,
      @NonNull ImageView ivBackToHome, @NonNull ImageView ivFatherPreview,
      @NonNull ImageView ivMotherPreview, @NonNull ImageView ivPreview, @NonNull ImageView ivSave,
      @NonNull TextView tvBoy, @NonNull TextView tvGirl) {
    this.rootView = rootView;
    this.flBoy = flBoy;
    this.flGirl = flGirl;
    this.ivBack = ivBack;
    this.ivBackToHome = ivBackToHome;
    this.ivFatherPreview = ivFatherPreview;
    this.ivMotherPreview = ivMotherPreview;
    this.ivPreview = ivPreview;
    this.ivSave = ivSave;
    this.tvBoy = tvBoy;
    this.tvGirl = tvGirl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBabyPredictCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBabyPredictCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so this call returns its root; the root is then added to
    // parent only when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_baby_predict_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBabyPredictCompletedBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the error path can name the view that was missing.
    int id;
    missingId: {
      id = R.id.fl_boy;
      FrameLayout flBoy = ViewBindings.findChildViewById(rootView, id);
      if (flBoy == null) {
        break missingId;
      }

      id = R.id.fl_girl;
      FrameLayout flGirl = ViewBindings.findChildViewById(rootView, id);
      if (flGirl == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_to_home;
      ImageView ivBackToHome = ViewBindings.findChildViewById(rootView, id);
      if (ivBackToHome == null) {
        break missingId;
      }

      id = R.id.iv_father_preview;
      ImageView ivFatherPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivFatherPreview == null) {
        break missingId;
      }

      id = R.id.iv_mother_preview;
      ImageView ivMotherPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivMotherPreview == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.tv_boy;
      TextView tvBoy = ViewBindings.findChildViewById(rootView, id);
      if (tvBoy == null) {
        break missingId;
      }

      id = R.id.tv_girl;
      TextView tvGirl = ViewBindings.findChildViewById(rootView, id);
      if (tvGirl == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the ten lookups, so a root of another type passes all of
      // them and then throws ClassCastException.
      return new ActivityBabyPredictCompletedBinding((LinearLayout) rootView, flBoy, flGirl, ivBack,
      ivBackToHome, ivFatherPreview, ivMotherPreview, ivPreview, ivSave, tvBoy, tvGirl);
    }
    // Only the first absent view is reported: if both iv_save and tv_boy are missing, the lookup
    // of iv_save breaks first, id is R.id.iv_save, and the message names it with a resource name
    // ending in id/iv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
