/*
 * Declares the reminder store keyed by reminder id: the list and single lookups come back as
 * RxJava Singles, while updates, adds and removals have plain return types.
 */
package uk.brinerix.template.repositories.local

import io.reactivex.Single

import uk.brinerix.template.models.custom.LiveEventReminder

/**
 * Local store of the reminders set for live events.
 */
interface LiveEventNotificationRepository {
    fun getAllReminder(): Single<MutableList<LiveEventReminder>>
    fun updateLiveReminder(rId: Int, startTimeInMills: Long)
    fun searchReminder(rId: Long): Single<LiveEventReminder>
    fun addReminder(liveEventReminder: LiveEventReminder)
    fun removeReminder(rId: Int): Int
    fun removePastReminders(currentTimeInMills: Long)
}
