/*
 * View IDs for the app's layouts: buttons, input fields, image and text views, lists, switches,
 * tabs, navigation, and the ad and scanner containers. IDs rise in name order with gaps; they are
 * int constants inlined at compile time, so each must be taken from its field.
 */
package cn.prinomex.qrscanner;

public final class R$id {

   public static final int banner = 2131296733;
   /**
    * Button IDs from 2131296768 to 2131296792, not consecutive: btn_clear_url is 2131296768 and
    * btn_cn is 2131296770.
    */
   public static final int btn_clear_url = 2131296768;
   public static final int btn_cn = 2131296770;
   public static final int btn_code_copy = 2131296771;
   public static final int btn_code_save = 2131296772;
   public static final int btn_code_search = 2131296773;
   public static final int btn_code_share = 2131296774;
   public static final int btn_com = 2131296775;
   public static final int btn_confirm = 2131296776;
   public static final int btn_feedback = 2131296780;
   public static final int btn_privacy = 2131296782;
   public static final int btn_qr_album = 2131296783;
   public static final int btn_qr_light = 2131296784;
   public static final int btn_symbol = 2131296788;
   public static final int btn_version = 2131296789;
   public static final int btn_wifi_authentication = 2131296791;
   public static final int btn_www = 2131296792;
   /**
    * Toolbar ID; the capital letters in its name still sort it between the btn_ and cv_ entries.
    */
   public static final int customToolBar = 2131296851;
   public static final int cv_create_clipboard = 2131296853;
   /**
    * Thirteen text-input IDs with consecutive values 2131296907 to 2131296919.
    */
   public static final int et_input = 2131296907;
   public static final int et_input_address = 2131296908;
   public static final int et_input_area = 2131296909;
   public static final int et_input_email = 2131296910;
   public static final int et_input_message = 2131296911;
   public static final int et_input_name = 2131296912;
   public static final int et_input_note = 2131296913;
   public static final int et_input_number = 2131296914;
   public static final int et_input_password = 2131296915;
   public static final int et_input_phone = 2131296916;
   public static final int et_input_ssid = 2131296917;
   public static final int et_input_title = 2131296918;
   public static final int et_input_url = 2131296919;
   public static final int fl_ad_rootl = 2131296933;
   public static final int imageView = 2131297013;
   public static final int iv_create_icon = 2131297092;
   public static final int iv_icon = 2131297095;
   public static final int iv_item_icon = 2131297097;
   public static final int iv_qr_code = 2131297098;
   public static final int iv_qr_code_icon = 2131297099;
   public static final int iv_right = 2131297100;
   public static final int ll_bottom_view = 2131297128;
   /**
    * IDs for the main navigation view and the main view pager, next to each other at 2131297145
    * and 2131297146.
    */
   public static final int mainNavigation = 2131297145;
   public static final int mainViewPager = 2131297146;
   /**
    * Four navigation item IDs, consecutive from 2131297405 to 2131297408.
    */
   public static final int navigationPaper = 2131297405;
   public static final int navigationRead = 2131297406;
   public static final int navigationReport = 2131297407;
   public static final int navigationUser = 2131297408;
   public static final int rlv_child = 2131297476;
   public static final int rlv_list = 2131297477;
   /**
    * Three switch IDs from 2131297573 to 2131297575; switch_all sits two above at 2131297577, not
    * directly after.
    */
   public static final int sw_auto_clipboard = 2131297573;
   public static final int sw_beep = 2131297574;
   public static final int sw_vibration = 2131297575;
   public static final int switch_all = 2131297577;
   /**
    * Tab-related IDs with separate values 2131297579, 2131297580 and 2131297622.
    */
   public static final int tab_layout = 2131297579;
   public static final int tab_viewPager = 2131297580;
   public static final int textView = 2131297605;
   public static final int textView2 = 2131297606;
   public static final int tl_tab = 2131297622;
   /**
    * Text view IDs from 2131297638 to 2131297670, with gaps such as tv_date 2131297647 then
    * tv_input_birthday 2131297653.
    */
   public static final int tv_clipboard_content = 2131297638;
   public static final int tv_code_value = 2131297639;
   public static final int tv_create_clipboard = 2131297644;
   public static final int tv_create_content = 2131297645;
   public static final int tv_create_name = 2131297646;
   public static final int tv_date = 2131297647;
   public static final int tv_input_birthday = 2131297653;
   public static final int tv_input_end_time = 2131297654;
   public static final int tv_input_start_time = 2131297655;
   public static final int tv_item_content = 2131297656;
   public static final int tv_item_text = 2131297657;
   public static final int tv_item_type = 2131297658;
   public static final int tv_name = 2131297659;
   public static final int tv_no_qr_code_tip = 2131297660;
   public static final int tv_qr_code_name = 2131297663;
   public static final int tv_wifi_authentication = 2131297670;
   /**
    * Highest view ID here, for the view named zxing.
    */
   public static final int zxing = 2131297741;

   private R$id() {}
}
