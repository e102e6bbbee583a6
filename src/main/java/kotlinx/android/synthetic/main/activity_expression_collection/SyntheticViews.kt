// Stand-ins for the kotlin-android-extensions synthetic view properties of the activity_expression_collection layout.
package kotlinx.android.synthetic.main.activity_expression_collection

import android.app.Activity
import android.widget.ImageView

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.quaronia.finevideo.R

/**
 * Each read repeats the lookup. The type is only a cast, so another view type under this ID fails
 * at use.
 */
val Activity.iv_hover_ad: ImageView get() = findViewById(R.id.iv_hover_ad)
val Activity.vp_video_list: ViewPager get() = findViewById(R.id.vp_video_list)
val Activity.tab_layout: TabLayout get() = findViewById(R.id.tab_layout)
