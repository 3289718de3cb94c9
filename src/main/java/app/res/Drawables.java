/*
 * Holds named integer identifiers for drawable resources, so other code can refer to each drawable
 * through a field rather than a bare number. Some fields get their value where they are declared
 * and the rest get it in the static initializer at the end. Their values rise in the same order as
 * the declarations, each one step above the last: 2131165190 to 2131165275, then 2131165301 to
 * 2131165308, 2131165427 to 2131165438, and 2131165447 to 2131165448. The class has no methods and
 * no mutable state, so reading any field is the only way to use it.
 */
package app.res;

/**
 * Only static constants live here, so callers read them as Drawables.name and never need an
 * instance.
 */
public final class Drawables {
    /**
     * A blank final whose value, 2131165190, is assigned in the static block below. It is not a
     * compile-time constant, so every read happens at run time through this class, the first read
     * triggers class initialization, and it cannot serve as a switch case label.
     */
    public static final int abc_ab_share_pack_mtrl_alpha;
    /**
     * Initialized where declared with a constant expression, so javac copies 2131165191 straight
     * into any class that reads it. Changing this value means recompiling those readers too, or
     * they keep the old number.
     */
    public static final int abc_action_bar_item_background_material = 2131165191;
    public static final int abc_btn_borderless_material;
    public static final int abc_btn_check_material;
    public static final int abc_btn_check_material_anim;
    /**
     * Inline constants like this one and the next slot between the blank finals that take
     * 2131165194 and 2131165197, keeping the whole run unbroken.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165195;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165196;
    public static final int abc_btn_colored_material;
    public static final int abc_btn_default_mtrl_shape;
    public static final int abc_btn_radio_material;
    public static final int abc_btn_radio_material_anim;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165201;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165202;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165203;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165204;
    public static final int abc_cab_background_internal_bg;
    public static final int abc_cab_background_top_material;
    public static final int abc_cab_background_top_mtrl_alpha;
    /**
     * 2131165208 sits between abc_cab_background_top_mtrl_alpha (2131165207, set in the static
     * block) and abc_dialog_material_background (2131165209, also set there). This shows how the
     * two styles of field interleave within a single sequence.
     */
    public static final int abc_control_background_material = 2131165208;
    public static final int abc_dialog_material_background;
    public static final int abc_edit_text_material;
    public static final int abc_ic_ab_back_material = 2131165211;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165212;
    public static final int abc_ic_clear_material = 2131165213;
    public static final int abc_ic_commit_search_api_mtrl_alpha;
    public static final int abc_ic_go_search_api_material = 2131165215;
    public static final int abc_ic_menu_copy_mtrl_am_alpha;
    public static final int abc_ic_menu_cut_mtrl_alpha;
    public static final int abc_ic_menu_overflow_material = 2131165218;
    public static final int abc_ic_menu_paste_mtrl_am_alpha;
    public static final int abc_ic_menu_selectall_mtrl_alpha;
    public static final int abc_ic_menu_share_mtrl_alpha;
    public static final int abc_ic_search_api_material = 2131165222;
    /**
     * The six star icons that follow take 2131165223 through 2131165228 in a row. The three sizes
     * without "half" come first, then the three with it.
     */
    public static final int abc_ic_star_black_16dp = 2131165223;
    public static final int abc_ic_star_black_36dp = 2131165224;
    public static final int abc_ic_star_black_48dp = 2131165225;
    public static final int abc_ic_star_half_black_16dp = 2131165226;
    public static final int abc_ic_star_half_black_36dp = 2131165227;
    public static final int abc_ic_star_half_black_48dp = 2131165228;
    public static final int abc_ic_voice_search_api_material = 2131165229;
    public static final int abc_item_background_holo_dark = 2131165230;
    public static final int abc_item_background_holo_light = 2131165231;
    public static final int abc_list_divider_material = 2131165232;
    public static final int abc_list_divider_mtrl_alpha;
    public static final int abc_list_focused_holo = 2131165234;
    public static final int abc_list_longpressed_holo = 2131165235;
    public static final int abc_list_pressed_holo_dark = 2131165236;
    public static final int abc_list_pressed_holo_light = 2131165237;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165238;
    public static final int abc_list_selector_background_transition_holo_light = 2131165239;
    public static final int abc_list_selector_disabled_holo_dark = 2131165240;
    public static final int abc_list_selector_disabled_holo_light = 2131165241;
    public static final int abc_list_selector_holo_dark = 2131165242;
    public static final int abc_list_selector_holo_light = 2131165243;
    public static final int abc_menu_hardkey_panel_mtrl_mult;
    public static final int abc_popup_background_mtrl_mult;
    public static final int abc_ratingbar_indicator_material;
    public static final int abc_ratingbar_material;
    public static final int abc_ratingbar_small_material;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165249;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165250;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165251;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165252;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165253;
    public static final int abc_seekbar_thumb_material;
    public static final int abc_seekbar_tick_mark_material;
    public static final int abc_seekbar_track_material;
    public static final int abc_spinner_mtrl_am_alpha;
    public static final int abc_spinner_textfield_background_material;
    public static final int abc_switch_thumb_material;
    public static final int abc_switch_track_mtrl_alpha;
    public static final int abc_tab_indicator_material;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165262;
    public static final int abc_text_cursor_material;
    public static final int abc_text_select_handle_left_mtrl_dark;
    public static final int abc_text_select_handle_left_mtrl_light;
    public static final int abc_text_select_handle_middle_mtrl_dark;
    public static final int abc_text_select_handle_middle_mtrl_light;
    public static final int abc_text_select_handle_right_mtrl_dark;
    public static final int abc_text_select_handle_right_mtrl_light;
    public static final int abc_textfield_activated_mtrl_alpha;
    public static final int abc_textfield_default_mtrl_alpha;
    public static final int abc_textfield_search_activated_mtrl_alpha;
    public static final int abc_textfield_search_default_mtrl_alpha;
    public static final int abc_textfield_search_material;
    public static final int abc_vector_test = 2131165275;
    /**
     * These eight fields run from 2131165301 to 2131165308, all initialized inline, so their
     * values are fixed in any class that reads them.
     */
    public static final int btn_checkbox_checked_mtrl = 2131165301;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165302;
    public static final int btn_checkbox_unchecked_mtrl = 2131165303;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165304;
    public static final int btn_radio_off_mtrl = 2131165305;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165306;
    public static final int btn_radio_on_mtrl = 2131165307;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165308;
    /**
     * The twelve fields from here through notify_panel_notification_icon_bg take 2131165427
     * through 2131165438, one apart.
     */
    public static final int notification_action_background = 2131165427;
    public static final int notification_bg = 2131165428;
    public static final int notification_bg_low = 2131165429;
    public static final int notification_bg_low_normal = 2131165430;
    public static final int notification_bg_low_pressed = 2131165431;
    public static final int notification_bg_normal = 2131165432;
    public static final int notification_bg_normal_pressed = 2131165433;
    public static final int notification_icon_background = 2131165434;
    public static final int notification_template_icon_bg = 2131165435;
    public static final int notification_template_icon_low_bg = 2131165436;
    public static final int notification_tile_bg = 2131165437;
    public static final int notify_panel_notification_icon_bg = 2131165438;
    /**
     * The last two values, 2131165447 and 2131165448, are the highest in the class.
     */
    public static final int tooltip_frame_dark = 2131165447;
    public static final int tooltip_frame_light = 2131165448;

    static {
        // This runs once, during class initialization, before any read of these blank finals can
        // return. Java demands that each blank final be assigned exactly once here, so deleting or
        // repeating a line is a compile error. Each value fills a gap left by the inline
        // constants; for example 2131165192 to 2131165194 fall between 2131165191 and 2131165195.
        abc_ab_share_pack_mtrl_alpha = 2131165190;
        abc_btn_borderless_material = 2131165192;
        abc_btn_check_material = 2131165193;
        abc_btn_check_material_anim = 2131165194;
        abc_btn_colored_material = 2131165197;
        abc_btn_default_mtrl_shape = 2131165198;
        abc_btn_radio_material = 2131165199;
        abc_btn_radio_material_anim = 2131165200;
        abc_cab_background_internal_bg = 2131165205;
        abc_cab_background_top_material = 2131165206;
        abc_cab_background_top_mtrl_alpha = 2131165207;
        abc_dialog_material_background = 2131165209;
        abc_edit_text_material = 2131165210;
        abc_ic_commit_search_api_mtrl_alpha = 2131165214;
        abc_ic_menu_copy_mtrl_am_alpha = 2131165216;
        abc_ic_menu_cut_mtrl_alpha = 2131165217;
        abc_ic_menu_paste_mtrl_am_alpha = 2131165219;
        abc_ic_menu_selectall_mtrl_alpha = 2131165220;
        abc_ic_menu_share_mtrl_alpha = 2131165221;
        // 2131165233 falls between the inline abc_list_divider_material (2131165232) and
        // abc_list_focused_holo (2131165234).
        abc_list_divider_mtrl_alpha = 2131165233;
        abc_menu_hardkey_panel_mtrl_mult = 2131165244;
        abc_popup_background_mtrl_mult = 2131165245;
        abc_ratingbar_indicator_material = 2131165246;
        abc_ratingbar_material = 2131165247;
        abc_ratingbar_small_material = 2131165248;
        abc_seekbar_thumb_material = 2131165254;
        abc_seekbar_tick_mark_material = 2131165255;
        abc_seekbar_track_material = 2131165256;
        abc_spinner_mtrl_am_alpha = 2131165257;
        abc_spinner_textfield_background_material = 2131165258;
        abc_switch_thumb_material = 2131165259;
        abc_switch_track_mtrl_alpha = 2131165260;
        abc_tab_indicator_material = 2131165261;
        abc_text_cursor_material = 2131165263;
        abc_text_select_handle_left_mtrl_dark = 2131165264;
        abc_text_select_handle_left_mtrl_light = 2131165265;
        abc_text_select_handle_middle_mtrl_dark = 2131165266;
        abc_text_select_handle_middle_mtrl_light = 2131165267;
        abc_text_select_handle_right_mtrl_dark = 2131165268;
        abc_text_select_handle_right_mtrl_light = 2131165269;
        abc_textfield_activated_mtrl_alpha = 2131165270;
        abc_textfield_default_mtrl_alpha = 2131165271;
        abc_textfield_search_activated_mtrl_alpha = 2131165272;
        abc_textfield_search_default_mtrl_alpha = 2131165273;
        // The final assignment, 2131165274, sits one below the inline abc_vector_test
        // (2131165275), which ends the run.
        abc_textfield_search_material = 2131165274;
    }
}
