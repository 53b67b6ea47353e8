package uk.brinerix.template.repositories.room;

import androidx.room.RoomDatabase;

/**
 * Room DAO for the theme; it declares no queries.
 */
public final class ThemeDao_Impl implements ThemeDao {
  private final RoomDatabase __db;

  public ThemeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
