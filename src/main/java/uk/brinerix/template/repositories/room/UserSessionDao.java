/*
 * Declares Room storage for login sessions. Each save adds a row, and every read takes the row
 * with the highest id, either whole or one column of it: auth token, account token or slot count.
 * Sessions can also be counted or deleted.
 */
package uk.brinerix.template.repositories.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import uk.brinerix.template.models.dto.LoginSuccessResponse;

@Dao
public interface UserSessionDao {

    @Insert
    long setSession(LoginSuccessResponse session);

    @Query("SELECT * FROM UserSession ORDER BY id DESC LIMIT 1")
    LoginSuccessResponse getUserSession();

    @Query("SELECT authToken FROM UserSession ORDER BY id DESC LIMIT 1")
    String getAuthToken();

    @Query("SELECT accountToken FROM UserSession ORDER BY id DESC LIMIT 1")
    String getAccountToken();

    @Query("SELECT sessionSlotsAvailable FROM UserSession ORDER BY id DESC LIMIT 1")
    int getSlotsAvailable();

    @Query("SELECT COUNT(*) FROM UserSession")
    int numOfSessions();

    @Query("DELETE FROM UserSession")
    void deleteAll();
}
