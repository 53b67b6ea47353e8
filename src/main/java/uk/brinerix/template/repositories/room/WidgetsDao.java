/*
 * Declares the Room operations on the Widgets table: save a widget, replacing a row that conflicts
 * with it, read or delete one by id, and clear the table.
 */
package uk.brinerix.template.repositories.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import uk.brinerix.template.models.dto.Widgets;

@Dao
public interface WidgetsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long add(Widgets widgets);

    @Query("SELECT * FROM Widgets WHERE id = :id")
    Widgets get(long id);

    @Query("DELETE FROM Widgets WHERE id = :id")
    int remove(long id);

    @Query("DELETE FROM Widgets")
    int deleteAll();
}
