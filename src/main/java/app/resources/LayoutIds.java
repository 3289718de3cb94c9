/*
 * Holds layout resource ids as public static final int constants. Java inlines them into every
 * class that reads them, so a changed value needs those readers recompiled. Hex and decimal
 * entries share the 0x7f0b range, and no two constants hold the same value.
 */
package app.resources;

/**
 * Available resources in the apps 'res' folder for layouts.
 */
public final class LayoutIds {
	
	/**
	 * Hex entries run in ascending order. The gaps at 0x7f0b000b and 0x7f0b000d are taken by
	 * decimal entries below.
	 */
	public static final int abc_action_mode_bar = 0x7f0b0004;
	public static final int abc_action_mode_close_item_material = 0x7f0b0005;
	public static final int abc_activity_chooser_view = 0x7f0b0006;
	public static final int abc_activity_chooser_view_list_item = 0x7f0b0007;
	public static final int abc_alert_dialog_button_bar_material = 0x7f0b0008;
	public static final int abc_alert_dialog_material = 0x7f0b0009;
	public static final int abc_alert_dialog_title_material = 0x7f0b000a;
	public static final int abc_dialog_title_material = 0x7f0b000c;
	public static final int abc_list_menu_item_checkbox = 0x7f0b000e;
	public static final int abc_list_menu_item_icon = 0x7f0b000f;
	public static final int abc_list_menu_item_layout = 0x7f0b0010;
	public static final int abc_list_menu_item_radio = 0x7f0b0011;
	public static final int abc_popup_menu_header_item_layout = 0x7f0b0012;
	public static final int abc_popup_menu_item_layout = 0x7f0b0013;
	public static final int abc_screen_content_include = 0x7f0b0014;
	public static final int abc_screen_simple = 0x7f0b0015;
	public static final int abc_screen_simple_overlay_action_mode = 0x7f0b0016;
	public static final int abc_screen_toolbar = 0x7f0b0017;
	public static final int abc_search_dropdown_item_icons_2line = 0x7f0b0018;
	public static final int abc_search_view = 0x7f0b0019;
	public static final int abc_select_dialog_material = 0x7f0b001a;
	public static final int custom_dialog = 0x7f0b0024;
	public static final int notification_action = 0x7f0b0079;
	public static final int notification_action_tombstone = 0x7f0b007a;
	public static final int notification_template_custom_big = 0x7f0b0081;
	public static final int notification_template_icon_group = 0x7f0b0082;
	public static final int notification_template_part_chronometer = 0x7f0b0086;
	public static final int notification_template_part_time = 0x7f0b0087;
	public static final int select_dialog_item_material = 0x7f0b008c;
	public static final int select_dialog_multichoice_material = 0x7f0b008d;
	public static final int select_dialog_singlechoice_material = 0x7f0b008e;
	/**
	 * Decimal values follow. For example, 2131427329 is 0x7f0b0001, which is 0x7f0b0000
	 * (2131427328) plus 1.
	 */
	public static final int abc_action_bar_up_container = 2131427329;

	public static final int abc_action_menu_layout = 2131427331;

	public static final int abc_action_menu_item_layout = 2131427330;

	public static final int abc_expanded_menu_layout = 2131427341;

	public static final int abc_cascading_menu_item_layout = 2131427339;

	/**
	 * 2131427328 is exactly 0x7f0b0000, the lowest id in the class.
	 */
	public static final int abc_action_bar_title_item = 2131427328;

	/**
	 * 2131427471 is 0x7f0b008f, one above select_dialog_singlechoice_material.
	 */
	public static final int support_simple_spinner_dropdown_item = 2131427471;

	/**
	 * 2131427355 is 0x7f0b001b, one above abc_select_dialog_material.
	 */
	public static final int abc_tooltip = 2131427355;

}
