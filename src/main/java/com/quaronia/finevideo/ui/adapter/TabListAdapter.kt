/*
 * Binds each tab name to a row and paints the row at selectedIndex with the selected colour.
 * setData swaps the list and the index together.
 */
package com.quaronia.finevideo.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.R

/** TabListDialog's tab names; the tab that is selected now is marked. */
class TabListAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tab_list) {

    private var selectedIndex = -1

    fun setData(tabList: List<String>, index: Int) {
        selectedIndex = index
        setNewData(tabList.toMutableList())
    }

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_tab_name, item)
        // adapterPosition counts header rows, so headerLayoutCount is subtracted before comparing
        // with the data index. Background 0 clears the highlight left on a recycled row.
        helper.itemView.setBackgroundResource(
            if (helper.adapterPosition - headerLayoutCount == selectedIndex) R.color.bind_selected else 0
        )
    }
}
