/*
 * Binds the fuse-face detail layout, a LinearLayout root, to fields for its cover image, collect
 * icon and make text. bind looks them up in that order and throws naming the first missing id. The
 * binding is built only when all three are present.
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

/** View binding of the fragment_fuse_face_detail layout. */
public final class FragmentFuseFaceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final TextView tvMake;

  /**
   * Reached only through bind, so all three children are non-null when stored.
   */
  private FragmentFuseFaceDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover, @NonNull ImageView ivCollect, @NonNull TextView tvMake) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivCollect = ivCollect;
    this.tvMake = tvMake;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFuseFaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuseFaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the root by hand returns the layout root itself for bind to
    // cast.
    View root = inflater.inflate(R.layout.fragment_fuse_face_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFuseFaceDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cover is checked first, so a layout missing both iv_cover and tv_make reports
      // iv_cover.
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.tv_make;
      TextView tvMake = ViewBindings.findChildViewById(rootView, id);
      if (tvMake == null) {
        break missingId;
      }

      return new FragmentFuseFaceDetailBinding((LinearLayout) rootView, ivCover, ivCollect, tvMake);
    }
    // The value left in id is the one that failed, and it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
