package app.ui.ids;

/**
 * View id constants. Fields declared here without a value get it in the class's static initializer.
 */
public final class ViewIds {

    /**
     * Fields with an initializer are compile-time constants. javac copies their value into every
     * class that reads them, so changing a value here only takes effect in callers after they are
     * recompiled too.
     */
    public static final int exo_overlay = 2131362323;
    public static final int exo_pause = 2131362324;
    public static final int exo_play = 2131362325;
    public static final int exo_play_pause = 2131362326;
    public static final int exo_playback_speed = 2131362327;
    public static final int exo_position = 2131362328;
    public static final int exo_prev = 2131362329;
    public static final int exo_progress = 2131362330;
    public static final int exo_progress_placeholder = 2131362331;
    public static final int exo_repeat_toggle = 2131362332;
    public static final int exo_rew = 2131362333;
    public static final int exo_rew_with_amount = 2131362334;
    public static final int exo_settings = 2131362335;
    public static final int exo_settings_listview = 2131362336;
    public static final int exo_shuffle = 2131362337;
    public static final int exo_shutter = 2131362338;
    public static final int exo_sub_text = 2131362339;
    public static final int exo_subtitle = 2131362340;
    public static final int exo_subtitles = 2131362341;
    public static final int exo_text = 2131362342;
    public static final int exo_time = 2131362343;
    public static final int exo_track_selection_view = 2131362344;
    public static final int exo_vr = 2131362345;
    public static final int expand = 2131362346;
    public static final int expand_activities_button = 2131362347;
    public static final int expanded_menu = 2131362348;
    /**
     * This is the first blank final field in the list. It is not a constant expression, so callers
     * read it at run time instead of inlining it, and it cannot be used as a switch case label or
     * an annotation value. Java requires it to be assigned exactly once in the static initializer,
     * or the class does not compile.
     */
    public static final int expansion_recyclerView;
    public static final int f_count = 2131362350;
    public static final int f_info = 2131362351;
    public static final int f_setting = 2131362352;
    public static final int fade = 2131362353;
    public static final int fan_list = 2131362354;
    public static final int fans_tv = 2131362355;
    public static final int favorBtn = 2131362356;
    public static final int ffwd = 2131362357;
    public static final int fill = 2131362358;
    /**
     * The values rise by one down the list, but they are not contiguous. This one skips two
     * numbers past fill, so code must not derive one id from another by arithmetic.
     */
    public static final int filled = 2131362361;
    public static final int finish = 2131362362;
    public static final int fit = 2131362363;
    public static final int fitCenter = 2131362364;
    public static final int fitEnd = 2131362365;
    public static final int fitStart = 2131362366;
    public static final int fitXY = 2131362368;
    public static final int fixed = 2131362369;
    public static final int fixed_height = 2131362370;
    public static final int fixed_width = 2131362371;
    public static final int flPublishView = 2131362372;
    public static final int fl_Cover = 2131362373;
    public static final int fl_bac = 2131362374;
    /**
     * Blank finals sit between constant-valued neighbours. Whether a field has an initializer
     * depends on the field itself, not on its place in the list. Check each declaration before
     * using a field where a constant expression is required.
     */
    public static final int fl_banner;
    public static final int fl_bottom = 2131362376;
    public static final int fl_button;
    public static final int fl_click = 2131362378;
    public static final int fl_container = 2131362379;
    public static final int fl_content;
    public static final int fl_edit;
    public static final int fl_flow_net_bg = 2131362382;
    public static final int fl_flow_net_bg_full = 2131362383;
    public static final int fl_image = 2131362384;
    public static final int fl_item_review_checked;
    public static final int fl_join = 2131362386;
    public static final int fl_join_h = 2131362387;
    public static final int fl_join_view = 2131362388;
    public static final int fl_login;
    public static final int fl_more = 2131362390;
    public static final int fl_next_level_group = 2131362391;
    public static final int fl_next_level_section = 2131362392;
    public static final int fl_review_checked;
    public static final int fl_search = 2131362394;
    public static final int fl_share_img = 2131362395;
    public static final int fl_small_player_content = 2131362396;
    public static final int fl_text_filter = 2131362397;
    public static final int fl_top_text = 2131362398;
    public static final int fl_whiteboard_big = 2131362399;
    public static final int fl_whiteboard_small = 2131362400;
    public static final int flex_end = 2131362401;
    public static final int flex_start = 2131362402;
    public static final int flingView = 2131362403;
    public static final int flip = 2131362404;
    public static final int floating = 2131362405;
    public static final int floating_close = 2131362406;
    public static final int floating_content = 2131362407;
    public static final int floating_content_click = 2131362408;
    public static final int floating_cover = 2131362409;
    public static final int floating_desc = 2131362410;
    public static final int floating_middle = 2131362411;
    public static final int floating_tag = 2131362412;
    public static final int floating_title = 2131362413;
    public static final int flow_ranking = 2131362414;
    public static final int followBtn = 2131362415;
    public static final int footer_bar = 2131362416;
    public static final int footer_view_container = 2131362417;
    public static final int forever = 2131362418;
    public static final int fouce_view = 2131362419;
    public static final int fragment_container_view_tag = 2131362420;
    public static final int frameLayout = 2131362421;
    public static final int frame_content;
    public static final int frame_content_parent;
    public static final int framelayout = 2131362424;
    public static final int from_local_layout = 2131362425;
    public static final int frost = 2131362426;
    public static final int full_screen = 2131362427;
    public static final int fullscreen_header = 2131362428;
    public static final int ghost_view = 2131362429;
    public static final int ghost_view_holder = 2131362430;
    public static final int glide_custom_view_target_tag = 2131362431;
    public static final int gline = 2131362432;
    public static final int goPlayer = 2131362433;
    public static final int goShot = 2131362434;
    public static final int go_back = 2131362435;
    public static final int gone = 2131362436;
    /**
     * Another gap in the sequence: gone and grid_view_entrance differ by three.
     */
    public static final int grid_view_entrance = 2131362439;
    public static final int group_divider = 2131362440;
    public static final int group_task_assign = 2131362441;
    public static final int group_task_close_deadline = 2131362442;
    public static final int group_task_not_finish = 2131362443;
    public static final int group_timer = 2131362444;
    public static final int guideLine_top = 2131362447;
    public static final int guide_view1;
    public static final int guide_view2;
    public static final int guide_view3;
    public static final int guideline = 2131362451;
    public static final int guideline2 = 2131362452;
    public static final int guideline_center = 2131362453;
    public static final int guideline_vertical_center = 2131362454;
    public static final int gv_image_data = 2131362455;
    public static final int gv_type = 2131362456;
    public static final int hardware = 2131362457;
    public static final int headLayout = 2131362458;
    public static final int headRecyclerView;
    public static final int header_title = 2131362460;
    public static final int history_container = 2131362462;
    public static final int home = 2131362463;
    public static final int homeWebCard = 2131362465;
    public static final int home_all_recycler_view = 2131362466;
    public static final int home_big_card_view = 2131362467;
    public static final int home_list_item_new_topic_header_blurlayout = 2131362468;
    public static final int home_nodata_tips = 2131362469;
    public static final int home_recycler_view = 2131362470;
    public static final int home_web_card = 2131362471;
    public static final int honorRequest = 2131362472;
    public static final int honor_card_view = 2131362473;
    public static final int horizontal = 2131362474;
    public static final int horizontalScroll_view = 2131362475;
    public static final int horizontal_only = 2131362476;
    public static final int hostShareExerciseBg = 2131362477;
    public static final int hostShareExerciseTopBg = 2131362478;
    public static final int host_bottom_menu_rv = 2131362479;
    public static final int host_bottom_select_rv;
    public static final int host_bottom_share_rv = 2131362481;
    public static final int host_camera_left = 2131362482;
    public static final int host_camera_pop_cancel = 2131362483;
    public static final int host_camera_pop_line_one = 2131362484;
    public static final int host_camera_pop_line_three = 2131362485;
    public static final int host_camera_pop_line_two = 2131362486;
    public static final int host_camera_pop_ll = 2131362487;
    public static final int host_camera_pop_post = 2131362488;
    public static final int host_class_time_tv = 2131362489;
    public static final int host_course_learning_data = 2131362490;
    public static final int host_course_school_name = 2131362491;
    public static final int host_custom_blur_layout = 2131362492;
    public static final int host_custom_blur_view = 2131362493;
    public static final int host_custom_iv_cover = 2131362494;
    public static final int host_custom_iv_cover_little = 2131362495;
    public static final int host_defend_contacts = 2131362496;
    public static final int host_defend_system = 2131362497;
    public static final int host_defend_ths = 2131362498;
    public static final int host_defend_tips_icon = 2131362499;
    public static final int host_download_dialog_bg = 2131362500;
    public static final int host_download_percentage = 2131362501;
    public static final int host_download_progress = 2131362502;
    public static final int host_download_size = 2131362503;
    public static final int host_download_title = 2131362504;
    public static final int host_floating_scroll_tag = 2131362505;
    /**
     * A blank final like its neighbours host_nav_content and host_stub_content. Branching on any
     * of these needs if/else comparisons instead of a switch.
     */
    public static final int host_frame_content;
    public static final int host_image_icon_tag = 2131362507;
    public static final int host_layout_circle = 2131362508;
    public static final int host_live_time_tv = 2131362509;
    public static final int host_login_change_ll;
    public static final int host_login_map_iv;
    public static final int host_login_privacy_rl;
    public static final int host_login_title_tv = 2131362513;
    public static final int host_monthCalendar = 2131362514;
    public static final int host_nav_content;
    public static final int host_picture_right = 2131362516;
    public static final int host_select_bootom_item = 2131362517;
    public static final int host_select_botom_item_check = 2131362518;
    public static final int host_select_botom_item_tv = 2131362519;
    public static final int host_sex_tv_cancel = 2131362520;
    public static final int host_sex_tv_man = 2131362521;
    public static final int host_sex_tv_women = 2131362522;
    public static final int host_share_ContinuouslyDays = 2131362523;
    public static final int host_share_QR_code = 2131362524;
    public static final int host_share_QR_code_root = 2131362525;
    public static final int host_share_author = 2131362526;
    public static final int host_share_author_name = 2131362527;
    public static final int host_share_avatar = 2131362528;
    public static final int host_share_bg = 2131362529;
    public static final int host_share_cancel = 2131362530;
    public static final int host_share_card_course_title = 2131362531;
    public static final int host_share_card_live_title = 2131362532;
    public static final int host_share_card_time_years = 2131362533;
    public static final int host_share_card_title = 2131362534;
    public static final int host_share_certificate = 2131362535;
    public static final int host_share_certificate_bg = 2131362536;
    public static final int host_share_certificate_box_fl = 2131362537;
    public static final int host_share_certificate_cl = 2131362538;
    public static final int host_share_certificate_view_bg = 2131362539;
    public static final int host_share_cl = 2131362540;
    public static final int host_share_cl_01 = 2131362541;
    public static final int host_share_content = 2131362542;
    public static final int host_share_course_bg = 2131362543;
    public static final int host_share_day = 2131362544;
    public static final int host_share_day2 = 2131362545;
    public static final int host_share_detail_img = 2131362546;
    public static final int host_share_diver = 2131362547;
    public static final int host_share_experience = 2131362548;
    public static final int host_share_insist_tv = 2131362549;
    public static final int host_share_knowledge_bg = 2131362550;
    public static final int host_share_knowledge_content = 2131362551;
    public static final int host_share_knowledge_summary = 2131362552;
    public static final int host_share_knowledge_title = 2131362553;
    public static final int host_share_like_num = 2131362554;
    public static final int host_share_live_lecturer_name = 2131362555;
    public static final int host_share_name = 2131362556;
    public static final int host_share_name_ll = 2131362557;
    public static final int host_share_play_num = 2131362558;
    public static final int host_share_quote_img = 2131362559;
    public static final int host_share_quote_tv = 2131362560;
    public static final int host_share_read_num = 2131362561;
    public static final int host_share_rl = 2131362562;
    public static final int host_share_rv = 2131362563;
    public static final int host_share_rv_extra = 2131362564;
    public static final int host_share_school_name = 2131362565;
    public static final int host_share_sign_bg = 2131362566;
    public static final int host_share_sign_card_bg = 2131362567;
    public static final int host_share_state = 2131362568;
    public static final int host_share_sv = 2131362569;
    public static final int host_share_time_line1 = 2131362570;
    public static final int host_share_time_line2 = 2131362571;
    public static final int host_share_tips = 2131362572;
    public static final int host_share_title = 2131362573;
    public static final int host_share_title_head = 2131362574;
    public static final int host_share_transition = 2131362575;
    public static final int host_share_tvInsistDays = 2131362576;
    public static final int host_share_tv_card_time_day = 2131362577;
    public static final int host_share_video_bg = 2131362578;
    public static final int host_share_video_img = 2131362579;
    public static final int host_share_video_img_bg = 2131362580;
    public static final int host_share_video_sl = 2131362581;
    public static final int host_share_video_title = 2131362582;
    public static final int host_share_view_bg = 2131362583;
    public static final int host_state_gifloading = 2131362584;
    public static final int host_status_bar_translucent_view = 2131362585;
    /**
     * Both host_stub fields are blank finals. Each must get its single assignment in the static
     * initializer before any code reads it.
     */
    public static final int host_stub_content;
    public static final int host_stub_loading;
    public static final int host_tag_LayoutListener = 2131362588;
    public static final int host_tips_success_dialog_layout = 2131362589;
    public static final int host_tips_success_img = 2131362590;
    public static final int host_tips_success_txt = 2131362591;
    public static final int host_tips_upload_progress = 2131362592;
    public static final int host_tips_upload_txt = 2131362593;
    public static final int host_toast_centre_img = 2131362594;
    public static final int host_toast_centre_tv = 2131362595;
    public static final int host_updata_hm_tv = 2131362596;
    public static final int host_update_bottom_now = 2131362597;
    public static final int host_update_close = 2131362598;
    public static final int host_update_item_content = 2131362599;
    public static final int host_update_listview = 2131362600;
    public static final int host_update_version = 2131362601;
    public static final int host_water_mark_tag = 2131362602;
    public static final int host_web_loginflag = 2131362603;
    public static final int host_weekCalendar = 2131362604;
    public static final int host_xinde_cancel = 2131362605;
    public static final int host_xinde_delete = 2131362606;
    public static final int host_xinde_edit = 2131362607;
    public static final int hot_exam_card_view = 2131362608;
    public static final int ib_back = 2131362609;
    public static final int ib_clip_cancel = 2131362610;
    public static final int ib_clip_done = 2131362611;
    public static final int ib_clip_rotate = 2131362612;
    public static final int icon = 2131362613;
    public static final int icon_department = 2131362614;
    public static final int icon_group = 2131362615;
    public static final int ignore = 2131362617;
    public static final int ignoreRequest = 2131362618;
    public static final int image = 2131362619;
    public static final int imageButton = 2131362620;
    public static final int imageHead = 2131362621;
    public static final int imageHeader = 2131362622;
    public static final int imageView = 2131362623;
    public static final int image_canvas = 2131362624;
    public static final int image_photo = 2131362625;
    public static final int image_rv_menu = 2131362626;
    public static final int image_view = 2131362627;
    public static final int imgBulletinClose = 2131362628;
    public static final int imgCircle1 = 2131362629;
    public static final int imgCircle2 = 2131362630;
    /**
     * From here through img_send_work_checked, most image fields are blank finals. Only
     * imgIndexOne/Two/Three and the few img_ fields with initializers are inlinable constants.
     */
    public static final int imgConsultService;
    public static final int imgEquity;
    public static final int imgEquityIcon;
    public static final int imgIndexOne = 2131362634;
    public static final int imgIndexThree = 2131362635;
    public static final int imgIndexTwo = 2131362636;
    public static final int imgMasonry;
    public static final int imgOrderProcess;
    public static final int imgProcessClose;
    public static final int imgSelect;
    public static final int imgServiceClose;
    public static final int imgVersionIcon;
    public static final int img_allow1;
    public static final int img_allow2;
    public static final int img_allow3;
    public static final int img_avatar;
    public static final int img_back_pop = 2131362647;
    public static final int img_circle_blue = 2131362648;
    public static final int img_circle_green = 2131362649;
    public static final int img_close = 2131362650;
    public static final int img_close_pop = 2131362651;
    public static final int img_department_left = 2131362652;
    public static final int img_department_right = 2131362653;
    public static final int img_equity_features;
    public static final int img_item_review_checked;
    public static final int img_member_introduction;
    public static final int img_protocol_checked;
    public static final int img_review_checked;
    public static final int img_review_status;
    public static final int img_school_edit_icon;
    public static final int img_send_work_checked;
    public static final int img_task_completion_rate = 2131362662;
    public static final int img_task_learning_rate = 2131362663;
    public static final int immediateStop = 2131362664;
    public static final int in_menu = 2131362665;
    public static final int inc_empty_page = 2131362666;
    public static final int include_no_ability = 2131362667;
    public static final int include_no_position = 2131362668;
    public static final int included = 2131362669;
    public static final int indicator_container = 2131362670;
    public static final int info = 2131362671;
    public static final int introduce = 2131362672;
    public static final int inverted = 2131362673;
    public static final int invisible = 2131362674;
    public static final int inward = 2131362675;
    public static final int italic = 2131362676;
    public static final int italic_bold = 2131362677;
    public static final int item1 = 2131362678;
    public static final int item2 = 2131362679;
    public static final int item3 = 2131362680;
    public static final int item4 = 2131362681;
    /**
     * Most item_ fields in this run are blank finals. The ones with initializers (item_article,
     * item_count, item_icon, item_label, item_touch_helper_previous_elevation, item_video) are
     * compile-time constants and behave differently when used in switch labels or inlined.
     */
    public static final int item_account_huawei;
    public static final int item_account_uniportal;
    public static final int item_add_member;
    public static final int item_advanced_feature;
    public static final int item_article = 2131362686;
    public static final int item_consented;
    public static final int item_count = 2131362688;
    public static final int item_email;
    public static final int item_employee_account;
    public static final int item_employee_id;
    public static final int item_end_time;
    public static final int item_entry_time;
    public static final int item_friend;
    public static final int item_group;
    /**
     * item_hauwei and item_huawei are separate fields. Each must be assigned on its own in the
     * static initializer, and neither aliases the other in the shown code.
     */
    public static final int item_hauwei;
    public static final int item_huawei;
    public static final int item_icon = 2131362698;
    public static final int item_invite_code;
    public static final int item_join_mode;
    public static final int item_label = 2131362701;
    public static final int item_learning_map;
    public static final int item_member_group;
    public static final int item_member_join_review;
    public static final int item_name;
    public static final int item_nickname;
    public static final int item_overdue;
    public static final int item_phone;
    public static final int item_phone_number;
    public static final int item_position;
    public static final int item_qr_code;
    public static final int item_rejected;
    public static final int item_review;
    public static final int item_role;
    public static final int item_sex;
    public static final int item_start_time;
    public static final int item_status;
    public static final int item_touch_helper_previous_elevation = 2131362718;
    public static final int item_uniportal;
    public static final int item_video = 2131362720;
    public static final int item_work_email;
    public static final int item_work_phone;
    /**
     * From here to the end every field has an initializer, so all of them are compile-time
     * constants.
     */
    public static final int ivAddUrl = 2131362723;
    public static final int ivAi = 2131362724;
    public static final int ivAi_top = 2131362725;
    public static final int ivArrow = 2131362726;
    public static final int ivArticles = 2131362727;
    public static final int ivAttachments = 2131362728;
    public static final int ivBack = 2131362729;
    public static final int ivBannerViewBg = 2131362730;
    public static final int ivBg = 2131362731;
    public static final int ivBottomBg = 2131362732;
    public static final int ivBottomMore = 2131362733;
    public static final int ivBoutique = 2131362734;
    public static final int ivBusiness = 2131362735;
    public static final int ivCardBgQrCode = 2131362736;
    public static final int ivCardIcon = 2131362737;
    public static final int ivCertificate = 2131362738;
    public static final int ivClassification = 2131362739;
    public static final int ivClos = 2131362740;
    public static final int ivClose = 2131362741;
    public static final int ivComIcon = 2131362742;
    public static final int ivCommunity = 2131362743;
    public static final int ivCompLeft = 2131362744;
    public static final int ivCompetition = 2131362745;
    public static final int ivContEnd = 2131362746;
    public static final int ivCover = 2131362747;
    public static final int ivCoverRecommend = 2131362748;
    public static final int ivCoverRecommend2 = 2131362749;
    public static final int ivCratedVideo = 2131362750;
    public static final int ivCreateTeam = 2131362751;
    public static final int ivDanmaku = 2131362752;
    public static final int ivDialogPop = 2131362753;
    public static final int ivDig = 2131362754;
    public static final int ivDocControl = 2131362755;
    public static final int ivDocument = 2131362756;
    public static final int ivEarWheat = 2131362757;
    public static final int ivEditClose = 2131362758;
    public static final int ivEditRadio = 2131362759;
    public static final int ivExperienceBg = 2131362760;
    public static final int ivGameTeam;
    public static final int ivGoback = 2131362762;
    public static final int ivGrade = 2131362763;
    public static final int ivGradeLv = 2131362764;
    public static final int ivHead = 2131362765;
    public static final int ivHolderRadio = 2131362766;
    public static final int ivHomeSearch = 2131362767;
    public static final int ivHook = 2131362768;
    public static final int ivHorizontalPause = 2131362769;
    public static final int ivImage = 2131362770;
    public static final int ivIntearalBlackboard = 2131362771;
    public static final int ivIntearalEgg = 2131362772;
    public static final int ivIntearalNest = 2131362773;
    public static final int ivIntegral = 2131362774;
    public static final int ivLampVase = 2131362775;
    public static final int ivLandscape = 2131362776;
    public static final int ivLastTime = 2131362777;
    public static final int ivLearnLike = 2131362778;
    public static final int ivLearnLikePlus = 2131362779;
    public static final int ivLearnTips = 2131362780;
    public static final int ivLeft = 2131362781;
    public static final int ivLink = 2131362782;
    public static final int ivLoading = 2131362783;
    public static final int ivLoadingGif = 2131362784;
    public static final int ivLogo = 2131362785;
    public static final int ivLogoView = 2131362786;
    public static final int ivMore = 2131362787;
    public static final int ivMoreCover = 2131362788;
    public static final int ivMoreHead = 2131362789;
    public static final int ivNextTime = 2131362790;
    public static final int ivNoPermission = 2131362791;
    public static final int ivNotTips = 2131362792;
    public static final int ivOrganization = 2131362793;
    public static final int ivPlay = 2131362794;
    public static final int ivPop = 2131362795;
    public static final int ivPortrait = 2131362796;
    /**
     * ivQRCode and ivQrCode differ only in case and hold different values. Java names are
     * case-sensitive, so picking the wrong one compiles without error.
     */
    public static final int ivQRCode = 2131362797;
    public static final int ivQrCode = 2131362798;
    public static final int ivRule = 2131362799;
    public static final int ivSchool = 2131362800;
    public static final int ivSchoolCover = 2131362801;
    public static final int ivSchoolIcon = 2131362802;
    public static final int ivSearch = 2131362803;
    public static final int ivSearchScan = 2131362804;
    public static final int ivSeriesArrow = 2131362805;
    public static final int ivSeriesImage = 2131362806;
    public static final int ivSeriesImageRadio = 2131362807;
    public static final int ivSex = 2131362808;
    public static final int ivShareWeChat = 2131362809;
    public static final int ivSignContEnd = 2131362810;
    public static final int ivSortLine = 2131362811;
    public static final int ivStateLoading = 2131362812;
    public static final int ivStool = 2131362813;
    public static final int ivTag = 2131362814;
    public static final int ivTip = 2131362815;
    public static final int ivTitleBg = 2131362816;
    public static final int ivTitleDown = 2131362817;
    public static final int ivTitleDownBlack = 2131362818;
    public static final int ivTitleSearch = 2131362819;
    public static final int ivToggle = 2131362820;
    public static final int ivTopBg = 2131362821;
    public static final int ivTopSig = 2131362822;
    public static final int ivTopicAvatar = 2131362823;
    public static final int ivTopicImage = 2131362824;
    public static final int ivTopline = 2131362825;
    public static final int ivTowLevel = 2131362826;
    public static final int ivTowTotalBg = 2131362827;
    public static final int ivTriangular = 2131362828;
    public static final int ivType = 2131362829;
    public static final int ivVideo = 2131362830;
    public static final int ivWeChatFriend = 2131362831;
}
