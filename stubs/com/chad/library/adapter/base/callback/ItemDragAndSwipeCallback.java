// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by the registry): the ItemTouchHelper
// callback that lets a BaseItemDraggableAdapter reorder its items by drag.
package com.chad.library.adapter.base.callback;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;

public class ItemDragAndSwipeCallback extends ItemTouchHelper.Callback {
    private final BaseItemDraggableAdapter<?, ?> adapter;

    public ItemDragAndSwipeCallback(BaseItemDraggableAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Always false, unlike the library, which starts a drag on long press when the adapter has
        // no toggle view; here the adapter makes the row itself the handle.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder holder) {
        if (!adapter.isItem(holder)) return makeMovementFlags(0, 0);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        int drag;
        // Directions follow the layout manager here; the library's default allows all four for any
        // manager.
        if (manager instanceof GridLayoutManager || manager instanceof StaggeredGridLayoutManager) {
            drag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else if (manager != null && manager.canScrollHorizontally()) {
            drag = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {
            drag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        return makeMovementFlags(drag, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source,
                          @NonNull RecyclerView.ViewHolder target) {
        if (!adapter.isItem(target)) return false;
        adapter.onItemDragMoving(source, target);
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder holder, int actionState) {
        super.onSelectedChanged(holder, actionState);
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && holder != null && adapter.isItem(holder)) {
            adapter.onItemDragStart(holder);
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder holder) {
        super.clearView(recyclerView, holder);
        if (adapter.isItem(holder)) adapter.onItemDragEnd(holder);
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder holder, int direction) {
    }
}
