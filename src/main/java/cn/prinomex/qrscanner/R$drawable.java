/*
 * Resource IDs for the app's drawables: splash background, icons for each code type on the list
 * and create screens, create-form fields, history, scan results, tabs and the navigation color
 * selector. Values rise with name order and skip numbers, so code must refer to each ID by its
 * field, never by an offset from another.
 */
package cn.prinomex.qrscanner;

public final class R$drawable {

   /**
    * Splash background, the lowest drawable ID here.
    */
   public static final int bg_splash = 2131231024;
   /**
    * Sixteen code-type icons with consecutive IDs 2131231177 to 2131231192, one for each
    * app_code_enum string in R$string by name.
    */
   public static final int ic_code_enum_type_calender = 2131231177;
   public static final int ic_code_enum_type_clipboard = 2131231178;
   public static final int ic_code_enum_type_contact = 2131231179;
   public static final int ic_code_enum_type_email = 2131231180;
   public static final int ic_code_enum_type_facebook = 2131231181;
   public static final int ic_code_enum_type_instagram = 2131231182;
   public static final int ic_code_enum_type_my_card = 2131231183;
   public static final int ic_code_enum_type_sms = 2131231184;
   public static final int ic_code_enum_type_tel = 2131231185;
   public static final int ic_code_enum_type_text = 2131231186;
   public static final int ic_code_enum_type_twitter = 2131231187;
   public static final int ic_code_enum_type_url = 2131231188;
   public static final int ic_code_enum_type_viber = 2131231189;
   public static final int ic_code_enum_type_whatsapp = 2131231190;
   public static final int ic_code_enum_type_wifi = 2131231191;
   public static final int ic_code_enum_type_youtube = 2131231192;
   /**
    * Pair of icons for a code's saved and not-saved states.
    */
   public static final int ic_code_not_saved = 2131231193;
   public static final int ic_code_saved = 2131231194;
   public static final int ic_create_calender_all_day = 2131231195;
   public static final int ic_create_calender_time = 2131231196;
   public static final int ic_create_code_bg = 2131231197;
   public static final int ic_create_code_clear = 2131231198;
   public static final int ic_create_code_list_right = 2131231199;
   public static final int ic_create_code_save = 2131231200;
   public static final int ic_create_code_share = 2131231201;
   /**
    * The create-screen icons line up by position with the ic_code_enum_type run, each 25 higher
    * (2131231177 against 2131231202), but nothing fixes that offset, so map between them by name.
    */
   public static final int ic_create_code_type_calendar = 2131231202;
   public static final int ic_create_code_type_clipboard = 2131231203;
   public static final int ic_create_code_type_contact = 2131231204;
   public static final int ic_create_code_type_email = 2131231205;
   public static final int ic_create_code_type_facebook = 2131231206;
   public static final int ic_create_code_type_instagram = 2131231207;
   public static final int ic_create_code_type_my_card = 2131231208;
   public static final int ic_create_code_type_sms = 2131231209;
   public static final int ic_create_code_type_tel = 2131231210;
   public static final int ic_create_code_type_text = 2131231211;
   public static final int ic_create_code_type_twitter = 2131231212;
   public static final int ic_create_code_type_url = 2131231213;
   public static final int ic_create_code_type_viber = 2131231214;
   public static final int ic_create_code_type_whatsapp = 2131231215;
   public static final int ic_create_code_type_wifi = 2131231216;
   public static final int ic_create_code_type_youtube = 2131231217;
   public static final int ic_create_contacts_emial = 2131231218;
   public static final int ic_create_contacts_user = 2131231219;
   public static final int ic_create_my_card_address = 2131231220;
   public static final int ic_create_my_card_date = 2131231221;
   public static final int ic_create_my_card_note = 2131231222;
   public static final int ic_create_sms_phone = 2131231223;
   public static final int ic_create_wifi_authentication = 2131231224;
   public static final int ic_create_wifi_down_arrow = 2131231225;
   public static final int ic_create_wifi_password = 2131231226;
   public static final int ic_create_wifi_ssid = 2131231227;
   public static final int ic_history_empty = 2131231228;
   /**
    * The IDs jump here: 2131231228 is followed by 2131231230, and ic_left_back 2131231232 by
    * ic_one_qr_album 2131231240.
    */
   public static final int ic_launcher_background = 2131231230;
   public static final int ic_launcher_foreground = 2131231231;
   public static final int ic_left_back = 2131231232;
   public static final int ic_one_qr_album = 2131231240;
   public static final int ic_one_qr_light_off = 2131231241;
   public static final int ic_one_qr_light_on = 2131231242;
   /**
    * Ten scan-result action icons with consecutive IDs 2131231243 to 2131231252.
    */
   public static final int ic_scan_result_add_to_contacts = 2131231243;
   public static final int ic_scan_result_call = 2131231244;
   public static final int ic_scan_result_connect = 2131231245;
   public static final int ic_scan_result_copy = 2131231246;
   public static final int ic_scan_result_events = 2131231247;
   public static final int ic_scan_result_map = 2131231248;
   public static final int ic_scan_result_psw = 2131231249;
   public static final int ic_scan_result_search = 2131231250;
   public static final int ic_scan_result_share = 2131231251;
   public static final int ic_scan_result_sms = 2131231252;
   /**
    * Tab icons come in select and unselect pairs ordered by name, so tab four (2131231253) has
    * lower IDs than tab one (2131231255); pick icons by tab, not by index.
    */
   public static final int ic_tab_menu_four_select = 2131231253;
   public static final int ic_tab_menu_four_unselect = 2131231254;
   public static final int ic_tab_menu_one_select = 2131231255;
   public static final int ic_tab_menu_one_unselect = 2131231256;
   public static final int ic_tab_menu_three_select = 2131231257;
   public static final int ic_tab_menu_three_unselect = 2131231258;
   public static final int ic_tab_menu_two_select = 2131231259;
   public static final int ic_tab_menu_two_unselect = 2131231260;
   public static final int ic_title_right = 2131231261;
   /**
    * Selector for the navigation color, well apart from the icons at 2131231474.
    */
   public static final int selector_nav_color = 2131231474;

   private R$drawable() {}
}
