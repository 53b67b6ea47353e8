/*
 * Declares Room storage for Options rows: batch and single inserts that replace a row with a
 * conflicting key, deletes of all rows or one by id, and reads of all rows or one by id.
 */
package uk.brinerix.template.repositories.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import uk.brinerix.template.models.dto.Options;

@Dao
public interface OptionsDao {

    /**
     * REPLACE lets a list entry whose key is already stored overwrite that row instead of failing
     * the batch.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<? extends Options> datas);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long add(Options data);

    @Query("DELETE FROM Options")
    void deleteAll();

    @Query("DELETE FROM Options WHERE id = :id")
    void remove(int id);

    @Query("SELECT * FROM Options")
    List<Options> getAll();

    @Query("SELECT * FROM Options WHERE id = :id")
    Options get(int id);
}
