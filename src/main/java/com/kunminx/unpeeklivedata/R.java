package com.kunminx.unpeeklivedata;

public final class R {
    private R() {
    }

public static final class string {
        /**
         * @description abc_action_bar_home_description
         */
        public static final int abc_action_bar_home_description=0x7f110001;
        /**
         * @description abc_action_bar_up_description
         */
        public static final int abc_action_bar_up_description=0x7f110002;
        /**
         * @description abc_action_menu_overflow_description
         */
        public static final int abc_action_menu_overflow_description=0x7f110003;
        /**
         * @description abc_action_mode_done
         */
        public static final int abc_action_mode_done=0x7f110004;
        /**
         * @description abc_activity_chooser_view_see_all
         */
        public static final int abc_activity_chooser_view_see_all=0x7f110005;
        /**
         * @description abc_activitychooserview_choose_application
         */
        public static final int abc_activitychooserview_choose_application=0x7f110006;
        /**
         * @description abc_capital_off
         */
        public static final int abc_capital_off=0x7f110007;
        /**
         * @description abc_capital_on
         */
        public static final int abc_capital_on=0x7f110008;
        /**
         * @description abc_menu_alt_shortcut_label
         */
        public static final int abc_menu_alt_shortcut_label=0x7f110009;
        /**
         * @description abc_menu_ctrl_shortcut_label
         */
        public static final int abc_menu_ctrl_shortcut_label=0x7f11000a;
        /**
         * @description abc_menu_delete_shortcut_label
         */
        public static final int abc_menu_delete_shortcut_label=0x7f11000b;
        /**
         * @description abc_menu_enter_shortcut_label
         */
        public static final int abc_menu_enter_shortcut_label=0x7f11000c;
        /**
         * @description abc_menu_function_shortcut_label
         */
        public static final int abc_menu_function_shortcut_label=0x7f11000d;
        /**
         * @description abc_menu_meta_shortcut_label
         */
        public static final int abc_menu_meta_shortcut_label=0x7f11000e;
        /**
         * @description abc_menu_shift_shortcut_label
         */
        public static final int abc_menu_shift_shortcut_label=0x7f11000f;
        /**
         * @description abc_menu_space_shortcut_label
         */
        public static final int abc_menu_space_shortcut_label=0x7f110010;
        /**
         * @description abc_menu_sym_shortcut_label
         */
        public static final int abc_menu_sym_shortcut_label=0x7f110011;
        /**
         * @description abc_prepend_shortcut_label
         */
        public static final int abc_prepend_shortcut_label=0x7f110012;
        /**
         * @description abc_search_hint
         */
        public static final int abc_search_hint=0x7f110013;
        /**
         * @description abc_searchview_description_clear
         */
        public static final int abc_searchview_description_clear=0x7f110014;
        /**
         * @description abc_searchview_description_query
         */
        public static final int abc_searchview_description_query=0x7f110015;
        /**
         * @description abc_searchview_description_search
         */
        public static final int abc_searchview_description_search=0x7f110016;
        /**
         * @description abc_searchview_description_submit
         */
        public static final int abc_searchview_description_submit=0x7f110017;
        /**
         * @description abc_searchview_description_voice
         */
        public static final int abc_searchview_description_voice=0x7f110018;
        /**
         * @description abc_shareactionprovider_share_with
         */
        public static final int abc_shareactionprovider_share_with=0x7f110019;
        /**
         * @description abc_shareactionprovider_share_with_application
         */
        public static final int abc_shareactionprovider_share_with_application=0x7f11001a;
        /**
         * @description abc_toolbar_collapse_description
         */
        public static final int abc_toolbar_collapse_description=0x7f11001b;
        /**
         * @description search_menu_title
         */
        public static final int search_menu_title=0x7f1101b4;
        /**
         * @description status_bar_notification_info_overflow
         */
        public static final int status_bar_notification_info_overflow=0x7f1101ca;

        private string() {

        }
    }

public static final class layout {
        /**
         * @description abc_action_bar_title_item
         */
        public static final int abc_action_bar_title_item=0x7f0c0011;
        /**
         * @description abc_action_bar_up_container
         */
        public static final int abc_action_bar_up_container=0x7f0c0012;
        /**
         * @description abc_action_menu_item_layout
         */
        public static final int abc_action_menu_item_layout=0x7f0c0013;
        /**
         * @description abc_action_menu_layout
         */
        public static final int abc_action_menu_layout=0x7f0c0014;
        /**
         * @description abc_action_mode_bar
         */
        public static final int abc_action_mode_bar=0x7f0c0015;
        /**
         * @description abc_action_mode_close_item_material
         */
        public static final int abc_action_mode_close_item_material=0x7f0c0016;
        /**
         * @description abc_activity_chooser_view
         */
        public static final int abc_activity_chooser_view=0x7f0c0017;
        /**
         * @description abc_activity_chooser_view_list_item
         */
        public static final int abc_activity_chooser_view_list_item=0x7f0c0018;
        /**
         * @description abc_alert_dialog_button_bar_material
         */
        public static final int abc_alert_dialog_button_bar_material=0x7f0c0019;
        /**
         * @description abc_alert_dialog_material
         */
        public static final int abc_alert_dialog_material=0x7f0c001a;
        /**
         * @description abc_alert_dialog_title_material
         */
        public static final int abc_alert_dialog_title_material=0x7f0c001b;
        /**
         * @description abc_cascading_menu_item_layout
         */
        public static final int abc_cascading_menu_item_layout=0x7f0c001c;
        /**
         * @description abc_dialog_title_material
         */
        public static final int abc_dialog_title_material=0x7f0c001d;
        /**
         * @description abc_expanded_menu_layout
         */
        public static final int abc_expanded_menu_layout=0x7f0c001e;
        /**
         * @description abc_list_menu_item_checkbox
         */
        public static final int abc_list_menu_item_checkbox=0x7f0c001f;
        /**
         * @description abc_list_menu_item_icon
         */
        public static final int abc_list_menu_item_icon=0x7f0c0020;
        /**
         * @description abc_list_menu_item_layout
         */
        public static final int abc_list_menu_item_layout=0x7f0c0021;
        /**
         * @description abc_list_menu_item_radio
         */
        public static final int abc_list_menu_item_radio=0x7f0c0022;
        /**
         * @description abc_popup_menu_header_item_layout
         */
        public static final int abc_popup_menu_header_item_layout=0x7f0c0023;
        /**
         * @description abc_popup_menu_item_layout
         */
        public static final int abc_popup_menu_item_layout=0x7f0c0024;
        /**
         * @description abc_screen_content_include
         */
        public static final int abc_screen_content_include=0x7f0c0025;
        /**
         * @description abc_screen_simple
         */
        public static final int abc_screen_simple=0x7f0c0026;
        /**
         * @description abc_screen_simple_overlay_action_mode
         */
        public static final int abc_screen_simple_overlay_action_mode=0x7f0c0027;
        /**
         * @description abc_screen_toolbar
         */
        public static final int abc_screen_toolbar=0x7f0c0028;
        /**
         * @description abc_search_dropdown_item_icons_2line
         */
        public static final int abc_search_dropdown_item_icons_2line=0x7f0c0029;
        /**
         * @description abc_search_view
         */
        public static final int abc_search_view=0x7f0c002a;
        /**
         * @description abc_select_dialog_material
         */
        public static final int abc_select_dialog_material=0x7f0c002b;
        /**
         * @description abc_tooltip
         */
        public static final int abc_tooltip=0x7f0c002c;
        /**
         * @description custom_dialog
         */
        public static final int custom_dialog=0x7f0c011c;
        /**
         * @description notification_action
         */
        public static final int notification_action=0x7f0c01b7;
        /**
         * @description notification_action_tombstone
         */
        public static final int notification_action_tombstone=0x7f0c01b8;
        /**
         * @description notification_template_custom_big
         */
        public static final int notification_template_custom_big=0x7f0c01bf;
        /**
         * @description notification_template_icon_group
         */
        public static final int notification_template_icon_group=0x7f0c01c0;
        /**
         * @description notification_template_part_time
         */
        public static final int notification_template_part_time=0x7f0c01c5;
        /**
         * @description select_dialog_item_material
         */
        public static final int select_dialog_item_material=0x7f0c01c8;
        /**
         * @description select_dialog_multichoice_material
         */
        public static final int select_dialog_multichoice_material=0x7f0c01c9;
        /**
         * @description select_dialog_singlechoice_material
         */
        public static final int select_dialog_singlechoice_material=0x7f0c01ca;
        /**
         * @description support_simple_spinner_dropdown_item
         */
        public static final int support_simple_spinner_dropdown_item=0x7f0c01ce;
        /**
         * @description notification_template_part_chronometer
         */
        public static final int notification_template_part_chronometer=0x7f0c01c4;

        private layout() {

        }
    }
}
