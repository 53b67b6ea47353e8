/*
 * Holds one content item, whose kind is given by a type string such as "movies", "series",
 * "seasons", "episodes" or "channels". It is filled from JSON through Gson field names and made
 * parcelable with Parceler. Beyond plain accessors it derives display data: an image with
 * fallback, today's schedule entries, stream lookups, age ratings picked per country, store
 * products grouped by type, favourites eligibility, and pipe-separated metadata lines built from
 * placeholder templates. Several helpers read app-wide state through BasePresenter.getInstance()
 * and App, so those must be ready before the helpers are called. createContents builds a reduced
 * instance from the Content model.
 */
package uk.brinerix.template.models.dto;

import android.content.Context;

import com.google.common.base.CaseFormat;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.parceler.Parcel;

import se.melravel.tvepg.epgUtils.DateUtils;
import se.melravel.tvepg.model.Content;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.utils.ListUtils;
import uk.brinerix.template.widgets.utils.ObjectUtils;

@Parcel
public class Contents {
    @SerializedName("id")
    protected int id;

    @SerializedName("name")
    protected String name;

    @SerializedName("original_name")
    protected String originalName;
    @SerializedName("series_original_name")
    protected String seriesOriginalName;
    @SerializedName("season_original_name")
    protected String seasonOriginalName;

    @SerializedName("subtitle")
    protected String subtitle;

    @SerializedName("short_description")
    protected String shortDescription;

    @SerializedName("long_description")
    protected String longDescription;

    @SerializedName("production_year")
    protected int productionYear;

    @SerializedName("rating")
    protected int rating;

    @SerializedName("length")
    protected int length;

    @SerializedName("production_country")
    protected String productionCountry;

    /**
     * Gson fills this from either "type" or "asset_type"; the is* checks below compare it
     * case-insensitively with plural names such as "movies".
     */
    @SerializedName(value = "type", alternate = "asset_type")
    protected String type;

    @SerializedName("age_rating")
    protected List<AgeRating> ageRating;

    @SerializedName("slug")
    protected String slug;

    @SerializedName("seo")
    protected Seo seo;

    @SerializedName("image")
    protected Image image;

    @SerializedName("images")
    protected Images images;

    @SerializedName("seasons")
    protected List<Season> seasons;

    @SerializedName("cast")
    protected Cast cast;

    @SerializedName("position")
    protected int position;

    @SerializedName("playlist_id")
    protected String playlistId;

    @SerializedName("genres")
    protected List<Genres> genres;

    @SerializedName("scheduling")
    protected List<Scheduling> scheduling;

    @SerializedName("season_number")
    protected int seasonNumber;

    @SerializedName("series_id")
    protected String seriesId;
    @SerializedName("season_id")
    protected String seasonId;

    @SerializedName("social_url")
    protected String socialUrl;

    @SerializedName("episode_number")
    protected int episodeNumber;

    @SerializedName("streams")
    protected List<VideoInfo> streams;

    /**
     * transient keeps this field and favourite out of Gson serialization, and neither is in the
     * parcel layout; both are local state changed only through their setters.
     */
    protected transient long downloadExpiration;

    protected transient boolean favourite;

    @SerializedName("video_provider")
    protected VideoProvider videoProvider;


    @SerializedName("store_product_ids")
    protected List<StoreProductIds> storeProductIds;

    @SerializedName("channel_number")
    protected String channelNumber;
    /**
     * A nested item of this same type; the parcel writer handles it recursively with identity
     * tracking.
     */
    @SerializedName("series")
    protected Contents series;

    @SerializedName("event_start")
    protected long eventStart;

    /**
     * There is no SerializedName here, so Gson uses the field name isSelected itself.
     */
    protected boolean isSelected;
    @SerializedName("countryCode")
    protected String countryCode;

    /**
     * Copies only id, name, short description, channel number, rating, type, slug, image and age
     * ratings; every other field keeps its default of null, 0 or false. content.getImage() is
     * dereferenced, so it must be non-null.
     */
    public static Contents createContents(Content content) {
        Contents mappedContents = new Contents();
        mappedContents.id = content.getId().intValue();
        mappedContents.name = content.getName();
        mappedContents.shortDescription = content.getShortDescription();
        mappedContents.channelNumber = content.getChannelNumber();
        mappedContents.type = content.getType();
        mappedContents.rating = content.getRating();
        // Overwrites the value set two lines above, so type ends up holding the asset type.
        mappedContents.type = content.getAssetType();
        mappedContents.slug = content.getSlug();
        mappedContents.image = new Image(content.getImage().getUrl());
        // Each age rating from the Content model becomes an AgeRating with an empty Image and
        // false as its last argument.
        mappedContents.ageRating = ListUtils.map(content.getAgeRating(), ageRating ->
                AgeRating.createAgeRating(ageRating.getId().intValue(), ageRating.getName(), ageRating.getCountryCode(), ageRating.getLevel(),
                        new Image(), false));
        return mappedContents;
    }

    public Contents() {
    }

    @Override
    public String toString() {
        return "Contents{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", originalName='" + originalName + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", shortDescription='" + shortDescription + '\'' +
                ", longDescription='" + longDescription + '\'' +
                ", productionYear=" + productionYear +
                ", rating=" + rating +
                ", length=" + length +
                ", productionCountry='" + productionCountry + '\'' +
                ", type='" + type + '\'' +
                ", ageRating=" + ageRating +
                ", slug='" + slug + '\'' +
                ", videoProvider=" + videoProvider +
                ", downloadExpiration=" + downloadExpiration +
                ", seo=" + seo +
                ", image=" + image +
                ", images=" + images +
                ", seasons=" + seasons +
                ", cast=" + cast +
                ", position=" + position +
                ", playlistId='" + playlistId + '\'' +
                ", genres=" + genres +
                ", scheduling=" + scheduling +
                ", countryCode='" + countryCode + '\'' +
                ", seasonNumber=" + seasonNumber +
                ", seriesId='" + seriesId + '\'' +
                ", seasonId='" + seasonId + '\'' +
                ", socialUrl='" + socialUrl + '\'' +
                ", episodeNumber=" + episodeNumber +
                ", seriesOriginalName='" + seriesOriginalName + '\'' +
                ", seasonOriginalName='" + seasonOriginalName + '\'' +
                ", streams=" + streams +
                ", storeProductIds=" + storeProductIds +
                ", channelNumber=" + channelNumber +
                ", series=" + series +
                ", favourite=" + favourite +
                ", eventStart=" + eventStart +
                ", isSelected=" + isSelected +
                "}";
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginalName(String originalName) {
        this.originalName = originalName;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public void setProductionYear(int productionYear) {
        this.productionYear = productionYear;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setProductionCountry(String productionCountry) {
        this.productionCountry = productionCountry;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setAgeRating(List<AgeRating> ageRating) {
        this.ageRating = ageRating;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setSeo(Seo seo) {
        this.seo = seo;
    }

    public void setImages(Images images) {
        this.images = images;
    }

    public void setSeasons(List<Season> seasons) {
        this.seasons = seasons;
    }

    public void setCast(Cast cast) {
        this.cast = cast;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setGenres(List<Genres> genres) {
        this.genres = genres;
    }

    public void setScheduling(List<Scheduling> scheduling) {
        this.scheduling = scheduling;
    }

    public void setSeasonNumber(int seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }

    public void setSocialUrl(String socialUrl) {
        this.socialUrl = socialUrl;
    }

    public void setEpisodeNumber(int episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    public void setSeriesOriginalName(String seriesOriginalName) {
        this.seriesOriginalName = seriesOriginalName;
    }

    public void setSeasonOriginalName(String seasonOriginalName) {
        this.seasonOriginalName = seasonOriginalName;
    }

    public void setStreams(List<VideoInfo> streams) {
        this.streams = streams;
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

    public String getOriginalName() {
        return originalName;
    }

    public String getSeriesOriginalName() {
        return seriesOriginalName;
    }

    public String getSeasonOriginalName() {
        return seasonOriginalName;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public String getType() {
        return type;
    }

    /**
     * Never returns null. A missing list yields a fresh empty ArrayList, so adding to that result
     * does not change this object.
     */
    public List<AgeRating> getAgeRating() {
        return ageRating != null ? ageRating : new ArrayList<>();
    }

    public String getSlug() {
        return slug;
    }

    public Seo getSeo() {
        return seo;
    }

    public int getLength() {
        return length;
    }

    public VideoProvider getVideoProvider() {
        return videoProvider;
    }

    public void setVideoProvider(VideoProvider videoProvider) {
        this.videoProvider = videoProvider;
    }

    /**
     * Goes through getImage, so it inherits that method's fallback to the images set.
     */
    public String getCastImageUrl() {
        return getImage().getImageUrl();
    }

    public void setImage(Image image) {
        this.image = image;
    }

    /**
     * Uses image only when it has a URL. Otherwise it builds a new Image, which is not stored,
     * from the banner URL on tablets or the poster URL elsewhere, or from "" when images is null.
     * When images is set, the chosen banner or poster must be non-null.
     */
    public Image getImage() {
        return image!= null && image.getImageUrl() != null? image:new Image(images !=null?App.isTablet ? images.getBanner().getUrl() : images.getPoster().getUrl():"");
    }

    public Images getImages() {
        return images;
    }

    public int getPosition() {
        return position;
    }

    public List<Genres> getGenres() {
        return genres;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public int getProductionYear() {
        return productionYear;
    }

    public String getProductionCountry() {
        return productionCountry;
    }

    public List<Season> getSeasons() {
        return seasons;
    }

    public Cast getCast() {
        return cast;
    }

    public List<Scheduling> getScheduling() {
        // Keeps entries whose start or end falls on today's calendar date in the device's default
        // time zone. For example, a slot from 23:00 yesterday to 01:00 today is kept because of
        // its end. A slot starting yesterday and ending tomorrow matches neither date and is
        // dropped.
        final Calendar today = Calendar.getInstance();
        // check for current date
        return ListUtils.filter(scheduling, scheduling -> DateUtils.isDateSame(scheduling.getStartTimeCalendar(), today) ||
                DateUtils.isDateSame(scheduling.getEndTimeCalendar(), today));

    }

    public int getSeasonNumber() {
        return seasonNumber;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public String getSocialUrl() {
        return socialUrl;
    }

    public long getDownloadExpiration() {
        return downloadExpiration;
    }

    public void setDownloadExpiration(long downloadExpiration) {
        this.downloadExpiration = downloadExpiration;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    public int getEpisodeNumber() {
        return episodeNumber;
    }

    public String getPlaylistId() {
        return playlistId;
    }

    public List<VideoInfo> getStreams() {
        return streams;
    }

    /**
     * This is a substring test in which only the stream type is lowercased; type is used as
     * passed, so it must be lowercase to match. For example, "hls" matches "HLS_Main", but "HLS"
     * matches nothing. A null streams list or null stream types give false.
     */
    public boolean doesStreamsContainsType(String type) {
        if (streams != null) {
            for (VideoInfo info : streams) {
                if (info.getType() != null && info.getType().toLowerCase().contains(type)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Applies the same lowercase substring rule as doesStreamsContainsType to store product types.
     */
    public boolean doesStoreProductIdContainsProductType(String type) {
        if (storeProductIds != null) {
            for (StoreProductIds storeProductId : storeProductIds) {
                if (storeProductId.getProductType() != null && storeProductId.getProductType().toLowerCase().contains(type)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Looks for an exact, case-insensitive match on the stream type and falls back to
     * getDefaultStream when none is found. Unlike that method, this loop reads streams without a
     * null check, so streams must be set.
     */
    public VideoInfo getStreamFromType(String type) {
        for (VideoInfo info : streams) {
            if (info.type != null && info.type.equalsIgnoreCase(type)) {
                return info;
            }
        }

        return getDefaultStream();
    }

    /**
     * Returns false as soon as a stream with this type exists, ignoring case, and true when none
     * does; streams must be non-null.
     */
    public Boolean checkStreamExisting(String type) {
        for (VideoInfo info : streams) {
            if (info.type != null && info.type.equalsIgnoreCase(type)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Compares case-sensitively with "trailer", unlike the case-insensitive lookups above; streams
     * must be non-null.
     */
    public boolean hasTrailer() {
        for (VideoInfo info : streams) {
            if (info.type != null && info.type.equals("trailer")) {
                return true;
            }
        }

        return false;
    }

    /**
     * Prefers a stream whose type is the empty string (a null type does not count), then the first
     * stream; returns null when streams is null or empty.
     */
    public VideoInfo getDefaultStream() {
        if (streams != null) {
            for (VideoInfo info : streams) {
                if (info.type != null && info.type.equals("")) {
                    return info;
                }
            }
            if (streams.size() > 0)
                return streams.get(0);
        }

        return null;
    }

    /**
     * Maps the actors in cast to their names in list order; with no cast the result is an empty
     * list.
     */
    public ArrayList<String> getActors() {
        if (getCast() == null) {
            return new ArrayList<>();
        }

        ArrayList<String> actorsString = new ArrayList<>();

        // Only this role list is null-checked. The role methods below iterate their lists
        // directly, so those lists must be non-null whenever cast is set.
        if (getCast().getActors() != null)
            for (Person person : getCast().getActors()) {
                actorsString.add(person.getName());
            }

        return actorsString;
    }

    public ArrayList<String> getDirectors() {
        if (getCast() == null) {
            return new ArrayList<>();
        }

        ArrayList<String> directorsString = new ArrayList<>();
        for (Person person : getCast().getDirectors()) {
            directorsString.add(person.getName());
        }

        return directorsString;
    }

    public ArrayList<String> getSingers() {
        if (getCast() == null) {
            return new ArrayList<>();
        }

        ArrayList<String> singerString = new ArrayList<>();
        for (Person person : getCast().getSingers()) {
            singerString.add(person.getName());
        }

        return singerString;
    }

    public ArrayList<String> getMusicComposers() {
        if (getCast() == null) {
            return new ArrayList<>();
        }

        ArrayList<String> musicComposerString = new ArrayList<>();
        for (Person person : getCast().getMusicComposers()) {
            musicComposerString.add(person.getName());
        }

        return musicComposerString;
    }

    public ArrayList<String> getSongWriters() {
        if (getCast() == null) {
            return new ArrayList<>();
        }

        ArrayList<String> songWriterString = new ArrayList<>();
        for (Person person : getCast().getSongWriters()) {
            songWriterString.add(person.getName());
        }

        return songWriterString;
    }

    public ArrayList<String> getWriters() {
        if (getCast() == null) {
            return new ArrayList<>();
        }

        ArrayList<String> writersString = new ArrayList<>();
        for (Person person : getCast().getWriters()) {
            writersString.add(person.getName());
        }

        return writersString;
    }

    /**
     * Turns an upper-underscore code into the camel-case property name looked up on images, so
     * "BANNER_TABLET" becomes "bannerTablet", then reads that object's "url" value. A missing
     * object, a null URL or an empty URL all return the literal "not empty" rather than null.
     */
    public String getImageByCode(String code) {
        Object imageObject = ObjectUtils.getObject(getImages(), CaseFormat.UPPER_UNDERSCORE.to(CaseFormat.LOWER_CAMEL, code));

        String url = null;
        if (imageObject != null) {
            url = ObjectUtils.getString(imageObject, "url");
        }

        return url == null || url.isEmpty() ? "not empty" : url;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    /**
     * The presenter's default language is passed as the default code, so its rating wins the
     * fallback when none matches this item's country.
     */
    public String getAgeRatingForCountry() {
        return exportAgeRatingString(getAgeRating(), getCountryCode(), BasePresenter.getInstance().getDefaultLanguage());
    }

    /**
     * Scans the ratings once. The first rating's name becomes the default, and any later rating
     * whose country equals defaultCode replaces it; the first rating matching countryCode wins
     * outright and ends the scan. For example, ratings GB "12", SE "11", US "PG" with countryCode
     * "se" give "11"; with "fr" and default "us" the result is "PG". A null or empty list gives
     * "". Each rating needs a non-null country code.
     */
    public static String exportAgeRatingString(List<AgeRating> ratings, String countryCode, String defaultCode) {
        String defaultRating = "";
        String localRating = "";

        if (ratings != null) {
            for (AgeRating ageRating : ratings) {
                if (defaultRating.length() == 0 || ageRating.getCountryCode().equalsIgnoreCase(defaultCode)) {
                    defaultRating = ageRating.getName();
                }
                if (ageRating.getCountryCode().equalsIgnoreCase(countryCode)) {
                    localRating = ageRating.getName();
                    break;
                }
            }
        }

        return localRating.length() > 0 ? localRating : defaultRating;
    }

    public void setPlaylistId(String playlistId) {
        this.playlistId = playlistId;
    }

    public List<StoreProductIds> getStoreProductIds() {
        return storeProductIds;
    }

    public void setStoreProductIds(List<StoreProductIds> storeProductIds) {
        this.storeProductIds = storeProductIds;
    }

    /**
     * True when any product type equals "free" or "avod", ignoring case; a null list gives false.
     */
    public boolean isFreeToPlay() {
        if (storeProductIds != null) {
            for (StoreProductIds storeProductId : storeProductIds) {
                String productType = storeProductId.getProductType();
                if (productType != null && (productType.equalsIgnoreCase("free") || productType.equalsIgnoreCase("avod"))) {
                    return true;
                }
            }
        }

        return false;
    }

    public String getChannelNumber() {
        return channelNumber;
    }

    public void setChannelNumber(String channelNumber) {
        this.channelNumber = channelNumber;
    }

    public Contents getSeries() {
        return series;
    }

    public void setSeries(Contents series) {
        this.series = series;
    }

    public long getEventStart() {
        return eventStart;
    }

    public void setEventStart(long eventStart) {
        this.eventStart = eventStart;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Groups product ids by their exact type string, so types that differ only in case form
     * separate groups. Null entries and null types are skipped, and free or avod types in any case
     * are skipped as well unless includeFree is true. For example, svod A, tvod B, svod C and free
     * D with includeFree false give svod [A, C] and tvod [B]. Group order follows HashMap
     * iteration and is unspecified.
     */
    public List<StoreProductIdsByProductType> getStoreProductIdsByProductTypeList(boolean includeFree) {
        HashMap<String, List<StoreProductIds>> storeProductIdsByProductType = new HashMap<>();
        List<StoreProductIdsByProductType> storeProductIdsByProductTypeList = new ArrayList<>();
        if (storeProductIds != null) {
            for (StoreProductIds storeProductId : storeProductIds) {
                if (storeProductId != null && storeProductId.getProductType() != null) {
                    if (includeFree || !storeProductId.getProductType().equalsIgnoreCase("avod") && !storeProductId.getProductType().equalsIgnoreCase("free")) {
                        if (! storeProductIdsByProductType.containsKey(storeProductId.getProductType())) {
                            storeProductIdsByProductType.put(storeProductId.getProductType(), new ArrayList<>());
                        }
                        List<StoreProductIds> productIds = storeProductIdsByProductType.get(storeProductId.getProductType());
                        productIds.add(storeProductId);
                    }
                }
            }
        }

        for (Map.Entry<String, List<StoreProductIds>> productIdsEntry : storeProductIdsByProductType.entrySet()) {
            storeProductIdsByProductTypeList.add(new StoreProductIdsByProductType(productIdsEntry.getKey(), productIdsEntry.getValue()));
        }

        return storeProductIdsByProductTypeList;
    }

    /**
     * An inner, non-static class: each instance keeps a reference to the Contents that created it,
     * and can only be created through one.
     */
    public class StoreProductIdsByProductType {
        private String productType;
        /**
         * Starts null and changes only through setCustomProductType.
         */
        private String customProductType = null;
        private List<StoreProductIds> storeProductIdsList;

        public StoreProductIdsByProductType(String productType, List<StoreProductIds> storeProductIdsList) {
            this.productType = productType;
            this.storeProductIdsList = storeProductIdsList;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public String getCustomProductType() {
            return customProductType;
        }

        public void setCustomProductType(String customProductType) {
            this.customProductType = customProductType;
        }

        public List<StoreProductIds> getStoreProductIdsList() {
            return storeProductIdsList;
        }

        public void setStoreProductIdsList(List<StoreProductIds> storeProductIdsList) {
            this.storeProductIdsList = storeProductIdsList;
        }
    }

    /**
     * Compares type case-insensitively with a plural type name; type must be non-null, or these
     * checks throw NullPointerException.
     */
    public boolean isMovie() {
        return type.equalsIgnoreCase("movies");
    }

    public boolean isSeries() {
        return type.equalsIgnoreCase("series");
    }

    public boolean isChannel() {
        return type.equalsIgnoreCase("channels");
    }

    public boolean isEpisode() {
        return type.equalsIgnoreCase("episodes");
    }

    /**
     * True only when the profile has favourites on and the app settings enable favourites for this
     * item's type (series, movies, seasons, episodes or channels). Any NullPointerException
     * inside, such as from missing settings, missing profile features or a null type, is swallowed
     * and yields false.
     */
    public boolean isFavouritesActive() {
        boolean activeFavorites = false;
        try {
            EnabledFavorites enabledFavorites = BasePresenter.getInstance().getAppSettings().getEnabledFavorites();
            ProfileFeatures profileFeatures = BasePresenter.getInstance().getUserConfigurationsProfileFeatures();

            boolean isSeries = type.equalsIgnoreCase("series");
            boolean isMovie = type.equalsIgnoreCase("movies");
            boolean isSeasons = type.equalsIgnoreCase("seasons");
            boolean isEpisodes = type.equalsIgnoreCase("episodes");
            boolean isChannels = type.equalsIgnoreCase("channels");

            activeFavorites = profileFeatures.isFavoritesActive() &&
                    (enabledFavorites.isSeriesFavoritesActive() && isSeries ||
                            enabledFavorites.isMoviesFavoritesActive() && isMovie ||
                            enabledFavorites.isSeasonsFavoritesActive() && isSeasons ||
                            enabledFavorites.isEpisodesFavoritesActive() && isEpisodes ||
                            enabledFavorites.isChannelFavoritesActive() && isChannels);
        }catch (NullPointerException ignored){
        }

        return activeFavorites;
    }

    /**
     * Builds a metadata line from the template obtained by passing the metadata_format string
     * resource through presenter.loadString. The template is split into " | " segments, and only
     * segments that mention a key with a value are kept. Values are added only for a positive
     * production year, a positive runtime and a non-empty age rating. No genre value is ever added
     * here, so a segment naming GENRES is always left out.
     */
    public String getGenrelessMultipleInfo(boolean isTrim) {
        BasePresenter presenter = BasePresenter.getInstance();
        Context context = App.getInstance();

        StringBuilder multipleInfoResult = new StringBuilder();

        final String format = presenter.loadString(context.getString(R.string.metadata_format));
        final String[] multipleInfoStrings = format.split(" \\| ");

        Map<String, String> keyAssetValue = new HashMap<>();

        if (this.getProductionYear() > 0)
            keyAssetValue.put("PRODUCTION_YEAR", String.valueOf(this.getProductionYear()));

        if (this.getLength() > 0)
            keyAssetValue.put("RUNTIME", String.valueOf(this.getLength()));

        if (this.getAgeRatingForCountry().length() > 0)
            keyAssetValue.put("PARENTAL_RATING_ABREV", this.getAgeRatingForCountry());

        for (String multipleInfoString : multipleInfoStrings) {
            // With isTrim, any text after the first "}}" in the rating segment is dropped, leaving
            // only the placeholder.
            if (isTrim && multipleInfoString.contains("PARENTAL_RATING_ABREV")) {
                final String[] parts = multipleInfoString.split("\\}\\}");
                multipleInfoString = parts[0] + "}}";
            }

            // Picks a key that the segment contains. Keys come from a HashMap, so a segment naming
            // two available keys takes whichever is found first.
            String key = ListUtils.findFirstOrNull(new ArrayList<>(keyAssetValue.keySet()), multipleInfoString::contains);
            if (key != null) {
                String value = keyAssetValue.get(key);

                if (multipleInfoResult.length() > 0) {
                    multipleInfoResult.append(" | ");
                }
                // Every {{...}} placeholder in the chosen segment is replaced by that single
                // value, and the kept segments are joined with " | ".
                multipleInfoResult.append(multipleInfoString.replaceAll("\\{\\{.*?\\}\\}", value));
            }
        }

        return multipleInfoResult.toString();
    }

    /**
     * Runs the same segment pipeline as getGenrelessMultipleInfo, but over a fixed template and
     * with genres included. For example, year 2015, length 95, type movies, genres Drama and
     * Crime, isTrim false, parental PIN enabled and rating "15" give "2015 | 95 min | Drama, Crime
     * | 15".
     */
    public String getFormattedMultipleInfoFields(boolean isTrim) {
        BasePresenter presenter = BasePresenter.getInstance();
        App.getInstance();

        StringBuilder multipleInfoResult = new StringBuilder();

        final String format = "{{PRODUCTION_YEAR}} | {{RUNTIME}} min | {{GENRES}} | {{PARENTAL_RATING_ABREV}} Rated";
        final String[] multipleInfoStrings = format.split(" \\| ");
        Map<String, String> keyAssetValue = new HashMap<>();

        // Runtime is left out for series and seasons. getType() is evaluated only when length is
        // positive, and must then be non-null.
        if (this.getLength() > 0 && !this.getType().equalsIgnoreCase("series") && !this.getType().equalsIgnoreCase("seasons"))
                keyAssetValue.put("RUNTIME", String.valueOf(this.getLength()));

        // The rating is included only while the parental PIN is enabled.
        if (presenter.isParentalPinEnabled() && this.getAgeRatingForCountry().length() > 0)
            keyAssetValue.put("PARENTAL_RATING_ABREV", this.getAgeRatingForCountry());

        // Years of 1900 or earlier, including the default 0, are treated as unknown and left out.
        if (this.getProductionYear() > 1900)
            keyAssetValue.put("PRODUCTION_YEAR", String.valueOf(this.getProductionYear()));

        if (this.getGenres() != null && this.getGenres().size() > 0) {
            // Trimmed lines show only the first genre; otherwise all genre names are joined with
            // ", ".
            if (isTrim) {
                keyAssetValue.put("GENRES", this.getGenres().get(0).getName());
            } else {
                keyAssetValue.put("GENRES", new ListUtils.Transformer<List<Genres>, String>() {
                    @Override
                    public String apply(List<Genres> input) {
                        // A one-element array, so the lambda below can append to a value captured
                        // from the enclosing method.
                        String[] stringGenres = new String[]{""};

                        ListUtils.forEach(input, o -> {
                            stringGenres[0] += o.name + ((input.indexOf(o) < input.size() - 1) ? ", " : "");
                        });

                        return stringGenres[0];
                    }
                }.apply(this.getGenres()));
            }
        }

        for (String multipleInfoString : multipleInfoStrings) {
            // Here the truncation depends on the PIN setting, not on isTrim. Because the rating
            // value exists only when the PIN is enabled, any rating segment that reaches the
            // output is cut to the bare placeholder, which drops " Rated".
            if (presenter.isParentalPinEnabled() && multipleInfoString.contains("PARENTAL_RATING_ABREV")) {
                final String[] parts = multipleInfoString.split("\\}\\}");
                multipleInfoString = parts[0] + "}}";
            }

            String key = ListUtils.findFirstOrNull(new ArrayList<>(keyAssetValue.keySet()), multipleInfoString::contains);
            if (key != null) {
                String value = keyAssetValue.get(key);

                if (multipleInfoResult.length() > 0) {
                    multipleInfoResult.append(" | ");
                }
                multipleInfoResult.append(multipleInfoString.replaceAll("\\{\\{.*?\\}\\}", value));
            }
        }

        return multipleInfoResult.toString();
    }

    public String getNotificationsDescription() {
        return getShortDescription();
    }

    public String getDetailsDescription() {
        return getShortDescription();
    }

    public String getPlayerDescription() {
        return getShortDescription();
    }

    public String getMoreInfoDescription() {
        // Falls back to the short description when the long one is null or empty.
        return getLongDescription() != null && !getLongDescription().isEmpty() ? getLongDescription() : getShortDescription();
    }

    public String getRemindersDescription() {
        return getShortDescription();
    }
}
