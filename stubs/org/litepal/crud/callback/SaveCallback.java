// Stand-in for LitePal (not served by the registry).
package org.litepal.crud.callback;

public interface SaveCallback {
    void onFinish(boolean success);
}
