/*
 * Holds the description of one playable video as decoded from JSON by Gson, and marks every class
 * @Parcel so the Parcelable wrappers can move it between Android components. Nested classes carry
 * DRM settings (Drm wrapping Data), ad settings (Ads with its vast entries, name/value properties
 * and targeting parameters) and provider account fields. AdTargetingParameter resolves placeholder
 * values such as "{OS}" against device data it fetches lazily from BasePresenter.
 * createPlayVideoParams is the exit point: it gathers url, drm, resolved account data, an ad
 * config key and the targeting list into a PlayVideoParams.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.parceler.Parcel;

import uk.brinerix.multiplayerview.streamData.BrightcoveAccountData;
import uk.brinerix.multiplayerview.streamData.PlayVideoParams;
import uk.brinerix.multiplayerview.streamData.VideoInfoDrm;
import uk.brinerix.template.models.custom.AdTargetingData;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.utils.ListUtils;

@Parcel
public class VideoInfo {

    public static final String TYPE_TRAILER = "trailer";
    public static final String TYPE_DOWNLOAD = "download";
    public static final String TYPE_LIVE = "live";
    public static final String TYPE_STREAM = "stream";

    /**
     * Name looked up, ignoring case, in ads.parameters by createPlayVideoParams to find the ad
     * config key.
     */
    public static final String AD_CONFIG_KEY = "ad_config_id";

    @SerializedName("id")
    protected String id;
    @SerializedName("name")
    protected String name;
    @SerializedName("slug")
    protected String slug;
    @SerializedName("type")
    protected String type;
    @SerializedName("format")
    protected String format;
    @SerializedName("url")
    protected String url;
    @SerializedName("MIMEType")
    protected String mimetype;
    @SerializedName("drm")
    protected Drm drm;
    /**
     * Kept as an int rather than a boolean, and parcelled with writeInt and readInt.
     */
    @SerializedName("live")
    protected int live;
    @SerializedName("ads")
    protected Ads ads;

    /**
     * The field name differs from both its JSON key and its setter, setProviders.
     */
    @SerializedName("video_provider_details")
    protected VideoProviderDetails provider;

    public VideoInfo() {
    }

    /**
     * Fills only url, with one of the fixed addresses from getRandomVideoUrl; every other field
     * keeps its default and the argument is not read.
     */
    public VideoInfo(String ignored) {
        this.url = getRandomVideoUrl();
    }

    protected String getRandomVideoUrl() {
        String[] possibleUrlArray = new String[]{
                "https://bitmovin-a.akamaihd.net/content/playhouse-vr/mpds/105560.mpd",
                "http://playready.directtaps.net/smoothstreaming/SSWSS720H264/SuperSpeedway_720.ism",
                "https://bitdash-a.akamaihd.net/content/sintel/hls/playlist.m3u8"
        };

        // nextInt(3) yields 0, 1 or 2 with equal chance, so each address is equally likely; a new
        // Random is made on every call.
        int random = new Random().nextInt(possibleUrlArray.length);

        return possibleUrlArray[random];
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMimetype() {
        return mimetype;
    }

    public void setMimetype(String mimetype) {
        this.mimetype = mimetype;
    }

    public Drm getDrm() {
        return drm;
    }

    public void setDrm(Drm drm) {
        this.drm = drm;
    }

    public int getLive() {
        return live;
    }

    public void setLive(int live) {
        this.live = live;
    }

    public Ads getAds() {
        return ads;
    }

    public void setAds(Ads ads) {
        this.ads = ads;
    }

    public VideoProviderDetails getProvider() {
        return provider;
    }

    public void setProviders(VideoProviderDetails provider) {
        this.provider = provider;
    }

    /**
     * Implements VideoInfoDrm; getDrmserverurl and getContentKey read through to data, so data
     * must be set before either is called.
     */
    @Parcel
    public static class Drm implements VideoInfoDrm {

        @SerializedName("type")
        protected String type;
        @SerializedName("url")
        protected String url;
        @SerializedName("data")
        protected Data data;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Override
        public String getUrl() {
            return url;
        }

        @Override
        public void setUrl(String url) {
            this.url = url;
        }

        public Data getData() {
            return data;
        }

        public void setData(Data data) {
            this.data = data;
        }

        @Override
        public String getDrmserverurl() {
            return this.getData().getDrmserverurl();
        }

        @Override
        public String getContentKey() {
            return this.getData().getContentKey();
        }
    }

    /**
     * Maps mixed-case JSON keys such as streamID and drmServerURL onto lower-case fields;
     * heartbeatperiod is the only int and stays 0 when its key is absent.
     */
    @Parcel
    public static class Data {

        @SerializedName("license_url")
        protected String licenseUrl;
        @SerializedName("content_key")
        protected String contentKey;

        @SerializedName("streamID")
        protected String streamid;
        @SerializedName("portalID")
        protected String portalid;

        @SerializedName("userData")
        protected String userdata;

        @SerializedName("cpName")
        protected String cpname;

        @SerializedName("certificate")
        protected String certificate;
        @SerializedName("custom_data")
        protected String customData;

        @SerializedName("vcas")
        protected String vcas;

        @SerializedName("drmServerURL")
        protected String drmserverurl;
        @SerializedName("drmAckServerURL")
        protected String drmackserverurl;

        @SerializedName("asset")
        protected String asset;

        @SerializedName("heartbeatPeriod")
        protected int heartbeatperiod;
        @SerializedName("heartbeatURL")
        protected String heartbeaturl;

        public String getLicenseUrl() {
            return licenseUrl;
        }

        public void setLicenseUrl(String licenseUrl) {
            this.licenseUrl = licenseUrl;
        }

        public String getCustomData() {
            return customData;
        }

        public void setCustomData(String customData) {
            this.customData = customData;
        }

        public String getCpname() {
            return cpname;
        }

        public void setCpname(String cpname) {
            this.cpname = cpname;
        }

        public String getVcas() {
            return vcas;
        }

        public void setVcas(String vcas) {
            this.vcas = vcas;
        }

        public String getDrmserverurl() {
            return drmserverurl;
        }

        public void setDrmserverurl(String drmserverurl) {
            this.drmserverurl = drmserverurl;
        }

        public int getHeartbeatperiod() {
            return heartbeatperiod;
        }

        public void setHeartbeatperiod(int heartbeatperiod) {
            this.heartbeatperiod = heartbeatperiod;
        }

        public String getHeartbeaturl() {
            return heartbeaturl;
        }

        public void setHeartbeaturl(String heartbeaturl) {
            this.heartbeaturl = heartbeaturl;
        }

        public String getDrmackserverurl() {
            return drmackserverurl;
        }

        public void setDrmackserverurl(String drmackserverurl) {
            this.drmackserverurl = drmackserverurl;
        }

        public String getStreamid() {
            return streamid;
        }

        public void setStreamid(String streamid) {
            this.streamid = streamid;
        }

        public String getPortalid() {
            return portalid;
        }

        public void setPortalid(String portalid) {
            this.portalid = portalid;
        }

        public String getUserdata() {
            return userdata;
        }

        public void setUserdata(String userdata) {
            this.userdata = userdata;
        }

        public String getCertificate() {
            return certificate;
        }

        public void setCertificate(String certificate) {
            this.certificate = certificate;
        }

        public String getAsset() {
            return asset;
        }

        public void setAsset(String asset) {
            this.asset = asset;
        }

        public String getContentKey() {
            return contentKey;
        }

        public void setContentKey(String contentKey) {
            this.contentKey = contentKey;
        }
    }

    /**
     * Ad settings: three lists that can each be null, plus lookups that pick a targeting parameter
     * by which device field its value names.
     */
    @Parcel
    public static class Ads {

        @SerializedName("type")
        protected String type;
        @SerializedName("vmap")
        protected String vmap;
        @SerializedName("vast")
        protected List<Vast> vast;
        @SerializedName("parameters")
        protected List<AdDynamicPropertiesItem> parameters;
        @SerializedName("ad_targeting_parameters")
        protected List<AdTargetingParameter> adTargetingParameters;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getVmap() {
            return vmap;
        }

        public void setVmap(String vmap) {
            this.vmap = vmap;
        }

        public List<Vast> getVast() {
            return vast;
        }

        public void setVast(List<Vast> vast) {
            this.vast = vast;
        }

        public List<AdDynamicPropertiesItem> getParameters() {
            return parameters;
        }

        public void setParameters(List<AdDynamicPropertiesItem> parameters) {
            this.parameters = parameters;
        }

        public List<AdTargetingParameter> getAdTargetingParameters() {
            return adTargetingParameters;
        }

        public void setAdTargetingParameters(List<AdTargetingParameter> adTargetingParameters) {
            this.adTargetingParameters = adTargetingParameters;
        }

        /**
         * Generic over the getter's return type so one helper serves every lookup below; it passes
         * adTargetingParameters to ListUtils.findFirstOrNull with a predicate that accepts a
         * parameter whose getter returns non-null. For a placeholder value this also needs device
         * data, since without it the getter yields null.
         */
        public <T> AdTargetingParameter getAdTargetingParameter(ListUtils.Transformer<AdTargetingParameter, T> getterTransformer) {
            return ListUtils.findFirstOrNull(adTargetingParameters, adTargetingParameter ->
                    getterTransformer.apply(adTargetingParameter) != null);
        }

        /**
         * Example: with values "{OS}" and "{PLATFORM}", the first is rejected because "{os}" does
         * not contain "platform", and the second is returned when device data supplies a platform.
         */
        public AdTargetingParameter getPlatformAdTargetingParameter() {
            return getAdTargetingParameter(AdTargetingParameter::getPlatform);
        }

        public AdTargetingParameter getOSAdTargetingParameter() {
            return getAdTargetingParameter(AdTargetingParameter::getOs);
        }

        public AdTargetingParameter getManufacturerAdTargetingParameter() {
            return getAdTargetingParameter(AdTargetingParameter::getManufacturer);
        }

        public AdTargetingParameter getModelAdTargetingParameter() {
            return getAdTargetingParameter(AdTargetingParameter::getModel);
        }

        public AdTargetingParameter getAppIdAdTargetingParameter() {
            return getAdTargetingParameter(AdTargetingParameter::getAppId);
        }

        public AdTargetingParameter getLocaleAdTargetingParameter() {
            return getAdTargetingParameter(AdTargetingParameter::getLocale);
        }

        public AdTargetingParameter getDeviceIdAdTargetingParameter() {
            return getAdTargetingParameter(AdTargetingParameter::getDeviceId);
        }

        public AdTargetingParameter getDeviceIdTypeAdTargetingParameter() {
            return getAdTargetingParameter(AdTargetingParameter::getDeviceIdType);
        }

        public AdTargetingParameter isLimitedAdTargetingAdTargetingParameter() {
            return getAdTargetingParameter(AdTargetingParameter::isLimitedAdTargeting);
        }

        public AdTargetingParameter getSessionIdAdTargetingParameter() {
            return getAdTargetingParameter(AdTargetingParameter::getSessionId);
        }

        /**
         * A plain name/value pair; Ads keeps a list of these and createPlayVideoParams reads the
         * ad config key from it.
         */
        @Parcel
        public static class AdDynamicPropertiesItem {

            protected String name;
            protected String value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public static String getValueFromList(List<AdDynamicPropertiesItem> list, String key) {
                AdDynamicPropertiesItem item = ListUtils.findFirstOrNull(list, new ListUtils.Predicate<AdDynamicPropertiesItem>() {
                    @Override
                    public boolean apply(AdDynamicPropertiesItem item) {
                        // Compares ignoring case, so key "ad_config_id" matches an item named
                        // "AD_CONFIG_ID"; item.name must be non-null for this call.
                        return item.name.equalsIgnoreCase(key);
                    }
                });

                // No match gives null, as does a matching item whose value is null.
                return item != null ? item.value : null;
            }

            /**
             * Falls back to defValue both when no item matches and when the matching item's value
             * is null.
             */
            public static String getValueFromListOrDefault(List<AdDynamicPropertiesItem> list, String key, String defValue) {
                String value = getValueFromList(list, key);
                return value != null ? value : defValue;
            }
        }
    }

    /**
     * A targeting name/value pair whose value is either a literal or a placeholder in braces, such
     * as "{MODEL}", to be filled from device data. Each device getter answers only when value
     * contains its field key, ignoring case: a placeholder yields the device's live value, a
     * literal is returned as is, and anything else gives null.
     */
    @Parcel
    public static class AdTargetingParameter implements uk.brinerix.multiplayerview.streamData.AdTargetingParameter {

        /**
         * Cached device data; it is transient, so Gson skips it, and the parcel wrapper writes
         * only name and value, so it starts null after either and is fetched on first need.
         */
        private transient AdTargetingData adTargetingData;
        @SerializedName("name")
        protected String name;
        @SerializedName("value")
        protected String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * A placeholder resolves to the first non-null, non-empty result among the ten getters in
         * getListOfKnownValues order; for "{MODEL}" only getModel answers, so the device model is
         * returned when it is non-empty. A literal is returned untouched. value must be non-null,
         * since isDynamicValue calls matches on it.
         */
        public String getValue() {
            return isDynamicValue() ?
                    ListUtils.findFirstOrNull(getListOfKnownValues(), value -> value != null && !value.isEmpty()) :
                    value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * Each device getter pairs a field key (PLATFORM, OS, MFGR and so on) with the
         * AdTargetingData accessor that supplies the live value; value "{MFGR}" makes
         * getManufacturer return the device manufacturer.
         */
        @Override
        public String getPlatform() {
            return getDeviceValue("PLATFORM", AdTargetingData::getPlataform);
        }

        @Override
        public String getOs() {
            return getDeviceValue("OS", AdTargetingData::getOs);
        }

        @Override
        public String getManufacturer() {
            return getDeviceValue("MFGR", AdTargetingData::getManufacturer);
        }

        @Override
        public String getModel() {
            return getDeviceValue("MODEL", AdTargetingData::getModel);
        }

        @Override
        public String getAppId() {
            return getDeviceValue("APP_ID", AdTargetingData::getAppId);
        }

        @Override
        public String getLocale() {
            return getDeviceValue("LOCALE", AdTargetingData::getLocale);
        }

        @Override
        public String getDeviceId() {
            return getDeviceValue("RDID", AdTargetingData::getDeviceId);
        }

        @Override
        public String getDeviceIdType() {
            return getDeviceValue("IDTYPE", AdTargetingData::getDeviceIdType);
        }

        /**
         * Unlike the other getters, this one fetches device data before checking value, and
         * answers null when the data or its flag is missing. A true flag becomes "1" and false
         * "0", so "{IS_LAT}" with the flag true yields "1".
         */
        @Override
        public String isLimitedAdTargeting() {
            AdTargetingData adTargetingData = getAdTargetingData();
            return adTargetingData != null && adTargetingData.isLimitedAdTargeting() != null ?
                    getValue("IS_LAT", String.valueOf(adTargetingData.isLimitedAdTargeting() ? 1 : 0)) : null;
        }

        @Override
        public String getSessionId() {
            return getDeviceValue("SID", AdTargetingData::getSessionId);
        }

        /**
         * matches needs the whole string to fit: "{OS}" is a placeholder, while "x{OS}" and "{}"
         * are not, since at least one character must sit between the braces.
         */
        public boolean isDynamicValue() {
            return value.matches("\\{(.)+\\}");
        }

        /**
         * Runs every getter, each of which may fetch device data; the fixed order decides which
         * answer wins in getValue.
         */
        private List<String> getListOfKnownValues() {
            List<String> valueList = new ArrayList<>();

            valueList.add(getPlatform());
            valueList.add(getOs());
            valueList.add(getManufacturer());
            valueList.add(getModel());
            valueList.add(getAppId());
            valueList.add(getLocale());
            valueList.add(getDeviceId());
            valueList.add(getDeviceIdType());
            valueList.add(isLimitedAdTargeting());
            valueList.add(getSessionId());

            return valueList;
        }

        /**
         * Resolves this parameter's value for the given field.
         *
         * @param fieldName    key looked for in the {@link AdTargetingParameter#value} value
         * @param mockedResult value returned when {@link AdTargetingParameter#value} is a dynamic placeholder
         * @return null when {@link AdTargetingParameter#value} doesn't mention the field, the mocked result
         * when it is dynamic, otherwise the raw {@link AdTargetingParameter#value}
         */
        private String getValue(String fieldName, String mockedResult) {
            // Example: value "{OS}" with field "OS" gives the mocked result; value "custom os"
            // gives "custom os" itself; value "{MODEL}" with field "OS" gives null.
            return this.value.toLowerCase().contains(fieldName.toLowerCase()) ?
                    isDynamicValue() ? mockedResult : value
                    : null;
        }

        private String getDeviceValue(String fieldName, ListUtils.Transformer<AdTargetingData, String> getter) {
            // Device data is fetched only when value both names the field and is a placeholder;
            // otherwise the getter is skipped and getValue gets null, which matters only in the
            // placeholder case, since a literal returns value regardless.
            AdTargetingData data = this.value.toLowerCase().contains(fieldName.toLowerCase()) && isDynamicValue()
                    ? getAdTargetingData() : null;
            return getValue(fieldName, data != null ? getter.apply(data) : null);
        }

        public AdTargetingData getAdTargetingData() {
            // Cached once non-null; while the presenter returns null, each call asks again.
            if (adTargetingData == null) {
                adTargetingData = BasePresenter.getInstance().getLastAdTargetingData();
            }

            return adTargetingData;
        }
    }

    @Parcel
    public static class Vast {

        @SerializedName("url")
        protected String url;
        @SerializedName("timeOffset")
        protected String timeoffset;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTimeoffset() {
            return timeoffset;
        }

        public void setTimeoffset(String timeoffset) {
            this.timeoffset = timeoffset;
        }
    }

    @Parcel
    public static class VideoProviderDetails {

        @SerializedName("account_id")
        protected String accountId;

        @SerializedName("policy_key")
        protected String policyKey;

        @SerializedName("client_id")
        protected String clientId;

        protected String name;

        /**
         * Used by the Parcel wrapper's read, which fills the fields afterwards.
         */
        public VideoProviderDetails() {

        }

        public VideoProviderDetails(String name, String clientId, String accountId, String policyKey) {
            this.name = name;
            this.clientId = clientId;
            this.accountId = accountId;
            this.policyKey = policyKey;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getClientId() {
            return clientId;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public String getPolicyKey() {
            return policyKey;
        }

        public void setPolicyKey(String policyKey) {
            this.policyKey = policyKey;
        }
    }

    /**
     * Uses the cast image URL of contents as artwork; null contents gives null artwork.
     */
    public PlayVideoParams createPlayVideoParams(long startPosition, Contents contents) {
        return createPlayVideoParams(startPosition, contents != null ? contents.getCastImageUrl() : null);
    }

    public PlayVideoParams createPlayVideoParams(long startPosition, String videoArtwork) {
        // Example: an item named "AD_CONFIG_ID" with value "abc" gives "abc"; no ads, no such
        // item, or a null value all give "" rather than null.
        String adConfigKey = ads != null
                ? Ads.AdDynamicPropertiesItem.getValueFromListOrDefault(ads.parameters, AD_CONFIG_KEY, "")
                : "";
        // provider is handed to the account lookup as is, null included, and the result is
        // converted to the account type PlayVideoParams takes.
        BrightcoveAccountData playerAccountData = BrigthcovePlayerAccountData.Companion.matchAccountInfoOrDefault(provider)
                .convertToBrightcoveAccountData();
        // Arguments are positional: url, drm, account data, ad config key, the targeting list or
        // null when ads is absent, a sixth argument that is always null here, start position and
        // artwork.
        PlayVideoParams videoParams = new PlayVideoParams(
                url,
                drm,
                playerAccountData,
                adConfigKey,
                this.ads != null ? this.ads.adTargetingParameters : null,
                null,
                startPosition,
                videoArtwork);
        return videoParams;
    }

}
