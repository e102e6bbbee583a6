/*
 * Shows a preview screen for one play-way type, lets the user pick a material, then opens the edit
 * screen with it. The type arrives as an intent extra set by start. initView uses it to choose the
 * title image, the main image and the start button text. onActivityResult reads it again so the
 * edit screen gets the same type, together with the "localFile" extra returned by the material
 * selection screen.
 */
package com.melreria.myx.substitute.playway.page

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.substitute.base.BaseSubstituteActivity
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import com.quaronia.substitute.common.SubstituteSelectMaterialActivity
import com.melreria.myx.substitute.R
import com.melreria.myx.substitute.databinding.MiaoyanxiuAcitivityPlayWayPreviewBinding
import com.melreria.myx.substitute.playway.bean.MiaoYanXiuPlayWayItemType

class MiaoYanXiuPlayWayPreviewActivity :
    BaseSubstituteActivity<MiaoyanxiuAcitivityPlayWayPreviewBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.white)
            .statusBarDarkFont(true, 0.2f)
            .transparentStatusBar()
            .keyboardEnable(true)
            .init()

        getBinding().ivBack.setOnClickListener {
            finish()
        }

        getBinding().layoutStart.setOnClickListener {
            SubstituteSelectMaterialActivity.start(this)
        }

        // A missing extra falls back to FACE_PRETTY; onActivityResult repeats the same fallback so
        // both places agree on the type.
        val type = intent.getSerializableExtra(EXTRA_TYPE) as MiaoYanXiuPlayWayItemType? ?: MiaoYanXiuPlayWayItemType.FACE_PRETTY
        // These photo restoration images are the defaults; type 0 and any unmatched type keep
        // them, and tvStart keeps its layout text.
        var bgMainResId = R.mipmap.miaoyanxiu_img_play_way_photo_restoration_preview_main
        var bgTitleResId = R.mipmap.miaoyanxiu_img_activity_play_way_preview_title_primary_photo_restoration
        when (type.type) {
            0 -> {
                // keeps the default images
            }
            3 -> {
                getBinding().tvStart.text = "查看变美后的你"
                bgMainResId = R.mipmap.miaoyanxiu_img_play_way_face_pretty_preview_main
                bgTitleResId = R.mipmap.miaoyanxiu_img_activity_play_way_preview_title_primary_face_pretty
            }
            1 -> {
                getBinding().tvStart.text = "查看异性的你"
                // Only option "1" selects the masculine images; any other option, null included,
                // gets the feminine ones.
                if (type.option == "1") {
                    bgMainResId = R.mipmap.miaoyanxiu_img_play_way_masculine_preview_main
                    bgTitleResId = R.mipmap.miaoyanxiu_img_activity_play_way_preview_title_primary_masculine
                } else {
                    bgMainResId = R.mipmap.miaoyanxiu_img_play_way_feminine_preview_main
                    bgTitleResId = R.mipmap.miaoyanxiu_img_activity_play_way_preview_title_primary_feminine
                }
            }
            else -> {

            }
        }
        // The images are set once after the when, so each branch only reassigns the two ids.
        getBinding().ivPreviewTitle.setImageResource(bgTitleResId)
        getBinding().ivPreviewMain.setImageResource(bgMainResId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without a "localFile" extra are ignored; the cast assumes
        // that extra holds a LocalFile.
        if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("localFile")) {
            val localFile = data.getSerializableExtra("localFile") as LocalFile
            val type = intent.getSerializableExtra(EXTRA_TYPE) as MiaoYanXiuPlayWayItemType? ?: MiaoYanXiuPlayWayItemType.FACE_PRETTY
            MiaoYanXiuPlayWayEditActivity.start(this, localFile, type)
        }
    }

    companion object launcher {
        const val EXTRA_TYPE = "key_type"

        /**
         * The type is read back with getSerializableExtra, so it must be put here as a
         * serializable extra.
         */
        fun start(context: Context, type: MiaoYanXiuPlayWayItemType) {
            val starter = Intent(context, MiaoYanXiuPlayWayPreviewActivity::class.java)
            starter.putExtra(EXTRA_TYPE, type)
            context.startActivity(starter)
        }
    }
}
