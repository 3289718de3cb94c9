/*
 * Holds drawable resource ids as public static final int constants, one per name, for other code
 * to pass wherever a drawable id is expected. The class has no methods or state. Every value is a
 * compile-time constant, so Java copies it into each class that reads it, and a changed value only
 * takes effect once those classes are recompiled. The first block is written in hex and the rest
 * in decimal, but every value falls between 0x7f070006 and 0x7f070106, and no two constants share
 * a value.
 */
package app.resources;

/**
 * Available resources in the apps 'res' folder for drawables.
 */
public final class DrawableIds {
	
	/**
	 * Hex entries run in ascending order down to tooltip_frame_light. The decimal block below
	 * draws from the same range, so checking a new value for uniqueness means comparing it against
	 * both blocks.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
	public static final int abc_action_bar_item_background_material = 0x7f070007;
	public static final int abc_btn_default_mtrl_shape = 0x7f07000e;
	public static final int abc_dialog_material_background = 0x7f070019;
	public static final int abc_ic_ab_back_material = 0x7f07001b;
	public static final int abc_ic_clear_material = 0x7f07001d;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;
	public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;
	public static final int abc_ic_menu_overflow_material = 0x7f070022;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;
	public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070025;
	public static final int abc_ic_search_api_material = 0x7f070026;
	public static final int abc_list_divider_material = 0x7f070030;
	public static final int abc_list_focused_holo = 0x7f070032;
	public static final int abc_list_longpressed_holo = 0x7f070033;
	public static final int abc_list_pressed_holo_dark = 0x7f070034;
	public static final int abc_list_pressed_holo_light = 0x7f070035;
	public static final int abc_list_selector_background_transition_holo_dark = 0x7f070036;
	public static final int abc_list_selector_background_transition_holo_light = 0x7f070037;
	public static final int abc_list_selector_disabled_holo_dark = 0x7f070038;
	public static final int abc_list_selector_disabled_holo_light = 0x7f070039;
	public static final int abc_list_selector_holo_dark = 0x7f07003a;
	public static final int abc_list_selector_holo_light = 0x7f07003b;
	public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070041;
	/**
	 * The _000 and _005 frames sit on consecutive ids, 0x7f070042 and 0x7f070043.
	 */
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070042;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070043;
	public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070044;
	public static final int abc_scrubber_track_mtrl_alpha = 0x7f070045;
	public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004e;
	public static final int abc_text_cursor_material = 0x7f07004f;
	public static final int abc_vector_test = 0x7f07005b;
	public static final int btn_checkbox_checked_mtrl = 0x7f070078;
	/**
	 * The checkbox and radio entries fill the unbroken run 0x7f070078 to 0x7f07007f, with each
	 * state followed by its animation.
	 */
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070079;
	public static final int btn_checkbox_unchecked_mtrl = 0x7f07007a;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f07007b;
	public static final int btn_radio_off_mtrl = 0x7f07007c;
	public static final int btn_radio_off_to_on_mtrl_animation = 0x7f07007d;
	public static final int btn_radio_on_mtrl = 0x7f07007e;
	public static final int btn_radio_on_to_off_mtrl_animation = 0x7f07007f;
	public static final int notification_template_icon_bg = 0x7f0700f9;
	public static final int notify_panel_notification_icon_bg = 0x7f0700fc;
	public static final int tooltip_frame_dark = 0x7f070105;
	public static final int tooltip_frame_light = 0x7f070106;
	/**
	 * From here on the same kind of id is written in base ten. For example, 2131165192 is
	 * 0x7f070008, which is 0x7f070000 (2131165184) plus 8. This block is not sorted by value, so
	 * its order carries no meaning.
	 */
	public static final int abc_btn_borderless_material = 2131165192;

	public static final int abc_btn_check_material = 2131165193;

	public static final int abc_btn_check_material_anim = 2131165194;

	public static final int abc_btn_colored_material = 2131165197;

	public static final int abc_btn_radio_material = 2131165199;

	public static final int abc_btn_radio_material_anim = 2131165200;

	public static final int abc_cab_background_internal_bg = 2131165205;

	public static final int abc_cab_background_top_material = 2131165206;

	public static final int abc_cab_background_top_mtrl_alpha = 2131165207;

	public static final int abc_edit_text_material = 2131165210;

	public static final int abc_ic_arrow_drop_right_black_24dp = 2131165212;

	public static final int abc_ic_go_search_api_material = 2131165215;

	public static final int abc_ic_star_black_48dp = 2131165225;

	/**
	 * The star sizes are listed 48, 36, 16 but numbered the other way round: 16dp is 2131165223
	 * (0x7f070027), 36dp is 0x7f070028 and 48dp is 0x7f070029.
	 */
	public static final int abc_ic_star_black_36dp = 2131165224;

	public static final int abc_ic_star_black_16dp = 2131165223;

	public static final int abc_ic_star_half_black_48dp = 2131165228;

	public static final int abc_ic_star_half_black_36dp = 2131165227;

	public static final int abc_ic_star_half_black_16dp = 2131165226;

	public static final int abc_ic_voice_search_api_material = 2131165229;

	public static final int abc_item_background_holo_dark = 2131165230;

	public static final int abc_item_background_holo_light = 2131165231;

	/**
	 * This entry is out of value order. Its 2131165208 (0x7f070018) falls between the values of
	 * abc_cab_background_top_mtrl_alpha and abc_edit_text_material above.
	 */
	public static final int abc_control_background_material = 2131165208;

	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165244;

	public static final int abc_popup_background_mtrl_mult = 2131165245;

	public static final int abc_tab_indicator_material = 2131165261;

	public static final int abc_textfield_activated_mtrl_alpha = 2131165270;

	public static final int abc_textfield_default_mtrl_alpha = 2131165271;

	/**
	 * The six handle ids fill 2131165264 to 2131165269 (0x7f070050 to 0x7f070055), with dark and
	 * light alternating by value: left dark 264, left light 265, middle dark 266, and so on up to
	 * right light 269.
	 */
	public static final int abc_text_select_handle_left_mtrl_light = 2131165265;

	public static final int abc_text_select_handle_middle_mtrl_light = 2131165267;

	public static final int abc_text_select_handle_right_mtrl_light = 2131165269;

	public static final int abc_text_select_handle_left_mtrl_dark = 2131165264;

	public static final int abc_text_select_handle_middle_mtrl_dark = 2131165266;

	public static final int abc_text_select_handle_right_mtrl_dark = 2131165268;

	public static final int abc_textfield_search_activated_mtrl_alpha = 2131165272;

	public static final int abc_textfield_search_default_mtrl_alpha = 2131165273;

	public static final int abc_textfield_search_material = 2131165274;

	public static final int abc_spinner_textfield_background_material = 2131165258;

	public static final int abc_spinner_mtrl_am_alpha = 2131165257;

	public static final int abc_switch_track_mtrl_alpha = 2131165260;

	public static final int abc_switch_thumb_material = 2131165259;

	/**
	 * In each pair the second-listed frame is one below the first. For example,
	 * abc_btn_radio_to_on_mtrl_015 is 2131165202 and _000 is 2131165201.
	 */
	public static final int abc_btn_radio_to_on_mtrl_015 = 2131165202;

	public static final int abc_btn_radio_to_on_mtrl_000 = 2131165201;

	public static final int abc_btn_check_to_on_mtrl_015 = 2131165196;

	public static final int abc_btn_check_to_on_mtrl_000 = 2131165195;

	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165204;

	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165203;

	/**
	 * The notification entries cover 2131165425 to 2131165435 (0x7f0700f1 to 0x7f0700fb). The one
	 * value in that span not listed here, 2131165433, is notification_template_icon_bg, written in
	 * hex as 0x7f0700f9 near the top.
	 */
	public static final int notification_bg_low_pressed = 2131165429;

	public static final int notification_bg_low_normal = 2131165428;

	public static final int notification_bg_low = 2131165427;

	public static final int notification_bg_normal_pressed = 2131165431;

	public static final int notification_icon_background = 2131165432;

	public static final int notification_template_icon_low_bg = 2131165434;

	public static final int notification_bg_normal = 2131165430;

	public static final int notification_action_background = 2131165425;

	public static final int notification_tile_bg = 2131165435;

	public static final int notification_bg = 2131165426;

	/**
	 * Thumb, tick mark and track occupy 2131165254 to 2131165256, which is 0x7f070046 to
	 * 0x7f070048.
	 */
	public static final int abc_seekbar_tick_mark_material = 2131165255;

	public static final int abc_seekbar_track_material = 2131165256;

	public static final int abc_seekbar_thumb_material = 2131165254;

	public static final int abc_ratingbar_indicator_material = 2131165246;

	public static final int abc_ratingbar_material = 2131165247;

	public static final int abc_ratingbar_small_material = 2131165248;

	/**
	 * 2131165233 is 0x7f070031, one above abc_list_divider_material at 0x7f070030 in the hex
	 * block.
	 */
	public static final int abc_list_divider_mtrl_alpha = 2131165233;

}
