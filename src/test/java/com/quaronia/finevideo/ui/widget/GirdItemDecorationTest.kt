package com.quaronia.finevideo.ui.widget

import android.app.Application
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GirdItemDecorationTest {

    @Test
    fun firstColumnGetsHeadSpaceAndOnlyFirstRowGetsTopSpace() {
        val context = RuntimeEnvironment.getApplication()
        val list = RecyclerView(context)
        list.layoutManager = GridLayoutManager(context, 3)
        list.addItemDecoration(GirdItemDecoration(15, 20, 4, 9, 3))
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(10, 10)
                }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 6
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 300, 300)

        val offsets = (0 until list.childCount).map { index ->
            Rect().also { list.getDecoratedBoundsWithMargins(list.getChildAt(index), it) }
                .let { bounds -> val child = list.getChildAt(index)
                    Rect(child.left - bounds.left, child.top - bounds.top, bounds.right - child.right, bounds.bottom - child.bottom) }
        }
        assertEquals(6, offsets.size)
        // column 0: head space on the left, half of the 15px gap (7) on the right
        assertEquals(Rect(20, 9, 7, 4), offsets[0])
        assertEquals(Rect(7, 9, 7, 4), offsets[1])
        // second row: no top space
        assertEquals(Rect(20, 0, 7, 4), offsets[3])
        assertEquals(Rect(7, 0, 7, 4), offsets[5])
    }
}
