package com.welsalia.sdk.ltaccountsdk;

public final class R {
    public static final class attr {
        public static final int cardBackgroundColor = 0x7f010011;
        public static final int cardCornerRadius = 0x7f010012;
        public static final int cardElevation = 0x7f010013;
        public static final int cardMaxElevation = 0x7f010014;
        public static final int cardPreventCornerOverlap = 0x7f010016;
        public static final int cardUseCompatPadding = 0x7f010015;
        public static final int contentPadding = 0x7f010017;
        public static final int contentPaddingBottom = 0x7f01001b;
        public static final int contentPaddingLeft = 0x7f010018;
        public static final int contentPaddingRight = 0x7f010019;
        public static final int contentPaddingTop = 0x7f01001a;
        public static final int com_facebook_foreground_color = 0x7f01001c;
        public static final int com_facebook_object_id = 0x7f01001d;
        public static final int com_facebook_object_type = 0x7f01001e;
        public static final int com_facebook_style = 0x7f01001f;
        public static final int com_facebook_auxiliary_view_position = 0x7f010020;
        public static final int com_facebook_horizontal_alignment = 0x7f010021;
        public static final int com_facebook_confirm_logout = 0x7f010022;
        public static final int com_facebook_login_text = 0x7f010023;
        public static final int com_facebook_logout_text = 0x7f010024;
        public static final int com_facebook_tooltip_mode = 0x7f010025;
        public static final int com_facebook_preset_size = 0x7f010026;
        public static final int com_facebook_is_cropped = 0x7f010027;
    }
    public static final class color {
        public static final int cardview_dark_background = 0x7f05000b;
        public static final int cardview_light_background = 0x7f05000a;
        public static final int cardview_shadow_end_color = 0x7f05000d;
        public static final int cardview_shadow_start_color = 0x7f05000c;
        public static final int com_facebook_blue = 0x7f05000e;
        public static final int com_facebook_button_background_color = 0x7f05000f;
        public static final int com_facebook_button_background_color_disabled = 0x7f050010;
        public static final int com_facebook_button_background_color_focused = 0x7f050011;
        public static final int com_facebook_button_background_color_focused_disabled = 0x7f050012;
        public static final int com_facebook_button_background_color_pressed = 0x7f050013;
        public static final int com_facebook_button_background_color_selected = 0x7f050014;
        public static final int com_facebook_button_border_color_focused = 0x7f050015;
        public static final int com_facebook_button_login_silver_background_color = 0x7f050016;
        public static final int com_facebook_button_login_silver_background_color_pressed = 0x7f050017;
        public static final int com_facebook_button_send_background_color = 0x7f050018;
        public static final int com_facebook_button_send_background_color_pressed = 0x7f050019;
        public static final int com_facebook_button_text_color = 0x7f0500dd;
        public static final int com_facebook_device_auth_text = 0x7f05001a;
        public static final int com_facebook_likeboxcountview_border_color = 0x7f05001b;
        public static final int com_facebook_likeboxcountview_text_color = 0x7f05001c;
        public static final int com_facebook_likeview_text_color = 0x7f05001d;
        public static final int com_facebook_messenger_blue = 0x7f05001e;
        public static final int com_facebook_send_button_text_color = 0x7f0500de;
        public static final int com_facebook_share_button_text_color = 0x7f05001f;
        public static final int dialogbgcolor = 0x7f050020;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f090019;
        public static final int activity_vertical_margin = 0x7f09001a;
        public static final int cardview_compat_inset_shadow = 0x7f090002;
        public static final int cardview_default_elevation = 0x7f090001;
        /** Default CardView radius */
        public static final int cardview_default_radius = 0x7f090000;
        public static final int com_facebook_auth_dialog_corner_radius = 0x7f090003;
        public static final int com_facebook_auth_dialog_corner_radius_oversized = 0x7f090004;
        public static final int com_facebook_button_corner_radius = 0x7f090005;
        public static final int com_facebook_likeboxcountview_border_radius = 0x7f090006;
        public static final int com_facebook_likeboxcountview_border_width = 0x7f090007;
        public static final int com_facebook_likeboxcountview_caret_height = 0x7f090008;
        public static final int com_facebook_likeboxcountview_caret_width = 0x7f090009;
        public static final int com_facebook_likeboxcountview_text_padding = 0x7f09000a;
        public static final int com_facebook_likeboxcountview_text_size = 0x7f09000b;
        public static final int com_facebook_likeview_edge_padding = 0x7f09000c;
        public static final int com_facebook_likeview_internal_padding = 0x7f09000d;
        public static final int com_facebook_likeview_text_size = 0x7f09000e;
        public static final int com_facebook_profilepictureview_preset_size_large = 0x7f09000f;
        public static final int com_facebook_profilepictureview_preset_size_normal = 0x7f090010;
        public static final int com_facebook_profilepictureview_preset_size_small = 0x7f090011;
        public static final int com_facebook_share_button_compound_drawable_padding = 0x7f090012;
        public static final int com_facebook_share_button_padding_bottom = 0x7f090013;
        public static final int com_facebook_share_button_padding_left = 0x7f090014;
        public static final int com_facebook_share_button_padding_right = 0x7f090015;
        public static final int com_facebook_share_button_padding_top = 0x7f090016;
        public static final int com_facebook_share_button_text_size = 0x7f090017;
        public static final int com_facebook_tooltip_horizontal_padding = 0x7f090018;
    }
    public static final class drawable {
        public static final int close_btn = 0x7f020047;
        public static final int com_facebook_auth_dialog_background = 0x7f020048;
        public static final int com_facebook_auth_dialog_cancel_background = 0x7f020049;
        public static final int com_facebook_auth_dialog_header_background = 0x7f02004a;
        public static final int com_facebook_button_background = 0x7f02004b;
        public static final int com_facebook_button_icon = 0x7f02004c;
        public static final int com_facebook_button_icon_blue = 0x7f02004d;
        public static final int com_facebook_button_icon_white = 0x7f02004e;
        public static final int com_facebook_button_like_background = 0x7f02004f;
        public static final int com_facebook_button_like_icon_selected = 0x7f020050;
        public static final int com_facebook_button_login_silver_background = 0x7f020051;
        public static final int com_facebook_button_send_background = 0x7f020052;
        public static final int com_facebook_button_send_icon_blue = 0x7f020053;
        public static final int com_facebook_button_send_icon_white = 0x7f020054;
        public static final int com_facebook_close = 0x7f020055;
        public static final int com_facebook_favicon_white = 0x7f020056;
        public static final int com_facebook_profile_picture_blank_portrait = 0x7f020057;
        public static final int com_facebook_profile_picture_blank_square = 0x7f020058;
        public static final int com_facebook_send_button_icon = 0x7f020059;
        public static final int com_facebook_tooltip_black_background = 0x7f02005a;
        public static final int com_facebook_tooltip_black_bottomnub = 0x7f02005b;
        public static final int com_facebook_tooltip_black_topnub = 0x7f02005c;
        public static final int com_facebook_tooltip_black_xout = 0x7f02005d;
        public static final int com_facebook_tooltip_blue_background = 0x7f02005e;
        public static final int com_facebook_tooltip_blue_bottomnub = 0x7f02005f;
        public static final int com_facebook_tooltip_blue_topnub = 0x7f020060;
        public static final int com_facebook_tooltip_blue_xout = 0x7f020061;
        public static final int ic_launcher = 0x7f0200ab;
        public static final int messenger_bubble_large_blue = 0x7f0200b1;
        public static final int messenger_bubble_large_white = 0x7f0200b2;
        public static final int messenger_bubble_small_blue = 0x7f0200b3;
        public static final int messenger_bubble_small_white = 0x7f0200b4;
        public static final int messenger_button_blue_bg_round = 0x7f0200b5;
        public static final int messenger_button_blue_bg_selector = 0x7f0200b6;
        public static final int messenger_button_send_round_shadow = 0x7f0200b7;
        public static final int messenger_button_white_bg_round = 0x7f0200b8;
        public static final int messenger_button_white_bg_selector = 0x7f0200b9;
        public static final int shape = 0x7f0200c6;
    }
    public static final class id {
        public static final int VrfaceBookBtn = 0x7f0600f9;
        public static final int automatic = 0x7f060011;
        public static final int bottom = 0x7f06000b;
        public static final int box_count = 0x7f06000a;
        public static final int button = 0x7f060009;
        public static final int cancel_button = 0x7f06007d;
        public static final int center = 0x7f06000e;
        public static final int com_facebook_body_frame = 0x7f06007f;
        public static final int com_facebook_button_xout = 0x7f060081;
        public static final int com_facebook_device_auth_instructions = 0x7f06007a;
        public static final int com_facebook_device_dialog_title = 0x7f060079;
        public static final int com_facebook_fragment_container = 0x7f060078;
        public static final int com_facebook_login_activity_progress_bar = 0x7f06007e;
        public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f060083;
        public static final int com_facebook_tooltip_bubble_view_text_body = 0x7f060082;
        public static final int com_facebook_tooltip_bubble_view_top_pointer = 0x7f060080;
        public static final int confirmation_code = 0x7f06007b;
        public static final int display_always = 0x7f060012;
        public static final int facebooklayout = 0x7f0600f7;
        public static final int facebookloginBtn = 0x7f0600f8;
        public static final int inline = 0x7f06000c;
        public static final int large = 0x7f060015;
        public static final int left = 0x7f06000f;
        public static final int likeBtn = 0x7f0600f5;
        public static final int ltLoginBtn = 0x7f0600f6;
        public static final int messenger_send_button = 0x7f0600fd;
        public static final int never_display = 0x7f060013;
        public static final int normal = 0x7f060001;
        public static final int open_graph = 0x7f060006;
        public static final int page = 0x7f060007;
        public static final int progress_bar = 0x7f06007c;
        public static final int quickBtn = 0x7f0600fa;
        public static final int right = 0x7f060010;
        public static final int small = 0x7f060014;
        public static final int standard = 0x7f060008;
        public static final int top = 0x7f06000d;
        public static final int unknown = 0x7f060005;
    }
    public static final class layout {
        public static final int com_facebook_activity_layout = 0x7f03001a;
        public static final int com_facebook_device_auth_dialog_fragment = 0x7f03001b;
        public static final int com_facebook_login_fragment = 0x7f03001c;
        public static final int com_facebook_tooltip_bubble = 0x7f03001d;
        public static final int likeview_layout = 0x7f030059;
        public static final int login_selectlayout = 0x7f03005a;
        public static final int messenger_button_send_blue_large = 0x7f03005c;
        public static final int messenger_button_send_blue_round = 0x7f03005d;
        public static final int messenger_button_send_blue_small = 0x7f03005e;
        public static final int messenger_button_send_white_large = 0x7f03005f;
        public static final int messenger_button_send_white_round = 0x7f030060;
        public static final int messenger_button_send_white_small = 0x7f030061;
    }
    public static final class menu {
        public static final int main = 0x7f0d0003;
    }
    public static final class string {
        public static final int adjust_apptoken = 0x7f070036;
        public static final int adjust_eventtoken = 0x7f070037;
        public static final int appSignature = 0x7f07003d;
        public static final int app_name = 0x7f07002d;
        public static final int chartboost_appId = 0x7f07003c;
        public static final int com_facebook_device_auth_instructions = 0x7f07001b;
        public static final int com_facebook_image_download_unknown_error = 0x7f07001c;
        public static final int com_facebook_internet_permission_error_message = 0x7f07001d;
        public static final int com_facebook_internet_permission_error_title = 0x7f07001e;
        public static final int com_facebook_like_button_liked = 0x7f07001f;
        public static final int com_facebook_like_button_not_liked = 0x7f070020;
        public static final int com_facebook_loading = 0x7f070021;
        public static final int com_facebook_loginview_cancel_action = 0x7f070022;
        public static final int com_facebook_loginview_log_in_button = 0x7f070023;
        public static final int com_facebook_loginview_log_in_button_long = 0x7f070024;
        public static final int com_facebook_loginview_log_out_action = 0x7f070025;
        public static final int com_facebook_loginview_log_out_button = 0x7f070026;
        public static final int com_facebook_loginview_logged_in_as = 0x7f070027;
        public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f070028;
        public static final int com_facebook_send_button_text = 0x7f070029;
        public static final int com_facebook_share_button_text = 0x7f07002a;
        public static final int com_facebook_tooltip_default = 0x7f07002b;
        public static final int facebook_app_id = 0x7f070034;
        public static final int facebook_app_name = 0x7f070035;
        public static final int google_adwords_conversionID = 0x7f07003e;
        public static final int google_adwords_conversionlabel = 0x7f07003f;
        public static final int helpshift_apiid = 0x7f07003a;
        public static final int helpshift_apikey = 0x7f070038;
        public static final int helpshift_domain = 0x7f070039;
        public static final int helpshift_sendId = 0x7f070043;
        public static final int jpush_appkey = 0x7f070041;
        public static final int jpush_mastersecret = 0x7f070042;
        public static final int language = 0x7f070044;
        public static final int loadingtx = 0x7f07002f;
        public static final int logintitle = 0x7f07002e;
        public static final int lt_Network_error = 0x7f070033;
        public static final int lt_appid = 0x7f070040;
        public static final int lt_facebook_login = 0x7f070032;
        public static final int lt_login = 0x7f070031;
        public static final int messenger_send_button_text = 0x7f07002c;
        public static final int quick_play = 0x7f070030;
        public static final int reyun_appkey = 0x7f07003b;
        public static final int usertype = 0x7f070045;
    }
    public static final class style {
        /** 主题   */
        public static final int AppBaseTheme = 0x7f0a0019;
        /** 主题   */
        public static final int AppTheme = 0x7f0a001a;
        public static final int CardView = 0x7f0a0000;
        public static final int CardView_Dark = 0x7f0a0002;
        public static final int CardView_Light = 0x7f0a0001;
        public static final int MessengerButton = 0x7f0a0003;
        public static final int MessengerButtonText = 0x7f0a000a;
        public static final int MessengerButtonText_Blue = 0x7f0a000b;
        public static final int MessengerButtonText_Blue_Large = 0x7f0a000c;
        public static final int MessengerButtonText_Blue_Small = 0x7f0a000d;
        public static final int MessengerButtonText_White = 0x7f0a000e;
        public static final int MessengerButtonText_White_Large = 0x7f0a000f;
        public static final int MessengerButtonText_White_Small = 0x7f0a0010;
        public static final int MessengerButton_Blue = 0x7f0a0004;
        public static final int MessengerButton_Blue_Large = 0x7f0a0005;
        public static final int MessengerButton_Blue_Small = 0x7f0a0006;
        public static final int MessengerButton_White = 0x7f0a0007;
        public static final int MessengerButton_White_Large = 0x7f0a0008;
        public static final int MessengerButton_White_Small = 0x7f0a0009;
        public static final int PauseDialog = 0x7f0a001c;
        public static final int PauseDialogTitle = 0x7f0a001d;
        public static final int com_facebook_auth_dialog = 0x7f0a0011;
        public static final int com_facebook_button = 0x7f0a0012;
        public static final int com_facebook_button_like = 0x7f0a0013;
        public static final int com_facebook_button_send = 0x7f0a0014;
        public static final int com_facebook_button_share = 0x7f0a0015;
        public static final int com_facebook_loginview_default_style = 0x7f0a0016;
        public static final int com_facebook_loginview_silver_style = 0x7f0a0017;
        public static final int dialog = 0x7f0a001b;
        public static final int likeViewDialog = 0x7f0a001e;
        public static final int tooltip_bubble_text = 0x7f0a0018;
    }
    public static final class styleable {
        /** Attributes that can be used with a CardView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #CardView_cardBackgroundColor com.welsalia.sdk.ltaccountsdk:cardBackgroundColor}</code></td><td></td></tr>
           <tr><td><code>{@link #CardView_cardCornerRadius com.welsalia.sdk.ltaccountsdk:cardCornerRadius}</code></td><td></td></tr>
           <tr><td><code>{@link #CardView_cardElevation com.welsalia.sdk.ltaccountsdk:cardElevation}</code></td><td></td></tr>
           <tr><td><code>{@link #CardView_cardMaxElevation com.welsalia.sdk.ltaccountsdk:cardMaxElevation}</code></td><td></td></tr>
           <tr><td><code>{@link #CardView_cardUseCompatPadding com.welsalia.sdk.ltaccountsdk:cardUseCompatPadding}</code></td><td></td></tr>
           <tr><td><code>{@link #CardView_cardPreventCornerOverlap com.welsalia.sdk.ltaccountsdk:cardPreventCornerOverlap}</code></td><td></td></tr>
           <tr><td><code>{@link #CardView_contentPadding com.welsalia.sdk.ltaccountsdk:contentPadding}</code></td><td></td></tr>
           <tr><td><code>{@link #CardView_contentPaddingLeft com.welsalia.sdk.ltaccountsdk:contentPaddingLeft}</code></td><td></td></tr>
           <tr><td><code>{@link #CardView_contentPaddingRight com.welsalia.sdk.ltaccountsdk:contentPaddingRight}</code></td><td></td></tr>
           <tr><td><code>{@link #CardView_contentPaddingTop com.welsalia.sdk.ltaccountsdk:contentPaddingTop}</code></td><td></td></tr>
           <tr><td><code>{@link #CardView_contentPaddingBottom com.welsalia.sdk.ltaccountsdk:contentPaddingBottom}</code></td><td></td></tr>
           </table>
           @see #CardView_cardBackgroundColor
           @see #CardView_cardCornerRadius
           @see #CardView_cardElevation
           @see #CardView_cardMaxElevation
           @see #CardView_cardPreventCornerOverlap
           @see #CardView_cardUseCompatPadding
           @see #CardView_contentPadding
           @see #CardView_contentPaddingBottom
           @see #CardView_contentPaddingLeft
           @see #CardView_contentPaddingRight
           @see #CardView_contentPaddingTop
         */
        public static final int[] CardView = {
            0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014,
            0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018,
            0x7f010019, 0x7f01001a, 0x7f01001b
        };
        /**
          <p>This symbol is the offset where the {@link com.welsalia.sdk.ltaccountsdk.R.attr#cardBackgroundColor}
          attribute's value can be found in the {@link #CardView} array.
          @attr name com.welsalia.sdk.ltaccountsdk:cardBackgroundColor
        */
        public static final int CardView_cardBackgroundColor = 0;
        /**
          <p>This symbol is the offset where the {@link com.welsalia.sdk.ltaccountsdk.R.attr#cardCornerRadius}
          attribute's value can be found in the {@link #CardView} array.
          @attr name com.welsalia.sdk.ltaccountsdk:cardCornerRadius
        */
        public static final int CardView_cardCornerRadius = 1;
        /**
          <p>This symbol is the offset where the {@link com.welsalia.sdk.ltaccountsdk.R.attr#cardElevation}
          attribute's value can be found in the {@link #CardView} array.
          @attr name com.welsalia.sdk.ltaccountsdk:cardElevation
        */
        public static final int CardView_cardElevation = 2;
        /**
          <p>This symbol is the offset where the {@link com.welsalia.sdk.ltaccountsdk.R.attr#cardMaxElevation}
          attribute's value can be found in the {@link #CardView} array.
          @attr name com.welsalia.sdk.ltaccountsdk:cardMaxElevation
        */
        public static final int CardView_cardMaxElevation = 3;
        /**
          <p>This symbol is the offset where the {@link com.welsalia.sdk.ltaccountsdk.R.attr#cardUseCompatPadding}
          attribute's value can be found in the {@link #CardView} array.
          @attr name com.welsalia.sdk.ltaccountsdk:cardUseCompatPadding
        */
        public static final int CardView_cardUseCompatPadding = 4;
        /**
          <p>This symbol is the offset where the {@link com.welsalia.sdk.ltaccountsdk.R.attr#cardPreventCornerOverlap}
          attribute's value can be found in the {@link #CardView} array.
          @attr name com.welsalia.sdk.ltaccountsdk:cardPreventCornerOverlap
        */
        public static final int CardView_cardPreventCornerOverlap = 5;
        /**
          <p>This symbol is the offset where the {@link com.welsalia.sdk.ltaccountsdk.R.attr#contentPadding}
          attribute's value can be found in the {@link #CardView} array.
          @attr name com.welsalia.sdk.ltaccountsdk:contentPadding
        */
        public static final int CardView_contentPadding = 6;
        /**
          <p>This symbol is the offset where the {@link com.welsalia.sdk.ltaccountsdk.R.attr#contentPaddingLeft}
          attribute's value can be found in the {@link #CardView} array.
          @attr name com.welsalia.sdk.ltaccountsdk:contentPaddingLeft
        */
        public static final int CardView_contentPaddingLeft = 7;
        /**
          <p>This symbol is the offset where the {@link com.welsalia.sdk.ltaccountsdk.R.attr#contentPaddingRight}
          attribute's value can be found in the {@link #CardView} array.
          @attr name com.welsalia.sdk.ltaccountsdk:contentPaddingRight
        */
        public static final int CardView_contentPaddingRight = 8;
        /**
          <p>This symbol is the offset where the {@link com.welsalia.sdk.ltaccountsdk.R.attr#contentPaddingTop}
          attribute's value can be found in the {@link #CardView} array.
          @attr name com.welsalia.sdk.ltaccountsdk:contentPaddingTop
        */
        public static final int CardView_contentPaddingTop = 9;
        /**
          <p>This symbol is the offset where the {@link com.welsalia.sdk.ltaccountsdk.R.attr#contentPaddingBottom}
          attribute's value can be found in the {@link #CardView} array.
          @attr name com.welsalia.sdk.ltaccountsdk:contentPaddingBottom
        */
        public static final int CardView_contentPaddingBottom = 10;
        public static final int[] com_facebook_like_view = {
            0x7f01001c, 0x7f01001d, 0x7f01001e, 0x7f01001f,
            0x7f010020, 0x7f010021
        };
        /**
          <p>This symbol is the offset where the {@link com.welsalia.sdk.ltaccountsdk.R.attr#com_facebook_foreground_color}
          attribute's value can be found in the {@link #com_facebook_like_view} array.
          @attr name com.welsalia.sdk.ltaccountsdk:com_facebook_foreground_color
        */
        public static final int com_facebook_like_view_com_facebook_foreground_color = 0;
        /**
          <p>This symbol is the offset where the {@link com.welsalia.sdk.ltaccountsdk.R.attr#com_facebook_object_id}
          attribute's value can be found in the {@link #com_facebook_like_view} array.
          @attr name com.welsalia.sdk.ltaccountsdk:com_facebook_object_id
        */
        public static final int com_facebook_like_view_com_facebook_object_id = 1;
        /**
          <p>This symbol is the offset where the {@link com.welsalia.sdk.ltaccountsdk.R.attr#com_facebook_object_type}
          attribute's value can be found in the {@link #com_facebook_like_view} array.
          @attr name com.welsalia.sdk.ltaccountsdk:com_facebook_object_type
        */
        public static final int com_facebook_like_view_com_facebook_object_type = 2;
        /**
          <p>This symbol is the offset where the {@link com.welsalia.sdk.ltaccountsdk.R.attr#com_facebook_style}
          attribute's value can be found in the {@link #com_facebook_like_view} array.
          @attr name com.welsalia.sdk.ltaccountsdk:com_facebook_style
        */
        public static final int com_facebook_like_view_com_facebook_style = 3;
        /**
          <p>This symbol is the offset where the {@link com.welsalia.sdk.ltaccountsdk.R.attr#com_facebook_auxiliary_view_position}
          attribute's value can be found in the {@link #com_facebook_like_view} array.
          @attr name com.welsalia.sdk.ltaccountsdk:com_facebook_auxiliary_view_position
        */
        public static final int com_facebook_like_view_com_facebook_auxiliary_view_position = 4;
        /**
          <p>This symbol is the offset where the {@link com.welsalia.sdk.ltaccountsdk.R.attr#com_facebook_horizontal_alignment}
          attribute's value can be found in the {@link #com_facebook_like_view} array.
          @attr name com.welsalia.sdk.ltaccountsdk:com_facebook_horizontal_alignment
        */
        public static final int com_facebook_like_view_com_facebook_horizontal_alignment = 5;
        /**
          Attributes that can be used with a LoginView.


          <p>Includes the following attributes:</p>
          <table>
          <colgroup align="left" />
          <colgroup align="left" />
          <tr><th>Attribute</th><th>Description</th></tr>
          <tr><td><code>{@link #com_facebook_login_view_com_facebook_confirm_logout com.welsalia.sdk.ltaccountsdk:com_facebook_confirm_logout}</code></td><td></td></tr>
          <tr><td><code>{@link #com_facebook_login_view_com_facebook_login_text com.welsalia.sdk.ltaccountsdk:com_facebook_login_text}</code></td><td></td></tr>
          <tr><td><code>{@link #com_facebook_login_view_com_facebook_logout_text com.welsalia.sdk.ltaccountsdk:com_facebook_logout_text}</code></td><td></td></tr>
          <tr><td><code>{@link #com_facebook_login_view_com_facebook_tooltip_mode com.welsalia.sdk.ltaccountsdk:com_facebook_tooltip_mode}</code></td><td></td></tr>
          </table>
          @see #com_facebook_login_view_com_facebook_confirm_logout
          @see #com_facebook_login_view_com_facebook_login_text
          @see #com_facebook_login_view_com_facebook_logout_text
          @see #com_facebook_login_view_com_facebook_tooltip_mode
        */
        public static final int[] com_facebook_login_view = {
            0x7f010022, 0x7f010023, 0x7f010024, 0x7f010025
        };
        /**
          <p>This symbol is the offset where the {@link com.welsalia.sdk.ltaccountsdk.R.attr#com_facebook_confirm_logout}
          attribute's value can be found in the {@link #com_facebook_login_view} array.
          @attr name com.welsalia.sdk.ltaccountsdk:com_facebook_confirm_logout
        */
        public static final int com_facebook_login_view_com_facebook_confirm_logout = 0;
        /**
          <p>This symbol is the offset where the {@link com.welsalia.sdk.ltaccountsdk.R.attr#com_facebook_login_text}
          attribute's value can be found in the {@link #com_facebook_login_view} array.

          @attr name com.welsalia.sdk.ltaccountsdk:com_facebook_login_text
        */
        public static final int com_facebook_login_view_com_facebook_login_text = 1;
        /**
          <p>This symbol is the offset where the {@link com.welsalia.sdk.ltaccountsdk.R.attr#com_facebook_logout_text}
          attribute's value can be found in the {@link #com_facebook_login_view} array.

          @attr name com.welsalia.sdk.ltaccountsdk:com_facebook_logout_text
        */
        public static final int com_facebook_login_view_com_facebook_logout_text = 2;
        /**
          <p>This symbol is the offset where the {@link com.welsalia.sdk.ltaccountsdk.R.attr#com_facebook_tooltip_mode}
          attribute's value can be found in the {@link #com_facebook_login_view} array.
          @attr name com.welsalia.sdk.ltaccountsdk:com_facebook_tooltip_mode
        */
        public static final int com_facebook_login_view_com_facebook_tooltip_mode = 3;
        /**
          Attributes that can be used with a ProfilePictureView.


          <p>Includes the following attributes:</p>
          <table>
          <colgroup align="left" />
          <colgroup align="left" />
          <tr><th>Attribute</th><th>Description</th></tr>
          <tr><td><code>{@link #com_facebook_profile_picture_view_com_facebook_preset_size com.welsalia.sdk.ltaccountsdk:com_facebook_preset_size}</code></td><td></td></tr>
          <tr><td><code>{@link #com_facebook_profile_picture_view_com_facebook_is_cropped com.welsalia.sdk.ltaccountsdk:com_facebook_is_cropped}</code></td><td></td></tr>
          </table>
          @see #com_facebook_profile_picture_view_com_facebook_preset_size
          @see #com_facebook_profile_picture_view_com_facebook_is_cropped
        */
        public static final int[] com_facebook_profile_picture_view = {
            0x7f010026, 0x7f010027
        };
        /**
          <p>This symbol is the offset where the {@link com.welsalia.sdk.ltaccountsdk.R.attr#com_facebook_preset_size}
          attribute's value can be found in the {@link #com_facebook_profile_picture_view} array.
          @attr name com.welsalia.sdk.ltaccountsdk:com_facebook_preset_size
        */
        public static final int com_facebook_profile_picture_view_com_facebook_preset_size = 0;
        /**
          <p>This symbol is the offset where the {@link com.welsalia.sdk.ltaccountsdk.R.attr#com_facebook_is_cropped}
          attribute's value can be found in the {@link #com_facebook_profile_picture_view} array.
          @attr name com.welsalia.sdk.ltaccountsdk:com_facebook_is_cropped
        */
        public static final int com_facebook_profile_picture_view_com_facebook_is_cropped = 1;
    }
}
