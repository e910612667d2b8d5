/*
 * Maps each drawable name to its own int constant, which other code reads as R$drawable.<name>
 * wherever an Android API takes a drawable resource id. There are no methods and no mutable state:
 * every member is a public static final int set to a literal, so each is a compile-time constant
 * that Java writes into any class reading it, and a changed value reaches those readers only when
 * they are rebuilt. The values run from 0x7f080007 to 0x7f080088 with no gaps and no repeats. They
 * rise by one per field in the ASCII order of the field names.
 */
package com.example.a14409.wellenix;

/**
 * Final and holding only static constants, so nothing can extend it, no object of it carries data,
 * and reading a field needs no instance.
 */
public final class R$drawable {
    /**
     * First entry, 0x7f080007. A field's place in the run is its value minus this one, so
     * abc_vector_test at 0x7f080059 is 0x52 = 82 places further on.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
    public static final int abc_action_bar_item_background_material = 0x7f080008;
    public static final int abc_btn_borderless_material = 0x7f080009;
    public static final int abc_btn_check_material = 0x7f08000a;
    /**
     * abc_btn_check_to_on_mtrl_000 and _015 sit next to each other with consecutive values because
     * their names differ only in the trailing digits, where '0' sorts before '1'.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000b;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000c;
    public static final int abc_btn_colored_material = 0x7f08000d;
    public static final int abc_btn_default_mtrl_shape = 0x7f08000e;
    public static final int abc_btn_radio_material = 0x7f08000f;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080010;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080011;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080012;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080013;
    public static final int abc_cab_background_internal_bg = 0x7f080014;
    public static final int abc_cab_background_top_material = 0x7f080015;
    /**
     * abc_cab_background_top_material comes just before ..._top_mtrl_alpha because, at the first
     * letter where they differ, 'a' sorts before 't'.
     */
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080016;
    public static final int abc_control_background_material = 0x7f080017;
    public static final int abc_dialog_material_background = 0x7f080018;
    public static final int abc_edit_text_material = 0x7f080019;
    public static final int abc_ic_ab_back_material = 0x7f08001a;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001b;
    public static final int abc_ic_clear_material = 0x7f08001c;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001d;
    public static final int abc_ic_go_search_api_material = 0x7f08001e;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001f;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080020;
    public static final int abc_ic_menu_overflow_material = 0x7f080021;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080022;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080023;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080024;
    public static final int abc_ic_search_api_material = 0x7f080025;
    public static final int abc_ic_star_black_16dp = 0x7f080026;
    public static final int abc_ic_star_black_36dp = 0x7f080027;
    public static final int abc_ic_star_black_48dp = 0x7f080028;
    public static final int abc_ic_star_half_black_16dp = 0x7f080029;
    public static final int abc_ic_star_half_black_36dp = 0x7f08002a;
    public static final int abc_ic_star_half_black_48dp = 0x7f08002b;
    public static final int abc_ic_voice_search_api_material = 0x7f08002c;
    /**
     * abc_item_background_holo_dark follows every abc_ic_ name: after the shared prefix abc_i, 'c'
     * sorts before 't'. It still comes before abc_list_ because 'i' sorts before 'l'.
     */
    public static final int abc_item_background_holo_dark = 0x7f08002d;
    public static final int abc_item_background_holo_light = 0x7f08002e;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08002f;
    public static final int abc_list_focused_holo = 0x7f080030;
    public static final int abc_list_longpressed_holo = 0x7f080031;
    public static final int abc_list_pressed_holo_dark = 0x7f080032;
    public static final int abc_list_pressed_holo_light = 0x7f080033;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080034;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080035;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080036;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080037;
    public static final int abc_list_selector_holo_dark = 0x7f080038;
    public static final int abc_list_selector_holo_light = 0x7f080039;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003a;
    public static final int abc_popup_background_mtrl_mult = 0x7f08003b;
    public static final int abc_ratingbar_indicator_material = 0x7f08003c;
    public static final int abc_ratingbar_material = 0x7f08003d;
    public static final int abc_ratingbar_small_material = 0x7f08003e;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003f;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080040;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080041;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080042;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080043;
    public static final int abc_seekbar_thumb_material = 0x7f080044;
    public static final int abc_seekbar_tick_mark_material = 0x7f080045;
    public static final int abc_seekbar_track_material = 0x7f080046;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080047;
    public static final int abc_spinner_textfield_background_material = 0x7f080048;
    public static final int abc_switch_thumb_material = 0x7f080049;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08004a;
    public static final int abc_tab_indicator_material = 0x7f08004b;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004c;
    /**
     * abc_text_cursor_material and the abc_text_select_ entries come before the abc_textfield_
     * entries because '_' (95) sorts before 'f' (102), even though the textfield names read as the
     * shorter word.
     */
    public static final int abc_text_cursor_material = 0x7f08004d;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08004e;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f08004f;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080050;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080051;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080052;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f080053;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080054;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080055;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080056;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080057;
    public static final int abc_textfield_search_material = 0x7f080058;
    public static final int abc_vector_test = 0x7f080059;
    /**
     * arrow is the first name without the abc_ prefix. At 0x7f08005a it is 0x53 = 83 places after
     * the first entry, so 83 abc_ constants precede it.
     */
    public static final int arrow = 0x7f08005a;
    public static final int avd_hide_password = 0x7f08005b;
    public static final int avd_show_password = 0x7f08005c;
    public static final int bg_common_press = 0x7f08005d;
    public static final int bg_keyboardview = 0x7f08005e;
    public static final int bg_keyboardview_yes = 0x7f08005f;
    public static final int bg_ripple = 0x7f080060;
    public static final int design_bottom_navigation_item_background = 0x7f080061;
    public static final int design_fab_background = 0x7f080062;
    public static final int design_ic_visibility = 0x7f080063;
    public static final int design_ic_visibility_off = 0x7f080064;
    public static final int design_password_eye = 0x7f080065;
    public static final int design_snackbar_background = 0x7f080066;
    public static final int dialog_loading_bg = 0x7f080067;
    public static final int divider_horizontal = 0x7f080068;
    public static final int drop_down_shadow = 0x7f080069;
    public static final int edit_bg = 0x7f08006a;
    public static final int ic_arrow_drop_down_black_24dp = 0x7f08006b;
    public static final int ic_launcher_background = 0x7f08006c;
    public static final int ic_launcher_foreground = 0x7f08006d;
    public static final int ic_pop_black_24dp = 0x7f08006e;
    public static final int img_keyboard_normal = 0x7f08006f;
    public static final int img_keyboard_pressed = 0x7f080070;
    public static final int navigation_empty_icon = 0x7f080071;
    public static final int notification_action_background = 0x7f080072;
    public static final int notification_bg = 0x7f080073;
    public static final int notification_bg_low = 0x7f080074;
    /**
     * notification_bg_low_normal follows notification_bg_low directly: a name always comes before
     * the longer names that begin with it.
     */
    public static final int notification_bg_low_normal = 0x7f080075;
    public static final int notification_bg_low_pressed = 0x7f080076;
    public static final int notification_bg_normal = 0x7f080077;
    public static final int notification_bg_normal_pressed = 0x7f080078;
    public static final int notification_icon_background = 0x7f080079;
    public static final int notification_template_icon_bg = 0x7f08007a;
    public static final int notification_template_icon_low_bg = 0x7f08007b;
    public static final int notification_tile_bg = 0x7f08007c;
    public static final int notify_panel_notification_icon_bg = 0x7f08007d;
    public static final int popupwindow_shape = 0x7f08007e;
    public static final int ripple_bg = 0x7f08007f;
    /**
     * ripple_bg2, at 0x7f080080, comes before ripple_bg_drawable and ripple_bg_text because '2'
     * (50) sorts before '_' (95).
     */
    public static final int ripple_bg2 = 0x7f080080;
    public static final int ripple_bg_drawable = 0x7f080081;
    public static final int ripple_bg_text = 0x7f080082;
    public static final int selector = 0x7f080083;
    public static final int shape_corner_up = 0x7f080084;
    /**
     * shape_white_circle follows shape_corner_up because 'c' sorts before 'w'. Both values are one
     * step apart, like every neighbouring pair here.
     */
    public static final int shape_white_circle = 0x7f080085;
    public static final int spinner_drawable = 0x7f080086;
    public static final int tooltip_frame_dark = 0x7f080087;
    /**
     * Last entry, 0x7f080088. That is 0x88 − 0x07 = 129 steps from the first, so the class holds
     * 130 constants, which matches one value per field with none skipped.
     */
    public static final int tooltip_frame_light = 0x7f080088;
}
