/*
 * Binds a mixed two-column list of video items: entrance cards with a Lottie cover, camera and
 * template cards with an image cover and badges, and feed ad slots. Each bind first derives
 * coverHeight from itemWidth and the item type, then branches on itemType to fill the row.
 * Template-like rows send exposure events once per layout position, tracked in exposedPositions.
 * Ad rows get one AdWorker per layout position, kept in adLoaders. A worker shows its ad in the
 * row's container when loaded and removes the row when loading fails or the ad is closed;
 * destroyAdLoaders releases all stored workers.
 */
package com.quaronia.finevideo.ui.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.LongSparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.R
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.ActivityEventTracker
import unnamed.AdError
import unnamed.AdItemView
import unnamed.AdListener3
import unnamed.AdRequest
import unnamed.AdWorker
import unnamed.DensityUtils
import unnamed.EventTracker
import unnamed.ImageLoader
import unnamed.Logger
import unnamed.NativeAdViewBuilder
import unnamed.StringUtils2
import unnamed.ViewHelper

/**
 * layoutResId is shared by the camera and all template types, while entrance and ad types use
 * their own layouts; a templateSource below zero (the default -1) turns off exposure tracking.
 */
class VideoListAdapter(
    layoutResId: Int,
    data: MutableList<VideoItem>?,
    categoryName: String?,
    templateSource: Int = -1,
    isFaceTemplate: Boolean = false,
    tabIndex: Int = 0
) : BaseMultiItemQuickAdapter<VideoItem, BaseViewHolder>(data) {

    /**
     * These values come from VideoItem.itemType and select both the layout registered in init and
     * the branch taken in convert; TRACK_TYPE_TEMPLATE_SECOND is only sent as a tracking code,
     * never matched against itemType.
     */
    companion object {
        const val ITEM_TYPE_CAMERA = 1
        const val ITEM_TYPE_AD = 2
        const val ITEM_TYPE_TEMPLATE = 3
        const val ITEM_TYPE_TEMPLATE_SECOND = 5
        const val TRACK_TYPE_TEMPLATE_SECOND = 6
        const val ITEM_TYPE_AD_SECONDARY = 7
        const val ITEM_TYPE_TEMPLATE_WIDE = 45
        const val ITEM_TYPE_RESERVED = 17
        const val ITEM_TYPE_ENTRANCE = 100
    }

    interface ItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

    /**
     * Set once in init, so a later screen-width change is not picked up unless the adapter is
     * recreated.
     */
    var itemWidth = 0//每个item的宽度

    /**
     * Overwritten at the start of every convert call, so it only holds the height for the row
     * bound most recently.
     */
    var coverHeight = 0//封面的高度

    private var itemClickListener: ItemClickListener? = null

    fun setItemClickListener(listener: ItemClickListener?) {
        itemClickListener = listener
    }

    /**
     * Only the true case changes title and view-count colors and the view-count icon during
     * convert.
     */
    var darkMode = false //黑暗模式

    val mCategoryName = categoryName

    val mTemplateSource = templateSource

    val isFaceTemplate = isFaceTemplate

    /**
     * Keyed by layout position rather than by item, so whatever item is bound at an already
     * recorded position sends no exposure event.
     */
    var exposedPositions = LongSparseArray<Boolean>()
    val tabIndex = tabIndex
    /**
     * One ad worker per layout position at the time of the request; a present entry makes convert
     * skip loading for that position.
     */
    private var adLoaders = LongSparseArray<AdWorker>()

    // 来源信息
    private var sourceType: Int = 1
    private var sourceTitle: String? = "首页"
    private var sourcePosition: Int = 4

    /**
     * 设置来源信息
     */
    fun setSourceInfo(sourceType: Int, sourceTitle: String?, sourcePosition: Int) {
        this.sourceType = sourceType
        this.sourceTitle = sourceTitle
        this.sourcePosition = sourcePosition
    }

    /**
     * Writes the same field as setItemClickListener; because convert checks the listener while
     * binding, rows bound before it is set get no click handler until they are rebound.
     */
    fun setOnItemClickListener(listener: ItemClickListener) {
        itemClickListener = listener
    }

    /**
     * Every itemType the data can hold needs a layout registered here, because the base adapter
     * inflates views by this mapping.
     */
    init {
        addItemType(ITEM_TYPE_CAMERA, layoutResId)
        addItemType(ITEM_TYPE_TEMPLATE, layoutResId)
        addItemType(ITEM_TYPE_TEMPLATE_SECOND, layoutResId)
        addItemType(ITEM_TYPE_TEMPLATE_WIDE, layoutResId)
        addItemType(ITEM_TYPE_ENTRANCE, R.layout.item_video_list_entrance_wheel)
        addItemType(ITEM_TYPE_AD, R.layout.item_video_list_ad)
        addItemType(ITEM_TYPE_AD_SECONDARY, R.layout.item_video_list_ad)

        // Two columns with 48dp of total margin: on a 1080px-wide screen at density 3, (1080 -
        // 144) / 2 = 468px.
        itemWidth = (DensityUtils.getScreenWidth() - DensityUtils.dp2px(48f)) / 2

    }

    /**
     * 回收时清除封面图片的加载
     *
     * @param holder
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        // The null check skips layouts that have no item_cover; clearing stops a pending cover
        // load from landing in a view reused for another row.
        if (holder.getView<View>(R.id.item_cover) != null) {
            Glide.with((holder.getView<View>(R.id.item_cover) as ImageView).context)
                .clear(holder.getView<View>(R.id.item_cover) as ImageView)
        }
    }

    override fun convert(holder: BaseViewHolder, item: VideoItem) {
        // With itemWidth 468 and density 3, an ad gets 234 * 3 + 72 = 774, a template with a
        // 300x400 gif gets 400 * 468 / 300 = 624, and everything else gets 702; itemWidth / 2 is
        // truncated before the multiply.
        coverHeight = if (item.itemType == ITEM_TYPE_AD) {
            (itemWidth / 2) * 3 + SizeUtils.dp2px(24f)
        } else if (item.itemType == ITEM_TYPE_TEMPLATE && item.gifWidth > 0 && item.gifHeight > 0) {
            // Multiplying before dividing keeps integer precision, and requiring both gif sizes
            // above zero rules out division by zero.
            item.gifHeight * itemWidth / item.gifWidth
        } else {
            (itemWidth / 2) * 3
        }
        when (item.itemType) {
            ITEM_TYPE_ENTRANCE -> {
                val coverLottie = holder.getView<LottieAnimationView>(R.id.view_lottie)
                val useCountText = holder.getView<TextView>(R.id.tv_use_count)
                // The cast requires the cover's parent to be a FrameLayout, and assigning
                // layoutParams back makes the new height take effect.
                val coverFl = coverLottie.layoutParams as FrameLayout.LayoutParams
                coverFl.height = coverHeight
                coverLottie.layoutParams = coverFl

                // With this adapter library, setGone with false hides the view, so entrance cards
                // never show the new badge or the text tag.
                holder.setGone(R.id.iv_tag_new, false)
                holder.setGone(R.id.item_tag, false)

                if (StringUtils2.isNotEmpty(item.tempUseNumStr)) {
                    useCountText?.text = item.tempUseNumStr
                    useCountText?.visibility = View.VISIBLE
                } else {
                    useCountText?.visibility = View.GONE
                }

                holder.setText(R.id.item_title, item.name)
                // A preformatted count string wins; otherwise the raw visitCount number is shown.
                if (!TextUtils.isEmpty(item.visitCountStr)) {
                    holder.setText(R.id.item_viewcount, item.visitCountStr)
                } else {
                    holder.setText(R.id.item_viewcount, item.visitCount.toString())
                }

                // The position is read from the holder at click time, not at bind time, so clicks
                // still report the current position after items above are removed.
                if (itemClickListener != null) {
                    val clickListener = View.OnClickListener { view: View ->
                        itemClickListener?.onItemClick(holder.itemView, holder.layoutPosition)
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }
                    coverLottie.setOnClickListener(clickListener)
                    holder.itemView.setOnClickListener(clickListener)
                }
            }
            ITEM_TYPE_CAMERA, ITEM_TYPE_TEMPLATE, ITEM_TYPE_TEMPLATE_SECOND, ITEM_TYPE_TEMPLATE_WIDE -> {
                val cover = holder.getView<ImageView>(R.id.item_cover)
                val useCountText = holder.getView<TextView>(R.id.tv_use_count)
                val coverFl = cover.layoutParams as FrameLayout.LayoutParams
                coverFl.height = coverHeight
                cover.layoutParams = coverFl

                // The camera type hides fl_camera and the second template type shows it; the other
                // types leave it as it was.
                if (item.itemType == ITEM_TYPE_CAMERA || item.itemType == ITEM_TYPE_TEMPLATE_SECOND) {
                    val showCameraContainer = item.itemType == ITEM_TYPE_TEMPLATE_SECOND
                    holder.setGone(R.id.fl_camera, showCameraContainer)
                }

                // Shows the new badge only when latest is true.
                holder.setGone(R.id.iv_tag_new, item.latest) //是否最新
                //消除复用
                if (TextUtils.isEmpty(item.tag)) {
                    // An empty tag hides both the text tag and the VIP image, clearing badges left
                    // over from a reused row.
                    holder.setGone(R.id.item_tag, false)
                    holder.setVisible(R.id.iv_tag_vip, false)
                } else {
                    // The exact string "VIP" uses the image badge instead of the text tag.
                    if (item.tag == "VIP") {
                        holder.setGone(R.id.item_tag, false)
                        holder.setVisible(R.id.iv_tag_vip, true)
                    } else {
                        holder.setText(R.id.item_tag, item.tag)
                        holder.setVisible(R.id.iv_tag_vip, false)
                        holder.setGone(R.id.item_tag, true)
                        val tagTextView = holder.getView<TextView>(R.id.item_tag)
                        //背景颜色
                        if (!TextUtils.isEmpty(item.tagColor) && item.tagColor!!.length == 7) {
                            // A tag color of length 7 fits the "#RRGGBB" form that
                            // Color.parseColor accepts; any other length keeps the drawable's own
                            // color.
                            tagTextView.setBackgroundResource(R.drawable.bg_home_common_tag_shape)
                            // mutate gives this view its own drawable state, so recoloring does
                            // not spread to other views that share the same background resource.
                            val drawable = tagTextView.background.mutate() as GradientDrawable
                            drawable.setColor(Color.parseColor(item.tagColor))
                        } else {
                            // Setting the resource again also wipes a color applied for a previous
                            // item on a reused row.
                            tagTextView.setBackgroundResource(R.drawable.bg_home_common_tag_shape)
                        }
                    }
                }

                //模板使用数量
                if (StringUtils2.isNotEmpty(item.tempUseNumStr)) {
                    useCountText?.text = item.tempUseNumStr
                    useCountText?.visibility = View.VISIBLE
                } else {
                    useCountText?.visibility = View.GONE
                }

                //显示封面
                val cover1 = holder.getView<ImageView>(R.id.item_cover)
                // Passes both the static and the gif cover URL along with tabIndex, and lets the
                // loader decide what to show.
                ImageLoader.loadWithExtensionCheck(
                    holder.itemView.context,
                    tabIndex, item.coverUrl,
                    item.coverGifUrl, cover1
                )

                //黑暗模式下，文字颜色
                if (darkMode) {
                    holder.setTextColor(R.id.item_title, ContextCompat.getColor(mContext, R.color.white))
                    holder.setTextColor(
                        R.id.item_viewcount,
                        ContextCompat.getColor(mContext, R.color.white_40)
                    )
                    ViewHelper.setLeftDrawable(
                        mContext,
                        R.mipmap.ic_view_count_black,
                        holder.getView(R.id.item_viewcount)
                    )
                }

                //标题
                holder.setText(R.id.item_title, item.name)
                if (!TextUtils.isEmpty(item.visitCountStr)) {
                    holder.setText(R.id.item_viewcount, item.visitCountStr)
                } else {
                    holder.setText(R.id.item_viewcount, item.visitCount.toString())
                }

                if (exposedPositions.indexOfKey(holder.layoutPosition.toLong()) < 0) {
                    // With no template source nothing is tracked and the position is not recorded,
                    // so the check runs again on every bind.
                    val hasTemplateSource = mTemplateSource >= 0
                    if (hasTemplateSource) {
                        // The second template type reports 6, the plain template type reports 4,
                        // and the camera and wide types report 1.
                        val trackType = when (item.itemType) {
                            ITEM_TYPE_TEMPLATE -> 4
                            ITEM_TYPE_TEMPLATE_SECOND -> TRACK_TYPE_TEMPLATE_SECOND
                            else -> 1
                        }
                        val description = if (isFaceTemplate) {
                            "AI特效素材曝光"
                        } else {
                            "创作特效素材曝光"
                        }
                        // A null category name is sent as an empty string.
                        val trackInfo = VideoEffectTrackInfo.fromVideoItem(item, mCategoryName ?: "", isFaceTemplate)
                        ActivityEventTracker.trackActivityTemplateResult(description, trackInfo)
                        EventTracker.trackTemplateExposure(
                            trackType,
                            item.name,
                            holder.layoutPosition,
                            item.templateLockType,
                            1,
                            mTemplateSource
                        )
                        // The position is recorded only after both events are sent, so each layout
                        // position is reported once per adapter instance.
                        exposedPositions.put(holder.layoutPosition.toLong(), true)
                    }
                }

                if (itemClickListener != null) {
                    val clickListener = View.OnClickListener { view: View ->
                        itemClickListener?.onItemClick(holder.itemView, holder.layoutPosition)
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }
                    cover1.setOnClickListener(clickListener)
                    holder.itemView.setOnClickListener(clickListener)
                }
            }
            ITEM_TYPE_AD -> {
                // The cast requires the list to be hosted in an Activity context; any other
                // context throws ClassCastException.
                val activity = holder.itemView.context as Activity
                val adFl = holder.getView<FrameLayout>(com.melreria.myx.R.id.fl_ad)
                val coverFl = adFl.layoutParams as FrameLayout.LayoutParams
                coverFl.height = coverHeight
                adFl.layoutParams = coverFl
                // Scrolling back to an ad row that already has a worker rebinds without a new
                // request.
                val adLoader = adLoaders.get(holder.layoutPosition.toLong())
                //已为该位置加载过广告则跳过
                if (adLoaders.indexOfKey(holder.layoutPosition.toLong()) >= 0 && adLoader != null) return
                loadFeedAd(activity, holder, item, adFl)
            }
        }
    }

    /**
     * Builds a native view builder that targets the row's ad container, wraps it in a worker with
     * lifecycle callbacks, stores the worker under the current layout position, and then starts
     * loading and reporting.
     */
    private fun loadFeedAd(
        context: Activity,
        helper: BaseViewHolder,
        item: VideoItem,
        adFl: FrameLayout
    ) {
        // The item's redirectUrl serves as the ad position id, and is empty when null.
        val adPosition: String = item.redirectUrl ?: ""
        // Inside the anonymous listener, this refers to the listener, so this alias reaches the
        // adapter for its remove and itemCount calls.
        val adapter: VideoListAdapter = this
        // Captured at request time, while the other callbacks read helper.layoutPosition when they
        // fire, which may differ after items above move.
        val adKey = helper.layoutPosition.toLong()

        val nativeBuilder = NativeAdViewBuilder()
        // A view is created only for the one worker type listed; every other type gets null.
        nativeBuilder.viewCreator = { adWorkerType, context, parent, adRequest ->
            when (adWorkerType) {
                51 -> AdItemView(context, parent)
                else -> null
            }
        }
        nativeBuilder.container = adFl
        val adLoader = AdWorker(
            /* context = */
            context,
            /* adRequest = */
            AdRequest(adPosition),
            /* nativeBuilder = */
            nativeBuilder,
            /* listener = */
            object : AdListener3() {
                override fun onAdLoaded() {
                    Logger.info("*** onAdLoaded")
                    // If the entry was dropped meanwhile, for example by destroyAdLoaders or
                    // onAdClosed, nothing is shown.
                    val mNativeAdLoader = adLoaders[helper.layoutPosition.toLong()]
                    if (mNativeAdLoader != null) {
                        // Clears views left in the reused container before the new ad is attached.
                        adFl.removeAllViews()
                        mNativeAdLoader.showAd(context)
                    }
                }

                override fun onAdFailed(msg: String?) {
                    Logger.info("*** onAdFailed msg = $msg  广告位ID：$adPosition")
                    reportAdEvent("广告请求失败", adPosition, msg)
                    // The failed worker is destroyed and removed under its request-time key, and
                    // the row is removed only if the holder's position is still in range;
                    // RecyclerView reports -1 for a detached holder.
                    adLoaders[adKey]?.destroyAsync()
                    adLoaders.remove(adKey)
                    if (helper.layoutPosition >= 0 && helper.layoutPosition < adapter.itemCount) {
                        adapter.remove(helper.layoutPosition)
                    }
                }

                override fun onAdShowFailed(coreError: AdError?) {
                    reportAdEvent(
                        "广告展示失败",
                        adPosition,
                        "code = ${coreError?.code}, msg = ${coreError?.message}"
                    )
                }

                // A click triggers a preload through AdPreloader, which acts only on its listed
                // positions.
                override fun onAdClicked() {
                    AdPreloader.preloadAd(context, adPosition)
                }

                override fun onAdClosed() {
                    // Besides removing the row, this empties the whole worker map, so any ad row
                    // bound later makes a new request.
                    if (helper.layoutPosition >= 0 && helper.layoutPosition < adapter.itemCount) {
                        adapter.remove(helper.layoutPosition)
                        adLoaders.clear()
                    }
                }
            })
        // Stored before load so that onAdLoaded can find the worker in the map.
        adLoaders.put(helper.layoutPosition.toLong(), adLoader)
        adLoader.load()
        adLoader.reportLoader()

        reportAdEvent("广告发起请求", adPosition)
    }

    /**
     * The message and optional error text are sent with the template type and template of
     * ActivityEventTracker's current track info, which are null when there is no current info.
     */
    private fun reportAdEvent(messageText: String, adPosition: String?, errMsg: String? = null) {
        ActivityEventTracker.trackActivityTemplateAd(
            messageText,
            ActivityEventTracker.currentTrackInfo?.templateType,
            ActivityEventTracker.currentTrackInfo?.template,
            "20001",
            errMsg
        )
    }

    /**
     * Destroys every stored worker asynchronously and then empties the map; the size is read once
     * before the loop.
     */
    fun destroyAdLoaders() {
        if (adLoaders.size() > 0) {
            val size = adLoaders.size()
            for (i in 0 until size) {
                adLoaders.valueAt(i)?.destroyAsync()
            }
            adLoaders.clear()
        }
    }

    /**
     * 为指定广告位预加载广告，加载结束后释放加载器
     */
    object AdPreloader {
        /**
         * Only the three listed positions trigger a preload, and any other value does nothing; the
         * worker is destroyed on success or failure, so it lives for a single request.
         */
        fun preloadAd(context: Context, adPosition: String) {
            when (adPosition) {
                "20002", "20003", "20004" -> {
                    val adLoader = AdWorker(
                        context,
                        AdRequest(adPosition),
                    )
                    // The listener is attached after construction and before load so that both
                    // outcomes reach it.
                    adLoader.createListener(object : AdListener3() {
                        override fun onAdLoaded() {
                            adLoader.destroyAsync()
                        }

                        override fun onAdFailed(msg: String?) {
                            adLoader.destroyAsync()
                        }
                    })
                    adLoader.load()
                }
            }
        }
    }

}
