package com.quaronia.finevideo.module.detail.face

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import com.aliyun.vodplayer.media.AliyunPlayAuth
import com.aliyun.vodplayer.media.IAliyunVodPlayer
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBFragment
import com.quaronia.finevideo.common.ad.AdState
import com.quaronia.finevideo.databinding.FragmentFaceDetailBinding
import com.quaronia.finevideo.module.detail.face.adapter.SelectedLocalFaceAdapter
import com.quaronia.finevideo.module.detail.face.vm.FaceDetailVM
import com.quaronia.finevideo.module.making.TemplateMakingActivity
import com.quaronia.finevideo.module.making.VipOrAdUnLockPageActivity
import com.quaronia.finevideo.module.newuser.NewUserCashActivityMgr
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import com.quaronia.finevideo.module.videoeffect.aiface.AIFacePreviewRemoveImgDialog
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import com.quaronia.finevideo.ui.activity.SelectMaterialActivity
import com.quaronia.finevideo.ui.activity.VipActivity
import com.quaronia.finevideo.utils.FileUtils
import io.reactivex.disposables.Disposable
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ActivityEventTracker
import unnamed.AdInfo
import unnamed.AdListener
import unnamed.AdRequest
import unnamed.AdStateHolder
import unnamed.AdStateManager
import unnamed.AdWorker
import unnamed.ClickGuard
import unnamed.EventMessage
import unnamed.FloatViewManager
import unnamed.ImageLoader
import unnamed.LoadingTipFactory
import unnamed.LocalFace
import unnamed.Logger2
import unnamed.NativeAdViewBuilder
import unnamed.PermissionHelper
import unnamed.EventBus
import unnamed.SchedulerTransformer
import unnamed.StatisticsHelper
import unnamed.StringDecoder
import unnamed.StringUtils2
import unnamed.showShortToast
import unnamed.UserVipManager
import unnamed.VideoSizeListener

class FaceDetailFragment : BaseVBFragment<FragmentFaceDetailBinding, FaceDetailVM>(), View.OnClickListener,
    BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener,
    BaseQuickAdapter.OnItemChildClickListener {

    private var eventDisposable: Disposable? = null
    private var rewardAdManager: AdWorker? = null

    private var addPortraitDialog: FaceDetailAddPortraitDialog? = null
    private var uploadPhotoDialog: FaceDetailUploadPhotoDialog? = null

    private val mSelectedAdapter by lazy { SelectedLocalFaceAdapter(emptyList()) }
    private val adState = AdStateHolder()

    override fun createBinding(
        inflater: LayoutInflater, parent: ViewGroup?
    ): FragmentFaceDetailBinding {
        return FragmentFaceDetailBinding.inflate(inflater)
    }

    companion object {
        fun newInstance(categoryName: String?, templateId: String) =
            FaceDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(
                        StringDecoder.decode(
                            "",
                            ""
                        ), templateId
                    )
                    putString(
                        StringDecoder.decode(
                            "",
                            ""
                        ), categoryName
                    )
                }
            }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).flymeOSStatusBarFontColor(R.color.white)
            .statusBarDarkFont(false, 0.2f).transparentStatusBar().keyboardEnable(true).init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.detailId = arguments?.getString(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
        viewModel.previewUrl = arguments?.getString(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
        viewModel.getDetail()
        viewModel.addPreviewNum()

        mSelectedAdapter.apply {
            setOnItemClickListener(this@FaceDetailFragment)
            setOnItemLongClickListener(this@FaceDetailFragment)
            setOnItemChildClickListener(this@FaceDetailFragment)
        }
        binding.apply {
            rvSelectedMaterial.adapter = mSelectedAdapter
            ivBack.setOnClickListener(this@FaceDetailFragment)
            ivCollect.setOnClickListener(this@FaceDetailFragment)
            flBtnMake.setOnClickListener(this@FaceDetailFragment)
            llFaceListManage.setOnClickListener(this@FaceDetailFragment)
            ivBtnMake.setOnClickListener(this@FaceDetailFragment)
        }

        eventDisposable = EventBus.getInstance().toObservable(EventMessage::class.java).compose(SchedulerTransformer())
            .subscribe { event ->
                when (event.code) {
                    20001 -> {
                        if (viewModel.videoDetail != null) {
                            binding.cvvVideo.pausePlay()
                            binding.cvvVideo.setCanPlay(false)
                        }
                    }

                    20002 ->
                        if (event.data != null && event.data is String && event.data == viewModel.detailId) {
                            binding.cvvVideo.resumePlay()
                            binding.cvvVideo.setCanPlay(true)
                        }
                }
            }

        // 设置动画相关信息
        val transformation = RoundedCornersTransformation(0, 0)
        Glide.with(requireContext()).load(R.mipmap.bg_btn_make).transition(DrawableTransitionOptions.withCrossFade(300))
            .placeholder(R.mipmap.img_placeholder).transform(transformation)
            .optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(transformation)).into(binding.ivBtnMake)

        viewModel.videoDetailLiveData.observe(this) { videoDetail ->
            if (videoDetail != null) {
                bindVideoDetail()
            }
        }
        viewModel.playAuthLiveData.observe(this) { playAuthResponse ->
            val builder = AliyunPlayAuth.AliyunPlayAuthBuilder()
            builder.setVid(viewModel.videoDetail?.videoId!!)
            builder.setPlayAuth(playAuthResponse?.playAuth)
            binding.cvvVideo.setAutoPlay(viewModel.autoPlay)
            binding.cvvVideo.playWithAuth(builder.build())
            ActivityEventTracker.currentTrackInfo?.let {
                ActivityEventTracker.trackActivityTemplateResult(
                    StringDecoder.decode(
                        "",
                        ""
                    ), it
                )
            }
        }
        viewModel.collectLiveData.observe(this) { isSuccess ->
            if (isSuccess == true) {
                binding.ivCollect.setImageResource(if (viewModel.collect) R.mipmap.ic_face_detail_collected else R.mipmap.ic_face_detail_uncollect)
                if (viewModel.collect) {
                    StringDecoder.decode(
                            "",
                            ""
                        ).showShortToast(requireContext())
                    viewModel.trackEvent(
                        StringDecoder.decode(
                            "",
                            ""
                        )
                    )
                } else {
                    StringDecoder.decode(
                            "",
                            ""
                        ).showShortToast(requireContext())
                }
                EventBus.getInstance().post(EventMessage<Any>(10017))
            }
        }
        viewModel.localFacesLiveData.observe(this) { faces ->
            val faceList = faces.orEmpty()
            val adapterList: MutableList<LocalFace> = mutableListOf()
            if (faceList.isEmpty()) {
                viewModel.localFace = null
                binding.nsvSelectedFaceContainer.visibility = View.INVISIBLE
                binding.llFaceListManage.visibility = View.GONE
                mSelectedAdapter.toggleEditMode(true)
            } else {
                adapterList.add(LocalFace(-1L, "", 0L))
                adapterList.addAll(faceList)
                mSelectedAdapter.setNewData(adapterList)
                viewModel.localFace = faceList[0]
                binding.nsvSelectedFaceContainer.visibility = View.VISIBLE
                binding.llFaceListManage.visibility = View.VISIBLE
                if (uploadPhotoDialog != null) {
                    addPortraitDialog?.dismiss()
                    uploadPhotoDialog?.dismiss()
                    addPortraitDialog = null
                    uploadPhotoDialog = null
                    handleUnlock()
                }
            }
        }
        viewModel.unlockLiveData.observe(this) {
            showDualFaceLayout()
        }
        viewModel.faceRectsLiveData.observe(this) { rects ->
            val faceRects = rects ?: return@observe
            if (faceRects.size < 2) return@observe
            ImageLoader.loadCircleWithBorder(
                requireContext(),
                faceRects[0],
                binding.ivDualFaceExample0,
                2.0f,
                Color.parseColor(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
            )
            ImageLoader.loadCircleWithBorder(
                requireContext(),
                faceRects[1],
                binding.ivDualFaceExample1,
                2.0f,
                Color.parseColor(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
            )
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        if (viewModel.videoDetail == null) {
            viewModel.detailId = arguments?.getString(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
            viewModel.previewUrl = arguments?.getString(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
            viewModel.getDetail()
        } else {
            if (viewModel.canUnlockWithAd(viewModel.videoDetail!!.lockType)) {
                loadRewardAd()
            }
            updateUnlockTip()
        }
    }

    private fun bindVideoDetail() {
        viewModel.videoDetail?.apply {
            val templateTypeName = if (templateType == 1) StringDecoder.decode(
                "",
                ""
            ) else StringDecoder.decode(
                "",
                ""
            )
            val info = VideoEffectTrackInfo(
                templateLockType,
                templateTypeName,
                viewModel.previewUrl ?: "",
                name,
                "${viewModel.previewUrl}-${name}",
                id,
                viewModel.getLockHint()
            )
            ActivityEventTracker.currentTrackInfo = info
            ActivityEventTracker.currentTrackInfo?.let {
                ActivityEventTracker.trackActivityTemplateResult(
                    StringDecoder.decode(
                        "",
                        ""
                    ), it
                )
            }

            if (StringUtils2.isNotEmpty(userAvatarUrl)) {
                ImageLoader.loadCircleWithPlaceholders(
                    requireContext(),
                    userAvatarUrl,
                    binding.ivAvatar,
                    R.mipmap.ic_mine_default_avatar, R.mipmap.ic_mine_default_avatar
                )
            } else {
                binding.ivAvatar.setImageResource(R.mipmap.ic_mine_default_avatar)
            }
            binding.tvNickname.text = if (StringUtils2.isNotEmpty(userNickname)) userNickname
                else getString(R.string.app_name)
            binding.ivCollect.setImageResource(
                if (viewModel.collect) R.mipmap.ic_face_detail_collected
                else R.mipmap.ic_face_detail_uncollect
            )
            ImageLoader.loadWithExtensionCheck(requireContext(), 0, coverUrl, coverGifUrl, binding.ivCover)
            loadCoverBitmap()
            if (viewModel.isSupportedTemplate()) {
                binding.cvvVideo.apply {
                    setMuteMode(false)
                    setMVideoSizeListener(object : VideoSizeListener {
                        override fun onVideoSizeChanged(width: Int, height: Int) {
                            viewModel.outputSize = Pair(width, height)
                        }
                    })
                    setCacheConfig(true, FileUtils.getCacheDirPath(), 60 * 60, 50)
                    setVideoScalingMode(IAliyunVodPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
                    setOnFirstFrameStartListener { binding.ivCover.visibility = View.GONE }
                }
                viewModel.getAliyunPlayAuth()
            } else if (requireActivity() is FaceDetailActivity) {
            }
            binding.ivCollect.visibility = View.VISIBLE
            binding.llUserInfo.visibility = View.VISIBLE
            binding.ivIconAd.visibility = if (lockType != 1) View.GONE else View.VISIBLE
            if (viewModel.canUnlockWithAd(lockType)) {
                loadRewardAd()
            }
            updateUnlockTip()
        }

    }

    private fun showDualFaceLayout() {
        binding.apply {
            rvSelectedMaterial.visibility = View.GONE
            llFaceListManage.visibility = View.GONE
            clDualFaceContainer.visibility = View.VISIBLE
            ivDualFaceUser0.setOnClickListener {
                selectMaterial(1032)
            }
            ivDualFaceUser1.setOnClickListener {
                selectMaterial(1033)
            }
        }
    }

    private fun loadRewardAd() {
        adState.state = AdState.PREPARING
        adState.skipped = false
        val adParams = NativeAdViewBuilder()
        rewardAdManager =
            AdWorker(context, AdRequest(StringDecoder.decode("", "")), adParams, object:
                AdListener() {
                override fun onAdFailed(s: String?) {
                    adState.state = AdState.LOAD_FAILED
                    if (!AdStateManager.isLocked) {
                        ToastUtils.showShort(StringDecoder.decode("", ""))
                    }
                }

                override fun onAdShowFailed() {
                    ToastUtils.showShort(StringDecoder.decode("", ""))
                    adState.state = AdState.SHOW_FAILED
                    setAdShowCenterTipView(true)
                }

                override fun onAdLoaded() {
                    adState.state = AdState.LOADED
                }

                override fun onAdShowed() {
                    adState.state = AdState.SHOWED
                    setAdShowCenterTipView()
                }

                override fun onAdClosed() {
                    adState.state = AdState.CLOSED
                    onRewardAdClosed()
                    setAdShowCenterTipView(true)
                }

                override fun onSkippedVideo() {
                    adState.skipped = true
                }

                override fun onAdInfo(info: AdInfo?) {
                }

                override fun onVideoFinished() {
                    Logger2.log(
                        StringDecoder.decode(
                            "",
                            ""
                        ), StringDecoder.decode(
                            "",
                            ""
                        )
                    )
                    adState.state = AdState.VIDEO_FINISHED
                    setAdShowCenterTipView(true)
                }

                override fun onRewardFinished() {
                    Logger2.log(
                        StringDecoder.decode(
                            "",
                            ""
                        ), StringDecoder.decode(
                            "",
                            ""
                        )
                    )
                    adState.state = AdState.VIDEO_FINISHED
                    setAdShowCenterTipView(true)
                }
            })
        adState.state = AdState.INITIALIZED
        rewardAdManager?.load()
        adState.state = AdState.LOADING
    }

    private fun reloadRewardAd() {
        Logger2.log(
            StringDecoder.decode(
                "",
                ""
            ), StringDecoder.decode(
                "",
                ""
            )
        )
        rewardAdManager?.apply {
            destroy()
            if (isDestroyed()) {
                loadRewardAd()
                Logger2.log(
                    StringDecoder.decode(
                        "",
                        ""
                    ), StringDecoder.decode(
                        "",
                        ""
                    )
                )
            }
        }
    }

    // 广告播放时展示5秒悬浮提示，广告关闭后移除
    private fun setAdShowCenterTipView(isAdClosed: Boolean = false) {
        val tipTxt = StringDecoder.decode(
            "",
            ""
        )
        lifecycleScope.launch {
            val key = this@FaceDetailFragment.javaClass.simpleName + StringDecoder.decode(
                "",
                ""
            )
            if (isAdClosed) {
                FloatViewManager.removeView(key)
            } else {
                val params = LoadingTipFactory.createOverlayParams(requireContext())
                val inflater = LayoutInflater.from(ActivityUtils.getTopActivity())
                val view = LoadingTipFactory.createLoadingTipView(inflater, tipTxt)
                FloatViewManager.addView(key, view, params)
                delay(5000)
                FloatViewManager.removeView(key)
            }
        }
    }

    private fun updateUnlockTip() {
        binding.tvUnlockByWatchAdDirectlyTip.apply {
            val userVipCnt = UserVipManager.getFreeMaterialNum()
            val newActivity = NewUserCashActivityMgr
            val hasNewUserActivity = newActivity.getCashFlag() != 0
            if (hasNewUserActivity) {
                val isFinished = (newActivity.getCachedConfig()?.materialCashStatus ?: -1) == 0
                if (!isFinished && !UserVipManager.hasRemainingCount()) {
                    visibility = View.GONE
                    return
                }
                visibility = View.VISIBLE
                text = if (!isFinished) StringDecoder.decode(
                    "",
                    ""
                ) + userVipCnt else StringDecoder.decode(
                    "",
                    ""
                )
            } else {
                // 没有收益权，且不是免费素材则忽略
                if (!UserVipManager.hasRemainingCount() &&
                    !viewModel.isFreeMaterialAvailable
                ) {
                    visibility = View.GONE
                    return
                }
                visibility = View.VISIBLE
                val cnt = StatisticsHelper.getCachedWheelConfig()?.freeUseMaterial ?: 0
                val finalCnt = if (cnt > 0) cnt else userVipCnt
                text = if (cnt > 0) {
                    StringDecoder.decode(
                        "",
                        ""
                    ) + finalCnt + "次"
                } else {
                    StringDecoder.decode(
                        "",
                        ""
                    ) + finalCnt
                }
            }

            val scaleXTwice = AnimatorSet()
            val scaleXDurationSmall = ObjectAnimator.ofFloat(
                this,
                StringDecoder.decode(
                    "",
                    ""
                ),
                1.0f,
                1.05f
            ).apply { duration = 300 }.apply { interpolator = LinearInterpolator() }
            val scaleXDuration = ObjectAnimator.ofFloat(
                this,
                StringDecoder.decode(
                    "",
                    ""
                ),
                1.0f,
                1.05f
            ).apply { duration = 300 }.apply { interpolator = LinearInterpolator() }
            val scaleXLeftRight =
                ObjectAnimator.ofFloat(
                    this,
                    StringDecoder.decode(
                        "",
                        ""
                    ),
                    0f,
                    -5f,
                    5f,
                    0f
                ).apply { repeatCount = 2 }.apply { duration = 300 }
                    .apply { interpolator = LinearInterpolator() }.apply {
                        repeatMode = ValueAnimator.RESTART
                    }
            val scaleXBack = ObjectAnimator.ofFloat(
                this,
                StringDecoder.decode(
                    "",
                    ""
                ),
                1.05f,
                1.0f
            ).apply { duration = 300 }.apply { interpolator = LinearInterpolator() }
            val scaleXBackSmall = ObjectAnimator.ofFloat(
                this,
                StringDecoder.decode(
                    "",
                    ""
                ),
                1.05f,
                1.0f
            ).apply { duration = 300 }.apply { interpolator = LinearInterpolator() }
            // 按顺序执行
            scaleXTwice.playSequentially(scaleXDurationSmall, scaleXLeftRight, scaleXBack)
            // 同时执行
            scaleXTwice.playTogether(scaleXDurationSmall, scaleXDuration)
            scaleXTwice.playTogether(scaleXBack, scaleXBackSmall)
            scaleXTwice.start()
        }
    }

    private fun selectMaterial(requestCode: Int = 1028) {
        lifecycleScope.launch {
            if (!checkPermission()) {
                return@launch
            }
            viewModel.trackEvent(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            SelectMaterialActivity.start(
                requireActivity(),
                10,
                requestCode,
                requestCode == 1028
            )
        }
    }

    internal suspend fun checkCameraPermission(): Boolean = suspendCoroutine { cont ->
        PermissionHelper.requestPermissions(
            requireActivity(),
            listOf(
                StringDecoder.decode(
                    "",
                    ""
                ),
                StringDecoder.decode(
                    "",
                    ""
                )
            ),
            StringDecoder.decode(
                "",
                ""
            ),
            { cont.resume(true) },
            { cont.resume(false) },
            true
        )
    }

    private suspend fun checkPermission(): Boolean = suspendCoroutine { cont ->
        PermissionHelper.requestPermissions(
            requireActivity(),
            listOf(
                StringDecoder.decode(
                    "",
                    ""
                )
            ),
            StringDecoder.decode(
                "",
                ""
            ),
            { cont.resume(true) },
            { cont.resume(false) },
            true
        )
    }

    // 根据锁定类型直接制作、观看激励广告或进入会员/解锁页面
    private fun handleUnlock() {
        if (!UserVipManager.isVip() && !viewModel.isFreeMaterialAvailable && !viewModel.unlockPending) {
            when (viewModel.videoDetail?.lockType) {
                0 -> gotoMakingPage()
                4 -> {
                    if (viewModel.videoDetail == null) {
                        StringDecoder.decode(
                                "",
                                ""
                            ).showShortToast(requireContext())
                        return
                    }
                    if (viewModel.markAdUnlockedIfAvailable()) {
                        showRewardAd()
                    } else {
                        VipActivity.start(requireActivity(), viewModel.videoDetail!!, 1039, "", "")
                    }
                }
                2 -> {
                    if (viewModel.videoDetail == null) {
                        StringDecoder.decode(
                                "",
                                ""
                            ).showShortToast(requireContext())
                        return
                    }
                    if (viewModel.markAdUnlockedIfAvailable()) {
                        showRewardAd()
                    } else {
                        VipOrAdUnLockPageActivity.startWithVideo(
                            requireActivity(),
                            viewModel.videoDetail!!,
                            ActivityEventTracker.currentTrackInfo
                        )
                    }
                }
                1 -> showRewardAd()
            }
            return
        }
        gotoMakingPage()
    }

    private fun showRewardAd() {
        rewardAdManager?.prepareShow()
        if (adState.state == AdState.LOADED) {
            rewardAdManager?.show(requireActivity())
        } else if (adState.state != AdState.LOAD_FAILED && adState.state != AdState.SHOW_FAILED) {
            if (rewardAdManager?.isDestroyed() == true) {
                ToastUtils.showShort(getString(R.string.loading_plz_wait))
                loadRewardAd()
            } else {
                ToastUtils.showShort(getString(R.string.loading_plz_wait))
            }
        } else {
            ToastUtils.showShort(getString(R.string.ad_load_failed_reloading_plz_wait))
            reloadRewardAd()
        }
    }

    private fun gotoMakingPage() {
        lifecycleScope.launch {
            val makingInfo = viewModel.buildMakingInfoJson()
            if (StringUtils2.isNotEmpty(makingInfo)) {
                    TemplateMakingActivity.start(
                        requireActivity(),
                        makingInfo,
                        viewModel.isSupportedTemplate(),
                        viewModel.adUnlocked,
                        !viewModel.adUnlocked && viewModel.unlockPending
                    )
            } else {
                StringDecoder.decode(
                        "",
                        ""
                    ).showShortToast(requireContext())
            }
            viewModel.unlockPending = false
            ActivityEventTracker.currentTrackInfo?.let {
                ActivityEventTracker.trackActivityTemplateResult(
                    StringDecoder.decode(
                        "",
                        ""
                    ), it, null
                )
            }

        }
    }

    private fun onRewardAdClosed() {
        if (!adState.rewardGranted || adState.skipped) {
            binding.root.post {
                ToastUtils.showShort(getString(R.string.ad_has_not_watch_finished_cannot_use))
            }
            // 广告未看完就关闭时，提示并重新加载广告
            reloadRewardAd()
        } else {
            gotoMakingPage()
        }
    }

    private fun showAddPortraitDialog() {
        viewModel.trackEvent(
            StringDecoder.decode(
                "",
                ""
            )
        )
        val addPortraitListener = object : FaceDetailAddPortraitDialog.Listener {
            override fun onAdd() {
                viewModel.trackEvent(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
                showUploadPhotoDialog(true)
            }

            override fun onClose() {
                viewModel.trackEvent(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
                addPortraitDialog = null
            }
        }
        addPortraitDialog = FaceDetailAddPortraitDialog(requireContext(), addPortraitListener)
        addPortraitDialog?.showPopupWindow()
    }

    private fun showUploadPhotoDialog(isAddMorePortraits: Boolean = false) {
        viewModel.trackEvent(
            StringDecoder.decode(
                "",
                ""
            )
        )
        uploadPhotoDialog = FaceDetailUploadPhotoDialog(requireContext(), object :
            FaceDetailUploadPhotoDialog.Listener {
            override fun onTakePhoto() {
                lifecycleScope.launch { TakePhotoClickedHandler(this@FaceDetailFragment)() }
            }

            override fun onSelectFromAlbum() {
                viewModel.trackEvent(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
                selectMaterial()
            }

            override fun onClose() {
                viewModel.trackEvent(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
                uploadPhotoDialog = null
            }
        }, isAddMorePortraits)
        uploadPhotoDialog?.showPopupWindow()
    }

    private fun loadCoverBitmap() {
        viewModel.videoDetail?.let {
            val coverUrl = if (StringUtils2.isEmpty(it.coverGifUrl)) it.coverUrl else it.coverGifUrl
            Glide.with(requireContext()).asBitmap().load(coverUrl).into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                    viewModel.outputSize = Pair(bitmap.width, bitmap.height)
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (!isBindingInitialized) return
        when (requestCode) {
            1028 -> {
                if (resultCode != Activity.RESULT_OK) return
                mSelectedAdapter.setSelectedPosition(1)
            }

            1032 -> {
                if (data == null || !data.hasExtra(
                        StringDecoder.decode(
                            "",
                            ""
                        )
                    )
                ) return
                val localFace =
                    data.getSerializableExtra(StringDecoder.decode(
                        "",
                        ""
                    )) as LocalFile
                if (StringUtils2.isEmpty(localFace.path)) return
                binding.ivDualFaceReplaceIcon0.visibility = View.VISIBLE
                if (binding.lavDualFaceUser0.visibility == View.VISIBLE) {
                    binding.lavDualFaceUser0.cancelAnimation()
                    binding.lavDualFaceUser0.visibility = View.GONE
                }
                ImageLoader.loadCircleWithBorder(
                    requireContext(),
                    localFace.path,
                    binding.ivDualFaceUser0,
                    2.0f,
                    Color.parseColor(
                        StringDecoder.decode(
                            "",
                            ""
                        )
                    )
                )
                viewModel.facePair = Pair(
                        localFace.path,
                        viewModel.facePair.second
                    )
            }

            1033 -> {
                if (data == null || !data.hasExtra(
                        StringDecoder.decode(
                            "",
                            ""
                        )
                    )
                ) return
                val localFace =
                    data.getSerializableExtra(StringDecoder.decode(
                        "",
                        ""
                    )) as LocalFile
                if (StringUtils2.isEmpty(localFace.path)) return
                binding.ivDualFaceReplaceIcon1.visibility = View.VISIBLE
                if (binding.lavDualFaceUser1.visibility == View.VISIBLE) {
                    binding.lavDualFaceUser1.cancelAnimation()
                    binding.lavDualFaceUser1.visibility = View.GONE
                }
                ImageLoader.loadCircleWithBorder(
                    requireContext(),
                    localFace.path,
                    binding.ivDualFaceUser1,
                    2.0f,
                    Color.parseColor(
                        StringDecoder.decode(
                            "",
                            ""
                        )
                    )
                )
                viewModel.facePair = Pair(
                        viewModel.facePair.first,
                        localFace.path
                    )
            }

            1039 -> {
                if (resultCode != Activity.RESULT_OK) return
                gotoMakingPage()
            }

            1040 -> {
                if (data?.getBooleanExtra(
                        StringDecoder.decode(
                            "",
                            ""
                        ), false
                    ) == true
                ) {
                    requireActivity().finish()
                }
                viewModel.unlockPending = resultCode != Activity.RESULT_OK
            }

            1041 -> {
                if (resultCode != Activity.RESULT_OK) return
                val isAd =
                    data?.getBooleanExtra(StringDecoder.decode(
                        "",
                        ""
                    ), false) ?: false
                val isBuy =
                    data?.getBooleanExtra(StringDecoder.decode(
                        "",
                        ""
                    ), false) ?: false
                if (!isAd && !isBuy) return
                if (isAd) {
                    ActivityEventTracker.currentTrackInfo?.videoAdLockType = StringDecoder.decode(
                        "",
                        ""
                    )
                }
                val eventName = if (isAd) StringDecoder.decode(
                    "",
                    ""
                ) else StringDecoder.decode(
                    "",
                    ""
                )
                ActivityEventTracker.currentTrackInfo?.let {
                    ActivityEventTracker.trackActivityTemplateResult(eventName, it, null)
                }
                // 去制作
                if (viewModel.isFaceReady) {
                    gotoMakingPage()
                } else {
                    viewModel.unlockPending = true
                    showAddPortraitDialog()
                }
            }
        }
    }

    override fun onClick(v: View?) {
        if (viewModel.videoDetail == null || ClickGuard.isFastClick()) {
            return
        }
        when (v?.id) {
            com.melreria.myx.R.id.iv_back -> {
                viewModel.trackEvent(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
                requireActivity().finish()
            }
            R.id.iv_collect -> {
                viewModel.updateCollectStatus()
                ActivityEventTracker.currentTrackInfo?.let {
                    ActivityEventTracker.trackActivityTemplateResult(
                        StringDecoder.decode(
                            "",
                            ""
                        ), it, null
                    )
                }
            }
            binding.flBtnMake.id, binding.ivBtnMake.id -> {
                viewModel.addClickMakeNum()
                ActivityEventTracker.currentTrackInfo?.let {
                    ActivityEventTracker.trackActivityTemplateResult(
                        StringDecoder.decode(
                            "",
                            ""
                        ), it, null
                    )
                }
                when {
                    viewModel.isFaceReady -> {
                        handleUnlock()
                        return
                    }

                    viewModel.isLocalTemplate -> {
                        StringDecoder.decode(
                                "",
                                ""
                            ).showShortToast(requireContext())
                        return
                    }

                    viewModel.needsUnlock() -> {
                        VipOrAdUnLockPageActivity.startWithVideo(requireActivity(), viewModel.videoDetail!!, ActivityEventTracker.currentTrackInfo)
                    }

                    else -> {
                        showAddPortraitDialog()
                    }
                }
                ActivityEventTracker.currentTrackInfo?.let {
                    ActivityEventTracker.trackActivityTemplateResult(
                        StringDecoder.decode(
                            "",
                            ""
                        ), it, null
                    )
                }
            }
            binding.llFaceListManage.id -> {
                mSelectedAdapter.toggleEditMode()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        eventDisposable?.dispose()
        binding.cvvVideo.release()
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
        when (view?.id) {
            R.id.iv_remove -> {
                adapter?.getItem(position)?.let {
                    if (it is LocalFace) {
                        viewModel.deleteLocalFace(it)
                    }
                }
            }
        }
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
        if (position == 0) {
            showUploadPhotoDialog()
            ActivityEventTracker.currentTrackInfo?.let {
                ActivityEventTracker.trackActivityTemplateResult(
                    StringDecoder.decode(
                        "",
                        ""
                    ), it, null
                )
            }
        } else {
            mSelectedAdapter.setSelectedPosition(position)
            viewModel.localFace = mSelectedAdapter.getSelectedItem()
        }
    }

    override fun onItemLongClick(
        adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int
    ): Boolean {
        AIFacePreviewRemoveImgDialog(requireContext(), { _ ->
            adapter?.getItem(position)?.let {
                if (it is LocalFace) {
                    viewModel.deleteLocalFace(it)
                }
            }
        }).apply { showPopupWindow() }
        return true
    }

    override fun onPause() {
        super.onPause()
        viewModel.autoPlay = false
        if (viewModel.videoDetail != null) {
            if (!binding.cvvVideo.isPaused()) {
                binding.cvvVideo.pausePlay()
            }
            binding.cvvVideo.setCanPlay(false)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.autoPlay = true
    }
}
