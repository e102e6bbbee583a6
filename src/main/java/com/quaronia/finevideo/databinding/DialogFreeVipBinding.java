/*
 * Gives typed access to the views of the dialog_free_vip layout, so callers use final fields
 * instead of their own id lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds six required views in a fixed order, then either returns a binding holding all
 * of them or throws, naming the first id it could not find. The fields keep the views found at
 * bind time and are never reassigned.
 */
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quaronia.base.R;

public final class DialogFreeVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFreeVip;

  @NonNull
  public final LottieAnimationView lavBackground;

  @NonNull
  public final LottieAnimationView lavOpen;

  @NonNull
  public final Space spaceCountdown;

  @NonNull
  public final TextView tvCountdown;

  private DialogFreeVipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivFreeVip, @NonNull LottieAnimationView lavBackground,
      @NonNull LottieAnimationView lavOpen, @NonNull Space spaceCountdown,
      @NonNull TextView tvCountdown) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivFreeVip = ivFreeVip;
    this.lavBackground = lavBackground;
    this.lavOpen = lavOpen;
    this.spaceCountdown = spaceCountdown;
    this.tvCountdown = tvCountdown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreeVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root, which bind
    // needs. parent then only supplies layout params, and attaching is done by hand below. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(com.quaronia.finevideo.R.layout.dialog_free_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreeVipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each success path returns inside this block, so breaking out is the only way to reach the
    // throw, with id still holding the lookup that failed.
    missingId: {
      // This id is read from com.quaronia.base.R while the rest come from com.quaronia.finevideo.R, so the
      // layout must give the close view the id that module declares.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.quaronia.finevideo.R.id.iv_free_vip;
      ImageView ivFreeVip = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeVip == null) {
        break missingId;
      }

      id = com.quaronia.finevideo.R.id.lav_background;
      LottieAnimationView lavBackground = ViewBindings.findChildViewById(rootView, id);
      if (lavBackground == null) {
        break missingId;
      }

      id = com.quaronia.finevideo.R.id.lav_open;
      LottieAnimationView lavOpen = ViewBindings.findChildViewById(rootView, id);
      if (lavOpen == null) {
        break missingId;
      }

      id = com.quaronia.finevideo.R.id.space_countdown;
      Space spaceCountdown = ViewBindings.findChildViewById(rootView, id);
      if (spaceCountdown == null) {
        break missingId;
      }

      id = com.quaronia.finevideo.R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout; any other root fails this cast even
      // when all six views were found.
      return new DialogFreeVipBinding((ConstraintLayout) rootView, ivClose, ivFreeVip,
          lavBackground, lavOpen, spaceCountdown, tvCountdown);
    }
    // Only the first gap is reported: with iv_free_vip and tv_countdown both absent, the lookups
    // stop at iv_free_vip and the message ends in a name of the form package:id/iv_free_vip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
