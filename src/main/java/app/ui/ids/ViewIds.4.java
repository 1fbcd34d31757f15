package app.ui.ids;

/**
 * View identifier constants for the layout and live-room screens.
 */
public final class ViewIds {

    /**
     * Each value follows the Android resource id layout 0xPPTTEEEE: package byte 0x7f, type byte
     * 0x0a, then a 16-bit entry index. Here that is package 0x7f, type 0x0a, entry 0x05eb. Entries
     * within this type rise by one per name in sorted order, so the next field is 0x7f0a05eb + 1 =
     * 0x7f0a05ec. A value edited by hand stops matching the id the packaged layouts carry, and
     * view lookups by that id then find a different view or none.
     */
    public static final int layoutVideoContent = 0x7f0a05eb;

    public static final int layoutVideoDetails = 0x7f0a05ec;

    public static final int layoutVideoState = 0x7f0a05ed;

    public static final int layoutVideoTopContent = 0x7f0a05ee;

    public static final int layoutView = 0x7f0a05ef;

    public static final int layout_GameTeam;

    /**
     * Names sort by character code, not alphabetically by meaning. Uppercase letters come before
     * lowercase ones, so layout_GameTeam and layout_SearchScan come before layout_ability_content.
     * This is why 0x7f0a05f1 precedes 0x7f0a05f2.
     */
    public static final int layout_SearchScan = 0x7f0a05f1;

    public static final int layout_ability_content = 0x7f0a05f2;

    public static final int layout_ability_list = 0x7f0a05f3;

    public static final int layout_account = 0x7f0a05f4;

    public static final int layout_alliance_task = 0x7f0a05f5;

    public static final int layout_alliance_to_learn = 0x7f0a05f6;

    public static final int layout_auth = 0x7f0a05f7;

    public static final int layout_auth_and_desc;

    public static final int layout_auth_status;

    public static final int layout_auth_subject;

    public static final int layout_bg;

    public static final int layout_big_vertical_card_bottom_view = 0x7f0a05fc;

    public static final int layout_big_vertical_card_list_item = 0x7f0a05fd;

    public static final int layout_book = 0x7f0a05fe;

    public static final int layout_bottom = 0x7f0a05ff;

    public static final int layout_card_cover_view = 0x7f0a0600;

    public static final int layout_child;

    public static final int layout_child1;

    public static final int layout_child2;

    public static final int layout_child3;

    public static final int layout_choose;

    public static final int layout_choose_sm;

    public static final int layout_classify = 0x7f0a0607;

    public static final int layout_code;

    public static final int layout_code_and_login = 0x7f0a0609;

    public static final int layout_content = 0x7f0a060a;

    public static final int layout_content_enterprise;

    public static final int layout_content_main;

    public static final int layout_content_main_enterprise;

    public static final int layout_content_main_personal;

    public static final int layout_content_personal;

    public static final int layout_corner = 0x7f0a0610;

    public static final int layout_curr_section = 0x7f0a0611;

    public static final int layout_department;

    public static final int layout_detail = 0x7f0a0613;

    public static final int layout_discount_mark = 0x7f0a0614;

    public static final int layout_discount_mark_space = 0x7f0a0615;

    public static final int layout_download = 0x7f0a0616;

    public static final int layout_edit = 0x7f0a0617;

    public static final int layout_edit_info = 0x7f0a0618;

    public static final int layout_filter = 0x7f0a0619;

    public static final int layout_finish_tip = 0x7f0a061a;

    public static final int layout_flow;

    public static final int layout_flow_personal;

    public static final int layout_guide = 0x7f0a061d;

    public static final int layout_header = 0x7f0a061e;

    public static final int layout_icon_list = 0x7f0a061f;

    public static final int layout_image_component = 0x7f0a0620;

    public static final int layout_image_component_parent = 0x7f0a0621;

    public static final int layout_img = 0x7f0a0622;

    public static final int layout_indicator;

    public static final int layout_info;

    public static final int layout_info_card = 0x7f0a0625;

    public static final int layout_input;

    public static final int layout_ivAi = 0x7f0a0627;

    public static final int layout_ivAi_top = 0x7f0a0628;

    public static final int layout_join_types;

    public static final int layout_layoutLearningCount = 0x7f0a062a;

    public static final int layout_layoutLearningTime = 0x7f0a062b;

    public static final int layout_left_cover_image_view = 0x7f0a062c;

    public static final int layout_list = 0x7f0a062d;

    public static final int layout_long_card_right_view = 0x7f0a062e;

    public static final int layout_long_card_view = 0x7f0a062f;

    public static final int layout_menu = 0x7f0a0630;

    public static final int layout_menu_and_search = 0x7f0a0631;

    public static final int layout_menu_parent = 0x7f0a0632;

    public static final int layout_mine_empty = 0x7f0a0633;

    public static final int layout_my_learning_card_bottom_view = 0x7f0a0634;

    public static final int layout_my_learning_card_view = 0x7f0a0635;

    public static final int layout_my_task = 0x7f0a0636;

    public static final int layout_navigation_discover = 0x7f0a0637;

    public static final int layout_navigation_discover_container = 0x7f0a0638;

    public static final int layout_navigation_learn = 0x7f0a0639;

    public static final int layout_navigation_learn_container = 0x7f0a063a;

    public static final int layout_next_position = 0x7f0a063b;

    public static final int layout_noPrice = 0x7f0a063c;

    public static final int layout_op_sub = 0x7f0a063d;

    public static final int layout_other_edit = 0x7f0a063e;

    public static final int layout_other_empty = 0x7f0a063f;

    public static final int layout_other_empty_parent = 0x7f0a0640;

    public static final int layout_phone;

    public static final int layout_portal_page = 0x7f0a0642;

    public static final int layout_progress = 0x7f0a0643;

    public static final int layout_range_all = 0x7f0a0644;

    public static final int layout_range_current = 0x7f0a0645;

    public static final int layout_scan;

    public static final int layout_scroll_view = 0x7f0a0647;

    public static final int layout_search_feedback = 0x7f0a0648;

    public static final int layout_search_feedback_main = 0x7f0a0649;

    public static final int layout_search_feedback_no = 0x7f0a064a;

    public static final int layout_search_feedback_yes = 0x7f0a064b;

    public static final int layout_share = 0x7f0a064c;

    public static final int layout_short_video_card_cover_view = 0x7f0a064d;

    public static final int layout_showPrice = 0x7f0a064e;

    public static final int layout_small_vertical_card_bottom_view = 0x7f0a064f;

    public static final int layout_status = 0x7f0a0650;

    public static final int layout_study = 0x7f0a0651;

    public static final int layout_suggest_submit = 0x7f0a0652;

    public static final int layout_switch_pop = 0x7f0a0653;

    public static final int layout_tab = 0x7f0a0654;

    public static final int layout_tab_img = 0x7f0a0655;

    public static final int layout_tag_view = 0x7f0a0656;

    public static final int layout_task_day_remaining = 0x7f0a0657;

    public static final int layout_task_incomplete_num = 0x7f0a0658;

    public static final int layout_text_long_card_view = 0x7f0a0659;

    public static final int layout_tip = 0x7f0a065a;

    public static final int layout_tip_cn;

    public static final int layout_tip_en;

    public static final int layout_title = 0x7f0a065d;

    public static final int layout_title_more = 0x7f0a065e;

    public static final int layout_top_msg = 0x7f0a065f;

    public static final int layout_top_search_parent = 0x7f0a0660;

    public static final int layout_user_data = 0x7f0a0661;

    public static final int layout_user_info = 0x7f0a0662;

    public static final int layout_user_learning = 0x7f0a0663;

    public static final int layout_user_msg = 0x7f0a0664;

    public static final int layout_user_name;

    public static final int layout_web_content = 0x7f0a0666;

    public static final int layout_web_title = 0x7f0a0667;

    public static final int learn_card = 0x7f0a0668;

    public static final int learning_card_View = 0x7f0a0669;

    /**
     * The entry index keeps counting straight across name prefixes. Here it goes from
     * layout_web_title (0x7f0a0667) through learn_card (0x0668) and learning_card_View (0x0669) to
     * left (0x066a), with no reserved gap between groups.
     */
    public static final int left = 0x7f0a066a;

    public static final int leftToRight = 0x7f0a066b;

    public static final int left_to_right = 0x7f0a066c;

    public static final int legacy = 0x7f0a066d;

    public static final int lfe_introduce = 0x7f0a066e;

    public static final int libRecyclerView = 0x7f0a066f;

    public static final int libraryRecyclerView = 0x7f0a0670;

    public static final int light = 0x7f0a0671;

    public static final int like_count_vsd = 0x7f0a0672;

    public static final int likeview = 0x7f0a0673;

    public static final int line;

    public static final int line1 = 0x7f0a0675;

    public static final int line2 = 0x7f0a0676;

    public static final int line3 = 0x7f0a0677;

    public static final int linePermission = 0x7f0a0678;

    public static final int line_endtime = 0x7f0a0679;

    public static final int line_top = 0x7f0a067a;

    public static final int line_wathc_scope = 0x7f0a067b;

    public static final int linear = 0x7f0a067c;

    public static final int linear_user_tip = 0x7f0a067d;

    public static final int list = 0x7f0a067e;

    public static final int listMode = 0x7f0a067f;

    public static final int listView = 0x7f0a0680;

    public static final int list_dept = 0x7f0a0681;

    public static final int list_img = 0x7f0a0682;

    public static final int list_item = 0x7f0a0683;

    public static final int list_notify_cards = 0x7f0a0684;

    public static final int list_person = 0x7f0a0685;

    public static final int list_positions = 0x7f0a0686;

    public static final int list_suggest_img = 0x7f0a0687;

    public static final int list_suggest_log = 0x7f0a0688;

    public static final int listview;

    public static final int liveChatItem = 0x7f0a068a;

    public static final int liveCheckReadBox = 0x7f0a068b;

    public static final int liveCreateRoot = 0x7f0a068c;

    public static final int liveDetailBottomBar = 0x7f0a068d;

    public static final int liveDownloadBtn = 0x7f0a068e;

    public static final int liveExit = 0x7f0a068f;

    public static final int liveFloatContent = 0x7f0a0690;

    public static final int liveFloatFragment = 0x7f0a0691;

    public static final int liveFullAudioWidget = 0x7f0a0692;

    public static final int liveFullPlaybackTag = 0x7f0a0693;

    public static final int liveFullScreenBottomTitle = 0x7f0a0694;

    public static final int liveFullScreenTopTitle = 0x7f0a0695;

    public static final int liveFullShareBtn = 0x7f0a0696;

    public static final int liveFullscreenController = 0x7f0a0697;

    public static final int liveInfo = 0x7f0a0698;

    public static final int liveInfoAttention = 0x7f0a0699;

    public static final int liveInfoCenter = 0x7f0a069a;

    public static final int liveInfoDepartment = 0x7f0a069b;

    public static final int liveInfoEnter = 0x7f0a069c;

    public static final int liveInfoFans = 0x7f0a069d;

    public static final int liveInfoFollow = 0x7f0a069e;

    public static final int liveInfoHead = 0x7f0a069f;

    public static final int liveInfoJob = 0x7f0a06a0;

    public static final int liveInfoLeft = 0x7f0a06a1;

    public static final int liveInfoName = 0x7f0a06a2;

    public static final int liveInfoPraise = 0x7f0a06a3;

    public static final int liveInfoRight = 0x7f0a06a4;

    public static final int liveIntroduceBase = 0x7f0a06a5;

    public static final int liveIntroduceContentLayout = 0x7f0a06a6;

    public static final int liveIntroduceRoot = 0x7f0a06a7;

    public static final int liveJumpView = 0x7f0a06a8;

    public static final int liveLandListBtn = 0x7f0a06a9;

    public static final int liveLoginMan = 0x7f0a06aa;

    public static final int livePlayBackProgressBar = 0x7f0a06ab;

    public static final int livePlayBackRoot = 0x7f0a06ac;

    public static final int livePlayButton = 0x7f0a06ad;

    public static final int livePlaybackGoing = 0x7f0a06ae;

    public static final int livePlaybackItemLength = 0x7f0a06af;

    public static final int livePlaybackLength = 0x7f0a06b0;

    public static final int livePlaybackListItemRoot = 0x7f0a06b1;

    public static final int livePlaybackListPlay = 0x7f0a06b2;

    public static final int livePlaybackListTitle = 0x7f0a06b3;

    public static final int livePlaybackMenuBtn = 0x7f0a06b4;

    public static final int livePlaybackPlayingBtn = 0x7f0a06b5;

    public static final int livePlaybackRecyclerView = 0x7f0a06b6;

    public static final int livePlaybackTitle = 0x7f0a06b7;

    public static final int livePlaybackVListRoot = 0x7f0a06b8;

    public static final int livePlayerPortraitContainer = 0x7f0a06b9;

    public static final int livePortraitVertical = 0x7f0a06ba;

    public static final int liveReplayEditBtnRoot = 0x7f0a06bb;

    public static final int liveShare = 0x7f0a06bc;

    public static final int liveShareButton = 0x7f0a06bd;

    public static final int liveShareContainer = 0x7f0a06be;

    public static final int liveStatusFrameContent = 0x7f0a06bf;

    public static final int liveTagLecture = 0x7f0a06c0;

    public static final int liveTagMe = 0x7f0a06c1;

    public static final int liveTopBar = 0x7f0a06c2;

    public static final int liveTopPlayController = 0x7f0a06c3;

    public static final int liveTvPrivacy = 0x7f0a06c4;

    public static final int liveTvPrivacyView = 0x7f0a06c5;

    public static final int liveTvRead = 0x7f0a06c6;

    public static final int liveVBottom = 0x7f0a06c7;

    public static final int liveVbg = 0x7f0a06c8;

    public static final int liveVerticalAudioModeView = 0x7f0a06c9;

    public static final int liveVerticalControllerRoot = 0x7f0a06ca;

    public static final int liveVerticalControllerRoot_fit = 0x7f0a06cb;

    public static final int liveVideoView = 0x7f0a06cc;

    public static final int liveVplayImg = 0x7f0a06cd;

    public static final int liveVplayNote = 0x7f0a06ce;

    public static final int liveVplaybackItemtitle = 0x7f0a06cf;

    public static final int liveVplaybackLength = 0x7f0a06d0;

    public static final int liveWatchListClose = 0x7f0a06d1;

    public static final int liveWatchNumTe = 0x7f0a06d2;

    public static final int liveWatchPeopleIcon = 0x7f0a06d3;

    public static final int liveWatchPeopleName = 0x7f0a06d4;

    public static final int liveWatcherListTitle = 0x7f0a06d5;

    /**
     * In character order, '_' (0x5F) sorts after every uppercase letter and before every lowercase
     * one. So the camel-case liveWindow (0x7f0a06d6) sits just before the snake-case
     * live_audio_back (0x7f0a06d7), and the two naming styles form separate runs.
     */
    public static final int liveWindow = 0x7f0a06d6;

    public static final int live_audio_back = 0x7f0a06d7;

    public static final int live_back_card_View = 0x7f0a06d8;

    public static final int live_barrage_view = 0x7f0a06d9;

    public static final int live_barrage_view_root = 0x7f0a06da;

    public static final int live_bottom_bar = 0x7f0a06db;

    public static final int live_btn_appointment = 0x7f0a06dc;

    public static final int live_btn_root = 0x7f0a06dd;

    public static final int live_btn_share_and_watch = 0x7f0a06de;

    public static final int live_bullet_message_switch = 0x7f0a06df;

    public static final int live_bullet_message_switch_btn = 0x7f0a06e0;

    public static final int live_card_view = 0x7f0a06e1;

    public static final int live_chat_item = 0x7f0a06e2;

    public static final int live_check_top = 0x7f0a06e3;

    public static final int live_controller_root = 0x7f0a06e4;

    public static final int live_cover_blur = 0x7f0a06e5;

    public static final int live_create_check_fra = 0x7f0a06e6;

    public static final int live_end_jump_knowledge = 0x7f0a06e7;

    public static final int live_exam_icon = 0x7f0a06e8;

    public static final int live_exam_time = 0x7f0a06e9;

    public static final int live_feedback_image_view = 0x7f0a06ea;

    public static final int live_feedback_txt_note = 0x7f0a06eb;

    public static final int live_floating_close = 0x7f0a06ec;

    public static final int live_floating_cover = 0x7f0a06ed;

    public static final int live_floating_expand_up = 0x7f0a06ee;

    public static final int live_fragment_container = 0x7f0a06ef;

    public static final int live_full_chat_msg_input = 0x7f0a06f0;

    public static final int live_full_setting_btn = 0x7f0a06f1;

    public static final int live_full_video_btn = 0x7f0a06f2;

    public static final int live_fullscreen_audio_mode_btn = 0x7f0a06f3;

    public static final int live_fullscreen_back = 0x7f0a06f4;

    public static final int live_fullscreen_back2 = 0x7f0a06f5;

    public static final int live_fullscreen_back_btn = 0x7f0a06f6;

    public static final int live_fullscreen_controller = 0x7f0a06f7;

    public static final int live_info_ll = 0x7f0a06f8;

    public static final int live_land_playback_tag = 0x7f0a06f9;

    public static final int live_lianmai_guide = 0x7f0a06fa;

    public static final int live_lianmai_icon = 0x7f0a06fb;

    public static final int live_lianmai_waiting = 0x7f0a06fc;

    public static final int live_linkin_shadow = 0x7f0a06fd;

    public static final int live_loading = 0x7f0a06fe;

    public static final int live_loading_root = 0x7f0a06ff;

    public static final int live_loading_view = 0x7f0a0700;

    public static final int live_login_man_button = 0x7f0a0701;

    public static final int live_login_man_button_widget = 0x7f0a0702;

    public static final int live_man_name = 0x7f0a0703;

    public static final int live_message_input_bar = 0x7f0a0704;

    public static final int live_more_setting_cancel = 0x7f0a0705;

    public static final int live_mrtc_recyclerview = 0x7f0a0706;

    public static final int live_msg_floating_input = 0x7f0a0707;

    public static final int live_msg_input_text = 0x7f0a0708;

    public static final int live_note_guide = 0x7f0a0709;

    public static final int live_note_icon = 0x7f0a070a;

    public static final int live_note_icon_fl = 0x7f0a070b;

    public static final int live_note_shadow = 0x7f0a070c;

    public static final int live_operate_view_mobile = 0x7f0a070d;

    public static final int live_operate_view_pc_h = 0x7f0a070e;

    public static final int live_operate_view_pc_v = 0x7f0a070f;

    public static final int live_play_back_bottom_controller_bar = 0x7f0a0710;

    public static final int live_play_back_rate = 0x7f0a0711;

    public static final int live_play_back_rate_textview = 0x7f0a0712;

    public static final int live_play_back_top_widget = 0x7f0a0713;

    public static final int live_play_background_setting_switch = 0x7f0a0714;

    public static final int live_play_speed_rate_radio_group = 0x7f0a0715;

    public static final int live_play_status_layout = 0x7f0a0716;

    public static final int live_playback_audiomode = 0x7f0a0717;

    public static final int live_playback_root = 0x7f0a0718;

    public static final int live_playback_tag = 0x7f0a0719;

    public static final int live_playback_up_expand = 0x7f0a071a;

    public static final int live_playback_video_mode = 0x7f0a071b;

    public static final int live_playback_video_mode_choice = 0x7f0a071c;

    public static final int live_player_cover = 0x7f0a071d;

    public static final int live_player_going_time = 0x7f0a071e;

    public static final int live_player_status_note = 0x7f0a071f;

    public static final int live_pop_bulletin_close = 0x7f0a0720;

    public static final int live_pop_bulletin_content = 0x7f0a0721;

    public static final int live_pop_bulletin_diver = 0x7f0a0722;

    public static final int live_pop_bulletin_root = 0x7f0a0723;

    public static final int live_pop_bulletin_title = 0x7f0a0724;

    public static final int live_pop_not_login_avatar = 0x7f0a0725;

    public static final int live_pop_not_login_name = 0x7f0a0726;

    public static final int live_progress = 0x7f0a0727;

    public static final int live_quiz_shadow = 0x7f0a0728;

    /**
     * The resolution options are sorted as text, not by pixel count. "1080p" comes before "480p"
     * and "720p" because '1' < '4' < '7'. Code that maps these ids to a quality must not assume
     * their numeric order matches rising resolution.
     */
    public static final int live_radio_1080p = 0x7f0a0729;

    public static final int live_radio_480p = 0x7f0a072a;

    public static final int live_radio_720p = 0x7f0a072b;

    public static final int live_room_bulletin_close = 0x7f0a072c;

    public static final int live_room_bulletin_content = 0x7f0a072d;

    public static final int live_room_bulletin_mobile = 0x7f0a072e;

    public static final int live_room_bulletin_pc_h = 0x7f0a072f;

    public static final int live_room_bulletin_pc_v = 0x7f0a0730;

    public static final int live_room_chat_bottom_tip = 0x7f0a0731;

    public static final int live_room_chat_bottom_tip_mobile = 0x7f0a0732;

    public static final int live_room_chat_bottom_tip_pc = 0x7f0a0733;

    public static final int live_room_top = 0x7f0a0734;

    public static final int live_room_top_full = 0x7f0a0735;

    public static final int live_setting_background_note_des = 0x7f0a0736;

    public static final int live_setting_background_note_title = 0x7f0a0737;

    public static final int live_setting_report_des = 0x7f0a0738;

    public static final int live_setting_report_img = 0x7f0a0739;

    public static final int live_setting_root = 0x7f0a073a;

    public static final int live_setting_small_window_note_des = 0x7f0a073b;

    public static final int live_setting_small_window_note_title = 0x7f0a073c;

    public static final int live_setting_widget = 0x7f0a073d;

    public static final int live_show_small_window_setting_switch = 0x7f0a073e;

    public static final int live_small_window_show_note = 0x7f0a073f;

    public static final int live_soft_input_root = 0x7f0a0740;

    /**
     * The playback-speed ids also sort as text: 0_75x, 1_25x, 1_5x, 1x, 2x. '_' (0x5F) sorts after
     * 'x' (0x78)? No, it sorts before it, so 1_25x and 1_5x come ahead of 1x. Any code that picks
     * a speed by comparing ids, or by offsetting from live_speed_0_75x, would get the wrong rate.
     * Map each id to its rate explicitly.
     */
    public static final int live_speed_0_75x = 0x7f0a0741;

    public static final int live_speed_1_25x = 0x7f0a0742;

    public static final int live_speed_1_5x = 0x7f0a0743;

    public static final int live_speed_1x = 0x7f0a0744;

    public static final int live_speed_2x = 0x7f0a0745;

    public static final int live_speed_rate_layout_root = 0x7f0a0746;

    public static final int live_status_net_btn = 0x7f0a0747;

    public static final int live_status_net_layout = 0x7f0a0748;

    public static final int live_stop_bg = 0x7f0a0749;

    public static final int live_switch_horizontal_screen = 0x7f0a074a;

    public static final int live_switch_to_full_screen = 0x7f0a074b;

    public static final int live_title_root = 0x7f0a074c;

    public static final int live_touch = 0x7f0a074d;

    public static final int live_up_expand = 0x7f0a074e;

    public static final int live_up_expand_h = 0x7f0a074f;

    public static final int live_v_full_bar_frl = 0x7f0a0750;

    public static final int live_vertical_audio_mode = 0x7f0a0751;

    public static final int live_video_mode_option = 0x7f0a0752;

    public static final int live_video_mode_radio_group = 0x7f0a0753;

    public static final int live_video_vertical_controller_bar = 0x7f0a0754;

    public static final int live_video_vertical_mode_choice = 0x7f0a0755;

    public static final int live_view = 0x7f0a0756;

    public static final int live_watch = 0x7f0a0757;

    public static final int live_watch_list_recyclerview = 0x7f0a0758;

    public static final int live_watch_number = 0x7f0a0759;

    public static final int live_watch_refreshlayout = 0x7f0a075a;

    public static final int live_watcher_num_lin = 0x7f0a075b;

    public static final int live_white_board_img = 0x7f0a075c;

    public static final int llBtnBgHatch = 0x7f0a075d;

    public static final int llConsultService;

    public static final int llContentOne = 0x7f0a075f;

    public static final int llContentThree = 0x7f0a0760;

    public static final int llContentTwo = 0x7f0a0761;

    public static final int llIncubationDlgBg = 0x7f0a0762;

    public static final int llIncubationSuccess = 0x7f0a0763;

    public static final int llInfoItem1;

    public static final int llInfoItem2;

    public static final int llInvitingLayout;

    public static final int llItemView;

    public static final int llLecturer = 0x7f0a0768;

    public static final int llMsg = 0x7f0a0769;

    public static final int llProcess;

    public static final int llSchoolInfoName = 0x7f0a076b;

    public static final int llStandardPrice;

    public static final int llVersion;

    public static final int llWatchContent = 0x7f0a076e;

    public static final int ll_account;

    public static final int ll_accumulated = 0x7f0a0770;

    public static final int ll_add_calendar = 0x7f0a0771;

    public static final int ll_all = 0x7f0a0772;

    public static final int ll_audit = 0x7f0a0773;

    public static final int ll_author = 0x7f0a0774;

    public static final int ll_bg = 0x7f0a0775;

    public static final int ll_big_head_icon = 0x7f0a0776;

    public static final int ll_blur_content = 0x7f0a0777;

    public static final int ll_bottom;

    public static final int ll_btn = 0x7f0a0779;

    public static final int ll_btn_determined = 0x7f0a077a;

    public static final int ll_btn_switch = 0x7f0a077b;

    public static final int ll_button;

    public static final int ll_cancel = 0x7f0a077d;

    public static final int ll_center = 0x7f0a077e;

    public static final int ll_click_area = 0x7f0a077f;

    public static final int ll_comment = 0x7f0a0780;

    public static final int ll_contact_info_layout = 0x7f0a0781;

    public static final int ll_container;

    public static final int ll_content;

    public static final int ll_course = 0x7f0a0784;

    public static final int ll_cover = 0x7f0a0785;

    public static final int ll_create_success = 0x7f0a0786;

    public static final int ll_data = 0x7f0a0787;

    public static final int ll_department = 0x7f0a0788;

    public static final int ll_department_list = 0x7f0a0789;

    public static final int ll_dept_assigned = 0x7f0a078a;

    public static final int ll_dept_completed = 0x7f0a078b;

    public static final int ll_dept_info = 0x7f0a078c;

    public static final int ll_dept_unfinished = 0x7f0a078d;

    public static final int ll_dir = 0x7f0a078e;

    /**
     * Ids are unique only within this type and package. A view id such as ll_edit_dialog
     * (0x7f0a078f) can share its low 16 bits with a resource of another type, which has a
     * different type byte. Compare the full int, never just the entry part.
     */
    public static final int ll_edit_dialog = 0x7f0a078f;

    public static final int ll_empty;

    public static final int ll_equity_purchases;

    public static final int ll_expand;

    public static final int ll_expand_layout = 0x7f0a0793;

    public static final int ll_expansion_root;

    public static final int ll_extend_field;

    public static final int ll_extend_layout = 0x7f0a0796;

    public static final int ll_frame = 0x7f0a0797;

    public static final int ll_full_image = 0x7f0a0798;

    public static final int ll_head_member_features = 0x7f0a0799;

    public static final int ll_head_member_upper = 0x7f0a079a;

    public static final int ll_icon = 0x7f0a079b;

    public static final int ll_index = 0x7f0a079c;

    public static final int ll_info = 0x7f0a079d;

    public static final int ll_invite_tips1 = 0x7f0a079e;

    public static final int ll_invite_tips2 = 0x7f0a079f;

    public static final int ll_invite_tips3 = 0x7f0a07a0;

    public static final int ll_invite_tips5 = 0x7f0a07a1;

    public static final int ll_item = 0x7f0a07a2;

    public static final int ll_join_review_tabs = 0x7f0a07a3;

    public static final int ll_leave_school = 0x7f0a07a4;

    public static final int ll_like = 0x7f0a07a5;

    public static final int ll_line_email = 0x7f0a07a6;

    public static final int ll_line_phone = 0x7f0a07a7;

    public static final int ll_line_wechat = 0x7f0a07a8;

    public static final int ll_link = 0x7f0a07a9;

    public static final int ll_login_man = 0x7f0a07aa;

    public static final int ll_member;

    public static final int ll_members;

    public static final int ll_menu_container = 0x7f0a07ad;

    public static final int ll_mode = 0x7f0a07ae;

    public static final int ll_more;

    public static final int ll_my_task = 0x7f0a07b0;

    public static final int ll_nav;

    public static final int ll_net_flow_bg = 0x7f0a07b2;

    public static final int ll_no_position = 0x7f0a07b3;

    public static final int ll_parent = 0x7f0a07b4;

    public static final int ll_price_content = 0x7f0a07b5;

    public static final int ll_progress = 0x7f0a07b6;

    public static final int ll_protocol_checked;

    public static final int ll_quantity = 0x7f0a07b8;

    public static final int ll_radar = 0x7f0a07b9;
}
