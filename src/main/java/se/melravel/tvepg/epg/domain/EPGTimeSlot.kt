package se.melravel.tvepg.epg.domain

/**
 * A half-hour column of the guide, in epoch milliseconds: start inclusive, end exclusive.
 */
data class EPGTimeSlot(val start: Long, val end: Long) {

    fun isInsideTimeInterval(time: Long): Boolean = time in start until end

    companion object {
        const val SLOT_LENGTH_MILLIS = 30 * 60 * 1000L
        const val SLOTS_PER_DAY = 48

        /** The day's slots from startTime on. */
        fun createTimeSlotElements(startTime: Long): List<EPGTimeSlot> =
            (0 until SLOTS_PER_DAY).map { EPGTimeSlot(startTime + it * SLOT_LENGTH_MILLIS, startTime + (it + 1) * SLOT_LENGTH_MILLIS) }
    }
}
