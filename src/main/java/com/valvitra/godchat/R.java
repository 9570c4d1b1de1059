package com.valvitra.godchat;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int anim_entry = 0x7f01000c;

    public static final int anim_exit = 0x7f01000d;

    public static final int dialog_center_in = 0x7f01001e;

    public static final int dialog_center_out = 0x7f01001f;

    public static final int dialog_fragment_in = 0x7f010020;

    public static final int dialog_fragment_out = 0x7f010021;

    public static final int loading = 0x7f010023;

    public static final int push_up_in = 0x7f010027;

    public static final int slide_in = 0x7f010028;

    public static final int slide_out = 0x7f010029;
  }

  public static final class array {
    private array() {}

    public static final int com_google_android_gms_fonts_certs = 0x7f030000;

    public static final int com_google_android_gms_fonts_certs_dev = 0x7f030001;

    public static final int com_google_android_gms_fonts_certs_prod = 0x7f030002;
  }

  public static final class attr {
    private attr() {}

    public static final int hint = 0x7f0401e8;

    public static final int icon = 0x7f0401f2;

    public static final int input_hint = 0x7f04020a;

    public static final int input_icon = 0x7f04020b;

    public static final int is_pass = 0x7f040210;

    public static final int pass = 0x7f040313;

    public static final int right_icon = 0x7f04034f;
  }

  public static final class color {
    private color() {}

    public static final int BgColor = 0x7f060000;

    public static final int TextColorBlack = 0x7f060001;

    public static final int TextColorWhite = 0x7f060002;

    public static final int aliceblue = 0x7f06001e;

    public static final int antiquewhite = 0x7f060021;

    public static final int aqua = 0x7f060022;

    public static final int aquamarine = 0x7f060023;

    public static final int azure = 0x7f060024;

    public static final int back_color_click = 0x7f060025;

    public static final int back_color_noclick = 0x7f060026;

    public static final int beige = 0x7f06002b;

    public static final int bg_gray = 0x7f06002c;

    public static final int bg_socket_capture = 0x7f06002d;

    public static final int bg_socket_light = 0x7f06002e;

    public static final int bg_socket_power = 0x7f06002f;

    public static final int bg_socket_usb = 0x7f060030;

    public static final int bisque = 0x7f060031;

    public static final int black = 0x7f060032;

    public static final int black_background = 0x7f060033;

    public static final int black_overlay = 0x7f060034;

    public static final int blanchedalmond = 0x7f060035;

    public static final int blue = 0x7f060036;

    public static final int blue_like = 0x7f060037;

    public static final int blueviolet = 0x7f060038;

    public static final int brown = 0x7f060040;

    public static final int burlywood = 0x7f060041;

    public static final int c_pop_win_bg = 0x7f060044;

    public static final int cadetblue = 0x7f060045;

    public static final int chartreuse = 0x7f06004a;

    public static final int chocolate = 0x7f06004c;

    public static final int colorAccent = 0x7f06004d;

    public static final int colorPrimary = 0x7f06004e;

    public static final int colorPrimaryDark = 0x7f06004f;

    public static final int colorText = 0x7f060050;

    public static final int color_gray_close = 0x7f060051;

    public static final int color_gray_light_open = 0x7f060052;

    public static final int color_gray_open = 0x7f060053;

    public static final int control_background = 0x7f060054;

    public static final int coral = 0x7f060055;

    public static final int cornflowerblue = 0x7f060056;

    public static final int cornsilk = 0x7f060057;

    public static final int crimson = 0x7f060058;

    public static final int cyan = 0x7f060059;

    public static final int darkblue = 0x7f06005a;

    public static final int darkcyan = 0x7f06005b;

    public static final int darkgoldenrod = 0x7f06005c;

    public static final int darkgray = 0x7f06005d;

    public static final int darkgreen = 0x7f06005e;

    public static final int darkgrey = 0x7f06005f;

    public static final int darkkhaki = 0x7f060060;

    public static final int darkmagenta = 0x7f060061;

    public static final int darkolivegreen = 0x7f060062;

    public static final int darkorange = 0x7f060063;

    public static final int darkorchid = 0x7f060064;

    public static final int darkred = 0x7f060065;

    public static final int darksalmon = 0x7f060066;

    public static final int darkseagreen = 0x7f060067;

    public static final int darkslateblue = 0x7f060068;

    public static final int darkslategray = 0x7f060069;

    public static final int darkslategrey = 0x7f06006a;

    public static final int darkturquoise = 0x7f06006b;

    public static final int darkviolet = 0x7f06006c;

    public static final int deeppink = 0x7f06006d;

    public static final int deepskyblue = 0x7f06006e;

    public static final int demo_desc = 0x7f06006f;

    public static final int demo_title = 0x7f060070;

    public static final int dimgray = 0x7f06009b;

    public static final int dimgrey = 0x7f06009c;

    public static final int dodgerblue = 0x7f06009d;

    public static final int firebrick = 0x7f0600a8;

    public static final int floralwhite = 0x7f0600a9;

    public static final int forestgreen = 0x7f0600ac;

    public static final int fuchsia = 0x7f0600ad;

    public static final int gainsboro = 0x7f0600ae;

    public static final int ghostwhite = 0x7f0600af;

    public static final int gold = 0x7f0600b0;

    public static final int goldenrod = 0x7f0600b1;

    public static final int gray_bg = 0x7f0600b2;

    public static final int gray_dark_bg = 0x7f0600b3;

    public static final int green = 0x7f0600b4;

    public static final int green_like = 0x7f0600b5;

    public static final int greenyellow = 0x7f0600b6;

    public static final int grey = 0x7f0600b7;

    public static final int grey_bottom_menu = 0x7f0600b8;

    public static final int griditems_bg = 0x7f0600b9;

    public static final int honeydew = 0x7f0600bc;

    public static final int hotpink = 0x7f0600bd;

    public static final int image_checked_bg = 0x7f0600be;

    public static final int indianred = 0x7f0600bf;

    public static final int indigo = 0x7f0600c0;

    public static final int input_line_color = 0x7f0600c1;

    public static final int item_pressed = 0x7f0600c2;

    public static final int item_selected = 0x7f0600c3;

    public static final int ivory = 0x7f0600c4;

    public static final int khaki = 0x7f0600c5;

    public static final int lavender = 0x7f0600c6;

    public static final int lavenderblush = 0x7f0600c7;

    public static final int lawngreen = 0x7f0600c8;

    public static final int lemonchiffon = 0x7f0600c9;

    public static final int lightblue = 0x7f0600ca;

    public static final int lightcoral = 0x7f0600cb;

    public static final int lightcyan = 0x7f0600cc;

    public static final int lightgoldenrodyellow = 0x7f0600cd;

    public static final int lightgray = 0x7f0600ce;

    public static final int lightgreen = 0x7f0600cf;

    public static final int lightgrey = 0x7f0600d0;

    public static final int lightpink = 0x7f0600d1;

    public static final int lightransparent = 0x7f0600d2;

    public static final int lightsalmon = 0x7f0600d3;

    public static final int lightseagreen = 0x7f0600d4;

    public static final int lightskyblue = 0x7f0600d5;

    public static final int lightslategray = 0x7f0600d6;

    public static final int lightslategrey = 0x7f0600d7;

    public static final int lightsteelblue = 0x7f0600d8;

    public static final int lightyellow = 0x7f0600d9;

    public static final int lime = 0x7f0600da;

    public static final int limegreen = 0x7f0600db;

    public static final int line = 0x7f0600dc;

    public static final int linen = 0x7f0600dd;

    public static final int little_grey = 0x7f0600de;

    public static final int magenta = 0x7f06021a;

    public static final int maroon = 0x7f06021b;

    public static final int mediumaquamarine = 0x7f060280;

    public static final int mediumblue = 0x7f060281;

    public static final int mediumorchid = 0x7f060282;

    public static final int mediumpurple = 0x7f060283;

    public static final int mediumseagreen = 0x7f060284;

    public static final int mediumslateblue = 0x7f060285;

    public static final int mediumspringgreen = 0x7f060286;

    public static final int mediumturquoise = 0x7f060287;

    public static final int mediumvioletred = 0x7f060288;

    public static final int midnightblue = 0x7f060289;

    public static final int mintcream = 0x7f06028a;

    public static final int mistyrose = 0x7f06028b;

    public static final int moccasin = 0x7f06028c;

    public static final int navajowhite = 0x7f0602c0;

    public static final int navpage = 0x7f0602c1;

    public static final int navy = 0x7f0602c2;

    public static final int oldlace = 0x7f0602c6;

    public static final int olive = 0x7f0602c7;

    public static final int olivedrab = 0x7f0602c8;

    public static final int orangered = 0x7f0602c9;

    public static final int orchid = 0x7f0602ca;

    public static final int palegoldenrod = 0x7f0602cb;

    public static final int palegreen = 0x7f0602cc;

    public static final int paleturquoise = 0x7f0602cd;

    public static final int palevioletred = 0x7f0602ce;

    public static final int papayawhip = 0x7f0602cf;

    public static final int passw_changing = 0x7f0602d0;

    public static final int passw_medium = 0x7f0602d1;

    public static final int passw_strong = 0x7f0602d2;

    public static final int passw_weak = 0x7f0602d3;

    public static final int peachpuff = 0x7f0602d4;

    public static final int peru = 0x7f0602d5;

    public static final int pink = 0x7f0602d6;

    public static final int plum = 0x7f0602d7;

    public static final int powderblue = 0x7f0602d8;

    public static final int purple = 0x7f0602e1;

    public static final int purple_200 = 0x7f0602e2;

    public static final int purple_500 = 0x7f0602e3;

    public static final int purple_700 = 0x7f0602e4;

    public static final int record_alarm_color = 0x7f0602e6;

    public static final int record_key_color = 0x7f0602e7;

    public static final int record_manual = 0x7f0602e8;

    public static final int record_normal_color = 0x7f0602e9;

    public static final int red = 0x7f0602ea;

    public static final int red_primary_color = 0x7f0602eb;

    public static final int red_text = 0x7f0602ec;

    public static final int rosybrown = 0x7f0602ef;

    public static final int royalblue = 0x7f0602f0;

    public static final int saddlebrown = 0x7f0602f1;

    public static final int salmon = 0x7f0602f2;

    public static final int sandybrown = 0x7f0602f3;

    public static final int seagreen = 0x7f0602f4;

    public static final int seashell = 0x7f0602f5;

    public static final int semitransparent = 0x7f0602fa;

    public static final int sienna = 0x7f0602fb;

    public static final int silver = 0x7f0602fc;

    public static final int skyblue = 0x7f0602fd;

    public static final int slateblue = 0x7f0602fe;

    public static final int slategray = 0x7f0602ff;

    public static final int slategrey = 0x7f060300;

    public static final int snow = 0x7f060301;

    public static final int springgreen = 0x7f060302;

    public static final int steelblue = 0x7f060303;

    public static final int tan = 0x7f06030b;

    public static final int teal = 0x7f06030c;

    public static final int teal_200 = 0x7f06030d;

    public static final int teal_700 = 0x7f06030e;

    public static final int text_color = 0x7f060312;

    public static final int text_color_baise_fffefe = 0x7f060313;

    public static final int text_color_heise_504f4f = 0x7f060314;

    public static final int text_color_hongse_ff4318 = 0x7f060315;

    public static final int text_color_huangse_ff8800 = 0x7f060316;

    public static final int text_color_qianhui_a3a4a4 = 0x7f060317;

    public static final int text_color_shenhui_677582 = 0x7f060318;

    public static final int text_color_shurukuang_aeb6bd = 0x7f060319;

    public static final int text_color_zhongheise_461bd4 = 0x7f06031a;

    public static final int text_color_zhonghongse_461b04 = 0x7f06031b;

    public static final int theme = 0x7f06031c;

    public static final int theme_color = 0x7f06031d;

    public static final int thistle = 0x7f06031e;

    public static final int thumbnail_bg_color = 0x7f06031f;

    public static final int timer_red = 0x7f060320;

    public static final int title_blue = 0x7f060321;

    public static final int title_green = 0x7f060322;

    public static final int title_text = 0x7f060323;

    public static final int title_text_bg_gray = 0x7f060324;

    public static final int toasterro = 0x7f060325;

    public static final int tomato = 0x7f060326;

    public static final int top_color = 0x7f060329;

    public static final int topbar_btn_text_color = 0x7f06032a;

    public static final int transparent = 0x7f06032b;

    public static final int turquoise = 0x7f06032c;

    public static final int violet = 0x7f06032d;

    public static final int wheat = 0x7f06032e;

    public static final int white = 0x7f06032f;

    public static final int whitesmoke = 0x7f060330;

    public static final int xm_dlg_color_1 = 0x7f060331;

    public static final int xm_dlg_color_2 = 0x7f060332;

    public static final int xm_dlg_color_4 = 0x7f060333;

    public static final int yellow = 0x7f060334;
  }

  public static final class dimen {
    private dimen() {}

    public static final int dimen_border = 0x7f070091;

    public static final int dimen_height = 0x7f070092;
  }

  public static final class drawable {
    private drawable() {}

    public static final int alipay18 = 0x7f080056;

    public static final int alipay22 = 0x7f080057;

    public static final int alipay48 = 0x7f080058;

    public static final int alipay_32 = 0x7f080059;

    public static final int android_logo_gray = 0x7f08005a;

    public static final int btn_01 = 0x7f08005d;

    public static final int btn_02 = 0x7f08005e;

    public static final int cancle22 = 0x7f080067;

    public static final int cancle_32 = 0x7f080068;

    public static final int close = 0x7f080069;

    public static final int commom_top = 0x7f08006a;

    public static final int empty_photo = 0x7f080071;

    public static final int error = 0x7f080072;

    public static final int etit_sharp = 0x7f080073;

    public static final int fillet_bg = 0x7f0800c3;

    public static final int go_back = 0x7f0800c4;

    public static final int go_back_22 = 0x7f0800c5;

    public static final int ic_dashboard_black_24dp = 0x7f0800c7;

    public static final int ic_home_black_24dp = 0x7f0800c8;

    public static final int ic_launcher_background = 0x7f0800ca;

    public static final int ic_launcher_foreground = 0x7f0800cb;

    public static final int ic_notifications_black_24dp = 0x7f0800d3;

    public static final int ic_video_black_24dp = 0x7f0800d4;

    public static final int info = 0x7f0800d5;

    public static final int info_64 = 0x7f0800d6;

    public static final int logout = 0x7f0800d8;

    public static final int logout20 = 0x7f0800d9;

    public static final int main_tab_text_color = 0x7f0800e2;

    public static final int my_user_default = 0x7f0800f7;

    public static final int point = 0x7f080105;

    public static final int progressbar = 0x7f080106;

    public static final int reload = 0x7f080107;

    public static final int selected = 0x7f080108;

    public static final int selector = 0x7f080109;

    public static final int selector_tabtext = 0x7f08010a;

    public static final int setting_small = 0x7f08010b;

    public static final int shape = 0x7f08010c;

    public static final int shape_button = 0x7f08010d;

    public static final int shape_dialog_waitting = 0x7f08010e;

    public static final int shape_edit = 0x7f08010f;

    public static final int shape_fenhong = 0x7f080110;

    public static final int shape_floating_window = 0x7f080111;

    public static final int shape_green_translucent = 0x7f080112;

    public static final int shape_idiom = 0x7f080113;

    public static final int shape_pay_whitesmoke = 0x7f080114;

    public static final int shape_rectangle = 0x7f080115;

    public static final int shape_small_edit = 0x7f080116;

    public static final int shape_textview = 0x7f080117;

    public static final int shape_textview_small = 0x7f080118;

    public static final int shape_textview_small_red = 0x7f080119;

    public static final int shape_textview_small_red_translucent = 0x7f08011a;

    public static final int shape_textview_small_translucent = 0x7f08011b;

    public static final int shape_white_translucent = 0x7f08011c;

    public static final int sign_out = 0x7f08011d;

    public static final int socket_20 = 0x7f08011e;

    public static final int socket_auto_off = 0x7f08011f;

    public static final int socket_auto_on = 0x7f080120;

    public static final int success = 0x7f080121;

    public static final int success_20 = 0x7f080122;

    public static final int thumb = 0x7f080125;

    public static final int to_left_arrow = 0x7f080126;

    public static final int to_left_arrow_20 = 0x7f080127;

    public static final int video_40 = 0x7f08012b;

    public static final int video_40x40 = 0x7f08012c;

    public static final int video_48 = 0x7f08012d;

    public static final int voice_chat_20 = 0x7f08014b;

    public static final int warning = 0x7f08014c;

    public static final int weixin_icon_48 = 0x7f08014d;

    public static final int wx_friends_circle = 0x7f08014e;

    public static final int wx_logo_22 = 0x7f08014f;

    public static final int wx_pay_32 = 0x7f080150;

    public static final int wx_pay_48 = 0x7f080151;
  }

  public static final class id {
    private id() {}

    public static final int GodChat_Explain = 0x7f0a0005;

    public static final int LL_mix_item = 0x7f0a0006;

    public static final int RL_Title = 0x7f0a0009;

    public static final int album_image = 0x7f0a004e;

    public static final int album_name = 0x7f0a004f;

    public static final int app_bar = 0x7f0a0059;

    public static final int authorList = 0x7f0a0060;

    public static final int author_image = 0x7f0a0061;

    public static final int author_name = 0x7f0a0062;

    public static final int back = 0x7f0a0067;

    public static final int bar_about = 0x7f0a0069;

    public static final int bar_permission_granted = 0x7f0a006a;

    public static final int bar_privacy_clause = 0x7f0a006b;

    public static final int bar_report = 0x7f0a006c;

    public static final int bar_service_agreement = 0x7f0a006d;

    public static final int bar_version = 0x7f0a006e;

    public static final int btn_agree = 0x7f0a007b;

    public static final int btn_back = 0x7f0a007c;

    public static final int btn_cancle = 0x7f0a007d;

    public static final int btn_close = 0x7f0a007e;

    public static final int btn_disagree = 0x7f0a007f;

    public static final int btn_submit = 0x7f0a0080;

    public static final int card_view = 0x7f0a0086;

    public static final int cb_agreement = 0x7f0a0088;

    public static final int collapsing = 0x7f0a009e;

    public static final int constraintLayout = 0x7f0a00a2;

    public static final int crashMessage = 0x7f0a00ab;

    public static final int createDatabase = 0x7f0a00ac;

    public static final int delete = 0x7f0a00b8;

    public static final int detail_player = 0x7f0a00c0;

    public static final int edit_describe = 0x7f0a00d8;

    public static final int edit_name = 0x7f0a00d9;

    public static final int edit_phone = 0x7f0a00da;

    public static final int fl_show = 0x7f0a0120;

    public static final int float_bar = 0x7f0a0122;

    public static final int floating = 0x7f0a0123;

    public static final int flowLikeView = 0x7f0a0124;

    public static final int head_lv = 0x7f0a0134;

    public static final int imageView_Channel_Logo = 0x7f0a0141;

    public static final int imageView_buttom = 0x7f0a0142;

    public static final int imageView_center = 0x7f0a0143;

    public static final int imageView_left = 0x7f0a0144;

    public static final int imageView_line = 0x7f0a0145;

    public static final int imageView_paylogo = 0x7f0a0146;

    public static final int imageView_right = 0x7f0a0147;

    public static final int imageview = 0x7f0a0148;

    public static final int img_author = 0x7f0a0149;

    public static final int img_author_avatar = 0x7f0a014a;

    public static final int img_author_conve = 0x7f0a014b;

    public static final int img_author_image = 0x7f0a014c;

    public static final int img_mix_conver = 0x7f0a014d;

    public static final int img_pay_icon = 0x7f0a014e;

    public static final int img_select_chapter = 0x7f0a014f;

    public static final int img_video_conver = 0x7f0a0150;

    public static final int insert = 0x7f0a0156;

    public static final int item_article_content_tv = 0x7f0a015e;

    public static final int item_author_or_mix = 0x7f0a015f;

    public static final int item_girl_skill_tv = 0x7f0a0160;

    public static final int item_look_around = 0x7f0a0161;

    public static final int item_me = 0x7f0a0162;

    public static final int item_nav_bar = 0x7f0a0163;

    public static final int item_picture = 0x7f0a0164;

    public static final int item_title_tv = 0x7f0a0165;

    public static final int item_total_images_tv = 0x7f0a0166;

    public static final int iv_image = 0x7f0a0168;

    public static final int linearLayout = 0x7f0a0176;

    public static final int linearlayout_buttons = 0x7f0a0177;

    public static final int list_view = 0x7f0a017a;

    public static final int ll_agreement = 0x7f0a017b;

    public static final int mainViewPager = 0x7f0a017e;

    public static final int main_view_pager = 0x7f0a017f;

    public static final int nav = 0x7f0a01ba;

    public static final int navigation_dashboard = 0x7f0a01c1;

    public static final int navigation_notifications = 0x7f0a01c3;

    public static final int navigation_video = 0x7f0a01c4;

    public static final int nested_scrollView = 0x7f0a01c5;

    public static final int option_about = 0x7f0a01d6;

    public static final int option_buttons = 0x7f0a01d7;

    public static final int option_normal_about = 0x7f0a01d8;

    public static final int option_normal_log_off = 0x7f0a01d9;

    public static final int option_privacy_clause = 0x7f0a01da;

    public static final int option_report = 0x7f0a01db;

    public static final int option_service_agreement = 0x7f0a01dc;

    public static final int pb_load = 0x7f0a01e9;

    public static final int pic_recycler_view = 0x7f0a01ec;

    public static final int price = 0x7f0a01f1;

    public static final int product_name = 0x7f0a01f2;

    public static final int product_tips1 = 0x7f0a01f3;

    public static final int product_tips2 = 0x7f0a01f4;

    public static final int prompt = 0x7f0a01f8;

    public static final int query = 0x7f0a01f9;

    public static final int recommend_switch = 0x7f0a01fc;

    public static final int recycler = 0x7f0a01fe;

    public static final int recycler_view = 0x7f0a01ff;

    public static final int refreshLayout = 0x7f0a0200;

    public static final int root_view = 0x7f0a0206;

    public static final int sort_list = 0x7f0a0230;

    public static final int tab_layout_head = 0x7f0a024e;

    public static final int tablayout2 = 0x7f0a024f;

    public static final int text_picture = 0x7f0a026b;

    public static final int textview = 0x7f0a0273;

    public static final int title = 0x7f0a0276;

    public static final int toolbar = 0x7f0a027a;

    public static final int tou = 0x7f0a027e;

    public static final int tv = 0x7f0a0288;

    public static final int tv_BaseTips = 0x7f0a0289;

    public static final int tv_Privacy_Clause = 0x7f0a028a;

    public static final int tv_Privacy_Clause_Title = 0x7f0a028b;

    public static final int tv_Reminder = 0x7f0a028c;

    public static final int tv_Tips = 0x7f0a028d;

    public static final int tv_additional_message = 0x7f0a028e;

    public static final int tv_alipay = 0x7f0a028f;

    public static final int tv_article_title = 0x7f0a0290;

    public static final int tv_author_location = 0x7f0a0291;

    public static final int tv_author_signature = 0x7f0a0292;

    public static final int tv_authorize = 0x7f0a0293;

    public static final int tv_back = 0x7f0a0294;

    public static final int tv_cancel = 0x7f0a0295;

    public static final int tv_circle_of_friends = 0x7f0a0296;

    public static final int tv_collect = 0x7f0a0297;

    public static final int tv_copy_url = 0x7f0a0298;

    public static final int tv_create_time = 0x7f0a0299;

    public static final int tv_describe = 0x7f0a029b;

    public static final int tv_discount = 0x7f0a029c;

    public static final int tv_favorite = 0x7f0a029e;

    public static final int tv_friend = 0x7f0a029f;

    public static final int tv_img_describe = 0x7f0a02a0;

    public static final int tv_ip_location = 0x7f0a02a1;

    public static final int tv_load_dialog = 0x7f0a02a2;

    public static final int tv_mix_desc = 0x7f0a02a3;

    public static final int tv_mix_title = 0x7f0a02a4;

    public static final int tv_mob_camera_title = 0x7f0a02a5;

    public static final int tv_name = 0x7f0a02a6;

    public static final int tv_phone = 0x7f0a02a7;

    public static final int tv_popu_mix = 0x7f0a02a8;

    public static final int tv_privacy_clause = 0x7f0a02a9;

    public static final int tv_recommend_tips = 0x7f0a02aa;

    public static final int tv_repair_orderid = 0x7f0a02ab;

    public static final int tv_select_chapter = 0x7f0a02ac;

    public static final int tv_select_chapter2 = 0x7f0a02ad;

    public static final int tv_service_agreement = 0x7f0a02ae;

    public static final int tv_share = 0x7f0a02af;

    public static final int tv_show = 0x7f0a02b0;

    public static final int tv_test = 0x7f0a02b1;

    public static final int tv_text = 0x7f0a02b2;

    public static final int tv_thumbs_up = 0x7f0a02b3;

    public static final int tv_total_videos = 0x7f0a02b4;

    public static final int tv_video_desc = 0x7f0a02b5;

    public static final int tv_weixin = 0x7f0a02b6;

    public static final int tv_weixinpay_title = 0x7f0a02b7;

    public static final int update = 0x7f0a02bc;

    public static final int updateDatabas = 0x7f0a02bd;

    public static final int view_pager = 0x7f0a02c2;

    public static final int waittingText = 0x7f0a02ca;

    public static final int what_buy = 0x7f0a02cc;

    public static final int wx_log_in = 0x7f0a02d4;

    public static final int wx_log_out = 0x7f0a02d5;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_author = 0x7f0d001c;

    public static final int activity_author_mix = 0x7f0d001d;

    public static final int activity_crash = 0x7f0d001e;

    public static final int activity_db_helper = 0x7f0d001f;

    public static final int activity_fruit = 0x7f0d0020;

    public static final int activity_main = 0x7f0d0021;

    public static final int activity_photoview = 0x7f0d0022;

    public static final int activity_playvideo = 0x7f0d0023;

    public static final int activity_privacy_clause = 0x7f0d0024;

    public static final int activity_privacy_clause_house = 0x7f0d0025;

    public static final int activity_report = 0x7f0d0026;

    public static final int activity_service_agreement = 0x7f0d0027;

    public static final int activity_userinfo = 0x7f0d0028;

    public static final int activity_weixin_authorization_entry = 0x7f0d0029;

    public static final int activity_weixin_pay_result = 0x7f0d002a;

    public static final int cover = 0x7f0d002b;

    public static final int cover_god_chat = 0x7f0d002c;

    public static final int cover_house = 0x7f0d002d;

    public static final int dialog_charge = 0x7f0d003e;

    public static final int dialog_privacy_clause = 0x7f0d003f;

    public static final int dialog_recommend_setup = 0x7f0d0040;

    public static final int dialog_select_mix = 0x7f0d0041;

    public static final int dialog_shelect_share_type = 0x7f0d0042;

    public static final int dialog_waiting = 0x7f0d0043;

    public static final int dialog_weixin_logon_privacy_clause = 0x7f0d0044;

    public static final int fragment_articles = 0x7f0d0050;

    public static final int fragment_author = 0x7f0d0051;

    public static final int fragment_author_floatbar = 0x7f0d0052;

    public static final int fragment_author_header = 0x7f0d0053;

    public static final int fragment_loca_db = 0x7f0d0054;

    public static final int fragment_main_show = 0x7f0d0055;

    public static final int fragment_mix = 0x7f0d0056;

    public static final int fragment_play_video = 0x7f0d0057;

    public static final int fragment_scrollview = 0x7f0d0058;

    public static final int fragment_user_center = 0x7f0d0059;

    public static final int fragment_user_center_back = 0x7f0d005a;

    public static final int fragment_userinfo = 0x7f0d005b;

    public static final int item_article = 0x7f0d005d;

    public static final int item_author = 0x7f0d005e;

    public static final int item_charge = 0x7f0d005f;

    public static final int item_rv_test = 0x7f0d0060;

    public static final int item_text_layout = 0x7f0d0061;

    public static final int item_user_center = 0x7f0d0062;

    public static final int item_video = 0x7f0d0063;

    public static final int item_video_conver = 0x7f0d0064;

    public static final int item_video_mix = 0x7f0d0065;

    public static final int loading = 0x7f0d0066;

    public static final int nav_bar = 0x7f0d0095;

    public static final int refresh_layout_view_list_footer = 0x7f0d00a5;

    public static final int tab_mix_head_icon = 0x7f0d00aa;

    public static final int tab_text_icon = 0x7f0d00ab;
  }

  public static final class menu {
    private menu() {}

    public static final int bottom_nav_menu = 0x7f0e0000;

    public static final int option_menu_normal = 0x7f0e0003;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int add_bg = 0x7f0f0000;

    public static final int add_icon = 0x7f0f0001;

    public static final int android_logo_gray_small = 0x7f0f0002;

    public static final int back = 0x7f0f0003;

    public static final int book_blue = 0x7f0f0004;

    public static final int camera = 0x7f0f0005;

    public static final int cantones_blue = 0x7f0f0006;

    public static final int cantonese = 0x7f0f0007;

    public static final int cantonese2 = 0x7f0f0008;

    public static final int cantonese256 = 0x7f0f0009;

    public static final int cantonese512 = 0x7f0f000a;

    public static final int chat_80 = 0x7f0f000b;

    public static final int circles = 0x7f0f000c;

    public static final int copy_url = 0x7f0f000d;

    public static final int girls_icon_256 = 0x7f0f000e;

    public static final int god_chat = 0x7f0f000f;

    public static final int gree_point = 0x7f0f0010;

    public static final int heart0 = 0x7f0f0011;

    public static final int heart1 = 0x7f0f0012;

    public static final int heart2 = 0x7f0f0013;

    public static final int heart3 = 0x7f0f0014;

    public static final int heart4 = 0x7f0f0015;

    public static final int heart5 = 0x7f0f0016;

    public static final int heart6 = 0x7f0f0017;

    public static final int heart7 = 0x7f0f0018;

    public static final int heart8 = 0x7f0f0019;

    public static final int heart_gray = 0x7f0f001a;

    public static final int heart_icon = 0x7f0f001b;

    public static final int heart_icon_star = 0x7f0f001c;

    public static final int heart_red = 0x7f0f001d;

    public static final int horizontal = 0x7f0f001e;

    public static final int house_repair = 0x7f0f001f;

    public static final int house_repair_fillet = 0x7f0f0020;

    public static final int house_repair_round = 0x7f0f0021;

    public static final int i_love_cantonese = 0x7f0f0022;

    public static final int ic_launcher = 0x7f0f0023;

    public static final int ic_launcher_round = 0x7f0f0024;

    public static final int ic_live_profile_paly = 0x7f0f0025;

    public static final int icon64_appwx_logo = 0x7f0f0026;

    public static final int icon64_res_download_collect = 0x7f0f0027;

    public static final int icon64_res_download_moments = 0x7f0f0028;

    public static final int icon64_wx_logo = 0x7f0f0029;

    public static final int icon_storyhome_open = 0x7f0f002a;

    public static final int like_after = 0x7f0f002b;

    public static final int like_before = 0x7f0f002c;

    public static final int ljk_1 = 0x7f0f002d;

    public static final int ljk_2 = 0x7f0f002e;

    public static final int ljk_3 = 0x7f0f002f;

    public static final int log_out = 0x7f0f0030;

    public static final int msg_icon = 0x7f0f0031;

    public static final int my_asset_manage = 0x7f0f0032;

    public static final int my_reward_manage = 0x7f0f0033;

    public static final int pay_hand = 0x7f0f0034;

    public static final int product_info_icon = 0x7f0f0035;

    public static final int product_part2_icon = 0x7f0f0036;

    public static final int right = 0x7f0f0037;

    public static final int scan = 0x7f0f0038;

    public static final int search_icon = 0x7f0f0039;

    public static final int setting_small = 0x7f0f003a;

    public static final int share_icon = 0x7f0f003b;

    public static final int subtitle_left_roll_h = 0x7f0f003c;

    public static final int subtitle_middle_roll_h = 0x7f0f003d;

    public static final int subtitle_right_roll_h = 0x7f0f003e;

    public static final int user = 0x7f0f003f;

    public static final int vertical = 0x7f0f0040;

    public static final int vip = 0x7f0f0041;

    public static final int vip_100 = 0x7f0f0042;

    public static final int vip_card = 0x7f0f0043;

    public static final int vip_card_small = 0x7f0f0044;

    public static final int vip_golden = 0x7f0f0045;

    public static final int vip_golden_medium = 0x7f0f0046;

    public static final int vip_golden_small = 0x7f0f0047;

    public static final int weixin_icon_48 = 0x7f0f0048;

    public static final int zmm_512 = 0x7f0f0049;

    public static final int zmm_icon = 0x7f0f004a;

    public static final int zmm_vgirl = 0x7f0f004b;
  }

  public static final class string {
    private string() {}

    public static final int Agree = 0x7f110000;

    public static final int Agree_And_Check = 0x7f110001;

    public static final int AlbumName = 0x7f110002;

    public static final int AliPay_BuyBalance = 0x7f110003;

    public static final int AuthorName = 0x7f110004;

    public static final int Author_nickname = 0x7f110005;

    public static final int Author_signature = 0x7f110006;

    public static final int Author_uid = 0x7f110007;

    public static final int BasePermissions_Privacy_Clause_Tips = 0x7f110008;

    public static final int Calcle = 0x7f110009;

    public static final int Close = 0x7f11000a;

    public static final int Close_video = 0x7f11000b;

    public static final int Collect = 0x7f11000c;

    public static final int Confirm = 0x7f11000d;

    public static final int Create_time = 0x7f11000e;

    public static final int Customer_Service_phone_num = 0x7f11000f;

    public static final int Disagree = 0x7f110010;

    public static final int Error = 0x7f110011;

    public static final int Finish = 0x7f110012;

    public static final int Full_Screen_Play = 0x7f110013;

    public static final int Goback = 0x7f110014;

    public static final int GodChat_Explain = 0x7f110015;

    public static final int IP_Location = 0x7f110016;

    public static final int Interest = 0x7f110017;

    public static final int Mobile = 0x7f110018;

    public static final int Nick_Name = 0x7f110019;

    public static final int Personalized_recommend = 0x7f11001a;

    public static final int Privacy_Clause = 0x7f11001b;

    public static final int Privacy_Clause_House = 0x7f11001c;

    public static final int Privacy_Clause_Tips = 0x7f11001d;

    public static final int Privacy_Clause_Title = 0x7f11001e;

    public static final int Privacy_Clause_WXLogon_Tips = 0x7f11001f;

    public static final int Quite = 0x7f110020;

    public static final int Reminder = 0x7f110021;

    public static final int Save = 0x7f110022;

    public static final int See_Original_Image = 0x7f110023;

    public static final int Service_Agreement = 0x7f110024;

    public static final int Service_Agreement_Title = 0x7f110025;

    public static final int Share = 0x7f110026;

    public static final int Submit = 0x7f110027;

    public static final int SupportedCodecs = 0x7f110028;

    public static final int Thumbs_up = 0x7f110029;

    public static final int Tips = 0x7f11002a;

    public static final int VideoSort = 0x7f11002b;

    public static final int Video_desc = 0x7f11002c;

    public static final int WeiXin_BuyBalance = 0x7f11002d;

    public static final int WeiXin_LogOut = 0x7f11002e;

    public static final int WeiXin_Login = 0x7f11002f;

    public static final int app_name = 0x7f11004c;

    public static final int app_picker_name = 0x7f11004d;

    public static final int article_author = 0x7f11004f;

    public static final int article_content = 0x7f110050;

    public static final int article_time = 0x7f110051;

    public static final int article_title = 0x7f110052;

    public static final int author_image_title = 0x7f110053;

    public static final int bookmark_picker_name = 0x7f110054;

    public static final int button_add_calendar = 0x7f110057;

    public static final int button_add_contact = 0x7f110058;

    public static final int button_book_search = 0x7f110059;

    public static final int button_cancel = 0x7f11005a;

    public static final int button_custom_product_search = 0x7f11005b;

    public static final int button_dial = 0x7f11005c;

    public static final int button_email = 0x7f11005d;

    public static final int button_get_directions = 0x7f11005e;

    public static final int button_mms = 0x7f11005f;

    public static final int button_ok = 0x7f110060;

    public static final int button_open_browser = 0x7f110061;

    public static final int button_product_search = 0x7f110062;

    public static final int button_search_book_contents = 0x7f110063;

    public static final int button_share_app = 0x7f110064;

    public static final int button_share_bookmark = 0x7f110065;

    public static final int button_share_by_email = 0x7f110066;

    public static final int button_share_by_sms = 0x7f110067;

    public static final int button_share_clipboard = 0x7f110068;

    public static final int button_share_contact = 0x7f110069;

    public static final int button_show_map = 0x7f11006a;

    public static final int button_sms = 0x7f11006b;

    public static final int button_web_search = 0x7f11006c;

    public static final int button_wifi = 0x7f11006d;

    public static final int charge = 0x7f110071;

    public static final int choose_product = 0x7f110073;

    public static final int comment_on = 0x7f110075;

    public static final int contents_contact = 0x7f110076;

    public static final int contents_email = 0x7f110077;

    public static final int contents_location = 0x7f110078;

    public static final int contents_phone = 0x7f110079;

    public static final int contents_sms = 0x7f11007a;

    public static final int contents_text = 0x7f11007b;

    public static final int copy_url = 0x7f11007c;

    public static final int cover_tips_1 = 0x7f11007d;

    public static final int cover_tips_2 = 0x7f11007e;

    public static final int errcode_cancel = 0x7f11007f;

    public static final int errcode_deny = 0x7f110080;

    public static final int errcode_success = 0x7f110081;

    public static final int errcode_unknown = 0x7f110082;

    public static final int errcode_unsupported = 0x7f110083;

    public static final int history_clear_one_history_text = 0x7f1100be;

    public static final int history_clear_text = 0x7f1100bf;

    public static final int history_email_title = 0x7f1100c0;

    public static final int history_empty = 0x7f1100c1;

    public static final int history_empty_detail = 0x7f1100c2;

    public static final int history_send = 0x7f1100c3;

    public static final int history_title = 0x7f1100c4;

    public static final int how_to_use_balance = 0x7f1100c5;

    public static final int img_describe = 0x7f1100c8;

    public static final int leave_a_message = 0x7f1100cb;

    public static final int menu_about = 0x7f1100f9;

    public static final int menu_encode_mecard = 0x7f1100fa;

    public static final int menu_encode_vcard = 0x7f1100fb;

    public static final int menu_help = 0x7f1100fc;

    public static final int menu_history = 0x7f1100fd;

    public static final int menu_report = 0x7f1100fe;

    public static final int menu_settings = 0x7f1100ff;

    public static final int menu_share = 0x7f110100;

    public static final int mobile_num = 0x7f110101;

    public static final int msg_bulk_mode_scanned = 0x7f110102;

    public static final int msg_camera_framework_bug = 0x7f110103;

    public static final int msg_default_format = 0x7f110104;

    public static final int msg_default_meta = 0x7f110105;

    public static final int msg_default_mms_subject = 0x7f110106;

    public static final int msg_default_status = 0x7f110107;

    public static final int msg_default_time = 0x7f110108;

    public static final int msg_default_type = 0x7f110109;

    public static final int msg_encode_contents_failed = 0x7f11010a;

    public static final int msg_error = 0x7f11010b;

    public static final int msg_google_books = 0x7f11010c;

    public static final int msg_google_product = 0x7f11010d;

    public static final int msg_intent_failed = 0x7f11010e;

    public static final int msg_invalid_value = 0x7f11010f;

    public static final int msg_redirect = 0x7f110110;

    public static final int msg_sbc_book_not_searchable = 0x7f110111;

    public static final int msg_sbc_failed = 0x7f110112;

    public static final int msg_sbc_no_page_returned = 0x7f110113;

    public static final int msg_sbc_page = 0x7f110114;

    public static final int msg_sbc_results = 0x7f110115;

    public static final int msg_sbc_searching_book = 0x7f110116;

    public static final int msg_sbc_snippet_unavailable = 0x7f110117;

    public static final int msg_share_explanation = 0x7f110118;

    public static final int msg_share_text = 0x7f110119;

    public static final int msg_sure = 0x7f11011a;

    public static final int msg_unmount_usb = 0x7f11011b;

    public static final int pay_failed = 0x7f110147;

    public static final int pay_result_callback_msg = 0x7f110148;

    public static final int pay_success = 0x7f110149;

    public static final int permission_granted = 0x7f11014a;

    public static final int preferences_actions_title = 0x7f11014b;

    public static final int preferences_auto_focus_title = 0x7f11014c;

    public static final int preferences_auto_open_web_title = 0x7f11014d;

    public static final int preferences_bulk_mode_summary = 0x7f11014e;

    public static final int preferences_bulk_mode_title = 0x7f11014f;

    public static final int preferences_copy_to_clipboard_title = 0x7f110150;

    public static final int preferences_custom_product_search_summary = 0x7f110151;

    public static final int preferences_custom_product_search_title = 0x7f110152;

    public static final int preferences_decode_1D_industrial_title = 0x7f110153;

    public static final int preferences_decode_1D_product_title = 0x7f110154;

    public static final int preferences_decode_Aztec_title = 0x7f110155;

    public static final int preferences_decode_Data_Matrix_title = 0x7f110156;

    public static final int preferences_decode_PDF417_title = 0x7f110157;

    public static final int preferences_decode_QR_title = 0x7f110158;

    public static final int preferences_device_bug_workarounds_title = 0x7f110159;

    public static final int preferences_disable_barcode_scene_mode_title = 0x7f11015a;

    public static final int preferences_disable_continuous_focus_summary = 0x7f11015b;

    public static final int preferences_disable_continuous_focus_title = 0x7f11015c;

    public static final int preferences_disable_exposure_title = 0x7f11015d;

    public static final int preferences_disable_metering_title = 0x7f11015e;

    public static final int preferences_front_light_auto = 0x7f11015f;

    public static final int preferences_front_light_off = 0x7f110160;

    public static final int preferences_front_light_on = 0x7f110161;

    public static final int preferences_front_light_summary = 0x7f110162;

    public static final int preferences_front_light_title = 0x7f110163;

    public static final int preferences_general_title = 0x7f110164;

    public static final int preferences_invert_scan_summary = 0x7f110165;

    public static final int preferences_invert_scan_title = 0x7f110166;

    public static final int preferences_name = 0x7f110167;

    public static final int preferences_orientation_title = 0x7f110168;

    public static final int preferences_play_beep_title = 0x7f110169;

    public static final int preferences_remember_duplicates_summary = 0x7f11016a;

    public static final int preferences_remember_duplicates_title = 0x7f11016b;

    public static final int preferences_result_title = 0x7f11016c;

    public static final int preferences_scanning_title = 0x7f11016d;

    public static final int preferences_search_country = 0x7f11016e;

    public static final int preferences_supplemental_summary = 0x7f11016f;

    public static final int preferences_supplemental_title = 0x7f110170;

    public static final int preferences_vibrate_title = 0x7f110171;

    public static final int recommend_tips = 0x7f110172;

    public static final int report = 0x7f110173;

    public static final int report_describe = 0x7f110174;

    public static final int reque_authorization = 0x7f110175;

    public static final int require_vip = 0x7f110176;

    public static final int result_address_book = 0x7f110177;

    public static final int result_calendar = 0x7f110178;

    public static final int result_email_address = 0x7f110179;

    public static final int result_geo = 0x7f11017a;

    public static final int result_isbn = 0x7f11017b;

    public static final int result_product = 0x7f11017c;

    public static final int result_sms = 0x7f11017d;

    public static final int result_tel = 0x7f11017e;

    public static final int result_text = 0x7f11017f;

    public static final int result_uri = 0x7f110180;

    public static final int result_wifi = 0x7f110181;

    public static final int sbc_name = 0x7f110182;

    public static final int share = 0x7f110184;

    public static final int share_to_Favorite = 0x7f110185;

    public static final int share_to_circle_of_friends = 0x7f110186;

    public static final int share_to_friend = 0x7f110187;

    public static final int share_to_wechat = 0x7f110188;

    public static final int so_good = 0x7f110189;

    public static final int title_Design_Selection = 0x7f11018e;

    public static final int title_author_or_mix = 0x7f11018f;

    public static final int title_chat = 0x7f110190;

    public static final int title_home = 0x7f110191;

    public static final int title_look_around = 0x7f110192;

    public static final int title_me = 0x7f110193;

    public static final int title_picture = 0x7f110194;

    public static final int title_shop = 0x7f110195;

    public static final int title_video = 0x7f110196;

    public static final int viewfinderview_status_text1 = 0x7f110197;

    public static final int viewfinderview_status_text2 = 0x7f110198;

    public static final int vip_exp_date = 0x7f110199;

    public static final int wifi_changing_network = 0x7f11019a;
  }

  public static final class style {
    private style() {}

    public static final int CustomDialog = 0x7f120114;

    public static final int DialogFragmentTheme = 0x7f120115;

    public static final int FullScreenDialog = 0x7f120137;

    public static final int NavPage = 0x7f12014b;

    public static final int OnePxActivityStyle = 0x7f12014c;

    public static final int Theme_Godchat = 0x7f12021e;

    public static final int WithOutNoActionBar = 0x7f120425;

    public static final int dialog = 0x7f120426;

    public static final int dialog_animation = 0x7f120427;

    public static final int dialog_charge = 0x7f120428;

    public static final int dialog_loading = 0x7f120429;

    public static final int dialog_style = 0x7f12042a;

    public static final int dialog_translucent = 0x7f12042b;

    public static final int dialog_warm_tips = 0x7f12042c;

    public static final int main_menu_animStyle = 0x7f12042d;
  }

  public static final class styleable {
    private styleable() {}

    public static final int inputview_input_hint = 0;

    public static final int inputview_input_icon = 1;

    public static final int inputview_is_pass = 2;

    public static final int nav_hint = 0;

    public static final int nav_icon = 1;

    public static final int nav_pass = 2;

    public static final int nav_right_icon = 3;

    public static final int[] inputview = {
      0x7f04020a, 0x7f04020b, 0x7f040210
    };

    public static final int[] nav = {
      0x7f0401e8, 0x7f0401f2, 0x7f040313, 0x7f04034f
    };
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f140000;

    public static final int data_extraction_rules = 0x7f140001;

    public static final int network_security_config = 0x7f140002;
  }
}
