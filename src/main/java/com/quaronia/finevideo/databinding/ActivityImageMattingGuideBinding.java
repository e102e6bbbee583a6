/*
 * Binds the activity_image_matting_guide layout: a BannerViewPager, a back image and a make text
 * view. Both inflate overloads funnel into bind. bind looks the three IDs up in order and throws
 * with the name of the first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaronia.finevideo.R;
import com.zhpan.bannerview.BannerViewPager;

/** View binding of the activity_image_matting_guide layout. */
public final class ActivityImageMattingGuideBinding implements ViewBinding {
  /**
   * Root returned by getRoot, which requires the layout root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvMake;

  private ActivityImageMattingGuideBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager banner, @NonNull ImageView ivBack, @NonNull TextView tvMake) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivBack = ivBack;
    this.tvMake = tvMake;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageMattingGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageMattingGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so bind sees the layout root, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_image_matting_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageMattingGuideBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the missing view's ID for the message after the block.
    missingId: {
      id = R.id.banner;
      // The declared type makes the lookup cast to the banner library's class, which fails with
      // ClassCastException if a view of another class holds this ID.
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_make;
      TextView tvMake = ViewBindings.findChildViewById(rootView, id);
      if (tvMake == null) {
        break missingId;
      }

      // Reached only when all three views exist.
      return new ActivityImageMattingGuideBinding((LinearLayout) rootView, banner, ivBack, tvMake);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
