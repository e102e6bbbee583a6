// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by the registry): the item contract of
// BaseMultiItemQuickAdapter; each item names the view type that picks its layout.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
