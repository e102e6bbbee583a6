package com.quaronia.finevideo.module.main.play_ways.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.R
import com.quaronia.finevideo.module.main.play_ways.bean.FaceIcon
import unnamed.ImageLoader
import unnamed.StringDecoder
import unnamed.StringUtils2
import unnamed.hasPrefix

/**
 * PlayWays 功能入口列表适配器
 */
class PlayWaysOptionAdapter(
    data: List<FaceIcon>,
    @JvmField val listener: OptionClickListener?
) : BaseQuickAdapter<FaceIcon, BaseViewHolder>(R.layout.item_play_ways_option, data) {

    interface OptionClickListener {
        fun onOptionClick(option: FaceIcon)
    }

    override fun convert(holder: BaseViewHolder, item: FaceIcon) {
        val context = holder.itemView.context

        // 加载图标
        val imageView = holder.getView<ImageView>(R.id.iv_image)
        loadIcon(context, imageView, item)

        // 设置标题和描述
        holder.setText(com.quaronia.base.R.id.tv_title, item.name)
        holder.setText(R.id.tv_desc, item.specialTopicDescribe)

        // 根据玩法类型设置文字颜色
        val textColor = Color.parseColor(getTextColor(item))
        holder.setTextColor(com.quaronia.base.R.id.tv_title, textColor)
        holder.setTextColor(R.id.tv_desc, textColor)

        // 设置对应的背景图片（每个玩法独立的背景）
        val bgLayout = holder.getView<ConstraintLayout>(R.id.cl_item)
        bgLayout.setBackgroundResource(getBackgroundRes(item))

        // 设置图标标签（iconTag 与 specialTopicColor 都有内容且颜色前缀匹配时显示）
        val tagView = holder.getView<TextView>(R.id.tv_tag)
        if (StringUtils2.hasText(item.iconTag) &&
            StringUtils2.hasText(item.specialTopicColor) &&
            item.specialTopicColor.hasPrefix(StringDecoder.decode("", ""))) {
            tagView.visibility = View.VISIBLE
            tagView.text = item.iconTag
            
            // 设置标签背景颜色
            try {
                val bgDrawable = createTagBackground(item.specialTopicColor)
                tagView.setBackgroundDrawable(bgDrawable)
            } catch (e: Exception) {
                // 颜色解析失败，隐藏标签
                tagView.visibility = View.GONE
            }
        } else {
            tagView.visibility = View.GONE
        }

        // 设置点击事件
        bgLayout.setOnClickListener {
            listener?.onOptionClick(item)
        }
    }

    /**
     * 创建标签背景 Drawable
     * 
     * @param colorString 颜色字符串
     * @return GradientDrawable
     */
    fun createTagBackground(colorString: String): GradientDrawable {
        val cornerRadius = SizeUtils.dp2px(12f).toFloat()
        
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(Color.parseColor(colorString))
            // 每两个值为一个角的 x、y 半径，顺序是：左上、右上、右下、左下
            // 左上和右下为圆角，右上和左下为直角
            setCornerRadii(floatArrayOf(
                cornerRadius, cornerRadius,  // 左上（圆角）
                0f, 0f,                       // 右上（直角）
                cornerRadius, cornerRadius,  // 右下（圆角）
                0f, 0f                        // 左下（直角）
            ))
        }
    }

    /**
     * 加载图标
     */
    fun loadIcon(context: Context, imageView: ImageView, item: FaceIcon) {
        // 根据 actionType 加载对应的图标
        val iconRes = when (item.actionType) {
            1 -> R.mipmap.ic_home_jpcartoon
            2 -> R.mipmap.ic_home_face_pretty
            3 -> R.mipmap.ic_home_age_generation
            4 -> R.mipmap.ic_home_convert_photo
            5 -> R.mipmap.ic_home_image_animation
            6 -> R.mipmap.ic_home_swap_gender
            7 -> R.mipmap.ic_home_hair_style
            8 -> R.mipmap.ic_home_ai_change_face
            10 -> {
                // redirectJson 有内容时显示证件照图标
                if (StringUtils2.hasText(item.redirectJson)) {
                    R.mipmap.ic_home_id_photo
                } else {
                    R.mipmap.ic_home_photo_studio
                }
            }
            11 -> R.mipmap.ic_home_baby_predict
            12 -> R.mipmap.ic_home_image_matting
            else -> R.mipmap.ic_home_photo_studio
        }

        ImageLoader.loadWebpResource(context, iconRes, imageView)
    }

    /**
     * 获取文字颜色
     * 根据玩法类型返回对应的颜色字符串
     */
    fun getTextColor(item: FaceIcon): String {
        return when (item.actionType) {
            1 -> StringDecoder.decode("", "")
            2 -> StringDecoder.decode("", "")
            3 -> StringDecoder.decode("", "")
            4 -> StringDecoder.decode("", "")
            5 -> StringDecoder.decode("", "")
            6 -> StringDecoder.decode("", "")
            7 -> StringDecoder.decode("", "")
            8 -> StringDecoder.decode("", "")
            10 -> {
                // redirectJson 有内容时使用另一种颜色
                if (StringUtils2.hasText(item.redirectJson)) StringDecoder.decode("", "")
                else StringDecoder.decode("", "")
            }
            11 -> StringDecoder.decode("", "")
            12 -> StringDecoder.decode("", "")
            else -> StringDecoder.decode("", "")
        }
    }

    /**
     * 获取背景图片资源 ID
     * 每个玩法都有独立的背景图片
     */
    fun getBackgroundRes(item: FaceIcon): Int {
        return when (item.actionType) {
            1 -> R.mipmap.bg_play_ways_option_cartoon
            2 -> R.mipmap.bg_play_ways_option_face_pretty
            3 -> R.mipmap.bg_play_ways_option_age_gendration
            4 -> R.mipmap.bg_play_ways_option_covert_photo
            5 -> R.mipmap.bg_play_ways_option_image_animation
            6 -> R.mipmap.bg_play_ways_option_swap_gender
            7 -> R.mipmap.bg_play_ways_option_hair_style
            8 -> R.mipmap.bg_play_ways_option_ai_face
            10 -> {
                // redirectJson 有内容时使用证件照背景
                if (StringUtils2.hasText(item.redirectJson)) {
                    R.mipmap.bg_play_ways_option_id_photo
                } else {
                    R.mipmap.bg_play_ways_option_photo_studio
                }
            }
            11 -> R.mipmap.bg_play_ways_option_baby_predict
            12 -> R.mipmap.bg_play_ways_option_image_matting
            else -> R.mipmap.bg_play_ways_option_photo_studio
        }
    }
}
