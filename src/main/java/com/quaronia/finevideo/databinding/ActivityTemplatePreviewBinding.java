/*
 * Collects the ten required children of the activity_template_preview layout, under a LinearLayout
 * root, into one object: the video and cover views, a back image, a LottieAnimationView, a
 * LinearLayout group and five TextViews. inflate turns the layout resource into views and passes
 * the root to bind. bind looks up each id under that root in a fixed sequence and calls the
 * private constructor only when none is missing. A missing id aborts with a NullPointerException
 * carrying its resource name, so a returned binding never has a null field.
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

import com.airbnb.lottie.LottieAnimationView;
import com.quaronia.finevideo.R;
import com.quaronia.finevideo.ui.widget.CustomVideoView;

/** View binding of the activity_template_preview layout. */
public final class ActivityTemplatePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomVideoView cvvVideo;

  /**
   * A LinearLayout rather than a single view, so it and everything inside it can be shown or
   * hidden as one unit.
   */
  @NonNull
  public final LinearLayout groupNewUserCashShareTips;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  /**
   * The binding only holds this animation view, so loading and playing an animation is left to the
   * caller.
   */
  @NonNull
  public final LottieAnimationView lavRedpackage;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveLimitedTip;

  @NonNull
  public final TextView tvSetWallpaper;

  @NonNull
  public final TextView tvShare;

  /**
   * Parameters follow the same order as bind's lookups. The two ImageView and five TextView
   * parameters can be swapped without a compile error, which would bind the wrong views.
   */
  private ActivityTemplatePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomVideoView cvvVideo, @NonNull LinearLayout groupNewUserCashShareTips,
      @NonNull ImageView ivBack, @NonNull ImageView ivCover,
      @NonNull LottieAnimationView lavRedpackage, @NonNull TextView tvCountdown,
      @NonNull TextView tvSave, @NonNull TextView tvSaveLimitedTip,
      @NonNull TextView tvSetWallpaper, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.cvvVideo = cvvVideo;
    this.groupNewUserCashShareTips = groupNewUserCashShareTips;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.lavRedpackage = lavRedpackage;
    this.tvCountdown = tvCountdown;
    this.tvSave = tvSave;
    this.tvSaveLimitedTip = tvSaveLimitedTip;
    this.tvSetWallpaper = tvSetWallpaper;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_template_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplatePreviewBinding bind(@NonNull View rootView) {
    // id is declared before the labeled block so that after a break it still holds the id that
    // failed, for the message built below.
    int id;
    missingId: {
      id = R.id.cvv_video;
      CustomVideoView cvvVideo = ViewBindings.findChildViewById(rootView, id);
      if (cvvVideo == null) {
        break missingId;
      }

      id = R.id.group_new_user_cash_share_tips;
      LinearLayout groupNewUserCashShareTips = ViewBindings.findChildViewById(rootView, id);
      if (groupNewUserCashShareTips == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.lav_redpackage;
      LottieAnimationView lavRedpackage = ViewBindings.findChildViewById(rootView, id);
      if (lavRedpackage == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_save_limited_tip;
      TextView tvSaveLimitedTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveLimitedTip == null) {
        break missingId;
      }

      id = R.id.tv_set_wallpaper;
      TextView tvSetWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (tvSetWallpaper == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      return new ActivityTemplatePreviewBinding((LinearLayout) rootView, cvvVideo,
      groupNewUserCashShareTips, ivBack, ivCover, lavRedpackage, tvCountdown, tvSave,
      tvSaveLimitedTip, tvSetWallpaper, tvShare);
    }
    // For example, if tv_save is absent, the lookups for cvv_video through tv_countdown succeed
    // and the break leaves id at R.id.tv_save. The message then ends with that id's full resource
    // name, and tv_save_limited_tip and later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
