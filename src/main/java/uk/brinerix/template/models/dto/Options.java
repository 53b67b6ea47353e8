/*
 * Holds one navigation option: JSON fields read through Gson's SerializedName names and carried
 * between components through the Parceler wrapper. getFragmentToLoad picks the screen for the
 * option from optionType and customValue, both compared without regard to case, and returns null
 * when no branch builds one. The auto-play checks decide both which listing fragment is used and
 * whether the background loads outside that fragment. orderByPosition sorts a copy of a list by
 * position.
 */
package uk.brinerix.template.models.dto;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.parceler.Parcel;

import uk.brinerix.template.models.appiumAccessibilityIDs.SearchAccessibilityIDs;
import uk.brinerix.template.models.appiumAccessibilityIDs.SettingsAccessibilityIDs;
import uk.brinerix.template.models.custom.ActionBarMenuOptions;
import uk.brinerix.template.mvp.autoPlay.subtypes.ListingAutoPlayFragment;
import uk.brinerix.template.mvp.base.BaseOptionsFragment;
import uk.brinerix.template.mvp.epg.EpgFragment;
import uk.brinerix.template.mvp.listing.ListingFragment;
import uk.brinerix.template.mvp.livetv.LiveTvFragment;
import uk.brinerix.template.mvp.mystuff.MyStuffCategoryFragment;
import uk.brinerix.template.mvp.mystuff.MyStuffFragment;
import uk.brinerix.template.mvp.search.SearchFragment;
import uk.brinerix.template.mvp.settings.SettingsFragment;
import uk.brinerix.template.mvp.settings.types.DynamicSettingsFragment;

@Parcel
public class Options {
    /**
     * Values matched against optionType, case-insensitively, in getFragmentToLoad.
     */
    public static final String OPTION_TYPE_LIVE_TV = "livetv";
    public static final String OPTION_TYPE_VOD_PREVIEW = "vod_preview";
    public static final String OPTION_TYPE_CUSTOM = "custom";
    public static final String OPTION_TYPE_MY_STUFF = "my_stuff";
    /**
     * Values matched against customValue. settings, downloads and search are handled under the
     * custom type; favourites, recently_watched and downloads under my_stuff; player under livetv.
     */
    public static final String CUSTOM_VALUE_SETTINGS = "settings";
    public static final String CUSTOM_VALUE_DOWNLOADS = "downloads";
    public static final String CUSTOM_VALUE_SIGN_IN = "signin";
    public static final String CUSTOM_VALUE_SEARCH = "search";
    public static final String CUSTOM_VALUE_SIGN_UP = "signup";
    public static final String CUSTOM_VALUE_LOGOUT = "logout";
    public static final String CUSTOM_VALUE_FAVOURITES= "favourites";
    public static final String CUSTOM_VALUE_BOOKMARKS= "recently_watched";
    public static final String CUSTOM_VALUE_LIVE_PLAYER = "player";
    @SerializedName("id")
    protected int id;
    @SerializedName("name")
    protected String name;
    @SerializedName("original_name")
    protected String originalName;
    @SerializedName("position")
    protected int position;
    @SerializedName("type")
    protected String type;
    /**
     * Maps the JSON key "default", which cannot be a Java field name.
     */
    @SerializedName("default")
    protected int mdefault;
    @SerializedName("image")
    protected Image image;
    @SerializedName("image_focused")
    protected Image imageFocused;
    @SerializedName("image_hover")
    protected Image imageHover;
    @SerializedName("background")
    protected Background background;
    @SerializedName("option_type")
    protected String optionType;
    @SerializedName("custom_value")
    protected String customValue;
    @SerializedName("slug")
    protected String slug;
    @SerializedName("seo")
    protected Seo seo;
    /**
     * Neither field has SerializedName, so Gson matches them by their field names.
     */
    protected Screen screen;
    /**
     * Starts empty and is overwritten by each getIcon call.
     */
    protected String icon = "";

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOriginalName() {
        return originalName;
    }

    public int getPosition() {
        return position;
    }

    public String getType() {
        return type;
    }

    public int getMdefault() {
        return mdefault;
    }

    public Image getImage() {
        return image;
    }

    public Image getImageHover() {
        return imageHover;
    }

    public void setImageHover(Image imageHover) {
        this.imageHover = imageHover;
    }

    public Image getImageFocused() {
        return imageFocused;
    }

    public void setImageFocused(Image imageFocused) {
        this.imageFocused = imageFocused;
    }

    public Background getBackground() {
        return background;
    }

    public String getOptionType() {
        return optionType;
    }

    public String getCustomValue() {
        return customValue;
    }

    public String getSlug() {
        return slug;
    }

    public Seo getSeo() {
        return seo;
    }

    public String getIcon() {
        // Stores the image URL into icon and returns it, so image must be non-null here.
        icon = getImage().getImageUrl();
        return icon;
    }

    /**
     * Resets the caller's actionBarMenuOptions to the defaults before choosing, so any choice
     * starts from a clean menu. The method then branches on optionType. It returns null for
     * static, player, unknown types, unmatched custom values, and livetv whose customValue is
     * player. For example, optionType "Screen" with customValue "hero_image" yields
     * ListingAutoPlayFragment.
     */
    public BaseOptionsFragment getFragmentToLoad(Context context, ActionBarMenuOptions actionBarMenuOptions, AppSettingsResponse.Data data, List<Options> tabs, boolean showFavorites) {
        actionBarMenuOptions.copy(ActionBarMenuOptions.Companion.getDefaultActionBarMenuOptions());
        BaseOptionsFragment baseFragment = null;
        // optionType must be non-null here, and customValue must be non-null on the custom, livetv
        // and my_stuff branches.
        if (getOptionType().equalsIgnoreCase(OPTION_TYPE_CUSTOM)) {
            // Lowercased because switch labels compare exactly, so "Settings" still reaches the
            // settings case.
            switch (getCustomValue().toLowerCase()) {
                case Options.CUSTOM_VALUE_DOWNLOADS:
                    baseFragment = MyStuffCategoryFragment.newInstance(this, Options.CUSTOM_VALUE_DOWNLOADS, name, MyStuffCategoryFragment.MyStuffCategoryStyle.STYLE_B);
                    break;

                case Options.CUSTOM_VALUE_SETTINGS:
                    // Falls back to "default" when there is no data or no settings page.
                    String layout = (data == null || data.getSettingsPage() == null) ? "default": data.getSettingsPage().getType();
                    baseFragment = getSettingsScreenFragment(context, layout);
                    break;

                case Options.CUSTOM_VALUE_SEARCH:
                    baseFragment = SearchFragment.newInstance(this, SearchAccessibilityIDs.Companion.createAccessibilityIDs(context, SearchSettings.SearchType.NORMAL));
                    break;
            }
        } else if (getOptionType().equalsIgnoreCase(OPTION_TYPE_LIVE_TV)){
            // A livetv option whose customValue is player returns null rather than a
            // LiveTvFragment.
            if(!customValue.equalsIgnoreCase(Options.CUSTOM_VALUE_LIVE_PLAYER)) {
                baseFragment = LiveTvFragment.newInstance(this);
            }
        } else if (getOptionType().equalsIgnoreCase(OPTION_TYPE_VOD_PREVIEW)){
            baseFragment = ListingFragment.newInstance(this);
        } else if (getOptionType().equalsIgnoreCase("screen")){
            // A screen option becomes an auto-play listing when customValue is auto_play or
            // hero_image; otherwise it is a plain listing.
            baseFragment = isAutoPlayOption() ? ListingAutoPlayFragment.Companion.newInstance(this):
                    ListingFragment.newInstance(this);
        } else if (getOptionType().equalsIgnoreCase("epg")) {
            baseFragment = EpgFragment.newInstance(this, customValue);
        } else if (getOptionType().equalsIgnoreCase("static")) {
        } else if (getOptionType().equalsIgnoreCase("search")) {
            baseFragment = SearchFragment.newInstance(this, SearchAccessibilityIDs.Companion.createAccessibilityIDs(context, SearchSettings.SearchType.NORMAL));
        } else if(getOptionType().equalsIgnoreCase(Options.OPTION_TYPE_MY_STUFF)) {
            // This local hides the field of the same name; the lowercasing does not change the
            // equalsIgnoreCase results below.
            String customValue = getCustomValue().toLowerCase();
            if(customValue.equalsIgnoreCase(Options.CUSTOM_VALUE_FAVOURITES)) {
                baseFragment = MyStuffCategoryFragment.newInstance(this, Options.CUSTOM_VALUE_FAVOURITES, name, MyStuffCategoryFragment.MyStuffCategoryStyle.STYLE_B);
            } else if(customValue.equalsIgnoreCase(Options.CUSTOM_VALUE_BOOKMARKS)) {
                // recently_watched is passed to the category fragment under the key "bookmarks".
                baseFragment = MyStuffCategoryFragment.newInstance(this, "bookmarks", name, MyStuffCategoryFragment.MyStuffCategoryStyle.STYLE_B);
            } else if(customValue.equalsIgnoreCase(Options.CUSTOM_VALUE_DOWNLOADS)) {
                baseFragment = MyStuffCategoryFragment.newInstance(this, Options.CUSTOM_VALUE_DOWNLOADS, name, MyStuffCategoryFragment.MyStuffCategoryStyle.STYLE_B);
            } else {
                // Any other my_stuff value opens the general MyStuffFragment, passing
                // showFavorites along.
                baseFragment = MyStuffFragment.newInstance(this, showFavorites);
            }
        } else if (getOptionType().equalsIgnoreCase("player")) {

        }

        return baseFragment;
    }

    /**
     * vertical_grid and horizontal_carousel give DynamicSettingsFragment; every other layout,
     * including "default", gives SettingsFragment. layout must be non-null, since a switch on a
     * null String throws.
     */
    private BaseOptionsFragment getSettingsScreenFragment(Context context, String layout) {
        switch (layout) {
            case "default":
            default:
                return SettingsFragment.newInstance(this, SettingsAccessibilityIDs.Companion.createAccessibilityIDs(context, layout));
            case "vertical_grid":
            case "horizontal_carousel":
                return DynamicSettingsFragment.newInstance(this, SettingsAccessibilityIDs.Companion.createAccessibilityIDs(context, layout));
        }
    }

    /**
     * Auto-play options are left to draw their own background, so only the others load it outside
     * the options fragment.
     */
    public boolean loadBackgroundOutsideOptionsFragment() {
        return !isAutoPlayOption();
    }

    public boolean isAutoPlayOption() {
        return isAutoPlayVideoOption() || isAutoPlayImageOption();
    }

    public boolean isAutoPlayVideoOption() {
        return customValue != null && customValue.equalsIgnoreCase("auto_play");
    }

    public boolean isAutoPlayImageOption() {
        return customValue != null && customValue.equalsIgnoreCase("hero_image");
    }

    public Screen getScreen() {
        return screen;
    }

    public void setScreen(Screen screen) {
        this.screen = screen;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginalName(String originalName) {
        this.originalName = originalName;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setMdefault(int mdefault) {
        this.mdefault = mdefault;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public void setBackground(Background background) {
        this.background = background;
    }

    public void setOptionType(String optionType) {
        this.optionType = optionType;
    }

    public void setCustomValue(String customValue) {
        this.customValue = customValue;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setSeo(Seo seo) {
        this.seo = seo;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Never sorts the input list: a new list is sorted and returned, and null becomes an empty
     * list. Collections.sort is stable, so equal positions keep their input order; positions 3, 1,
     * 2 come back as 1, 2, 3.
     */
    public static List<Options> orderByPosition(List<Options> options) {
        if (options == null) {
            return new ArrayList<>();
        }
        List<Options> orderedOptions = new ArrayList<>(options);
        Collections.sort(orderedOptions, (option1, option2) -> option1.getPosition() - option2.getPosition());
        return orderedOptions;
    }
}
