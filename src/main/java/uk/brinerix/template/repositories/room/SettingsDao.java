/*
 * Declares Room storage for app settings. Each set adds a row and reads return the row with the
 * highest id; the table can also be counted or cleared.
 */
package uk.brinerix.template.repositories.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import uk.brinerix.template.models.dto.AppSettingsResponse;

@Dao
public interface SettingsDao {

    @Insert
    long setSettings(AppSettingsResponse.Data settings);

    @Query("SELECT * FROM Settings ORDER BY id DESC LIMIT 1")
    AppSettingsResponse.Data getSettings();

    @Query("SELECT COUNT(*) FROM Settings")
    int numOfSettings();

    @Query("DELETE FROM Settings")
    void deleteAll();
}
