package com.quaronia.finevideo.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.quaronia.finevideo.R

/** The "can't find my creation" page of SimpleActivity: tells where made pictures and videos are saved. */
class CantFindCreationFragment : Fragment() {
    /**
     * The page is a single centred TextView built in code, so no layout file is inflated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            gravity = Gravity.CENTER
            setText(R.string.text_creation_filepath)
        }

    companion object {
        /**
         * Lets Java callers write CantFindCreationFragment.newInstance() without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance() = CantFindCreationFragment()
    }
}
