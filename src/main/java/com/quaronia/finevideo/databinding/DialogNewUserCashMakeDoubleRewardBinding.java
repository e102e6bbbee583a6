/*
 * Maps the dialog_new_user_cash_make_double_reward layout onto ten typed view fields plus the
 * root. Callers either inflate through one of the overloads or call bind on an existing tree. bind
 * walks the ids in declared order and stops at the first view it cannot find, throwing with that
 * id's resource name. Otherwise it returns a binding whose fields all hold non-null views; the
 * binding keeps no other state and never looks the views up again.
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

public final class DialogNewUserCashMakeDoubleRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivBtnClose;

  @NonNull
  public final ImageView ivBtnGoToMake;

  @NonNull
  public final ImageView ivDecorRedpacket;

  @NonNull
  public final ImageView ivDecorTop;

  @NonNull
  public final LottieAnimationView lavBackground;

  @NonNull
  public final TextView tvCashRedpacket;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvYuan;

  private DialogNewUserCashMakeDoubleRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView ivBtnClose,
      @NonNull ImageView ivBtnGoToMake, @NonNull ImageView ivDecorRedpacket,
      @NonNull ImageView ivDecorTop, @NonNull LottieAnimationView lavBackground,
      @NonNull TextView tvCashRedpacket, @NonNull TextView tvMoney, @NonNull TextView tvTips,
      @NonNull TextView tvYuan) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivBtnClose = ivBtnClose;
    this.ivBtnGoToMake = ivBtnGoToMake;
    this.ivDecorRedpacket = ivDecorRedpacket;
    this.ivDecorTop = ivDecorTop;
    this.lavBackground = lavBackground;
    this.tvCashRedpacket = tvCashRedpacket;
    this.tvMoney = tvMoney;
    this.tvTips = tvTips;
    this.tvYuan = tvYuan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewUserCashMakeDoubleRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no container: the root is inflated without parent layout params and left detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewUserCashMakeDoubleRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is always the layout's own root view. Attaching
    // afterwards by hand is what lets bind receive that view instead of parent.
    View root = inflater.inflate(R.layout.dialog_new_user_cash_make_double_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewUserCashMakeDoubleRewardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Checks run cl_main, iv_btn_close, iv_btn_go_to_make and so on in source order, so a layout
    // lacking both iv_btn_go_to_make and tv_yuan is reported as missing iv_btn_go_to_make only.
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

      id = R.id.iv_btn_go_to_make;
      ImageView ivBtnGoToMake = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnGoToMake == null) {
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

      // Only this id comes from com.melreria.myx.R; renaming or moving it there changes the id this
      // lookup expects.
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

      // Reached only after all ten lookups return non-null; the cast still requires the root
      // element itself to be a ConstraintLayout.
      return new DialogNewUserCashMakeDoubleRewardBinding((ConstraintLayout) rootView, clMain,
          ivBtnClose, ivBtnGoToMake, ivDecorRedpacket, ivDecorTop, lavBackground, tvCashRedpacket,
          tvMoney, tvTips, tvYuan);
    }
    // id holds the last value assigned before the break, which is the failed lookup, so the
    // message names that view rather than the first or last in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
