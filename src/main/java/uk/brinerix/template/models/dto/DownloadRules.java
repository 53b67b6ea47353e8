/*
 * Carries download settings received as JSON, each field bound to its key through Gson's
 * @SerializedName. Flags are kept as raw ints and the layout as a string.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

public class DownloadRules {

  /**
   * enabledSubtitles and autoDeleteAfterWatched are int flags with no boolean helper, so callers
   * test the number themselves.
   */
  @SerializedName("enabled_subtitles")
  protected int enabledSubtitles;

  @SerializedName("auto_delete_after_watched")
  protected int autoDeleteAfterWatched;

  /**
   * maxPeriod is a long and maxAssets an int, both kept as received with no range check; a key
   * missing from the JSON leaves the field at 0.
   */
  @SerializedName("max_period")
  protected long maxPeriod;

  @SerializedName("max_assets")
  protected int maxAssets;

  @SerializedName("group_episodes")
  protected int groupEpisodes;

  @SerializedName("details_layout")
  protected String detailsLayout;

  public DownloadRules() {
  }

  public int getEnabledSubtitles() {
    return enabledSubtitles;
  }

  public void setEnabledSubtitles(int enabledSubtitles) {
    this.enabledSubtitles = enabledSubtitles;
  }

  public int getAutoDeleteAfterWatched() {
    return autoDeleteAfterWatched;
  }

  public void setAutoDeleteAfterWatched(int autoDeleteAfterWatched) {
    this.autoDeleteAfterWatched = autoDeleteAfterWatched;
  }

  public long getMaxPeriod() {
    return maxPeriod;
  }

  public void setMaxPeriod(long maxPeriod) {
    this.maxPeriod = maxPeriod;
  }

  public int getMaxAssets() {
    return maxAssets;
  }

  public void setMaxAssets(int maxAssets) {
    this.maxAssets = maxAssets;
  }

  public int getGroupEpisodes() {
    return groupEpisodes;
  }

  /**
   * Only exactly 1 counts as true, so 0, 2 or -1 all read as false; getGroupEpisodes returns the
   * raw value.
   */
  public boolean isGroupEpisodes() {
    return groupEpisodes == 1;
  }

  public void setGroupEpisodes(int groupEpisodes) {
    this.groupEpisodes = groupEpisodes;
  }

  public String getDetailsLayout() {
    return detailsLayout;
  }

  public void setDetailsLayout(String detailsLayout) {
    this.detailsLayout = detailsLayout;
  }
}
