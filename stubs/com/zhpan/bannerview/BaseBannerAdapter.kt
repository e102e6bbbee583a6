// Stand-in for BannerViewPager 3.x (not served by the registry): the adapter of the banner pages; a
// subclass names the page layout and binds each page (bindData, or q2A as some callers name it).
package com.zhpan.bannerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseBannerAdapter<T> : RecyclerView.Adapter<BaseViewHolder<T>>() {
    internal val data = ArrayList<T>()
    internal var pageClickListener: BannerViewPager.OnPageClickListener? = null

    abstract fun getLayoutId(viewType: Int): Int

    /**
     * Binds nothing unless overridden; in BannerViewPager, bindData is abstract.
     */
    protected open fun bindData(holder: BaseViewHolder<T>, data: T, position: Int, pageSize: Int) {
    }

    protected open fun q2A(holder: BaseViewHolder<T>, data: T, position: Int, pageSize: Int) {
        bindData(holder, data, position, pageSize)
    }

    internal fun setData(list: List<T>?) {
        data.clear()
        if (list != null) data.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        val view = LayoutInflater.from(parent.context).inflate(getLayoutId(viewType), parent, false)
        val holder = BaseViewHolder<T>(view)
        view.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) pageClickListener?.onPageClick(it, position)
        }
        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        q2A(holder, data[position], position, data.size)
    }
}
