package com.velvator.hysgame;

/**
 * View IDs carry type byte 0x09: agree, 2131296348, is 0x7f09005c. The fields are not final, so a
 * switch over a view's getId() cannot use them as case labels. Compare them with if/else instead.
 */
public final class R$id {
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

    private R$id() {
    }
}
