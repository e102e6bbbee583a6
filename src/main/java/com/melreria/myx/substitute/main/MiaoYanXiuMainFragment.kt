/*
 * This fragment shows the main page. Four of its buttons open the play-way preview activity, and
 * each passes its own item type. The refresh button stays in the fragment and goes through
 * refreshMain, which looks up the main view model only when first needed.
 */
package com.melreria.myx.substitute.main

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.ViewModel

import com.quaronia.substitute.base.BaseSubstituteVBFragment
import com.melreria.myx.substitute.databinding.MiaoyanxiuFragmentMainBinding
import com.melreria.myx.substitute.playway.bean.MiaoYanXiuPlayWayItemType
import com.melreria.myx.substitute.playway.page.MiaoYanXiuPlayWayPreviewActivity
import com.melreria.myx.substitute.vm.MiaoYanXiuMainVM

class MiaoYanXiuMainFragment : BaseSubstituteVBFragment<MiaoyanxiuFragmentMainBinding, ViewModel>() {
    /**
     * This stays null until the first refresh. After that it keeps the first instance obtained.
     */
    var mainVM: MiaoYanXiuMainVM? = null
    override fun initData() {

    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): MiaoyanxiuFragmentMainBinding {
        // Passing false leaves attaching the inflated root to the fragment framework, so it is not
        // added to the container twice.
        return MiaoyanxiuFragmentMainBinding.inflate(inflater, container, false)
    }

    override fun initListener() {
        // Only the enum value differs between the preview buttons; the same launcher starts the
        // same activity each time.
        getBinding().btnFacePretty.setOnClickListener {
            MiaoYanXiuPlayWayPreviewActivity.launcher.start(requireContext(), MiaoYanXiuPlayWayItemType.FACE_PRETTY)
        }
        getBinding().btnPhotoRestoration.setOnClickListener {
            MiaoYanXiuPlayWayPreviewActivity.launcher.start(requireContext(), MiaoYanXiuPlayWayItemType.PHOTO_RESTORATION)
        }
        getBinding().btnRefresh.setOnClickListener {
            refreshMain()
        }
        getBinding().btnMasculine.setOnClickListener {
            MiaoYanXiuPlayWayPreviewActivity.launcher.start(requireContext(), MiaoYanXiuPlayWayItemType.MASCULINE)
        }
        getBinding().btnFeminine.setOnClickListener {
            MiaoYanXiuPlayWayPreviewActivity.launcher.start(requireContext(), MiaoYanXiuPlayWayItemType.FEMININE)
        }
    }

    // The main view model is fetched on first use and then asked to refresh.
    fun refreshMain() {
        // The elvis means later refreshes reuse the stored instance instead of looking it up
        // again.
        mainVM = mainVM ?: getViewModel(MiaoYanXiuMainVM::class.java)
        mainVM?.refresh()
    }
}
