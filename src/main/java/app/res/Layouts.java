/*
 * Holds named integer identifiers for layout resources. It mixes fields set where they are
 * declared with blank finals set in a static initializer. Values rise in declaration order, from
 * 2131427328 to 2131427355 without gaps and then in smaller runs up to 2131427472.
 */
package app.res;

/**
 * Only static constants live here; read them as Layouts.name.
 */
public final class Layouts {
    /**
     * A blank final given 2131427328 in the static block. Reads are resolved at run time and cause
     * this class to initialize.
     */
    public static final int abc_action_bar_title_item;
    /**
     * An inline constant expression: javac copies 2131427329 into the classes that read it, so
     * those classes must be recompiled if it changes.
     */
    public static final int abc_action_bar_up_container = 2131427329;
    public static final int abc_action_menu_item_layout;
    public static final int abc_action_menu_layout;
    public static final int abc_action_mode_bar = 2131427332;
    public static final int abc_action_mode_close_item_material;
    public static final int abc_activity_chooser_view = 2131427334;
    public static final int abc_activity_chooser_view_list_item = 2131427335;
    public static final int abc_alert_dialog_button_bar_material = 2131427336;
    public static final int abc_alert_dialog_material = 2131427337;
    public static final int abc_alert_dialog_title_material = 2131427338;
    public static final int abc_cascading_menu_item_layout;
    public static final int abc_dialog_title_material;
    public static final int abc_expanded_menu_layout;
    public static final int abc_list_menu_item_checkbox;
    public static final int abc_list_menu_item_icon;
    public static final int abc_list_menu_item_layout;
    public static final int abc_list_menu_item_radio;
    public static final int abc_popup_menu_header_item_layout;
    public static final int abc_popup_menu_item_layout;
    public static final int abc_screen_content_include = 2131427348;
    public static final int abc_screen_simple;
    public static final int abc_screen_simple_overlay_action_mode;
    public static final int abc_screen_toolbar;
    public static final int abc_search_dropdown_item_icons_2line;
    public static final int abc_search_view;
    public static final int abc_select_dialog_material = 2131427354;
    public static final int abc_tooltip;
    /**
     * The sequence jumps here from 2131427355 (abc_tooltip) to 2131427364.
     */
    public static final int custom_dialog = 2131427364;
    /**
     * From here the values come in short runs: 2131427450–451, 2131427458–459 and 2131427463–464.
     */
    public static final int notification_action = 2131427450;
    public static final int notification_action_tombstone = 2131427451;
    public static final int notification_template_custom_big = 2131427458;
    public static final int notification_template_icon_group = 2131427459;
    public static final int notification_template_part_chronometer = 2131427463;
    public static final int notification_template_part_time = 2131427464;
    /**
     * These three select dialog layouts take 2131427469, 2131427470 and 2131427471.
     */
    public static final int select_dialog_item_material = 2131427469;
    public static final int select_dialog_multichoice_material = 2131427470;
    public static final int select_dialog_singlechoice_material = 2131427471;
    /**
     * A blank final assigned 2131427472 in the static block, one above
     * select_dialog_singlechoice_material, which continues that run.
     */
    public static final int support_simple_spinner_dropdown_item;

    static {
        // Runs once during class initialization. Each blank final above must be assigned exactly
        // once here, or compilation fails.
        abc_action_bar_title_item = 2131427328;
        abc_action_menu_item_layout = 2131427330;
        abc_action_menu_layout = 2131427331;
        abc_action_mode_close_item_material = 2131427333;
        abc_cascading_menu_item_layout = 2131427339;
        abc_dialog_title_material = 2131427340;
        abc_expanded_menu_layout = 2131427341;
        abc_list_menu_item_checkbox = 2131427342;
        abc_list_menu_item_icon = 2131427343;
        abc_list_menu_item_layout = 2131427344;
        abc_list_menu_item_radio = 2131427345;
        abc_popup_menu_header_item_layout = 2131427346;
        abc_popup_menu_item_layout = 2131427347;
        abc_screen_simple = 2131427349;
        abc_screen_simple_overlay_action_mode = 2131427350;
        abc_screen_toolbar = 2131427351;
        abc_search_dropdown_item_icons_2line = 2131427352;
        abc_search_view = 2131427353;
        abc_tooltip = 2131427355;
        support_simple_spinner_dropdown_item = 2131427472;
    }
}
