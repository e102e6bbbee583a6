/*
 * Binds the dialog_tab_list layout: a LinearLayout root with a RecyclerView and a close TextView.
 * inflate creates the tree, optionally adds it to a parent, and passes the root to bind, which
 * looks up both children and throws if either is missing. The binding only finds the RecyclerView
 * and sets no adapter or layout manager on it.
 */
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaronia.finevideo.R;

/** View binding of the dialog_tab_list layout. */
public final class DialogTabListBinding implements ViewBinding {
  /**
   * Cast from bind's argument to LinearLayout, so another root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RecyclerView, so the view with the rv_tab_list id must be one, or the assignment cast
   * in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView rvTabList;

  @NonNull
  public final TextView tvClose;

  private DialogTabListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvTabList,
      @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.rvTabList = rvTabList;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTabListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root; manual attaching follows.
    View root = inflater.inflate(R.layout.dialog_tab_list, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTabListBinding bind(@NonNull View rootView) {
    int id;
    // rv_tab_list is checked before tv_close, so if both are absent the message names rv_tab_list.
    missingId: {
      id = R.id.rv_tab_list;
      RecyclerView rvTabList = ViewBindings.findChildViewById(rootView, id);
      if (rvTabList == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      return new DialogTabListBinding((LinearLayout) rootView, rvTabList, tvClose);
    }
    // getResourceName turns the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
