/*
 * Draws the selection chrome around a sticker: a white frame with a delete icon on its top-left
 * corner, a scale icon on its bottom-right corner and an optional edit icon at the top-right. The
 * paint and the three icon bitmaps live in the companion object and are shared by every instance.
 * initDecorationView must run before any DecorationView is constructed, or construction throws.
 * Callers then pass a sticker through setSticker, and onDraw paints the decorations only while
 * that sticker is non-null.
 */
package com.quaronia.substitute.view.stickerview

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.quaronia.substitute.R
import unnamed.AppInfoHelper
import unnamed.StickerItem

@SuppressLint("ViewConstructor")
class DecorationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {

    /**
     * Only checked for null: while it is null, onDraw draws nothing.
     */
    private var sticker: StickerItem? = null
    private var showEdit = false

    companion object {
        const val DEFAULT_MODE = 2

        private var initialized = false
        private val paint = Paint()
        private var deleteIcon: Bitmap? = null
        private var scaleIcon: Bitmap? = null
        private var editIcon: Bitmap? = null

        /**
         * 全局只要执行一次
         *
         * @param resources 资源
         */
        fun initDecorationView(resources: Resources?, context: Context?) {
            // A second call returns here, so the bitmaps and paint settings are set up only once.
            if (resources == null || context == null || initialized) return
            deleteIcon = BitmapFactory.decodeResource(resources, R.mipmap.icon_sticker_delete)
            scaleIcon = BitmapFactory.decodeResource(resources, R.mipmap.icon_sticker_scale)
            editIcon = BitmapFactory.decodeResource(resources, R.mipmap.icon_sticker_edit)
            paint.color = Color.WHITE
            paint.style = Paint.Style.STROKE
            paint.isAntiAlias = true
            paint.strokeWidth = 2f
            initialized = true
            // Uses the delete icon's width as the icon size, or 24dp converted to pixels if that
            // bitmap failed to decode.
            StickerItem.setIconSize(
                deleteIcon?.width ?: AppInfoHelper.dpToPx(context, 24f)
            )
        }
    }

    init {
        if (!initialized) {
            // Thrown when the companion setup has not run, because onDraw depends on the shared
            // paint and icons.
            throw RuntimeException("need call initDecorationView")
        }
    }

    /**
     * Does not request a redraw, so the new values appear on the next onDraw.
     */
    fun setSticker(sticker: StickerItem?, showEdit: Boolean) {
        this.sticker = sticker
        this.showEdit = showEdit
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (sticker == null) {
            return
        }
        canvas.save()
        // Frame inset by the delete icon size, falling back to 24dp
        val w = deleteIcon?.width ?: AppInfoHelper.dpToPx(context, 24f)
        val h = deleteIcon?.height ?: AppInfoHelper.dpToPx(context, 24f)
        // The frame is inset by one icon size on every side. For example, with 48px icons and a
        // 300x200 view, the frame is (48,48)-(252,152).
        val dstRect = Rect(w, h, width - w, height - h)
        canvas.drawRect(dstRect, paint)
        canvas.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        if (deleteIcon != null) {
            val srcIconRect = Rect(0, 0, w, h)
            // The icon is offset by half its size so that it is centred on the frame's top-left
            // corner. With 48px icons it is drawn at (24,24)-(72,72).
            val dstIconRect = Rect(w / 2, h / 2, w + w / 2, h + h / 2)
            canvas.drawBitmap(deleteIcon!!, srcIconRect, dstIconRect, paint)
        }
        if (scaleIcon != null) {
            val srcIconRect = Rect(0, 0, scaleIcon!!.width, scaleIcon!!.height)
            // The icon is placed half its size in from the bottom-right edge. At 300x200 with 48px
            // icons it spans (228,128)-(276,176), which centres it on the frame corner at
            // (252,152).
            val dstIconRect = Rect(width - scaleIcon!!.width - scaleIcon!!.width / 2,
                height - scaleIcon!!.height - scaleIcon!!.height / 2,
                width - scaleIcon!!.width / 2, height - scaleIcon!!.height / 2)
            canvas.drawBitmap(scaleIcon!!, srcIconRect, dstIconRect, paint)
        }
        if (showEdit && editIcon != null) {
            val srcEditRect = Rect(0, 0, editIcon!!.width, editIcon!!.height)
            // The top edge sits half the edit icon's height down, but the bottom edge is h/2 plus
            // the edit icon's height. This uses the delete icon's height, so the two edges agree
            // only when both icons are the same height.
            val dstEditRect = Rect(width - editIcon!!.width - editIcon!!.width / 2,
                editIcon!!.height / 2,
                width - editIcon!!.width / 2, h / 2 + editIcon!!.height)
            canvas.drawBitmap(editIcon!!, srcEditRect, dstEditRect, paint)
        }
        canvas.restore()
    }
}
