/*
 * Binds the activity_image_matting_detail layout: back and collect buttons, a title, cover and
 * result images, a loading progress bar, two RecyclerViews and a make button. inflate creates the
 * view tree and passes its root to bind. bind resolves the nine IDs one by one and keeps each
 * result in a local variable. Only when all nine are present does it build the binding; otherwise
 * it throws, naming the first ID that was not found.
 */
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaronia.finevideo.R;

/** View binding of the activity_image_matting_detail layout. */
public final class ActivityImageMattingDetailBinding implements ViewBinding {
  /**
   * Kept private; callers use getRoot, for example to pass it to setContentView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvMake;

  /**
   * Private, so bind is the only way to make an instance, and bind passes only non-null views.
   */
  private ActivityImageMattingDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull ImageView ivCollect, @NonNull ImageView ivCover, @NonNull ImageView ivResult, @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvTab, @NonNull RecyclerView rvImage, @NonNull TextView tvMake) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.ivCollect = ivCollect;
    this.ivCover = ivCover;
    this.ivResult = ivResult;
    this.pbLoading = pbLoading;
    this.rvTab = rvTab;
    this.rvImage = rvImage;
    this.tvMake = tvMake;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageMattingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, and the caller must attach
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageMattingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind always searches below the layout root. It adds the root to
    // parent afterwards only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_image_matting_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageMattingDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before it runs, so the value left after a break is exactly the
    // view that was missing.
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

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      // Both RecyclerViews are required. A layout variant lacking either of them makes bind throw,
      // even if the caller would not use that view.
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tv_make;
      TextView tvMake = ViewBindings.findChildViewById(rootView, id);
      if (tvMake == null) {
        break missingId;
      }

      // Runs only after all nine views were found. It also needs rootView to be a LinearLayout, or
      // the cast throws ClassCastException.
      return new ActivityImageMattingDetailBinding((LinearLayout) rootView, ivBack, tvTitle, ivCollect, ivCover, ivResult, pbLoading, rvTab, rvImage, tvMake);
    }
    // Builds the error text from the ID's resource name rather than its number, for example an
    // entry name such as tv_make.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
