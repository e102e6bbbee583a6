// Stand-in for LitePal (not served by the registry): an object store over android.database.sqlite.
// Each model class gets a table named after it, with an "id" key and one column per plain field
// (text, number, boolean, Date); tables and new columns are made when first used.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class LitePal {
    private static Context appContext;
    private static SQLiteDatabase database;
    private static final Set<Class<?>> readyTables = new HashSet<>();

    private LitePal() {
    }

    public static void initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static int count(Class<?> modelClass) {
        return (int) DatabaseUtils.queryNumEntries(db(), table(modelClass));
    }

    /** conditions[0] is the WHERE clause with ? placeholders, the rest are its values. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    // ---- the mapping, shared with LitePalSupport ----

    public static synchronized SQLiteDatabase db() {
        if (database == null) {
            if (appContext == null) throw new IllegalStateException("LitePal.initialize(context) was not called");
            // The database name and version are fixed here and onCreate and onUpgrade do nothing,
            // unlike LitePal, which takes both from litepal.xml and creates or upgrades the tables
            // of the listed classes when the database opens.
            database = new SQLiteOpenHelper(appContext, "litepal.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            }.getWritableDatabase();
        }
        return database;
    }

    /** The model's table, made (or given its new columns) on first use. */
    public static synchronized String table(Class<?> modelClass) {
        String table = modelClass.getSimpleName();
        if (readyTables.contains(modelClass)) return table;
        SQLiteDatabase db = db();
        db.execSQL("CREATE TABLE IF NOT EXISTS \"" + table + "\" (id INTEGER PRIMARY KEY AUTOINCREMENT)");
        Set<String> existing = new HashSet<>();
        try (Cursor c = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null)) {
            while (c.moveToNext()) existing.add(c.getString(c.getColumnIndexOrThrow("name")).toLowerCase());
        }
        for (Field field : columns(modelClass)) {
            if (!existing.contains(field.getName().toLowerCase())) {
                db.execSQL("ALTER TABLE \"" + table + "\" ADD COLUMN \"" + field.getName() + "\" "
                        + sqlType(field.getType()));
            }
        }
        readyTables.add(modelClass);
        return table;
    }

    static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()) continue;
                if (field.getName().equalsIgnoreCase("id") || sqlType(field.getType()) == null) continue;
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class) return "TEXT";
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == boolean.class || type == Boolean.class
                || type == Date.class) return "INTEGER";
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) return "REAL";
        return null;
    }

    public static ContentValues values(Object model) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(model.getClass())) {
                Object value = field.get(model);
                String key = field.getName();
                if (value == null) values.putNull(key);
                else if (value instanceof Boolean) values.put(key, (Boolean) value ? 1 : 0);
                else if (value instanceof Date) values.put(key, ((Date) value).getTime());
                else if (value instanceof Float || value instanceof Double) values.put(key, ((Number) value).doubleValue());
                else if (value instanceof Number) values.put(key, ((Number) value).longValue());
                else values.put(key, value.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    static <T> T read(Class<T> modelClass, Cursor cursor) throws ReflectiveOperationException {
        Constructor<T> constructor = modelClass.getDeclaredConstructor();
        constructor.setAccessible(true);
        T model = constructor.newInstance();
        for (Field field : columns(modelClass)) {
            int index = cursor.getColumnIndex(field.getName());
            if (index < 0 || cursor.isNull(index)) continue;
            Class<?> type = field.getType();
            Object value;
            if (type == String.class) value = cursor.getString(index);
            else if (type == int.class || type == Integer.class) value = cursor.getInt(index);
            else if (type == long.class || type == Long.class) value = cursor.getLong(index);
            else if (type == short.class || type == Short.class) value = cursor.getShort(index);
            else if (type == boolean.class || type == Boolean.class) value = cursor.getInt(index) != 0;
            else if (type == Date.class) value = new Date(cursor.getLong(index));
            else if (type == float.class || type == Float.class) value = cursor.getFloat(index);
            else value = cursor.getDouble(index);
            field.set(model, value);
        }
        // The row id goes only to baseObjId, and a field named id was skipped by columns, so it
        // stays unset, whereas LitePal also writes the id into a model's own id field.
        if (model instanceof LitePalSupport) {
            ((LitePalSupport) model).assignId(cursor.getLong(cursor.getColumnIndexOrThrow("id")));
        }
        return model;
    }
}
