/*
 * Gives typed access to the four children of the activity_template_making layout, which sit under
 * a FrameLayout root: a cover image, a CustomVideoView, a back image and a prompt text. inflate
 * creates the tree and hands it to bind. bind finds each child by id and builds the binding only
 * once all four exist; the first absent id ends binding with a NullPointerException that names it.
 */
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaronia.finevideo.R;
import com.quaronia.finevideo.ui.widget.CustomVideoView;

/** View binding of the activity_template_making layout. */
public final class ActivityTemplateMakingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCover;

  /**
   * CustomVideoView is the app's own widget class; this binding only holds the reference and does
   * not configure it.
   */
  @NonNull
  public final CustomVideoView cvvVideo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvPrompt;

  private ActivityTemplateMakingBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCover, @NonNull CustomVideoView cvvVideo, @NonNull ImageView ivBack, @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.cvvVideo = cvvVideo;
    this.ivBack = ivBack;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateMakingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateMakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_template_making, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateMakingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cover, video, back, prompt. When several ids are missing, only the first in this
    // sequence is reported, and the rest are not searched.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.cvv_video;
      CustomVideoView cvvVideo = ViewBindings.findChildViewById(rootView, id);
      if (cvvVideo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // The FrameLayout cast comes last, so a root of a different type fails with
      // ClassCastException only after all four children have been found.
      return new ActivityTemplateMakingBinding((FrameLayout) rootView, ivCover, cvvVideo, ivBack, tvPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
