/*
 * Holds the integer identifiers of named drawable resources as public static final int fields, one
 * field per name, in a final class that cannot be instantiated. Most fields have a constant
 * initializer, so their values are compile-time constants. The eleven fields declared after
 * tooltip_frame_light are blank finals that the static block fills in when the class is
 * initialized. Values range from 2131165225 to 2131165457, the static-block values fall into gaps
 * in the first group's numbering, and no two fields share a value.
 */
package com.google.android.material;

/**
 * Only static members and a private constructor, so the class works purely as a namespace: callers
 * read a field such as R$drawable.abc_btn_check_material instead of creating an object.
 */
public final class R$drawable {

    /**
     * This initializer is a constant expression, so javac copies 2131165225 into every class that
     * reads the field. A caller compiled against one value keeps it until that caller is
     * recompiled, even if the number here changes.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165225;

    public static final int abc_action_bar_item_background_material = 2131165226;

    public static final int abc_btn_borderless_material = 2131165227;

    public static final int abc_btn_check_material = 2131165228;

    public static final int abc_btn_check_material_anim = 2131165229;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131165230;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131165231;

    public static final int abc_btn_colored_material = 2131165232;

    public static final int abc_btn_default_mtrl_shape = 2131165233;

    public static final int abc_btn_radio_material = 2131165234;

    public static final int abc_btn_radio_material_anim = 2131165235;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165236;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165237;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165238;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165239;

    public static final int abc_cab_background_internal_bg = 2131165240;

    public static final int abc_cab_background_top_material = 2131165241;

    public static final int abc_cab_background_top_mtrl_alpha = 2131165242;

    public static final int abc_control_background_material = 2131165243;

    public static final int abc_dialog_material_background = 2131165244;

    public static final int abc_edit_text_material = 2131165245;

    public static final int abc_ic_ab_back_material = 2131165246;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165247;

    public static final int abc_ic_clear_material = 2131165248;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165249;

    public static final int abc_ic_go_search_api_material = 2131165250;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165251;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165252;

    public static final int abc_ic_menu_overflow_material = 2131165253;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165254;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165255;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131165256;

    public static final int abc_ic_search_api_material = 2131165257;

    public static final int abc_ic_voice_search_api_material = 2131165258;

    public static final int abc_item_background_holo_dark = 2131165259;

    public static final int abc_item_background_holo_light = 2131165260;

    public static final int abc_list_divider_material = 2131165261;

    public static final int abc_list_divider_mtrl_alpha = 2131165262;

    public static final int abc_list_focused_holo = 2131165263;

    public static final int abc_list_longpressed_holo = 2131165264;

    public static final int abc_list_pressed_holo_dark = 2131165265;

    public static final int abc_list_pressed_holo_light = 2131165266;

    public static final int abc_list_selector_background_transition_holo_dark = 2131165267;

    public static final int abc_list_selector_background_transition_holo_light = 2131165268;

    public static final int abc_list_selector_disabled_holo_dark = 2131165269;

    public static final int abc_list_selector_disabled_holo_light = 2131165270;

    public static final int abc_list_selector_holo_dark = 2131165271;

    public static final int abc_list_selector_holo_light = 2131165272;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165273;

    public static final int abc_popup_background_mtrl_mult = 2131165274;

    public static final int abc_ratingbar_indicator_material = 2131165275;

    public static final int abc_ratingbar_material = 2131165276;

    public static final int abc_ratingbar_small_material = 2131165277;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165278;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165279;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165280;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131165281;

    public static final int abc_scrubber_track_mtrl_alpha = 2131165282;

    public static final int abc_seekbar_thumb_material = 2131165283;

    public static final int abc_seekbar_tick_mark_material = 2131165284;

    public static final int abc_seekbar_track_material = 2131165285;

    public static final int abc_spinner_mtrl_am_alpha = 2131165286;

    public static final int abc_spinner_textfield_background_material = 2131165287;

    public static final int abc_star_black_48dp = 2131165288;

    public static final int abc_star_half_black_48dp = 2131165289;

    public static final int abc_switch_thumb_material = 2131165290;

    public static final int abc_switch_track_mtrl_alpha = 2131165291;

    public static final int abc_tab_indicator_material = 2131165292;

    public static final int abc_tab_indicator_mtrl_alpha = 2131165293;

    public static final int abc_text_cursor_material = 2131165294;

    public static final int abc_text_select_handle_left_mtrl = 2131165295;

    public static final int abc_text_select_handle_middle_mtrl = 2131165296;

    public static final int abc_text_select_handle_right_mtrl = 2131165297;

    public static final int abc_textfield_activated_mtrl_alpha = 2131165298;

    public static final int abc_textfield_default_mtrl_alpha = 2131165299;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165300;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131165301;

    public static final int abc_textfield_search_material = 2131165302;

    /**
     * abc_vector_test ends an unbroken run of 79 values, 2131165225 through 2131165303, one per
     * field in declaration order. The next field starts at 2131165306, so no field in this class
     * holds 2131165304 or 2131165305.
     */
    public static final int abc_vector_test = 2131165303;

    /**
     * The avd_ and btn_ fields continue in steps of one, without a break, from 2131165306 to
     * 2131165315.
     */
    public static final int avd_hide_password = 2131165306;

    public static final int avd_show_password = 2131165307;

    public static final int btn_checkbox_checked_mtrl = 2131165308;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165309;

    public static final int btn_checkbox_unchecked_mtrl = 2131165310;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165311;

    public static final int btn_radio_off_mtrl = 2131165312;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131165313;

    public static final int btn_radio_on_mtrl = 2131165314;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131165315;

    /**
     * After 2131165315 the values jump to 2131165336. The design_ fields here take 2131165336 to
     * 2131165338 and 2131165340, and the static block assigns the skipped 2131165339 to
     * design_password_eye.
     */
    public static final int design_fab_background = 2131165336;

    public static final int design_ic_visibility = 2131165337;

    public static final int design_ic_visibility_off = 2131165338;

    public static final int design_snackbar_background = 2131165340;

    /**
     * The ic_ fields are not consecutive: 2131165356, 2131165357 and 2131165360 come before an
     * unbroken run from 2131165365 to 2131165371. ic_arrow_back_black_24 (2131165346) and
     * ic_search_black_24 (2131165375) fall numerically before and after this group but are set in
     * the static block.
     */
    public static final int ic_clear_black_24 = 2131165356;

    public static final int ic_clock_black_24dp = 2131165357;

    public static final int ic_keyboard_black_24dp = 2131165360;

    public static final int ic_m3_chip_check = 2131165365;

    public static final int ic_m3_chip_checked_circle = 2131165366;

    public static final int ic_m3_chip_close = 2131165367;

    public static final int ic_mtrl_checked_circle = 2131165368;

    public static final int ic_mtrl_chip_checked_black = 2131165369;

    public static final int ic_mtrl_chip_checked_circle = 2131165370;

    public static final int ic_mtrl_chip_close_circle = 2131165371;

    /**
     * The m3_ fields take the unbroken run 2131165379 to 2131165389, one per field in declaration
     * order.
     */
    public static final int m3_avd_hide_password = 2131165379;

    public static final int m3_avd_show_password = 2131165380;

    public static final int m3_bottom_sheet_drag_handle = 2131165381;

    public static final int m3_password_eye = 2131165382;

    public static final int m3_popupmenu_background_overlay = 2131165383;

    public static final int m3_radiobutton_ripple = 2131165384;

    public static final int m3_selection_control_ripple = 2131165385;

    public static final int m3_tabs_background = 2131165386;

    public static final int m3_tabs_line_indicator = 2131165387;

    public static final int m3_tabs_rounded_line_indicator = 2131165388;

    public static final int m3_tabs_transparent_background = 2131165389;

    /**
     * These values interleave with the static block: material_cursor_drawable is 2131165390, the
     * calendar icon takes 2131165391, material_ic_clear_black_24dp 2131165392, and the edit icon
     * 2131165393. The arrow fields that follow fill 2131165394 to 2131165399.
     */
    public static final int material_cursor_drawable = 2131165390;

    public static final int material_ic_clear_black_24dp = 2131165392;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165394;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131165395;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131165396;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165397;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131165398;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131165399;

    /**
     * The three static-block mtrl_checkbox_button fields hold 2131165401 to 2131165403, so the
     * next declared field resumes at 2131165404.
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131165400;

    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131165404;

    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131165405;

    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131165406;

    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131165407;

    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131165408;

    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131165409;

    /**
     * This field and mtrl_checkbox_button_checked_unchecked (2131165402 in the static block)
     * differ only in word order but are separate identifiers with distinct values.
     */
    public static final int mtrl_checkbox_button_unchecked_checked = 2131165410;

    public static final int mtrl_dialog_background = 2131165411;

    /**
     * The values 2131165412 and 2131165415, missing around these fields, belong to
     * mtrl_dropdown_arrow and mtrl_ic_cancel in the static block.
     */
    public static final int mtrl_ic_arrow_drop_down = 2131165413;

    public static final int mtrl_ic_arrow_drop_up = 2131165414;

    public static final int mtrl_ic_check_mark = 2131165416;

    public static final int mtrl_ic_checkbox_checked = 2131165417;

    public static final int mtrl_ic_checkbox_unchecked = 2131165418;

    public static final int mtrl_ic_error = 2131165419;

    public static final int mtrl_ic_indeterminate = 2131165420;

    public static final int mtrl_navigation_bar_item_background = 2131165421;

    public static final int mtrl_popupmenu_background = 2131165422;

    public static final int mtrl_popupmenu_background_overlay = 2131165423;

    /**
     * The ten mtrl_switch_thumb fields take 2131165424 to 2131165433 in declaration order. The two
     * track fields and the tab indicator continue the run to 2131165436.
     */
    public static final int mtrl_switch_thumb = 2131165424;

    public static final int mtrl_switch_thumb_checked = 2131165425;

    public static final int mtrl_switch_thumb_checked_pressed = 2131165426;

    public static final int mtrl_switch_thumb_checked_unchecked = 2131165427;

    public static final int mtrl_switch_thumb_pressed = 2131165428;

    public static final int mtrl_switch_thumb_pressed_checked = 2131165429;

    public static final int mtrl_switch_thumb_pressed_unchecked = 2131165430;

    public static final int mtrl_switch_thumb_unchecked = 2131165431;

    public static final int mtrl_switch_thumb_unchecked_checked = 2131165432;

    public static final int mtrl_switch_thumb_unchecked_pressed = 2131165433;

    public static final int mtrl_switch_track = 2131165434;

    public static final int mtrl_switch_track_decoration = 2131165435;

    public static final int mtrl_tabs_default_indicator = 2131165436;

    /**
     * The notification fields start at 2131165438, one past navigation_empty_icon's 2131165437
     * from the static block, and run to 2131165445. No field holds 2131165446, and the template
     * and panel fields continue from 2131165447 to 2131165450.
     */
    public static final int notification_action_background = 2131165438;

    public static final int notification_bg = 2131165439;

    public static final int notification_bg_low = 2131165440;

    public static final int notification_bg_low_normal = 2131165441;

    public static final int notification_bg_low_pressed = 2131165442;

    public static final int notification_bg_normal = 2131165443;

    public static final int notification_bg_normal_pressed = 2131165444;

    public static final int notification_icon_background = 2131165445;

    public static final int notification_template_icon_bg = 2131165447;

    public static final int notification_template_icon_low_bg = 2131165448;

    public static final int notification_tile_bg = 2131165449;

    public static final int notify_panel_notification_icon_bg = 2131165450;

    /**
     * Values jump here from 2131165450 to 2131165455. The two tooltip fields below end the class
     * at 2131165456 and 2131165457, the highest value in it.
     */
    public static final int test_level_drawable = 2131165455;

    public static final int tooltip_frame_dark = 2131165456;

    public static final int tooltip_frame_light = 2131165457;

    /**
     * These blank finals have no initializer, so Java requires the static block to assign each one
     * exactly once. Removing an assignment there, or adding a second one, stops compilation.
     */
    public static final int design_password_eye;

    public static final int ic_arrow_back_black_24;

    public static final int ic_search_black_24;

    public static final int material_ic_calendar_black_24dp;

    public static final int material_ic_edit_black_24dp;

    public static final int mtrl_checkbox_button;

    public static final int mtrl_checkbox_button_checked_unchecked;

    public static final int mtrl_checkbox_button_icon;

    public static final int mtrl_dropdown_arrow;

    public static final int mtrl_ic_cancel;

    public static final int navigation_empty_icon;

    // Assigned at class initialization, so these are not compile-time constants
    static {
        // These values are read from this class at run time rather than inlined, so the first such
        // read triggers the class's initialization. They also cannot be used as switch case labels
        // or annotation values, because both require constant expressions.
        design_password_eye = 2131165339;
        ic_arrow_back_black_24 = 2131165346;
        ic_search_black_24 = 2131165375;
        material_ic_calendar_black_24dp = 2131165391;
        material_ic_edit_black_24dp = 2131165393;
        mtrl_checkbox_button = 2131165401;
        mtrl_checkbox_button_checked_unchecked = 2131165402;
        mtrl_checkbox_button_icon = 2131165403;
        mtrl_dropdown_arrow = 2131165412;
        mtrl_ic_cancel = 2131165415;
        navigation_empty_icon = 2131165437;
    }

    /**
     * Private and empty, so no instance can be created from outside the class; no instance is
     * needed because every member is static.
     */
    private R$drawable() {
    }
}
