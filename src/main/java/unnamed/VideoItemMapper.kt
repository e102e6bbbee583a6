package unnamed

import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.mvp.model.VideoTemplateItem
import com.quaronia.finevideo.mvp.model.bean.VideoItem

/** Turns list items and ad entries into what the detail screens and image loaders take. */
object VideoItemMapper {

    /** The template a list item opens: its template id (the item id when it has none), name, media and lock. */
    @JvmStatic
    fun map(item: VideoItem): VideoTemplateItem = VideoTemplateItem().apply {
        // Falls back to item.id only when templateId is null, not when it is empty.
        templateId = item.templateId ?: item.id
        templateName = item.name
        templateType = item.templateType
        coverUrl = item.coverUrl
        videoUrl = item.videoUrl
        templateLockType = item.templateLockType
        videoType = item.videoType
    }

    /** The picture an ad or item shows: the first of its picture list, else its single picture. */
    @JvmStatic
    fun resolvePicUrl(picUrlList: List<String?>?, picUrl: String?): String? =
        picUrlList?.firstOrNull { !it.isNullOrEmpty() } ?: picUrl

    /** Tells the server an ad entry was clicked; the reply is not waited for. */
    @JvmStatic
    fun reportAdStat(statAdId: String?) {
        // A null or empty statAdId sends nothing.
        if (statAdId.isNullOrEmpty()) return
        // Fire and forget: no reply or error is handled here.
        RetrofitHelper.postRequest(WebUrlBuilder.statAdClick, mapOf("statAdId" to statAdId))
    }
}
