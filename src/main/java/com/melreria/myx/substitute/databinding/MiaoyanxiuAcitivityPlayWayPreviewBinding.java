/*
 * Wraps the play-way preview layout: its root LinearLayout plus three ImageViews, a FrameLayout
 * and a TextView found by ID. The inflate overloads inflate the layout and pass its root to bind,
 * which checks the five IDs in field order and builds the instance only if all are found.
 */
package com.melreria.myx.substitute.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreria.myx.substitute.R;

/** View binding of the miaoyanxiu_acitivity_play_way_preview layout. */
public final class MiaoyanxiuAcitivityPlayWayPreviewBinding implements ViewBinding {
  /**
   * The view bind received, kept as the LinearLayout it was cast to and handed back by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPreviewMain;

  @NonNull
  public final ImageView ivPreviewTitle;

  @NonNull
  public final FrameLayout layoutStart;

  @NonNull
  public final TextView tvStart;

  private MiaoyanxiuAcitivityPlayWayPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivPreviewMain,
      @NonNull ImageView ivPreviewTitle, @NonNull FrameLayout layoutStart,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPreviewMain = ivPreviewMain;
    this.ivPreviewTitle = ivPreviewTitle;
    this.layoutStart = layoutStart;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiaoyanxiuAcitivityPlayWayPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiaoyanxiuAcitivityPlayWayPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; when attachToParent is true the view is added
    // afterwards, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.miaoyanxiu_acitivity_play_way_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiaoyanxiuAcitivityPlayWayPreviewBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the ID that was just searched, so the exception names only the
    // first missing view even if later ones are missing too.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_preview_main;
      ImageView ivPreviewMain = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewMain == null) {
        break missingId;
      }

      id = R.id.iv_preview_title;
      ImageView ivPreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewTitle == null) {
        break missingId;
      }

      id = R.id.layout_start;
      FrameLayout layoutStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutStart == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new MiaoyanxiuAcitivityPlayWayPreviewBinding((LinearLayout) rootView, ivBack,
      ivPreviewMain, ivPreviewTitle, layoutStart, tvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
