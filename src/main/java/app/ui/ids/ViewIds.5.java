package app.ui.ids;

/**
 * View ID constants for the ll_* through rl_* views.
 */
public final class ViewIds {

    /**
     * Values rise by exactly one from entry to entry, in the same order as the names are listed. A
     * value that breaks the sequence shows that something was inserted out of order.
     */
    public static final int ll_recomment = 2131363770;

    public static final int ll_resource_tips;

    public static final int ll_root = 2131363772;

    public static final int ll_root_view = 2131363773;

    public static final int ll_school_data_center;

    public static final int ll_school_more;

    public static final int ll_search = 2131363776;

    public static final int ll_search_bar = 2131363777;

    public static final int ll_search_degree = 2131363778;

    public static final int ll_search_knowledge = 2131363779;

    public static final int ll_search_pattern = 2131363780;

    public static final int ll_search_status = 2131363781;

    public static final int ll_search_time = 2131363782;

    public static final int ll_search_top = 2131363783;

    public static final int ll_search_type = 2131363784;

    public static final int ll_select = 2131363785;

    public static final int ll_select_folder_layout = 2131363786;

    public static final int ll_share = 2131363787;

    public static final int ll_share_content = 2131363788;

    public static final int ll_share_dialog = 2131363789;

    public static final int ll_show_offer = 2131363790;

    public static final int ll_small_head_icon = 2131363791;

    public static final int ll_student = 2131363792;

    public static final int ll_sub_academy_list;

    public static final int ll_task_assigned = 2131363794;

    public static final int ll_task_completed = 2131363795;

    public static final int ll_task_group = 2131363796;

    public static final int ll_task_unfinished = 2131363797;

    public static final int ll_team_study = 2131363798;

    public static final int ll_template = 2131363799;

    public static final int ll_time = 2131363800;

    public static final int ll_tips = 2131363801;

    public static final int ll_title = 2131363802;

    public static final int ll_title_contaienr = 2131363803;

    public static final int ll_title_view = 2131363804;

    public static final int ll_unfold = 2131363805;

    public static final int ll_user_name = 2131363806;

    public static final int ll_video_duration = 2131363807;

    public static final int ll_view_group = 2131363808;

    public static final int ll_word_count = 2131363809;

    public static final int ll_xianliu_back = 2131363810;

    public static final int ll_xinde = 2131363811;

    /**
     * The four load_more_* IDs are separate values, so a load-more footer can show or hide each
     * state (complete, end, fail, loading) on its own view.
     */
    public static final int load_more_load_complete_view = 2131363812;

    public static final int load_more_load_end_view = 2131363813;

    public static final int load_more_load_fail_view = 2131363814;

    public static final int load_more_loading_view = 2131363815;

    public static final int loading = 2131363816;

    public static final int loadingView;

    /**
     * loadingView_all and loadingView_search are distinct from loadingView and from each other, so
     * a search screen and its all-results view can hold separate loading indicators.
     */
    public static final int loadingView_all = 2131363818;

    public static final int loadingView_search = 2131363819;

    public static final int loading_progress = 2131363820;

    public static final int loading_text = 2131363821;

    public static final int loading_view;

    public static final int loading_view_announcements = 2131363823;

    public static final int loading_view_avatar = 2131363824;

    public static final int loading_view_experience = 2131363825;

    public static final int loading_view_inp = 2131363826;

    public static final int loading_view_loading = 2131363827;

    public static final int loading_view_msgs = 2131363828;

    public static final int loading_view_name = 2131363829;

    public static final int loading_view_number = 2131363830;

    public static final int loading_view_players = 2131363831;

    public static final int loading_view_share = 2131363832;

    public static final int localShadow;

    public static final int local_shadowlayout_qr_code = 2131363834;

    public static final int location = 2131363835;

    public static final int login_bg_iv;

    public static final int long_card_content = 2131363837;

    public static final int lottieVideoLoading = 2131363838;

    public static final int lottie_head_play = 2131363839;

    public static final int lottie_layer_name = 2131363840;

    public static final int lottie_leave = 2131363841;

    public static final int lottie_like_center = 2131363842;

    public static final int lottie_loading_anim = 2131363843;

    public static final int lottie_normal = 2131363844;

    public static final int lottie_pick_up = 2131363845;

    public static final int lottie_smile = 2131363846;

    public static final int lottie_state_end = 2131363847;

    public static final int lottie_task_finish = 2131363848;

    public static final int lottie_video_loading = 2131363849;

    public static final int lsView = 2131363850;

    public static final int lvAnimation = 2131363851;

    public static final int lvFallingGold = 2131363852;

    public static final int lvLoading = 2131363853;

    public static final int lvTwoOpenAnim = 2131363854;

    public static final int lv_action_menu_item_list = 2131363855;

    public static final int lv_content;

    public static final int lv_folder = 2131363857;

    public static final int lv_item;

    public static final int lv_loading = 2131363859;

    public static final int lv_name = 2131363860;

    public static final int lv_progress = 2131363861;

    public static final int mFrameLayout = 2131363862;

    public static final int mainFullContent = 2131363863;

    public static final int mainHead = 2131363864;

    public static final int mainPortraitContent = 2131363865;

    public static final int main_bulletin_top = 2131363866;

    public static final int main_content = 2131363867;

    public static final int make_wish_layout = 2131363868;

    public static final int margin = 2131363869;

    public static final int marginSpace2 = 2131363870;

    public static final int marginSpace3 = 2131363871;

    public static final int marginSpacer01 = 2131363872;

    public static final int margin_bottom = 2131363873;

    public static final int mask = 2131363874;

    public static final int maskImageView = 2131363875;

    public static final int masked = 2131363876;

    public static final int masker = 2131363877;

    /**
     * match_constraint and match_parent are plain ID constants in this table. They share the
     * naming pattern of layout keywords, but here they are only integers like the rest.
     */
    public static final int match_constraint = 2131363878;

    public static final int match_parent = 2131363879;

    public static final int material_clock_display = 2131363880;

    public static final int material_clock_face = 2131363881;

    public static final int material_clock_hand = 2131363882;

    /**
     * The AM and PM period buttons have adjacent values, 2131363883 and 2131363884, with the
     * toggle that holds them right after.
     */
    public static final int material_clock_period_am_button = 2131363883;

    public static final int material_clock_period_pm_button = 2131363884;

    public static final int material_clock_period_toggle = 2131363885;

    public static final int material_hour_text_input = 2131363886;

    public static final int material_hour_tv = 2131363887;

    public static final int material_label = 2131363888;

    public static final int material_minute_text_input = 2131363889;

    public static final int material_minute_tv = 2131363890;

    public static final int material_textinput_timepicker = 2131363891;

    public static final int material_timepicker_cancel_button = 2131363892;

    public static final int material_timepicker_container = 2131363893;

    public static final int material_timepicker_edit_text = 2131363894;

    public static final int material_timepicker_mode_button = 2131363895;

    public static final int material_timepicker_ok_button = 2131363896;

    public static final int material_timepicker_view = 2131363897;

    public static final int material_value_index = 2131363898;

    public static final int matrix = 2131363899;

    /**
     * The me_about_* block runs from 2131363900 to 2131363912 with no gaps. New entries for that
     * screen would keep the block contiguous only if appended in sequence.
     */
    public static final int me_about_application_permission_usage_list = 2131363900;

    public static final int me_about_arrow_three = 2131363901;

    public static final int me_about_arrow_two = 2131363902;

    public static final int me_about_cancel_service_line = 2131363903;

    public static final int me_about_cancel_service_rl = 2131363904;

    public static final int me_about_privacy_rl = 2131363905;

    public static final int me_about_service_rl = 2131363906;

    public static final int me_about_third_part_info_iv = 2131363907;

    public static final int me_about_third_part_info_rl = 2131363908;

    public static final int me_about_tv = 2131363909;

    public static final int me_about_user_info_iv = 2131363910;

    public static final int me_about_user_info_rl = 2131363911;

    public static final int me_about_version = 2131363912;

    public static final int me_activity_ll = 2131363913;

    public static final int me_check_update = 2131363914;

    public static final int me_check_update_circle = 2131363915;

    public static final int me_check_update_tv = 2131363916;

    public static final int me_check_update_version = 2131363917;

    public static final int me_layout_content = 2131363918;

    public static final int me_navigation_bar = 2131363919;

    public static final int me_navigation_bar_tip = 2131363920;

    public static final int me_pop_name_rl = 2131363921;

    public static final int me_popup_name = 2131363922;

    public static final int me_popup_name_img = 2131363923;

    public static final int me_privacy = 2131363924;

    public static final int me_space_item_author_icon = 2131363925;

    public static final int me_space_item_author_name = 2131363926;

    public static final int me_space_item_cover = 2131363927;

    public static final int me_space_item_from = 2131363928;

    public static final int me_space_item_image_card = 2131363929;

    public static final int me_space_item_root = 2131363930;

    public static final int me_space_item_text_info = 2131363931;

    public static final int me_space_item_text_type = 2131363932;

    public static final int me_space_item_title = 2131363933;

    public static final int me_space_item_type = 2131363934;

    public static final int me_space_item_view_tips = 2131363935;

    public static final int me_space_item_views = 2131363936;

    public static final int me_tv_account_safe = 2131363937;

    public static final int me_tv_language = 2131363938;

    public static final int me_tv_notification = 2131363939;

    public static final int me_visitory_adapter_item_iv = 2131363940;

    public static final int me_visitory_adapter_item_tv = 2131363941;

    public static final int mediaBottomLayout = 2131363942;

    public static final int media_actions = 2131363943;

    /**
     * This ID is named as a view tag key rather than a view. An integer tag key must be unique
     * across the app, which these distinct values provide.
     */
    public static final int media_controller_compat_view_tag = 2131363944;

    public static final int mediacontroller_progress = 2131363945;

    public static final int mediacontroller_progress_horizontal = 2131363946;

    public static final int mediacontroller_progress_slim = 2131363947;

    public static final int message = 2131363948;

    public static final int message2 = 2131363949;

    public static final int middle = 2131363950;

    public static final int mini = 2131363951;

    public static final int modify_before_tv = 2131363952;

    public static final int monday = 2131363953;

    public static final int month = 2131363954;

    public static final int monthCalendar = 2131363955;

    public static final int month_grid = 2131363956;

    public static final int month_navigation_bar = 2131363957;

    public static final int month_navigation_fragment_toggle = 2131363958;

    public static final int month_navigation_next = 2131363959;

    public static final int month_navigation_previous = 2131363960;

    public static final int month_title = 2131363961;

    public static final int motion_base = 2131363962;

    public static final int mrtc_member_avatar = 2131363963;

    public static final int mrtc_member_diver = 2131363964;

    public static final int mrtc_member_name = 2131363965;

    public static final int mrtc_member_render_root = 2131363966;

    public static final int mrtc_member_render_shortcut = 2131363967;

    public static final int mrtc_member_root = 2131363968;

    public static final int mrtc_member_tag = 2131363969;

    public static final int mtrl_anchor_parent = 2131363970;

    public static final int mtrl_calendar_day_selector_frame = 2131363971;

    public static final int mtrl_calendar_days_of_week = 2131363972;

    public static final int mtrl_calendar_frame = 2131363973;

    public static final int mtrl_calendar_main_pane = 2131363974;

    public static final int mtrl_calendar_months = 2131363975;

    public static final int mtrl_calendar_selection_frame = 2131363976;

    public static final int mtrl_calendar_text_input_frame = 2131363977;

    public static final int mtrl_calendar_year_selector_frame = 2131363978;

    public static final int mtrl_card_checked_layer_id = 2131363979;

    public static final int mtrl_child_content_container = 2131363980;

    /**
     * mtrl_internal_children_alpha_tag and mtrl_view_tag_bottom_padding are likewise named as tag
     * keys, so they must not be reused as ordinary view IDs.
     */
    public static final int mtrl_internal_children_alpha_tag = 2131363981;

    public static final int mtrl_motion_snapshot_view = 2131363982;

    public static final int mtrl_picker_fullscreen = 2131363983;

    public static final int mtrl_picker_header = 2131363984;

    public static final int mtrl_picker_header_selection_text = 2131363985;

    public static final int mtrl_picker_header_title_and_selection = 2131363986;

    public static final int mtrl_picker_header_toggle = 2131363987;

    public static final int mtrl_picker_text_input_date = 2131363988;

    public static final int mtrl_picker_text_input_range_end = 2131363989;

    public static final int mtrl_picker_text_input_range_start = 2131363990;

    public static final int mtrl_picker_title_text = 2131363991;

    public static final int mtrl_view_tag_bottom_padding = 2131363992;

    public static final int mtv_account = 2131363993;

    public static final int multiply = 2131363994;

    public static final int nameLayout = 2131363995;

    public static final int navigation_bar_item_active_indicator_view = 2131363996;

    public static final int navigation_bar_item_icon_container = 2131363997;

    public static final int navigation_bar_item_icon_view = 2131363998;

    public static final int navigation_bar_item_labels_group = 2131363999;

    public static final int navigation_bar_item_large_label_view = 2131364000;

    public static final int navigation_bar_item_small_label_view = 2131364001;

    public static final int navigation_header_container = 2131364002;

    public static final int nestedScrollView = 2131364003;

    public static final int never = 2131364004;

    public static final int neverCompleteToEnd = 2131364005;

    public static final int neverCompleteToStart = 2131364006;

    public static final int next = 2131364007;

    /**
     * nick_name_ and nick_name_must are different names with different values (2131364008 and
     * 2131364009). The trailing underscore is part of the name, not a typo.
     */
    public static final int nick_name_ = 2131364008;

    public static final int nick_name_must = 2131364009;

    public static final int no;

    /**
     * The sequence skips from nick_name_must (2131364009) to noState (2131364012). Two values in
     * between are not assigned by any name in this class.
     */
    public static final int noState = 2131364012;

    public static final int none = 2131364013;

    public static final int normal = 2131364014;

    public static final int north = 2131364015;

    public static final int not_post = 2131364016;

    public static final int not_start = 2131364017;

    public static final int notification_background = 2131364018;

    public static final int notification_main_column = 2131364019;

    public static final int notification_main_column_container = 2131364020;

    public static final int nowrap = 2131364021;

    public static final int nsl_header = 2131364022;

    public static final int off = 2131364023;

    public static final int on = 2131364024;

    public static final int onAttachStateChangeListener = 2131364025;

    public static final int onDateChanged = 2131364026;

    /**
     * ongoing is 2131364029, three above onDateChanged (2131364026). The values in between are not
     * used by any constant here.
     */
    public static final int ongoing = 2131364029;

    public static final int originFrameLayout = 2131364030;

    public static final int outline = 2131364031;

    public static final int outward = 2131364032;

    public static final int oval = 2131364033;

    public static final int overFrameLayout = 2131364034;

    public static final int overshoot = 2131364035;

    public static final int packed = 2131364036;

    public static final int pagerTitleView = 2131364037;

    public static final int parallax = 2131364038;

    public static final int parent = 2131364039;

    public static final int parentPanel = 2131364040;

    public static final int parentRelative = 2131364041;

    public static final int parent_matrix = 2131364042;

    public static final int password_toggle = 2131364043;

    public static final int path = 2131364044;

    public static final int pathRelative = 2131364045;

    public static final int pause = 2131364046;

    public static final int pb_basic;

    public static final int pb_checkpoint;

    /**
     * pb_complete_rate starts at 2131364049, and pb_more is 2131364052. percent then jumps to
     * 2131364055, so the values in between belong to no initialised constant here.
     */
    public static final int pb_complete_rate = 2131364049;

    public static final int pb_item_progress = 2131364050;

    public static final int pb_loading;

    public static final int pb_more = 2131364052;

    public static final int pb_student;

    public static final int percent = 2131364055;

    public static final int pet_layout = 2131364056;

    public static final int photo_album = 2131364057;

    public static final int pic = 2131364058;

    public static final int picker;

    public static final int picker_day = 2131364060;

    public static final int picker_hour = 2131364061;

    public static final int picker_minute = 2131364062;

    public static final int picker_month = 2131364063;

    public static final int picker_year = 2131364064;

    public static final int pictureTitleLine = 2131364065;

    public static final int pin = 2131364066;

    public static final int place_holder = 2131364067;

    public static final int playCountTv = 2131364068;

    public static final int play_count_vsd = 2131364069;

    public static final int playbackPlayBtn = 2131364070;

    public static final int playbackPlayBtnFull = 2131364071;

    public static final int playcount = 2131364072;

    public static final int player = 2131364073;

    public static final int playerContent = 2131364074;

    public static final int player_one_container = 2131364075;

    public static final int player_root = 2131364076;

    public static final int playingLength = 2131364077;

    public static final int playingTxt = 2131364078;

    public static final int point_tv = 2131364079;

    public static final int pop_note = 2131364080;

    public static final int position = 2131364081;

    public static final int position_list = 2131364082;

    public static final int postLayout = 2131364083;

    public static final int pressed = 2131364084;

    public static final int prev = 2131364085;

    public static final int preview_view = 2131364086;

    public static final int progress = 2131364087;

    public static final int progressBar = 2131364088;

    public static final int progressBar2 = 2131364089;

    public static final int progress_bar = 2131364090;

    public static final int progress_circular = 2131364091;

    public static final int progress_course = 2131364092;

    public static final int progress_horizontal = 2131364093;

    public static final int progress_num = 2131364094;

    public static final int progress_view = 2131364095;

    public static final int pv_photo_view = 2131364096;

    public static final int radio = 2131364097;

    public static final int radio_group = 2131364098;

    public static final int radiusImageView = 2131364099;

    public static final int ranking_card_view = 2131364100;

    /**
     * rb_appoint is 2131364102, two above ranking_card_view (2131364100). 2131364101 does not
     * appear in this class.
     */
    public static final int rb_appoint = 2131364102;

    public static final int rb_complete = 2131364103;

    public static final int rb_doodle = 2131364104;

    public static final int rb_incomplete = 2131364105;

    public static final int rb_mosaic = 2131364106;

    /**
     * rb_must_all, rb_must_f and rb_must_y are consecutive. Code that checks a checked radio
     * button ID against them must compare against these exact constants, not their order.
     */
    public static final int rb_must_all = 2131364107;

    public static final int rb_must_f = 2131364108;

    public static final int rb_must_y = 2131364109;

    public static final int rb_score = 2131364110;

    public static final int rb_see = 2131364111;

    public static final int rb_select = 2131364112;

    /**
     * The rb_type_* IDs name the filter options all, course, course target, exam, exam target and
     * live. Each option needs its own value so that a radio group reports a single checked ID.
     */
    public static final int rb_type_all = 2131364113;

    public static final int rb_type_course = 2131364114;

    public static final int rb_type_course_target = 2131364115;

    public static final int rb_type_exam = 2131364116;

    public static final int rb_type_exam_target = 2131364117;

    public static final int rb_type_live = 2131364118;

    public static final int rcv_msg = 2131364119;

    public static final int rcv_msg_notify = 2131364120;

    public static final int rcv_visitor = 2131364121;

    public static final int rcv_works = 2131364122;

    public static final int re_root = 2131364123;

    public static final int recordProgress = 2131364124;

    public static final int rectangle = 2131364125;

    public static final int rectangles = 2131364126;

    public static final int recycler = 2131364127;

    public static final int recyclerView;

    public static final int recycler_all_searching = 2131364129;

    public static final int recycler_boutique_live;

    public static final int recycler_exercise = 2131364131;

    public static final int recycler_filter = 2131364132;

    public static final int recycler_history = 2131364133;

    public static final int recycler_home = 2131364134;

    public static final int recycler_post = 2131364135;

    public static final int recycler_ranking = 2131364136;

    public static final int recycler_search_hint = 2131364137;

    public static final int recycler_task = 2131364138;

    public static final int recycler_view;

    public static final int recycler_view_horizontalScroll = 2131364140;

    public static final int recyclerview = 2131364141;

    public static final int recyclerview_icon_list = 2131364142;

    public static final int refresh_all = 2131364143;

    public static final int refresh_layout;

    public static final int refresh_search = 2131364145;

    public static final int regular = 2131364146;

    public static final int rel_bootom = 2131364147;

    public static final int resource_card = 2131364148;

    public static final int resource_cover = 2131364149;

    public static final int resource_list = 2131364150;

    public static final int restart = 2131364151;

    public static final int resultLayout = 2131364152;

    public static final int reverse = 2131364153;

    public static final int reverseSawtooth = 2131364154;

    public static final int rew = 2131364155;

    public static final int rg_mandatory;

    public static final int rg_modes = 2131364157;

    public static final int rg_must_study = 2131364158;

    public static final int rg_reason;

    public static final int rg_sift_type = 2131364160;

    public static final int rg_target_type = 2131364161;

    /**
     * right, rightToLeft, right_side and right_to_left are four different IDs. Differently spelled
     * names never alias one another here.
     */
    public static final int right = 2131364162;

    public static final int rightToLeft = 2131364163;

    public static final int right_icon = 2131364164;

    public static final int right_side = 2131364165;

    public static final int right_to_left = 2131364166;

    public static final int ringProgressBar = 2131364167;

    public static final int ripple = 2131364168;

    /**
     * Names with the rl prefix come in two spellings, camel case (rlComplete) and underscore
     * (rl_QRCode). Both sets share the same numeric sequence.
     */
    public static final int rlComplete = 2131364169;

    public static final int rlContent = 2131364170;

    public static final int rlDel = 2131364171;

    public static final int rlDelBack = 2131364172;

    public static final int rlDetails = 2131364173;

    public static final int rlFinish = 2131364174;

    public static final int rlGoldBg = 2131364175;

    public static final int rlMsgText = 2131364176;

    public static final int rlNoneTeam = 2131364177;

    public static final int rlPet = 2131364178;

    public static final int rlRecommend = 2131364179;

    public static final int rlRightSearch = 2131364180;

    public static final int rlSearchTabLayout = 2131364181;

    public static final int rlTeamList = 2131364182;

    public static final int rlTitleSearch = 2131364183;

    public static final int rlTopSearch = 2131364184;

    public static final int rlUndone = 2131364185;

    public static final int rl_QRCode = 2131364186;

    public static final int rl_account = 2131364187;

    public static final int rl_account_safe = 2131364188;

    public static final int rl_account_third_part = 2131364189;

    public static final int rl_action = 2131364190;

    public static final int rl_addUrl = 2131364191;

    public static final int rl_add_members;

    public static final int rl_agree = 2131364193;

    public static final int rl_all = 2131364194;

    public static final int rl_all_members;

    public static final int rl_author = 2131364196;

    public static final int rl_back = 2131364197;

    public static final int rl_bookshelf = 2131364198;

    public static final int rl_bottom = 2131364199;

    public static final int rl_bottom_bar = 2131364200;

    public static final int rl_bottom_layout = 2131364201;

    public static final int rl_cancel = 2131364202;

    public static final int rl_cancellation = 2131364203;

    public static final int rl_cancellation_third;

    public static final int rl_category = 2131364205;

    public static final int rl_center_main = 2131364206;

    public static final int rl_check_more = 2131364207;

    public static final int rl_checkbox = 2131364208;

    public static final int rl_classification = 2131364209;

    public static final int rl_code = 2131364210;

    public static final int rl_container;

    public static final int rl_content;

    public static final int rl_course = 2131364213;

    public static final int rl_course_context = 2131364214;

    public static final int rl_course_item_card = 2131364215;

    public static final int rl_create_school;

    public static final int rl_edit_delete = 2131364217;

    public static final int rl_email = 2131364218;

    public static final int rl_empty;

    public static final int rl_enterprise_account = 2131364220;

    public static final int rl_error = 2131364221;

    public static final int rl_exitSch = 2131364222;

    public static final int rl_expand = 2131364223;

    public static final int rl_fans = 2131364224;

    public static final int rl_fifteen = 2131364225;

    public static final int rl_finish_view = 2131364226;

    public static final int rl_group;

    public static final int rl_group_count;

    public static final int rl_head = 2131364229;

    public static final int rl_head_icon = 2131364230;

    public static final int rl_header = 2131364231;

    public static final int rl_history = 2131364232;

    public static final int rl_host_share_bg = 2131364233;

    public static final int rl_hw_account = 2131364234;

    public static final int rl_inactive_count;

    public static final int rl_info = 2131364236;

    public static final int rl_input;

    public static final int rl_item_view = 2131364238;

    public static final int rl_join = 2131364239;

    public static final int rl_join_school;

    public static final int rl_label = 2131364241;

    /**
     * rl_language holds its own ID, and each rl_language_* entry below it has one value per
     * language code. The codes run in alphabetical order from ar to zh.
     */
    public static final int rl_language = 2131364242;

    public static final int rl_language_ar = 2131364243;

    public static final int rl_language_de = 2131364244;

    public static final int rl_language_en = 2131364245;

    public static final int rl_language_es = 2131364246;

    public static final int rl_language_fr = 2131364247;

    public static final int rl_language_ja = 2131364248;

    public static final int rl_language_ko = 2131364249;

    public static final int rl_language_pl = 2131364250;

    public static final int rl_language_pt = 2131364251;

    public static final int rl_language_ru = 2131364252;

    public static final int rl_language_tr = 2131364253;

    public static final int rl_language_zh = 2131364254;

    public static final int rl_list = 2131364255;

    /**
     * rl_loading, at 2131364256, is the highest value in this class. A new constant placed after
     * it would continue the sequence from 2131364257.
     */
    public static final int rl_loading = 2131364256;

}
