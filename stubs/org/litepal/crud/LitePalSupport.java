// Stand-in for LitePal (not served by the registry): the base of a stored model; save inserts or
// updates its row, delete removes it.
package org.litepal.crud;

import android.os.Handler;
import android.os.Looper;

import org.litepal.LitePal;
import org.litepal.crud.async.SaveExecutor;

public class LitePalSupport {
    private transient long baseObjId;

    protected long getBaseObjId() {
        return baseObjId;
    }

    public void assignId(long id) {
        baseObjId = id;
    }

    /**
     * Exceptions here reach the caller; LitePal's save catches them and returns false.
     */
    public boolean save() {
        String table = LitePal.table(getClass());
        android.content.ContentValues values = LitePal.values(this);
        if (baseObjId > 0
                && LitePal.db().update("\"" + table + "\"", values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0) {
            return true;
        }
        long id = LitePal.db().insert("\"" + table + "\"", null, values);
        if (id == -1) return false;
        baseObjId = id;
        return true;
    }

    public int delete() {
        if (baseObjId <= 0) return 0;
        int rows = LitePal.db().delete("\"" + LitePal.table(getClass()) + "\"", "id = ?",
                new String[]{String.valueOf(baseObjId)});
        if (rows > 0) baseObjId = 0;
        return rows;
    }

    /** Saves on a background thread; the listener hears the result on the main thread. */
    public SaveExecutor saveAsync() {
        SaveExecutor executor = new SaveExecutor();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean success;
            try {
                success = save();
            } catch (RuntimeException e) {
                success = false;
            }
            boolean result = success;
            main.post(() -> executor.finish(result));
        }, "litepal-save").start();
        return executor;
    }
}
