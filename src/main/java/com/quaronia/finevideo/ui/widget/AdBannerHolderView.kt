/*
 * Fills one banner page from an ad record. Records with redirect type 6 load a native feed ad into
 * a container, type 17 is skipped, and every other type shows a rounded picture with a click
 * handler. updateUI is the entry point, and it does nothing unless initView has already found the
 * image, container and tag views. Workers and their native data are cached by numeric ad id so
 * that a rebound page reuses them, and adShownMap limits the show event to once per id. releaseAds
 * destroys the workers and clears the worker cache and the show flags.
 */
package com.quaronia.finevideo.ui.widget

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.LongSparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.bigkoo.convenientbanner.holder.Holder
import com.blankj.utilcode.util.ToastUtils
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseActivity
import com.quaronia.finevideo.mvp.model.bean.AdInfo
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import unnamed.AdConfig
import unnamed.AdListener3
import unnamed.AdRequest
import unnamed.AdStateManager
import unnamed.AdWorker
import unnamed.DensityUtils
import unnamed.EventTracker
import unnamed.ImageLoader
import unnamed.Logger
import unnamed.NativeAdViewBuilder
import unnamed.VideoItemMapper

/**
 * The holder does not interpret pageTitle, adSource or adType. pageTitle and adSource go into the
 * banner show and click events, and adType goes into the load and click events.
 */
open class AdBannerHolderView(
    itemView: View,
    val pageTitle: String,
    val adSource: Int,
    val adType: Int
) : Holder<AdInfo>(itemView) {
    /**
     * This is null until initView runs, and only this class can assign it.
     */
    var bannerImage: ImageView? = null
        private set
    private var adContainer: FrameLayout? = null
    /**
     * This is made visible only when the native data has a positive adTagResId, and no code here
     * hides it again.
     */
    private var csjAdTagView: ImageView? = null

    // 已加载的广告
    private val loadedAds = LongSparseArray<AdWorker>()

    /**
     * Entries are written in onAdLoaded. They are read only when a worker for the same id already
     * exists in loadedAds.
     */
    private var nativeAds = LongSparseArray<AdConfig<*>>()//自渲染广告
    /**
     * The presence of a key alone marks the id as shown. Callers test it with indexOfKey, so the
     * stored Boolean is never read.
     */
    var adShownMap = LongSparseArray<Boolean>()//是否曝光过

    override fun updateUI(adInfo: AdInfo?) {
        val context = itemView.context
        // Click callbacks capture this value, so a later click reports the position from bind
        // time, converted to one-based by adding 1.
        val position = adapterPosition

        val bannerImg = bannerImage
        val adContainer = adContainer
        if (adInfo == null || bannerImg == null || adContainer == null || csjAdTagView == null) {
            return
        }

        // String.toLong throws NumberFormatException if the id is not purely numeric.
        val lAdId = adInfo.id.toLong()

        if (adInfo.redirectType == 6 && !TextUtils.isEmpty(adInfo.redirectUrl)) {//信息流广告
            bannerImg.visibility = View.GONE
            adContainer.visibility = View.VISIBLE
            // The worker is stored before load() starts. While a load is still pending, nativeAds
            // has no entry for this id, so the let below binds nothing.
            val oldNativeAD = loadedAds.get(lAdId)
            if (oldNativeAD != null) {//从缓存中取出
                val data = nativeAds.get(lAdId)
                data?.let {
                    bindNativeAd(lAdId, adInfo, it, false)
                }
            } else {//加载信息流广告
                // The isEmpty check above guarantees redirectUrl is non-null here. Its value is
                // used as the ad unit id.
                val adUnitId = adInfo.redirectUrl!!

                // The cast throws ClassCastException if the item view's context is not an
                // Activity.
                val worker = AdWorker(context = context as Activity,
                    viewBuilder = NativeAdViewBuilder().apply { setContainer(adContainer) },
                    adRequest = AdRequest(adUnitId),
                    adListener = object : AdListener3() {
                        override fun onAdLoaded() {
                            Logger.d("*** onAdLoaded")
                            // 广告加载请求成功
                            val oldNativeAD = loadedAds.get(lAdId)
                            oldNativeAD?.getNativeADData()?.let {
                                nativeAds.put(lAdId, it)
                                // Passing true makes bindNativeAd register the view for ad
                                // interaction and skip the show event for this first bind.
                                bindNativeAd(lAdId, adInfo, it, true)
                            }

                            EventTracker.trackVideoEdit(adType, adUnitId, adInfo.id, 0,1)
                        }

                        override fun onAdFailed(msg: String?) {
                            if (AdStateManager.instance.isDebugEnabled()) {
                                ToastUtils.showLong("信息流广告下发失败：" + msg + "  广告位ID：" + adUnitId)
                            }
                            Logger.d("*** onAdFailed msg = $msg  广告位ID：$adUnitId")
                            // 广告加载请求失败

                            // 从缓存中移除，下次可以尝试重新加载
                            loadedAds.remove(lAdId)

                            EventTracker.trackVideoEdit(adType, adUnitId, adInfo.id, 0,1)
                        }

                        override fun onAdShowFailed() {
                            Logger.d("*** onAdShowFailed")
                        }

                        override fun onAdClicked() {
                            Logger.d("*** onAdClicked")
                            //点击上报
                            VideoItemMapper.reportAdStat(adInfo.statAdId)
                            EventTracker.trackCommonEvent(adType, adUnitId, adInfo.id)//点击
                            EventTracker.trackBannerClick(pageTitle,
                                adInfo.adName,
                                adInfo.redirectType,
                                position + 1,
                                adUnitId,
                                adSource,
                                adInfo.id)
                        }

                        override fun onStimulateSuccess() {
                            Logger.d("*** onStimulateSuccess")
                        }

                        override fun onAdClosed() {
                            Logger.d("*** onAdClosed")
                        }

                        override fun onVideoFinish() {
                            Logger.d("*** onVideoFinish")
                        }
                    }
                )

                // The worker must be stored before load() so that onAdLoaded can find it even if
                // the callback fires during load().
                loadedAds.put(lAdId, worker)
                worker.load()
            }
        } else if (adInfo.redirectType == 17 && !TextUtils.isEmpty(adInfo.redirectUrl)) {
            // 类型 17 不在此处展示
        } else {//普通广告：图片+URL展示
            bannerImg.visibility = View.VISIBLE
            adContainer.visibility = View.GONE
            showCommonAdPic(context, adInfo, lAdId, adInfo.id, position)
            // Each bind replaces the previous listener, so the handler always refers to the
            // current adInfo.
            bannerImg.setOnClickListener { view ->
                if (context is BaseActivity) {
                    context.onAdInfoShow(adInfo, false)
                }
                //点击上报
                VideoItemMapper.reportAdStat(adInfo.statAdId)
                // This reloads the picture. The show event fires here only if this id was not
                // already recorded in adShownMap.
                showCommonAdPic(context, adInfo, lAdId, adInfo.id, position, false)
                EventTracker.trackBannerClick(pageTitle,
                    adInfo.adName,
                    adInfo.redirectType,
                    position + 1,
                    adInfo.redirectUrl,
                    adSource,
                    adInfo.id)
                // This records the click for the Sensors Data auto-tracking SDK.
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

    override fun initView(itemView: View) {
        bannerImage = itemView.findViewById(R.id.iv_banner)
        // The container id comes from a different package's R class than the other two views.
        adContainer = itemView.findViewById(com.melreria.myx.R.id.fl_ad)
        csjAdTagView = itemView.findViewById(R.id.iv_csj_ad_tag)
    }

    /**
     * VideoItemMapper chooses the URL from picUrlList and picUrl. If the result is empty, nothing
     * is loaded and no show event is sent.
     */
    open fun showCommonAdPic(
        context: Context,
        adInfo: AdInfo,
        lAdId: Long,
        adId: String,
        position: Int,
        isShow: Boolean = true
    ) {
        val url = VideoItemMapper.resolvePicUrl(adInfo.picUrlList, adInfo.picUrl)
        if (!TextUtils.isEmpty(url)) {
            Logger.d("*** 当前显示图片是："+url)
            ImageLoader.loadRoundedCustom(
                context = context,
                url = url,
                view = bannerImage!!,
                placeholder = 0,
                error = R.color.color_9e9e9e,
                radius = DensityUtils.dp2px(6f),
                margin = 0, type = RoundedCornersTransformation.CornerType.ALL
            )
            // The show event is sent once per id until releaseAds clears the map.
            if (adShownMap.indexOfKey(lAdId) < 0) {
                EventTracker.trackBannerShow(pageTitle,
                    adInfo.adName,
                    position + 1,
                    adInfo.redirectType,
                    adInfo.redirectUrl,
                    adSource,
                    adId)
                adShownMap.put(lAdId, true)
            }
        }
    }


    /**
     * 加载图片
     */
    open fun loadImage(context: Context, imageUrl: String, imageView: ImageView,) {
        // The image gets 6dp rounding on all corners, no placeholder, and a grey error color. This
        // is the same call as in loadCoverImage and showCommonAdPic.
        ImageLoader.loadRoundedCustom(
            context = context,
            url = imageUrl,
            view = imageView,
            placeholder = 0,
            error = R.color.color_9e9e9e,
            radius = DensityUtils.dp2px(6f),
            margin = 0, type = RoundedCornersTransformation.CornerType.ALL
        )
    }

    /**
     * Returns true once the ad is attached. It returns false if a view exists but adContainer is
     * null, or if there is no view and either the first image URL is empty or bannerImage is null.
     * updateUI ignores the result.
     */
    fun bindNativeAd(
        lAdId: Long,
        adInfo: AdInfo,
        nativeADData: AdConfig<*>,
        isFirstLoad: Boolean
    ): Boolean {
        // 有广告视图时放入容器，否则显示封面图
        val view = nativeADData.adView

        if (view != null) {
            val container = adContainer
            if (container != null) {
                // Clearing the container first leaves only one ad view in it when a cached ad is
                // rebound.
                container.removeAllViews()
                container.addView(view)
                // Registration happens only on the first bind and is made against the container's
                // parent. Rebinding a cached ad reuses the existing registration.
                if (isFirstLoad) {
                    nativeADData.registerView(
                        container.parent as ViewGroup,
                        container
                    )
                }
                if(nativeADData.adTagResId > 0){
                    csjAdTagView?.setImageResource(nativeADData.adTagResId)
                    csjAdTagView?.visibility = View.VISIBLE
                }

                // Show events are sent only on rebinds from the cache, and position 0 is passed
                // instead of a page position. For example, on the first load of id 5 the event is
                // skipped, then the first cached rebind sends it and records 5.
                if (!isFirstLoad && adShownMap.indexOfKey(lAdId) < 0) {
                    EventTracker.trackBannerShow(pageTitle,
                        adInfo.adName,
                        0,
                        adInfo.redirectType,
                        adInfo.redirectUrl,
                        adSource,
                        adInfo.id)
                    adShownMap.put(lAdId, true)
                }
                return true
            }
        } else {
            // Without an ad view, the first image URL is used as a cover in bannerImage and the
            // container is hidden.
            val urlList = nativeADData.imageUrlList
            if (urlList.isNotEmpty() && !TextUtils.isEmpty(urlList.first())) {
                bannerImage?.visibility = View.VISIBLE
                adContainer?.visibility = View.GONE
                val coverUrl = urlList.first()
                val imageView = bannerImage
                if (imageView != null) {
                    loadCoverImage(context = imageView.context, imageUrl = coverUrl, imageView = imageView)

                    if (isFirstLoad) {
                        nativeADData.registerView(
                            imageView.parent as ViewGroup,
                            imageView
                        )
                    }
                    if(nativeADData.adTagResId > 0){
                        csjAdTagView?.setImageResource(nativeADData.adTagResId)
                        csjAdTagView?.visibility = View.VISIBLE
                    }

                    if (!isFirstLoad && adShownMap.indexOfKey(lAdId) < 0) {
                        EventTracker.trackBannerShow(pageTitle,
                            adInfo.adName,
                            0,
                            adInfo.redirectType,
                            adInfo.redirectUrl,
                            adSource,
                            adInfo.id)
                        adShownMap.put(lAdId, true)
                    }
                    return true
                }
            }
        }
        return false
    }

    open fun loadCoverImage(
        context: Context,
        imageUrl: String,
        imageView: ImageView,
    ) {
        ImageLoader.loadRoundedCustom(
            context = context,
            url = imageUrl,
            view = imageView,
            placeholder = 0,
            error = R.color.color_9e9e9e,
            radius = DensityUtils.dp2px(6f),
            margin = 0, type = RoundedCornersTransformation.CornerType.ALL
        )
    }

    /**
     * nativeAds is kept. Because loadedAds is emptied, the next updateUI for any id loads a fresh
     * worker instead of reading that data.
     */
    fun releaseAds() {
        val size = loadedAds.size()
        for (i in 0 until size) {
            loadedAds.valueAt(i)?.destroyAsync()
        }
        loadedAds.clear()
        adShownMap.clear()
    }
}
