/*
 * Holds a bookmark value paired with numeric video and asset ids, each bound to its JSON key
 * through Gson's @SerializedName.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

public class Bookmark {

  @SerializedName("bookmark")
  protected long bookmark;

  @SerializedName("video_id")
  protected int videoId;

  @SerializedName("asset_id")
  protected int assetId;

  public Bookmark() {
  }

  /**
   * String ids are parsed to ints. A null, empty or non-numeric string such as "12a" becomes -1,
   * while "42" becomes 42. The int bookmark widens into the long field.
   */
  public Bookmark(int bookmark, String videoId, String assetId) {
    this.bookmark = bookmark;
    try {
      this.videoId = Integer.parseInt(videoId);
    } catch (NumberFormatException e) {
      this.videoId = -1;
    }

    try {
      this.assetId = Integer.parseInt(assetId);
    } catch (NumberFormatException e) {
      this.assetId = -1;
    }
  }

  public long getBookmark() {
    return bookmark;
  }

  public void setBookmark(long bookmark) {
    this.bookmark = bookmark;
  }

  public int getVideoId() {
    return videoId;
  }

  public void setVideoId(int videoId) {
    this.videoId = videoId;
  }

  public int getAssetId() {
    return assetId;
  }

  public void setAssetId(int assetId) {
    this.assetId = assetId;
  }
}
