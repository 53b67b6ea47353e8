/*
 * Declares Room storage for string resources looked up by name: a batch insert that replaces rows
 * with a conflicting key, a lookup of one value, and a full delete.
 */
package uk.brinerix.template.repositories.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import uk.brinerix.template.models.custom.StringResource;

@Dao
public interface StringsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addResources(List<StringResource> resources);

    @Query("SELECT value FROM StringResource WHERE name = :name")
    String getResourceString(String name);

    @Query("DELETE FROM StringResource")
    void deleteAll();
}
