package com.kwad.sdk.core.videocache.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.kwad.sdk.core.videocache.CacheEntry;
import com.kwad.sdk.crash.utils.IoUtils;
import com.kwad.sdk.utils.Preconditions;

import unnamed.StringDecoder;

final class CacheDbHelper extends SQLiteOpenHelper implements CacheStorage {
    private static final String[] COLUMNS = {
            StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
    };

    public CacheDbHelper(Context context) {
        super(context, StringDecoder.decode("", ""), null, 1);
        Preconditions.checkNotNull(context);
    }

    private static CacheEntry toEntry(Cursor cursor) {
        return new CacheEntry(
                cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode("", ""))),
                cursor.getLong(cursor.getColumnIndexOrThrow(StringDecoder.decode("", ""))),
                cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode("", ""))));
    }

    @Override
    public final void upsert(String url, CacheEntry cacheEntry) {
        Preconditions.checkAllNotNull(url, cacheEntry);
        boolean exists = find(url) != null;
        ContentValues values = toValues(cacheEntry);
        if (exists) {
            getWritableDatabase().update(StringDecoder.decode("", ""), values, StringDecoder.decode("", ""), new String[]{url});
        } else {
            getWritableDatabase().insert(StringDecoder.decode("", ""), null, values);
        }
    }

    @Override
    public final CacheEntry find(String url) {
        Preconditions.checkNotEmpty(url);
        Cursor cursor = null;
        try {
            cursor = getReadableDatabase().query(StringDecoder.decode("", ""), COLUMNS, StringDecoder.decode("", ""), new String[]{url}, null, null, null);
            return cursor != null && cursor.moveToFirst() ? toEntry(cursor) : null;
        } finally {
            IoUtils.closeQuietly(cursor);
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        Preconditions.checkNotNull(db);
        db.execSQL(""
                + StringDecoder.decode("",
                "")
        );
    }

    @Override
    public final void onUpgrade(SQLiteDatabase d, int o, int n) {
        throw new IllegalStateException(StringDecoder.decode("",
                ""));
    }

    private static ContentValues toValues(CacheEntry entry) {
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode("", ""), entry.url);
        values.put(StringDecoder.decode("", ""), entry.length);
        values.put(StringDecoder.decode("", ""), entry.mime);
        return values;
    }
}
