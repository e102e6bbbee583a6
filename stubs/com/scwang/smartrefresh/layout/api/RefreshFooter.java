// Stand-in for SmartRefreshLayout 1.x (not served by the registry): a load-more footer; the layout
// shows its view below the content.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    View getView();
}
