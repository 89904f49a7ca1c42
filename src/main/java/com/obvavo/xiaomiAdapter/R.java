package com.obvavo.xiaomiAdapter;

public final class R {

    private R() {
    }

    public static final class dimen {
        public static int mio_feed_close_wh = 2131099802;
        public static int mio_feed_desc_text_size = 2131099803;
        public static int mio_feed_hint_height = 2131099804;
        public static int mio_feed_hint_width = 2131099805;
        public static int mio_feed_margin_left = 2131099806;
        public static int mio_feed_margin_right = 2131099807;
        public static int mio_feed_splash_app_name_text_size = 2131099808;
        public static int mio_feed_title_text_size = 2131099809;

        private dimen() {
        }
    }

    public static final class id {
        public static int iv_splash_icon = 2131230923;
        public static int lamp_layout = 2131230924;
        public static int mi_feed_ad_container = 2131230967;
        public static int mi_feed_ad_content = 2131230968;
        public static int mio_feed_close = 2131231204;
        public static int mio_feed_cta = 2131231205;
        public static int mio_feed_cta_container = 2131231206;
        public static int mio_feed_desc = 2131231207;
        public static int mio_feed_group_img = 2131231208;
        public static int mio_feed_hint = 2131231209;
        public static int mio_feed_hongbao = 2131231210;
        public static int mio_feed_icon = 2131231211;
        public static int mio_feed_img = 2131231212;
        public static int mio_feed_inters_bg = 2131231213;
        public static int mio_feed_inters_gif_view = 2131231214;
        public static int mio_feed_materials_content = 2131231215;
        public static int mio_feed_splash_app_desc = 2131231216;
        public static int mio_feed_splash_app_icon = 2131231217;
        public static int mio_feed_splash_app_name = 2131231218;
        public static int mio_feed_splash_bg = 2131231219;
        public static int mio_feed_splash_close = 2131231220;
        public static int mio_feed_splash_icon = 2131231221;
        public static int mio_feed_title = 2131231222;
        public static int mio_feed_v2_bg = 2131231223;
        public static int mio_feed_v4_caidai = 2131231224;
        public static int mio_feed_video = 2131231225;
        public static int slogan_view_group = 2131231365;
        public static int splash_container = 2131231369;
        public static int tv_splash_title = 2131231429;

        private id() {
        }
    }

    public static final class layout {
        public static int mio_feed_banner = 2131427507;
        public static int mio_feed_content = 2131427508;
        public static int mio_feed_inters_v1_close_left = 2131427509;
        public static int mio_feed_inters_v1_close_right = 2131427510;
        public static int mio_feed_inters_v2_close_left = 2131427511;
        public static int mio_feed_inters_v2_close_right = 2131427512;
        public static int mio_feed_inters_v3_close_left = 2131427513;
        public static int mio_feed_inters_v3_close_right = 2131427514;
        public static int mio_feed_inters_v4_close_left = 2131427515;
        public static int mio_feed_inters_v4_close_right = 2131427516;
        public static int mio_feed_splash = 2131427517;
        public static int mio_feed_v1_close_left = 2131427518;
        public static int mio_feed_v1_close_right = 2131427519;
        public static int mio_feed_v2_cta_bottom = 2131427520;
        public static int mio_feed_v2_cta_top = 2131427521;
        public static int xiaomi_splash = 2131427597;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int mio_feed_ad_hint = 2131558418;

        private mipmap() {
        }
    }

    public static final class string {
        public static int game_ad_ver = 2131624117;
        public static int game_ver = 2131624118;
        public static int jump = 2131624135;

        private string() {
        }
    }
}
