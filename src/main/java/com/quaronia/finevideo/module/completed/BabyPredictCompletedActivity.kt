package com.quaronia.finevideo.module.completed

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.databinding.ActivityBabyPredictCompletedBinding
import com.quaronia.finevideo.module.babypredict.BabyPredictVipOrAdUnLockPageActivity
import com.quaronia.finevideo.module.completed.vm.BabyPredictCompletedVM
import com.quaronia.finevideo.module.user.vip.ui.VipSubscribePlanDialog
import com.quaronia.finevideo.ui.activity.LoginActivity
import com.quaronia.finevideo.ui.activity.MainActivity
import com.quaronia.finevideo.ui.widget.BabyPredictToast
import com.quaronia.finevideo.ui.widget.dialog.BabyPredictLoadingDialog
import com.quaronia.finevideo.utils.FileUtils
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import unnamed.ActivityEventTracker
import unnamed.DensityUtils
import unnamed.EventBus
import unnamed.EventMessage
import unnamed.ImageLoader
import unnamed.PendingAction
import unnamed.StringDecoder
import unnamed.StringUtils2
import unnamed.showShortToast
import unnamed.UserVipManager

class BabyPredictCompletedActivity :
    BaseVBActivity<ActivityBabyPredictCompletedBinding, BabyPredictCompletedVM>(),
    View.OnClickListener {

    val mLoadingDialog by lazy { BabyPredictLoadingDialog(this) }
    val mBabyPredictToast by lazy { BabyPredictToast(this) }

    override fun initView() {
        viewModel.loadInfoFromIntent(intent)
        updateGenderSelection()
        ActivityEventTracker.trackPopupShow(viewModel.fusionTag, "", ActivityEventTracker.currentTrackInfo)
    }

    override fun initData() {
        binding.ivBack.setOnClickListener(this)
        binding.ivBackToHome.setOnClickListener(this)
        binding.flGirl.setOnClickListener(this)
        binding.flBoy.setOnClickListener(this)
        binding.ivSave.setOnClickListener(this)
        viewModel.infoLiveData.observe(this){ info ->
            if (info != null) {
                ImageLoader.loadRoundedWithBorder(
                    this,
                    info.completedFilePath,
                    binding.ivPreview,
                    R.color.color_F6F5F7,
                    DensityUtils.dpToPx(8,this),
                    0,
                    RoundedCornersTransformation.CornerType.ALL
                )
                if (StringUtils2.isNotBlank(info.fatherFilePath)) {
                    if (FileUtils.exists(info.fatherFilePath!!)) {
                        ImageLoader.loadAvatar(this, info.fatherFilePath, binding.ivFatherPreview, true)
                        binding.ivFatherPreview.visibility = android.view.View.VISIBLE
                    }
                }
                if (StringUtils2.isNotBlank(info.motherFilePath)) {
                    if (FileUtils.exists(info.motherFilePath!!)) {
                        ImageLoader.loadAvatar(this, info.motherFilePath, binding.ivMotherPreview, true)
                        binding.ivMotherPreview.visibility = android.view.View.VISIBLE
                    }
                }
            } else {
                mBabyPredictToast.showToast(
                    StringDecoder.decode("", "")
                )
            }
        }
        viewModel.loadingState.observe(this){
            if (it){
                if(!mLoadingDialog.isShowing) {
                    mLoadingDialog.showPopupWindow()
                }
            }else{
                if(mLoadingDialog.isShowing) {
                    mLoadingDialog.dismiss()
                }
            }
        }
        viewModel.errorLiveData.observe(this){
            it.showShortToast(AppContext.instance)
            finish()
        }
        viewModel.girlPathLiveData.observe(this){
            updateGenderSelection()
            if (viewModel.isSelectGirl) {
                viewModel.setGirlCompletedPath(it)
            } else {
                viewModel.setBoyCompletedPath(it)
            }
            ImageLoader.loadRoundedWithBorder(
                this@BabyPredictCompletedActivity,
                it,
                binding.ivPreview,
                R.color.color_F6F5F7,
                DensityUtils.dpToPx(8,this@BabyPredictCompletedActivity),
                0,
                RoundedCornersTransformation.CornerType.ALL
            )
        }
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.white)
            .statusBarDarkFont(false)
            .transparentStatusBar()
            .keyboardEnable(true)
            .init()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1041) {
            if (resultCode != Activity.RESULT_OK) {
                return
            }
            val adUsed = data?.getBooleanExtra(StringDecoder.decode("", ""), false) ?: false
            val vipUsed = data?.getBooleanExtra(StringDecoder.decode("", ""), false) ?: false
            val isSelectGirl = data?.getBooleanExtra(StringDecoder.decode("", ""), false) ?: false
            if (adUsed || vipUsed) {
                viewModel.requestImageFaceFusion(isSelectGirl)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.melreria.myx.R.id.iv_back -> {
                onBackClick()
                ActivityEventTracker.trackPopupClickWithPay(viewModel.fusionTag, StringDecoder.decode("", ""), null, "", ActivityEventTracker.currentTrackInfo)
            }
            R.id.iv_back_to_home -> {
                AppContext.instance.excludeActivity(MainActivity::class.java)
                EventBus.getDefault().post(EventMessage(10034, PendingAction(4, 0, null)))
                ActivityEventTracker.trackPopupClickWithPay(viewModel.fusionTag, StringDecoder.decode("", ""), null, "", ActivityEventTracker.currentTrackInfo)
            }
            R.id.fl_girl -> {
                if (StringUtils2.isNotBlank(viewModel.getGirlCompletedPath()) && FileUtils.exists(viewModel.getGirlCompletedPath()!!)) {
                    viewModel.isSelectGirl = true
                    updateGenderSelection()
                    ImageLoader.loadRoundedWithBorder(
                        this,
                        viewModel.getGirlCompletedPath(),
                        binding.ivPreview,
                        R.color.color_F6F5F7,
                        DensityUtils.dpToPx(8,this),
                        0,
                        RoundedCornersTransformation.CornerType.ALL
                    )
                } else {
                    if (UserVipManager.isVip()) {
                        viewModel.requestImageFaceFusion(true)
                    } else {
                        BabyPredictVipOrAdUnLockPageActivity.start(this, true)
                    }
                }
                ActivityEventTracker.trackPopupClickWithPay(viewModel.fusionTag, StringDecoder.decode("", ""), null, "", ActivityEventTracker.currentTrackInfo)
            }
            R.id.fl_boy -> {
                if (StringUtils2.isNotBlank(viewModel.getBoyCompletedPath()) && FileUtils.exists(viewModel.getBoyCompletedPath()!!)) {
                    viewModel.isSelectGirl = false
                    updateGenderSelection()
                    ImageLoader.loadRoundedWithBorder(
                        this,
                        viewModel.getBoyCompletedPath(),
                        binding.ivPreview,
                        R.color.color_F6F5F7,
                        DensityUtils.dpToPx(8,this),
                        0,
                        RoundedCornersTransformation.CornerType.ALL
                    )
                } else {
                    if (UserVipManager.isVip()) {
                        viewModel.requestImageFaceFusion(false)
                    } else {
                        BabyPredictVipOrAdUnLockPageActivity.start(this, false)
                    }
                }
                ActivityEventTracker.trackPopupClickWithPay(viewModel.fusionTag, StringDecoder.decode("", ""), null, "", ActivityEventTracker.currentTrackInfo)
            }
            R.id.iv_save -> {
                if (viewModel.isSelectGirl) {
                    if (StringUtils2.isNotBlank(viewModel.getGirlCompletedPath()) && FileUtils.exists(viewModel.getGirlCompletedPath()!!)) {
                        viewModel.saveGirlImage()
                        StringDecoder.decode("", "").showShortToast(AppContext.instance)
                        setResult(Activity.RESULT_OK)
                        ActivityEventTracker.trackPopupClickWithPay(viewModel.fusionTag, StringDecoder.decode("", ""), null, "", ActivityEventTracker.currentTrackInfo)
                        finish()
                        return
                    }
                } else {
                    if (StringUtils2.isNotBlank(viewModel.getBoyCompletedPath()) && FileUtils.exists(viewModel.getBoyCompletedPath()!!)) {
                        viewModel.saveBoyImage()
                        StringDecoder.decode("", "").showShortToast(AppContext.instance)
                        setResult(Activity.RESULT_OK)
                        ActivityEventTracker.trackPopupClickWithPay(viewModel.fusionTag, StringDecoder.decode("", ""), null, "", ActivityEventTracker.currentTrackInfo)
                        finish()
                        return
                    }
                }
            }
        }
    }

    fun showSubscribeVipDialog(selectGirl: Boolean) {
        val dialog = VipSubscribePlanDialog.newInstance(
            2,
            ActivityEventTracker.currentTrackInfo,
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            { state ->
                when {
                    state.needLogin() -> {
                        ActivityEventTracker.currentTrackInfo?.let { ActivityEventTracker.trackActivityTemplateResult(StringDecoder.decode("", ""), it) }
                        if (UserVipManager.canUseVipFeature(true)) {
                            LoginActivity.startLogin(this)
                        }
                    }
                    state.isAdUnlocked() -> {
                        viewModel.requestImageFaceFusion(selectGirl)
                        ActivityEventTracker.currentTrackInfo?.let { ActivityEventTracker.trackActivityTemplateResult(StringDecoder.decode("", ""), it) }
                    }
                }
            },
            type = 11
        )
        dialog.show(supportFragmentManager, StringDecoder.decode("", ""))
    }

    fun updateGenderSelection() {
        if (viewModel.isSelectGirl) {
            binding.flGirl.setBackgroundResource(R.drawable.bg_baby_predict_girl_selected)
            binding.tvGirl.setTextColor(Color.WHITE)
            binding.tvGirl.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_baby_predict_girl_selected, 0, 0, 0)
            binding.flBoy.setBackgroundColor(Color.TRANSPARENT)
            binding.tvBoy.setTextColor(ContextCompat.getColor(this, R.color.color_boy_unselect))
            binding.tvBoy.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_baby_predict_boy_unselect, 0, 0, 0)
        } else {
            binding.flBoy.setBackgroundResource(R.drawable.bg_baby_predict_boy_selected)
            binding.tvBoy.setTextColor(Color.WHITE)
            binding.tvBoy.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_baby_predict_boy_selected, 0, 0, 0)
            binding.flGirl.setBackgroundColor(Color.TRANSPARENT)
            binding.tvGirl.setTextColor(ContextCompat.getColor(this, R.color.color_girl_unselect))
            binding.tvGirl.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_baby_predict_girl_unselect, 0, 0, 0)
        }

    }


    companion object {
        @JvmField
        val label = StringDecoder.decode("", "")
        fun start(mActivity: Activity, messageInfoBean: String) {
            //intent传值
            val intent = Intent()
            intent.putExtra(StringDecoder.decode("", ""), messageInfoBean)
            intent.setClass(mActivity, BabyPredictCompletedActivity::class.java)
            mActivity.startActivityForResult(intent, 1031)
        }
    }
}
