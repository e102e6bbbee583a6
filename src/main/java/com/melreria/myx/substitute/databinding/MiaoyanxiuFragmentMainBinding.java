/*
 * Wraps the main fragment layout: its root LinearLayout and five TextViews found by ID. Both
 * inflate overloads inflate the layout and pass the root to bind, which searches the IDs in field
 * order and builds the binding only if all five are present, otherwise throwing a
 * NullPointerException that names the first missing one.
 */
package com.melreria.myx.substitute.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreria.myx.substitute.R;

/** View binding of the miaoyanxiu_fragment_main layout. */
public final class MiaoyanxiuFragmentMainBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout, and the value getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFacePretty;

  @NonNull
  public final TextView btnFeminine;

  @NonNull
  public final TextView btnMasculine;

  @NonNull
  public final TextView btnPhotoRestoration;

  @NonNull
  public final TextView btnRefresh;

  private MiaoyanxiuFragmentMainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnFacePretty, @NonNull TextView btnFeminine,
      @NonNull TextView btnMasculine, @NonNull TextView btnPhotoRestoration,
      @NonNull TextView btnRefresh) {
    this.rootView = rootView;
    this.btnFacePretty = btnFacePretty;
    this.btnFeminine = btnFeminine;
    this.btnMasculine = btnMasculine;
    this.btnPhotoRestoration = btnPhotoRestoration;
    this.btnRefresh = btnRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiaoyanxiuFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null for parent and false for attachToParent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiaoyanxiuFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching is done by addView below, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.miaoyanxiu_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiaoyanxiuFragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is written to id just before its lookup, so on a break id points at the view that
    // failed; for instance, if btn_masculine is absent the message names it, and
    // btn_photo_restoration and btn_refresh are not searched.
    missingId: {
      id = R.id.btn_face_pretty;
      TextView btnFacePretty = ViewBindings.findChildViewById(rootView, id);
      if (btnFacePretty == null) {
        break missingId;
      }

      id = R.id.btn_feminine;
      TextView btnFeminine = ViewBindings.findChildViewById(rootView, id);
      if (btnFeminine == null) {
        break missingId;
      }

      id = R.id.btn_masculine;
      TextView btnMasculine = ViewBindings.findChildViewById(rootView, id);
      if (btnMasculine == null) {
        break missingId;
      }

      id = R.id.btn_photo_restoration;
      TextView btnPhotoRestoration = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotoRestoration == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      TextView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      return new MiaoyanxiuFragmentMainBinding((LinearLayout) rootView, btnFacePretty, btnFeminine,
      btnMasculine, btnPhotoRestoration, btnRefresh);
    }
    // getResourceName turns the numeric ID into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
