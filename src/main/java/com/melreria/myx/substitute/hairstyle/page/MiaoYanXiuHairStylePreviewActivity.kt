/*
 * Previews one hair style and leads the user to pick a source material before editing. start packs
 * the chosen item into the intent under ITEM_KEY, and initView makes the status bar transparent
 * and wires the back and select-material buttons. onActivityResult pairs a returned LocalFile with
 * the item still held in this activity's intent, then opens MiaoYanXiuHairStyleEditActivity.
 */
package com.melreria.myx.substitute.hairstyle.page

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.substitute.base.BaseSubstituteActivity
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import com.quaronia.substitute.common.SubstituteSelectMaterialActivity
import com.melreria.myx.substitute.R
import com.melreria.myx.substitute.databinding.MiaoyanxiuAcitivityHairstylePreviewBinding
import com.melreria.myx.substitute.hairstyle.bean.MiaoYanXiuHairStyleItem

class MiaoYanXiuHairStylePreviewActivity :
    BaseSubstituteActivity<MiaoyanxiuAcitivityHairstylePreviewBinding>() {

    companion object {

        const val ITEM_KEY = "key_item"

        /**
         * The item is read back with getSerializableExtra and cast, so it must travel as a
         * Serializable extra.
         */
        fun start(context: Context, item: MiaoYanXiuHairStyleItem) {
            val intent = Intent(context, MiaoYanXiuHairStylePreviewActivity::class.java)
            intent.putExtra(ITEM_KEY, item)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        //设置沉浸式
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.white)
            .statusBarDarkFont(true, 0.2f)
            .transparentStatusBar()
            .keyboardEnable(true)
            .init()

        binding.btnBack.setOnClickListener {
            onBackClick()
        }
        binding.btnSelectMaterial.setOnClickListener {
            onSelectMaterialClick()
        }
    }

    private fun onBackClick() {
        finish()
    }

    private fun onSelectMaterialClick() {
        SubstituteSelectMaterialActivity.start(this)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data are ignored.
        if(resultCode != RESULT_OK || data == null) {
            return
        }
        if (data.hasExtra("localFile")) {
            val localFile = data.getSerializableExtra("localFile") as LocalFile
            // The item comes from this activity's launch intent, not from the result, and if it is
            // absent nothing is opened.
            val item = intent.getSerializableExtra(ITEM_KEY) as MiaoYanXiuHairStyleItem? ?: return
            MiaoYanXiuHairStyleEditActivity.start(this, localFile, item)
        }
    }
}
