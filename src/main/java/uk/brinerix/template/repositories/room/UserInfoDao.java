package uk.brinerix.template.repositories.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import uk.brinerix.template.models.dto.AccountInfoResponse;

@Dao
public interface UserInfoDao {

    /**
     * The account is kept in a single row, which a new one replaces.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long setAccountInfo(AccountInfoResponse.AccountData accountData);

    @Query("SELECT * FROM UserInfo LIMIT 1")
    AccountInfoResponse.AccountData getUserInfo();

    @Query("SELECT email FROM UserInfo LIMIT 1")
    String getUserEmail();

    @Query("DELETE FROM UserInfo")
    void deleteAll();
}
