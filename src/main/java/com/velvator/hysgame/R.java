package com.velvator.hysgame;

public final class R {
    /**
     * Each ID packs package, type and entry into one int: anim_click_toast_in, 2130771980, is
     * 0x7f01000c, type 0x01, entry 12.
     */
    public static final class anim {
        public static int anim_click_toast_in = 2130771980;
        public static int anim_click_toast_out = 2130771981;
        public static int dialog_appear_back_interpolator = 2130772011;
        public static int dialog_appear_main_interpolator = 2130772012;
        public static int dialog_disappear_back_interpolator = 2130772013;
        public static int dialog_disappear_main_interpolator = 2130772014;
        public static int fade_in = 2130772032;
        public static int fade_out = 2130772033;
        public static int flip_in_up = 2130772034;
        public static int flip_out_up = 2130772035;

        private anim() {
        }
    }

    /**
     * Animator IDs carry type byte 0x02; cpm_reward_result_content_animator, 2130837504, is
     * 0x7f020000, entry zero of this type.
     */
    public static final class animator {
        public static int cpm_reward_result_content_animator = 2130837504;
        public static int dialog_backview_appear = 2130837508;
        public static int dialog_backview_disappear = 2130837509;
        public static int dialog_mainview_appear = 2130837510;
        public static int dialog_mainview_disappear = 2130837511;
        public static int login_privacy_dialog_appear = 2130837518;
        public static int login_privacy_dialog_disappear = 2130837519;
        public static int withdraw_dialog_mainview_appear = 2130837549;

        private animator() {
        }
    }

    /**
     * strokeColor and stroke_color are separate attributes with separate IDs. They are listed by
     * different arrays in R$styleable, so one cannot stand in for the other.
     */
    public static final class attr {
        public static int drawable_height = 2130903423;
        public static int drawable_width = 2130903424;
        public static int enableGradient = 2130903441;
        public static int enableStroke = 2130903442;
        public static int font_style = 2130903548;
        public static int strokeColor = 2130904138;
        public static int strokeWidth = 2130904139;
        public static int stroke_color = 2130904140;
        public static int stroke_width = 2130904141;
        public static int textOffsetY = 2130904245;
        public static int typeface = 2130904321;
        public static int typefaceFileName = 2130904322;

        private attr() {
        }
    }

    /**
     * These fields are static but not final, so they are not compile-time constants. They cannot be
     * switch case labels, and callers read the value at run time instead of inlining it.
     */
    public static final class color {
        /**
         * An ID is not a color. Resolve it through Resources or ContextCompat to get the ARGB int.
         * Passing black, 2131034152, where a color int is expected draws that raw number, not black.
         */
        public static int black = 2131034152;
        public static int black_12_transparent = 2131034153;
        public static int black_20_transparent = 2131034154;
        public static int black_30_transparent = 2131034155;
        public static int black_40_transparent = 2131034156;
        public static int black_54_transparent = 2131034157;
        public static int black_60_transparent = 2131034158;
        public static int black_70_transparent = 2131034159;
        public static int black_75_transparent = 2131034160;
        public static int black_80_transparent = 2131034161;
        public static int black_85_transparent = 2131034162;
        public static int black_87_transparent = 2131034163;
        public static int c3 = 2131034172;
        public static int c_ed_hilt = 2131034173;
        public static int comm_content_text_color = 2131034178;
        public static int common_withdraw_cash_color = 2131034179;
        public static int gray = 2131034227;
        public static int health_game_content_color = 2131034228;
        public static int launch_privacy_content_text_color = 2131034267;
        public static int launch_privacy_link_text_color = 2131034268;
        public static int launch_privacy_title_span_color = 2131034269;
        public static int launch_privacy_title_text_color = 2131034270;
        public static int logging_in_text_color = 2131034271;
        public static int login_privacy_content_bg_color = 2131034272;
        public static int login_privacy_dialog_content_text_color = 2131034273;
        public static int login_privacy_link_color = 2131034274;
        public static int login_privacy_stroke_color = 2131034275;
        public static int login_privacy_text_color = 2131034276;
        public static int real_name_hint_text_color = 2131034913;
        public static int real_name_main_text_color = 2131034914;
        public static int real_name_reward_dialog_coin_color = 2131034915;
        public static int real_name_reward_dialog_coin_stroke_color = 2131034916;
        public static int real_name_reward_text_color = 2131034917;
        public static int real_name_submit_btn_normal_stroke_color = 2131034918;
        public static int real_name_submit_btn_unable_stroke_color = 2131034919;
        public static int real_name_tip_text_color = 2131034920;
        public static int text_reward_color = 2131034935;
        public static int transparent = 2131034940;
        public static int unregister_highlight_text_color = 2131035021;
        public static int white = 2131035022;
        public static int white_primary = 2131035023;
        public static int withdraw_ac_wechat_ui_text_normal_color = 2131035024;
        public static int withdraw_activity_item_text_normal_color = 2131035025;

        private color() {
        }
    }

    /**
     * Dimen IDs carry type byte 0x06. Resolve them through Resources to get a size, because the int
     * itself is no pixel value.
     */
    public static final class dimen {
        public static int design_bottom_navigation_active_text_size = 2131099752;
        public static int design_bottom_navigation_height = 2131099754;
        public static int design_bottom_navigation_margin = 2131099759;
        public static int design_bottom_navigation_text_size = 2131099761;
        public static int npc_reward_icon_start_margin = 2131100659;

        private dimen() {
        }
    }

    /**
     * Drawable IDs carry type byte 0x07: back_left_arrows, 2131165309, is 0x7f07007d, entry 125.
     * Entries rise with name order but skip values, e.g. base_loading_progress 2131165310 is followed
     * by bg_common 2131165403. No ID may be derived from another by adding an offset.
     */
    public static final class drawable {
        public static int back_left_arrows = 2131165309;
        public static int base_loading_progress = 2131165310;
        public static int bg_common = 2131165403;
        public static int bg_red = 2131165405;
        public static int btn_agree = 2131165406;
        public static int btn_cancel_bg = 2131165407;
        public static int btn_disagree = 2131165412;
        public static int btn_ok_bg = 2131165413;
        public static int btn_withdraw_take_bg = 2131165418;
        public static int button_01 = 2131165419;
        public static int button_01_pressed = 2131165420;
        public static int button_03 = 2131165421;
        public static int button_03_pressed = 2131165422;
        public static int button_login_first_new = 2131165423;
        public static int common_bg = 2131165428;
        public static int dialog_audio_close = 2131165435;
        public static int dialog_audio_open = 2131165436;
        public static int dialog_audio_text = 2131165437;
        public static int dialog_bag_reward_bg = 2131165438;
        public static int dialog_bag_reward_btn = 2131165439;
        public static int dialog_bag_reward_close = 2131165440;
        public static int dialog_bag_reward_light = 2131165441;
        public static int dialog_bag_reward_reward_bg = 2131165442;
        public static int dialog_bag_reward_subtitle = 2131165443;
        public static int dialog_bag_reward_title = 2131165444;
        public static int dialog_bag_reward_wx_cash = 2131165445;
        public static int dialog_bg = 2131165446;
        public static int dialog_common_bg = 2131165447;
        public static int dialog_pass_level_bg = 2131165448;
        public static int dialog_pass_level_btn = 2131165449;
        public static int dialog_pass_level_max_tip = 2131165450;
        public static int dialog_pass_level_normal_btn = 2131165451;
        public static int dialog_pass_level_red_packet = 2131165452;
        public static int dialog_pass_level_title = 2131165453;
        public static int dialog_pass_level_top_bg = 2131165454;
        public static int dialog_pass_level_top_npc = 2131165455;
        public static int dialog_pass_level_wx = 2131165456;
        public static int dialog_setting_close = 2131165457;
        public static int dialog_setting_line = 2131165458;
        public static int dialog_shock_close = 2131165459;
        public static int dialog_shock_open = 2131165460;
        public static int dialog_shock_text = 2131165461;
        /**
         * The earning_light frames are numbered by sorting their names as text, so _1 is followed by
         * _10 through _17 and only then by _2. Code that plays them in order must list the IDs by
         * number or look each up by name. Stepping from earning_light_1 by one reaches
         * earning_light_10 (2131165463), not earning_light_2 (2131165471).
         */
        public static int earning_light_1 = 2131165462;
        public static int earning_light_10 = 2131165463;
        public static int earning_light_11 = 2131165464;
        public static int earning_light_12 = 2131165465;
        public static int earning_light_13 = 2131165466;
        public static int earning_light_14 = 2131165467;
        public static int earning_light_15 = 2131165468;
        public static int earning_light_16 = 2131165469;
        public static int earning_light_17 = 2131165470;
        /**
         * earning_light_2 sits nine entries above earning_light_1, after the eight two-digit frames.
         * All 17 frames fill 2131165462 to 2131165478 with no gap, but not in frame order.
         */
        public static int earning_light_2 = 2131165471;
        public static int earning_light_3 = 2131165472;
        public static int earning_light_4 = 2131165473;
        public static int earning_light_5 = 2131165474;
        public static int earning_light_6 = 2131165475;
        public static int earning_light_7 = 2131165476;
        public static int earning_light_8 = 2131165477;
        public static int earning_light_9 = 2131165478;
        public static int error_icon = 2131165480;
        public static int game_pubno_button_04 = 2131165481;
        public static int game_pubno_edit_bg = 2131165482;
        public static int game_pubno_help_bg = 2131165483;
        public static int game_pubno_task_bg = 2131165484;
        public static int game_pubno_task_core_bg = 2131165485;
        public static int game_pubno_text_cursor_shape = 2131165486;
        public static int game_pubno_verify_icon = 2131165487;
        public static int ic_back = 2131165492;
        public static int ic_close = 2131165495;
        public static int ic_gold = 2131165496;
        public static int ic_network_error = 2131165505;
        public static int ic_no_account = 2131165506;
        public static int icon_agree = 2131165509;
        public static int icon_red_packet_toast = 2131165511;
        public static int icon_refuse = 2131165512;
        public static int icon_wx_toast = 2131165513;
        public static int img_launch = 2131165514;
        public static int iv_money = 2131165518;
        public static int iv_red_packet = 2131165519;
        public static int iv_wx_withdraw_success = 2131165520;
        public static int launch_privacy_agree_btn_bg = 2131165766;
        public static int launch_privacy_bg = 2131165767;
        public static int launch_privacy_disagree_btn_bg = 2131165768;
        public static int loading_progress_back = 2131165771;
        public static int loading_progress_fg = 2131165772;
        public static int loading_progress_npc = 2131165773;
        public static int login_loading_progress = 2131165774;
        public static int login_privacy_bg = 2131165775;
        public static int privacy_bg = 2131165848;
        public static int privacy_check_box_checked = 2131165849;
        public static int privacy_check_box_default = 2131165850;
        public static int privacy_icon_01 = 2131165851;
        public static int privacy_icon_02 = 2131165852;
        public static int privacy_scrollbar_thumb = 2131165853;
        public static int real_name_btn_bg = 2131165857;
        public static int real_name_button_close = 2131165858;
        public static int real_name_cash_tip_bg = 2131165859;
        public static int real_name_coin_light = 2131165860;
        public static int real_name_dialog_bg = 2131165861;
        public static int real_name_dialog_close = 2131165862;
        public static int real_name_dialog_jump_bg = 2131165863;
        public static int real_name_dialog_title_bg = 2131165864;
        public static int real_name_dialog_warning = 2131165865;
        public static int real_name_edit_bg = 2131165866;
        public static int real_name_reward_dialog_title = 2131165867;
        /**
         * The normal, pressed and unable images and the selector below are four distinct IDs. Setting
         * one of them on a view is not the same as setting another.
         */
        public static int real_name_submit_btn_bg_normal = 2131165868;
        public static int real_name_submit_btn_bg_pressed = 2131165869;
        public static int real_name_submit_btn_bg_unable = 2131165870;
        public static int real_name_submit_btn_selector = 2131165871;
        public static int real_name_text_cursor_shape = 2131165872;
        public static int real_name_title_bg = 2131165873;
        public static int real_withdraw_ratio_btn_bg = 2131165874;
        public static int real_withdraw_ratio_title = 2131165875;
        public static int reward_fly_red_packet = 2131165876;
        public static int reward_toast_bg = 2131165877;
        public static int reward_toast_red_packet_icon = 2131165878;
        public static int right_age_icon = 2131165879;
        public static int selector_button_01 = 2131165881;
        public static int selector_button_03 = 2131165882;
        public static int selector_privacy_check_box = 2131165883;
        public static int shape_corners_10_fcfffc = 2131165884;
        public static int shape_corners_10_white = 2131165885;
        public static int shape_corners_16_white = 2131165886;
        public static int shape_corners_25_f2e0b6 = 2131165887;
        public static int shape_corners_8_6_fff9ef = 2131165888;
        public static int shape_oval_white = 2131165890;
        public static int shape_toast_bg = 2131165891;
        public static int shape_white_corner_16 = 2131165892;
        public static int shape_white_corner_18 = 2131165893;
        public static int shape_white_corner_18_bottom = 2131165894;
        public static int shape_white_corner_18_top = 2131165895;
        public static int splash = 2131165896;
        public static int splash_bg = 2131165897;
        public static int verify_success = 2131166078;
        public static int withdraw_ac_item_select_icon = 2131166079;
        public static int withdraw_ac_wechat_ui_item_finish_bg = 2131166080;
        public static int withdraw_ac_wechat_ui_item_normal_bg = 2131166081;
        public static int withdraw_ac_wechat_ui_item_select_bg = 2131166082;
        public static int withdraw_activity_back_icon = 2131166083;
        public static int withdraw_activity_history_view_bg = 2131166084;
        public static int withdraw_activity_item_normal_bg = 2131166085;
        public static int withdraw_activity_item_status_count_down = 2131166086;
        public static int withdraw_activity_item_status_done = 2131166087;
        public static int withdraw_activity_wechat_withdraw_progress = 2131166088;
        public static int withdraw_activity_wechat_withdraw_progress_bg = 2131166089;
        public static int withdraw_all_back = 2131166090;
        public static int withdraw_all_bg_guide_tip1 = 2131166091;
        public static int withdraw_all_bg_guide_tip2 = 2131166092;
        public static int withdraw_all_brown_cash_title = 2131166093;
        public static int withdraw_all_brown_line_round_12 = 2131166094;
        public static int withdraw_all_cash_bg = 2131166095;
        public static int withdraw_all_green_btn_bg = 2131166096;
        public static int withdraw_all_history_bg = 2131166097;
        public static int withdraw_all_melon_icon = 2131166098;
        public static int withdraw_all_radio_list_bg = 2131166099;
        public static int withdraw_all_radio_list_title = 2131166100;
        public static int withdraw_all_ratio_tip_bg = 2131166101;
        public static int withdraw_all_red_packet = 2131166102;
        public static int withdraw_all_redpacket_ratio_bg = 2131166103;
        public static int withdraw_all_redpacket_value_bg = 2131166104;
        public static int withdraw_all_wechat_icon = 2131166105;
        public static int withdraw_bg = 2131166106;
        public static int withdraw_fake_cash_bg = 2131166107;
        public static int withdraw_fake_title = 2131166108;
        public static int withdraw_history_activity_recycler_bg = 2131166109;
        public static int withdraw_history_item_bg = 2131166110;
        public static int withdraw_history_item_status_success = 2131166111;
        public static int withdraw_radio_title_tip = 2131166112;
        public static int withdraw_success_bg_toast = 2131166113;
        public static int withdraw_success_btn = 2131166114;
        public static int withdraw_success_wx_icon = 2131166115;

        private drawable() {
        }
    }

    /**
     * Font IDs carry type byte 0x08; alibabapuhuiti is entry zero, 2131230720.
     */
    public static final class font {
        public static int alibabapuhuiti = 2131230720;
        public static int din_bold = 2131230721;
        public static int din_cond_black = 2131230722;
        public static int sourcehansanscn_bold = 2131230723;

        private font() {
        }
    }

    /**
     * View IDs carry type byte 0x09: agree, 2131296348, is 0x7f09005c. The fields are not final, so a
     * switch over a view's getId() cannot use them as case labels. Compare them with if/else instead.
     */
    public static final class id {
        public static int agree = 2131296348;
        public static int bg = 2131296378;
        public static int bg_view = 2131296379;
        public static int bg_withdraw_preview = 2131296380;
        public static int bold = 2131296383;
        public static int bold_italic = 2131296384;
        public static int btn_arv_back = 2131296389;
        public static int btn_reward_load = 2131296395;
        public static int btn_reward_load_vertical = 2131296396;
        public static int btn_reward_show = 2131296397;
        public static int button_agree = 2131296401;
        public static int button_disagree = 2131296402;
        public static int button_login_wechat = 2131296403;
        /**
         * R$id.cancel (2131296410) and R$string.cancel (2131820587) are different resources. Passing
         * the string ID to findViewById matches no view and the lookup returns null.
         */
        public static int cancel = 2131296410;
        public static int cb_privacy = 2131296414;
        public static int center_line = 2131296419;
        public static int cl_melon_group = 2131296427;
        public static int close_btn = 2131296433;
        public static int content_image = 2131296445;
        public static int content_text = 2131296449;
        public static int divider_line_1 = 2131296482;
        public static int divider_line_2 = 2131296483;
        public static int et_id_no = 2131296504;
        public static int et_name = 2131296505;
        public static int id_no_edit = 2131296556;
        public static int id_no_text = 2131296557;
        public static int italic = 2131296566;
        public static int iv_back = 2131296573;
        public static int iv_bg = 2131296574;
        public static int iv_bg_switch = 2131296575;
        public static int iv_bottom = 2131296576;
        public static int iv_btn = 2131296577;
        public static int iv_cash_icon = 2131296578;
        public static int iv_close = 2131296579;
        public static int iv_close_bottom = 2131296580;
        public static int iv_content_bg = 2131296581;
        public static int iv_fake = 2131296583;
        public static int iv_light = 2131296584;
        public static int iv_line = 2131296585;
        public static int iv_melon_wx = 2131296595;
        public static int iv_money = 2131296596;
        public static int iv_normal_btn = 2131296597;
        public static int iv_portrait = 2131296598;
        public static int iv_portrait_bg = 2131296599;
        public static int iv_real = 2131296601;
        public static int iv_real_max_tip = 2131296602;
        public static int iv_real_name_normal_tip = 2131296603;
        public static int iv_real_name_title = 2131296604;
        public static int iv_red_packet = 2131296605;
        public static int iv_red_packet_icon = 2131296606;
        public static int iv_right_icon = 2131296607;
        public static int iv_setting_bg = 2131296608;
        public static int iv_shock_switch = 2131296609;
        public static int iv_subtitle = 2131296610;
        public static int iv_take_btn_bg = 2131296611;
        public static int iv_title = 2131296612;
        public static int iv_top_bg = 2131296613;
        public static int iv_top_npc = 2131296614;
        public static int iv_wx = 2131296615;
        public static int iv_wx_cash = 2131296616;
        public static int iv_wx_max_tip = 2131296617;
        /**
         * Numbering jumps from iv_wx_max_tip at 2131296617 to layer_bg at 2131297289. Neighbouring
         * names need not have neighbouring numbers, so IDs must not be computed by offset.
         */
        public static int layer_bg = 2131297289;
        public static int layout = 2131297290;
        public static int layout_coin = 2131297291;
        public static int layout_content = 2131297292;
        public static int layout_loading = 2131297294;
        public static int layout_melon_limit = 2131297295;
        public static int layout_privacy = 2131297296;
        public static int layout_withdraw_btn = 2131297297;
        public static int line_ratio_desc = 2131297305;
        public static int ll_sound_effects = 2131297312;
        public static int ll_z = 2131297313;
        public static int loading = 2131297314;
        public static int loading_bar = 2131297315;
        public static int loading_bar_npc = 2131297316;
        public static int loading_bg = 2131297317;
        public static int loading_container = 2131297318;
        public static int login_privacy_and = 2131297320;
        public static int login_privacy_text = 2131297321;
        public static int login_privacy_text_with_link = 2131297322;
        public static int melon_recycler = 2131297351;
        public static int my_red_packet = 2131297389;
        public static int name_edit = 2131297390;
        public static int name_text = 2131297391;
        public static int normal = 2131297407;
        public static int notify_container = 2131297413;
        /**
         * The same split holds for ok. The view ID here is 2131297418, while R$string.ok is
         * 2131820769.
         */
        public static int ok = 2131297418;
        public static int ok_btn = 2131297419;
        public static int pb_withdraw_melon = 2131297438;
        public static int permission_sub_layout = 2131297442;
        public static int privacy_content_part5_with_link = 2131297453;
        public static int privacy_root_view = 2131297454;
        public static int recycler = 2131297473;
        public static int refuse = 2131297474;
        public static int right_age_btn = 2131297483;
        public static int root_layout = 2131297511;
        public static int root_view = 2131297512;
        public static int rv_user_withdraw_radio = 2131297520;
        public static int space_withdraw_preview = 2131297584;
        public static int splash_container = 2131297587;
        public static int submit = 2131297610;
        public static int submit_sure_btn = 2131297612;
        public static int textView = 2131297635;
        public static int text_health_game_content = 2131297636;
        public static int text_health_game_title = 2131297637;
        public static int title = 2131297648;
        public static int title_image = 2131297652;
        public static int title_level = 2131297654;
        public static int title_privacy = 2131297655;
        public static int title_withdraw_ratio = 2131297657;
        public static int toast_text = 2131297658;
        public static int tv_agree = 2131297700;
        public static int tv_agreement = 2131297701;
        public static int tv_cash = 2131297707;
        public static int tv_cash_list_title = 2131297708;
        public static int tv_cash_num = 2131297709;
        public static int tv_content = 2131297710;
        public static int tv_current_level_ratio = 2131297711;
        public static int tv_disagree = 2131297712;
        public static int tv_drama_enter = 2131297713;
        public static int tv_empty = 2131297714;
        public static int tv_fake_value = 2131297715;
        public static int tv_fake_value_unit = 2131297716;
        public static int tv_feedback = 2131297717;
        public static int tv_filing = 2131297718;
        public static int tv_id_no = 2131297720;
        public static int tv_id_no_warning = 2131297721;
        public static int tv_jump = 2131297722;
        public static int tv_level = 2131297723;
        public static int tv_level_desc = 2131297724;
        public static int tv_link = 2131297725;
        public static int tv_link_privacy = 2131297726;
        public static int tv_link_service = 2131297727;
        public static int tv_link_term = 2131297728;
        public static int tv_logging_in = 2131297732;
        public static int tv_logging_in_extra = 2131297733;
        public static int tv_logout = 2131297734;
        public static int tv_max = 2131297735;
        public static int tv_name = 2131297736;
        public static int tv_name_warning = 2131297737;
        public static int tv_pb_melon = 2131297738;
        public static int tv_permission_desc = 2131297739;
        public static int tv_permission_name = 2131297741;
        public static int tv_privacy_content_1 = 2131297743;
        public static int tv_privacy_content_2 = 2131297744;
        public static int tv_privacy_policy = 2131297745;
        public static int tv_privacy_promise_title = 2131297746;
        public static int tv_radio_list_title = 2131297747;
        public static int tv_ratio_desc = 2131297748;
        public static int tv_real_value = 2131297749;
        public static int tv_real_value_unit = 2131297750;
        public static int tv_reason = 2131297751;
        public static int tv_red_packet_value = 2131297752;
        public static int tv_red_packet_yuan = 2131297753;
        public static int tv_requirement = 2131297754;
        public static int tv_status = 2131297756;
        public static int tv_submit = 2131297757;
        public static int tv_time = 2131297758;
        public static int tv_tip = 2131297759;
        public static int tv_title = 2131297760;
        public static int tv_user_cancel = 2131297761;
        public static int tv_withdraw_all_btn = 2131297762;
        public static int tv_withdraw_history = 2131297763;
        public static int tv_withdraw_melon_btn = 2131297764;
        public static int tv_withdraw_preview_cash = 2131297765;
        public static int tv_withdraw_preview_title = 2131297766;
        public static int tv_withdraw_preview_yuan = 2131297767;
        public static int tv_withdraw_radio_list_title = 2131297768;
        public static int tv_withdraw_ratio = 2131297769;
        public static int tv_withdraw_term_melon = 2131297770;
        public static int tv_wx_cash = 2131297771;
        public static int tv_wx_cash_value = 2131297772;
        public static int tv_wx_cash_value_unit = 2131297773;
        public static int tv_wx_value = 2131297774;
        public static int tv_yuan = 2131297775;
        public static int verify_btn = 2131297783;
        public static int verify_tip_text = 2131297784;
        public static int view2 = 2131297787;
        public static int view_bg = 2131297788;
        public static int view_cash_bg = 2131297789;
        public static int view_drama_enter = 2131297790;
        public static int web_content_view = 2131297805;
        public static int web_error_view = 2131297806;
        public static int web_loading_view = 2131297807;
        public static int withdraw_rule_content = 2131297810;
        public static int withdraw_rule_title = 2131297811;
        public static int write_again_btn = 2131297815;

        private id() {
        }
    }

    /**
     * Layout IDs carry type byte 0x0c: activity_help_center, 2131492893, is 0x7f0c001d. They go to
     * setContentView or a LayoutInflater. The views inside a layout are found with R$id values, not
     * with these.
     */
    public static final class layout {
        public static int activity_help_center = 2131492893;
        public static int activity_hot_splash = 2131492894;
        public static int activity_login = 2131492895;
        public static int activity_privacy = 2131492898;
        public static int activity_reward_video = 2131492899;
        public static int activity_web_load = 2131492904;
        public static int activity_withdraw_all_real_melon = 2131492905;
        public static int activity_withdraw_fake = 2131492906;
        public static int activity_withdraw_history = 2131492907;
        public static int dialog_base_layout = 2131492925;
        public static int dialog_launch_privacy = 2131492929;
        public static int dialog_login_privacy = 2131492930;
        public static int dialog_logout = 2131492931;
        public static int dialog_reward_toast = 2131492932;
        public static int dialog_unregister = 2131492933;
        public static int dialog_verify_success_toast = 2131492934;
        public static int dialog_withdraw_success_wechat = 2131492935;
        public static int fragment_bag_reward = 2131492936;
        public static int fragment_pass_level = 2131492938;
        public static int fragment_setting = 2131492939;
        public static int game_pubno_dialog_verify = 2131492941;
        public static int game_pubno_tip_layout = 2131492942;
        public static int game_pubno_verify_tip_layout = 2131492943;
        public static int game_right_age_layout = 2131492944;
        public static int item_melon_withdraw_ui = 2131492945;
        public static int item_withdraw = 2131492946;
        public static int item_withdraw_history = 2131492947;
        public static int layout_riches_loading = 2131493136;
        public static int network_error_dialogfragment = 2131493199;
        public static int permision_description = 2131493206;
        public static int real_name_dialog = 2131493208;
        public static int toast_layout = 2131493213;
        public static int toast_layout_withdraw_success = 2131493214;
        public static int withdraw_all_level_info_item = 2131493252;

        private layout() {
        }
    }

    /**
     * ic_launcher is entry zero of mipmap type 0x0e, giving 2131623936.
     */
    public static final class mipmap {
        public static int ic_launcher = 2131623936;

        private mipmap() {
        }
    }

    /**
     * Raw IDs carry type byte 0x10 and are read through openRawResource or a media player;
     * button_click is entry zero, 2131755008.
     */
    public static final class raw {
        public static int button_click = 2131755008;
        public static int earning_coin = 2131755009;
        public static int earning_red_packet = 2131755010;
        public static int game_bgm = 2131755011;

        private raw() {
        }
    }

    /**
     * String IDs carry type byte 0x11: ad_show_error_toast, 2131820571, is 0x7f11001b. Resolve them
     * through getString. Concatenating the int into text yields its digits, not the string.
     */
    public static final class string {
        public static int ad_show_error_toast = 2131820571;
        public static int app_filing = 2131820573;
        public static int app_name = 2131820574;
        public static int app_name_store = 2131820575;
        /**
         * This shares its name with R$id.cancel but is a different resource. It holds text, with ID
         * 2131820587.
         */
        public static int cancel = 2131820587;
        public static int cash_center_network_error = 2131820588;
        public static int click_one_more_time_to_exit = 2131820593;
        public static int game_time_warn = 2131820601;
        public static int game_time_warn_10 = 2131820602;
        public static int game_tip = 2131820603;
        public static int game_tip_prefix = 2131820604;
        public static int health_game_content = 2131820606;
        public static int health_game_title = 2131820607;
        public static int id_no = 2131820610;
        public static int loading_video_failed = 2131820656;
        /**
         * logging_in and logging_in2 to logging_in4 are four separate entries that happen to take
         * 2131820657 to 2131820660. Pick each one by its field rather than by adding to the first.
         */
        public static int logging_in = 2131820657;
        public static int logging_in2 = 2131820658;
        public static int logging_in3 = 2131820659;
        public static int logging_in4 = 2131820660;
        public static int login_privacy_text = 2131820661;
        public static int mark_rmb = 2131820677;
        public static int net_error = 2131820764;
        public static int net_request_error = 2131820765;
        public static int network_error_reload_btn = 2131820766;
        public static int network_error_reload_msg = 2131820767;
        public static int ok = 2131820769;
        public static int ok_2 = 2131820770;
        public static int permission_desc_location = 2131820776;
        public static int permission_desc_phone = 2131820777;
        public static int permission_desc_title = 2131820778;
        public static int permission_name_location = 2131820779;
        public static int permission_name_phone = 2131820780;
        public static int preview_withdraw_value = 2131820781;
        public static int privacy_content_part1 = 2131820782;
        public static int privacy_content_part2 = 2131820783;
        public static int privacy_content_part3 = 2131820784;
        public static int privacy_content_part4 = 2131820785;
        public static int privacy_content_part5 = 2131820786;
        public static int privacy_dialog_link_text = 2131820787;
        public static int privacy_promise_title = 2131820788;
        public static int privacy_title_text = 2131820789;
        public static int real_name = 2131820790;
        public static int real_name_dialog_id = 2131820791;
        public static int real_name_dialog_id_empty_toast = 2131820792;
        public static int real_name_dialog_id_hint = 2131820793;
        public static int real_name_dialog_id_warning = 2131820794;
        public static int real_name_dialog_jump = 2131820795;
        public static int real_name_dialog_name = 2131820796;
        public static int real_name_dialog_name_empty_toast = 2131820797;
        public static int real_name_dialog_name_hint = 2131820798;
        public static int real_name_dialog_name_warning = 2131820799;
        public static int real_name_dialog_normal_tip = 2131820800;
        public static int real_name_dialog_reward_tip = 2131820801;
        public static int real_name_dialog_reward_tip_max = 2131820802;
        public static int real_name_dialog_submit = 2131820803;
        public static int real_name_dialog_submit_error = 2131820804;
        public static int real_name_dialog_take_with_happy = 2131820805;
        public static int real_name_dialog_title = 2131820806;
        public static int real_name_login_toast = 2131820807;
        public static int right_age_text = 2131820808;
        public static int settings_confirm_logout = 2131820815;
        public static int settings_feedback = 2131820816;
        public static int settings_privacy_policy = 2131820817;
        public static int settings_unregister_account = 2131820818;
        public static int settings_unregister_agreement = 2131820819;
        public static int settings_unregister_message = 2131820820;
        public static int settings_unregister_title = 2131820821;
        public static int settings_user_agreement = 2131820822;
        public static int user_status_cancel_error_msg = 2131821003;
        public static int verify_age_warn_tip = 2131821004;
        public static int verify_close_tip = 2131821005;
        public static int verify_empty_name = 2131821006;
        public static int verify_enter_game_msg = 2131821007;
        public static int verify_failure = 2131821008;
        public static int verify_id_no_error = 2131821009;
        public static int verify_msg = 2131821010;
        public static int verify_submit_sure = 2131821011;
        public static int verify_tip_msg = 2131821012;
        public static int verify_tip_msg_title = 2131821013;
        public static int verify_write_again = 2131821014;
        public static int verifying_msg = 2131821015;
        public static int withdraw_activity_term_login_days = 2131821016;
        public static int withdraw_all = 2131821017;
        public static int withdraw_all_current_level = 2131821018;
        public static int withdraw_all_current_level_ratio = 2131821019;
        public static int withdraw_all_current_level_until_withdraw = 2131821020;
        public static int withdraw_all_has_done = 2131821021;
        public static int withdraw_all_level_desc = 2131821022;
        public static int withdraw_all_my_red_packet = 2131821023;
        public static int withdraw_all_preview_update_day = 2131821024;
        public static int withdraw_all_ratio_sample_tip = 2131821025;
        public static int withdraw_all_text_level = 2131821026;
        public static int withdraw_all_today_withdraw_total_limit_in_storage = 2131821027;
        public static int withdraw_all_withdraw_config_not_load = 2131821028;
        public static int withdraw_all_withdraw_failure_un_know = 2131821029;
        public static int withdraw_all_withdraw_min_cash_limit = 2131821030;
        public static int withdraw_all_withdraw_pre_gear_tip = 2131821031;
        public static int withdraw_all_withdraw_ratio = 2131821032;
        public static int withdraw_all_withdraw_rule_content = 2131821033;
        public static int withdraw_all_withdraw_rule_instructions_content = 2131821034;
        public static int withdraw_history = 2131821035;
        public static int withdraw_history_status_doing = 2131821036;
        public static int withdraw_history_status_refund = 2131821037;
        public static int withdraw_history_status_rejected = 2131821038;
        public static int withdraw_history_status_success = 2131821039;
        public static int withdraw_limit_has_withdraw = 2131821040;
        public static int withdraw_melon_title = 2131821041;
        public static int withdraw_red_packet = 2131821042;
        public static int withdraw_rule_instructions_title = 2131821043;
        public static int withdraw_rule_title = 2131821044;
        public static int withdraw_success = 2131821045;
        public static int yuan = 2131821046;

        private string() {
        }
    }

    /**
     * Style IDs carry type byte 0x12: IcCloseStyle, 2131886382, is 0x7f12012e.
     */
    public static final class style {
        public static int IcCloseStyle = 2131886382;
        public static int LaunchTheme = 2131886383;
        public static int MainTheme = 2131886385;
        public static int OutlinedTextViewStyle = 2131886408;
        public static int Privacy_Check_Box = 2131886424;
        public static int TransparentBgTheme = 2131886847;
        public static int TransparentDialog = 2131886848;
        public static int withdraw_wechat_activity_withdraw_progress_style = 2131887263;

        private style() {
        }
    }

    public static final class styleable {
        /**
         * Each array lists R$attr IDs in ascending order, and each _name constant is that attribute's
         * index into the TypedArray from obtainStyledAttributes. For example,
         * OutlineTextView_stroke_width = 1 selects 2130904141. Reordering an array without renumbering
         * its constants reads the wrong attribute.
         */
        public static int[] OutlineTextView = {2130904140, 2130904141};
        public static int OutlineTextView_stroke_color = 0;
        public static int OutlineTextView_stroke_width = 1;
        public static int[] OutlinedTextView = {2130903441, 2130903442, 2130904138, 2130904139, 2130904245};
        public static int OutlinedTextView_enableGradient = 0;
        public static int OutlinedTextView_enableStroke = 1;
        public static int OutlinedTextView_strokeColor = 2;
        public static int OutlinedTextView_strokeWidth = 3;
        public static int OutlinedTextView_textOffsetY = 4;
        public static int[] TypefacedTextView = {2130903423, 2130903424, 2130903548, 2130904321, 2130904322};
        public static int TypefacedTextView_drawable_height = 0;
        public static int TypefacedTextView_drawable_width = 1;
        public static int TypefacedTextView_font_style = 2;
        public static int TypefacedTextView_typeface = 3;
        public static int TypefacedTextView_typefaceFileName = 4;

        private styleable() {
        }
    }

    /**
     * XML IDs carry type byte 0x14; backup_rule is entry zero, 2132017152.
     */
    public static final class xml {
        public static int backup_rule = 2132017152;
        public static int bd_file_paths = 2132017153;
        public static int data_extraction_rules = 2132017154;
        public static int gdt_file_path = 2132017155;
        public static int network_security_config = 2132017157;
        public static int pangle_file_paths = 2132017158;
        public static int sigmob_provider_paths = 2132017159;

        private xml() {
        }
    }
}
