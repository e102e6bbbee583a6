/*
 * Binds the activity_nice_wallpaper_preview layout: a back button, a preview image, clock and date
 * text, a bottom button in a constraint layout, and a VideoTextureView. The inflate overloads
 * inflate the layout unattached, attach it only on request, and hand the root to bind. bind
 * resolves the seven required IDs in order and constructs the binding only when all are present.
 * Otherwise it throws, naming the first missing ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaronia.finevideo.R;
import com.quaronia.finevideo.ui.widget.VideoTextureView;

/** View binding of the activity_nice_wallpaper_preview layout. */
public final class ActivityNiceWallpaperPreviewBinding implements ViewBinding {
  /**
   * Root LinearLayout, returned as is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBtnBottom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TextView tvBtnBottom;

  @NonNull
  public final TextView tvClock;

  @NonNull
  public final TextView tvDate;

  /**
   * The lookup casts to the app's own VideoTextureView widget, so a view of another class under
   * this ID fails with ClassCastException during bind.
   */
  @NonNull
  public final VideoTextureView viewFullTexture;

  private ActivityNiceWallpaperPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBtnBottom, @NonNull ImageView ivBack,
      @NonNull ImageView ivPreview, @NonNull TextView tvBtnBottom, @NonNull TextView tvClock,
      @NonNull TextView tvDate, @NonNull VideoTextureView viewFullTexture) {
    this.rootView = rootView;
    this.clBtnBottom = clBtnBottom;
    this.ivBack = ivBack;
    this.ivPreview = ivPreview;
    this.tvBtnBottom = tvBtnBottom;
    this.tvClock = tvClock;
    this.tvDate = tvDate;
    this.viewFullTexture = viewFullTexture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNiceWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNiceWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false so that the returned View is the layout root and not parent. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_nice_wallpaper_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNiceWallpaperPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its ID in id. A break therefore reports exactly the view that was
    // not found, and the remaining views are not searched.
    missingId: {
      id = R.id.cl_btn_bottom;
      ConstraintLayout clBtnBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBtnBottom == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tv_btn_bottom;
      TextView tvBtnBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnBottom == null) {
        break missingId;
      }

      id = R.id.tv_clock;
      // tvClock and tvDate are separate required lookups. Either one missing stops bind even if
      // the other is present.
      TextView tvClock = ViewBindings.findChildViewById(rootView, id);
      if (tvClock == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.view_full_texture;
      VideoTextureView viewFullTexture = ViewBindings.findChildViewById(rootView, id);
      if (viewFullTexture == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast requires the root of the layout to
      // be a LinearLayout.
      return new ActivityNiceWallpaperPreviewBinding((LinearLayout) rootView, clBtnBottom, ivBack,
      ivPreview, tvBtnBottom, tvClock, tvDate, viewFullTexture);
    }
    // Resolves the failed ID to its resource name for the message. An ID with no name makes this
    // call throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
