/*
 * Binds the dialog_new_user_cash_double_reward layout to eleven typed, final view fields. A
 * binding comes only from bind, reached directly or through either inflate overload. bind checks
 * each id in turn against the tree under the root and builds the object only after all eleven
 * views are found. Any missing view ends binding with a NullPointerException naming its id.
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

public final class DialogNewUserCashDoubleRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivBtnClose;

  @NonNull
  public final ImageView ivDecorRedpacket;

  @NonNull
  public final ImageView ivDecorTop;

  @NonNull
  public final LottieAnimationView lavBackground;

  @NonNull
  public final TextView tvBtnConfirm;

  @NonNull
  public final TextView tvCashRedpacket;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRemainTemplateMakeTips;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvYuan;

  /**
   * Private, so every instance passes through bind's null checks; the arguments are stored as
   * given, with no further checks.
   */
  private DialogNewUserCashDoubleRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView ivBtnClose,
      @NonNull ImageView ivDecorRedpacket, @NonNull ImageView ivDecorTop,
      @NonNull LottieAnimationView lavBackground, @NonNull TextView tvBtnConfirm,
      @NonNull TextView tvCashRedpacket, @NonNull TextView tvMoney,
      @NonNull TextView tvRemainTemplateMakeTips, @NonNull TextView tvTips,
      @NonNull TextView tvYuan) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivBtnClose = ivBtnClose;
    this.ivDecorRedpacket = ivDecorRedpacket;
    this.ivDecorTop = ivDecorTop;
    this.lavBackground = lavBackground;
    this.tvBtnConfirm = tvBtnConfirm;
    this.tvCashRedpacket = tvCashRedpacket;
    this.tvMoney = tvMoney;
    this.tvRemainTemplateMakeTips = tvRemainTemplateMakeTips;
    this.tvTips = tvTips;
    this.tvYuan = tvYuan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root passed to bind, so it is the view under which the public fields were
    // found.
    return rootView;
  }

  @NonNull
  public static DialogNewUserCashDoubleRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewUserCashDoubleRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout's own root rather than
    // parent, which bind requires. The optional addView then attaches it, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_new_user_cash_double_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewUserCashDoubleRewardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A labeled block stands in for nested ifs. A break at any of the eleven checks skips the
    // constructor call and falls to the error code after the block, with id set to the failed
    // lookup.
    missingId: {
      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.iv_btn_close;
      ImageView ivBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnClose == null) {
        break missingId;
      }

      id = R.id.iv_decor_redpacket;
      ImageView ivDecorRedpacket = ViewBindings.findChildViewById(rootView, id);
      if (ivDecorRedpacket == null) {
        break missingId;
      }

      id = R.id.iv_decor_top;
      ImageView ivDecorTop = ViewBindings.findChildViewById(rootView, id);
      if (ivDecorTop == null) {
        break missingId;
      }

      id = R.id.lav_background;
      LottieAnimationView lavBackground = ViewBindings.findChildViewById(rootView, id);
      if (lavBackground == null) {
        break missingId;
      }

      id = R.id.tv_btn_confirm;
      TextView tvBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_cash_redpacket;
      TextView tvCashRedpacket = ViewBindings.findChildViewById(rootView, id);
      if (tvCashRedpacket == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_remain_template_make_tips;
      TextView tvRemainTemplateMakeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTemplateMakeTips == null) {
        break missingId;
      }

      // tv_tips is taken from com.melreria.myx.R, not com.quaronia.finevideo.R, so the layout must use
      // the id that package declares.
      id = com.melreria.myx.R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_yuan;
      TextView tvYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvYuan == null) {
        break missingId;
      }

      // The root passed to bind must itself be a ConstraintLayout; a root of another type passes
      // every lookup and then fails this cast.
      return new DialogNewUserCashDoubleRewardBinding((ConstraintLayout) rootView, clMain,
          ivBtnClose, ivDecorRedpacket, ivDecorTop, lavBackground, tvBtnConfirm, tvCashRedpacket,
          tvMoney, tvRemainTemplateMakeTips, tvTips, tvYuan);
    }
    // Example: if only tv_remain_template_make_tips is absent, the eight lookups before it
    // succeed, this line resolves its id, and the exception message ends with
    // id/tv_remain_template_make_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
