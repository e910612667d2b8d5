/*
 * Maps each view-id name to its own int constant, which code reads as R$id.<name>, the kind of
 * value Android calls such as findViewById take. There are no methods and no mutable state: every
 * member is a public static final int literal, so a reader gets the value fixed when that reader
 * was built and needs no instance. Values run from 0x7f090000 to 0x7f09016e without gaps or
 * repeats, one step per field, in the ASCII order of the names. As a result, capitals and
 * underscores sort ahead of lowercase letters. Two ids are equal only when they are the same
 * field.
 */
package com.example.a14409.wellenix;

/**
 * Final and holding only constants, so it cannot be extended and no object of it carries data. Its
 * fields can be read from anywhere because they are public.
 */
public final class R$id {
    /**
     * First entry, 0x7f090000. Any field's place in the run is its value minus this one; for
     * example, btn at 0x7f090034 is 0x34 = 52 places on.
     */
    public static final int ALT = 0x7f090000;
    /**
     * Ad_tv follows ALT because, at the second letter, 'L' (76) sorts before 'd' (100). The order
     * goes by character code, not by spelling with case ignored.
     */
    public static final int Ad_tv = 0x7f090001;
    /**
     * Always and the lowercase always further down are different fields with different values,
     * since Java names are case-sensitive. Code that picks the wrong one gets a different id with
     * no compile error.
     */
    public static final int Always = 0x7f090002;
    public static final int CTRL = 0x7f090003;
    public static final int FUNCTION = 0x7f090004;
    public static final int META = 0x7f090005;
    public static final int OnlyHasText = 0x7f090006;
    public static final int Other = 0x7f090007;
    public static final int SHIFT = 0x7f090008;
    public static final int SYM = 0x7f090009;
    /**
     * _lin sits between the capitalised names and the lowercase ones: '_' (95) sorts after 'Z'
     * (90) and before 'a' (97).
     */
    public static final int _lin = 0x7f09000a;
    public static final int accumulation = 0x7f09000b;
    public static final int accumulation_click = 0x7f09000c;
    /**
     * action0 comes ahead of every action_ name because '0' (48) sorts before '_' (95).
     */
    public static final int action0 = 0x7f09000d;
    public static final int action_bar = 0x7f09000e;
    public static final int action_bar_activity_content = 0x7f09000f;
    public static final int action_bar_container = 0x7f090010;
    public static final int action_bar_root = 0x7f090011;
    public static final int action_bar_spinner = 0x7f090012;
    public static final int action_bar_subtitle = 0x7f090013;
    public static final int action_bar_title = 0x7f090014;
    public static final int action_container = 0x7f090015;
    public static final int action_context_bar = 0x7f090016;
    public static final int action_divider = 0x7f090017;
    public static final int action_image = 0x7f090018;
    public static final int action_menu_divider = 0x7f090019;
    public static final int action_menu_presenter = 0x7f09001a;
    public static final int action_mode_bar = 0x7f09001b;
    public static final int action_mode_bar_stub = 0x7f09001c;
    public static final int action_mode_close_button = 0x7f09001d;
    public static final int action_text = 0x7f09001e;
    /**
     * actions follows action_text rather than action0: after the shared "action", the '_' (95) of
     * action_text sorts before 's' (115).
     */
    public static final int actions = 0x7f09001f;
    public static final int activity_chooser_view_content = 0x7f090020;
    public static final int add = 0x7f090021;
    public static final int alertTitle = 0x7f090022;
    public static final int all = 0x7f090023;
    /**
     * always, at 0x7f090024, is 0x22 = 34 places after Always at 0x7f090002. ASCII order puts
     * every capitalised name before every lowercase one, which is why they are so far apart.
     */
    public static final int always = 0x7f090024;
    public static final int arcProgressBar = 0x7f090025;
    public static final int as_regards = 0x7f090026;
    public static final int async = 0x7f090027;
    public static final int attendence = 0x7f090028;
    public static final int auto = 0x7f090029;
    public static final int banner = 0x7f09002a;
    public static final int barrier = 0x7f09002b;
    public static final int base_salary = 0x7f09002c;
    public static final int basic = 0x7f09002d;
    public static final int basicgz = 0x7f09002e;
    public static final int basicgz_click = 0x7f09002f;
    public static final int beginning = 0x7f090030;
    public static final int blocking = 0x7f090031;
    public static final int both_month_week_view = 0x7f090032;
    /**
     * bottom follows both_month_week_view because, at the fourth letter, 'h' sorts before 't'.
     */
    public static final int bottom = 0x7f090033;
    public static final int btn = 0x7f090034;
    public static final int btn_cancel = 0x7f090035;
    public static final int btn_save = 0x7f090036;
    public static final int buttonPanel = 0x7f090037;
    public static final int calendar = 0x7f090038;
    /**
     * calendarLayout and calendarView come before calendar_lin because uppercase 'L' (76) and 'V'
     * (86) sort before '_' (95).
     */
    public static final int calendarLayout = 0x7f090039;
    public static final int calendarView = 0x7f09003a;
    public static final int calendar_lin = 0x7f09003b;
    public static final int cancel = 0x7f09003c;
    public static final int cancel_action = 0x7f09003d;
    public static final int center = 0x7f09003e;
    public static final int center_horizontal = 0x7f09003f;
    public static final int center_vertical = 0x7f090040;
    public static final int chains = 0x7f090041;
    public static final int checkbox = 0x7f090042;
    public static final int checking_in = 0x7f090043;
    public static final int checking_time = 0x7f090044;
    public static final int checking_wheel_view = 0x7f090045;
    public static final int choice_classes = 0x7f090046;
    public static final int choice_classes_spinner = 0x7f090047;
    public static final int choice_classes_text = 0x7f090048;
    public static final int choice_time_hour = 0x7f090049;
    public static final int choice_time_m = 0x7f09004a;
    public static final int chronometer = 0x7f09004b;
    public static final int clip_horizontal = 0x7f09004c;
    public static final int clip_vertical = 0x7f09004d;
    /**
     * clocing_in precedes clock_in_days because, at the fifth letter, 'i' sorts before 'k'.
     * Neighbouring values reflect only spelling, not any link between the two ids.
     */
    public static final int clocing_in = 0x7f09004e;
    public static final int clock_in_days = 0x7f09004f;
    public static final int collapseActionView = 0x7f090050;
    public static final int container = 0x7f090051;
    public static final int contentPanel = 0x7f090052;
    public static final int content_view = 0x7f090053;
    public static final int coordinator = 0x7f090054;
    public static final int correlation_edit = 0x7f090055;
    public static final int correlation_finish = 0x7f090056;
    public static final int custom = 0x7f090057;
    public static final int customPanel = 0x7f090058;
    /**
     * data is at 0x7f090059, 89 places from the start. A value's neighbours tell nothing about
     * which layout uses an id, only how the names sort.
     */
    public static final int data = 0x7f090059;
    public static final int day_number = 0x7f09005a;
    public static final int day_shift = 0x7f09005b;
    public static final int decor_content_parent = 0x7f09005c;
    public static final int deduct = 0x7f09005d;
    public static final int default_activity_button = 0x7f09005e;
    public static final int describe = 0x7f09005f;
    public static final int design_bottom_sheet = 0x7f090060;
    public static final int design_menu_item_action_area = 0x7f090061;
    public static final int design_menu_item_action_area_stub = 0x7f090062;
    public static final int design_menu_item_text = 0x7f090063;
    public static final int design_navigation_view = 0x7f090064;
    public static final int determine = 0x7f090065;
    public static final int dimensions = 0x7f090066;
    public static final int direct = 0x7f090067;
    public static final int disableHome = 0x7f090068;
    /**
     * edit_ ends in an underscore and is a name of its own, with its own value, apart from
     * edit_query and edit_text. A name always comes before the longer names that begin with it.
     */
    public static final int edit_ = 0x7f090069;
    public static final int edit_query = 0x7f09006a;
    public static final int edit_setting_mode = 0x7f09006b;
    public static final int edit_text = 0x7f09006c;
    public static final int end = 0x7f09006d;
    public static final int end_padder = 0x7f09006e;
    public static final int enterAlways = 0x7f09006f;
    public static final int enterAlwaysCollapsed = 0x7f090070;
    public static final int exitUntilCollapsed = 0x7f090071;
    public static final int expand = 0x7f090072;
    /**
     * expand_activities_button precedes expanded_menu because '_' (95) sorts before 'e' (101).
     */
    public static final int expand_activities_button = 0x7f090073;
    public static final int expanded_menu = 0x7f090074;
    public static final int fill = 0x7f090075;
    public static final int fill_horizontal = 0x7f090076;
    public static final int fill_vertical = 0x7f090077;
    public static final int finish = 0x7f090078;
    public static final int finish_head = 0x7f090079;
    public static final int fixed = 0x7f09007a;
    public static final int fl_current = 0x7f09007b;
    public static final int forever = 0x7f09007c;
    public static final int frameContent = 0x7f09007d;
    public static final int ghost_view = 0x7f09007e;
    public static final int gone = 0x7f09007f;
    public static final int gts_gts_tabs = 0x7f090080;
    public static final int head_image = 0x7f090081;
    public static final int head_title = 0x7f090082;
    public static final int home = 0x7f090083;
    public static final int homeAsUp = 0x7f090084;
    public static final int hour = 0x7f090085;
    public static final int hour_number1 = 0x7f090086;
    public static final int hour_number2 = 0x7f090087;
    public static final int hour_number3 = 0x7f090088;
    public static final int icon = 0x7f090089;
    public static final int icon_group = 0x7f09008a;
    public static final int ifRoom = 0x7f09008b;
    public static final int image = 0x7f09008c;
    /**
     * imageView comes before image_x for the same reason calendarView precedes calendar_lin: 'V'
     * (86) sorts before '_' (95).
     */
    public static final int imageView = 0x7f09008d;
    public static final int image_x = 0x7f09008e;
    public static final int income = 0x7f09008f;
    public static final int income_month = 0x7f090090;
    public static final int income_tax = 0x7f090091;
    public static final int income_tax_click = 0x7f090092;
    public static final int info = 0x7f090093;
    public static final int inspect_update = 0x7f090094;
    public static final int invisible = 0x7f090095;
    public static final int italic = 0x7f090096;
    public static final int item_touch_helper_previous_elevation = 0x7f090097;
    public static final int iv_image = 0x7f090098;
    public static final int iv_loading = 0x7f090099;
    public static final int keyboard_view = 0x7f09009a;
    public static final int largeLabel = 0x7f09009b;
    public static final int leave = 0x7f09009c;
    public static final int leave_click = 0x7f09009d;
    public static final int leave_for_personal_affairs = 0x7f09009e;
    public static final int leave_form = 0x7f09009f;
    public static final int leave_form_spinner = 0x7f0900a0;
    public static final int leave_form_text = 0x7f0900a1;
    public static final int left = 0x7f0900a2;
    public static final int line = 0x7f0900a3;
    public static final int line1 = 0x7f0900a4;
    public static final int line3 = 0x7f0900a5;
    public static final int listMode = 0x7f0900a6;
    public static final int list_item = 0x7f0900a7;
    public static final int ll_duanlian = 0x7f0900a8;
    public static final int ll_personal = 0x7f0900a9;
    public static final int ll_user = 0x7f0900aa;
    /**
     * mProgressbar precedes main_view because uppercase 'P' (80) sorts before 'a' (97). A single
     * leading lowercase letter gets no special treatment in the order.
     */
    public static final int mProgressbar = 0x7f0900ab;
    public static final int main_view = 0x7f0900ac;
    public static final int man_hour = 0x7f0900ad;
    public static final int masked = 0x7f0900ae;
    public static final int media_actions = 0x7f0900af;
    public static final int message = 0x7f0900b0;
    public static final int middle = 0x7f0900b1;
    public static final int middle_shift = 0x7f0900b2;
    public static final int mini = 0x7f0900b3;
    public static final int mode_all = 0x7f0900b4;
    public static final int mode_fix = 0x7f0900b5;
    public static final int mode_only_current = 0x7f0900b6;
    public static final int mon = 0x7f0900b7;
    public static final int money = 0x7f0900b8;
    public static final int morning_shift = 0x7f0900b9;
    public static final int multiple1 = 0x7f0900ba;
    public static final int multiple2 = 0x7f0900bb;
    public static final int multiple3 = 0x7f0900bc;
    public static final int multiply = 0x7f0900bd;
    public static final int navigation_header_container = 0x7f0900be;
    public static final int never = 0x7f0900bf;
    public static final int news_lin = 0x7f0900c0;
    public static final int news_webview = 0x7f0900c1;
    public static final int nice_spinner = 0x7f0900c2;
    public static final int night_shift = 0x7f0900c3;
    public static final int none = 0x7f0900c4;
    public static final int normal = 0x7f0900c5;
    public static final int notification_background = 0x7f0900c6;
    public static final int notification_main_column = 0x7f0900c7;
    public static final int notification_main_column_container = 0x7f0900c8;
    public static final int only_month_view = 0x7f0900c9;
    public static final int only_week_view = 0x7f0900ca;
    public static final int osh1 = 0x7f0900cb;
    public static final int osh2 = 0x7f0900cc;
    public static final int osh3 = 0x7f0900cd;
    public static final int overtime_edit = 0x7f0900ce;
    public static final int overtime_text = 0x7f0900cf;
    public static final int overtime_text_rel = 0x7f0900d0;
    /**
     * overtimes_hour follows all the overtime_ names because '_' (95) sorts before 's' (115).
     */
    public static final int overtimes_hour = 0x7f0900d1;
    public static final int overtimes_money = 0x7f0900d2;
    public static final int packed = 0x7f0900d3;
    public static final int paid_leave = 0x7f0900d4;
    public static final int parallax = 0x7f0900d5;
    public static final int parent = 0x7f0900d6;
    public static final int parentPanel = 0x7f0900d7;
    public static final int parent_matrix = 0x7f0900d8;
    public static final int percent = 0x7f0900d9;
    public static final int percentage = 0x7f0900da;
    public static final int pin = 0x7f0900db;
    public static final int pop_btn = 0x7f0900dc;
    public static final int pop_img = 0x7f0900dd;
    public static final int pop_layout = 0x7f0900de;
    public static final int pop_re = 0x7f0900df;
    public static final int pop_time = 0x7f0900e0;
    public static final int pop_tv = 0x7f0900e1;
    public static final int progress_circular = 0x7f0900e2;
    public static final int progress_horizontal = 0x7f0900e3;
    /**
     * radio, at 0x7f0900e4, is entry 228 counting from zero, just past the middle of the 367-entry
     * run.
     */
    public static final int radio = 0x7f0900e4;
    public static final int recyclerView = 0x7f0900e5;
    public static final int redouble = 0x7f0900e6;
    public static final int relat_ad = 0x7f0900e7;
    public static final int rests = 0x7f0900e8;
    public static final int rests_deduct = 0x7f0900e9;
    public static final int rests_deduct_click = 0x7f0900ea;
    public static final int right = 0x7f0900eb;
    public static final int right_icon = 0x7f0900ec;
    public static final int right_side = 0x7f0900ed;
    public static final int rl_tool = 0x7f0900ee;
    public static final int salary_edit = 0x7f0900ef;
    public static final int salary_text = 0x7f0900f0;
    public static final int sat = 0x7f0900f1;
    public static final int save_image_matrix = 0x7f0900f2;
    public static final int save_non_transition_alpha = 0x7f0900f3;
    public static final int save_scale_type = 0x7f0900f4;
    public static final int screen = 0x7f0900f5;
    public static final int scroll = 0x7f0900f6;
    public static final int scrollIndicatorDown = 0x7f0900f7;
    public static final int scrollIndicatorUp = 0x7f0900f8;
    public static final int scrollView = 0x7f0900f9;
    /**
     * scrollable follows scrollIndicatorDown, scrollIndicatorUp and scrollView because every
     * uppercase letter sorts before 'a'.
     */
    public static final int scrollable = 0x7f0900fa;
    public static final int search_badge = 0x7f0900fb;
    public static final int search_bar = 0x7f0900fc;
    public static final int search_button = 0x7f0900fd;
    public static final int search_close_btn = 0x7f0900fe;
    public static final int search_edit_frame = 0x7f0900ff;
    public static final int search_go_btn = 0x7f090100;
    public static final int search_mag_icon = 0x7f090101;
    public static final int search_plate = 0x7f090102;
    public static final int search_src_text = 0x7f090103;
    public static final int search_voice_btn = 0x7f090104;
    public static final int selectLayout = 0x7f090105;
    public static final int selectView = 0x7f090106;
    public static final int select_dialog_listview = 0x7f090107;
    /**
     * setting is at 0x7f090108, 264 places in. setting_mode takes the next value because a name
     * always precedes the longer names that start with it.
     */
    public static final int setting = 0x7f090108;
    public static final int setting_mode = 0x7f090109;
    public static final int shortcut = 0x7f09010a;
    public static final int showCustom = 0x7f09010b;
    public static final int showHome = 0x7f09010c;
    public static final int showTitle = 0x7f09010d;
    public static final int shrink = 0x7f09010e;
    public static final int sick_leave = 0x7f09010f;
    public static final int signature = 0x7f090110;
    public static final int smallLabel = 0x7f090111;
    public static final int snackbar_action = 0x7f090112;
    public static final int snackbar_text = 0x7f090113;
    /**
     * snap follows the two snackbar_ names since, at the fourth letter, 'c' sorts before 'p'.
     */
    public static final int snap = 0x7f090114;
    public static final int society = 0x7f090115;
    public static final int society_click = 0x7f090116;
    public static final int spacer = 0x7f090117;
    public static final int split_action_bar = 0x7f090118;
    public static final int spread = 0x7f090119;
    public static final int spread_inside = 0x7f09011a;
    public static final int src_atop = 0x7f09011b;
    public static final int src_in = 0x7f09011c;
    public static final int src_over = 0x7f09011d;
    public static final int standard = 0x7f09011e;
    public static final int start = 0x7f09011f;
    public static final int statistics = 0x7f090120;
    public static final int status_bar_latest_event_content = 0x7f090121;
    public static final int submenuarrow = 0x7f090122;
    public static final int submit_area = 0x7f090123;
    public static final int subsidy = 0x7f090124;
    public static final int subsidy_click = 0x7f090125;
    /**
     * sum1, sum2 and sum3 are three separate ids at consecutive values 0x7f090126 to 0x7f090128.
     * The trailing digit only sets their order.
     */
    public static final int sum1 = 0x7f090126;
    public static final int sum2 = 0x7f090127;
    public static final int sum3 = 0x7f090128;
    public static final int sun = 0x7f090129;
    public static final int tabMode = 0x7f09012a;
    public static final int tab_tl_indicator = 0x7f09012b;
    public static final int tab_vp = 0x7f09012c;
    public static final int tag_transition_group = 0x7f09012d;
    public static final int take_working = 0x7f09012e;
    public static final int text = 0x7f09012f;
    /**
     * text2 follows text and precedes textSpacerNoButtons because '2' (50) sorts before 'S' (83).
     */
    public static final int text2 = 0x7f090130;
    public static final int textSpacerNoButtons = 0x7f090131;
    public static final int textSpacerNoTitle = 0x7f090132;
    public static final int textView = 0x7f090133;
    /**
     * text_bg comes after textView because 'V' (86) sorts before '_' (95). It comes before the
     * textinput_ names because '_' sorts before 'i' (105).
     */
    public static final int text_bg = 0x7f090134;
    public static final int text_input_password_toggle = 0x7f090135;
    public static final int text_view_spinner = 0x7f090136;
    public static final int textinput_counter = 0x7f090137;
    public static final int textinput_error = 0x7f090138;
    public static final int textshifan = 0x7f090139;
    /**
     * the_left and the_right come before these_two_days because '_' (95) sorts before 's' (115).
     */
    public static final int the_left = 0x7f09013a;
    public static final int the_right = 0x7f09013b;
    public static final int these_two_days = 0x7f09013c;
    public static final int time = 0x7f09013d;
    public static final int title = 0x7f09013e;
    public static final int titleDividerNoCustom = 0x7f09013f;
    public static final int title_template = 0x7f090140;
    public static final int to_lead = 0x7f090141;
    public static final int top = 0x7f090142;
    public static final int topPanel = 0x7f090143;
    public static final int touch_outside = 0x7f090144;
    public static final int transition_current_scene = 0x7f090145;
    public static final int transition_layout_save = 0x7f090146;
    public static final int transition_position = 0x7f090147;
    public static final int transition_scene_layoutid_cache = 0x7f090148;
    public static final int transition_transform = 0x7f090149;
    public static final int triangle_left_gray = 0x7f09014a;
    public static final int triangle_right = 0x7f09014b;
    public static final int tvMoney = 0x7f09014c;
    public static final int tvPercentage = 0x7f09014d;
    /**
     * The tv_ names follow tvMoney and tvPercentage because 'M' (77) and 'P' (80) sort before '_'
     * (95).
     */
    public static final int tv_ad_flag = 0x7f09014e;
    public static final int tv_content = 0x7f09014f;
    public static final int tv_current_day = 0x7f090150;
    public static final int tv_hint = 0x7f090151;
    public static final int tv_lunar = 0x7f090152;
    public static final int tv_month = 0x7f090153;
    public static final int tv_month_day = 0x7f090154;
    public static final int tv_skip = 0x7f090155;
    public static final int tv_title = 0x7f090156;
    public static final int tv_version_name = 0x7f090157;
    public static final int tv_year = 0x7f090158;
    public static final int type_name = 0x7f090159;
    public static final int uniform = 0x7f09015a;
    public static final int up = 0x7f09015b;
    /**
     * useLogo precedes userName because 'L' (76) sorts before 'r' (114).
     */
    public static final int useLogo = 0x7f09015c;
    public static final int userName = 0x7f09015d;
    public static final int view_offset_helper = 0x7f09015e;
    public static final int visible = 0x7f09015f;
    public static final int vp_calendar = 0x7f090160;
    public static final int vp_week = 0x7f090161;
    public static final int waterWaveProgress1 = 0x7f090162;
    public static final int wheel_view_wv = 0x7f090163;
    public static final int wheel_view_wv1 = 0x7f090164;
    public static final int wheel_view_wv2 = 0x7f090165;
    public static final int withText = 0x7f090166;
    public static final int wodecaoke = 0x7f090167;
    public static final int work_hour = 0x7f090168;
    public static final int work_overtime = 0x7f090169;
    public static final int work_overtime_click = 0x7f09016a;
    /**
     * workday follows work_overtime_click because '_' (95) sorts before 'd' (100).
     */
    public static final int workday = 0x7f09016b;
    public static final int wrap = 0x7f09016c;
    public static final int wrap_content = 0x7f09016d;
    /**
     * Last entry, 0x7f09016e. That is 0x16e = 366 steps from the first, so the class holds 367
     * ids, one value per field with none skipped or shared.
     */
    public static final int yesterday_btn = 0x7f09016e;
}
