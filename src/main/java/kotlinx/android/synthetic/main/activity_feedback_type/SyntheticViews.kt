// Stand-ins for the kotlin-android-extensions synthetic view properties of the activity_feedback_type layout.
package kotlinx.android.synthetic.main.activity_feedback_type

import android.app.Activity

import androidx.recyclerview.widget.RecyclerView

import com.quaronia.finevideo.R

/**
 * Same ID and the same lookup as rv_list of activity_batch_import; only the import differs.
 */
val Activity.rv_list: RecyclerView get() = findViewById(R.id.rv_list)
