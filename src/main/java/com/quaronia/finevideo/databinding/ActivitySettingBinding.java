/*
 * Holds typed references to the views of the activity_setting layout so that callers can reach
 * them without repeated lookups. inflate builds the view tree and hands its root to bind. bind
 * finds each required child by id, wraps the included toolbar in its own binding and passes
 * everything to the private constructor. Lookups happen only once, in bind; after that every field
 * is a fixed reference into that one tree, so the binding is only as current as its root view. A
 * missing id stops binding with a NullPointerException that names that id.
 */
package com.quaronia.finevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.quaronia.finevideo.R;

/** View binding of the activity_setting layout. */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The root of the inflated tree. bind casts the given view to LinearLayout only after every
   * child lookup has succeeded, so a root of another type fails with ClassCastException at that
   * last step.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final ImageView ivNewVersion;

  /**
   * This field and the next three line fields are typed as plain View, so only generic View
   * operations such as changing visibility are available without a cast.
   */
  @NonNull
  public final View lineBindPhone;

  @NonNull
  public final View lineBindWechat;

  @NonNull
  public final View lineTestSwitcher;

  @NonNull
  public final View lineUnderAccountCancellation;

  @NonNull
  public final LinearLayout llAccountCancellation;

  @NonNull
  public final LinearLayout llAssess;

  @NonNull
  public final LinearLayout llAutoRenewalAgreement;

  @NonNull
  public final LinearLayout llBindPhone;

  @NonNull
  public final LinearLayout llBindWechat;

  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final LinearLayout llContactUs;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llPaymentAgreement;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llTestSwitcher;

  @NonNull
  public final LinearLayout llUserProtocol;

  @NonNull
  public final LinearLayout llWallpaperFloatBallSwitcher;

  @NonNull
  public final SwitchButton sbExport720p;

  @NonNull
  public final SwitchButton sbWallpaperFloatBall;

  /**
   * Holds a nested binding rather than a view. bind finds the toolbar's root by id and hands it to
   * LayoutToolbarBinding.bind, so the toolbar's own children are reached through this object.
   */
  @NonNull
  public final LayoutToolbarBinding tbToolbar;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvTestSwitcher;

  /**
   * Declared as LinearLayout despite its tv prefix, matching the type bind looks up, so code that
   * treats it as a TextView will not compile.
   */
  @NonNull
  public final LinearLayout tvVersionCheck;

  @NonNull
  public final TextView tvVersionName;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogout,
      @NonNull ImageView ivNewVersion, @NonNull View lineBindPhone, @NonNull View lineBindWechat,
      @NonNull View lineTestSwitcher, @NonNull View lineUnderAccountCancellation,
      @NonNull LinearLayout llAccountCancellation, @NonNull LinearLayout llAssess,
      @NonNull LinearLayout llAutoRenewalAgreement, @NonNull LinearLayout llBindPhone,
      @NonNull LinearLayout llBindWechat, @NonNull LinearLayout llClearCache,
      @NonNull LinearLayout llContactUs, @NonNull LinearLayout llFeedback,
      @NonNull LinearLayout llPaymentAgreement, @NonNull LinearLayout llPrivacy,
      @NonNull LinearLayout llTestSwitcher, @NonNull LinearLayout llUserProtocol,
      @NonNull LinearLayout llWallpaperFloatBallSwitcher, @NonNull SwitchButton sbExport720p,
      @NonNull SwitchButton sbWallpaperFloatBall, @NonNull LayoutToolbarBinding tbToolbar,
      @NonNull TextView tvCacheSize, @NonNull TextView tvTestSwitcher,
      @NonNull LinearLayout tvVersionCheck, @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.ivNewVersion = ivNewVersion;
    this.lineBindPhone = lineBindPhone;
    this.lineBindWechat = lineBindWechat;
    this.lineTestSwitcher = lineTestSwitcher;
    this.lineUnderAccountCancellation = lineUnderAccountCancellation;
    this.llAccountCancellation = llAccountCancellation;
    this.llAssess = llAssess;
    this.llAutoRenewalAgreement = llAutoRenewalAgreement;
    this.llBindPhone = llBindPhone;
    this.llBindWechat = llBindWechat;
    this.llClearCache = llClearCache;
    this.llContactUs = llContactUs;
    this.llFeedback = llFeedback;
    this.llPaymentAgreement = llPaymentAgreement;
    this.llPrivacy = llPrivacy;
    this.llTestSwitcher = llTestSwitcher;
    this.llUserProtocol = llUserProtocol;
    this.llWallpaperFloatBallSwitcher = llWallpaperFloatBallSwitcher;
    this.sbExport720p = sbExport720p;
    this.sbWallpaperFloatBall = sbWallpaperFloatBall;
    this.tbToolbar = tbToolbar;
    this.tvCacheSize = tvCacheSize;
    this.tvTestSwitcher = tvTestSwitcher;
    this.tvVersionCheck = tvVersionCheck;
    this.tvVersionName = tvVersionName;
  }

  /**
   * Returns the exact view bind was given, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to resolve against
   * and nothing is attached. The caller must place the returned root itself.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and, when asked, adds the root afterwards. The parent
   * still supplies layout params for the root, and bind always gets the inflated root rather than
   * the parent that an attaching inflate would return. With attachToParent true, parent must be
   * non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required children in a fixed order and builds the binding only if all of them are
   * present. The labeled block lets a failed check jump straight to the error path with id still
   * holding the view that was not found. For example, if ll_clear_cache is absent, id holds
   * R.id.ll_clear_cache when the block is left, and the exception message ends with its resource
   * name.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, which is why its value after a break names the first
    // missing view. Later lookups are never tried.
    missingId: {
      id = R.id.btn_logout;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches.
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.iv_new_version;
      ImageView ivNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (ivNewVersion == null) {
        break missingId;
      }

      id = R.id.line_bind_phone;
      View lineBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (lineBindPhone == null) {
        break missingId;
      }

      id = R.id.line_bind_wechat;
      View lineBindWechat = ViewBindings.findChildViewById(rootView, id);
      if (lineBindWechat == null) {
        break missingId;
      }

      id = R.id.line_test_switcher;
      View lineTestSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (lineTestSwitcher == null) {
        break missingId;
      }

      id = R.id.line_under_account_cancellation;
      View lineUnderAccountCancellation = ViewBindings.findChildViewById(rootView, id);
      if (lineUnderAccountCancellation == null) {
        break missingId;
      }

      id = R.id.ll_account_cancellation;
      LinearLayout llAccountCancellation = ViewBindings.findChildViewById(rootView, id);
      if (llAccountCancellation == null) {
        break missingId;
      }

      id = R.id.ll_assess;
      LinearLayout llAssess = ViewBindings.findChildViewById(rootView, id);
      if (llAssess == null) {
        break missingId;
      }

      id = R.id.ll_auto_renewal_agreement;
      LinearLayout llAutoRenewalAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAutoRenewalAgreement == null) {
        break missingId;
      }

      id = R.id.ll_bind_phone;
      LinearLayout llBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (llBindPhone == null) {
        break missingId;
      }

      id = R.id.ll_bind_wechat;
      LinearLayout llBindWechat = ViewBindings.findChildViewById(rootView, id);
      if (llBindWechat == null) {
        break missingId;
      }

      id = R.id.ll_clear_cache;
      LinearLayout llClearCache = ViewBindings.findChildViewById(rootView, id);
      if (llClearCache == null) {
        break missingId;
      }

      id = R.id.ll_contact_us;
      LinearLayout llContactUs = ViewBindings.findChildViewById(rootView, id);
      if (llContactUs == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_payment_agreement;
      LinearLayout llPaymentAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentAgreement == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_test_switcher;
      LinearLayout llTestSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (llTestSwitcher == null) {
        break missingId;
      }

      id = R.id.ll_user_protocol;
      LinearLayout llUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llUserProtocol == null) {
        break missingId;
      }

      id = R.id.ll_wallpaper_float_ball_switcher;
      LinearLayout llWallpaperFloatBallSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (llWallpaperFloatBallSwitcher == null) {
        break missingId;
      }

      id = R.id.sb_export_720p;
      SwitchButton sbExport720p = ViewBindings.findChildViewById(rootView, id);
      if (sbExport720p == null) {
        break missingId;
      }

      id = R.id.sb_wallpaper_float_ball;
      SwitchButton sbWallpaperFloatBall = ViewBindings.findChildViewById(rootView, id);
      if (sbWallpaperFloatBall == null) {
        break missingId;
      }

      id = R.id.tb_toolbar;
      View tbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tbToolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so it is first found as a plain View and then bound
      // separately. A failure inside LayoutToolbarBinding.bind propagates from here rather than
      // through the missingId path.
      LayoutToolbarBinding binding_tbToolbar = LayoutToolbarBinding.bind(tbToolbar);

      id = R.id.tv_cache_size;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_test_switcher;
      TextView tvTestSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (tvTestSwitcher == null) {
        break missingId;
      }

      id = R.id.tv_version_check;
      LinearLayout tvVersionCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionCheck == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Many neighbours share a type
      // (LinearLayout, View, TextView), so a swap would still compile and bind the wrong views.
      return new ActivitySettingBinding((LinearLayout) rootView, btnLogout, ivNewVersion,
      lineBindPhone, lineBindWechat, lineTestSwitcher, lineUnderAccountCancellation,
      llAccountCancellation, llAssess, llAutoRenewalAgreement, llBindPhone, llBindWechat,
      llClearCache, llContactUs, llFeedback, llPaymentAgreement, llPrivacy, llTestSwitcher,
      llUserProtocol, llWallpaperFloatBallSwitcher, sbExport720p, sbWallpaperFloatBall,
      binding_tbToolbar, tvCacheSize, tvTestSwitcher, tvVersionCheck, tvVersionName);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/entry
    // name for the message, and it throws Resources.NotFoundException itself if the id is unknown
    // to the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding throws rather than returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
