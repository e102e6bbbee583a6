// Stand-in for LitePal (not served by the registry): a query of one model's table.
package org.litepal;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FluentQuery {
    private final String[] conditions;
    private String orderBy;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public FluentQuery order(String column) {
        orderBy = column;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        String table = LitePal.table(modelClass);
        String selection = null;
        String[] args = null;
        if (conditions != null && conditions.length > 0 && conditions[0] != null && !conditions[0].trim().isEmpty()) {
            selection = conditions[0];
            // No check matches the number of ? placeholders to the values given, unlike LitePal,
            // which throws when they differ.
            args = Arrays.copyOfRange(conditions, 1, conditions.length);
            // "column = NULL" matches no row in SQL; the platform binds no null value.
            for (String arg : args) if (arg == null) return new ArrayList<>();
        }
        String order = orderBy == null || orderBy.trim().isEmpty() ? null : orderBy;
        List<T> result = new ArrayList<>();
        try (Cursor cursor = LitePal.db().query("\"" + table + "\"", null, selection, args, null, null, order)) {
            while (cursor.moveToNext()) result.add(LitePal.read(modelClass, cursor));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make " + modelClass.getName(), e);
        }
        return result;
    }
}
