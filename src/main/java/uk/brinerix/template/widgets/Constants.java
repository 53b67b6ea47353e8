package uk.brinerix.template.widgets;

public class Constants {
    /**
     * Width in pixels that pager banners are drawn and requested at.
     */
    public static final int BANNER_MAX_WIDTH_PX = 1920;
}
