/*
 * Shows one picked image, lets the user apply an animation template to it, and shows and saves the
 * result. The chosen file is read into a Base64 string for the view model. The view model's
 * LiveData then drive the loading overlay, the preview, the template list, the VIP or ad gate and
 * the save toasts. A rewarded ad is loaded when any template has lockType 1. Its AdListener
 * callbacks write adState, which handleAdGate and handleAdNotWatched read to decide whether to
 * show the ad, wait for it, reload it, or go on with generation.
 */
package com.quaronia.finevideo.module.aieffect.imageanimation

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.Rect
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.vodplayer.media.IAliyunVodPlayer
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.common.ad.AdState
import com.quaronia.finevideo.databinding.ActivityAiEffectImageAnimationEditBinding
import com.quaronia.finevideo.http.bean.AIEffectClassifyInfoItem
import com.quaronia.finevideo.module.aieffect.common.AIEffectCommonViewModel
import com.quaronia.finevideo.module.aieffect.common.AIEffectTrackInfo
import com.quaronia.finevideo.module.aieffect.common.view.AIEffectCommonListAdapter
import com.quaronia.finevideo.module.aieffect.consts.VolcEngineSaveState
import com.quaronia.finevideo.module.user.vip.ui.VipSubscribePlanDialog
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import com.quaronia.finevideo.ui.activity.LoginActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AdError
import unnamed.AdListener
import unnamed.AdRequest
import unnamed.AdStateHolder
import unnamed.AdWorker
import unnamed.ActivityEventTracker
import unnamed.dpToPxInt
import unnamed.EventBus
import unnamed.EventMessage
import unnamed.FloatViewManager
import unnamed.LoadingTipFactory
import unnamed.Logger2
import unnamed.NativeAdViewBuilder
import unnamed.StringDecoder
import unnamed.showShortToast
import unnamed.UserVipManager

/**
 * Screen that connects the view model's observable state to the player, the template list, the ad
 * worker and the VIP dialog; it keeps only UI and ad state itself.
 */
class AIEffectImageAnimationEditActivity :
    BaseVBActivity<ActivityAiEffectImageAnimationEditBinding, AIEffectImageAnimationViewModel>() {

    /**
     * 模版列表的 Adapter
     */
    private var listAdapter: AIEffectCommonListAdapter? = null

    /**
     * 广告
     */
    private var adManager: AdWorker? = null
    /**
     * Built by initLoadingAnimator in initData; until then the ?. calls in setLoadingVisible do
     * nothing.
     */
    private var loadingAnimator: ObjectAnimator? = null

    /**
     * Written by loadRewardAd and by the AdListener callbacks, and read by handleAdGate and
     * handleAdNotWatched; rewardGranted is read here but never written in this class.
     */
    private var adState: AdStateHolder =AdStateHolder()

    /**
     * Reads the whole picked file into memory and hands it to the view model as Base64; the `as
     * LocalFile` cast throws if the extra is missing or has another type.
     */
    override fun initView() {
        setupToolbar()

        val inputPath =(
            intent.getSerializableExtra(
                StringDecoder.decode(
                    "+0JkOnDqQnjy\n",
                    "ly0HWxysKxQ=\n"
                )
            ) as LocalFile
        ).path

        val file = FileUtils.getFileByPath(inputPath)
        // NO_WRAP keeps the string free of line breaks, and onImageUrlChanged decodes with the
        // same flag.
        val base64Result = Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)

        // Stores the image in the same Base64 form that onImageUrlChanged decodes for any value
        // that is not a success result.
        viewModel.saveResultPath(base64Result)

        viewModel.restoreFromIntent(intent)
        viewModel.reportTrackPageView()
    }


    /**
     * Sets up the result player and its lifecycle handling, builds the progress animator, reads
     * the tracking info and then subscribes one handler to each view-model LiveData.
     */
    override fun initData() {
        val desPlayer = binding.desPlayer
        EventBus.getInstance().post(EventMessage<Int>(20001))
        desPlayer.setParentViewGroup(binding.clRoot)
        desPlayer.setPlayingCache(
            true,
            com.quaronia.finevideo.utils.FileUtils.videoCacheDir(),
            60 * 60,
            50L
        )
        desPlayer.setVideoScalingMode(
            IAliyunVodPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT)
        desPlayer.setAutoPlay(true)

        // Lazy property, so the observer is created here on first access; it then pauses, resumes
        // and releases the player along with the activity.
        lifecycle.addObserver(lifecycleObserver)

        initLoadingAnimator()

        // Same cast rule as in initView: a missing or mistyped extra throws here.
        val trackInfo =
            intent.getSerializableExtra(
                StringDecoder.decode(
                    "7eolwhiwhw3g6Tn+DYasGufsN8IQt74H\n",
                    "ho9cnXnZ2Gg=\n"
                )
            ) as AIEffectTrackInfo
        viewModel.updateTrackInfo(trackInfo)

        // Observing with this activity as owner means each handler only runs while the activity is
        // started, and the observers are removed on destroy.
        viewModel.loadingState.observe(this) { setLoadingVisible(it) }
        viewModel.errorMessage.observe(this) { it.showShortToast(this) }
        viewModel.resultPathData.observe(this) { onImageUrlChanged(it) }
        viewModel.classifyListData.observe(this) { onClassifyListLoaded(it) }
        viewModel.lockTypeData.observe(this) { onVipCheckResult(it) }
        viewModel.saveStateData.observe(this) { onSaveStateChanged(it) }
        viewModel.selectedIndexData.observe(this) { onProgressChanged(it) }

        binding.tvSaveBtn.setOnClickListener { onSaveClick(it) }
    }

    override fun releaseResources() {
        binding.desPlayer.stopPlayback()
    }

    override fun statusBarColorRes(): Int = R.color.black

    /**
     * Negative indexes are ignored, so for example -1 leaves the current highlight as it is;
     * before the list loads, listAdapter is null and nothing happens.
     */
    private fun onProgressChanged(it: Int) {
        if (it >= 0) {
             listAdapter?.setSelectedPosition(it)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released by lifecycleObserver on ON_DESTROY, so only the ad worker is
        // freed here.
        adManager?.destroy()
    }

    // 广告关闭后：看完且未跳过则开始生成，否则提示并重新加载广告
    private fun handleAdNotWatched() {
        // Example: rewardGranted true and skipped false goes on to retrySelected; a skipped video,
        // or no reward, shows the toast and loads a new ad instead.
        if (!adState.rewardGranted || adState.skipped) {
            binding.root.post {
                showAdNotFinishedToast()
            }
            retryAdIfNeeded()
            return
        }
        viewModel.retrySelected()
    }

    private fun showAdNotFinishedToast() {
        ToastUtils.showShort(getString(R.string.ad_has_not_watch_finished_cannot_use))
    }

    /**
     * 点击saveBtn时仍在生成会弹一下这个Toast
     */
    private fun showGeneratingToast() {
        val message = getString(R.string.toast_ai_generating_plz_wait)
        message.showShortToast(this)
    }

    /**
     * A success result plays viewModel.resultImage in the player rather than s itself; any other
     * value is treated as Base64 image bytes, and Base64.decode throws IllegalArgumentException on
     * text that is not valid Base64.
     */
    private fun onImageUrlChanged(s: String) {
        if (viewModel.isSuccessResult(s)) {
            binding.desPlayer.apply {
                visibility = View.VISIBLE
                prepareUrl(viewModel.resultImage)
            }
            return
        }

        hideDesPlayer()
        com.bumptech.glide.Glide.with(this).asDrawable()
            .load(Base64.decode(s, Base64.NO_WRAP))
            .into(binding.ivExhibit)
    }

    private fun onClassifyListLoaded(list: List<AIEffectClassifyInfoItem>) {
        setupImageAnimationList(list)
        // The reward ad is only loaded when some template has lockType 1, so for an empty list or
        // a list with no such item, adManager stays null.
        if (list.any { it.lockType == 1 }) loadRewardAd()
    }

    /**
     * lockType 1 goes through the reward-ad gate, and any other value opens the VIP plan dialog
     * with that lock type.
     */
    private fun onVipCheckResult(lockType: Int?) {
             when(lockType){
                 1 ->{
                     handleAdGate()
                 }
                 else ->{
                     // Example: actionType 3 and name "Dance" give "3-Dance" as the plan position
                     // name; the billing position name adds a fixed decoded suffix.
                     VipSubscribePlanDialog.factory.newInstance(
                         lockType = lockType!!,
                         trackInfo=ActivityEventTracker.getCurrentTrackInfo(),
                         trackOriginBillingEventsPositionName = "${viewModel.selectedItem.actionType}-${viewModel.selectedItem.name}${
                             StringDecoder.decode(
                                 "XVCo3vCfpgg9Boqq\n",
                                 "u+8oO3ouTq8=\n"
                             )
                         }",
                         trackSelectVipPlanPositionName = "${viewModel.selectedItem.actionType}-${viewModel.selectedItem.name}",
                         initialSelectedTabIndex = viewModel.getPageSize(),
                         onSubscribeCallback = { vipStatus ->
                             if(vipStatus.isSubscribed()){
                                 // After subscribing, the selected template is retried first, and
                                 // login is started only when canUseVipFeature(true) returns true.
                                 viewModel.retrySelected()
                                 if(UserVipManager.canUseVipFeature(true)){
                                     LoginActivity.startLogin(this)
                                 }
                             }else if(vipStatus.isUnlocked()){
                                 viewModel.retrySelected()
                             }else{
                                 // Neither subscribed nor unlocked: the current template is
                                 // applied again instead of the locked one being retried.
                                 viewModel.doReapplyCurrent()
                             }
                         })
                         .show(
                             supportFragmentManager,
                             StringDecoder.decode(
                                 "6ynRVAiloKvPKcNiLauypvkpwGsSoA==\n",
                                 "vUChB33H08g=\n"
                             )
                         )
                 }
             }
    }

    /**
     * Calls prepareShow, then branches on the last recorded ad state. LOADED shows the ad.
     * LOAD_FAILED and SHOW_FAILED reload it. CLOSED shows the same worker again. Any other state
     * waits, or reloads if the worker has been destroyed.
     */
    private fun handleAdGate() {
        adManager?.prepareShow()
        if (adState.state == AdState.LOADED) {
            adManager?.show(this)
            Logger2.d(
                viewModel.logTag, StringDecoder.decode(
                    "gbjChCjqmN3r0s/YR/7ov/KSnfMCt+nmg4PEhD7bUXiDg8SEPtuY0sbSxtxK//G+ya9bhz38m8zY\n0tznRvPs\n",
                    "Zjp7Ya9RfVg=\n"
                )
            )
        } else if (adState.state != AdState.LOAD_FAILED && adState.state != AdState.SHOW_FAILED) {
            if (adState.state == AdState.CLOSED) {
                adManager?.show(this)
            } else {
                // With adManager null, this comparison is false, so the wait toast appears and the
                // current template is reapplied.
                if (adManager?.isDestroyed() == true) {
                    ToastUtils.showShort(getString(R.string.loading_plz_wait))
                    loadRewardAd()
                    // Each branch that does not show an ad calls doReapplyCurrent, so the locked
                    // template is not applied before the reward.
                    viewModel.doReapplyCurrent()
                } else {
                    ToastUtils.showShort(getString(R.string.loading_plz_wait))
                    Logger2.d(
                        viewModel.logTag, StringDecoder.decode(
                            "HjnWXm+HwLV0U9sCAJOw120TQV5Rg8Chc17fIQ6gj9VzG4cGVdmLvB8z/5fI2ZijHDLiXGKKw7B4\nmw7fu0hERJybUps=\n",
                            "+btvu+g8JTA=\n"
                        ) + adState.state
                    )
                    viewModel.doReapplyCurrent()
                }
            }
        } else {
            ToastUtils.showShort(getString(R.string.ad_load_failed_reloading_plz_wait))
            Logger2.e(
                viewModel.logTag, StringDecoder.decode(
                    "/UaJshR0X/e1GaLpYFoIjaxaGnfkmuoReYtTd7je\n",
                    "GP82V4X+uWU=\n"
                ) + adState.state + StringDecoder.decode(
                    "ivmDzHEJoMNDU8qjQVLTyhk8+8E=\n",
                    "ptlqS/zvNnM=\n"
                )
            )
            // Replaces the failed worker through retryAdIfNeeded, which sets the state back to
            // PREPARING, then INITIALIZED, then LOADING.
            retryAdIfNeeded()
            viewModel.doReapplyCurrent()
        }
    }

    /**
     * Each of the three save states shows its own fixed message; null and any other state show
     * nothing.
     */
    private fun onSaveStateChanged(state: VolcEngineSaveState?) {
        when (state) {
            VolcEngineSaveState.SUCCESS -> {
                StringDecoder.decode(
                        "qDv6HOVzfS/AYu9pactwLvth7nStVRhm1zyCf8QNBySrGOw=\n",
                        "TIRn+UjrmIE=\n"
                    ).showShortToast(this)
            }

            VolcEngineSaveState.FAILED -> {
                StringDecoder.decode(
                        "Y4z/FyBd+og229ZX\n",
                        "hzNi8o3FHyw=\n"
                    ).showShortToast(this)
            }

            VolcEngineSaveState.SAVED -> {
                StringDecoder.decode(
                        "LpBASWq86DtTz00q+QHpLkbObi09h4x/TKoXCVjFsgsuimrT\n",
                        "yyfyrdUhDZY=\n"
                    ).showShortToast(this)
            }

            else -> Unit
        }
    }

    /**
     * 保存按钮
     */
    private fun onSaveClick(view: View) {
        // The click is tracked before either check, so a blocked attempt is counted as well.
        viewModel.trackSaveClick()
        if (viewModel.isLoading()) {
            showGeneratingToast()
            // While generation is running, saving is refused and reported as a failed save event.
            viewModel.reportTrackEvent(false, StringDecoder.decode(
                "dWBscVuQ1k8/K0I2I4CT\n",
                "k83PlMc4PvI=\n"
            ))
            return
        }

        // When there is nothing to save, a message is shown and the attempt is reported as failed
        // instead of calling saveVolcEngineClassify.
        if (viewModel.hasNeedSave()) {
            StringDecoder.decode(
                    "VFLh+1g1YpIvGu+GICUr\n",
                    "sv9CHsSdhi0=\n"
                ).showShortToast(this)
            viewModel.saveVolcEngineClassify()
        } else {
            StringDecoder.decode(
                    "VShq0bGf5tEod2eyIiLnxD12RLXmpIKVNxI9kYPmvOFVMkBL\n",
                    "sJ/YNQ4CA3w=\n"
                ).showShortToast(this)
            viewModel.reportTrackEvent(false, StringDecoder.decode(
                "NNQ4KyTxRYJjqD1DSck90HzXbnMq\n",
                "0U+GzK12oDU=\n"
            ))
        }
    }


    //==============
    //  私有
    //==============
    /**
     * 周期
     */
    private val lifecycleObserver by lazy {
        LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    binding.desPlayer.apply {
                        // When resultPathData has no value yet, a fixed decoded string is checked
                        // instead; playback only resumes when the current value counts as a
                        // success result.
                        if (viewModel.isSuccessResult(viewModel.resultPathData.value ?: StringDecoder.decode(
                                "zQ==\n",
                                "8iFWP24+PMY=\n"
                            )
                            )
                        ) {
                            resumeVideo()
                        }
                    }
                }

                Lifecycle.Event.ON_PAUSE -> {
                    binding.desPlayer.pauseVideo()
                }

                Lifecycle.Event.ON_DESTROY -> {
                    binding.desPlayer.release()
                }

                else -> {}
            }
        }
    }

    private fun hideDesPlayer() {
        binding.desPlayer.run {
            // Pausing before hiding keeps the hidden player from going on playing.
            pauseVideo()
            visibility = View.GONE
        }
    }

    /**
     * Animates an int property of pbLoading from 0 to 9900 over 5000 ms with an
     * accelerate-decelerate curve. The label divides the value by 100, so 4950 shows "49%" and the
     * text never reaches 100%.
     */
    private fun initLoadingAnimator() {
        loadingAnimator = ObjectAnimator.ofInt(
            binding.pbLoading, 
            StringDecoder.decode(
                "bvYZ0POGziY=\n",
                "HoR2t4HjvVU=\n"
            ), 
            0, 
            9900
        ).apply {
            addUpdateListener {
                onLoadingProgressUpdate(it)
            }
            duration = 1000 * 5
            interpolator = AccelerateDecelerateInterpolator()
        }
    }

    /**
     * Every call creates a new AdWorker and replaces the old reference. It resets skipped, and
     * sets the state to PREPARING, then INITIALIZED before load() and LOADING after it.
     */
    private fun loadRewardAd() {
        trackEvent(
            StringDecoder.decode(
                "h/3ZAYZBeoHzrNNT/2Qo6NPG\n",
                "YkRm5BfLnw4=\n"
            )
        )
        adState.state = AdState.PREPARING
        adState.skipped = false
        adManager = AdWorker(
            this,
            AdRequest(StringDecoder.decode(
                "WA==\n",
                "aWxyyqmUMlU=\n"
            )),
            NativeAdViewBuilder(),
            object : AdListener() {
                // Passing false shows the side and center tips while the ad plays; the callbacks
                // below pass true to remove them.
                override fun onAdShowed() {
                    Logger2.d(viewModel.logTag, StringDecoder.decode(
                        "dgeeAj7iQdh8DQ==\n",
                        "GWnfZm2KLq8=\n"
                    ))
                    adState.state = AdState.SHOWED
                    showSideTipView(false)
                    showCenterTipView(false)

                }

                // This and onVideoFinished both set VIDEO_FINISHED; neither changes rewardGranted.
                override fun onRewardFinished() {
                    Logger2.d(viewModel.logTag, StringDecoder.decode(
                        "c+xzEwngHYda608fDek=\n",
                        "HIIhdn6Bb+M=\n"
                    ))
                    adState.state = AdState.VIDEO_FINISHED
                    showSideTipView(true)
                    showCenterTipView(true)
                }

                override fun onAdShowFailed() {
                    Logger2.d(viewModel.logTag, StringDecoder.decode(
                        "5Fn1IuWviD7NVt0q06M=\n",
                        "ize0RrbH50k=\n"
                    ))
                    ToastUtils.showShort(
                        StringDecoder.decode(
                            "Rspwx2PgFZ82lGuYF85BxhfW4wIaxUfJC/4qsnyDd6NL3Fo=\n",
                            "o3PPIvJq8C4=\n"
                        )
                    )
                    adState.state = AdState.SHOW_FAILED
                }

                // Only the error code and message are tracked and the tips removed; adState.state
                // is left unchanged here.
                override fun onAdError(error: AdError?) {
                    trackEvent(
                        StringDecoder.decode(
                            "BQPSXRAaGLt1XckCZDRM4lQf\n",
                            "4LptuIGQ/Qo=\n"
                        ),
                        StringDecoder.decode(
                            "PfKmsgb5pA==\n",
                            "Xp3C1ybEhPE=\n"
                        ) + error?.code + StringDecoder.decode(
                            "wBDvy78aGZQ=\n",
                            "7DCCuNg6JLQ=\n"
                        ) + error?.message
                    )
                    showSideTipView(true)
                    showCenterTipView(true)
                }

                // The tips are removed and the state set to CLOSED before handleAdNotWatched runs,
                // so a later handleAdGate call sees CLOSED.
                override fun onAdClosed() {
                    Logger2.d(viewModel.logTag, StringDecoder.decode(
                        "/iGytpHcIDr0Kw==\n",
                        "kU/z0tKwT0k=\n"
                    ))
                    adState.state = AdState.CLOSED
                    showSideTipView(true)
                    showCenterTipView(true)
                    handleAdNotWatched()
                }

                override fun onAdFailed(message: String?) {
                    trackEvent(
                        StringDecoder.decode(
                            "foflWY4jMJ0s2Os++g1p2i+b\n",
                            "mz5avB+p2DI=\n"
                        ),
                        message
                    )

                    Logger2.d(
                        viewModel.logTag, StringDecoder.decode(
                            "c5nppmTVIL95k4TiT8cu8yHX\n",
                            "HPeowiK0SdM=\n"
                        ) + message
                    )
                    adState.state = AdState.LOAD_FAILED
                }

                override fun onAdLoaded() {
                    Logger2.d(
                        viewModel.logTag, StringDecoder.decode(
                            "xlBxEE/ffRHMWg==\n",
                            "qT4wdAOwHHU=\n"
                        )
                    )
                    adState.state = AdState.LOADED
                }

                // Sets only the flag; the state stays as it was, and handleAdNotWatched treats a
                // skip as not watched.
                override fun onSkippedVideo() {
                    adState.skipped = true
                    Logger2.d(viewModel.logTag, StringDecoder.decode(
                        "60/IvJQslODgd/KzmDM=\n",
                        "hCGb1/1c5IU=\n"
                    ))
                }

                override fun onVideoFinished() {
                    Logger2.d(viewModel.logTag, StringDecoder.decode(
                        "eK8J+0Vj3Px+rzbhSQ==\n",
                        "F8FfkiEGs7o=\n"
                    ))
                    adState.state = AdState.VIDEO_FINISHED
                    showSideTipView(true)
                    showCenterTipView(true)
                }
            }
        )
        adState.state = AdState.INITIALIZED
        adManager?.load()
        adState.state = AdState.LOADING
    }

    /**
     * 去加载广告
     */
    private fun retryAdIfNeeded() {
        // When adManager is null, destroy does nothing and isDestroyed() == true is false, so no
        // new ad is loaded; only an existing worker is replaced.
        Logger2.d(viewModel.logTag,  StringDecoder.decode(
            "i3LPuLtRZSQ=\n",
            "+Rej19o1JEA=\n"
        ))
        // The current worker is destroyed first, so isDestroyed() answers true and a new worker
        // is loaded.
        adManager?.destroy()
        if (adManager?.isDestroyed() == true) {
            loadRewardAd()
            Logger2.d(
                viewModel.logTag, StringDecoder.decode(
                    "8sqO4uz7Xsyggtyt4fB+zMHL\n",
                    "gK/ijY2fH6g=\n"
                )
            )
        }
    }

    /**
     * Reports an ad event with the current template type; reason stays null unless a failure
     * message or error text is passed.
     */
    private fun trackEvent(eventName: String, reason: String? = null) {
        ActivityEventTracker.trackActivityTemplateAd(
            eventName,
            viewModel.trackInfo.templateType,
            null,
            StringDecoder.decode(
                "HA==\n",
                "LQcc8enYfnQ=\n"
            ),
            reason
        )
    }

    /**
     * Black toolbar with a white back icon and title, and back navigation handled by onBackClick.
     */
    private fun setupToolbar() {
        binding.tbTitle.tbToolbar.apply {
            setBackgroundColor(Color.BLACK)
            navigationIcon =
                AppCompatResources.getDrawable(
                    this@AIEffectImageAnimationEditActivity,
                    R.mipmap.ic_back_white
                )
            setNavigationOnClickListener { onBackClick(it) }
            binding.tbTitle.tvToolbarTitle.apply {
                setTextColor(Color.WHITE)
                text = StringDecoder.decode(
                    "N/fd6UvLzoFW\n",
                    "0UNmDs5sKQg=\n"
                )
            }
        }
    }

    /**
     * A running generation is cancelled before the screen closes.
     */
    private fun onBackClick(view: View) {
        if (viewModel.isLoading()) {
            viewModel.cancelLoading()
        }
        finish()
    }

    /**
     * Starting the animator again runs it from 0 each time the overlay appears; cancel leaves the
     * bar at its last value while the overlay is hidden.
     */
    private fun setLoadingVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.clLoading.visibility = View.VISIBLE
            loadingAnimator?.start()
        } else if (!isVisible) {
            loadingAnimator?.cancel()
            binding.clLoading.visibility = View.GONE
        }
    }

    private fun onLoadingProgressUpdate(progressAnimator: ValueAnimator) {
        binding.tvLoadingProgress.text =
            "${(progressAnimator.animatedValue as Int).div(100)}%"
    }

    /**
     * Sets a horizontal layout with a 12 dp gap to the right of each item, then binds a new
     * adapter, replaces listAdapter and sends clicks to onItemClick.
     */
    private fun setupImageAnimationList(data: List<AIEffectClassifyInfoItem>) {
        binding.rvCartoonType.apply {
            layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false
            )
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    outRect.right = 12.dpToPxInt(context)
                }
            })
            listAdapter = AIEffectCommonListAdapter().apply {
                bindToRecyclerView(binding.rvCartoonType)
                // 点击
                setOnItemClickListener { _, view, position ->
                    onItemClick(this@apply, view, position)
                }
                setNewData(data)
            }
        }
    }

    /**
     * 点击模版
     */
    private fun onItemClick(adapter: AIEffectCommonListAdapter, view: View, position: Int) {
        // Positions without an item are ignored, and tapping the template already selected does
        // nothing, so it is neither reported nor prepared again.
        val item = adapter.getItem(position) ?: return
        if (viewModel.isSelected(item)) return
        viewModel.reportSelectModel(
            category = AIEffectCommonViewModel.getActionName(item.actionType),
            modelName = item.name,
            lockType = item.lockType
        )
        viewModel.prepareClassifyItem(item)
    }

    /**
     * Runs in lifecycleScope, so the coroutine is cancelled when the activity is destroyed. true
     * removes the overlay by key; false adds a loading overlay and removes it after 2500 ms.
     */
    private fun showCenterTipView(isAdClosed: Boolean = false) {
        lifecycleScope.launch {
            // The key is the class name plus a fixed suffix that differs from the side tip's
            // suffix, so each view is added and removed on its own.
            val viewKey: String =
                this@AIEffectImageAnimationEditActivity.javaClass.simpleName + StringDecoder.decode(
                    "1kI6FEKNhgmScQ==\n",
                    "+wFfejbo9F0=\n"
                )
            if (isAdClosed) {
                FloatViewManager.removeView(viewKey)
            } else {
                val layoutParams: WindowManager.LayoutParams =
                    LoadingTipFactory.createOverlayParams(this@AIEffectImageAnimationEditActivity)
                val view: View =
                    LoadingTipFactory.createLoadingTipView(LayoutInflater.from(ActivityUtils.getTopActivity()))


                FloatViewManager.addView(viewKey, view, layoutParams)


                delay(2500L)
                FloatViewManager.removeView(viewKey)
            }
        }
    }

    /**
     * Unlike the center tip, the side tip has no timed removal here; it stays until a later call
     * passes true.
     */
    private fun showSideTipView(isAdClosed: Boolean = false) {
        lifecycleScope.launch {
            val viewKey: String =
                this@AIEffectImageAnimationEditActivity.javaClass.simpleName + StringDecoder.decode(
                    "qrSZxXUwu1w=\n",
                    "h+fwoRBk0iw=\n"
                )
            if (isAdClosed) {
                FloatViewManager.removeView(viewKey)
            } else {
                FloatViewManager.showSideTip(
                    StringDecoder.decode(
                        "lHqf+HglCRHIFqqYLS1qfstg26hod1IUmV+I920VCTX4\n",
                        "cfA/EMWY7pg=\n"
                    ), viewKey
                )
            }
        }
    }

}
