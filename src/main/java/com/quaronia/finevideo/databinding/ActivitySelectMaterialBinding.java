/*
 * Binds the activity_select_material layout: a loading overlay with a progress bar and progress
 * text, a top bar with a close button and selected-folder text, a RecyclerView, and a frame used
 * as a container. inflate creates the view tree and always passes the unattached root to bind
 * before any optional attaching. bind resolves the eight required IDs in order and builds the
 * binding only if all eight are found. The first missing one ends the search with a
 * NullPointerException that names it.
 */
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaronia.finevideo.R;

/** View binding of the activity_select_material layout. */
public final class ActivitySelectMaterialBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Required like every other field, so the layout must declare this FrameLayout even when nothing
   * is placed in it.
   */
  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvLoadingProgress;

  @NonNull
  public final TextView tvSelectedFolder;

  private ActivitySelectMaterialBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clLoading, @NonNull ConstraintLayout clTop,
      @NonNull FrameLayout flAdContainer, @NonNull ImageView ivClose,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvList,
      @NonNull TextView tvLoadingProgress, @NonNull TextView tvSelectedFolder) {
    this.rootView = rootView;
    this.clLoading = clLoading;
    this.clTop = clTop;
    this.flAdContainer = flAdContainer;
    this.ivClose = ivClose;
    this.pbLoading = pbLoading;
    this.rvList = rvList;
    this.tvLoadingProgress = tvLoadingProgress;
    this.tvSelectedFolder = tvSelectedFolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with a null parent, so attaching and parent layout params are both skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that bind searches from the layout root. When attachToParent
    // is true, parent is required to be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_select_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectMaterialBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding its ID, and the error after
    // the block reports only that one.
    missingId: {
      id = R.id.cl_loading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.fl_ad_container;
      FrameLayout flAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      // The generic lookup takes ProgressBar from the variable type, so a view with this ID of
      // another class throws ClassCastException here rather than counting as missing.
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_loading_progress;
      TextView tvLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingProgress == null) {
        break missingId;
      }

      id = R.id.tv_selected_folder;
      TextView tvSelectedFolder = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedFolder == null) {
        break missingId;
      }

      // Only reached with all eight views found. It also requires rootView to be a LinearLayout,
      // or the cast throws.
      return new ActivitySelectMaterialBinding((LinearLayout) rootView, clLoading, clTop,
      flAdContainer, ivClose, pbLoading, rvList, tvLoadingProgress, tvSelectedFolder);
    }
    // Looks up the resource name of the missing ID for the message. It throws
    // Resources.NotFoundException if the ID cannot be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
