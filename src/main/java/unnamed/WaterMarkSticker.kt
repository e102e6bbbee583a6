/*
 * Decoration element of type "type_water_mark" whose view comes from a factory using the bean.
 * After layout, the view's measured content size becomes the element's height and layout params.
 */
package unnamed

import android.content.Context
import android.view.View

import com.quaronia.finevideo.ui.widget.stickerview.bean.WaterMarkViewBean
import com.quaronia.finevideo.ui.widget.stickerview.utils.WaterMarkStickerProviderFactory
import com.quaronia.finevideo.ui.widget.stickerview.watermark.BaseWaterMarkView

class WaterMarkSticker(
    private val ctx: Context,
    val bean: WaterMarkViewBean
) : DecorationElement(ctx, "type_water_mark") {

    /**
     * Null until createView runs, so postAdjustLayout posts nothing before then.
     */
    var watermarkView: BaseWaterMarkView? = null

    override fun createView(): View {
        watermarkView = WaterMarkStickerProviderFactory.createWaterMarkView(ctx, bean)
        return watermarkView!!
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * 绘制完成后，更新图层大小
     */
    fun postAdjustLayout() {
        // Posting defers the read until the view has been measured, because measured sizes read
        // before measurement are zero.
        watermarkView?.post(Runnable {
            height = watermarkView!!.viewContent.measuredHeight.toFloat()
            marginParams.width = watermarkView!!.viewContent.measuredWidth
            // Height is written to the element's own field and then to marginParams, so both agree
            // when applyTransform runs.
            marginParams.height = height.toInt()
            applyTransform()
        })
    }
}
