package com.example.adjust;

public final class R {

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131296281;
        public static final int activity_vertical_margin = 2131296282;
    }

    public static final class drawable {
        public static final int ic_launcher = 2130837675;
    }

    public static final class string {
        public static final int app_name = 2131165229;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131361817;
        public static final int AppTheme = 2131361818;
    }
}
