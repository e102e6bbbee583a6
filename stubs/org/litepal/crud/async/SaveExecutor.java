// Stand-in for LitePal (not served by the registry): the pending result of saveAsync.
package org.litepal.crud.async;

import org.litepal.crud.callback.SaveCallback;

public class SaveExecutor {
    private SaveCallback callback;
    private Boolean result;

    public void listen(SaveCallback callback) {
        this.callback = callback;
        if (result != null) callback.onFinish(result);
    }

    public void finish(boolean success) {
        result = success;
        if (callback != null) callback.onFinish(success);
    }
}
