package com.calnovel.bikeRacing;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static int ic_launcher_background = 0x7f03000d;
    }

    public static final class dimen {
        private dimen() {}

        public static int padding_large = 0x7f040016;
        public static int padding_medium = 0x7f040017;
        public static int padding_small = 0x7f040018;
    }

    public static final class drawable {
        private drawable() {}

        public static int border = 0x7f050000;
        public static int dm_arrows = 0x7f050014;
        public static int dm_black = 0x7f050015;
        public static int dm_featured_game = 0x7f050016;
        public static int dm_featureview_layout_admob_arraw = 0x7f050017;
        public static int dm_featureview_layout_admob_bg = 0x7f050018;
        public static int dm_fullscreen_frame = 0x7f050019;
        public static int ic_action_search = 0x7f05001c;
        public static int ic_launcher_foreground = 0x7f05001d;
        public static int icon = 0x7f05001e;
        public static int loading = 0x7f05001f;
    }

    public static final class id {
        private id() {}

        public static int dm_fullscreen_framelayout = 0x7f060030;
        public static int dm_fullscreen_image = 0x7f060031;
        public static int dm_fullscreen_imagelayout = 0x7f060032;
        public static int dm_fullscreen_mask = 0x7f060033;
        public static int dm_fullscreen_relativelayout = 0x7f060034;
        public static int dm_moregames_linelayout = 0x7f060035;
        public static int dm_moregames_title = 0x7f060036;
        public static int dm_moregames_webview = 0x7f060037;
        public static int download_image = 0x7f060038;
        public static int fake = 0x7f060039;
        public static int fake_loading = 0x7f06003a;
        public static int feature_companyname = 0x7f06003b;
        public static int feature_gamename = 0x7f06003c;
        public static int feature_image = 0x7f06003d;
        public static int feature_pic = 0x7f06003e;
        public static int featurebar = 0x7f06003f;
        public static int featureview = 0x7f060040;
        public static int featureview1 = 0x7f060041;
        public static int featureview2 = 0x7f060042;
        public static int featureview_horizontal = 0x7f060043;
        public static int location = 0x7f06004e;
        public static int moregames = 0x7f06004f;
        public static int moregames_layout = 0x7f060050;
        public static int show_all = 0x7f060059;
        public static int show_next = 0x7f06005a;
        public static int title = 0x7f06006c;
    }

    public static final class layout {
        private layout() {}

        public static int activity_bike_racing = 0x7f080000;
        public static int dm_admob = 0x7f080003;
        public static int dm_featureview = 0x7f080004;
        public static int dm_featureview_layout = 0x7f080005;
        public static int dm_featureview_layout_admob = 0x7f080006;
        public static int dm_featureview_layout_icon = 0x7f080007;
        public static int dm_fullscreen_small = 0x7f080008;
        public static int dm_moregames_layout = 0x7f080009;
        public static int example_dialog = 0x7f08000b;
        public static int gamecenter_main = 0x7f08000c;
        public static int main = 0x7f08000d;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int app_icon = 0x7f090000;
    }

    public static final class string {
        private string() {}

        public static int filter_title_viewplatform = 0x7f0b0014;
        public static int game_id = 0x7f0b0015;
        public static int game_name = 0x7f0b0016;
        public static int game_view_content_description = 0x7f0b0017;
    }

    public static final class style {
        private style() {}

        public static int AppTheme = 0x7f0c0000;
    }

    public static final class xml {
        private xml() {}

        public static int network_security_config = 0x7f0e0002;
    }
}
