/*
 * Holds one screen of an asset as Gson reads it from JSON, with each field bound to its key by
 * @SerializedName. AssetScreen$$Parcelable reads and writes the protected fields directly. The
 * helper methods search the blocks list for seasons, episodes or series blocks and turn a
 * NullPointerException met on the way into a null or false result.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import javax.annotation.Nullable;

import org.parceler.Parcel;

import uk.brinerix.template.utils.ListUtils;

@Parcel
public class AssetScreen {

  @SerializedName("id")
  protected int id;

  @SerializedName("slug")
  protected String slug;

  @SerializedName("name")
  protected String name;

  @SerializedName("type")
  protected String type;

  @SerializedName("design")
  protected String design;

  @SerializedName("blocks")
  protected List<Blocks> blocks;

  @SerializedName("layout")
  protected AssetLayout layout;

  public AssetScreen() {
  }

  public int getId() {
    return id;
  }

  public String getSlug() {
    return slug;
  }

  public String getName() {
    return name;
  }

  public String getType() {
    return type;
  }

  public String getDesign() {
    return design;
  }

  public List<Blocks> getBlocks() {
    return blocks;
  }

  public AssetLayout getLayout() {
    return layout;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setSlug(String slug) {
    this.slug = slug;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setType(String type) {
    this.type = type;
  }

  public void setDesign(String design) {
    this.design = design;
  }

  public void setBlocks(List<Blocks> blocks) {
    this.blocks = blocks;
  }

  public void setLayout(AssetLayout layout) {
    this.layout = layout;
  }

  @Nullable
  public Blocks getSeasonsBlock() {
    return getBlockByType("seasons");
  }

  @Nullable
  public Blocks getEpisodesBlock() {
    return getBlockByType("episodes");
  }

  @Nullable
  public Blocks getSeriesBlock() {
    return getBlockByType("series");
  }

  /**
   * Returns the playlist of the first content entry; a null block, null content list or null first
   * entry ends as null.
   */
  @Nullable
  public Playlist getBlockFirstPlaylist(Blocks blocks) {
    try {
      return blocks.getContent().get(0).getPlaylist(); // return the first playlist of this block.
    } catch (NullPointerException e) {
      return null;
    }
  }

  @Nullable
  private Blocks getBlockByType(String type) {
    try {
      // A block matches when any of its content items has a playlist whose asset type list holds
      // exactly one entry equal to type, ignoring case. For getSeasonsBlock, ["Seasons"] matches,
      // while ["seasons","episodes"] does not because its size is 2.
      return ListUtils.findFirstOrNull(blocks,
          blocks -> ListUtils.hasElement(blocks.getContent(),
              i -> i.getPlaylist().getAssetType().size() == 1 && i.getPlaylist().getAssetType().get(
                  0).equalsIgnoreCase(type)));
    } catch (NullPointerException e) {
      // A null playlist or null asset type list met during the search throws here, and that is
      // turned into a null result.
      return null;
    }
  }

  /**
   * True only when the layout flag is set and the seasons block's first playlist has exactly one
   * content. With the flag off, the lookup is skipped. A missing seasons block gives a null
   * playlist, and calling getContents on it throws, so the result is false.
   */
  public boolean shouldHideSeasons() {
    try {
      return layout.isHideSeasonsIfOne()
          && getBlockFirstPlaylist(getSeasonsBlock()).getContents().size() == 1;
    } catch (NullPointerException e) {
      return false;
    }
  }

  /**
   * Reads the rating through a fixed path: the second block, its first content, that content's
   * playlist, then the playlist's first content. Fewer than two blocks, or any null or empty step
   * on that path, returns an empty string.
   */
  public String getAgeRatingForCountryEpisodes() {
    try {
      return getBlocks().get(1).getContent().get(0).getPlaylist().getContents().get(0)
          .getAgeRatingForCountry();
    } catch (Exception e) {
      return "";
    }
  }
}
