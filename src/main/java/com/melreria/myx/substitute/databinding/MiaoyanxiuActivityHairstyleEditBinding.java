/*
 * Wraps the hairstyle edit layout: its root LinearLayout and seven child views looked up by the
 * IDs b through h, typed as a FrameLayout, two ImageViews, a ProgressBar, a RecyclerView and two
 * TextViews. Both inflate overloads inflate the layout and hand the root to bind, which builds the
 * instance only when all seven are found and otherwise throws naming the first absent ID.
 */
package com.melreria.myx.substitute.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melreria.myx.substitute.R;

/** View binding of the miaoyanxiu_activity_hairstyle_edit layout. */
public final class MiaoyanxiuActivityHairstyleEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields b through h each hold the view found under the R.id constant of the same name, in the
   * order bind looks them up.
   */
  @NonNull
  public final FrameLayout b;

  @NonNull
  public final ImageView c;

  @NonNull
  public final ImageView d;

  @NonNull
  public final ProgressBar e;

  @NonNull
  public final RecyclerView f;

  @NonNull
  public final TextView g;

  @NonNull
  public final TextView h;

  private MiaoyanxiuActivityHairstyleEditBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout b, @NonNull ImageView c, @NonNull ImageView d, @NonNull ProgressBar e,
      @NonNull RecyclerView f, @NonNull TextView g, @NonNull TextView h) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiaoyanxiuActivityHairstyleEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiaoyanxiuActivityHairstyleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only supplies layout params, and the manual addView needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.miaoyanxiu_activity_hairstyle_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiaoyanxiuActivityHairstyleEditBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, on a break, it names the failing view; if c is found
    // but d is not, the message reports the resource name of d.
    missingId: {
      id = R.id.b;
      FrameLayout b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.c;
      ImageView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.d;
      ImageView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.e;
      ProgressBar e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.f;
      RecyclerView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.g;
      TextView g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.h;
      TextView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      return new MiaoyanxiuActivityHairstyleEditBinding((LinearLayout) rootView, b, c, d, e, f, g,
      h);
    }
    // getResourceName turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
