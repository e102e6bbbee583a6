// Stand-in for SmartRefreshLayout 1.x (not served by the registry): a pull-to-refresh header; the
// layout shows its view above the content.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();
}
