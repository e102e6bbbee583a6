/*
 * Wraps the activity_vip layout, rooted in a FrameLayout, and exposes eleven child views, among
 * them a background VideoView, two RecyclerViews, a payment CheckBox and a buy TextView. Unlike
 * the other bindings here, the constructor itself does each findViewById, and bind only casts the
 * root and constructs. No view is checked for presence, so bind fails only when the root is not a
 * FrameLayout.
 */
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaronia.finevideo.R;

/** View binding of the activity_vip layout (the full-screen VIP purchase page). */
public final class ActivityVipBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;
  @NonNull public final VideoView vvBg;
  @NonNull public final ImageView ivBack;
  @NonNull public final ConstraintLayout clRecentVipRecord;
  @NonNull public final ImageView ivRecentVipRecordHead;
  @NonNull public final TextView tvRecentVipRecordContent;
  @NonNull public final TextView tvRecentVipRecordRight;
  @NonNull public final RecyclerView rvPlan;
  @NonNull public final CheckBox cbPaymentAgreement;
  @NonNull public final TextView tvBuy;
  @NonNull public final RecyclerView rvEvaluation;
  @NonNull public final ImageView ivOutOfTrial;

  /**
   * Lookups run once, in declaration order, each through findViewById on rootView, which can also
   * match rootView itself. No result is checked here, so a missing id shows up only where that
   * field is used.
   */
  private ActivityVipBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    vvBg = rootView.findViewById(R.id.vv_bg);
    ivBack = rootView.findViewById(R.id.iv_back);
    clRecentVipRecord = rootView.findViewById(R.id.cl_recent_vip_record);
    ivRecentVipRecordHead = rootView.findViewById(R.id.iv_recent_vip_record_head);
    tvRecentVipRecordContent = rootView.findViewById(R.id.tv_recent_vip_record_content);
    tvRecentVipRecordRight = rootView.findViewById(R.id.tv_recent_vip_record_right);
    rvPlan = rootView.findViewById(R.id.rv_plan);
    cbPaymentAgreement = rootView.findViewById(R.id.cb_payment_agreement);
    tvBuy = rootView.findViewById(R.id.tv_buy);
    rvEvaluation = rootView.findViewById(R.id.rv_evaluation);
    ivOutOfTrial = rootView.findViewById(R.id.iv_out_of_trial);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // The cast is the only check bind makes; a root of another type throws ClassCastException
    // before any lookup runs.
    return new ActivityVipBinding((FrameLayout) rootView);
  }
}
