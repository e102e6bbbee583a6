/*
 * Holds typed references to the twelve views of one layout with a LinearLayout root: three
 * ConstraintLayouts, seven ImageViews, a CameraView from the otaliastudios cameraview library and
 * a TextView. Either inflate overload inflates the layout and passes its root to bind. bind
 * searches the root for each id in the order the fields are declared and returns a binding only
 * when all twelve are present. Otherwise it stops at the first absent view and throws a
 * NullPointerException whose message carries that view's resource name.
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

import com.otaliastudios.cameraview.CameraView;
import com.quaronia.finevideo.R;

/** View binding of the activity_face_camera layout. */
public final class ActivityFaceCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clConfirm;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final ConstraintLayout clPreview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivImagePreview;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivOverturn;

  @NonNull
  public final ImageView ivShoot;

  @NonNull
  public final CameraView pvPreview;

  @NonNull
  public final TextView tvLoading;

  /**
   * Private, so each instance comes from bind with all twelve views already checked non-null.
   */
  private ActivityFaceCameraBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clConfirm, @NonNull ConstraintLayout clLoading,
      @NonNull ConstraintLayout clPreview, @NonNull ImageView ivBack, @NonNull ImageView ivChange,
      @NonNull ImageView ivConfirm, @NonNull ImageView ivImagePreview, @NonNull ImageView ivLoading,
      @NonNull ImageView ivOverturn, @NonNull ImageView ivShoot, @NonNull CameraView pvPreview,
      @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.clConfirm = clConfirm;
    this.clLoading = clLoading;
    this.clPreview = clPreview;
    this.ivBack = ivBack;
    this.ivChange = ivChange;
    this.ivConfirm = ivConfirm;
    this.ivImagePreview = ivImagePreview;
    this.ivLoading = ivLoading;
    this.ivOverturn = ivOverturn;
    this.ivShoot = ivShoot;
    this.pvPreview = pvPreview;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as the LinearLayout bind cast it to.
    return rootView;
  }

  @NonNull
  public static ActivityFaceCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root rather than parent; parent still
    // supplies layout params, and attachToParent true needs it non-null for addView.
    View root = inflater.inflate(R.layout.activity_face_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceCameraBinding bind(@NonNull View rootView) {
    // Set before each lookup, so at the error path it names the view that was not found.
    int id;
    missingId: {
      id = R.id.cl_confirm;
      ConstraintLayout clConfirm = ViewBindings.findChildViewById(rootView, id);
      if (clConfirm == null) {
        break missingId;
      }

      id = R.id.cl_loading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.cl_preview;
      ConstraintLayout clPreview = ViewBindings.findChildViewById(rootView, id);
      if (clPreview == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.iv_image_preview;
      ImageView ivImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (ivImagePreview == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_overturn;
      ImageView ivOverturn = ViewBindings.findChildViewById(rootView, id);
      if (ivOverturn == null) {
        break missingId;
      }

      id = R.id.iv_shoot;
      ImageView ivShoot = ViewBindings.findChildViewById(rootView, id);
      if (ivShoot == null) {
        break missingId;
      }

      // findChildViewById casts the found view to the declared type, so a view under pv_preview
      // that is not a CameraView throws ClassCastException here rather than breaking.
      id = R.id.pv_preview;
      CameraView pvPreview = ViewBindings.findChildViewById(rootView, id);
      if (pvPreview == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the LinearLayout cast throws
      // ClassCastException for a root of another type.
      return new ActivityFaceCameraBinding((LinearLayout) rootView, clConfirm, clLoading, clPreview,
      ivBack, ivChange, ivConfirm, ivImagePreview, ivLoading, ivOverturn, ivShoot, pvPreview,
      tvLoading);
    }
    // Example: if cl_confirm, cl_loading and cl_preview resolve but iv_back does not, id is
    // R.id.iv_back and the message ends with its resource name, ending in id/iv_back; later
    // missing views are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
