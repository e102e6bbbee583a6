/*
 * Holds typed references to six views of one layout with a LinearLayout root, including a
 * RecyclerView. The inflate overloads inflate that layout and give the root to bind; bind looks
 * each id up beneath the root in order, returning a binding of non-null views or throwing a
 * NullPointerException named after the first missing id.
 */
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaronia.finevideo.R;

/** View binding of the activity_completed layout. */
public final class ActivityCompletedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TextView tvRemoveWatermark;

  @NonNull
  public final RecyclerView rvRecommend;

  /**
   * Private, so a binding cannot exist without bind having found each view.
   */
  private ActivityCompletedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull TextView tvHint, @NonNull ImageView ivPreview, @NonNull TextView tvRemoveWatermark, @NonNull RecyclerView rvRecommend) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvHint = tvHint;
    this.ivPreview = ivPreview;
    this.tvRemoveWatermark = tvRemoveWatermark;
    this.rvRecommend = rvRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the root while parent still supplies layout params;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompletedBinding bind(@NonNull View rootView) {
    int id;
    // The label gives every failed lookup one shared exit, with id set to the lookup that failed.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tv_remove_watermark;
      TextView tvRemoveWatermark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveWatermark == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      // ClassCastException here means the root is not a LinearLayout; it can only happen once all
      // six views were found.
      return new ActivityCompletedBinding((LinearLayout) rootView, ivBack, tvTitle, tvHint, ivPreview, tvRemoveWatermark, rvRecommend);
    }
    // Example: if everything but rv_recommend resolves, the last lookup breaks, id is
    // R.id.rv_recommend, and its resource name, ending in id/rv_recommend, ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
