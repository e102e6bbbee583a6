/*
 * Wraps the mine fragment layout: its root LinearLayout and four TextViews found by ID. Both
 * inflate overloads inflate the layout and hand the root to bind, which looks up the four IDs in
 * field order and builds the binding only when all exist, otherwise throwing and naming the first
 * missing ID.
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

/** View binding of the miaoyanxiu_fragment_mine layout. */
public final class MiaoyanxiuFragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView childPrivacyEntry;

  @NonNull
  public final TextView privacyPolicyEntry;

  @NonNull
  public final TextView settingsEntry;

  @NonNull
  public final TextView userAgreementEntry;

  /**
   * Private, so the only way to get an instance is bind, after all four views were found.
   */
  private MiaoyanxiuFragmentMineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView childPrivacyEntry, @NonNull TextView privacyPolicyEntry,
      @NonNull TextView settingsEntry, @NonNull TextView userAgreementEntry) {
    this.rootView = rootView;
    this.childPrivacyEntry = childPrivacyEntry;
    this.privacyPolicyEntry = privacyPolicyEntry;
    this.settingsEntry = settingsEntry;
    this.userAgreementEntry = userAgreementEntry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiaoyanxiuFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiaoyanxiuFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; with attachToParent true the root is added below, so parent
    // must not be null then.
    View root = inflater.inflate(R.layout.miaoyanxiu_fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiaoyanxiuFragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup so a break leaves it on the failed ID; if settings_entry
    // is missing, user_agreement_entry is never searched and the message names settings_entry.
    missingId: {
      id = R.id.child_privacy_entry;
      TextView childPrivacyEntry = ViewBindings.findChildViewById(rootView, id);
      if (childPrivacyEntry == null) {
        break missingId;
      }

      id = R.id.privacy_policy_entry;
      TextView privacyPolicyEntry = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyEntry == null) {
        break missingId;
      }

      id = R.id.settings_entry;
      TextView settingsEntry = ViewBindings.findChildViewById(rootView, id);
      if (settingsEntry == null) {
        break missingId;
      }

      id = R.id.user_agreement_entry;
      TextView userAgreementEntry = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementEntry == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new MiaoyanxiuFragmentMineBinding((LinearLayout) rootView, childPrivacyEntry,
      privacyPolicyEntry, settingsEntry, userAgreementEntry);
    }
    // Turns the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
