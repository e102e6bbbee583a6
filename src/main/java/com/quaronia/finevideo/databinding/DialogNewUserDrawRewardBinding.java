/*
 * Binds the dialog_new_user_draw_reward layout to typed references for seven child views under a
 * ConstraintLayout root. Either inflate overload creates the view tree and passes its root to
 * bind, which resolves the children by id one after another. The binding is built only when all
 * seven are present; otherwise bind throws NullPointerException naming the first id it failed to
 * find.
 */
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quaronia.finevideo.R;

public final class DialogNewUserDrawRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public view fields are final and filled only by the private constructor, so after bind returns
   * each one refers to a view that existed in the layout.
   */
  @NonNull
  public final ImageView ivBtnClose;

  @NonNull
  public final ImageView ivBtnConfirm;

  @NonNull
  public final ImageView ivRedpacket;

  @NonNull
  public final ImageView ivTimesCard;

  @NonNull
  public final LottieAnimationView lavBackground;

  @NonNull
  public final TextView tvCongratulation;

  @NonNull
  public final TextView tvTimesCardRewardTimes;

  private DialogNewUserDrawRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBtnClose, @NonNull ImageView ivBtnConfirm,
      @NonNull ImageView ivRedpacket, @NonNull ImageView ivTimesCard,
      @NonNull LottieAnimationView lavBackground, @NonNull TextView tvCongratulation,
      @NonNull TextView tvTimesCardRewardTimes) {
    this.rootView = rootView;
    this.ivBtnClose = ivBtnClose;
    this.ivBtnConfirm = ivBtnConfirm;
    this.ivRedpacket = ivRedpacket;
    this.ivTimesCard = ivTimesCard;
    this.lavBackground = lavBackground;
    this.tvCongratulation = tvCongratulation;
    this.tvTimesCardRewardTimes = tvTimesCardRewardTimes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewUserDrawRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied until the caller places
    // the view in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewUserDrawRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects. When
    // attachToParent is true the root is added to parent by hand, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_new_user_draw_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewUserDrawRewardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On failure id keeps the last id tried, which is the first absent one in this order; with
    // iv_times_card and tv_congratulation both missing, the message names iv_times_card.
    missingId: {
      id = R.id.iv_btn_close;
      ImageView ivBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnClose == null) {
        break missingId;
      }

      id = R.id.iv_btn_confirm;
      ImageView ivBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_redpacket;
      ImageView ivRedpacket = ViewBindings.findChildViewById(rootView, id);
      if (ivRedpacket == null) {
        break missingId;
      }

      id = R.id.iv_times_card;
      ImageView ivTimesCard = ViewBindings.findChildViewById(rootView, id);
      if (ivTimesCard == null) {
        break missingId;
      }

      id = R.id.lav_background;
      LottieAnimationView lavBackground = ViewBindings.findChildViewById(rootView, id);
      if (lavBackground == null) {
        break missingId;
      }

      id = R.id.tv_congratulation;
      TextView tvCongratulation = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulation == null) {
        break missingId;
      }

      id = R.id.tv_times_card_reward_times;
      TextView tvTimesCardRewardTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimesCardRewardTimes == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs after every lookup succeeds, so a root of another type
      // surfaces as ClassCastException.
      return new DialogNewUserDrawRewardBinding((ConstraintLayout) rootView, ivBtnClose,
          ivBtnConfirm, ivRedpacket, ivTimesCard, lavBackground, tvCongratulation,
          tvTimesCardRewardTimes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
