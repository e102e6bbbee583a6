/*
 * Shows a tab list as a partial-shadow popup anchored to a view. showAt loads the titles and the
 * selected index into the adapter, then builds and shows the popup. onCreate binds the popup view,
 * attaches that adapter and wires the clicks. Picking a tab reports its position to the optional
 * listener and closes the popup. The close button only closes it.
 */
package com.quaronia.finevideo.ui.widget.dialog

import android.content.Context
import android.view.View
import com.lxj.xpopup.impl.PartShadowPopupView
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogTabListBinding
import com.quaronia.finevideo.ui.adapter.TabListAdapter
import com.quaronia.finevideo.ui.widget.SpacesItemDecoration
import unnamed.DensityUtils
import unnamed.PopupFactory

class TabListDialog(context: Context, private val listener: TabSelectListener?) :
    PartShadowPopupView(context) {
    private lateinit var mBinding: DialogTabListBinding
    private val mAdapter by lazy { TabListAdapter() }
    override fun onCreate() {
        super.onCreate()
        val spaceVertical = DensityUtils.dpToPx(5, context)
        mBinding = DialogTabListBinding.bind(popupImplView)
        // When getItem returns null for a position, the click is ignored: neither the listener nor
        // dismiss runs.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.getItem(position)?.let {
                listener?.onTabSelected2(position)
                dismiss()
            }
        }
        // Items get 5 dp of spacing, converted to pixels for this context.
        mBinding.rvTabList.addItemDecoration(
            SpacesItemDecoration(spaceVertical).apply {
                setSpacing(spaceVertical)
            }
        )
        mBinding.rvTabList.adapter = mAdapter

        mBinding.tvClose.setOnClickListener { dismiss() }
    }

    /**
     * Data is loaded into the adapter before show, so the list is filled when onCreate attaches the
     * adapter.
     */
    fun showAt(anchorView: View, tabList:List<String>, index:Int){
        mAdapter.setData(tabList, index)
        PopupFactory.Builder(context)
            .atView(anchorView)
            .hasShadowBg(false)
            .asCustom(this)
            .show()
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_tab_list
    }

    interface TabSelectListener {
        fun onTabSelected2(position: Int)
    }
}
