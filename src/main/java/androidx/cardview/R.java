package androidx.cardview;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int cardBackgroundColor = 2130968730;
        public static final int cardCornerRadius = 2130968731;
        public static final int cardElevation = 2130968732;
        public static final int cardMaxElevation = 2130968735;
        public static final int cardPreventCornerOverlap = 2130968736;
        public static final int cardUseCompatPadding = 2130968739;
        public static final int cardViewStyle = 2130968740;
        public static final int contentPadding = 2130968880;
        public static final int contentPaddingBottom = 2130968881;
        public static final int contentPaddingLeft = 2130968882;
        public static final int contentPaddingRight = 2130968883;
        public static final int contentPaddingTop = 2130968884;

        private attr() {
        }
    }

    public static final class color {
        public static final int cardview_dark_background = 2131099724;
        public static final int cardview_light_background = 2131099725;
        public static final int cardview_shadow_end_color = 2131099726;
        public static final int cardview_shadow_start_color = 2131099727;

        private color() {
        }
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 2131165302;
        public static final int cardview_default_elevation = 2131165303;
        public static final int cardview_default_radius = 2131165304;

        private dimen() {
        }
    }

    public static final class style {
        public static final int Base_CardView = 2131886099;
        public static final int CardView = 2131886325;
        public static final int CardView_Dark = 2131886326;
        public static final int CardView_Light = 2131886327;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] CardView;
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;

        static {
            int[] attrs = new int[13];
            attrs[0] = 16843071;
            attrs[1] = 16843072;
            attrs[2] = 2130968730;
            attrs[3] = 2130968731;
            attrs[4] = 2130968732;
            attrs[5] = 2130968735;
            attrs[6] = 2130968736;
            attrs[7] = 2130968739;
            attrs[8] = 2130968880;
            attrs[9] = 2130968881;
            attrs[10] = 2130968882;
            attrs[11] = 2130968883;
            attrs[12] = 2130968884;
            CardView = attrs;
        }

        private styleable() {
        }
    }
}
