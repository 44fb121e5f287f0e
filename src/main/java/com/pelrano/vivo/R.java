package com.pelrano.vivo;

public final class R {

    public static final class xml {
        public static final int bd_file_paths = 0x7f080000;
        public static final int gdt_file_path = 0x7f080001;
    }

    public static final class style {
        public static final int AppBaseTheme = 0x7f070000;
        public static final int AppTheme = 0x7f070001;
        public static final int AppTheme1 = 0x7f070002;
        public static final int BaseUnityTheme = 0x7f070003;
        public static final int UnityThemeSelector = 0x7f070004;
        public static final int UnityThemeSelector_Translucent = 0x7f070005;
    }

    public static final class string {
        public static final int app_name = 0x7f060000;
        public static final int game_view_content_description = 0x7f060001;
    }

    public static final class mipmap {
        public static final int ad_logo_img = 0x7f050000;
        public static final int app_icon = 0x7f050001;
        public static final int app_icon_round = 0x7f050002;
        public static final int background1 = 0x7f050003;
        public static final int close = 0x7f050004;
        public static final int ic_launcher = 0x7f050005;
        public static final int ic_launcher_background = 0x7f050006;
        public static final int ic_launcher_round = 0x7f050007;
        public static final int install_bn_normal_bg_img = 0x7f050008;
        public static final int install_bn_pressed_bg_img = 0x7f050009;
        public static final int vivo_module_biz_ui_interstitial_detail_bn_normal = 0x7f05000a;
        public static final int vivo_module_biz_ui_interstitial_detail_bn_pressed = 0x7f05000b;
    }

    public static final class layout {
        public static final int activity_native_ad = 0x7f040000;
        public static final int activity_splash = 0x7f040001;
        public static final int bannerlayout = 0x7f040002;
        public static final int custom_splash = 0x7f040003;
        public static final int game_splash = 0x7f040004;
    }

    public static final class id {
        public static final int NativeBanner_close = 0x7f030000;
        public static final int NativeBanner_layout = 0x7f030001;
        public static final int NativeBannerapp_ad_logo = 0x7f030002;
        public static final int NativeBannerapp_desc_view = 0x7f030003;
        public static final int NativeBannerapp_icon_view = 0x7f030004;
        public static final int NativeBannerapp_title_view = 0x7f030005;
        public static final int NativeBannerinstall_btn = 0x7f030006;
        public static final int app_ad_logo = 0x7f030007;
        public static final int app_bg = 0x7f030008;
        public static final int app_desc_view = 0x7f030009;
        public static final int app_icon_view = 0x7f03000a;
        public static final int app_layout = 0x7f03000b;
        public static final int app_title_view = 0x7f03000c;
        public static final int bg = 0x7f03000d;
        public static final int close = 0x7f03000e;
        public static final int divider = 0x7f03000f;
        public static final int img_poster = 0x7f030010;
        public static final int install_btn = 0x7f030011;
        public static final int rl_splash = 0x7f030012;
        public static final int text = 0x7f030013;
        public static final int website_ad_layout = 0x7f030014;
        public static final int website_ad_logo = 0x7f030015;
    }

    public static final class drawable {
        public static final int app_icon = 0x7f020000;
        public static final int background = 0x7f020001;
        public static final int bg_detail_btn = 0x7f020002;
        public static final int bg_install_btn = 0x7f020003;
        public static final int oppo_module_biz_ui_banner_download_bn_normal_img = 0x7f020004;
        public static final int oppo_module_biz_ui_banner_top_close_bn_img = 0x7f020005;
        public static final int oppo_module_biz_ui_cmn_gdt_top_logo_img = 0x7f020006;
        public static final int sp = 0x7f020007;
        public static final int sp1 = 0x7f020008;
    }

    public static final class color {
        public static final int colorAccent = 0x7f010000;
        public static final int colorPrimary = 0x7f010001;
        public static final int colorPrimaryDark = 0x7f010002;
    }
}
