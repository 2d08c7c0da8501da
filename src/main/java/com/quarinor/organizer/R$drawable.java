/*
 * Maps drawable resource names to int ids for every image and background the app sets. An id
 * becomes a Drawable only through ContextCompat.getDrawable or Resources.getDrawable, or through a
 * view setter that takes a resource id, such as setImageResource or setBackgroundResource. Values
 * increase down the list but are not contiguous, so neighbouring ids say nothing about each other.
 * The fields are static and not final, so each read goes to the field at run time rather than to a
 * value inlined into the caller.
 */
package com.quarinor.organizer;

public final class R$drawable {
    private R$drawable() {}

    /**
     * The bg_ entries form one run of thirty-five ids with no gaps, from 2131230856 to 2131230890.
     */
    public static int bg_ad_flag = 2131230856;
    public static int bg_authority_dialog = 2131230857;
    public static int bg_btn_clean_result = 2131230858;
    public static int bg_button = 2131230859;
    public static int bg_button_hollow = 2131230860;
    public static int bg_button_white = 2131230861;
    public static int bg_circle = 2131230862;
    public static int bg_cleanup_tools = 2131230863;
    public static int bg_dialog_message = 2131230864;
    public static int bg_discount = 2131230865;
    public static int bg_feedback_edittext = 2131230866;
    public static int bg_file_check = 2131230867;
    public static int bg_folder = 2131230868;
    public static int bg_folder_text = 2131230869;
    public static int bg_go_fill = 2131230870;
    public static int bg_go_frame = 2131230871;
    public static int bg_group_file_check = 2131230872;
    public static int bg_guide_start = 2131230873;
    public static int bg_item_task = 2131230874;
    public static int bg_loading = 2131230875;
    public static int bg_main_dashboard = 2131230876;
    public static int bg_main_item = 2131230877;
    public static int bg_main_widget = 2131230878;
    public static int bg_main_widget_block = 2131230879;
    public static int bg_manage_to = 2131230880;
    public static int bg_memory_normal = 2131230881;
    public static int bg_memory_urgent = 2131230882;
    public static int bg_memory_warning = 2131230883;
    public static int bg_nav_tab = 2131230884;
    public static int bg_rating_star_check = 2131230885;
    public static int bg_rect_freeversion = 2131230886;
    public static int bg_rect_hollow = 2131230887;
    public static int bg_round_15dp = 2131230888;
    public static int bg_small_ad_button = 2131230889;
    public static int bg_sr = 2131230890;
    /**
     * After bg_sr the numbering jumps from 2131230890 to 2131230931, so the divider ids are not
     * adjacent to the backgrounds.
     */
    public static int divider_end = 2131230931;
    public static int divider_start = 2131230932;
    public static int file_selector = 2131230933;
    /**
     * guide_0 to guide_2 are consecutive, 2131230936 to 2131230938. Adding an index to guide_0
     * reaches the other two only because these particular values happen to be adjacent.
     */
    public static int guide_0 = 2131230936;
    public static int guide_1 = 2131230937;
    public static int guide_2 = 2131230938;
    public static int ic_accessible = 2131230939;
    public static int ic_adfree = 2131230940;
    public static int ic_all = 2131230941;
    public static int ic_all_file_permission = 2131230942;
    public static int ic_android_folder = 2131230943;
    public static int ic_app_cleaner = 2131230944;
    public static int ic_app_widget = 2131230945;
    public static int ic_arrow = 2131230946;
    public static int ic_arrow_down = 2131230947;
    public static int ic_ask = 2131230948;
    public static int ic_back = 2131230949;
    public static int ic_back_white = 2131230950;
    public static int ic_big_file = 2131230951;
    public static int ic_blurry = 2131230952;
    public static int ic_cache = 2131230953;
    /**
     * ic_chart at 2131230960 follows ic_cache at 2131230953, a gap of seven, and ic_close at
     * 2131230970 skips 2131230969, so the ic_ run is broken in several places.
     */
    public static int ic_chart = 2131230960;
    public static int ic_cleanup = 2131230961;
    public static int ic_cleanup_app_temp = 2131230962;
    public static int ic_cleanup_bigfile = 2131230963;
    public static int ic_cleanup_blur = 2131230964;
    public static int ic_cleanup_non_photo = 2131230965;
    public static int ic_cleanup_screenshots = 2131230966;
    public static int ic_cleanup_similar = 2131230967;
    public static int ic_cleanup_tools = 2131230968;
    public static int ic_close = 2131230970;
    public static int ic_confirm = 2131230971;
    public static int ic_data = 2131230972;
    public static int ic_default_app = 2131230973;
    public static int ic_default_photo = 2131230974;
    public static int ic_delete = 2131230975;
    public static int ic_digger = 2131230976;
    public static int ic_done = 2131230977;
    public static int ic_expand = 2131230978;
    public static int ic_expand_down = 2131230979;
    public static int ic_expand_up = 2131230980;
    public static int ic_expert = 2131230981;
    public static int ic_file_img = 2131230982;
    public static int ic_file_music = 2131230983;
    public static int ic_file_pdf = 2131230984;
    public static int ic_file_video = 2131230985;
    public static int ic_finger_click = 2131230986;
    public static int ic_forbidden = 2131230987;
    /**
     * The ic_guide_ entries run unbroken from 2131230988 to 2131230995, eight ids in declaration
     * order.
     */
    public static int ic_guide_android = 2131230988;
    public static int ic_guide_brand = 2131230989;
    public static int ic_guide_cpu = 2131230990;
    public static int ic_guide_density = 2131230991;
    public static int ic_guide_model = 2131230992;
    public static int ic_guide_ram = 2131230993;
    public static int ic_guide_resolution = 2131230994;
    public static int ic_guide_storage = 2131230995;
    public static int ic_hidden_video = 2131230996;
    public static int ic_hide = 2131230997;
    public static int ic_history = 2131230998;
    public static int ic_home = 2131230999;
    public static int ic_info = 2131231000;
    public static int ic_junk_apk = 2131231001;
    public static int ic_junk_audio = 2131231002;
    public static int ic_junk_document = 2131231003;
    /**
     * The four ic_junk_group_type_ ids are consecutive, 2131231004 to 2131231007, directly after
     * the smaller ic_junk_ entries.
     */
    public static int ic_junk_group_type_ad = 2131231004;
    public static int ic_junk_group_type_apk = 2131231005;
    public static int ic_junk_group_type_cache = 2131231006;
    public static int ic_junk_group_type_uninstall = 2131231007;
    public static int ic_junk_logo = 2131231008;
    public static int ic_junk_photo = 2131231009;
    public static int ic_junk_video = 2131231010;
    public static int ic_junk_voice = 2131231011;
    /**
     * ic_language at 2131231013 skips 2131231012, and ic_mail_us at 2131231020 skips three values
     * after ic_logo at 2131231016.
     */
    public static int ic_language = 2131231013;
    public static int ic_launcher_background = 2131231014;
    public static int ic_loading = 2131231015;
    public static int ic_logo = 2131231016;
    public static int ic_mail_us = 2131231020;
    public static int ic_memory = 2131231021;
    public static int ic_move = 2131231022;
    public static int ic_myhome_appcleaner = 2131231027;
    public static int ic_myhome_appprocess = 2131231028;
    public static int ic_myhome_folder = 2131231029;
    public static int ic_myhome_hidden_photo = 2131231030;
    public static int ic_myhome_hidden_video = 2131231031;
    public static int ic_myhome_permission = 2131231032;
    public static int ic_myhome_photo = 2131231033;
    public static int ic_myhome_video = 2131231034;
    public static int ic_next = 2131231035;
    public static int ic_none_photo = 2131231036;
    public static int ic_open = 2131231037;
    public static int ic_organizer = 2131231038;
    public static int ic_permission = 2131231039;
    /**
     * The ic_permission_ entries run without a gap from 2131231040 to 2131231059, twenty ids that
     * cover both the plain and the special-access icons, right after ic_permission at 2131231039.
     */
    public static int ic_permission_calender = 2131231040;
    public static int ic_permission_calllog = 2131231041;
    public static int ic_permission_camera = 2131231042;
    public static int ic_permission_contacts = 2131231043;
    public static int ic_permission_full_screen = 2131231044;
    public static int ic_permission_location = 2131231045;
    public static int ic_permission_microphone = 2131231046;
    public static int ic_permission_nearbydevices = 2131231047;
    public static int ic_permission_notification = 2131231048;
    public static int ic_permission_phonecall = 2131231049;
    public static int ic_permission_sensor = 2131231050;
    public static int ic_permission_sms = 2131231051;
    public static int ic_permission_special_access_all_files = 2131231052;
    public static int ic_permission_special_battery = 2131231053;
    public static int ic_permission_special_display = 2131231054;
    public static int ic_permission_special_not_disturb = 2131231055;
    public static int ic_permission_special_notification_setting = 2131231056;
    public static int ic_permission_special_setting = 2131231057;
    public static int ic_permission_special_usage = 2131231058;
    public static int ic_permission_storage = 2131231059;
    public static int ic_photo_manager = 2131231060;
    public static int ic_photo_optimization = 2131231061;
    public static int ic_photo_round = 2131231062;
    public static int ic_photo_similar = 2131231063;
    public static int ic_play = 2131231064;
    public static int ic_premium = 2131231065;
    public static int ic_privacy = 2131231066;
    public static int ic_quit = 2131231067;
    public static int ic_refresh = 2131231068;
    public static int ic_rocket = 2131231069;
    public static int ic_save = 2131231070;
    public static int ic_screenshot = 2131231071;
    public static int ic_select_all = 2131231072;
    public static int ic_selected = 2131231073;
    public static int ic_settings = 2131231074;
    public static int ic_share = 2131231075;
    public static int ic_shield = 2131231076;
    public static int ic_sort = 2131231077;
    public static int ic_special_access = 2131231078;
    public static int ic_splash = 2131231079;
    /**
     * ic_star, ic_star_no and ic_star_st occupy 2131231080 to 2131231082, so the three variants
     * are neighbours in the numbering.
     */
    public static int ic_star = 2131231080;
    public static int ic_star_no = 2131231081;
    public static int ic_star_st = 2131231082;
    public static int ic_stop = 2131231083;
    public static int ic_svg_logo = 2131231084;
    public static int ic_svg_logo_white = 2131231085;
    public static int ic_terms = 2131231086;
    public static int ic_tick = 2131231087;
    public static int ic_tools = 2131231088;
    public static int ic_trumpet = 2131231089;
    public static int ic_un_selected = 2131231090;
    public static int ic_unknown_file = 2131231091;
    public static int ic_unselect_all = 2131231092;
    public static int ic_vec_filter = 2131231093;
    public static int ic_video_optimization = 2131231094;
    public static int ic_video_round = 2131231095;
    public static int ic_warning = 2131231096;
    public static int ic_warning_notify = 2131231097;
    public static int ic_welcome = 2131231098;
    public static int icon_app_small = 2131231099;
    public static int il_report = 2131231101;
    public static int img_add_widgets_step1 = 2131231102;
    public static int img_add_widgets_step2 = 2131231103;
    public static int img_main_widget = 2131231104;
    /**
     * mobile_phone at 2131231124 comes twenty values after img_main_widget at 2131231104, with no
     * field here taking any of the values in between.
     */
    public static int mobile_phone = 2131231124;
    public static int native_banner_bg_shape_outline = 2131231135;
    public static int no_data = 2131231137;
    public static int pay_clean = 2131231152;
    public static int photo_organizer = 2131231153;
    public static int preview_widget_main = 2131231154;
    public static int progress_bar_horizontal = 2131231155;
    public static int progress_bar_scan_app_junk = 2131231156;
    public static int progress_bg = 2131231157;
    public static int rating_head = 2131231158;
    /**
     * Each selector_ base id is followed by its default and selected variants. For example,
     * selector_adapter at 2131231160 is followed by 2131231161 and 2131231162, and selector_lang
     * repeats the pattern at 2131231163 to 2131231165.
     */
    public static int select_all_selector = 2131231159;
    public static int selector_adapter = 2131231160;
    public static int selector_adapter_default = 2131231161;
    public static int selector_adapter_selected = 2131231162;
    public static int selector_lang = 2131231163;
    public static int selector_lang_default = 2131231164;
    public static int selector_lang_selected = 2131231165;
    public static int shape_border_selected = 2131231166;
    public static int shape_tab_indicator = 2131231167;
    public static int task_done = 2131231168;
    public static int triangle_top = 2131231173;
    public static int trustlook = 2131231174;
    /**
     * The last id, 2131231176, skips 2131231175 after the field before it; no field in this class
     * takes that value.
     */
    public static int video_conpress_progress_bar = 2131231176;
}
