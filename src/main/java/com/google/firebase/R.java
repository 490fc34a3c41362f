package com.google.firebase;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int font = 2130837651;
        public static final int fontProviderAuthority = 2130837653;
        public static final int fontProviderCerts = 2130837654;
        public static final int fontProviderFetchStrategy = 2130837655;
        public static final int fontProviderFetchTimeout = 2130837656;
        public static final int fontProviderPackage = 2130837657;
        public static final int fontProviderQuery = 2130837658;
        public static final int fontStyle = 2130837659;
        public static final int fontWeight = 2130837661;
    }

    public static final class bool {
        private bool() {}

        public static final int abc_action_bar_embed_tabs = 2130903040;
    }

    public static final class color {
        private color() {}

        public static final int notification_action_color_filter = 2130968753;
        public static final int notification_icon_bg_color = 2130968754;
        public static final int notification_material_background_media_default_color = 2130968755;
        public static final int primary_text_default_material_dark = 2130968762;
        public static final int ripple_material_light = 2130968770;
        public static final int secondary_text_default_material_dark = 2130968771;
        public static final int secondary_text_default_material_light = 2130968772;
    }

    public static final class dimen {
        private dimen() {}

        public static final int compat_button_inset_horizontal_material = 2131034199;
        public static final int compat_button_inset_vertical_material = 2131034200;
        public static final int compat_button_padding_horizontal_material = 2131034201;
        public static final int compat_button_padding_vertical_material = 2131034202;
        public static final int compat_control_corner_material = 2131034203;
        public static final int notification_action_icon_size = 2131034319;
        public static final int notification_action_text_size = 2131034320;
        public static final int notification_big_circle_margin = 2131034321;
        public static final int notification_content_margin_start = 2131034322;
        public static final int notification_large_icon_height = 2131034323;
        public static final int notification_large_icon_width = 2131034324;
        public static final int notification_main_column_padding_top = 2131034325;
        public static final int notification_media_narrow_margin = 2131034326;
        public static final int notification_right_icon_size = 2131034327;
        public static final int notification_right_side_padding_top = 2131034328;
        public static final int notification_small_icon_background_padding = 2131034329;
        public static final int notification_small_icon_size_as_large = 2131034330;
        public static final int notification_subtext_size = 2131034331;
        public static final int notification_top_pad = 2131034332;
        public static final int notification_top_pad_large_text = 2131034333;
    }

    public static final class drawable {
        private drawable() {}

        public static final int notification_action_background = 2131100230;
        public static final int notification_bg = 2131100231;
        public static final int notification_bg_low = 2131100232;
        public static final int notification_bg_low_normal = 2131100233;
        public static final int notification_bg_low_pressed = 2131100234;
        public static final int notification_bg_normal = 2131100235;
        public static final int notification_bg_normal_pressed = 2131100236;
        public static final int notification_icon_background = 2131100237;
        public static final int notification_template_icon_bg = 2131100238;
        public static final int notification_template_icon_low_bg = 2131100239;
        public static final int notification_tile_bg = 2131100240;
        public static final int notify_panel_notification_icon_bg = 2131100241;
    }

    public static final class id {
        private id() {}

        public static final int action0 = 2131165224;
        public static final int action_container = 2131165232;
        public static final int action_divider = 2131165234;
        public static final int action_image = 2131165235;
        public static final int action_text = 2131165241;
        public static final int actions = 2131165242;
        public static final int async = 2131165251;
        public static final int blocking = 2131165255;
        public static final int cancel_action = 2131165268;
        public static final int chronometer = 2131165275;
        public static final int end_padder = 2131165296;
        public static final int forever = 2131165318;
        public static final int icon = 2131165326;
        public static final int icon_group = 2131165327;
        public static final int info = 2131165332;
        public static final int italic = 2131165334;
        public static final int line1 = 2131165731;
        public static final int line3 = 2131165732;
        public static final int media_actions = 2131165843;
        public static final int normal = 2131165854;
        public static final int notification_background = 2131165855;
        public static final int notification_main_column = 2131165856;
        public static final int notification_main_column_container = 2131165857;
        public static final int right_icon = 2131165876;
        public static final int right_side = 2131165877;
        public static final int status_bar_latest_event_content = 2131165915;
        public static final int text = 2131165929;
        public static final int text2 = 2131165930;
        public static final int time = 2131165934;
        public static final int title = 2131165935;
    }

    public static final class integer {
        private integer() {}

        public static final int cancel_button_image_alpha = 2131230722;
        public static final int google_play_services_version = 2131230724;
        public static final int status_bar_notification_info_maxnum = 2131230725;
    }

    public static final class layout {
        private layout() {}

        public static final int notification_action = 2131361968;
        public static final int notification_action_tombstone = 2131361969;
        public static final int notification_media_action = 2131361970;
        public static final int notification_media_cancel_action = 2131361971;
        public static final int notification_template_big_media = 2131361972;
        public static final int notification_template_big_media_custom = 2131361973;
        public static final int notification_template_big_media_narrow = 2131361974;
        public static final int notification_template_big_media_narrow_custom = 2131361975;
        public static final int notification_template_custom_big = 2131361976;
        public static final int notification_template_icon_group = 2131361977;
        public static final int notification_template_lines_media = 2131361978;
        public static final int notification_template_media = 2131361979;
        public static final int notification_template_media_custom = 2131361980;
        public static final int notification_template_part_chronometer = 2131361981;
        public static final int notification_template_part_time = 2131361982;
    }

    public static final class string {
        private string() {}

        public static final int common_google_play_services_unknown_issue = 2131558443;
        public static final int status_bar_notification_info_overflow = 2131558582;
    }

    public static final class style {
        private style() {}

        public static final int TextAppearance_Compat_Notification = 2131624186;
        public static final int TextAppearance_Compat_Notification_Info = 2131624187;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131624188;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131624189;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131624190;
        public static final int TextAppearance_Compat_Notification_Media = 2131624191;
        public static final int TextAppearance_Compat_Notification_Time = 2131624192;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131624193;
        public static final int TextAppearance_Compat_Notification_Title = 2131624194;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131624195;
        public static final int Widget_Compat_NotificationActionContainer = 2131624307;
        public static final int Widget_Compat_NotificationActionText = 2131624308;
    }

    public static final class styleable {
        public static final int[] FontFamily = { 2130837653, 2130837654, 2130837655, 2130837656, 2130837657, 2130837658 };

        public static final int[] FontFamilyFont = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130837651,
                2130837659, 2130837660, 2130837661, 2130837895 };
        public static final int FontFamilyFont_android_font = 0;

        public static final int FontFamilyFont_android_fontStyle = 2;

        public static final int FontFamilyFont_android_fontVariationSettings = 4;

        public static final int FontFamilyFont_android_fontWeight = 1;

        public static final int FontFamilyFont_android_ttcIndex = 3;

        public static final int FontFamilyFont_font = 5;

        public static final int FontFamilyFont_fontStyle = 6;

        public static final int FontFamilyFont_fontVariationSettings = 7;

        public static final int FontFamilyFont_fontWeight = 8;

        public static final int FontFamilyFont_ttcIndex = 9;

        public static final int FontFamily_fontProviderAuthority = 0;

        public static final int FontFamily_fontProviderCerts = 1;

        public static final int FontFamily_fontProviderFetchStrategy = 2;

        public static final int FontFamily_fontProviderFetchTimeout = 3;

        public static final int FontFamily_fontProviderPackage = 4;

        public static final int FontFamily_fontProviderQuery = 5;

        private styleable() {}
    }
}
