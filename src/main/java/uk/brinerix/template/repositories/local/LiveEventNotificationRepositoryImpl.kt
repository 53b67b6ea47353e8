/*
 * Serves live event reminders from Room by passing each call to the database's
 * liveEventNotificationDao(), keeping no state besides the database handle.
 */
package uk.brinerix.template.repositories.local

import androidx.room.Room

import io.reactivex.Single

import uk.brinerix.template.App
import uk.brinerix.template.models.custom.LiveEventReminder
import uk.brinerix.template.repositories.room.AppDatabase
import uk.brinerix.template.utils.AppUtils

/**
 * Default database: built per instance, main-thread queries allowed, tables recreated on a schema
 * version change.
 */
class LiveEventNotificationRepositoryImpl (
    val db: AppDatabase = Room.databaseBuilder(
        App.getInstance().applicationContext,
        AppDatabase::class.java,
        AppUtils.getDatabaseName()
    )
        .allowMainThreadQueries()
        .fallbackToDestructiveMigration()
        .build()
): LiveEventNotificationRepository{
    /**
     * Returns a Single, as searchReminder does, so the lookup runs only when something subscribes,
     * not when this method is called.
     */
    override fun getAllReminder(): Single<MutableList<LiveEventReminder>> = db.liveEventNotificationDao().getAllLiveEventReminder()

    override fun updateLiveReminder(rId: Int, startTimeInMills: Long) = db.liveEventNotificationDao().updateLiveReminder(rId,startTimeInMills)

    override fun searchReminder(rId: Long): Single<LiveEventReminder> = db.liveEventNotificationDao().searchReminder(rId)

    override fun addReminder(liveEventReminder: LiveEventReminder) = db.liveEventNotificationDao().addLiveEventReminder(liveEventReminder)
    override fun removeReminder(rId: Int) = db.liveEventNotificationDao().removeReminder(rId);

    override fun removePastReminders(currentTimeInMills: Long) = db.liveEventNotificationDao().removePastReminders(currentTimeInMills)

}
