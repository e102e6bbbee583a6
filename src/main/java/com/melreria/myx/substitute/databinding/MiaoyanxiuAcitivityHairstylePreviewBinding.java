/*
 * Wraps the hairstyle preview layout: its root LinearLayout and two TextViews found by ID. Both
 * inflate overloads inflate the layout and pass the root to bind, which builds the instance only
 * when every required view exists and otherwise throws naming the first missing ID.
 */
package com.melreria.myx.substitute.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreria.myx.substitute.R;

/** View binding of the miaoyanxiu_acitivity_hairstyle_preview layout. */
public final class MiaoyanxiuAcitivityHairstylePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnSelectMaterial;

  private MiaoyanxiuAcitivityHairstylePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBack, @NonNull TextView btnSelectMaterial) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSelectMaterial = btnSelectMaterial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiaoyanxiuAcitivityHairstylePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiaoyanxiuAcitivityHairstylePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so parent only supplies layout params; the adding is
    // done below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.miaoyanxiu_acitivity_hairstyle_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiaoyanxiuAcitivityHairstylePreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id on the first view not
    // found; for example, with btn_back present and btn_select_material absent, the message names
    // btn_select_material.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_select_material;
      TextView btnSelectMaterial = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectMaterial == null) {
        break missingId;
      }

      return new MiaoyanxiuAcitivityHairstylePreviewBinding((LinearLayout) rootView, btnBack,
      btnSelectMaterial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
