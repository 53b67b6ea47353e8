/*
 * Implements AdTargetingDataRepository by handing each call straight to the DAO from the Room
 * database's adTargetingDataRepository(), adding no checks or caching.
 */
package uk.brinerix.template.repositories.local

import androidx.room.Room

import uk.brinerix.template.App
import uk.brinerix.template.models.custom.AdTargetingData
import uk.brinerix.template.repositories.room.AppDatabase
import uk.brinerix.template.utils.AppUtils

/**
 * Without a passed-in db, each construction builds its own Room instance that permits main-thread
 * queries and rebuilds tables on a schema version change.
 */
class AdTargetingDataRepositoryImpl(
    val db: AppDatabase = Room.databaseBuilder(App.getInstance().applicationContext, AppDatabase::class.java, AppUtils.getDatabaseName())
        .allowMainThreadQueries()
        .fallbackToDestructiveMigration()
        .build()) : AdTargetingDataRepository {

    override fun getLastAdTargetingData() = db.adTargetingDataRepository().getLast()

    override fun getAllAdTargetingData() = db.adTargetingDataRepository().getAll()

    override fun deleteAllAdTargetingData() = db.adTargetingDataRepository().deleteAll()

    override fun addAllAdTargetingData(adTargetingDataList: List<AdTargetingData>) = db.adTargetingDataRepository().insertAll(adTargetingDataList)

    override fun getAdTargetingData(sessionId: String) = db.adTargetingDataRepository().get(sessionId)

    /**
     * A block body keeps the declared Unit return, dropping the Long row id that the DAO insert
     * returns.
     */
    override fun addAdTargetingData(adTargetingData: AdTargetingData) {
        db.adTargetingDataRepository().add(adTargetingData)
    }

    override fun removeAdTargetingData(sessionId: String) = db.adTargetingDataRepository().remove(sessionId)
}
