package com.quaronia.finevideo.module.main.template.adapter

import android.app.Activity
import android.content.Context
import android.util.LongSparseArray
import android.widget.FrameLayout
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.R
import com.quaronia.finevideo.http.bean.AIEffectClassifyInfoItem
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import unnamed.ActivityEventTracker
import unnamed.AdError
import unnamed.AdItemView
import unnamed.AdListener3
import unnamed.AdRequest
import unnamed.AdWorker
import unnamed.ImageLoader
import unnamed.Logger
import unnamed.NativeAdViewBuilder
import unnamed.StringDecoder

class TemplateListAdapter(data: MutableList<AIEffectClassifyInfoItem>) :
    BaseMultiItemQuickAdapter<AIEffectClassifyInfoItem, BaseViewHolder>(data) {
    companion object{
        const val TYPE_TEMPLATE = 0
        const val TYPE_TEMPLATE_ALT = 45
        const val TYPE_EXAMPLE = 46
        const val TYPE_AD = 2
    }
    var exposedPositions: LongSparseArray<Boolean> = LongSparseArray()
    private val adLoaders = LongSparseArray<AdWorker>()
    init {
        addItemType(TYPE_TEMPLATE, R.layout.item_template_list)
        addItemType(TYPE_TEMPLATE_ALT, R.layout.item_template_list)
        addItemType(TYPE_AD, R.layout.item_template_list_ad)
        addItemType(TYPE_EXAMPLE, R.layout.item_template_list_example)
    }

    override fun convert(helper: BaseViewHolder, item: AIEffectClassifyInfoItem) {
        val type = item.itemType_2
        if (type == TYPE_TEMPLATE || type == TYPE_TEMPLATE_ALT || type == TYPE_EXAMPLE) {
            val ivCover = helper.getView<ImageView>(R.id.iv_cover)
            val context: Context = helper.itemView.context
            ImageLoader.loadWithExtensionCheck(
                context,
                0,
                item.bgUrlSmall,
                item.bgUrlSmall,
                ivCover
            )
            helper.setText(com.quaronia.base.R.id.tv_title, item.name)
            helper.setVisible(R.id.iv_tag_vip, item.lockType == 2 || item.lockType == 4)
            if (exposedPositions.indexOfKey(helper.layoutPosition.toLong()) < 0) {
                ActivityEventTracker.trackActivityTemplateResult(
                    StringDecoder.decode("", ""),
                    VideoEffectTrackInfo.fromAIEffectClassifyItem(item)
                )
                exposedPositions.put(helper.layoutPosition.toLong(), true)
            }
        }  else if (type == TYPE_AD) {
            var context: Context = helper.itemView.context
            val activity=context as Activity
            val container = helper.getView<FrameLayout>(com.melreria.myx.R.id.fl_ad)
            if(adLoaders.indexOfKey(helper.layoutPosition.toLong())<0||adLoaders.get(helper.layoutPosition.toLong())==null){
                loadAd(activity,helper,item,container)
            }
        }
    }
    private fun loadAd(activity:Activity,helper: BaseViewHolder, item: AIEffectClassifyInfoItem,container:FrameLayout){
        val ban = item.redirectUrl ?: ""
        val adKey = helper.layoutPosition.toLong()
        val factory = NativeAdViewBuilder()
        factory.viewCreator = { adId, context, parent, adConfig ->
            if (adId == 51) AdItemView(context, parent) else null
        }
        factory.container = container
        val adWorker = AdWorker(activity, AdRequest(ban), factory, object : AdListener3() {
            override fun onAdClosed() {
                if (helper.layoutPosition in 0 until itemCount) {
                    remove(helper.layoutPosition)
                    adLoaders.clear()
                }
            }

            override fun onAdLoaded() {
                Logger.d(StringDecoder.decode("", ""))
                val loader = adLoaders.get(helper.layoutPosition.toLong())
                if (loader != null) {
                    container.removeAllViews()
                    loader.showAd(activity)
                }
            }

            override fun onAdFailed(error: String?) {
                Logger.d(
                    StringDecoder.decode("", "") + error +
                        StringDecoder.decode("", "") + ban
                )
                trackEvent(StringDecoder.decode("", ""), ban, error)
                adLoaders[adKey]?.destroyAsync()
                adLoaders.remove(adKey)
                if (helper.layoutPosition in 0 until itemCount) {
                    remove(helper.layoutPosition)
                }

            }

            override fun onAdError(error: AdError?) {
                trackEvent(
                    StringDecoder.decode("", ""),
                    ban,
                    StringDecoder.decode("", "") + error?.code +
                        StringDecoder.decode("", "") + error?.message,
                )
            }
        })
        adLoaders.put(helper.layoutPosition.toLong(), adWorker)
        adWorker.load()
        adWorker.reportLoader()
        trackEvent(StringDecoder.decode("", ""), ban)
    }
    private fun trackEvent(pageName: String, trackId: String, content: String? = null) {
        ActivityEventTracker.trackActivityTemplateAd(
            pageName,
            ActivityEventTracker.getCurrentTrackInfo()?.templateType,
            ActivityEventTracker.getCurrentTrackInfo()?.template,
            StringDecoder.decode("", ""),
            content
        )
    }
}
