/*
 * String resource IDs for code-type names, URL shortcut labels, tab and title texts and first-tab
 * tips. Each is an ID to resolve through a Context, not the text itself.
 */
package cn.prinomex.qrscanner;

public final class R$string {

   public static final int app_auto_clipboard_tips = 2131820710;
   /**
    * Sixteen code-type names, consecutive from 2131820711 to 2131820726, one for each
    * ic_code_enum_type drawable by name.
    */
   public static final int app_code_enum_calender = 2131820711;
   public static final int app_code_enum_clipboard = 2131820712;
   public static final int app_code_enum_contact = 2131820713;
   public static final int app_code_enum_email = 2131820714;
   public static final int app_code_enum_facebook = 2131820715;
   public static final int app_code_enum_instagram = 2131820716;
   public static final int app_code_enum_my_card = 2131820717;
   public static final int app_code_enum_sms = 2131820718;
   public static final int app_code_enum_tel = 2131820719;
   public static final int app_code_enum_text = 2131820720;
   public static final int app_code_enum_twitter = 2131820721;
   public static final int app_code_enum_url = 2131820722;
   public static final int app_code_enum_viber = 2131820723;
   public static final int app_code_enum_whatsapp = 2131820724;
   public static final int app_code_enum_wifi = 2131820725;
   public static final int app_code_enum_youtube = 2131820726;
   /**
    * Four URL-shortcut labels matching the btn_cn, btn_com, btn_symbol and btn_www IDs by name.
    */
   public static final int app_create_url_cn = 2131820727;
   public static final int app_create_url_com = 2131820728;
   public static final int app_create_url_symbol = 2131820729;
   public static final int app_create_url_www = 2131820730;
   public static final int app_feedback_tip = 2131820731;
   public static final int app_four_title = 2131820732;
   /**
    * Tab labels in name order, so tab four (2131820733) comes before tab one (2131820734).
    */
   public static final int app_menu_tab_four = 2131820733;
   public static final int app_menu_tab_one = 2131820734;
   public static final int app_menu_tab_three = 2131820735;
   public static final int app_menu_tab_two = 2131820736;
   public static final int app_name = 2131820737;
   public static final int app_three_title = 2131820738;
   public static final int app_title_right_create = 2131820739;
   public static final int app_two_title = 2131820740;
   /**
    * Strings for the no-code state and three tips, consecutive from 2131820971 to 2131820974, well
    * apart from the app_ block.
    */
   public static final int one_fragment_no_qr_code = 2131820971;
   public static final int one_fragment_qr_tips_1 = 2131820972;
   public static final int one_fragment_qr_tips_2 = 2131820973;
   public static final int one_fragment_qr_tips_3 = 2131820974;

   private R$string() {}
}
