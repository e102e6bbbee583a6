/*
 * Settings-style page whose four entries each route a click to one action. Three ask the
 * PrivacyHelper.Callback singleton to open the privacy policy, user agreement or child privacy
 * page, and the settings entry passes the host activity to AdSdkFacade.notifyActivityPause. The
 * fragment loads no data, and initListeners only wires the view binding's click listeners.
 */
package com.melreria.myx.substitute.mine

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import com.quaronia.substitute.base.BaseSubstituteVBFragment
import com.melreria.myx.substitute.databinding.MiaoyanxiuFragmentMineBinding
import unnamed.AdSdkFacade
import unnamed.PrivacyHelper

class MiaoYanXiuMineFragment : BaseSubstituteVBFragment<MiaoyanxiuFragmentMineBinding, ViewModel>() {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): MiaoyanxiuFragmentMineBinding {
        return MiaoyanxiuFragmentMineBinding.inflate(inflater, container, false)
    }

    override fun onDataLoad() {
    }

    override fun initListeners() {
        // getInstance() is called at click time through a safe call, so when it returns null the
        // click does nothing.
        binding.privacyPolicyEntry.setOnClickListener { 
            onFirstEntryClick(it)
        }
        binding.userAgreementEntry.setOnClickListener {
            onSecondEntryClick(it)
        }
        binding.childPrivacyEntry.setOnClickListener { 
            onThirdEntryClick(it)
        }
        binding.settingsEntry.setOnClickListener { 
            onSettingsClick(it)
        }
    }

    private fun onFirstEntryClick(view: View) {
        PrivacyHelper.Callback.getInstance()?.openPrivacyPolicy()
    }

    private fun onSecondEntryClick(view: View) {
        PrivacyHelper.Callback.getInstance()?.openUserAgreement()
    }

    private fun onThirdEntryClick(view: View) {
        PrivacyHelper.Callback.getInstance()?.openChildPrivacy()
    }

    private fun onSettingsClick(view: View) {
        AdSdkFacade.notifyActivityPause(requireActivity())
    }
}
