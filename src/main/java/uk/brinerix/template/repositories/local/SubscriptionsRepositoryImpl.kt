/*
 * Stores the list of available subscriptions in Room, replacing the whole set on each write and
 * reading it back through the same DAO.
 */
package uk.brinerix.template.repositories.local

import androidx.room.Room

import uk.brinerix.template.App
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse
import uk.brinerix.template.repositories.room.AppDatabase
import uk.brinerix.template.utils.AppUtils

class SubscriptionsRepositoryImpl : SubscriptionsRepository {

    /**
     * Built lazily on first access, not at construction, and cannot be supplied from outside.
     */
    val db:AppDatabase by lazy {
        Room.databaseBuilder(App.getInstance().applicationContext, AppDatabase::class.java, AppUtils.getDatabaseName())
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build()
    }

    override fun setAvailableSubscriptions(availableSubscriptions: List<AvailableSubscriptionsResponse.SubscriptionData>):List<Long> {
        // Clearing first makes the write a full replace.
        db.availableSubscriptionsRepository().deleteAll()
        return db.availableSubscriptionsRepository().setAvailableSubscriptions(availableSubscriptions)
    }

    override fun getAvailableSubscriptions() = db.availableSubscriptionsRepository().getAvailableSubscriptions()

}
