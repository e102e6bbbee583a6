/*
 * Gives typed access to the VIP plan sheet's close icon, plan list, agreement checkbox, buy
 * container and watch-ad text. inflate builds the view tree and hands its root to bind, which
 * casts it to LinearLayout and runs the constructor. The constructor looks each child up once, so
 * later field reads do no searching.
 */
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaronia.finevideo.R;

/** View binding of the dialog_vip_subscribe_plan layout (the VIP plan half sheet). */
public final class DialogVipSubscribePlanBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final ImageView ivBtnClose;
  @NonNull public final RecyclerView rvPlan;
  @NonNull public final CheckBox cbPaymentAgreement;
  @NonNull public final FrameLayout clBuyVip;
  @NonNull public final TextView tvWatchAd;

  /**
   * Each field takes whatever findViewById returns for its id, searching this root and its
   * descendants.
   */
  private DialogVipSubscribePlanBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    ivBtnClose = rootView.findViewById(R.id.iv_btn_close);
    rvPlan = rootView.findViewById(R.id.rv_plan);
    cbPaymentAgreement = rootView.findViewById(R.id.cb_payment_agreement);
    clBuyVip = rootView.findViewById(R.id.cl_buy_vip);
    tvWatchAd = rootView.findViewById(R.id.tv_watch_ad);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipSubscribePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, while a given parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.dialog_vip_subscribe_plan, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipSubscribePlanBinding bind(@NonNull View rootView) {
    return new DialogVipSubscribePlanBinding((LinearLayout) rootView);
  }
}
