package com.quaronia.finevideo.ui.adapter

import android.app.Activity
import android.text.TextUtils
import android.util.LongSparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.R
import com.quaronia.finevideo.mvp.model.bean.AdVideoListResponse
import com.quaronia.finevideo.utils.DateTimeUtils
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import unnamed.AdConfig
import unnamed.AdListener3
import unnamed.AdRequest
import unnamed.AdStateManager
import unnamed.AdWorker
import unnamed.EventTracker
import unnamed.ImageLoader
import unnamed.Logger
import unnamed.NativeAdViewBuilder
import unnamed.VideoItemMapper

class AdVideoListAdapter(videoList: List<AdVideoListResponse.VideoListBean>) :
    BaseMultiItemQuickAdapter<AdVideoListResponse.VideoListBean, BaseViewHolder>(videoList) {

    var pageSource: String? = null
    private val ADPOSITION = 20
    //广告位名称
    private val CHANNELNAME = "短视频瀑布流"
    //广告位id
    private val CHANNELID = 45

    /** key = adapterPosition，value = AdWorker */
    private val adWorkers = LongSparseArray<AdWorker>()
    /** 按 adapterPosition 缓存的 native 广告数据 */
    private val nativeAds = LongSparseArray<AdConfig<*>>()
    /** 已触发过上报的 adapterPosition，避免重复上报 */
    private val reportedPositions = LongSparseArray<Boolean>()

    init {
        addItemType(1, R.layout.item_ad_video)
        addItemType(2, R.layout.item_ad_ad)
    }

    /**
     * 创建并加载 native 组件广告，AdWorker 按 adapterPosition 缓存到 [adWorkers]。
     */
    private fun loadNativeAd(
        activity: Activity,
        helper: BaseViewHolder,
        ivImageCover: ImageView,
        flAd: FrameLayout,
        tvTitle: TextView?,
        item: AdVideoListResponse.VideoListBean,
        adapterPosition: Int,
    ) {
        val key = adapterPosition.toLong()
        val placementId = item.redirectUrl ?: ""
        val adId = item.id ?: ""
        val builder = NativeAdViewBuilder()
        builder.setContainer(null)
        val adWorker = AdWorker(activity, AdRequest(placementId), builder, object : AdListener3() {
            override fun onAdLoaded() {
                Logger.debug("*** onAdLoaded")
                adWorkers.get(key)?.getNativeADData()?.let {
                    nativeAds.put(key, it)
                    bindNativeAd(activity, helper, ivImageCover, flAd, tvTitle, true, item, it)
                }
                EventTracker.trackVideoEdit(ADPOSITION, placementId, adId, 0, 1)
            }

            override fun onAdFailed(message: String?) {
                if (AdStateManager.isDebugEnabled()) {
                    ToastUtils.showLong("信息流广告下发失败：" + message + "  广告位ID：" + placementId)
                }
                Logger.debug("*** onAdFailed msg = " + message + "  广告位ID：" + placementId)
                EventTracker.trackVideoEdit(ADPOSITION, placementId, adId, 0, 1)
            }

            override fun onAdShowFailed() {
                Logger.debug("*** onAdShowFailed")
            }

            override fun onAdClicked() {
                Logger.debug("*** onAdClicked")
                EventTracker.trackCommonEvent(ADPOSITION, placementId, adId)
                //点击事件上报
                EventTracker.trackBannerClick(
                    CHANNELNAME,
                    item.adName,
                    item.redirectType,
                    adapterPosition + 1,
                    placementId,
                    CHANNELID,
                    adId,
                    ""
                )
            }

            override fun onStimulateSuccess() {
                Logger.debug("*** onStimulateSuccess")
            }

            override fun onAdClosed() {
                Logger.debug("*** onAdClosed")
            }

            override fun onVideoFinish() {
                Logger.debug("*** onVideoFinish")
            }
        })
        adWorkers.put(key, adWorker)
        adWorker.load()
    }

    /**
     * 根据 [nativeADDate] 决定广告标签展示：有标签资源则显示 ImageView，
     * 否则按 item.adLabel 决定显示 TextView 还是隐藏。
     */
    private fun bindAdTag(
        helper: BaseViewHolder,
        nativeADDate: AdConfig<*>?,
        item: AdVideoListResponse.VideoListBean,
    ) {
        val ivTag = helper.getView<ImageView>(R.id.iv_csj_ad_tag)
        val tvTag = helper.getView<TextView>(R.id.item_tag)
        if (nativeADDate != null && nativeADDate.tagResId > 0) {
            ivTag?.visibility = View.VISIBLE
            tvTag?.visibility = View.GONE
            ivTag?.setImageResource(nativeADDate.tagResId)
        } else {
            if (item.adLabel == 1) {
                tvTag?.visibility = View.VISIBLE
                ivTag?.visibility = View.GONE
                tvTag?.text = "\u5E7F\u544A"
            } else {
                ivTag?.visibility = View.GONE
                tvTag?.visibility = View.GONE
            }
        }
    }

    private fun isNumeric(str: String): Boolean {
        return java.util.regex.Pattern.compile("^[-+]?[\\d]*$").matcher(str)
            .matches()
    }

    /**
     * 把 native 广告视图或封面写入 UI。
     *
     * @return true 表示已挂载广告（模板视图或封面图）；false 表示未渲染。
     */
    private fun bindNativeAd(
        activity: Activity,
        helper: BaseViewHolder,
        ivImageCover: ImageView,
        flAd: FrameLayout,
        tvTitle: TextView?,
        isFirstLoad: Boolean,
        item: AdVideoListResponse.VideoListBean,
        nativeADData: AdConfig<*>,
    ): Boolean {
        if (TextUtils.isEmpty(item.id) || TextUtils.isEmpty(item.redirectUrl)) {
            return false
        }
        val placementId = item.redirectUrl!!
        val adId = item.id!!
        bindAdTag(helper, nativeADData, item)
        if (nativeADData.adView != null) {
            ivImageCover.visibility = View.GONE
            flAd.visibility = View.VISIBLE
            tvTitle?.visibility = View.GONE
            flAd.removeAllViews()
            flAd.addView(nativeADData.adView)
            val parent = flAd.parent as ViewGroup
            nativeADData.bindView(parent, flAd)
            EventTracker.trackVideoEdit(ADPOSITION, placementId, adId, 1, -1)
            return true
        }
        if (!TextUtils.isEmpty(nativeADData.title)
            && nativeADData.imageUrlList.isNotEmpty()
            && !TextUtils.isEmpty(nativeADData.imageUrlList[0])
        ) {
            // 无模板视图时用封面图展示，title 显示在标题位置
            ivImageCover.visibility = View.VISIBLE
            tvTitle?.visibility = View.VISIBLE
            flAd.visibility = View.GONE
            val desTxt = nativeADData.title
            tvTitle?.text = desTxt
            val imgUrl = nativeADData.imageUrlList[0]
            ImageLoader.loadRoundedWithBorder(
                activity, imgUrl, ivImageCover,
                R.color.color_F6F5F7, 0, 0, RoundedCornersTransformation.CornerType.ALL,
            )
            val parent = ivImageCover.parent as ViewGroup
            nativeADData.bindView(parent, ivImageCover)
            EventTracker.trackVideoEdit(ADPOSITION, placementId, adId, 1, -1)
            return true
        }
        return false
    }

    override fun convert(helper: BaseViewHolder, item: AdVideoListResponse.VideoListBean?) {
        when (helper.itemViewType) {
            1 -> {
                helper.addOnClickListener(R.id.iv_cover)
                try {
                    val duration = item?.videoDuration
                    if (!TextUtils.isEmpty(duration) && isNumeric(duration!!)) {
                        helper.setText(
                            R.id.tv_des, DateTimeUtils.formatTime(
                                duration.toLong(),
                                DateTimeUtils.FormatTimeType.mmss_en
                            )
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                ImageLoader.loadRoundedWithBorder(
                    helper.itemView.context,
                    item?.videoImage,
                    helper.getView(R.id.iv_cover),
                    R.color.color_F6F5F7,
                    0,
                    0,
                    RoundedCornersTransformation.CornerType.ALL
                )
                helper.setText(com.quaronia.base.R.id.tv_title, item?.title)

                val position = helper.adapterPosition
                if (reportedPositions.indexOfKey(position.toLong()) < 0) {
                    EventTracker.trackSource(pageSource, CHANNELNAME)
                    reportedPositions.put(position.toLong(), true)
                }
            }

            2 -> {
                val context = helper.itemView.context
                val activity = context as Activity
                //原生组件广告视图
                val cvAdCard = helper.getView<CardView>(R.id.cv_card)
                val ivCover = helper.getView<ImageView>(R.id.iv_cover)
                val flAdLayout = helper.getView<FrameLayout>(com.melreria.myx.R.id.fl_ad)
                //获取广告位ID
                val placementId = item?.redirectUrl ?: ""
                val adId = item?.id ?: ""
                if (item?.redirectType == 6) {
                    val adapterPosition = helper.adapterPosition
                    if (TextUtils.isEmpty(placementId) || TextUtils.isEmpty(adId)) return
                    val tvAdTitle = helper.getView<TextView>(com.quaronia.base.R.id.tv_title)
                    val key = adapterPosition.toLong()
                    val worker = adWorkers[key]
                    if (worker != null) {
                        // 已创建过 AdWorker，有缓存的广告数据时直接绑定
                        val cachedAd = nativeAds[key]
                        if (cachedAd != null) {
                            bindNativeAd(
                                activity, helper, ivCover, flAdLayout,
                                tvAdTitle, false, item, cachedAd
                            )
                        }
                    } else {
                        loadNativeAd(
                            activity,
                            helper,
                            ivCover,
                            flAdLayout,
                            tvAdTitle,
                            item,
                            adapterPosition
                        )
                    }
                } else {
                    ivCover.visibility = View.VISIBLE
                    flAdLayout.visibility = View.GONE
                    helper.setGone(com.quaronia.base.R.id.tv_title, false)
                    helper.addOnClickListener(R.id.iv_cover)
                    val imgUrl = VideoItemMapper.resolvePicUrl(item?.picUrlList, item?.picUrl) ?: ""
                    ImageLoader.loadRoundedWithBorder(
                        helper.itemView.context,
                        imgUrl,
                        helper.getView(R.id.iv_cover),
                        R.color.color_F6F5F7,
                        0,
                        0,
                        RoundedCornersTransformation.CornerType.ALL
                    )
                    if (item != null) {
                        bindAdTag(helper, null, item)  // 无 native 广告数据，按 adLabel 显示"广告" TextView
                    }

                    val position = helper.adapterPosition
                    if (reportedPositions.indexOfKey(position.toLong()) < 0) {
                        EventTracker.trackCommonAction(ADPOSITION, imgUrl, adId)
                        EventTracker.trackBannerShow(
                            CHANNELNAME,
                            item?.adName,
                            0,
                            item?.redirectType ?: 0,
                            imgUrl,
                            CHANNELID,
                            adId,
                            ""
                        )
                        //记录已上报
                        reportedPositions.put(position.toLong(), true)
                    }
                }
            }
        }
    }
}
