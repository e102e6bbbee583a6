/*
 * Shows a row of local face images in which adapter position 0 is an add button drawn from a fixed
 * image, and every later position loads its face file as a circle. Two pieces of state drive each
 * bind in convert: selectedPosition decides which row shows the selection mask, and editMode
 * decides whether remove buttons appear. toggleEditMode and setSelectedPosition change that state
 * and ask the list to rebind. getSelectedItem reads the same selectedPosition back, so selection
 * always refers to a data index that includes the leading placeholder.
 */
package com.quaronia.finevideo.module.detail.face.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.R
import unnamed.ImageLoader
import unnamed.LocalFace

class SelectedLocalFaceAdapter(data: List<LocalFace>) :
    BaseQuickAdapter<LocalFace, BaseViewHolder>(R.layout.item_selected_local_face, data) {

    /**
     * 选中的位置 默认为1（第 0 个位置是添加按钮）
     */
    private var selectedPosition: Int = 1

    /**
     * 是否进入编辑模式
     */
    private var editMode: Boolean = false

    override fun convert(holder: BaseViewHolder, item: LocalFace) {
        val position = holder.adapterPosition
        // Position -1 (no position) and 0 are never marked selected; with selectedPosition 1, only
        // the row at position 1 shows the mask.
        val isSelected = if (position <= 0) false else selectedPosition == position
        if (position == 0) {
            holder.setImageResource(R.id.iv_local_face, R.mipmap.ic_face_select_material)
        } else {
            val context: Context = holder.itemView.context
            val imageView: ImageView = holder.getView(R.id.iv_local_face)
            ImageLoader.loadCircle(
                context,
                item.filePath,
                imageView
            )
        }
        holder.setVisible(R.id.iv_selected_mask, isSelected)
        // Registering the click here lets the host handle remove taps through the adapter's
        // child-click callback.
        holder.setVisible(R.id.iv_remove, editMode && position != 0)
        holder.addOnClickListener(R.id.iv_remove)
    }

    /**
     * [exitEdit] true 是否强制退出编辑模式
     */
    fun toggleEditMode(exitEdit: Boolean = false) {
        editMode = if (exitEdit) {
            false
        } else {
            !editMode
        }
        // Rebinds every row, because each row's remove-button visibility depends on editMode.
        notifyDataSetChanged()
    }

    fun getSelectedItem(): LocalFace? {
        // With only the placeholder in the list, itemCount is 1 and the range 1..0 is empty, so
        // this returns null.
        if (selectedPosition in 1..itemCount - 1) {
            return getItem(selectedPosition)
        }
        return null
    }

    fun setSelectedPosition(position: Int) {
        // 第 0 个位置是添加按钮
        if (position <= 0 || position > itemCount - 1) {
            return
        }
        val oldSelectedPosition = selectedPosition
        selectedPosition = position
        if (oldSelectedPosition != selectedPosition) {
            // Rebinding just the old and new rows moves the mask without refreshing the whole
            // list.
            notifyItemChanged(oldSelectedPosition)
            notifyItemChanged(selectedPosition)
        }
    }
}
