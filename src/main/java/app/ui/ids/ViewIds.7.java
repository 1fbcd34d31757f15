package app.ui.ids;

// View ID constants for the tv-prefixed and tv_-prefixed text views.
public final class ViewIds {
    /**
     * Each initialized field here is a compile-time constant, so javac copies its value into every
     * class that reads it. Changing a number therefore has no effect on callers until they are
     * recompiled too; a stale caller keeps the old value without any error.
     */
    public static final int tvSendCaret = 2131364783;
    public static final int tvSendComment = 2131364784;
    public static final int tvSeries = 2131364785;
    public static final int tvSeriesName = 2131364786;
    public static final int tvSeriesNumber = 2131364787;
    /**
     * This field has no initializer, so it is not a compile-time constant. Readers fetch its value
     * at run time instead of having it inlined, and it cannot be used as a case label in a switch
     * statement. The same holds for every other field in this class declared without a value.
     */
    public static final int tvServiceSave;
    public static final int tvShareAuthor = 2131364789;
    public static final int tvShareContent = 2131364790;
    public static final int tvShareCourse = 2131364791;
    public static final int tvShareName = 2131364792;
    public static final int tvShareOrCode = 2131364793;
    public static final int tvShareTitle = 2131364794;
    public static final int tvShouldCompletedNum = 2131364795;
    public static final int tvSign = 2131364796;
    public static final int tvSignCont = 2131364797;
    public static final int tvSignRecs = 2131364798;
    public static final int tvSignRule = 2131364799;
    public static final int tvSignType = 2131364800;
    /**
     * Like tvServiceSave, this and the next field are blank finals: their value is read at run
     * time and they are not usable in switch cases. Giving them a literal would make them inlined
     * constants, which changes how callers compiled against them behave.
     */
    public static final int tvSmsEnUnit;
    public static final int tvSmsExhaustingTips;
    public static final int tvSource = 2131364803;
    public static final int tvStartCreating = 2131364804;
    public static final int tvState = 2131364805;
    public static final int tvStateCrated = 2131364806;
    public static final int tvStateHit = 2131364807;
    /**
     * tvStoreEnUnit and tvStoreSize are blank finals. Each value is fixed once when the class is
     * initialized and cannot be reassigned after that.
     */
    public static final int tvStoreEnUnit;
    public static final int tvStoreSize;
    public static final int tvSwitchTitle = 2131364810;
    public static final int tvTag = 2131364811;
    public static final int tvTaskCompleted = 2131364812;
    public static final int tvTaskCount = 2131364813;
    public static final int tvTaskInProgress = 2131364814;
    public static final int tvTaskTips = 2131364815;
    public static final int tvTeam = 2131364816;
    public static final int tvTeamLeader = 2131364817;
    public static final int tvText = 2131364818;
    public static final int tvTextName = 2131364819;
    public static final int tvTime = 2131364820;
    public static final int tvTip = 2131364821;
    public static final int tvTips = 2131364822;
    public static final int tvTipsContent = 2131364823;
    /**
     * tvTitle is a blank final like the ones above. Code that switches on view ids must branch on
     * it with if/else rather than a case label.
     */
    public static final int tvTitle;
    public static final int tvTitleContent = 2131364825;
    public static final int tvTitleDate = 2131364826;
    public static final int tvTitleOne = 2131364827;
    public static final int tvTitlePicture = 2131364828;
    public static final int tvTitleSelect = 2131364829;
    public static final int tvTitleTips = 2131364830;
    public static final int tvTitleVideo = 2131364831;
    public static final int tvToHome = 2131364832;
    public static final int tvToLogin = 2131364833;
    public static final int tvToView = 2131364834;
    public static final int tvTodayDate = 2131364835;
    public static final int tvTodayShare = 2131364836;
    public static final int tvTodaySignNum = 2131364837;
    public static final int tvToggle = 2131364838;
    public static final int tvTopBg = 2131364839;
    public static final int tvTopTileTips = 2131364840;
    public static final int tvTopic = 2131364841;
    public static final int tvTopicName = 2131364842;
    public static final int tvTopicTime = 2131364843;
    public static final int tvTopicTitle = 2131364844;
    public static final int tvTopicVideoCount = 2131364845;
    public static final int tvType = 2131364846;
    public static final int tvTypeAll = 2131364847;
    public static final int tvTypeFollows = 2131364848;
    public static final int tvTypeHot = 2131364849;
    public static final int tvUnderstand = 2131364850;
    public static final int tvUndoneNum = 2131364851;
    public static final int tvUpdateTips = 2131364852;
    public static final int tvUploadPic = 2131364853;
    public static final int tvUpperLimitTips;
    public static final int tvVersionName;
    public static final int tvVideo = 2131364856;
    public static final int tvVideoContent = 2131364857;
    public static final int tvVideoCountTiming = 2131364858;
    public static final int tvVideoTime = 2131364859;
    public static final int tvViewcount = 2131364860;
    public static final int tvVisibleRange = 2131364861;
    public static final int tvWishes = 2131364862;
    public static final int tvWordCount = 2131364863;
    public static final int tvYearMouth = 2131364864;
    /**
     * The tv_ fields continue the same ascending run as the tv fields, one apart in declaration
     * order. For example, tvYearMouth is 2131364864 and tv_ability_count follows at 2131364865.
     * Inserting a literal in the middle of the run without renumbering the rest would give two
     * names the same value.
     */
    public static final int tv_ability_count = 2131364865;
    /**
     * tv_account is a blank final between tv_ability_count (2131364865) and tv_account_enterprise
     * (2131364867). Whatever value it receives, comparisons against it are evaluated at run time.
     */
    public static final int tv_account;
    public static final int tv_account_enterprise = 2131364867;
    public static final int tv_account_hw = 2131364868;
    public static final int tv_account_info;
    public static final int tv_account_safe = 2131364870;
    public static final int tv_account_tip = 2131364871;
    public static final int tv_account_uniportal = 2131364872;
    public static final int tv_account_value;
    public static final int tv_accumulated_all = 2131364874;
    public static final int tv_accumulated_month = 2131364875;
    public static final int tv_accumulated_show = 2131364876;
    public static final int tv_accumulated_week = 2131364877;
    public static final int tv_action_cancel = 2131364878;
    public static final int tv_action_close = 2131364879;
    public static final int tv_action_confirm = 2131364880;
    public static final int tv_action_tip = 2131364881;
    public static final int tv_actualPrice = 2131364882;
    /**
     * tv_add through tv_add_input_new_required are blank finals in a row. Any two ids compared
     * with == must both be fixed before the comparison runs, which holds once the class is
     * initialized.
     */
    public static final int tv_add;
    public static final int tv_add_group;
    public static final int tv_add_input_new_required;
    public static final int tv_add_introduction = 2131364886;
    public static final int tv_add_layer = 2131364887;
    public static final int tv_add_member;
    public static final int tv_add_members = 2131364889;
    public static final int tv_add_watch_scope = 2131364890;
    public static final int tv_agree;
    public static final int tv_all = 2131364892;
    public static final int tv_all_child = 2131364893;
    public static final int tv_all_consented;
    public static final int tv_all_members;
    public static final int tv_all_num = 2131364896;
    public static final int tv_all_progress = 2131364897;
    public static final int tv_all_rejected;
    public static final int tv_all_searching = 2131364899;
    /**
     * This block, from tv_alliance_title to tv_apply_time_value, holds consecutive blank finals.
     * None of them can appear as a switch case label.
     */
    public static final int tv_alliance_title;
    public static final int tv_allow_login;
    public static final int tv_applicant;
    public static final int tv_applicant_value;
    public static final int tv_apply_cancellation;
    public static final int tv_apply_time;
    public static final int tv_apply_time_value;
    public static final int tv_appoint_count = 2131364907;
    /**
     * The four approver fields are blank finals; their values are fixed when the class
     * initializes.
     */
    public static final int tv_approver;
    public static final int tv_approver_account;
    public static final int tv_approver_account_value;
    public static final int tv_approver_value;
    public static final int tv_art_count = 2131364912;
    public static final int tv_art_count_text = 2131364913;
    public static final int tv_artical = 2131364914;
    public static final int tv_attachment_name = 2131364915;
    public static final int tv_attachment_size = 2131364916;
    /**
     * tv_audit through tv_auth_type are blank finals, so readers see them at run time rather than
     * as inlined literals.
     */
    public static final int tv_audit;
    public static final int tv_audit_value;
    public static final int tv_auth_subject;
    public static final int tv_auth_type;
    public static final int tv_author = 2131364921;
    public static final int tv_back;
    public static final int tv_basic = 2131364923;
    public static final int tv_basic_degree;
    public static final int tv_beauty = 2131364925;
    public static final int tv_bg = 2131364926;
    public static final int tv_bind = 2131364927;
    public static final int tv_book = 2131364928;
    public static final int tv_booked = 2131364929;
    public static final int tv_bottom_bar_bg = 2131364930;
    public static final int tv_bottom_hint = 2131364931;
    public static final int tv_bottom_search_hint = 2131364932;
    public static final int tv_bottom_tip = 2131364933;
    public static final int tv_brochure_count;
    public static final int tv_browse = 2131364935;
    public static final int tv_calendar = 2131364936;
    /**
     * tv_cancel through tv_cancellation_tips form the longest run of blank finals here. Their
     * values are read from this class at run time by every caller.
     */
    public static final int tv_cancel;
    public static final int tv_cancel_login;
    public static final int tv_cancellation;
    public static final int tv_cancellation_email;
    public static final int tv_cancellation_phone;
    public static final int tv_cancellation_third_huawei;
    public static final int tv_cancellation_third_uniportal;
    public static final int tv_cancellation_tips;
    public static final int tv_card_name = 2131364945;
    public static final int tv_card_position = 2131364946;
    public static final int tv_card_title = 2131364947;
    public static final int tv_card_user_name = 2131364948;
    public static final int tv_category = 2131364949;
    /**
     * tv_center_title is a blank final between two literal constants. Literals around it keep
     * their own values whatever it holds.
     */
    public static final int tv_center_title;
    public static final int tv_certificate_id = 2131364951;
    public static final int tv_certificate_name = 2131364952;
    public static final int tv_certificate_recv_time = 2131364953;
    public static final int tv_certificate_valid_time = 2131364954;
    public static final int tv_check = 2131364955;
    public static final int tv_check_more = 2131364956;
    public static final int tv_check_more_en = 2131364957;
    public static final int tv_check_name = 2131364958;
    /**
     * tv_checkpoint, tv_checkpoint_degree and tv_child_count are blank finals.
     */
    public static final int tv_checkpoint;
    public static final int tv_checkpoint_degree;
    public static final int tv_child_count;
    public static final int tv_class_pager_count = 2131364962;
    public static final int tv_class_pager_title = 2131364963;
    public static final int tv_classification = 2131364964;
    /**
     * tv_clear is a blank final. tv_clip_reset after it is a literal, 2131364966.
     */
    public static final int tv_clear;
    public static final int tv_clip_reset = 2131364966;
    /**
     * tv_close through tv_code_submitted_output are blank finals read at run time.
     */
    public static final int tv_close;
    public static final int tv_code;
    public static final int tv_code_issue;
    public static final int tv_code_output;
    public static final int tv_code_submitted_output;
    public static final int tv_com_menber = 2131364972;
    public static final int tv_com_menber_text = 2131364973;
    public static final int tv_comment = 2131364974;
    public static final int tv_comment_count = 2131364975;
    public static final int tv_comments = 2131364976;
    public static final int tv_community_title = 2131364977;
    public static final int tv_community_title_h = 2131364978;
    public static final int tv_complete;
    public static final int tv_complete_num = 2131364980;
    public static final int tv_complete_rate = 2131364981;
    /**
     * tv_confirm through tv_content are blank finals and cannot be switch case labels.
     */
    public static final int tv_confirm;
    public static final int tv_confirm_cancellation;
    public static final int tv_consented_content;
    public static final int tv_consented_tips;
    public static final int tv_content;
    public static final int tv_content_title = 2131364987;
    public static final int tv_continue_certified = 2131364988;
    public static final int tv_copy;
    public static final int tv_count;
    public static final int tv_count_in_progress = 2131364991;
    public static final int tv_country_code = 2131364992;
    public static final int tv_course_count;
    public static final int tv_course_title = 2131364994;
    public static final int tv_create;
    public static final int tv_create_join;
    public static final int tv_create_school = 2131364997;
    public static final int tv_create_success = 2131364998;
    public static final int tv_create_success_tips;
    public static final int tv_create_time = 2131365000;
    public static final int tv_curr_section = 2131365001;
    public static final int tv_current_department = 2131365002;
    public static final int tv_current_folder = 2131365003;
    public static final int tv_current_index = 2131365004;
    public static final int tv_current_price = 2131365005;
    public static final int tv_current_time = 2131365006;
    /**
     * tv_date is a blank final. The numbered tv_date_1 to tv_date_8 fields after it are literals,
     * 2131365008 to 2131365015, one apart.
     */
    public static final int tv_date;
    public static final int tv_date_1 = 2131365008;
    public static final int tv_date_2 = 2131365009;
    public static final int tv_date_3 = 2131365010;
    public static final int tv_date_4 = 2131365011;
    public static final int tv_date_5 = 2131365012;
    public static final int tv_date_6 = 2131365013;
    public static final int tv_date_7 = 2131365014;
    public static final int tv_date_8 = 2131365015;
    public static final int tv_day = 2131365016;
    /**
     * tv_deadline and tv_deadline_modify are blank finals.
     */
    public static final int tv_deadline;
    public static final int tv_deadline_modify;
    public static final int tv_del = 2131365019;
    public static final int tv_delete;
    public static final int tv_department;
    public static final int tv_department_assigned_rate = 2131365022;
    public static final int tv_department_assigned_rate_value = 2131365023;
    public static final int tv_department_completed_rate = 2131365024;
    public static final int tv_department_completed_rate_value = 2131365025;
    public static final int tv_department_count = 2131365026;
    public static final int tv_department_value;
    public static final int tv_dept = 2131365028;
    public static final int tv_dept_assigned = 2131365029;
    public static final int tv_dept_completed = 2131365030;
    public static final int tv_dept_desc = 2131365031;
    public static final int tv_dept_info = 2131365032;
    /**
     * tv_dept_modify, tv_dept_name and tv_dept_name_join are blank finals. tv_dept_rank resumes
     * the literal run at 2131365036.
     */
    public static final int tv_dept_modify;
    public static final int tv_dept_name;
    public static final int tv_dept_name_join;
    public static final int tv_dept_rank = 2131365036;
    public static final int tv_dept_tip = 2131365037;
    public static final int tv_dept_title = 2131365038;
    public static final int tv_dept_unfinished = 2131365039;
    public static final int tv_des;
    public static final int tv_desc;
    public static final int tv_description = 2131365042;
    public static final int tv_description_detail = 2131365043;
    public static final int tv_detail = 2131365044;
    public static final int tv_difficulty = 2131365045;
    public static final int tv_dig = 2131365046;
    public static final int tv_dir = 2131365047;
    public static final int tv_doc_name = 2131365048;
    public static final int tv_doc_size = 2131365049;
    public static final int tv_done = 2131365050;
    public static final int tv_dot = 2131365051;
    public static final int tv_downloads = 2131365052;
    public static final int tv_duration = 2131365053;
    /**
     * tv_edit is a blank final. tv_edit_info after it is a literal, 2131365055.
     */
    public static final int tv_edit;
    public static final int tv_edit_info = 2131365055;
    public static final int tv_edit_member_info;
    public static final int tv_email;
    public static final int tv_email_error_tips;
    public static final int tv_email_tip = 2131365059;
    public static final int tv_empty = 2131365060;
    public static final int tv_empty_tip;
    public static final int tv_end_time = 2131365062;
    public static final int tv_endtime = 2131365063;
    public static final int tv_endtime_s = 2131365064;
    public static final int tv_ensure;
    public static final int tv_enter_school = 2131365066;
    public static final int tv_enterprise;
    public static final int tv_error = 2131365068;
    public static final int tv_error_msg = 2131365069;
    public static final int tv_error_num = 2131365070;
    public static final int tv_exam_count;
    public static final int tv_exam_one_more = 2131365072;
    public static final int tv_expand = 2131365073;
    public static final int tv_expansion = 2131365074;
    public static final int tv_fans = 2131365075;
    public static final int tv_favorite = 2131365076;
    public static final int tv_features_introduction;
    public static final int tv_feedback_detail = 2131365078;
    public static final int tv_feedback_time = 2131365079;
    public static final int tv_feedback_title = 2131365080;
    public static final int tv_feedback_type = 2131365081;
    public static final int tv_file_name = 2131365082;
    public static final int tv_file_size = 2131365083;
    public static final int tv_filter = 2131365084;
    public static final int tv_filter_most = 2131365085;
    public static final int tv_filter_order = 2131365086;
    public static final int tv_filter_special = 2131365087;
    public static final int tv_filter_time = 2131365088;
    public static final int tv_filter_title = 2131365089;
    public static final int tv_find_job = 2131365090;
    public static final int tv_finish_learning = 2131365091;
    public static final int tv_finish_student;
    public static final int tv_finish_tip = 2131365093;
    public static final int tv_flag = 2131365094;
    public static final int tv_flip = 2131365095;
    public static final int tv_folder_count = 2131365096;
    public static final int tv_folder_name = 2131365097;
    public static final int tv_gender = 2131365098;
    public static final int tv_get_code;
    public static final int tv_go_on_study = 2131365100;
    public static final int tv_go_portal;
    public static final int tv_go_to_study = 2131365102;
    public static final int tv_goback = 2131365103;
    public static final int tv_goon_see = 2131365104;
    public static final int tv_greeting = 2131365105;
    public static final int tv_greeting_sub = 2131365106;
    public static final int tv_group;
    public static final int tv_group_count;
    public static final int tv_group_name = 2131365109;
    public static final int tv_have_look;
    public static final int tv_head_view_count = 2131365111;
    public static final int tv_header = 2131365112;
    public static final int tv_header_tip = 2131365113;
    public static final int tv_header_tip_sub = 2131365114;
    public static final int tv_hi = 2131365115;
    public static final int tv_hint = 2131365116;
    public static final int tv_hint_content = 2131365117;
    public static final int tv_history = 2131365118;
    public static final int tv_hongrun = 2131365119;
    public static final int tv_hot;
    public static final int tv_huawei;
    public static final int tv_hw_content;
    public static final int tv_hw_title;
    public static final int tv_identity = 2131365124;
    public static final int tv_iforce = 2131365125;
    public static final int tv_iforce_tip = 2131365126;
    public static final int tv_image_count = 2131365127;
    public static final int tv_image_edit = 2131365128;
    public static final int tv_inactive_count;
    public static final int tv_index;
    public static final int tv_indicator_title = 2131365131;
    public static final int tv_init_loading_text = 2131365132;
    public static final int tv_intelligent = 2131365133;
    public static final int tv_interaction_content = 2131365134;
    public static final int tv_interaction_name = 2131365135;
    public static final int tv_intro;
    public static final int tv_introduce = 2131365137;
    public static final int tv_introduction = 2131365138;
    public static final int tv_introduction_title = 2131365139;
    /**
     * tv_invite through tv_inviting_value are blank finals in a row, read at run time by callers.
     */
    public static final int tv_invite;
    public static final int tv_inviting;
    public static final int tv_inviting_account;
    public static final int tv_inviting_account_value;
    public static final int tv_inviting_value;
    public static final int tv_item_content = 2131365145;
    public static final int tv_item_counts = 2131365146;
    public static final int tv_item_progress = 2131365147;
    public static final int tv_item_status = 2131365148;
    public static final int tv_item_time = 2131365149;
    public static final int tv_item_title = 2131365150;
    public static final int tv_item_type = 2131365151;
    public static final int tv_job = 2131365152;
    public static final int tv_job_info = 2131365153;
    public static final int tv_job_level_detail = 2131365154;
    public static final int tv_job_level_tip = 2131365155;
    public static final int tv_job_name = 2131365156;
    public static final int tv_job_tip = 2131365157;
    public static final int tv_join;
    public static final int tv_join_study = 2131365159;
    public static final int tv_join_way_label = 2131365160;
    public static final int tv_know = 2131365161;
    public static final int tv_knowledge = 2131365162;
    public static final int tv_knowledge_base_name = 2131365163;
    public static final int tv_knowledge_count;
    public static final int tv_knowledge_title = 2131365165;
    public static final int tv_label = 2131365166;
    public static final int tv_language;
    /**
     * The tv_language_ fields are literals from 2131365168 (ar) to 2131365179 (zh), one apart in
     * alphabetical order of their suffixes. tv_language itself is a blank final.
     */
    public static final int tv_language_ar = 2131365168;
    public static final int tv_language_de = 2131365169;
    public static final int tv_language_en = 2131365170;
    public static final int tv_language_es = 2131365171;
    public static final int tv_language_fr = 2131365172;
    public static final int tv_language_ja = 2131365173;
    public static final int tv_language_ko = 2131365174;
    public static final int tv_language_pl = 2131365175;
    public static final int tv_language_pt = 2131365176;
    public static final int tv_language_ru = 2131365177;
    public static final int tv_language_tr = 2131365178;
    public static final int tv_language_zh = 2131365179;
    public static final int tv_last_item = 2131365180;
    public static final int tv_learningTime = 2131365181;
    public static final int tv_leave_room = 2131365182;
    public static final int tv_left = 2131365183;
    public static final int tv_level = 2131365184;
    public static final int tv_level_name = 2131365185;
    public static final int tv_lib_name = 2131365186;
    public static final int tv_libray_name = 2131365187;
    public static final int tv_likecount = 2131365188;
    public static final int tv_limit;
    public static final int tv_limited_time_offer = 2131365190;
    public static final int tv_line_email = 2131365191;
    public static final int tv_line_phone = 2131365192;
    public static final int tv_line_wechat = 2131365193;
    public static final int tv_link_detail = 2131365194;
    public static final int tv_link_name = 2131365195;
    public static final int tv_link_title = 2131365196;
    public static final int tv_live = 2131365197;
    public static final int tv_live_time = 2131365198;
    public static final int tv_live_tips = 2131365199;
    public static final int tv_live_title = 2131365200;
    public static final int tv_loading = 2131365201;
    public static final int tv_loading_text = 2131365202;
    public static final int tv_login = 2131365203;
    /**
     * tv_login_retry, tv_login_type_curr and tv_login_type_req are blank finals.
     */
    public static final int tv_login_retry;
    public static final int tv_login_type_curr;
    public static final int tv_login_type_req;
    public static final int tv_love_count = 2131365207;
    public static final int tv_main_tip = 2131365208;
    public static final int tv_man = 2131365209;
    public static final int tv_manager_ok = 2131365210;
    public static final int tv_manager_task_title = 2131365211;
    public static final int tv_map_count;
    public static final int tv_mark = 2131365213;
    public static final int tv_mark_time = 2131365214;
    public static final int tv_meibai = 2131365215;
    /**
     * tv_member_count, tv_member_introduction and tv_member_required are blank finals.
     */
    public static final int tv_member_count;
    public static final int tv_member_introduction;
    public static final int tv_member_required;
    public static final int tv_menber = 2131365219;
    public static final int tv_menber_count = 2131365220;
    public static final int tv_menber_count_text = 2131365221;
    public static final int tv_menu_cancel = 2131365222;
    public static final int tv_menu_dialog_title = 2131365223;
    public static final int tv_menu_item = 2131365224;
    public static final int tv_menu_item_text = 2131365225;
    public static final int tv_menu_title = 2131365226;
    public static final int tv_menu_title_2 = 2131365227;
    public static final int tv_menu_title_search = 2131365228;
    public static final int tv_middleText = 2131365229;
    public static final int tv_moderator_name = 2131365230;
    public static final int tv_modify = 2131365231;
    public static final int tv_modify_num = 2131365232;
    public static final int tv_modify_submit = 2131365233;
    public static final int tv_modify_tip = 2131365234;
    public static final int tv_modify_tip_sub = 2131365235;
    public static final int tv_mopi = 2131365236;
    public static final int tv_more = 2131365237;
    public static final int tv_msg_badge = 2131365238;
    public static final int tv_msg_content = 2131365239;
    public static final int tv_msg_count = 2131365240;
    public static final int tv_msg_detail = 2131365241;
    public static final int tv_msg_num = 2131365242;
    public static final int tv_msg_review;
    public static final int tv_my_school;
    public static final int tv_my_task = 2131365245;
    public static final int tv_my_task_num = 2131365246;
    /**
     * tv_name is a blank final. tv_name_must after it is a literal, 2131365248.
     */
    public static final int tv_name;
    public static final int tv_name_must = 2131365248;
    public static final int tv_name_number = 2131365249;
    public static final int tv_name_s = 2131365250;
    public static final int tv_navigation_bar = 2131365251;
    public static final int tv_net_status = 2131365252;
    public static final int tv_new = 2131365253;
    public static final int tv_next_item = 2131365254;
    public static final int tv_next_level = 2131365255;
    public static final int tv_next_step;
    public static final int tv_nick = 2131365257;
    public static final int tv_nick_name = 2131365258;
    public static final int tv_nickname = 2131365259;
    public static final int tv_no = 2131365260;
    public static final int tv_no_data = 2131365261;
    public static final int tv_no_data_tip = 2131365262;
    public static final int tv_no_more_data = 2131365263;
    public static final int tv_no_recommend = 2131365264;
    public static final int tv_none;
    public static final int tv_not_see = 2131365266;
    public static final int tv_note;
    public static final int tv_note_author = 2131365268;
    public static final int tv_note_tips;
    public static final int tv_note_type = 2131365270;
    public static final int tv_notice = 2131365271;
    public static final int tv_notice_text = 2131365272;
    public static final int tv_notify = 2131365273;
    public static final int tv_notify_tip;
    public static final int tv_now_count = 2131365275;
    public static final int tv_number = 2131365276;
    public static final int tv_number_filter = 2131365277;
    public static final int tv_official = 2131365278;
    public static final int tv_ok = 2131365279;
    public static final int tv_online_count = 2131365280;
    public static final int tv_organization = 2131365281;
    public static final int tv_organization_s = 2131365282;
    public static final int tv_original_price = 2131365283;
    public static final int tv_other_name = 2131365284;
    public static final int tv_other_time = 2131365285;
    /**
     * tv_package, 2131365286, is the highest value in this class. Any literal added after it
     * continues from there.
     */
    public static final int tv_package = 2131365286;
}
