/*
 * Maps drawable resource names to int IDs, all with type byte 0x08 under package 0x7f, for callers
 * such as ContextCompat.getDrawable or ImageView.setImageResource. Every field is a compile-time
 * int constant, and Java inlines such constants into the classes that read them, so changing a
 * value here without recompiling those readers leaves them holding the old ID. Nothing here holds
 * state or runs code beyond the private constructor.
 */
package com.weldatra.advodroid.firebasemodule;

public final class R$drawable {
    
    /**
     * Private so that no instance can be made; every member is a static constant.
     */
    private R$drawable() {}
    
    /**
     * 0x7f080000 splits as package 0x7f, type 0x08, entry 0x0000, so this first abc_ constant
     * starts the drawable entry count at zero.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080000;
    
    public static final int abc_action_bar_item_background_material = 0x7f080001;
    
    public static final int abc_btn_borderless_material = 0x7f080002;
    
    public static final int abc_btn_check_material = 0x7f080003;
    
    /**
     * Static and animated variants get separate IDs: abc_btn_check_material is entry 0x03 and its
     * _anim form is entry 0x04, so choosing one ID never selects the other.
     */
    public static final int abc_btn_check_material_anim = 0x7f080004;
    
    /**
     * The names ending in _000 and _015 are two separate drawables with consecutive entries 0x05
     * and 0x06, not the bounds of a range to iterate over.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080005;
    
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080006;
    
    public static final int abc_btn_colored_material = 0x7f080007;
    
    public static final int abc_btn_default_mtrl_shape = 0x7f080008;
    
    public static final int abc_btn_radio_material = 0x7f080009;
    
    public static final int abc_btn_radio_material_anim = 0x7f08000a;
    
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08000b;
    
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08000c;
    
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08000d;
    
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08000e;
    
    public static final int abc_cab_background_internal_bg = 0x7f08000f;
    
    public static final int abc_cab_background_top_material = 0x7f080010;
    
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080011;
    
    public static final int abc_control_background_material = 0x7f080012;
    
    public static final int abc_dialog_material_background = 0x7f080013;
    
    public static final int abc_edit_text_material = 0x7f080014;
    
    public static final int abc_ic_ab_back_material = 0x7f080015;
    
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080016;
    
    public static final int abc_ic_clear_material = 0x7f080017;
    
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080018;
    
    public static final int abc_ic_go_search_api_material = 0x7f080019;
    
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001a;
    
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08001b;
    
    public static final int abc_ic_menu_overflow_material = 0x7f08001c;
    
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08001d;
    
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08001e;
    
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08001f;
    
    public static final int abc_ic_search_api_material = 0x7f080020;
    
    public static final int abc_ic_voice_search_api_material = 0x7f080021;
    
    public static final int abc_item_background_holo_dark = 0x7f080022;
    
    public static final int abc_item_background_holo_light = 0x7f080023;
    
    public static final int abc_list_divider_material = 0x7f080024;
    
    public static final int abc_list_divider_mtrl_alpha = 0x7f080025;
    
    public static final int abc_list_focused_holo = 0x7f080026;
    
    public static final int abc_list_longpressed_holo = 0x7f080027;
    
    /**
     * Dark and light pairs sit on adjacent entries, here 0x28 and 0x29, but nothing in the class
     * ties them together, so look each one up by its own name rather than by offset.
     */
    public static final int abc_list_pressed_holo_dark = 0x7f080028;
    
    public static final int abc_list_pressed_holo_light = 0x7f080029;
    
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f08002a;
    
    public static final int abc_list_selector_background_transition_holo_light = 0x7f08002b;
    
    public static final int abc_list_selector_disabled_holo_dark = 0x7f08002c;
    
    public static final int abc_list_selector_disabled_holo_light = 0x7f08002d;
    
    public static final int abc_list_selector_holo_dark = 0x7f08002e;
    
    public static final int abc_list_selector_holo_light = 0x7f08002f;
    
    /**
     * Names ending in _mult or _alpha are still plain drawable IDs; a lookup uses only the int
     * value, so the suffix does not change how it is resolved.
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080030;
    
    public static final int abc_popup_background_mtrl_mult = 0x7f080031;
    
    public static final int abc_ratingbar_indicator_material = 0x7f080032;
    
    public static final int abc_ratingbar_material = 0x7f080033;
    
    public static final int abc_ratingbar_small_material = 0x7f080034;
    
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080035;
    
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080036;
    
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080037;
    
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080038;
    
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080039;
    
    public static final int abc_seekbar_thumb_material = 0x7f08003a;
    
    public static final int abc_seekbar_tick_mark_material = 0x7f08003b;
    
    public static final int abc_seekbar_track_material = 0x7f08003c;
    
    public static final int abc_spinner_mtrl_am_alpha = 0x7f08003d;
    
    public static final int abc_spinner_textfield_background_material = 0x7f08003e;
    
    /**
     * abc_star_black_48dp at entry 0x3f and abc_star_half_black_48dp at 0x40 are two independent
     * IDs; code needing both must reference both constants.
     */
    public static final int abc_star_black_48dp = 0x7f08003f;
    
    public static final int abc_star_half_black_48dp = 0x7f080040;
    
    public static final int abc_switch_thumb_material = 0x7f080041;
    
    public static final int abc_switch_track_mtrl_alpha = 0x7f080042;
    
    public static final int abc_tab_indicator_material = 0x7f080043;
    
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080044;
    
    public static final int abc_text_cursor_material = 0x7f080045;
    
    public static final int abc_text_select_handle_left_mtrl = 0x7f080046;
    
    public static final int abc_text_select_handle_middle_mtrl = 0x7f080047;
    
    public static final int abc_text_select_handle_right_mtrl = 0x7f080048;
    
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080049;
    
    public static final int abc_textfield_default_mtrl_alpha = 0x7f08004a;
    
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08004b;
    
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08004c;
    
    public static final int abc_textfield_search_material = 0x7f08004d;
    
    public static final int abc_vector_test = 0x7f08004e;
    
    /**
     * IDs rise in name order but with gaps: abc_vector_test is entry 0x4e and this one is 0x75, a
     * jump of 0x27 or 39, so code must not index drawables by adding to an earlier ID.
     */
    public static final int avd_hide_password = 0x7f080075;
    
    public static final int avd_show_password = 0x7f080076;
    
    /**
     * The checkbox and radio groups each give four IDs, two for the resting states and two for the
     * transitions between them, such as 0x7f080086 for checked to unchecked.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f080085;
    
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080086;
    
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080087;
    
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080088;
    
    public static final int btn_radio_off_mtrl = 0x7f08008e;
    
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08008f;
    
    public static final int btn_radio_on_mtrl = 0x7f080090;
    
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080091;
    
    /**
     * common_ IDs run from 0x9a to 0xac with no gap, nineteen constants: common_full_open_on_phone
     * and then eighteen common_google_signin_btn_ variants.
     */
    public static final int common_full_open_on_phone = 0x7f08009a;
    
    /**
     * The icon and text groups have nine IDs each: dark and light, each with plain, focused,
     * normal and normal_background, plus one disabled.
     */
    public static final int common_google_signin_btn_icon_dark = 0x7f08009b;
    
    public static final int common_google_signin_btn_icon_dark_focused = 0x7f08009c;
    
    public static final int common_google_signin_btn_icon_dark_normal = 0x7f08009d;
    
    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f08009e;
    
    public static final int common_google_signin_btn_icon_disabled = 0x7f08009f;
    
    public static final int common_google_signin_btn_icon_light = 0x7f0800a0;
    
    public static final int common_google_signin_btn_icon_light_focused = 0x7f0800a1;
    
    public static final int common_google_signin_btn_icon_light_normal = 0x7f0800a2;
    
    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0800a3;
    
    public static final int common_google_signin_btn_text_dark = 0x7f0800a4;
    
    public static final int common_google_signin_btn_text_dark_focused = 0x7f0800a5;
    
    public static final int common_google_signin_btn_text_dark_normal = 0x7f0800a6;
    
    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0800a7;
    
    public static final int common_google_signin_btn_text_disabled = 0x7f0800a8;
    
    public static final int common_google_signin_btn_text_light = 0x7f0800a9;
    
    public static final int common_google_signin_btn_text_light_focused = 0x7f0800aa;
    
    public static final int common_google_signin_btn_text_light_normal = 0x7f0800ab;
    
    public static final int common_google_signin_btn_text_light_normal_background = 0x7f0800ac;
    
    /**
     * design_ IDs 0xb0 to 0xb4 cover five drawables; design_ic_visibility and
     * design_ic_visibility_off are separate IDs, so showing the other state means loading the
     * other constant.
     */
    public static final int design_fab_background = 0x7f0800b0;
    
    public static final int design_ic_visibility = 0x7f0800b1;
    
    public static final int design_ic_visibility_off = 0x7f0800b2;
    
    public static final int design_password_eye = 0x7f0800b3;
    
    public static final int design_snackbar_background = 0x7f0800b4;
    
    public static final int googleg_disabled_color_18 = 0x7f080117;
    
    public static final int googleg_standard_color_18 = 0x7f080118;
    
    public static final int ic_clock_black_24dp = 0x7f080142;
    
    public static final int ic_keyboard_black_24dp = 0x7f080158;
    
    public static final int ic_m3_chip_check = 0x7f08015d;
    
    public static final int ic_m3_chip_checked_circle = 0x7f08015e;
    
    /**
     * The ic_m3_ and ic_mtrl_ chip icons are distinct entries, 0x15d to 0x15e and 0x160 to 0x163,
     * and no constant maps one family to the other.
     */
    public static final int ic_mtrl_checked_circle = 0x7f080160;
    
    public static final int ic_mtrl_chip_checked_black = 0x7f080161;
    
    public static final int ic_mtrl_chip_checked_circle = 0x7f080162;
    
    public static final int ic_mtrl_chip_close_circle = 0x7f080163;
    
    /**
     * The m3_ block from 0x1bd to 0x1c4 runs straight into the material_ block from 0x1c5 to
     * 0x1ce, while mtrl_dialog_background at 0x1d0 skips 0x1cf.
     */
    public static final int m3_appbar_background = 0x7f0801bd;
    
    public static final int m3_popupmenu_background_overlay = 0x7f0801be;
    
    public static final int m3_radiobutton_ripple = 0x7f0801bf;
    
    public static final int m3_selection_control_ripple = 0x7f0801c0;
    
    public static final int m3_tabs_background = 0x7f0801c1;
    
    public static final int m3_tabs_line_indicator = 0x7f0801c2;
    
    public static final int m3_tabs_rounded_line_indicator = 0x7f0801c3;
    
    public static final int m3_tabs_transparent_background = 0x7f0801c4;
    
    public static final int material_cursor_drawable = 0x7f0801c5;
    
    public static final int material_ic_calendar_black_24dp = 0x7f0801c6;
    
    public static final int material_ic_clear_black_24dp = 0x7f0801c7;
    
    public static final int material_ic_edit_black_24dp = 0x7f0801c8;
    
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0801c9;
    
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0801ca;
    
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0801cb;
    
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0801cc;
    
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0801cd;
    
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0801ce;
    
    public static final int mtrl_dialog_background = 0x7f0801d0;
    
    public static final int mtrl_dropdown_arrow = 0x7f0801d1;
    
    public static final int mtrl_ic_arrow_drop_down = 0x7f0801d2;
    
    public static final int mtrl_ic_arrow_drop_up = 0x7f0801d3;
    
    public static final int mtrl_ic_cancel = 0x7f0801d4;
    
    public static final int mtrl_ic_error = 0x7f0801d5;
    
    public static final int mtrl_navigation_bar_item_background = 0x7f0801d6;
    
    public static final int mtrl_popupmenu_background = 0x7f0801d7;
    
    public static final int mtrl_popupmenu_background_overlay = 0x7f0801d8;
    
    public static final int mtrl_tabs_default_indicator = 0x7f0801d9;
    
    /**
     * navigation_empty_icon is 0x1e1 and notification_action_background is 0x1e2, but
     * notification_bg follows at 0x1e4, so ID differences cannot be used to count or find
     * neighboring constants.
     */
    public static final int navigation_empty_icon = 0x7f0801e1;
    
    public static final int notification_action_background = 0x7f0801e2;
    
    /**
     * notification_bg is 0x1e4 and its _low and _normal variants follow at 0x1e5 to 0x1e9; the
     * base ID and each variant resolve independently.
     */
    public static final int notification_bg = 0x7f0801e4;
    
    public static final int notification_bg_low = 0x7f0801e5;
    
    public static final int notification_bg_low_normal = 0x7f0801e6;
    
    public static final int notification_bg_low_pressed = 0x7f0801e7;
    
    public static final int notification_bg_normal = 0x7f0801e8;
    
    public static final int notification_bg_normal_pressed = 0x7f0801e9;
    
    public static final int notification_icon_background = 0x7f0801ed;
    
    public static final int notification_template_icon_bg = 0x7f0801ee;
    
    public static final int notification_template_icon_low_bg = 0x7f0801ef;
    
    public static final int notification_tile_bg = 0x7f0801f0;
    
    public static final int notify_panel_notification_icon_bg = 0x7f0801f1;
    
    /**
     * test_custom_background at 0x21e and test_level_drawable at 0x21f are ordinary constants; the
     * test_ prefix gives them no special handling in this class.
     */
    public static final int test_custom_background = 0x7f08021e;
    
    public static final int test_level_drawable = 0x7f08021f;
    
    public static final int tooltip_frame_dark = 0x7f080220;
    
    /**
     * tooltip_frame_light at 0x7f080221 is the highest ID here; any value must match the resource
     * table the app is packaged with, since looking up an ID that has no entry throws
     * Resources.NotFoundException at run time.
     */
    public static final int tooltip_frame_light = 0x7f080221;
}
