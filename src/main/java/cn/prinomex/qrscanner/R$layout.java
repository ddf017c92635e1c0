/*
 * Layout resource IDs for the activities, fragments, list items and popups, inlined wherever they
 * are referenced.
 */
package cn.prinomex.qrscanner;

public final class R$layout {

   /**
    * Fifteen create-code activity layouts, consecutive from 2131492910 to 2131492924;
    * activity_create_qrcode_details sits inside this run by name order.
    */
   public static final int activity_create_calender_code = 2131492910;
   public static final int activity_create_contacts_code = 2131492911;
   public static final int activity_create_email_code = 2131492912;
   public static final int activity_create_facebook_code = 2131492913;
   public static final int activity_create_instagram_code = 2131492914;
   public static final int activity_create_my_card_code = 2131492915;
   public static final int activity_create_qrcode_details = 2131492916;
   public static final int activity_create_sms_code = 2131492917;
   public static final int activity_create_tel_code = 2131492918;
   public static final int activity_create_text_code = 2131492919;
   public static final int activity_create_twitter_code = 2131492920;
   public static final int activity_create_url_code = 2131492921;
   public static final int activity_create_whatsapp_code = 2131492922;
   public static final int activity_create_wifi_code = 2131492923;
   public static final int activity_create_youtube_code = 2131492924;
   /**
    * activity_main follows at 2131492926, one number after the create run ends.
    */
   public static final int activity_main = 2131492926;
   public static final int activity_scan_code = 2131492927;
   public static final int activity_scan_result_code = 2131492928;
   public static final int activity_splash = 2131492929;
   /**
    * Fragment layouts sorted by name, so four (2131493172) comes before one (2131493174); pick
    * them by name, not by numeric order.
    */
   public static final int fragment_four = 2131493172;
   public static final int fragment_history_scan = 2131493173;
   public static final int fragment_one = 2131493174;
   public static final int fragment_three = 2131493175;
   public static final int fragment_two = 2131493176;
   /**
    * History list layouts for the empty state, date header and date item, with consecutive IDs.
    */
   public static final int layout_history_child_empty = 2131493188;
   public static final int layout_history_date_list_head = 2131493189;
   public static final int layout_history_date_list_item = 2131493190;
   public static final int layout_item_wifi_setting = 2131493191;
   public static final int layout_scan_code_result = 2131493194;
   public static final int layout_titlebar_view = 2131493201;
   public static final int layoute_item_create_code = 2131493202;
   /**
    * Two popup layouts for feedback and WiFi setting, at 2131493318 and 2131493319.
    */
   public static final int popup_view_feedback = 2131493318;
   public static final int popup_view_wifi_setting = 2131493319;

   private R$layout() {}
}
