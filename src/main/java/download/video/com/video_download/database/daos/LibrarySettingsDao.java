/*
 * Room DAO for a single settings row with id 1: it inserts or replaces that row and reads or
 * updates its Wi-Fi-only flag and retry count.
 */
package download.video.com.video_download.database.daos;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import download.video.com.video_download.model.LibrarySettings;

@Dao
public interface LibrarySettingsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertSettings(LibrarySettings librarySettings);

    /**
     * The updates and selects all filter on id = 1, so nothing is stored until insertSettings has
     * written a row with that id.
     */
    @Query("update library_settings SET wifi_only_download = :wifi_only_download where id = 1")
    void setWifiOnlyDownloadSettings(boolean wifi_only_download);

    @Query("update library_settings SET number_of_retries = :number_of_retries where id = 1")
    void setNumberOfDownloadRetries(int number_of_retries);

    @Query("select wifi_only_download from library_settings where id = 1")
    boolean getWifiOnlyDownloadState();

    @Query("select number_of_retries from library_settings where id = 1")
    int getNumberOfDownloadRetries();

}
