/*
 * Describes one scheduled slot on a channel as mapped from JSON, with start and end held as epoch
 * seconds. Each time helper multiplies by 1000 to get milliseconds before using the value. The
 * helpers build Calendars, test the slot against the device clock as past, live or future, format
 * the range in the device time format, or derive a reminder id from channel and start.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.parceler.Parcel;

import uk.brinerix.template.utils.TimeUtils;

@Parcel
@SuppressWarnings("unused")
public class Scheduling {

  @SerializedName("age_rating") protected List<AgeRating> ageRating;

  @SerializedName("channel_id") protected int channelId;

  @SerializedName("description") protected String description;

  @SerializedName("empty_slot") protected int emptySlot;

  @SerializedName("end_time") protected long endTime;

  @SerializedName("id") protected long id;

  @SerializedName("image") protected Image image;

  @SerializedName("name") protected String name;

  @SerializedName("rating") protected int rating;

  @SerializedName("short_description") protected String shortDescription;

  @SerializedName("slug") protected String slug;

  @SerializedName("start_time") protected long startTime;

  @SerializedName("type") protected String type;

  public int getEmptySlot() {
    return emptySlot;
  }

  public long getId() {
    return id;
  }

  public String getSlug() {
    return slug;
  }

  public int getRating() {
    return rating;
  }

  public String getType() {
    return type;
  }

  public List<AgeRating> getAgeRating() {
    return ageRating;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getShortDescription() {
    return shortDescription;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public Image getImage() {
    return image;
  }

  public long getStartTime() {
    return startTime;
  }

  public void setStartTime(long startTime) {
    this.startTime = startTime;
  }

  /**
   * Seconds to milliseconds: a startTime of 1700000000 gives 1700000000000.
   */
  public long getStartTimeInMillis() {
    return getStartTime() * 1000;
  }

  public Calendar getStartTimeCalendar() {
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(getStartTimeInMillis());
    return calendar;
  }

  public long getEndTime() {
    return endTime;
  }

  public void setEndTime(long endTime) {
    this.endTime = endTime;
  }

  public long getEndTimeInMillis() {
    return getEndTime() * 1000;
  }

  public Calendar getEndTimeCalendar() {
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(getEndTimeInMillis());
    return calendar;
  }

  public int getChannelId() {
    return channelId;
  }

  /**
   * True only once the end is strictly before now. At the exact end millisecond, isPast, isLive
   * and isFuture are all false.
   */
  public boolean isPast() {
    Date currentDate = new Date();
    Date endDate = new Date(endTime * 1000);

    return endDate.getTime() < currentDate.getTime();
  }

  /**
   * Start inclusive, end exclusive: live from the start millisecond up to, but not at, the end.
   */
  public boolean isLive() {
    Date currentDate = new Date();
    Date initDate = new Date(startTime * 1000);
    Date endDate = new Date(endTime * 1000);

    return initDate.getTime() <= currentDate.getTime()
        && endDate.getTime() > currentDate.getTime();
  }

  public boolean isFuture() {
    Date currentDate = new Date();
    Date initDate = new Date(startTime * 1000);

    return initDate.getTime() > currentDate.getTime();
  }

  /**
   * The given string goes between the two formatted times. If the formatter yields "10:00" and
   * "11:00" with separator " to ", the result is "10:00 to 11:00".
   */
  public String getStartEndTimeWith(String string) {
    SimpleDateFormat formatter = TimeUtils.getDeviceTimeFormat();
    Date initDate = new Date(getStartTime() * 1000);
    Date endDate = new Date(getEndTime() * 1000);
    return formatter.format(initDate) + string + formatter.format(endDate);
  }

  public String getStartEndTimeWithHifen() {
    return getStartEndTimeWith("-");
  }

  public long getReminderId() {
    // Joins the decimal digits of channelId and startTime rather than adding them. For example,
    // channelId 12 with startTime 1700000000 gives 121700000000. Long.parseLong throws
    // NumberFormatException if the joined digits exceed the long range.
    return Long.parseLong(String.valueOf(channelId) + startTime);
  }
}
