package uk.brinerix.template.widgets;

import android.view.Gravity;

/**
 * App-wide widget settings. MainActivity fills them at start; -1 (or 0 for resources) means unset.
 */
public class Globals {
    public static String viewAllText = "View all";
    public static boolean showSocialIconsOnSideMenu;
    public static int tabBlockLayoutGravity = Gravity.START;
    public static int placeholderBanner;
    public static int placeholderFeatured;
    public static int placeholderPoster;
    public static int placeholderSquare;
    public static int pagerIndicatorStrokeWidth = -1;
    public static int pagerIndicatorStrokeColor = -1;
    public static int pagerIndicatorPadding = -1;
    public static boolean isTablet;
    public static String logoUrl;
    public static int searchDrawable;
    public static String fontNormalPath;
    public static String fontBoldPath;
    public static int appBackgroundColor = -1;
    public static int bellowTitleBGColor = -1;
    public static int itemBackgroundDrawable;
    public static int textViewStyle;
    public static boolean showGridCarouselItemSubtitle = true;
    /**
     * Seconds after availabilityStart that an item counts as new, and before availabilityEnd that it
     * counts as last chance. 0 shows no badge.
     */
    public static long spanNew;
    public static long spanLastChance;
    public static int badgeNewId;
    public static int badgeLastChanceId;
}
