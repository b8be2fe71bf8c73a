package com.rennevan.cumillarzamin;

public final class R {

    public static final class color {
        public static final int black = 2131034145;
        public static final int ic_launcher_background = 2131034206;
        public static final int purple_200 = 2131034703;
        public static final int purple_500 = 2131034704;
        public static final int purple_700 = 2131034705;
        public static final int teal_200 = 2131034718;
        public static final int teal_700 = 2131034719;
        public static final int white = 2131034722;

        private color() {
        }
    }

    public static final class drawable {
        public static final int ic_launcher_background = 2131165315;
        public static final int ic_launcher_foreground = 2131165316;
        public static final int logo = 2131165324;
        public static final int spin = 2131165393;

        private drawable() {
        }
    }

    public static final class id {
        public static final int lin = 2131230953;
        public static final int pullToRefresh = 2131231057;
        public static final int t1 = 2131231129;
        public static final int t2 = 2131231130;
        public static final int tv = 2131231177;
        public static final int website = 2131231192;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131427356;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131558400;
        public static final int ic_launcher_foreground = 2131558401;
        public static final int ic_launcher_round = 2131558402;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131689500;
        public static final int developer = 2131689512;
        public static final int pweredby = 2131689613;
        public static final int website_name = 2131689616;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_CumillarZamin = 2131755515;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2131886080;
        public static final int data_extraction_rules = 2131886081;

        private xml() {
        }
    }

    private R() {
    }
}
