/*
 * Maps layout names to integer identifiers, one public static field per layout, so other code can
 * refer to a layout by field name instead of by a raw number. The class holds no state beyond
 * these fields and has no behavior.
 */
package com.gyf.immersionbar.components;

public final class R$layout {

    /**
     * The private constructor stops the class from being instantiated, so the fields can only be
     * read through the class itself.
     */
    private R$layout() {
    }

    /**
     * The fields are static but not final, so Java does not inline them into callers as
     * compile-time constants, and any code in the program can reassign them.
     */
    public static int abc_action_bar_title_item = 0x7f0d0011;
    public static int abc_action_bar_up_container = 0x7f0d0012;
    public static int abc_action_menu_item_layout = 0x7f0d0013;
    public static int abc_action_menu_layout = 0x7f0d0014;
    public static int abc_action_mode_bar = 0x7f0d0015;
    public static int abc_action_mode_close_item_material = 0x7f0d0016;
    public static int abc_activity_chooser_view = 0x7f0d0017;
    public static int abc_activity_chooser_view_list_item = 0x7f0d0018;
    public static int abc_alert_dialog_button_bar_material = 0x7f0d0019;
    public static int abc_alert_dialog_material = 0x7f0d001a;
    public static int abc_alert_dialog_title_material = 0x7f0d001b;
    public static int abc_cascading_menu_item_layout = 0x7f0d001c;
    public static int abc_dialog_title_material = 0x7f0d001d;
    public static int abc_expanded_menu_layout = 0x7f0d001e;
    public static int abc_list_menu_item_checkbox = 0x7f0d001f;
    public static int abc_list_menu_item_icon = 0x7f0d0020;
    public static int abc_list_menu_item_layout = 0x7f0d0021;
    public static int abc_list_menu_item_radio = 0x7f0d0022;
    public static int abc_popup_menu_header_item_layout = 0x7f0d0023;
    public static int abc_popup_menu_item_layout = 0x7f0d0024;
    public static int abc_screen_content_include = 0x7f0d0025;
    public static int abc_screen_simple = 0x7f0d0026;
    public static int abc_screen_simple_overlay_action_mode = 0x7f0d0027;
    public static int abc_screen_toolbar = 0x7f0d0028;
    public static int abc_search_dropdown_item_icons_2line = 0x7f0d0029;
    public static int abc_search_view = 0x7f0d002a;
    public static int abc_select_dialog_material = 0x7f0d002b;
    public static int abc_tooltip = 0x7f0d002c;
    /**
     * The values rise with field order but are not contiguous: abc_tooltip is 0x7f0d002c and
     * custom_dialog jumps to 0x7f0d0066. A layout's identifier must therefore come from its own
     * field, never from an offset added to a neighbouring field.
     */
    public static int custom_dialog = 0x7f0d0066;
    public static int notification_action = 0x7f0d010a;
    public static int notification_action_tombstone = 0x7f0d010b;
    public static int notification_template_custom_big = 0x7f0d0116;
    public static int notification_template_icon_group = 0x7f0d0117;
    public static int notification_template_part_chronometer = 0x7f0d011b;
    public static int notification_template_part_time = 0x7f0d011c;
    public static int select_dialog_item_material = 0x7f0d0123;
    public static int select_dialog_multichoice_material = 0x7f0d0124;
    public static int select_dialog_singlechoice_material = 0x7f0d0125;
    /**
     * The last field ends a series that runs from 0x7f0d0011 to 0x7f0d0127, and every value in it
     * is distinct.
     */
    public static int support_simple_spinner_dropdown_item = 0x7f0d0127;
}
