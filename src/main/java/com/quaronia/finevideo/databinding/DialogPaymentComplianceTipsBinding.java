/*
 * Binds the dialog_payment_compliance_tips layout, whose root is a BLConstraintLayout, to four
 * typed child views. inflate creates the tree and bind looks up each child by id, some ids coming
 * from other modules' resources. The binding exists only if all four are found; otherwise bind
 * throws NullPointerException naming the missing id.
 */
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaronia.finevideo.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class DialogPaymentComplianceTipsBinding implements ViewBinding {
  /**
   * Typed as BLConstraintLayout, so getRoot returns that type and bind's cast requires the
   * layout's root element to be one.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final ImageView ivBtnClose;

  @NonNull
  public final BLTextView tvBtnAgree;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private DialogPaymentComplianceTipsBinding(@NonNull BLConstraintLayout rootView,
      @NonNull ImageView ivBtnClose, @NonNull BLTextView tvBtnAgree, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBtnClose = ivBtnClose;
    this.tvBtnAgree = tvBtnAgree;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentComplianceTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentComplianceTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind gets the layout root. Attaching to parent happens only
    // when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_payment_compliance_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentComplianceTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With the ids checked in this order, a layout missing both tv_btn_agree and tv_title reports
    // tv_btn_agree, because the first failed check breaks out.
    missingId: {
      id = R.id.iv_btn_close;
      ImageView ivBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnClose == null) {
        break missingId;
      }

      id = R.id.tv_btn_agree;
      BLTextView tvBtnAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAgree == null) {
        break missingId;
      }

      // tv_tips is taken from the com.melreria.myx resources and tv_title from com.quaronia.base, not
      // from this module's R.
      id = com.melreria.myx.R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = com.quaronia.base.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after all four lookups succeed; a root of another type fails here with
      // ClassCastException rather than the missing-view message.
      return new DialogPaymentComplianceTipsBinding((BLConstraintLayout) rootView, ivBtnClose,
          tvBtnAgree, tvTips, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
