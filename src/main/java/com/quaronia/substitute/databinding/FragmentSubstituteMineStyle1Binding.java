/*
 * inflate builds the layout and hands it to bind, which looks up the four ConstraintLayout
 * children by id, in a fixed order, and wraps them together with the root. The first id not found
 * stops the lookup and throws, naming that id's resource, so the layout must keep all four ids and
 * a LinearLayout root.
 */
package com.quaronia.substitute.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaronia.substitute.R;

/** View binding of the fragment_substitute_mine_style1 layout. */
public final class FragmentSubstituteMineStyle1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clFeedback;

  @NonNull
  public final ConstraintLayout clPrivacyAgreement;

  @NonNull
  public final ConstraintLayout clRevokeUserAgreement;

  @NonNull
  public final ConstraintLayout clUserAgreement;

  private FragmentSubstituteMineStyle1Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clFeedback, @NonNull ConstraintLayout clPrivacyAgreement,
      @NonNull ConstraintLayout clRevokeUserAgreement, @NonNull ConstraintLayout clUserAgreement) {
    this.rootView = rootView;
    this.clFeedback = clFeedback;
    this.clPrivacyAgreement = clPrivacyAgreement;
    this.clRevokeUserAgreement = clRevokeUserAgreement;
    this.clUserAgreement = clUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubstituteMineStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against one and the root is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubstituteMineStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_substitute_mine_style1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubstituteMineStyle1Binding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id holding the view id that was not found.
    missingId: {
      id = R.id.cl_feedback;
      // Searches rootView's children and their descendants, not rootView itself.
      ConstraintLayout clFeedback = ViewBindings.findChildViewById(rootView, id);
      if (clFeedback == null) {
        break missingId;
      }

      id = R.id.cl_privacy_agreement;
      ConstraintLayout clPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (clPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.cl_revoke_user_agreement;
      ConstraintLayout clRevokeUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (clRevokeUserAgreement == null) {
        break missingId;
      }

      id = R.id.cl_user_agreement;
      ConstraintLayout clUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (clUserAgreement == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new FragmentSubstituteMineStyle1Binding((LinearLayout) rootView, clFeedback,
      clPrivacyAgreement, clRevokeUserAgreement, clUserAgreement);
    }
    // getResourceName gives the package:type/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
