package se.melravel.tvepg.model;

/**
 * A programme as the channel schedule request returns it.
 */
public class Schedule extends ScheduleData {
}
