/*
 * Builds the "mine" page, whose rows open the user agreement, feedback or privacy policy through
 * PrivacyHelper's callback. When the configured product id is 1410104, it also registers a back
 * callback on the host activity that sends each back press to SubstituteAdUtils before normal back
 * handling.
 */
package com.quaronia.substitute.page

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import com.quaronia.ad.SubstituteAdUtils
import com.quaronia.substitute.base.BaseSubstituteFragment
import com.quaronia.substitute.databinding.FragmentSubstituteMineStyle1Binding
import unnamed.AdSdkFacade
import unnamed.AppBuildInfo
import unnamed.PrivacyHelper

class SubstituteMineStyle1Fragment :
    BaseSubstituteFragment<FragmentSubstituteMineStyle1Binding>() {

    override fun initData() {
        // Other products skip the callback and rely on SubstituteMainActivity.onBackPressed
        // calling interceptBackPressed itself.
        if (AppBuildInfo.AppConfigHolder.getProductId() != "1410104") return
        getHostActivity()?.apply {
            // A null owner ties the callback to no lifecycle, so it stays registered after the
            // view is gone. Its starting enabled state comes from isBackInterceptEnabled.
            onBackPressedDispatcher.addCallback(null, SubstituteAdUtils.isBackInterceptEnabled()) {
                // While enabled, this callback offers every back press to interceptBackPressed.
                // A press it does not consume is passed on to the dispatcher.
                if (!SubstituteAdUtils.interceptBackPressed(this@apply)) {
                    // The callback disables itself before re-dispatching. Otherwise the dispatcher
                    // would hand the same press back to it in a loop. Re-enabling afterwards lets
                    // the next press reach the interceptor again.
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSubstituteMineStyle1Binding {
        return FragmentSubstituteMineStyle1Binding.inflate(inflater, container, false)
    }

    /**
     * Each click looks up PrivacyHelper's callback at that moment. If none is set, the click does
     * nothing.
     */
    override fun initView() {
        binding.clUserAgreement.setOnClickListener {
            PrivacyHelper.getCallback()?.openUserAgreement()
        }
        binding.clFeedback.setOnClickListener {
            PrivacyHelper.getCallback()?.openFeedback()
        }
        binding.clPrivacyAgreement.setOnClickListener {
            PrivacyHelper.getCallback()?.openPrivacyPolicy()
        }
        // This row only calls AdSdkFacade.notifyActivityPause with the host activity.
        binding.clRevokeUserAgreement.setOnClickListener {
            AdSdkFacade.notifyActivityPause(requireActivity())
        }
    }
}
