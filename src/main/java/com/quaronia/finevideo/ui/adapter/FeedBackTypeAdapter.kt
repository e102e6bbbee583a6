package com.quaronia.finevideo.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.R
import com.quaronia.finevideo.http.bean.FeedbackType

/** The feedback types to pick from; the picked one shows selected, and a tap on a type is a child click. */
class FeedBackTypeAdapter(data: List<FeedbackType>?) :
    BaseQuickAdapter<FeedbackType, BaseViewHolder>(R.layout.layout_question_list_item, data) {

    override fun convert(helper: BaseViewHolder, item: FeedbackType?) {
        helper.setText(R.id.tv_question, item?.value)
        // Shown as selected only when isSelect is exactly true; a null item shows unselected.
        helper.getView<android.widget.TextView>(R.id.tv_question).isSelected = item?.isSelect == true
        // The tap is reported as a child click on tv_question, for the listener to pick the type
        // by position.
        helper.addOnClickListener(R.id.tv_question)
    }
}
