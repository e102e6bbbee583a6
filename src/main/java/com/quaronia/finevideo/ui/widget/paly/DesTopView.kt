/*
 * Top bar for the play screen. Each constructor inflates the top-bar layout into this FrameLayout
 * and wires the back button to clickListener. The bar starts with the back button hidden. Child
 * lookups can go through a per-instance map cache, which clearViewCache empties.
 */
package com.quaronia.finevideo.ui.widget.paly

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.quaronia.finevideo.R

/**
 * Description：播放页顶部栏，包含返回按钮
 *
 */
class DesTopView : FrameLayout {
    private var layoutStyle = 1

    private var backButton: View? = null

    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    var clickListener: OnClickListener? = null

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, currLayoutStyle: Int = 1) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(currLayoutStyle)
    }
    constructor(context: Context, attrs: AttributeSet?, currLayoutStyle: Int = 1) : this(
        context,
        attrs,
        0,
        currLayoutStyle
    )

    constructor(context: Context, currLayoutStyle: Int = 1) : this(context, null, currLayoutStyle)



    fun initView(currLayoutStyle: Int) {

        val viewRoot: View
        layoutStyle = currLayoutStyle

        val inflater =
            context.applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        viewRoot = inflater.inflate(R.layout.layout_play_top, this)

        backButton = viewRoot.findViewById<View>(R.id.btn_back)
        // The lambda reads clickListener on every click, so a listener assigned after construction
        // still receives clicks.
        backButton?.setOnClickListener { view ->
            clickListener?.onClick(view)
        }

        //默认隐藏
        setBackVisible(true)

    }

    /**
     * Returns the cached view for id, or looks it up once and stores it. An id with no matching
     * view returns null and is not cached, so it is searched again on the next call.
     */
    fun findCachedViewById(id: Int): View? {
        var view: View? = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view == null) {
                return null
            }
            viewCache[id] = view
        }
        return view
    }

    fun clearViewCache() {
        viewCache.clear()
    }


    // 传入true时隐藏返回按钮
    fun setBackVisible(visible: Boolean) {
        backButton?.visibility = if (visible) View.GONE else View.VISIBLE
    }

}
