/*
 * Supplies readable and writable SQLite databases, and names the database "ExoPlayer".
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public interface ExoDatabaseProvider {
  String DATABASE_NAME = "ExoPlayer";

  SQLiteDatabase getReadableDatabase();

  SQLiteDatabase getWritableDatabase();
}
