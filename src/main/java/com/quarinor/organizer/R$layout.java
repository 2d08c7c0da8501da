/*
 * Maps each layout resource name to the integer ID that Android layout APIs take, such as
 * Activity.setContentView, LayoutInflater.inflate or the RemoteViews constructor. Callers read a
 * field statically and pass its value on, and the class holds no behaviour and no instance state.
 * The values rise in declaration order but skip whole ranges, so each field must be read by name
 * and never computed from a neighbour. The fields are public, static and not final, so any code
 * can reassign one, and every later reader then sees the new value.
 */
package com.quarinor.organizer;

public final class R$layout {
    /**
     * These fields are not final, so their values are not compile-time constants. Java rejects
     * them as switch case labels, and code that branches on a layout ID has to compare with
     * if/else instead.
     */
    public static int activity_ad_loading = 2131558445;
    public static int activity_android_data_guide = 2131558446;
    public static int activity_app_manager = 2131558447;
    public static int activity_app_permission_detail = 2131558448;
    public static int activity_appcleaner = 2131558449;
    public static int activity_appcleaner_apps = 2131558450;
    public static int activity_appcleaner_detail = 2131558451;
    public static int activity_appwidget_guide = 2131558452;
    public static int activity_appwidget_widgets = 2131558453;
    public static int activity_assent_guide = 2131558454;
    public static int activity_cleanup_big_file = 2131558455;
    public static int activity_cleanup_blur = 2131558456;
    public static int activity_cleanup_compress_main = 2131558457;
    public static int activity_cleanup_compress_options = 2131558458;
    public static int activity_cleanup_compress_result = 2131558459;
    public static int activity_cleanup_hidden_photo = 2131558460;
    public static int activity_cleanup_hidden_video = 2131558461;
    public static int activity_cleanup_photo_exif = 2131558462;
    public static int activity_cleanup_screenshot = 2131558463;
    public static int activity_cleanup_similar_photo = 2131558464;
    public static int activity_cleanup_tools = 2131558465;
    public static int activity_deepcleaner = 2131558466;
    public static int activity_deepcleaner_app = 2131558467;
    public static int activity_deepcleaner_guide = 2131558468;
    public static int activity_feedback = 2131558469;
    public static int activity_forcestop = 2131558470;
    public static int activity_guide = 2131558471;
    public static int activity_guide_check_device = 2131558472;
    public static int activity_junk_cleaning = 2131558473;
    public static int activity_junk_scan = 2131558474;
    public static int activity_language = 2131558475;
    public static int activity_language_opt = 2131558476;
    public static int activity_main = 2131558477;
    public static int activity_optimize_history = 2131558478;
    public static int activity_optimize_video = 2131558479;
    public static int activity_pending = 2131558480;
    public static int activity_permission_manager = 2131558481;
    public static int activity_photo_organizer = 2131558482;
    public static int activity_photo_organizer_main = 2131558483;
    public static int activity_photo_organizer_result = 2131558484;
    /**
     * IDs follow declaration order, not name order. activity_obsavio, 2131558485, sits after
     * activity_photo_organizer_result, 2131558484, even though its name sorts first, so neither
     * order can be inferred from the other.
     */
    public static int activity_obsavio = 2131558485;
    public static int activity_quickclean = 2131558486;
    public static int activity_recent_apps = 2131558487;
    public static int activity_removeads = 2131558488;
    public static int activity_setting = 2131558489;
    public static int activity_splash = 2131558490;
    public static int activity_stopapp = 2131558491;
    public static int activity_stopapp_guide = 2131558492;
    public static int activity_video_compress = 2131558493;
    public static int activity_video_compress_result = 2131558494;
    public static int activity_web = 2131558495;
    /**
     * Gap: activity_web is 2131558495 and this field is 2131558518. Adding 1 to activity_web gives
     * 2131558496, which no field in this class holds, so passing such a computed value to an
     * inflater names a layout this class does not list.
     */
    public static int dialog_ad_loading = 2131558518;
    public static int dialog_add_widget = 2131558519;
    public static int dialog_all_access = 2131558520;
    public static int dialog_apply_permission = 2131558521;
    public static int dialog_ask = 2131558522;
    public static int dialog_authority = 2131558523;
    public static int dialog_failure_add_widget = 2131558524;
    public static int dialog_file_details = 2131558525;
    public static int dialog_file_exif = 2131558526;
    public static int dialog_file_export = 2131558527;
    public static int dialog_filter_big_file = 2131558528;
    public static int dialog_filter_blur = 2131558529;
    public static int dialog_filter_non_photo = 2131558530;
    public static int dialog_filter_similar = 2131558531;
    public static int dialog_filter_time = 2131558532;
    public static int dialog_optimize_video = 2131558533;
    public static int dialog_quit_app = 2131558534;
    public static int dialog_rating = 2131558535;
    /**
     * When a fragment inflates one of these IDs in onCreateView, it passes false as attachToRoot.
     * If it passed true, the view would already be in the container, and the fragment manager
     * adding it again would throw IllegalStateException because the child already has a parent.
     */
    public static int fragment_antivirus = 2131558536;
    public static int fragment_apps = 2131558537;
    public static int fragment_guide = 2131558538;
    public static int fragment_guide_device_info = 2131558539;
    public static int fragment_guide_done = 2131558540;
    public static int fragment_guide_native_full = 2131558541;
    public static int fragment_guide_pay = 2131558542;
    public static int fragment_guide_pay_old = 2131558543;
    public static int fragment_home = 2131558544;
    public static int fragment_my_home = 2131558545;
    public static int fragment_new_home = 2131558546;
    public static int fragment_per_mgr = 2131558547;
    public static int fragment_special_access = 2131558548;
    public static int fragment_tools = 2131558549;
    /**
     * The item_ fields are plain layout IDs like the rest. Inflated with a parent and attachToRoot
     * false, as RecyclerView adapters do, the root takes its layout params from that parent
     * without being added to it.
     */
    public static int item_app = 2131558550;
    public static int item_app_cleaner = 2131558551;
    public static int item_app_junk = 2131558552;
    public static int item_app_permission_detail = 2131558553;
    public static int item_boost = 2131558554;
    public static int item_clean_child = 2131558555;
    public static int item_clean_group = 2131558556;
    public static int item_clean_task = 2131558557;
    public static int item_comment = 2131558558;
    public static int item_compress_options = 2131558559;
    public static int item_compress_result = 2131558560;
    public static int item_deepcleaner_app = 2131558561;
    public static int item_device_info = 2131558562;
    public static int item_exif_data = 2131558563;
    public static int item_filegroup_item = 2131558564;
    public static int item_filegroup_node = 2131558565;
    public static int item_guide_line = 2131558566;
    public static int item_guide_page = 2131558567;
    public static int item_imagegroup_blur_item = 2131558568;
    public static int item_imagegroup_hidden_item = 2131558569;
    public static int item_imagegroup_item = 2131558570;
    public static int item_imagegroup_resolution_item = 2131558571;
    public static int item_junk_detail = 2131558572;
    public static int item_junk_detail_grid = 2131558573;
    public static int item_language = 2131558574;
    public static int item_language_opt = 2131558575;
    public static int item_optimize_history = 2131558576;
    public static int item_organize_action = 2131558577;
    public static int item_organize_task = 2131558578;
    public static int item_organize_task_album = 2131558579;
    public static int item_organize_task_photo = 2131558580;
    public static int item_per_apps = 2131558581;
    public static int item_obsavio_group = 2131558582;
    public static int item_obsavio_object = 2131558583;
    public static int item_quickclean_group = 2131558584;
    public static int item_quickclean_object = 2131558585;
    public static int item_recent_app = 2131558586;
    public static int item_similargroup_file_item = 2131558587;
    public static int item_similargroup_image_item = 2131558588;
    public static int item_similargroup_node = 2131558589;
    public static int item_stop_app = 2131558590;
    /**
     * Gap: item_stop_app is 2131558590 and layout_app_junk_scan_result is 2131558592, so no field
     * in this class holds 2131558591.
     */
    public static int layout_app_junk_scan_result = 2131558592;
    public static int layout_base_clean_done = 2131558593;
    public static int layout_clean_result = 2131558594;
    public static int layout_deepcleaner_scan_result = 2131558595;
    public static int layout_empty_data = 2131558596;
    public static int layout_finished_organize_task = 2131558597;
    public static int layout_global_scan_view = 2131558598;
    public static int layout_guide_device_info = 2131558599;
    public static int layout_home_cleanup_photo = 2131558600;
    public static int layout_home_optimize_phone = 2131558601;
    public static int layout_home_optimize_photo = 2131558602;
    public static int layout_home_recover = 2131558603;
    public static int layout_home_tab_item = 2131558604;
    public static int layout_junk_cleaning = 2131558605;
    public static int layout_myhome_cleanup = 2131558606;
    public static int layout_myhome_optimize_phone = 2131558607;
    public static int layout_myhome_organize = 2131558608;
    public static int layout_organize_photo = 2131558609;
    public static int layout_organize_tutorial = 2131558610;
    public static int layout_obsavio_result = 2131558611;
    public static int layout_obsavio_scanning = 2131558612;
    public static int layout_quickclean_result = 2131558613;
    public static int layout_quickclean_scanning = 2131558614;
    public static int layout_tip_first_free_memory = 2131558615;
    public static int layout_tool = 2131558616;
    public static int layout_toolkit_percent_view = 2131558617;
    /**
     * RemoteViews(packageName, layoutId) takes these notification layout IDs as they are. The
     * values jump here from 2131558617 to 2131558670, another range that no field covers.
     */
    public static int notification_quick = 2131558670;
    public static int notification_quick_big = 2131558671;
    public static int notification_return = 2131558672;
    public static int notification_return_big = 2131558673;
    /**
     * Jump from notification_return_big, 2131558673, to 2131558685; the values in between are not
     * declared here.
     */
    public static int notification_tip = 2131558685;
    public static int notification_tip_big = 2131558686;
    public static int notification_warning = 2131558687;
    public static int notification_warning_big = 2131558688;
    /**
     * Jump from notification_warning_big, 2131558688, to 2131558713. From here the last block,
     * through widget_main and widget_tools, runs without gaps up to 2131558721.
     */
    public static int view_native_ad = 2131558713;
    public static int view_native_ad_big = 2131558714;
    public static int view_native_ad_full = 2131558715;
    public static int view_native_ad_lang = 2131558716;
    public static int view_native_ad_revert = 2131558717;
    public static int view_rating = 2131558718;
    public static int view_rating_star = 2131558719;
    public static int widget_main = 2131558720;
    public static int widget_tools = 2131558721;

    /**
     * The constructor is private, so no instance can be made. Code reads the fields statically;
     * for example, R$layout.activity_main yields 2131558477.
     */
    private R$layout() {
    }
}
