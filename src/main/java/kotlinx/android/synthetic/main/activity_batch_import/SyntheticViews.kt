// Stand-ins for the kotlin-android-extensions synthetic view properties of the activity_batch_import layout.
package kotlinx.android.synthetic.main.activity_batch_import

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quaronia.finevideo.R

/**
 * Every read runs findViewById again and caches nothing. Code that uses this view repeatedly can
 * keep the result in a local variable.
 */
val Activity.ll_bottom_layout: LinearLayout get() = findViewById(R.id.ll_bottom_layout)
/**
 * If the id is absent from the current content view, Kotlin's non-null check on the returned value
 * throws NullPointerException instead of returning null.
 */
val Activity.tv_filepath: TextView get() = findViewById(R.id.tv_filepath)
val Activity.tv_tips: TextView get() = findViewById(R.id.tv_tips)
val Activity.rv_list: RecyclerView get() = findViewById(R.id.rv_list)
/**
 * The result is cast to RecyclerView where it is used, so a different view type under this id
 * throws ClassCastException.
 */
val Activity.rv_bottom_list: RecyclerView get() = findViewById(R.id.rv_bottom_list)
val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)
val Activity.tv_commit: TextView get() = findViewById(R.id.tv_commit)
