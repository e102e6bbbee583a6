// Stand-in for SmartRefreshLayout 1.x (not served by the registry): the layout as its listeners and
// header/footer creators see it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
