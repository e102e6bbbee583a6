/*
 * Binds the dialog_buy_vip_success layout, a LinearLayout root holding confirm, title and validity
 * text views, to typed fields. inflate creates the view tree and calls bind. bind finds all three
 * children in order and builds the binding only when each exists, so a built instance never holds
 * a null field.
 */
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaronia.finevideo.R;

/** View binding of the dialog_buy_vip_success layout. */
public final class DialogBuyVipSuccessBinding implements ViewBinding {
  /**
   * Set from bind's cast of the supplied root, which throws ClassCastException if the root is not
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipValidity;

  private DialogBuyVipSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle, @NonNull TextView tvVipValidity) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.tvVipValidity = tvVipValidity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyVipSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyVipSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the root detached. The explicit addView then
    // attaches it only on request, and a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_buy_vip_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyVipSuccessBinding bind(@NonNull View rootView) {
    int id;
    // The first absent child ends the search. If tv_confirm exists but tv_title does not,
    // tv_vip_validity is never looked up and the message names tv_title.
    missingId: {
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_validity;
      TextView tvVipValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvVipValidity == null) {
        break missingId;
      }

      return new DialogBuyVipSuccessBinding((LinearLayout) rootView, tvConfirm, tvTitle,
      tvVipValidity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
