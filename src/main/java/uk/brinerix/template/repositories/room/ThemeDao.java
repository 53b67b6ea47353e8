/*
 * Marks an empty Room DAO interface for the theme that declares no operations.
 */
package uk.brinerix.template.repositories.room;

import androidx.room.Dao;

@Dao
public interface ThemeDao {
}
