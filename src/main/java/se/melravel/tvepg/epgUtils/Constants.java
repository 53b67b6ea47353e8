/*
 * Holds the guide's server root, language and labels as mutable static strings that start empty,
 * except LANG, which starts as en. EPGManager.init fills them, and code that reads them earlier
 * gets these defaults.
 */
package se.melravel.tvepg.epgUtils;

/**
 * The guide's settings and labels, filled by EPGManager.init.
 */
public class Constants {

    public static String BASE_URL = "";
    /**
     * DateUtils uses this as the Locale language, so it decides the language of formatted weekday
     * names.
     */
    public static String LANG = "en";
    public static String YESTERDAY = "";
    public static String TODAY = "";
    public static String TOMORROW = "";
    public static String ALL_CHANNELS = "";
    public static String ADD_REMINDER_BUTTON_LABEL = "";
    public static String REMOVE_REMINDER_BUTTON_LABEL = "";
    public static String ADD_REMINDER_BUTTON_ICON = "";
    public static String REMOVE_REMINDER_BUTTON_ICON = "";
    public static String WATCH_BUTTON_LABEL = "";
    public static String INFO_BUTTON_LABEL = "";
    public static String ON_NOW_LABEL = "";
    public static String FAVOURITES = "";
    public static String FAVOURITES_EMTPY = "";
    public static String FAVOURITES_FULL = "";

    public static final String SHARED_PREFS_NAME = "epg_prefs";
}
