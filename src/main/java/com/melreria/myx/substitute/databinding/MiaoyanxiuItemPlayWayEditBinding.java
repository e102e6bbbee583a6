/*
 * Wraps the play-way edit item layout: its root LinearLayout, an ImageView, two TextViews and a
 * plain View found by ID. The inflate overloads inflate the layout and pass the root to bind,
 * which returns a binding only if all four views are found and otherwise throws naming the first
 * missing ID.
 */
package com.melreria.myx.substitute.databinding;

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

import com.melreria.myx.substitute.R;

/** View binding of the miaoyanxiu_item_play_way_edit layout. */
public final class MiaoyanxiuItemPlayWayEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView originMark;

  /**
   * Held as a plain View, so whatever view class carries selection_border is accepted.
   */
  @NonNull
  public final View selectionBorder;

  @NonNull
  public final TextView tvName;

  private MiaoyanxiuItemPlayWayEditBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCover, @NonNull TextView originMark, @NonNull View selectionBorder,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.originMark = originMark;
    this.selectionBorder = selectionBorder;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiaoyanxiuItemPlayWayEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing attached and no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiaoyanxiuItemPlayWayEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a true attachToParent adds the root below, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.miaoyanxiu_item_play_way_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiaoyanxiuItemPlayWayEditBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first failure; if origin_mark is missing,
    // selection_border and tv_name are never searched and the message names origin_mark.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.origin_mark;
      TextView originMark = ViewBindings.findChildViewById(rootView, id);
      if (originMark == null) {
        break missingId;
      }

      id = R.id.selection_border;
      View selectionBorder = ViewBindings.findChildViewById(rootView, id);
      if (selectionBorder == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new MiaoyanxiuItemPlayWayEditBinding((LinearLayout) rootView, ivCover, originMark,
      selectionBorder, tvName);
    }
    // Turns the numeric ID left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
