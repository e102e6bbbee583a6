/*
 * Shows the hair style catalogue as a two-column grid and opens a preview for the tapped entry.
 * The base fragment calls inflateBinding to create the view and initData to fill the list.
 * setupList configures the RecyclerView through the BRV extensions and registers one item layout.
 * It binds each MiaoYanXiuHairStyleItem to a cover image and a name, then assigns the list from
 * MiaoYanXiuHairStyleDataHelper as the adapter models.
 */
package com.melreria.myx.substitute.hairstyle.page

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.quaronia.substitute.base.BaseSubstituteVBFragment
import com.melreria.myx.substitute.R
import com.melreria.myx.substitute.databinding.MiaoyanxiuFragmentHairstyleBinding
import com.melreria.myx.substitute.databinding.MiaoyanxiuItemFragmentHairstyleBinding
import com.melreria.myx.substitute.hairstyle.bean.MiaoYanXiuHairStyleItem
import com.melreria.myx.substitute.hairstyle.data.MiaoYanXiuHairStyleDataHelper
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import unnamed.dpToPxInt
import unnamed.ImageLoader

class MiaoYanXiuHairStyleFragment :
    BaseSubstituteVBFragment<MiaoyanxiuFragmentHairstyleBinding, ViewModel>() {

    override fun initListeners() {

    }

    /**
     * Click handling is registered inside the adapter in setupList, so initListeners has nothing
     * to do.
     */
    override fun initData() {
        setupList()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): MiaoyanxiuFragmentHairstyleBinding {
        return MiaoyanxiuFragmentHairstyleBinding.inflate(inflater, container, false)
    }

    fun setupList() {
        // The grid has two columns, and the two divider calls add 11 dp of spacing for the
        // horizontal orientation and 12 dp for the vertical one, each converted with the
        // fragment's context.
        binding.rvList.grid(2)
            .divider {
                orientation = DividerOrientation.HORIZONTAL
                setDivider(11.dpToPxInt(requireContext()))
            }.divider {
                orientation = DividerOrientation.VERTICAL
                setDivider(12.dpToPxInt(requireContext()))
            }.setup {
                R.layout.miaoyanxiu_item_fragment_hairstyle.let { id ->
                    addType<MiaoYanXiuHairStyleItem>(id)
                }
                // Only taps on the csl_main view open the preview, and the bound item is passed
                // along so the next screen receives it through its intent.
                onClick(R.id.csl_main) {
                    val item: MiaoYanXiuHairStyleItem = getModel()
                    MiaoYanXiuHairStylePreviewActivity.start(context, item)
                }
                onBind {
                    val item: MiaoYanXiuHairStyleItem = getModel()
                    val vbm: MiaoyanxiuItemFragmentHairstyleBinding = getBinding()
                    // The cover is loaded with the launcher icon as the fallback resource, a 12 dp
                    // radius on all corners and 0 for the border argument.
                    ImageLoader.loadRoundedWithBorder(
                        context,
                        item.coverUrl,
                        vbm.ivImg,
                        R.mipmap.ic_launcher,
                        12.dpToPxInt(context),
                        0,
                        RoundedCornersTransformation.CornerType.ALL
                    )
                    vbm.tvName.text = item.name
                }
            }.models = MiaoYanXiuHairStyleDataHelper.getHairStyleList()
    }
}
