/*
 * Room DAO for the adTargetingData table, using sessionId as the lookup and delete key.
 */
package uk.brinerix.template.repositories.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import uk.brinerix.template.models.custom.AdTargetingData

@Dao
interface AdTargetingDataDao {

    /**
     * Returns the new row's rowid.
     */
    @Insert
    fun add(adTargetingData: AdTargetingData) : Long

    /**
     * The highest rowid is normally the most recently inserted row.
     */
    @Query("SELECT * FROM adTargetingData ORDER BY rowid DESC LIMIT 1")
    fun getLast(): AdTargetingData


    @Query("SELECT * FROM adTargetingData")
    fun getAll(): List<AdTargetingData>

    @Insert
    fun insertAll(adTargetingData: List<AdTargetingData>)

    @Query("DELETE FROM adTargetingData")
    fun deleteAll()

    @Query("SELECT * FROM adTargetingData WHERE sessionId = :sessionId")
    fun get(sessionId: String): AdTargetingData

    /**
     * Deletes every row with this sessionId, not just one.
     */
    @Query("DELETE FROM adTargetingData WHERE sessionId = :sessionId")
    fun remove(sessionId: String)

}
