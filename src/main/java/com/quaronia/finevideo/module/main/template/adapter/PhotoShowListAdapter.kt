package com.quaronia.finevideo.module.main.template.adapter

import android.app.Activity
import android.content.Context
import android.util.LongSparseArray
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.R
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import unnamed.ActivityEventTracker
import unnamed.AdError
import unnamed.AdItemView
import unnamed.AdListener3
import unnamed.AdRequest
import unnamed.AdViewCreator
import unnamed.AdWorker
import unnamed.ImageLoader
import unnamed.Logger
import unnamed.NativeAdViewBuilder
import unnamed.StringDecoder

class PhotoShowListAdapter(data: List<VideoItem>, val categoryName: String) :
    BaseMultiItemQuickAdapter<VideoItem, BaseViewHolder>(data) {
    companion object {
        const val ITEM_TYPE_AD = 2
        const val ITEM_TYPE_PHOTO = 3
        const val ITEM_TYPE_MEDIA = 45
    }

    init {
        addItemType(1, R.layout.item_photo_show_list)
        addItemType(ITEM_TYPE_PHOTO, R.layout.item_photo_show_list)
        addItemType(ITEM_TYPE_MEDIA, R.layout.item_photo_show_list)
        addItemType(ITEM_TYPE_AD, R.layout.item_template_list_ad)
    }

    var adViews = LongSparseArray<AdWorker>()
    override fun convert(holder: BaseViewHolder, item: VideoItem) {
        when (item.itemType) {
            ITEM_TYPE_AD -> {
                val activity = holder.itemView.context as Activity
                val flAd = holder.getView<FrameLayout>(com.melreria.myx.R.id.fl_ad)
                if (adViews.indexOfKey(holder.layoutPosition.toLong()) >= 0
                    && adViews.get(holder.layoutPosition.toLong()) != null
                ) {
                } else {
                    loadAd(activity, holder, item, flAd)
                }
            }
            ITEM_TYPE_PHOTO,
            ITEM_TYPE_MEDIA -> {
                val ivCover = holder.getView<ImageView>(R.id.iv_cover)
                ImageLoader.loadWithExtensionCheck(
                    holder.itemView.context,
                    0,
                    item.coverUrl,
                    item.coverGifUrl,
                    ivCover
                )
                // 标题
                holder.setText(com.quaronia.base.R.id.tv_title, item.name)
                holder.setVisible(
                    R.id.iv_tag_vip,
                    item.templateLockType == 2 || item.templateLockType == 4
                )
                ActivityEventTracker.trackActivityTemplateResult(
                    StringDecoder.decode("", ""),
                    VideoEffectTrackInfo(
                        lockType = item.templateLockType,
                        templateType = StringDecoder.decode("", ""),
                        templateCategory = categoryName,
                        templateName = item.name ?: "",
                        template = "${categoryName}-${item.name}",
                        templateId = item.id ?: ""
                    )
                )
            }
        }
    }

    private fun loadAd(
        activity: Activity,
        holder: BaseViewHolder,
        item: VideoItem,
        fl_ad: FrameLayout
    ) {
        val jumpUrl = item.redirectUrl ?: ""
        val adKey = holder.layoutPosition.toLong()
        val adViewBuilder = NativeAdViewBuilder()
        adViewBuilder.setViewCreator { adType, ctx, parent, config ->
            createAdView(adType, ctx, parent, config)
        }
        adViewBuilder.setContainer(fl_ad)
        val adWorker = AdWorker(
            activity,
            AdRequest(jumpUrl),
            adViewBuilder,
            object : AdListener3() {
                override fun onAdClosed() {
                    if (holder.layoutPosition >= 0 && holder.layoutPosition < itemCount) {
                        remove(holder.layoutPosition)
                        adViews.clear()
                    }
                }

                override fun onAdFailed(reason: String?) {
                    Logger.log(StringDecoder.decode("", "") +
                             reason + StringDecoder.decode("", "") +
                             jumpUrl)
                    trackEvent(
                        StringDecoder.decode("", ""),
                        jumpUrl,
                        reason
                    )
                    adViews[adKey]?.destroyAsync()
                    adViews.remove(adKey)
                    if (holder.layoutPosition >= 0 && holder.layoutPosition < itemCount) {
                        remove(holder.layoutPosition)
                    }
                }

                override fun onAdLoaded() {
                    Logger.log(StringDecoder.decode("", ""))
                    val loadedWorker = adViews[holder.layoutPosition.toLong()]
                    if (loadedWorker != null) {
                        fl_ad.removeAllViews()
                        loadedWorker.showAd(activity)
                    }
                }

                override fun onAdError(error: AdError?) {
                    trackEvent(
                        StringDecoder.decode("", ""),
                        jumpUrl,
                        StringDecoder.decode("", "") + error?.code +
                                StringDecoder.decode("", "") + error?.message
                    )
                }

            })
        adViews.put(holder.layoutPosition.toLong(), adWorker)
        adWorker.load()
        adWorker.reportLoader()
        trackEvent(
            StringDecoder.decode("", ""),
            jumpUrl
        )
    }

    fun trackEvent(itemType: String, source: String, reason: String? = null) {
        ActivityEventTracker.trackActivityTemplateAd(
            itemType,
            ActivityEventTracker.currentTrackInfo?.templateType,
            ActivityEventTracker.currentTrackInfo?.template,
            StringDecoder.decode("", ""),
            reason
        )
    }

    private fun createAdView(adType: Int, ctx: Context, parent: ViewGroup, config: AdRequest): AdViewCreator? {
        return when (adType) {
            51 -> {
                AdItemView(ctx, parent)
            }

            else -> {
                null
            }
        }
    }
}
