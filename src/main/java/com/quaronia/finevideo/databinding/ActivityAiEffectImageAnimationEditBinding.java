/*
 * Holds typed references to the views of one activity layout, with the toolbar view wrapped in a
 * nested LayoutToolbarBinding. Both inflate overloads inflate the layout and hand the root to
 * bind, which looks up every required id under that root in a fixed order. bind either builds the
 * binding or throws a NullPointerException naming the first id it could not find, so every public
 * field of a returned binding is non-null.
 */
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaronia.finevideo.R;
import com.quaronia.finevideo.ui.widget.paly.DesPlayView;

/** View binding of the activity_ai_effect_image_animation_edit layout. */
public final class ActivityAiEffectImageAnimationEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final DesPlayView desPlayer;

  @NonNull
  public final ImageView ivExhibit;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvCartoonType;

  /**
   * Nested binding made by passing the tb_title view to LayoutToolbarBinding.bind; no direct
   * reference to that view is kept here.
   */
  @NonNull
  public final LayoutToolbarBinding tbTitle;

  @NonNull
  public final TextView tvLoadingProgress;

  @NonNull
  public final TextView tvSaveBtn;

  /**
   * Private, so bind, which checks each view first, is the only way to get an instance.
   */
  private ActivityAiEffectImageAnimationEditBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clLoading, @NonNull ConstraintLayout clRoot,
      @NonNull DesPlayView desPlayer, @NonNull ImageView ivExhibit, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rvCartoonType, @NonNull LayoutToolbarBinding tbTitle,
      @NonNull TextView tvLoadingProgress, @NonNull TextView tvSaveBtn) {
    this.rootView = rootView;
    this.clLoading = clLoading;
    this.clRoot = clRoot;
    this.desPlayer = desPlayer;
    this.ivExhibit = ivExhibit;
    this.pbLoading = pbLoading;
    this.rvCartoonType = rvCartoonType;
    this.tbTitle = tbTitle;
    this.tvLoadingProgress = tvLoadingProgress;
    this.tvSaveBtn = tvSaveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiEffectImageAnimationEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiEffectImageAnimationEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root rather than parent, while parent
    // still shapes its layout params; with attachToParent true, parent must be non-null since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_ai_effect_image_animation_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiEffectImageAnimationEditBinding bind(@NonNull View rootView) {
    // Each lookup assigns id first, so after a break id still holds the id that failed.
    int id;
    missingId: {
      id = R.id.cl_loading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.des_player;
      DesPlayView desPlayer = ViewBindings.findChildViewById(rootView, id);
      if (desPlayer == null) {
        break missingId;
      }

      id = R.id.iv_exhibit;
      ImageView ivExhibit = ViewBindings.findChildViewById(rootView, id);
      if (ivExhibit == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rv_cartoon_type;
      RecyclerView rvCartoonType = ViewBindings.findChildViewById(rootView, id);
      if (rvCartoonType == null) {
        break missingId;
      }

      id = R.id.tb_title;
      // Kept as a plain View because it is only handed to LayoutToolbarBinding.bind.
      View tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_tbTitle = LayoutToolbarBinding.bind(tbTitle);

      id = R.id.tv_loading_progress;
      TextView tvLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingProgress == null) {
        break missingId;
      }

      id = R.id.tv_save_btn;
      TextView tvSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveBtn == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup succeeds, so a root of another type
      // fails with ClassCastException rather than the missing-id error.
      return new ActivityAiEffectImageAnimationEditBinding((LinearLayout) rootView, clLoading,
      clRoot, desPlayer, ivExhibit, pbLoading, rvCartoonType, binding_tbTitle, tvLoadingProgress,
      tvSaveBtn);
    }
    // Reached only by a break. Example: if cl_loading is found but cl_root is not, id is
    // R.id.cl_root and the message ends with its resource name in package:type/entry form, ending
    // in id/cl_root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
