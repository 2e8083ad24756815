package com.soltetra.sexyvideocall.sexycall;

public final class R {
    private R() {}

    public static final class array {
        private array() {}

        public static final int gender = 2130903040;
        public static final int q10_options = 2130903041;
        public static final int q11_options = 2130903042;
        public static final int q12_options = 2130903043;
        public static final int q13_options = 2130903044;
        public static final int q14_options = 2130903045;
        public static final int q1_options = 2130903046;
        public static final int q2_options = 2130903047;
        public static final int q3_options = 2130903048;
        public static final int q4_options = 2130903049;
        public static final int q5_options = 2130903050;
        public static final int q6_options = 2130903051;
        public static final int q7_options = 2130903052;
        public static final int q8_options = 2130903053;
        public static final int q9_options = 2130903054;
    }

    public static final class color {
        private color() {}

        public static final int black = 2131099695;
        public static final int colorAccent = 2131099712;
        public static final int colorLightPrimary = 2131099713;
        public static final int colorPrimary = 2131099714;
        public static final int colorPrimaryDark = 2131099715;
        public static final int field_bg = 2131099773;
        public static final int gray = 2131099776;
        public static final int lightGreen = 2131099779;
        public static final int materialYellow = 2131100107;
        public static final int orange = 2131100270;
        public static final int purple_200 = 2131100280;
        public static final int purple_500 = 2131100281;
        public static final int purple_700 = 2131100282;
        public static final int teal_200 = 2131100295;
        public static final int teal_700 = 2131100296;
        public static final int transGreen = 2131100300;
        public static final int white = 2131100355;
    }

    public static final class dimen {
        private dimen() {}

        public static final int banner_height = 2131165934;
        public static final int mrec_height = 2131166267;
        public static final int mrec_width = 2131166268;
    }

    public static final class drawable {
        private drawable() {}

        public static final int answer_layout = 2131230844;
        public static final int banner = 2131230884;
        public static final int bg_editext = 2131230885;
        public static final int bg_inapp = 2131230886;
        public static final int bg_splash = 2131230887;
        public static final int button_register = 2131230896;
        public static final int button_register1 = 2131230897;
        public static final int button_shape = 2131230898;
        public static final int button_shape1 = 2131230899;
        public static final int button_shape_line = 2131230900;
        public static final int buttonbackground = 2131230901;
        public static final int call_end = 2131230902;
        public static final int cancel_btn_lo = 2131230903;
        public static final int check = 2131230905;
        public static final int circle_color_primary = 2131230906;
        public static final int cirlce_shape = 2131230907;
        public static final int couple = 2131230927;
        public static final int female = 2131230935;
        public static final int fire = 2131230936;
        public static final int gradient = 2131231186;
        public static final int heart = 2131231187;
        public static final int ic_baseline_close_24 = 2131231189;
        public static final int ic_baseline_flag_24 = 2131231190;
        public static final int ic_baseline_more_vert_24 = 2131231191;
        public static final int ic_cam = 2131231192;
        public static final int ic_camera = 2131231193;
        public static final int ic_camp = 2131231194;
        public static final int ic_chat = 2131231195;
        public static final int ic_launcher_background = 2131231199;
        public static final int ic_launcher_foreground = 2131231200;
        public static final int ic_profile = 2131231209;
        public static final int ic_splash = 2131231210;
        public static final int img1 = 2131231211;
        public static final int img2 = 2131231212;
        public static final int img3 = 2131231213;
        public static final int img4 = 2131231214;
        public static final int line_box = 2131231215;
        public static final int live = 2131231216;
        public static final int lll = 2131231217;
        public static final int love = 2131231218;
        public static final int male = 2131231227;
        public static final int note_layout = 2131231277;
        public static final int ok_btn_lo = 2131231290;
        public static final int play = 2131231291;
        public static final int popular = 2131231292;
        public static final int progress_b = 2131231294;
        public static final int remove_ads = 2131231295;
        public static final int rose = 2131231296;
        public static final int shape_ads = 2131231299;
        public static final int shape_app_color = 2131231300;
        public static final int shape_purchase = 2131231301;
        public static final int shape_stroke = 2131231302;
        public static final int topics = 2131231306;
        public static final int topics1 = 2131231307;
        public static final int tron = 2131231308;
        public static final int tron_gra = 2131231309;
        public static final int unlock = 2131231490;
        public static final int v1 = 2131231492;
    }

    public static final class font {
        private font() {}

        public static final int font = 2131296256;
    }

    public static final class id {
        private id() {}

        public static final int a = 2131361875;
        public static final int aa = 2131361876;
        public static final int abc = 2131361877;
        public static final int acc = 2131361878;
        public static final int accept = 2131361880;
        public static final int ad_view = 2131361941;
        public static final int advice = 2131361946;
        public static final int agress = 2131361947;
        public static final int and = 2131361953;
        public static final int answer1 = 2131361956;
        public static final int answer10 = 2131361957;
        public static final int answer11 = 2131361958;
        public static final int answer12 = 2131361959;
        public static final int answer13 = 2131361960;
        public static final int answer14 = 2131361961;
        public static final int answer2 = 2131361962;
        public static final int answer3 = 2131361963;
        public static final int answer4 = 2131361964;
        public static final int answer5 = 2131361965;
        public static final int answer6 = 2131361966;
        public static final int answer7 = 2131361967;
        public static final int answer8 = 2131361968;
        public static final int answer9 = 2131361969;
        public static final int avatar = 2131361981;
        public static final int b = 2131361982;
        public static final int best = 2131361991;
        public static final int bg = 2131361993;
        public static final int block = 2131361994;
        public static final int btnBuyNow = 2131362006;
        public static final int callNow = 2131362010;
        public static final int calls = 2131362011;
        public static final int cameraView = 2131362012;
        public static final int cancel = 2131362013;
        public static final int card = 2131362016;
        public static final int card1 = 2131362017;
        public static final int card2 = 2131362018;
        public static final int card3 = 2131362019;
        public static final int card4 = 2131362020;
        public static final int card5 = 2131362021;
        public static final int card6 = 2131362022;
        public static final int cardMonth = 2131362023;
        public static final int cardWeek = 2131362025;
        public static final int cardYear = 2131362026;
        public static final int cc = 2131362028;
        public static final int chat = 2131362037;
        public static final int chats = 2131362038;
        public static final int check1 = 2131362039;
        public static final int check2 = 2131362040;
        public static final int close = 2131362050;
        public static final int content = 2131362057;
        public static final int country = 2131362064;
        public static final int country_code = 2131362066;
        public static final int cute = 2131362072;
        public static final int de = 2131362075;
        public static final int diss = 2131362097;
        public static final int download = 2131362098;
        public static final int edtName = 2131362114;
        public static final int exitBtn = 2131362122;
        public static final int express_container = 2131362126;
        public static final int fake = 2131362128;
        public static final int feedback = 2131362130;
        public static final int ff = 2131362131;
        public static final int fms = 2131362144;
        public static final int gender = 2131362149;
        public static final int gift = 2131362152;
        public static final int heart = 2131362167;
        public static final int imageView = 2131362181;
        public static final int join = 2131362200;
        public static final int king = 2131362203;
        public static final int life = 2131362209;
        public static final int lifetime = 2131362210;
        public static final int llMonthly = 2131362220;
        public static final int llWeekly = 2131362221;
        public static final int llYearly = 2131362222;
        public static final int loading = 2131362223;
        public static final int lock = 2131362224;
        public static final int love = 2131362226;
        public static final int lt = 2131362227;
        public static final int mPlanOff = 2131362228;
        public static final int mYearPlanOff = 2131362229;
        public static final int message = 2131362254;
        public static final int mm = 2131362258;
        public static final int money = 2131362259;
        public static final int name = 2131362294;
        public static final int next = 2131362318;
        public static final int number = 2131362328;
        public static final int number_picker = 2131362329;
        public static final int other = 2131362339;
        public static final int photo = 2131362356;
        public static final int play = 2131362358;
        public static final int playBtn = 2131362359;
        public static final int policy = 2131362360;
        public static final int popular = 2131362361;
        public static final int pr = 2131362364;
        public static final int premium = 2131362366;
        public static final int price = 2131362368;
        public static final int privacy = 2131362369;
        public static final int rLcLICK = 2131362372;
        public static final int rating = 2131362374;
        public static final int rbMonth = 2131362378;
        public static final int rbWeek = 2131362379;
        public static final int rbYear = 2131362380;
        public static final int rcl = 2131362381;
        public static final int read = 2131362382;
        public static final int recyclerView1 = 2131362384;
        public static final int recyclerView2 = 2131362385;
        public static final int recyclerView3 = 2131362386;
        public static final int reject = 2131362388;
        public static final int replayBtn = 2131362390;
        public static final int report = 2131362391;
        public static final int reports = 2131362392;
        public static final int resultBtn = 2131362394;
        public static final int rl1 = 2131362405;
        public static final int rl2 = 2131362406;
        public static final int rlMonthA = 2131362408;
        public static final int rlV = 2131362409;
        public static final int rlYearA = 2131362410;
        public static final int rvColorMonth = 2131362415;
        public static final int rvColorWeek = 2131362416;
        public static final int rvColorYear = 2131362417;
        public static final int setting = 2131362444;
        public static final int share = 2131362445;
        public static final int start = 2131362479;
        public static final int tab = 2131362492;
        public static final int term = 2131362507;
        public static final int terms = 2131362508;
        public static final int thumb = 2131362533;
        public static final int thumb1 = 2131362534;
        public static final int thumb2 = 2131362535;
        public static final int thumb3 = 2131362536;
        public static final int thumb4 = 2131362537;
        public static final int thumb5 = 2131362538;
        public static final int thumb6 = 2131362539;
        public static final int title = 2131362541;
        public static final int top = 2131362545;
        public static final int txtMonthA = 2131362844;
        public static final int txtMonthP = 2131362845;
        public static final int txtWeekA = 2131362846;
        public static final int txtWeekP = 2131362847;
        public static final int txtYearA = 2131362848;
        public static final int txtYearP = 2131362849;
        public static final int txt_month = 2131362850;
        public static final int txt_week = 2131362851;
        public static final int txt_year = 2131362852;
        public static final int username = 2131362859;
        public static final int video = 2131362862;
        public static final int videoCall = 2131362863;
        public static final int videoView = 2131362864;
        public static final int videos = 2131362865;
        public static final int viewShow = 2131362866;
        public static final int vip = 2131362873;
        public static final int want = 2131362876;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_age_pro = 2131558428;
        public static final int activity_camera_permission_pro = 2131558429;
        public static final int activity_chat_pro = 2131558430;
        public static final int activity_country_picker = 2131558431;
        public static final int activity_detail_device_pro = 2131558432;
        public static final int activity_detail_user_pro = 2131558433;
        public static final int activity_device_pro = 2131558434;
        public static final int activity_game = 2131558435;
        public static final int activity_gender_pro = 2131558436;
        public static final int activity_joj_call_pro = 2131558437;
        public static final int activity_live_detail_pro = 2131558438;
        public static final int activity_live_pro = 2131558439;
        public static final int activity_load_chat_pro2 = 2131558440;
        public static final int activity_love = 2131558441;
        public static final int activity_main = 2131558442;
        public static final int activity_main_chat = 2131558443;
        public static final int activity_micro_permisson_pro = 2131558444;
        public static final int activity_name_pro = 2131558445;
        public static final int activity_polula_pro = 2131558446;
        public static final int activity_privacy_pro = 2131558447;
        public static final int activity_profile_pro = 2131558448;
        public static final int activity_purchase_pro = 2131558449;
        public static final int activity_result = 2131558450;
        public static final int activity_seen_pro = 2131558451;
        public static final int activity_splash_pro = 2131558452;
        public static final int activity_ugcpro = 2131558453;
        public static final int activity_video_call_pro = 2131558454;
        public static final int app_in = 2131558455;
        public static final int coins_dialog = 2131558459;
        public static final int dialog_options = 2131558476;
        public static final int dialog_report = 2131558477;
        public static final int item_chat = 2131558480;
        public static final int item_image = 2131558481;
        public static final int item_main = 2131558482;
        public static final int item_popular = 2131558483;
        public static final int loadingpro = 2131558493;
        public static final int love_dialog = 2131558494;
        public static final int policy_dialog = 2131558572;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 2131755008;
        public static final int ic_launcher_round = 2131755009;
    }

    public static final class raw {
        private raw() {}

        public static final int call = 2131886081;
        public static final int call_acc = 2131886082;
        public static final int call_end = 2131886083;
        public static final int camera = 2131886084;
        public static final int coinsssss = 2131886124;
        public static final int connecting = 2131886125;
        public static final int gift_box = 2131886127;
        public static final int join = 2131886128;
        public static final int king = 2131886130;
        public static final int llll = 2131886131;
        public static final int loading = 2131886132;
        public static final int loading_insta = 2131886133;
        public static final int loadingpro = 2131886134;
        public static final int lovelove = 2131886135;
        public static final int micro = 2131886136;
        public static final int ps = 2131886138;
        public static final int rating = 2131886139;
        public static final int ringring = 2131886140;
        public static final int videocall = 2131886141;
    }

    public static final class string {
        private string() {}

        public static final int a25 = 2131951616;
        public static final int a26 = 2131951617;
        public static final int a27 = 2131951618;
        public static final int a28 = 2131951619;
        public static final int a29 = 2131951620;
        public static final int a30 = 2131951621;
        public static final int a31 = 2131951622;
        public static final int a32 = 2131951623;
        public static final int a33 = 2131951624;
        public static final int a34 = 2131951625;
        public static final int a35 = 2131951626;
        public static final int a36 = 2131951627;
        public static final int a37 = 2131951628;
        public static final int a38 = 2131951629;
        public static final int a39 = 2131951630;
        public static final int a40 = 2131951631;
        public static final int a41 = 2131951632;
        public static final int a42 = 2131951633;
        public static final int a43 = 2131951634;
        public static final int a44 = 2131951635;
        public static final int a45 = 2131951636;
        public static final int a46 = 2131951637;
        public static final int a47 = 2131951638;
        public static final int a48 = 2131951639;
        public static final int a49 = 2131951640;
        public static final int a50 = 2131951641;
        public static final int a51 = 2131951642;
        public static final int a52 = 2131951643;
        public static final int a53 = 2131951644;
        public static final int a54 = 2131951645;
        public static final int aolicy = 2131951675;
        public static final int app_name = 2131951676;
        public static final int choose_answer = 2131951688;
        public static final int com_crashlytics_android_build_id = 2131951691;
        public static final int default_web_client_id = 2131951711;
        public static final int enter_your_name = 2131951714;
        public static final int exit = 2131951717;
        public static final int gcm_defaultSenderId = 2131951725;
        public static final int google_api_key = 2131951726;
        public static final int google_app_id = 2131951727;
        public static final int google_crash_reporting_api_key = 2131951728;
        public static final int google_storage_bucket = 2131951729;
        public static final int inconvenience = 2131951732;
        public static final int links = 2131951743;
        public static final int note = 2131951837;
        public static final int play = 2131951848;
        public static final int play_again = 2131951849;
        public static final int policy = 2131951850;
        public static final int project_id = 2131951851;
        public static final int q1 = 2131951852;
        public static final int q10 = 2131951853;
        public static final int q11 = 2131951854;
        public static final int q12 = 2131951855;
        public static final int q13 = 2131951856;
        public static final int q14 = 2131951857;
        public static final int q2 = 2131951858;
        public static final int q3 = 2131951859;
        public static final int q4 = 2131951860;
        public static final int q5 = 2131951861;
        public static final int q6 = 2131951862;
        public static final int q7 = 2131951863;
        public static final int q8 = 2131951864;
        public static final int q9 = 2131951865;
        public static final int result_text = 2131951866;
        public static final int select_your_gender = 2131951870;
        public static final int show_result = 2131951871;
        public static final int ugc = 2131952016;
        public static final int your_name = 2131952018;
    }

    public static final class style {
        private style() {}

        public static final int MyDialog = 2132017446;
        public static final int NewStatusBar = 2132017447;
        public static final int NewStatusBar1 = 2132017448;
        public static final int Theme_Sxc3 = 2132017750;
    }

    public static final class xml {
        private xml() {}

        public static final int backup_rules = 2132148224;
        public static final int data_extraction_rules = 2132148225;
        public static final int secu_pro = 2132148227;
    }
}
