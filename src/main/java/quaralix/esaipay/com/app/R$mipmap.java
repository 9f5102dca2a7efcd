package quaralix.esaipay.com.app;

/**
 * Holds one int resource ID per mipmap image. Each value packs three fields as 0xPPTTEEEE: package
 * byte 0x7f, type byte 0x0e (the same for every entry here) and a 16-bit entry index. For example,
 * 0x7f0e0001 is entry 1 of this type. A value is only meaningful together with the resource table
 * packaged in the same build. Changing a number here without that table makes a lookup return a
 * different image or fail with a not-found error.
 */
public final class R$mipmap {
  /**
   * Entry indices start at 0 and rise by one with no gaps. Each constant's index is its position
   * in name order. Adding or removing an image shifts the index of every name that sorts after it.
   * So these IDs must not be stored in preferences, databases or saved state and read back after
   * an update.
   */
  public static final int accept_call_service = 0x7f0e0000;

  public static final int accept_success = 0x7f0e0001;

  /**
   * Because the fields are static final ints with constant initializers, Java copies their values
   * into every class that reads them at compile time. A class compiled against an older copy of
   * this file keeps the old numbers until it is recompiled too.
   */
  public static final int agint = 0x7f0e0002;

  public static final int agree_qa = 0x7f0e0003;

  public static final int arrow_right_gray = 0x7f0e0004;

  public static final int attention_orange = 0x7f0e0005;

  public static final int auto_grab_order_guide = 0x7f0e0006;

  public static final int auto_withdraw_arrow = 0x7f0e0007;

  public static final int auto_withdraw_gaodeng = 0x7f0e0008;

  public static final int avatar_of_evaluation = 0x7f0e0009;

  public static final int bangzhuzhongxin2 = 0x7f0e000a;

  public static final int bao = 0x7f0e000b;

  public static final int baoqian = 0x7f0e000c;

  public static final int baozhengjin1 = 0x7f0e000d;

  public static final int baozhengjin2 = 0x7f0e000e;

  public static final int baozhengjinzhanghu = 0x7f0e000f;

  public static final int bg_checked_appointment = 0x7f0e0010;

  public static final int bg_diamond = 0x7f0e0011;

  public static final int bg_find = 0x7f0e0012;

  public static final int bg_order_success_top = 0x7f0e0013;

  public static final int bg_take_orange = 0x7f0e0014;

  public static final int bg_uncheck_appointment = 0x7f0e0015;

  public static final int bg_update_apk_top = 0x7f0e0016;

  public static final int bg_update_top = 0x7f0e0017;

  public static final int buybuybuy = 0x7f0e0018;

  public static final int cancle_order = 0x7f0e0019;

  public static final int car = 0x7f0e001a;

  public static final int car_business = 0x7f0e001b;

  public static final int card = 0x7f0e001c;

  public static final int certificate_sample = 0x7f0e001d;

  public static final int cha = 0x7f0e001e;

  public static final int change_phone_complete_ok = 0x7f0e001f;

  public static final int chaping1 = 0x7f0e0020;

  public static final int chaping2 = 0x7f0e0021;

  public static final int checked = 0x7f0e0022;

  public static final int chelaingxinxi1 = 0x7f0e0023;

  public static final int cheliangxinxi2 = 0x7f0e0024;

  public static final int chengxinbaozhengjin = 0x7f0e0025;

  public static final int chetou = 0x7f0e0026;

  public static final int chongzhichenggong = 0x7f0e0027;

  public static final int choose = 0x7f0e0028;

  public static final int chuanglian = 0x7f0e0029;

  public static final int click_upload = 0x7f0e002a;

  public static final int click_upload_f5 = 0x7f0e002b;

  public static final int click_upload_picture = 0x7f0e002c;

  public static final int close_eye = 0x7f0e002d;

  public static final int close_gray = 0x7f0e002e;

  public static final int close_gray_refund = 0x7f0e002f;

  public static final int closeeyes = 0x7f0e0030;

  public static final int company_certification_success = 0x7f0e0031;

  public static final int contact = 0x7f0e0032;

  public static final int cuhaoping = 0x7f0e0033;

  public static final int cuhaopingshili = 0x7f0e0034;

  public static final int daibaojia = 0x7f0e0035;

  public static final int daiguyong = 0x7f0e0036;

  public static final int daijiedan = 0x7f0e0037;

  public static final int daijiesuan = 0x7f0e0038;

  public static final int daiyanshou = 0x7f0e0039;

  public static final int daiyuyue = 0x7f0e003a;

  public static final int daohang = 0x7f0e003b;

  public static final int default_avatar = 0x7f0e003c;

  public static final int delete = 0x7f0e003d;

  public static final int dengjibeijing = 0x7f0e003e;

  public static final int dianzigongpai = 0x7f0e003f;

  public static final int dierming = 0x7f0e0040;

  public static final int dingdan = 0x7f0e0041;

  public static final int dingdan2 = 0x7f0e0042;

  public static final int dingwei = 0x7f0e0043;

  public static final int disanming = 0x7f0e0044;

  public static final int diyiming = 0x7f0e0045;

  public static final int electronic_work_card = 0x7f0e0046;

  public static final int empty_add_service_items = 0x7f0e0047;

  public static final int empty_help_search = 0x7f0e0048;

  public static final int empty_image_had_order_list = 0x7f0e0049;

  public static final int empty_score = 0x7f0e004a;

  public static final int error_real_name = 0x7f0e004b;

  public static final int example_company_certification = 0x7f0e004c;

  public static final int finger = 0x7f0e004d;

  public static final int fixed_price_express_question = 0x7f0e004e;

  public static final int fixedprice_call_service = 0x7f0e004f;

  public static final int fixedprice_call_shop = 0x7f0e0050;

  public static final int fixedprice_consignee_phone = 0x7f0e0051;

  public static final int fixedprice_user = 0x7f0e0052;

  public static final int gerenshezhi = 0x7f0e0053;

  public static final int gongju = 0x7f0e0054;

  public static final int gouxuan = 0x7f0e0055;

  public static final int haoping = 0x7f0e0056;

  public static final int haoping1 = 0x7f0e0057;

  public static final int high_opinion_guide = 0x7f0e0058;

  public static final int high_opinion_guide_top = 0x7f0e0059;

  public static final int hlg = 0x7f0e005a;

  public static final int hongbaoshanchu = 0x7f0e005b;

  public static final int horn = 0x7f0e005c;

  public static final int huanjing = 0x7f0e005d;

  /**
   * Names are ordered by character code, not by word. Underscore (0x5F) sorts before lowercase
   * letters, so every "ic_" name comes before every "icon_" name. In the same way,
   * "close_gray_refund" at 0x2f comes just before "closeeyes" at 0x30.
   */
  public static final int ic_about_app_name = 0x7f0e005e;

  public static final int ic_add_withdrawal_account = 0x7f0e005f;

  public static final int ic_address = 0x7f0e0060;

  public static final int ic_age_home = 0x7f0e0061;

  public static final int ic_ali_pay = 0x7f0e0062;

  public static final int ic_announcements_top = 0x7f0e0063;

  public static final int ic_appeal_record_gray = 0x7f0e0064;

  public static final int ic_appeal_record_yes = 0x7f0e0065;

  public static final int ic_apply_money_new = 0x7f0e0066;

  public static final int ic_arrow_down = 0x7f0e0067;

  public static final int ic_arrow_right_gray_deep = 0x7f0e0068;

  public static final int ic_auto_grab_order = 0x7f0e0069;

  public static final int ic_auto_grab_order_me = 0x7f0e006a;

  public static final int ic_back = 0x7f0e006b;

  public static final int ic_back_333 = 0x7f0e006c;

  public static final int ic_back_w_8_14 = 0x7f0e006d;

  public static final int ic_back_white = 0x7f0e006e;

  public static final int ic_back_write = 0x7f0e006f;

  public static final int ic_bail = 0x7f0e0070;

  public static final int ic_baojia_chenggong = 0x7f0e0071;

  public static final int ic_binding_bank_card_guide = 0x7f0e0072;

  public static final int ic_bottom_button_apply_money = 0x7f0e0073;

  public static final int ic_bottom_button_cancel_order = 0x7f0e0074;

  public static final int ic_bottom_button_pause_work = 0x7f0e0075;

  public static final int ic_call = 0x7f0e0076;

  public static final int ic_call_333 = 0x7f0e0077;

  public static final int ic_call_main_2 = 0x7f0e0078;

  public static final int ic_call_order_list = 0x7f0e0079;

  public static final int ic_call_white = 0x7f0e007a;

  public static final int ic_camera = 0x7f0e007b;

  public static final int ic_cancel_order = 0x7f0e007c;

  public static final int ic_cancel_order_new = 0x7f0e007d;

  public static final int ic_care_red = 0x7f0e007e;

  public static final int ic_chaping2 = 0x7f0e007f;

  public static final int ic_check_box_no = 0x7f0e0080;

  public static final int ic_check_box_none = 0x7f0e0081;

  public static final int ic_check_box_selected = 0x7f0e0082;

  public static final int ic_check_box_yes = 0x7f0e0083;

  public static final int ic_check_main_2 = 0x7f0e0084;

  public static final int ic_check_no_999 = 0x7f0e0085;

  public static final int ic_checked = 0x7f0e0086;

  public static final int ic_checked_2 = 0x7f0e0087;

  public static final int ic_checked_48 = 0x7f0e0088;

  public static final int ic_checked_main_2 = 0x7f0e0089;

  public static final int ic_checked_main_2_bg_whith = 0x7f0e008a;

  public static final int ic_checked_new = 0x7f0e008b;

  public static final int ic_clock_333 = 0x7f0e008c;

  public static final int ic_clock_666 = 0x7f0e008d;

  public static final int ic_clock_main_2 = 0x7f0e008e;

  public static final int ic_clock_orange = 0x7f0e008f;

  public static final int ic_clock_red = 0x7f0e0090;

  public static final int ic_close_666 = 0x7f0e0091;

  public static final int ic_complain = 0x7f0e0092;

  public static final int ic_contact = 0x7f0e0093;

  public static final int ic_credit_1_no = 0x7f0e0094;

  public static final int ic_credit_1_yes = 0x7f0e0095;

  public static final int ic_credit_2_no = 0x7f0e0096;

  public static final int ic_credit_2_yes = 0x7f0e0097;

  public static final int ic_credit_3_no = 0x7f0e0098;

  public static final int ic_credit_3_yes = 0x7f0e0099;

  public static final int ic_credit_4_no = 0x7f0e009a;

  public static final int ic_credit_4_yes = 0x7f0e009b;

  public static final int ic_credit_5_no = 0x7f0e009c;

  public static final int ic_credit_5_yes = 0x7f0e009d;

  public static final int ic_cue = 0x7f0e009e;

  public static final int ic_customer_service = 0x7f0e009f;

  public static final int ic_customer_service_new = 0x7f0e00a0;

  public static final int ic_decrease_666 = 0x7f0e00a1;

  public static final int ic_decrease_ccc = 0x7f0e00a2;

  public static final int ic_del_0 = 0x7f0e00a3;

  public static final int ic_del_1 = 0x7f0e00a4;

  public static final int ic_delete = 0x7f0e00a5;

  public static final int ic_delete_ccc = 0x7f0e00a6;

  public static final int ic_delete_image = 0x7f0e00a7;

  public static final int ic_delete_red = 0x7f0e00a8;

  public static final int ic_dianzigongpai = 0x7f0e00a9;

  public static final int ic_down = 0x7f0e00aa;

  public static final int ic_down_333 = 0x7f0e00ab;

  public static final int ic_down_666 = 0x7f0e00ac;

  public static final int ic_down_80 = 0x7f0e00ad;

  public static final int ic_down_ccc = 0x7f0e00ae;

  public static final int ic_empty_ccc = 0x7f0e00af;

  public static final int ic_empty_message = 0x7f0e00b0;

  public static final int ic_example_barcode = 0x7f0e00b1;

  public static final int ic_exclamation_mark = 0x7f0e00b2;

  public static final int ic_exclamation_mark_dark = 0x7f0e00b3;

  public static final int ic_eye_close = 0x7f0e00b4;

  public static final int ic_eye_close_gray = 0x7f0e00b5;

  public static final int ic_eye_open_gray = 0x7f0e00b6;

  public static final int ic_feedback = 0x7f0e00b7;

  public static final int ic_filling_money = 0x7f0e00b8;

  public static final int ic_filter = 0x7f0e00b9;

  public static final int ic_find_job = 0x7f0e00ba;

  public static final int ic_finnish = 0x7f0e00bb;

  public static final int ic_goods = 0x7f0e00bc;

  public static final int ic_gou_main_2 = 0x7f0e00bd;

  public static final int ic_gray_arrow_right = 0x7f0e00be;

  public static final int ic_green_shield = 0x7f0e00bf;

  public static final int ic_gth = 0x7f0e00c0;

  public static final int ic_gth_tip = 0x7f0e00c1;

  public static final int ic_haoping2 = 0x7f0e00c2;

  public static final int ic_help = 0x7f0e00c3;

  public static final int ic_help_account = 0x7f0e00c4;

  public static final int ic_help_border_gray = 0x7f0e00c5;

  public static final int ic_help_exception = 0x7f0e00c6;

  public static final int ic_help_money = 0x7f0e00c7;

  public static final int ic_help_order = 0x7f0e00c8;

  public static final int ic_help_rules = 0x7f0e00c9;

  public static final int ic_high_opinion_guide = 0x7f0e00ca;

  public static final int ic_home_checked = 0x7f0e00cb;

  public static final int ic_home_uncheck = 0x7f0e00cc;

  public static final int ic_horn = 0x7f0e00cd;

  public static final int ic_horn_marquee = 0x7f0e00ce;

  public static final int ic_horn_orange = 0x7f0e00cf;

  public static final int ic_img_error = 0x7f0e00d0;

  public static final int ic_img_placeholder = 0x7f0e00d1;

  public static final int ic_increase_666 = 0x7f0e00d2;

  public static final int ic_increase_ccc = 0x7f0e00d3;

  public static final int ic_jiedan = 0x7f0e00d4;

  public static final int ic_ke_fu = 0x7f0e00d5;

  public static final int ic_kefu = 0x7f0e00d6;

  public static final int ic_kefu_2 = 0x7f0e00d7;

  /**
   * Both launcher variants sit in the middle of the sequence. Their index follows the name rule
   * like any other entry, so referring to them by name rather than by number keeps them stable
   * when other images are added.
   */
  public static final int ic_launcher = 0x7f0e00d8;

  public static final int ic_launcher_round = 0x7f0e00d9;

  public static final int ic_location_333 = 0x7f0e00da;

  public static final int ic_location_666 = 0x7f0e00db;

  public static final int ic_location_home = 0x7f0e00dc;

  public static final int ic_lock = 0x7f0e00dd;

  public static final int ic_logo = 0x7f0e00de;

  public static final int ic_logo_login = 0x7f0e00df;

  public static final int ic_main_message_guide_bottom = 0x7f0e00e0;

  public static final int ic_main_message_guide_center = 0x7f0e00e1;

  public static final int ic_main_message_guide_close = 0x7f0e00e2;

  public static final int ic_main_message_guide_down_arrow = 0x7f0e00e3;

  public static final int ic_map = 0x7f0e00e4;

  public static final int ic_map_activity_top = 0x7f0e00e5;

  public static final int ic_map_center = 0x7f0e00e6;

  public static final int ic_map_center_green = 0x7f0e00e7;

  public static final int ic_map_location = 0x7f0e00e8;

  public static final int ic_map_location_blue = 0x7f0e00e9;

  public static final int ic_me_about = 0x7f0e00ea;

  public static final int ic_me_account_settings = 0x7f0e00eb;

  public static final int ic_me_address = 0x7f0e00ec;

  public static final int ic_me_auto_withdrawal = 0x7f0e00ed;

  public static final int ic_me_bail_money = 0x7f0e00ee;

  public static final int ic_me_car = 0x7f0e00ef;

  public static final int ic_me_certificate = 0x7f0e00f0;

  public static final int ic_me_company_certification = 0x7f0e00f1;

  public static final int ic_me_contact_customer_service = 0x7f0e00f2;

  public static final int ic_me_help = 0x7f0e00f3;

  public static final int ic_me_income_statistics = 0x7f0e00f4;

  public static final int ic_me_notification_settings = 0x7f0e00f5;

  public static final int ic_me_personal_settings = 0x7f0e00f6;

  public static final int ic_me_pw_top_1 = 0x7f0e00f7;

  public static final int ic_me_pw_top_2 = 0x7f0e00f8;

  public static final int ic_me_settings = 0x7f0e00f9;

  public static final int ic_me_skills = 0x7f0e00fa;

  public static final int ic_me_want_order = 0x7f0e00fb;

  public static final int ic_message_list_footer = 0x7f0e00fc;

  public static final int ic_mine_checked = 0x7f0e00fd;

  public static final int ic_mine_uncheck = 0x7f0e00fe;

  public static final int ic_more = 0x7f0e00ff;

  public static final int ic_my_location = 0x7f0e0100;

  public static final int ic_navigation = 0x7f0e0101;

  public static final int ic_navigation_main_2 = 0x7f0e0102;

  public static final int ic_no_check_48 = 0x7f0e0103;

  public static final int ic_no_check_999 = 0x7f0e0104;

  public static final int ic_no_checked = 0x7f0e0105;

  public static final int ic_no_order_home = 0x7f0e0106;

  public static final int ic_none_skill = 0x7f0e0107;

  public static final int ic_notification_setting = 0x7f0e0108;

  public static final int ic_ok = 0x7f0e0109;

  public static final int ic_ok_green = 0x7f0e010a;

  public static final int ic_order_checked = 0x7f0e010b;

  public static final int ic_order_feedback = 0x7f0e010c;

  public static final int ic_order_uncheck = 0x7f0e010d;

  public static final int ic_password_setting = 0x7f0e010e;

  public static final int ic_pause = 0x7f0e010f;

  public static final int ic_pause_work_new = 0x7f0e0110;

  public static final int ic_pay_close = 0x7f0e0111;

  public static final int ic_pay_del0 = 0x7f0e0112;

  public static final int ic_pay_del1 = 0x7f0e0113;

  public static final int ic_pen = 0x7f0e0114;

  public static final int ic_people = 0x7f0e0115;

  public static final int ic_person_333 = 0x7f0e0116;

  public static final int ic_person_666 = 0x7f0e0117;

  public static final int ic_person_main_2 = 0x7f0e0118;

  public static final int ic_personal_setting = 0x7f0e0119;

  public static final int ic_phone = 0x7f0e011a;

  public static final int ic_placeholder = 0x7f0e011b;

  public static final int ic_play = 0x7f0e011c;

  public static final int ic_progress_node = 0x7f0e011d;

  public static final int ic_push = 0x7f0e011e;

  public static final int ic_qa = 0x7f0e011f;

  public static final int ic_question_mark = 0x7f0e0120;

  public static final int ic_question_mark_help = 0x7f0e0121;

  public static final int ic_rating_off = 0x7f0e0122;

  public static final int ic_rating_on = 0x7f0e0123;

  public static final int ic_red_checkbox = 0x7f0e0124;

  public static final int ic_remake = 0x7f0e0125;

  public static final int ic_right_333 = 0x7f0e0126;

  public static final int ic_right_666 = 0x7f0e0127;

  public static final int ic_right_80 = 0x7f0e0128;

  public static final int ic_right_bank_card = 0x7f0e0129;

  public static final int ic_right_card = 0x7f0e012a;

  public static final int ic_right_gray = 0x7f0e012b;

  public static final int ic_right_gray_ccc = 0x7f0e012c;

  public static final int ic_right_red = 0x7f0e012d;

  public static final int ic_right_s7 = 0x7f0e012e;

  public static final int ic_right_white = 0x7f0e012f;

  public static final int ic_ring_d6 = 0x7f0e0130;

  public static final int ic_search_666 = 0x7f0e0131;

  public static final int ic_search_999 = 0x7f0e0132;

  public static final int ic_selection_999 = 0x7f0e0133;

  public static final int ic_selection_main_2 = 0x7f0e0134;

  public static final int ic_shop_333 = 0x7f0e0135;

  public static final int ic_shop_666 = 0x7f0e0136;

  public static final int ic_skill_1_left = 0x7f0e0137;

  public static final int ic_solid_selected = 0x7f0e0138;

  public static final int ic_step = 0x7f0e0139;

  public static final int ic_success = 0x7f0e013a;

  public static final int ic_success_write = 0x7f0e013b;

  public static final int ic_switch_no = 0x7f0e013c;

  public static final int ic_switch_yes = 0x7f0e013d;

  public static final int ic_tab_find_no = 0x7f0e013e;

  public static final int ic_tab_find_yes = 0x7f0e013f;

  public static final int ic_tab_home_no = 0x7f0e0140;

  public static final int ic_tab_home_yes = 0x7f0e0141;

  public static final int ic_tab_me_no = 0x7f0e0142;

  public static final int ic_tab_me_yes = 0x7f0e0143;

  public static final int ic_tab_message_no = 0x7f0e0144;

  public static final int ic_tab_message_yes = 0x7f0e0145;

  public static final int ic_tab_order_no = 0x7f0e0146;

  public static final int ic_tab_order_yes = 0x7f0e0147;

  public static final int ic_tab_wallet_no = 0x7f0e0148;

  public static final int ic_tab_wallet_yes = 0x7f0e0149;

  public static final int ic_take_success = 0x7f0e014a;

  public static final int ic_tel_main_2 = 0x7f0e014b;

  public static final int ic_tel_phone = 0x7f0e014c;

  public static final int ic_terms_left_top = 0x7f0e014d;

  public static final int ic_time = 0x7f0e014e;

  public static final int ic_time_blue = 0x7f0e014f;

  public static final int ic_tip_orange = 0x7f0e0150;

  public static final int ic_tools = 0x7f0e0151;

  public static final int ic_triangle_333 = 0x7f0e0152;

  public static final int ic_triangle_down = 0x7f0e0153;

  public static final int ic_triangle_up = 0x7f0e0154;

  public static final int ic_un_check_999 = 0x7f0e0155;

  public static final int ic_uncheck = 0x7f0e0156;

  public static final int ic_uncheck_new = 0x7f0e0157;

  public static final int ic_union_pay = 0x7f0e0158;

  public static final int ic_up = 0x7f0e0159;

  public static final int ic_up_666 = 0x7f0e015a;

  public static final int ic_up_80 = 0x7f0e015b;

  public static final int ic_up_ccc = 0x7f0e015c;

  public static final int ic_upload_image = 0x7f0e015d;

  public static final int ic_upper_limit_home = 0x7f0e015e;

  public static final int ic_video = 0x7f0e015f;

  public static final int ic_video_pause = 0x7f0e0160;

  public static final int ic_video_play = 0x7f0e0161;

  public static final int ic_video_start = 0x7f0e0162;

  public static final int ic_wallet_checked = 0x7f0e0163;

  public static final int ic_wallet_uncheck = 0x7f0e0164;

  public static final int ic_warn = 0x7f0e0165;

  public static final int ic_white_border = 0x7f0e0166;

  public static final int ic_withdraw_ing = 0x7f0e0167;

  public static final int ic_withdraw_yes = 0x7f0e0168;

  public static final int ic_wx_pay = 0x7f0e0169;

  public static final int ic_x_000 = 0x7f0e016a;

  public static final int ic_x_999 = 0x7f0e016b;

  public static final int ic_x_clear_ccc = 0x7f0e016c;

  public static final int ic_x_dialog = 0x7f0e016d;

  public static final int ic_x_gap_white = 0x7f0e016e;

  public static final int ic_x_gray = 0x7f0e016f;

  public static final int ic_x_orange = 0x7f0e0170;

  public static final int ic_x_red = 0x7f0e0171;

  public static final int ic_x_red_down = 0x7f0e0172;

  public static final int ic_x_red_round = 0x7f0e0173;

  public static final int ic_x_red_solid = 0x7f0e0174;

  public static final int ic_x_space_white = 0x7f0e0175;

  public static final int ic_x_white = 0x7f0e0176;

  /**
   * ic_zhongping2 at 0x17b is the last "ic_" entry. icon_binding_bank_card_notice follows at
   * 0x17c, which shows the underscore-first ordering from one block to the next.
   */
  public static final int ic_xingxing2 = 0x7f0e0177;

  public static final int ic_yes_green = 0x7f0e0178;

  public static final int ic_yes_green_1 = 0x7f0e0179;

  public static final int ic_yes_green_ring = 0x7f0e017a;

  public static final int ic_zhongping2 = 0x7f0e017b;

  public static final int icon_binding_bank_card_notice = 0x7f0e017c;

  public static final int icon_binding_bank_card_take_photo = 0x7f0e017d;

  public static final int icon_call = 0x7f0e017e;

  public static final int icon_checked_false_protocol = 0x7f0e017f;

  public static final int icon_checked_true_protocol = 0x7f0e0180;

  public static final int icon_clear_unread_message = 0x7f0e0181;

  public static final int icon_clock_light_blue = 0x7f0e0182;

  public static final int icon_close_gray = 0x7f0e0183;

  public static final int icon_close_light_gray = 0x7f0e0184;

  public static final int icon_home_normal = 0x7f0e0185;

  public static final int icon_home_select = 0x7f0e0186;

  public static final int icon_location = 0x7f0e0187;

  public static final int icon_message_mark = 0x7f0e0188;

  public static final int icon_message_right_arrow = 0x7f0e0189;

  public static final int icon_order_feedback = 0x7f0e018a;

  public static final int icon_order_install_images = 0x7f0e018b;

  public static final int icon_order_video = 0x7f0e018c;

  public static final int icon_remove_tag_template = 0x7f0e018d;

  public static final int icon_right = 0x7f0e018e;

  public static final int icon_right_orange = 0x7f0e018f;

  public static final int icon_set_template_arrow = 0x7f0e0190;

  public static final int icon_success_green = 0x7f0e0191;

  public static final int icon_switch_gray = 0x7f0e0192;

  public static final int icon_switch_red = 0x7f0e0193;

  public static final int icon_to_bottom_arrow = 0x7f0e0194;

  public static final int icon_x_red = 0x7f0e0195;

  public static final int id_card_1 = 0x7f0e0196;

  public static final int id_card_2 = 0x7f0e0197;

  public static final int id_card_3 = 0x7f0e0198;

  public static final int id_card_hand_card = 0x7f0e0199;

  public static final int id_card_national_emblem = 0x7f0e019a;

  public static final int id_card_portrait = 0x7f0e019b;

  public static final int image_load_failed = 0x7f0e019c;

  public static final int img_error = 0x7f0e019d;

  public static final int img_error_dark = 0x7f0e019e;

  public static final int img_finish = 0x7f0e019f;

  public static final int img_finish_dark = 0x7f0e01a0;

  public static final int img_notification_shadow = 0x7f0e01a1;

  public static final int img_notification_shadow_ios = 0x7f0e01a2;

  public static final int img_warning = 0x7f0e01a3;

  public static final int img_warning_dark = 0x7f0e01a4;

  public static final int income = 0x7f0e01a5;

  public static final int income_statistics_error = 0x7f0e01a6;

  public static final int income_statistics_top_1 = 0x7f0e01a7;

  public static final int income_statistics_top_2 = 0x7f0e01a8;

  public static final int jiajiweixuanzhong = 0x7f0e01a9;

  public static final int jiali = 0x7f0e01aa;

  public static final int jiaocheng = 0x7f0e01ab;

  public static final int jiedanpingzheng1 = 0x7f0e01ac;

  public static final int jiedanpinzheng2 = 0x7f0e01ad;

  public static final int jifenguizhe = 0x7f0e01ae;

  public static final int keytodial = 0x7f0e01af;

  public static final int lianxikefu = 0x7f0e01b0;

  public static final int list_empty = 0x7f0e01b1;

  public static final int location_fail = 0x7f0e01b2;

  public static final int location_permission_dialog_top = 0x7f0e01b3;

  public static final int logo = 0x7f0e01b4;

  public static final int max_9 = 0x7f0e01b5;

  public static final int maximag = 0x7f0e01b6;

  public static final int me_company_certification_yes = 0x7f0e01b7;

  public static final int me_level_1 = 0x7f0e01b8;

  public static final int me_level_2 = 0x7f0e01b9;

  public static final int me_level_3 = 0x7f0e01ba;

  public static final int me_level_4 = 0x7f0e01bb;

  public static final int me_level_5 = 0x7f0e01bc;

  public static final int me_level_6 = 0x7f0e01bd;

  public static final int me_real_name_no_pass = 0x7f0e01be;

  public static final int me_real_name_none = 0x7f0e01bf;

  public static final int me_real_name_status_bg = 0x7f0e01c0;

  public static final int me_real_name_wait = 0x7f0e01c1;

  public static final int me_real_name_yes = 0x7f0e01c2;

  public static final int me_skill_certificate = 0x7f0e01c3;

  public static final int me_top1 = 0x7f0e01c4;

  public static final int me_top2 = 0x7f0e01c5;

  public static final int meiyoudianzigongpai = 0x7f0e01c6;

  public static final int mendong = 0x7f0e01c7;

  public static final int mine_ensure_tag = 0x7f0e01c8;

  public static final int morentouxiang = 0x7f0e01c9;

  public static final int muyufang = 0x7f0e01ca;

  public static final int no_login_empty = 0x7f0e01cb;

  public static final int no_login_location = 0x7f0e01cc;

  public static final int nochecked = 0x7f0e01cd;

  public static final int noinfo = 0x7f0e01ce;

  public static final int noorder = 0x7f0e01cf;

  public static final int online_service = 0x7f0e01d0;

  public static final int open_eyes = 0x7f0e01d1;

  public static final int openeyes = 0x7f0e01d2;

  public static final int orange_circle = 0x7f0e01d3;

  public static final int order_note_guide = 0x7f0e01d4;

  public static final int paihagban = 0x7f0e01d5;

  public static final int pass = 0x7f0e01d6;

  public static final int pay_account = 0x7f0e01d7;

  public static final int pay_account_light = 0x7f0e01d8;

  public static final int pay_alipay = 0x7f0e01d9;

  public static final int permission_finger = 0x7f0e01da;

  public static final int permission_oppo_self_starting = 0x7f0e01db;

  public static final int phone = 0x7f0e01dc;

  public static final int pick_warn = 0x7f0e01dd;

  public static final int provide_phone_tips = 0x7f0e01de;

  public static final int public_account = 0x7f0e01df;

  public static final int qa_content = 0x7f0e01e0;

  public static final int qa_top = 0x7f0e01e1;

  public static final int qianbao = 0x7f0e01e2;

  public static final int qianbao2 = 0x7f0e01e3;

  public static final int qr_public_account = 0x7f0e01e4;

  public static final int read_and_tick_tip = 0x7f0e01e5;

  public static final int real_name_bottom_tip = 0x7f0e01e6;

  public static final int real_name_ocr_back = 0x7f0e01e7;

  public static final int real_name_ocr_camera = 0x7f0e01e8;

  public static final int real_name_ocr_front = 0x7f0e01e9;

  public static final int real_name_status_ing = 0x7f0e01ea;

  public static final int real_name_status_no = 0x7f0e01eb;

  public static final int real_name_success = 0x7f0e01ec;

  public static final int reminder_of_door = 0x7f0e01ed;

  public static final int rili = 0x7f0e01ee;

  public static final int sample_br = 0x7f0e01ef;

  public static final int sample_br_code = 0x7f0e01f0;

  public static final int sample_qr_code = 0x7f0e01f1;

  public static final int search_delete = 0x7f0e01f2;

  public static final int searchimg = 0x7f0e01f3;

  public static final int select_orange = 0x7f0e01f4;

  public static final int service_center_phone = 0x7f0e01f5;

  public static final int shangjiang = 0x7f0e01f6;

  public static final int shangmen = 0x7f0e01f7;

  public static final int shangpingmingcheng = 0x7f0e01f8;

  public static final int shangwei = 0x7f0e01f9;

  public static final int shangxiao = 0x7f0e01fa;

  public static final int shenfenzhengbeimian = 0x7f0e01fb;

  public static final int shenfenzhengzhengmian = 0x7f0e01fc;

  public static final int shibing = 0x7f0e01fd;

  public static final int shiguan = 0x7f0e01fe;

  public static final int shiming1 = 0x7f0e01ff;

  public static final int shimng2 = 0x7f0e0200;

  public static final int shouchishenfenzheng = 0x7f0e0201;

  public static final int splash = 0x7f0e0202;

  public static final int status_play = 0x7f0e0203;

  public static final int suoju1 = 0x7f0e0204;

  public static final int suoju2 = 0x7f0e0205;

  public static final int suoju3 = 0x7f0e0206;

  public static final int suoju4 = 0x7f0e0207;

  public static final int swich_close = 0x7f0e0208;

  public static final int swich_open = 0x7f0e0209;

  public static final int system_maintenance = 0x7f0e020a;

  public static final int taking_pictures = 0x7f0e020b;

  /**
   * This entry follows the same name-order rule as the rest. Removing its image would move every
   * later index down by one, from things at 0x20d through to the last entry.
   */
  public static final int test_0621 = 0x7f0e020c;

  public static final int things = 0x7f0e020d;

  public static final int tixianshanchu = 0x7f0e020e;

  public static final int tixiantianjia = 0x7f0e020f;

  public static final int to_commit = 0x7f0e0210;

  public static final int to_do_item_bg = 0x7f0e0211;

  public static final int tongzhishezhi = 0x7f0e0212;

  public static final int tou = 0x7f0e0213;

  public static final int touxian = 0x7f0e0214;

  public static final int tui = 0x7f0e0215;

  public static final int tuijian1 = 0x7f0e0216;

  public static final int tuijian2 = 0x7f0e0217;

  public static final int tuijianyou = 0x7f0e0218;

  public static final int tuijianzuo = 0x7f0e0219;

  public static final int unselect_gray = 0x7f0e021a;

  public static final int unselect_white = 0x7f0e021b;

  public static final int update_apk_x = 0x7f0e021c;

  public static final int urge_appointment = 0x7f0e021d;

  public static final int urge_construction = 0x7f0e021e;

  public static final int vehicle_license = 0x7f0e021f;

  public static final int video_icon = 0x7f0e0220;

  public static final int video_pause = 0x7f0e0221;

  public static final int watermark_company_certification = 0x7f0e0222;

  public static final int watermark_real_name = 0x7f0e0223;

  public static final int watermarking = 0x7f0e0224;

  public static final int watermarking_car_info = 0x7f0e0225;

  public static final int weixin = 0x7f0e0226;

  public static final int wenhao = 0x7f0e0227;

  public static final int wode = 0x7f0e0228;

  public static final int wode2 = 0x7f0e0229;

  public static final int work_card_default = 0x7f0e022a;

  public static final int wujilu = 0x7f0e022b;

  public static final int xiadanshijian = 0x7f0e022c;

  public static final int xiangji = 0x7f0e022d;

  public static final int xiangshang = 0x7f0e022e;

  public static final int xiangxia = 0x7f0e022f;

  public static final int xiangyou = 0x7f0e0230;

  public static final int xiaohongbao = 0x7f0e0231;

  public static final int xiazai = 0x7f0e0232;

  public static final int xiazai_main_2 = 0x7f0e0233;

  public static final int xingshizheng = 0x7f0e0234;

  public static final int xingxing1 = 0x7f0e0235;

  public static final int xingxing2 = 0x7f0e0236;

  public static final int yangben = 0x7f0e0237;

  public static final int yanzhengma = 0x7f0e0238;

  public static final int yiguyong = 0x7f0e0239;

  public static final int yijianfankui = 0x7f0e023a;

  public static final int yijiesu = 0x7f0e023b;

  public static final int yuanquan = 0x7f0e023c;

  public static final int yuanshuai = 0x7f0e023d;

  public static final int yuanxingdagou = 0x7f0e023e;

  public static final int yuephone = 0x7f0e023f;

  public static final int zanwubaozhengjin = 0x7f0e0240;

  public static final int zhanghaozhuche = 0x7f0e0241;

  public static final int zhengshu1 = 0x7f0e0242;

  public static final int zhengshu2 = 0x7f0e0243;

  public static final int zhifubao = 0x7f0e0244;

  public static final int zhifuchenggong = 0x7f0e0245;

  public static final int zhongping1 = 0x7f0e0246;

  public static final int zhongping2 = 0x7f0e0247;

  /**
   * Last entry, index 0x0248 = 584. Counting from 0, the class therefore holds 585 IDs, from
   * 0x7f0e0000 up to 0x7f0e0248. A new image whose name sorts after this one would take
   * 0x7f0e0249.
   */
  public static final int zuiduojiuzhang = 0x7f0e0248;

  /**
   * The private constructor blocks instantiation, since the class only carries constants. The
   * final modifier on the class blocks subclassing, so the IDs can only be read as R$mipmap
   * fields.
   */
  private R$mipmap() {}
}
