/*
 * Holds one playlist as Gson maps it from JSON keys, and is marked for Parceler so
 * Playlist$$Parcelable can carry it in a Parcel. Apart from accessors, it can split its contents
 * into shallow copies of itself, each holding one fixed-size slice, with pagination kept only on
 * the last copy. It also maps the free-text view-all filter onto the ViewAllFilter enum.
 */
package uk.brinerix.template.models.dto;

import com.google.common.collect.Lists;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import org.parceler.Parcel;

@Parcel
@SuppressWarnings("unused")
public class Playlist {

  public static final String VIEW_ALL_START = "first";
  public static final String VIEW_ALL_END = "last";
  public static final String VIEW_ALL_TOP = "top";
  public static final String VIEW_ALL_TITLE = "title";

  /**
   * Nulled on every copy except the last in createPlaylistList.
   */
  @SerializedName("pagination")
  protected Pagination pagination;

  @SerializedName("id")
  protected int id;

  /** Playlist Name */
  @SerializedName("name")
  protected String name;

  /** Short name of playlist */
  @SerializedName("short_name")
  protected String shortName;

  /** Playlist description */
  @SerializedName("description")
  protected String description;

  /** playlist reference */
  @SerializedName("playlist_ref")
  protected String playlistRef;

  /** Type of playlist */
  @SerializedName("type")
  protected String type;

  /** View all filter */
  @SerializedName("view_all_filter")
  protected String viewAllFilter;

  /** Image Object */
  @SerializedName("image")
  protected Image image;

  /** slug for playlist */
  @SerializedName("slug")
  protected String slug;

  @SerializedName("seo")
  protected Seo seo;

  @SerializedName("genres")
  protected List<Genres> genres;

  @SerializedName("asset_type")
  protected List<String> assetType;

  @SerializedName("contents")
  protected List<Contents> contents;

  /**
   * Playlist$$Parcelable.read builds instances through this constructor before assigning the
   * fields directly.
   */
  public Playlist() {

  }

  /** Copy constructor */
  public Playlist(Playlist playlist) {
    // Shallow copy: pagination, image, seo, genres and assetType are the same objects as in the
    // source, so changes made through one instance show in the other. A null argument fails here
    // with NullPointerException.
    pagination = playlist.pagination;
    id = playlist.id;
    name = playlist.name;
    shortName = playlist.shortName;
    description = playlist.description;
    playlistRef = playlist.playlistRef;
    type = playlist.type;
    viewAllFilter = playlist.viewAllFilter;
    image = playlist.image;
    slug = playlist.slug;
    seo = playlist.seo;
    genres = playlist.genres;
    assetType = playlist.assetType;

    // Only contents gets a new list, so adding or removing items on the copy leaves the source
    // list untouched. A null source list stays null.
    if (playlist.contents != null) {
      contents = new ArrayList<>(playlist.contents);
    }
  }

  public Pagination getPagination() {
    return pagination;
  }

  public void setPagination(Pagination pagination) {
    this.pagination = pagination;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getShortName() {
    return shortName;
  }

  public String getDescription() {
    return description;
  }

  public String getPlaylistRef() {
    return playlistRef;
  }

  public String getType() {
    return type;
  }

  public String getViewAllFilter() {
    return viewAllFilter;
  }

  /**
   * Null or unrecognised filter strings come back as NOT_DEFINED.
   */
  public ViewAllFilter getViewAllFilterEnum() {
    return ViewAllFilter.getViewAllFilterType(getViewAllFilter());
  }

  public Image getImage() {
    return image;
  }

  public String getSlug() {
    return slug;
  }

  public Seo getSeo() {
    return seo;
  }

  public List<Genres> getGenres() {
    return genres;
  }

  public List<String> getAssetType() {
    return assetType;
  }

  public List<Contents> getContents() {
    return contents;
  }

  public void setContents(List<Contents> contents) {
    this.contents = contents;
  }

  /**
   * Splits this playlist's own contents. Guava's Lists.partition throws NullPointerException when
   * contents is null and IllegalArgumentException when size is not positive.
   */
  public List<Playlist> createPlaylistList(int size) {
    return createPlaylistList(this, getContents(), size);
  }

  public static List<Playlist> createPlaylistList(Playlist playlist,
      List<Contents> contents,
      int size) {
    List<Playlist> playlists = new ArrayList<>();
    // Partitions are consecutive sublist views of contents, and the last may be shorter. For
    // example, 7 items with size 3 give slices of 3, 3 and 1, hence three copies. An empty list
    // gives no copies.
    List<List<Contents>> partitions = Lists.partition(contents, size);
    for (int i = 0; i < partitions.size(); i++) {
      List<Contents> partition = partitions.get(i);
      Playlist playlistCopy = new Playlist(playlist);
      // Replaces the list copied by the constructor with the partition view, so each copy reads
      // straight from the passed contents list.
      playlistCopy.setContents(partition);

      //Show pagination button to the last
      if (i < partitions.size() - 1) {
        playlistCopy.setPagination(null);
      }

      playlists.add(playlistCopy);
    }
    return playlists;
  }

  public void setShortName(String shortName) {
    this.shortName = shortName;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setPlaylistRef(String playlistRef) {
    this.playlistRef = playlistRef;
  }

  public void setType(String type) {
    this.type = type;
  }

  public void setViewAllFilter(String viewAllFilter) {
    this.viewAllFilter = viewAllFilter;
  }

  public void setImage(Image image) {
    this.image = image;
  }

  public void setSlug(String slug) {
    this.slug = slug;
  }

  public void setSeo(Seo seo) {
    this.seo = seo;
  }

  public void setGenres(List<Genres> genres) {
    this.genres = genres;
  }

  public void setAssetType(List<String> assetType) {
    this.assetType = assetType;
  }

  public enum ViewAllFilter {
    COMBO_BOX("combobox"),
    TABS("tabs"),
    NONE("none"),
    NOT_DEFINED(null);

    private String value;

    ViewAllFilter(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    /**
     * Returns the first constant, in declaration order, whose lowercased value contains
     * contentType as a substring. contentType itself is not lowercased, so "tab" matches TABS but
     * "TABS" matches nothing. NOT_DEFINED is skipped by the null check and is returned only as the
     * fallback, including for null input.
     */
    public static ViewAllFilter getViewAllFilterType(@Nullable String contentType) {
      for (ViewAllFilter filter : ViewAllFilter.values()) {
        if (contentType != null && filter.getValue() != null && filter.getValue()
            .toLowerCase()
            .contains(contentType)) {
          return filter;
        }
      }
      return NOT_DEFINED;
    }
  }
}
