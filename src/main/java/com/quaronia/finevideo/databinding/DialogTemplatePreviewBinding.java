/*
 * Binds the dialog_template_preview layout, which has a RelativeLayout root, to twelve typed view
 * references. inflate creates the tree and bind resolves eleven children by id in order, while
 * rlPreview is the root itself rather than a looked-up child. The binding is built only if every
 * lookup finds its view; otherwise bind throws NullPointerException naming the first missing id.
 */
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaronia.finevideo.R;
import com.quaronia.finevideo.ui.widget.TemplatePreviewVideoView;

public final class DialogTemplatePreviewBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts it to RelativeLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final CardView cvVideo;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivImagePreview;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Refers to the same object as rootView, since bind assigns the cast root here instead of
   * searching for a child with an id.
   */
  @NonNull
  public final RelativeLayout rlPreview;

  @NonNull
  public final RelativeLayout rlVideoBottom;

  @NonNull
  public final SeekBar sbVideoPreview;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final TextView tvTotalDuration;

  @NonNull
  public final TemplatePreviewVideoView vvVideoPreview;

  private DialogTemplatePreviewBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull CardView cvImage, @NonNull CardView cvVideo, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivImagePreview, @NonNull ImageView ivPlay,
      @NonNull RelativeLayout rlPreview, @NonNull RelativeLayout rlVideoBottom,
      @NonNull SeekBar sbVideoPreview, @NonNull TextView tvPlayTime,
      @NonNull TextView tvTotalDuration, @NonNull TemplatePreviewVideoView vvVideoPreview) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.cvImage = cvImage;
    this.cvVideo = cvVideo;
    this.flContainer = flContainer;
    this.ivImagePreview = ivImagePreview;
    this.ivPlay = ivPlay;
    this.rlPreview = rlPreview;
    this.rlVideoBottom = rlVideoBottom;
    this.sbVideoPreview = sbVideoPreview;
    this.tvPlayTime = tvPlayTime;
    this.tvTotalDuration = tvTotalDuration;
    this.vvVideoPreview = vvVideoPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied as layout params until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here so the returned view is the layout root that bind needs. When
    // attachToParent is true the root is added to parent below, and parent must not be null.
    View root = inflater.inflate(R.layout.dialog_template_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTemplatePreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Failed checks break out with id holding the absent view's id, so the first gap in this order
    // is the one reported, for example cv_image when cv_image and iv_play are both missing.
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.cv_image;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.cv_video;
      CardView cvVideo = ViewBindings.findChildViewById(rootView, id);
      if (cvVideo == null) {
        break missingId;
      }

      // fl_container comes from the com.melreria.myx resources, so its id is shared with that
      // module.
      id = com.melreria.myx.R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_image_preview;
      ImageView ivImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (ivImagePreview == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // This cast runs midway through the lookups and sets no id, so a root that is not a
      // RelativeLayout throws ClassCastException here even when rl_video_bottom or a later view is
      // also missing.
      RelativeLayout rlPreview = (RelativeLayout) rootView;

      id = R.id.rl_video_bottom;
      RelativeLayout rlVideoBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoBottom == null) {
        break missingId;
      }

      id = R.id.sb_video_preview;
      SeekBar sbVideoPreview = ViewBindings.findChildViewById(rootView, id);
      if (sbVideoPreview == null) {
        break missingId;
      }

      id = R.id.tv_play_time;
      TextView tvPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTime == null) {
        break missingId;
      }

      id = R.id.tv_total_duration;
      TextView tvTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDuration == null) {
        break missingId;
      }

      id = R.id.vv_video_preview;
      TemplatePreviewVideoView vvVideoPreview = ViewBindings.findChildViewById(rootView, id);
      if (vvVideoPreview == null) {
        break missingId;
      }

      // The success path returns from inside the block, so the error code below runs only after a
      // break.
      return new DialogTemplatePreviewBinding((RelativeLayout) rootView, cbSelect, cvImage, cvVideo,
          flContainer, ivImagePreview, ivPlay, rlPreview, rlVideoBottom, sbVideoPreview, tvPlayTime,
          tvTotalDuration, vvVideoPreview);
    }
    // getResourceName converts the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
