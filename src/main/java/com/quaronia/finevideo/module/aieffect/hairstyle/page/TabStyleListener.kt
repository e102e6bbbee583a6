package com.quaronia.finevideo.module.aieffect.hairstyle.page

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import com.quaronia.finevideo.R
import com.quaronia.finevideo.ui.widget.tablayout.TabLayout
import unnamed.StringDecoder

//用来处理Tab名字设置样式
class TabStyleListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.getCustomView()?.let { tabView ->
            tabView.findViewById<TextView>(R.id.tv_tab_title)?.let { tab ->
                tab.setTextColor(
                    Color.parseColor(
                        StringDecoder.decode(
                            "",
                            ""
                        )
                    )
                )
                tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                tab.typeface = Typeface.defaultFromStyle(Typeface.BOLD)  // 设置为粗体
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        //选择取消之前设置
        tab?.getCustomView()?.let { tabView ->
            tabView.findViewById<TextView>(R.id.tv_tab_title)?.let { tab ->
                tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                tab.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tab.setTextColor(
                    Color.parseColor(
                        StringDecoder.decode(
                            "",
                            ""
                        )
                    )
                )
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
