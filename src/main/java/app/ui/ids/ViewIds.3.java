package app.ui.ids;

/**
 * View identifier constants, declared as public static final ints.
 */
public final class ViewIds {
    /**
     * Values rise by exactly one per declaration, in declaration order. They start at 0x7f0a0410
     * here and end at 0x7f0a05ea on the last field. That span is 0x1da = 474 steps, so the 475
     * declarations fill it with no gaps and no repeats. A new entry inserted by name would shift
     * every value after it.
     */
    public static final int iv_01 = 0x7f0a0410;
    /**
     * Names are ordered by character code, so upper-case letters sort before lower-case ones. That
     * is why iv_Certificate and iv_More come before iv_activity_img. Names differ by case alone
     * are separate ids: iv_Certificate is 0x7f0a0411 and iv_certificate is 0x7f0a0446.
     */
    public static final int iv_Certificate = 0x7f0a0411;
    public static final int iv_More = 0x7f0a0412;
    public static final int iv_activity_img = 0x7f0a0413;
    public static final int iv_add;
    public static final int iv_add_calendar = 0x7f0a0415;
    public static final int iv_agree = 0x7f0a0416;
    public static final int iv_ai = 0x7f0a0417;
    public static final int iv_all = 0x7f0a0418;
    public static final int iv_all_members;
    public static final int iv_arrow = 0x7f0a041a;
    public static final int iv_arrow_basic = 0x7f0a041b;
    public static final int iv_arrow_checkpoint = 0x7f0a041c;
    public static final int iv_arrow_enter = 0x7f0a041d;
    public static final int iv_arrow_group = 0x7f0a041e;
    public static final int iv_arrow_logo;
    public static final int iv_arrow_name;
    public static final int iv_arrow_parent = 0x7f0a0421;
    public static final int iv_arrow_right = 0x7f0a0422;
    public static final int iv_arrow_student = 0x7f0a0423;
    public static final int iv_arrow_type;
    public static final int iv_arrowhead = 0x7f0a0425;
    public static final int iv_audit_status;
    public static final int iv_auth_huawei;
    public static final int iv_back;
    public static final int iv_banner;
    public static final int iv_banner_tip;
    public static final int iv_basic = 0x7f0a042b;
    public static final int iv_beauty = 0x7f0a042c;
    public static final int iv_bg = 0x7f0a042d;
    /**
     * iv_bg_1 to iv_bg_8 are contiguous, from 0x7f0a042e to 0x7f0a0435. They come directly after
     * iv_bg at 0x7f0a042d.
     */
    public static final int iv_bg_1 = 0x7f0a042e;
    public static final int iv_bg_2 = 0x7f0a042f;
    public static final int iv_bg_3 = 0x7f0a0430;
    public static final int iv_bg_4 = 0x7f0a0431;
    public static final int iv_bg_5 = 0x7f0a0432;
    public static final int iv_bg_6 = 0x7f0a0433;
    public static final int iv_bg_7 = 0x7f0a0434;
    public static final int iv_bg_8 = 0x7f0a0435;
    public static final int iv_bg_icon = 0x7f0a0436;
    public static final int iv_big_head = 0x7f0a0437;
    public static final int iv_blackboard = 0x7f0a0438;
    public static final int iv_blue = 0x7f0a0439;
    public static final int iv_blur = 0x7f0a043a;
    public static final int iv_bookshelf = 0x7f0a043b;
    public static final int iv_bottom_bg = 0x7f0a043c;
    public static final int iv_bottom_process = 0x7f0a043d;
    public static final int iv_box;
    public static final int iv_brochure_logo;
    public static final int iv_browse = 0x7f0a0440;
    public static final int iv_business = 0x7f0a0441;
    public static final int iv_camera = 0x7f0a0442;
    public static final int iv_cancellation_more = 0x7f0a0443;
    public static final int iv_card_bg = 0x7f0a0444;
    public static final int iv_cer_img = 0x7f0a0445;
    /**
     * This id differs from iv_Certificate only in the case of one letter. Picking the wrong one
     * compiles without error but refers to a different view.
     */
    public static final int iv_certificate = 0x7f0a0446;
    public static final int iv_certificate_large = 0x7f0a0447;
    public static final int iv_certified_cover = 0x7f0a0448;
    public static final int iv_check = 0x7f0a0449;
    public static final int iv_check_in = 0x7f0a044a;
    public static final int iv_checkbox = 0x7f0a044b;
    public static final int iv_checkpoint = 0x7f0a044c;
    public static final int iv_classification = 0x7f0a044d;
    public static final int iv_clean = 0x7f0a044e;
    public static final int iv_clear;
    public static final int iv_close;
    public static final int iv_cloud = 0x7f0a0451;
    public static final int iv_code;
    public static final int iv_collapsed_head_back = 0x7f0a0453;
    public static final int iv_com_arrow_right = 0x7f0a0454;
    public static final int iv_comment = 0x7f0a0455;
    public static final int iv_community_icon = 0x7f0a0456;
    public static final int iv_community_icon_h = 0x7f0a0457;
    public static final int iv_complex_icon = 0x7f0a0458;
    public static final int iv_content_icon = 0x7f0a0459;
    public static final int iv_country_code = 0x7f0a045a;
    public static final int iv_course = 0x7f0a045b;
    public static final int iv_course_cover = 0x7f0a045c;
    public static final int iv_course_more = 0x7f0a045d;
    public static final int iv_course_play = 0x7f0a045e;
    public static final int iv_course_stop = 0x7f0a045f;
    public static final int iv_cover;
    public static final int iv_cut;
    public static final int iv_default_bg = 0x7f0a0462;
    public static final int iv_del = 0x7f0a0463;
    public static final int iv_delete;
    public static final int iv_desk = 0x7f0a0465;
    public static final int iv_dialog_close = 0x7f0a0466;
    public static final int iv_dig = 0x7f0a0467;
    public static final int iv_document = 0x7f0a0468;
    public static final int iv_download = 0x7f0a0469;
    public static final int iv_edit;
    public static final int iv_edit_delete = 0x7f0a046b;
    public static final int iv_element_logo;
    public static final int iv_email_more = 0x7f0a046d;
    public static final int iv_empty = 0x7f0a046e;
    public static final int iv_error = 0x7f0a046f;
    public static final int iv_et_search = 0x7f0a0470;
    public static final int iv_exitSch_more = 0x7f0a0471;
    public static final int iv_expand = 0x7f0a0472;
    public static final int iv_expand_scan = 0x7f0a0473;
    public static final int iv_expand_setting = 0x7f0a0474;
    public static final int iv_expand_setting_tip = 0x7f0a0475;
    public static final int iv_expand_switch = 0x7f0a0476;
    public static final int iv_explain = 0x7f0a0477;
    public static final int iv_expression = 0x7f0a0478;
    public static final int iv_fans = 0x7f0a0479;
    public static final int iv_favorite = 0x7f0a047a;
    public static final int iv_filter = 0x7f0a047b;
    public static final int iv_flip = 0x7f0a047c;
    public static final int iv_folder_check = 0x7f0a047d;
    public static final int iv_folder_selected = 0x7f0a047e;
    public static final int iv_gender = 0x7f0a047f;
    public static final int iv_gif = 0x7f0a0480;
    public static final int iv_good_study = 0x7f0a0481;
    public static final int iv_hand = 0x7f0a0482;
    public static final int iv_head;
    public static final int iv_head_back = 0x7f0a0484;
    public static final int iv_header = 0x7f0a0485;
    public static final int iv_header_icon = 0x7f0a0486;
    public static final int iv_hook = 0x7f0a0487;
    /**
     * iv_hook_1 to iv_hook_8 are contiguous, from 0x7f0a0488 to 0x7f0a048f. They come directly
     * after iv_hook at 0x7f0a0487.
     */
    public static final int iv_hook_1 = 0x7f0a0488;
    public static final int iv_hook_2 = 0x7f0a0489;
    public static final int iv_hook_3 = 0x7f0a048a;
    public static final int iv_hook_4 = 0x7f0a048b;
    public static final int iv_hook_5 = 0x7f0a048c;
    public static final int iv_hook_6 = 0x7f0a048d;
    public static final int iv_hook_7 = 0x7f0a048e;
    public static final int iv_hook_8 = 0x7f0a048f;
    public static final int iv_hot_cover = 0x7f0a0490;
    public static final int iv_hot_selected = 0x7f0a0491;
    public static final int iv_huawei_more = 0x7f0a0492;
    public static final int iv_icon;
    public static final int iv_icon_department = 0x7f0a0494;
    public static final int iv_icon_document = 0x7f0a0495;
    public static final int iv_icon_search = 0x7f0a0496;
    public static final int iv_image = 0x7f0a0497;
    public static final int iv_img;
    public static final int iv_in_use = 0x7f0a0499;
    public static final int iv_indicator_v = 0x7f0a049a;
    public static final int iv_input_text = 0x7f0a049b;
    public static final int iv_intelligent_selected = 0x7f0a049c;
    public static final int iv_is_finish = 0x7f0a049d;
    public static final int iv_item = 0x7f0a049e;
    public static final int iv_knowledge_base_name = 0x7f0a049f;
    /**
     * The iv_language_ entries are consecutive, from 0x7f0a04a0 to 0x7f0a04ab, which gives twelve
     * ids. Their suffixes run in alphabetical order, not in any order of importance.
     */
    public static final int iv_language_ar = 0x7f0a04a0;
    public static final int iv_language_de = 0x7f0a04a1;
    public static final int iv_language_en = 0x7f0a04a2;
    public static final int iv_language_es = 0x7f0a04a3;
    public static final int iv_language_fr = 0x7f0a04a4;
    public static final int iv_language_ja = 0x7f0a04a5;
    public static final int iv_language_ko = 0x7f0a04a6;
    public static final int iv_language_pl = 0x7f0a04a7;
    public static final int iv_language_pt = 0x7f0a04a8;
    public static final int iv_language_ru = 0x7f0a04a9;
    public static final int iv_language_tr = 0x7f0a04aa;
    public static final int iv_language_zh = 0x7f0a04ab;
    public static final int iv_last = 0x7f0a04ac;
    public static final int iv_left = 0x7f0a04ad;
    public static final int iv_light = 0x7f0a04ae;
    public static final int iv_like = 0x7f0a04af;
    public static final int iv_live_cover = 0x7f0a04b0;
    public static final int iv_live_img = 0x7f0a04b1;
    public static final int iv_living = 0x7f0a04b2;
    public static final int iv_loading = 0x7f0a04b3;
    public static final int iv_loading_img = 0x7f0a04b4;
    public static final int iv_logo;
    public static final int iv_map_tag = 0x7f0a04b6;
    public static final int iv_mask = 0x7f0a04b7;
    public static final int iv_menu = 0x7f0a04b8;
    /**
     * iv_menu_2_text sorts between iv_menu_2 and iv_menu_3 because '_' comes after the end of the
     * shorter name. As a result, the numbered menu ids are not contiguous.
     */
    public static final int iv_menu_1 = 0x7f0a04b9;
    public static final int iv_menu_2 = 0x7f0a04ba;
    public static final int iv_menu_2_text = 0x7f0a04bb;
    public static final int iv_menu_3 = 0x7f0a04bc;
    public static final int iv_menu_3_text = 0x7f0a04bd;
    public static final int iv_menu_item_icon = 0x7f0a04be;
    public static final int iv_moderator = 0x7f0a04bf;
    public static final int iv_more;
    public static final int iv_more_list = 0x7f0a04c1;
    public static final int iv_msg = 0x7f0a04c2;
    public static final int iv_msg_count = 0x7f0a04c3;
    public static final int iv_new_selected = 0x7f0a04c4;
    public static final int iv_next = 0x7f0a04c5;
    public static final int iv_nick_bg = 0x7f0a04c6;
    public static final int iv_no_data = 0x7f0a04c7;
    public static final int iv_normal_close = 0x7f0a04c8;
    public static final int iv_now = 0x7f0a04c9;
    public static final int iv_open = 0x7f0a04ca;
    public static final int iv_org_next = 0x7f0a04cb;
    public static final int iv_pass_status = 0x7f0a04cc;
    public static final int iv_permission = 0x7f0a04cd;
    public static final int iv_phone_more = 0x7f0a04ce;
    public static final int iv_pic;
    public static final int iv_picture = 0x7f0a04d0;
    public static final int iv_play_icon = 0x7f0a04d1;
    public static final int iv_play_pause = 0x7f0a04d2;
    public static final int iv_play_state = 0x7f0a04d3;
    public static final int iv_preview = 0x7f0a04d4;
    public static final int iv_process_icon = 0x7f0a04d5;
    public static final int iv_progress = 0x7f0a04d6;
    public static final int iv_prompt_dlg1 = 0x7f0a04d7;
    public static final int iv_prompt_dlg2 = 0x7f0a04d8;
    public static final int iv_public_text = 0x7f0a04d9;
    public static final int iv_question_mark;
    public static final int iv_quote_left = 0x7f0a04db;
    public static final int iv_quote_right = 0x7f0a04dc;
    public static final int iv_rank_icon = 0x7f0a04dd;
    public static final int iv_rank_sort = 0x7f0a04de;
    public static final int iv_read_point = 0x7f0a04df;
    public static final int iv_red = 0x7f0a04e0;
    public static final int iv_reply_left = 0x7f0a04e1;
    public static final int iv_resource_tips;
    public static final int iv_return = 0x7f0a04e3;
    public static final int iv_right = 0x7f0a04e4;
    public static final int iv_scan = 0x7f0a04e5;
    public static final int iv_scan_step1 = 0x7f0a04e6;
    public static final int iv_scan_step2 = 0x7f0a04e7;
    public static final int iv_scan_text = 0x7f0a04e8;
    public static final int iv_scene_icon = 0x7f0a04e9;
    public static final int iv_scene_pic = 0x7f0a04ea;
    public static final int iv_school = 0x7f0a04eb;
    public static final int iv_school_bg = 0x7f0a04ec;
    public static final int iv_school_logo;
    public static final int iv_scope_right = 0x7f0a04ee;
    public static final int iv_screenshot = 0x7f0a04ef;
    public static final int iv_screenshot_bg = 0x7f0a04f0;
    public static final int iv_search = 0x7f0a04f1;
    public static final int iv_search_degree = 0x7f0a04f2;
    public static final int iv_search_knowledge = 0x7f0a04f3;
    public static final int iv_search_pattern = 0x7f0a04f4;
    public static final int iv_search_position = 0x7f0a04f5;
    public static final int iv_search_status = 0x7f0a04f6;
    public static final int iv_search_time = 0x7f0a04f7;
    public static final int iv_search_type = 0x7f0a04f8;
    public static final int iv_select;
    public static final int iv_select_delete = 0x7f0a04fa;
    public static final int iv_select_icon = 0x7f0a04fb;
    public static final int iv_select_img = 0x7f0a04fc;
    public static final int iv_select_item;
    public static final int iv_select_members;
    public static final int iv_select_pic = 0x7f0a04ff;
    public static final int iv_selected = 0x7f0a0500;
    public static final int iv_sex = 0x7f0a0501;
    public static final int iv_share = 0x7f0a0502;
    public static final int iv_share_course_bg = 0x7f0a0503;
    public static final int iv_share_item = 0x7f0a0504;
    public static final int iv_sifting = 0x7f0a0505;
    /**
     * The iv_sign_1 to iv_sign_8 values are contiguous, from 0x7f0a0506 to 0x7f0a050d. Code that
     * computes one of them as a base value plus an offset depends on this order being kept.
     */
    public static final int iv_sign_1 = 0x7f0a0506;
    public static final int iv_sign_2 = 0x7f0a0507;
    public static final int iv_sign_3 = 0x7f0a0508;
    public static final int iv_sign_4 = 0x7f0a0509;
    public static final int iv_sign_5 = 0x7f0a050a;
    public static final int iv_sign_6 = 0x7f0a050b;
    public static final int iv_sign_7 = 0x7f0a050c;
    public static final int iv_sign_8 = 0x7f0a050d;
    public static final int iv_small_head = 0x7f0a050e;
    public static final int iv_sort = 0x7f0a050f;
    public static final int iv_splash_logo;
    public static final int iv_splash_logo_normal;
    public static final int iv_splash_signage_en;
    public static final int iv_splash_signage_zh;
    public static final int iv_status = 0x7f0a0514;
    public static final int iv_status_with_text = 0x7f0a0515;
    public static final int iv_stool = 0x7f0a0516;
    public static final int iv_student = 0x7f0a0517;
    public static final int iv_study = 0x7f0a0518;
    public static final int iv_study_map_more = 0x7f0a0519;
    public static final int iv_study_tab = 0x7f0a051a;
    public static final int iv_submitted_icon;
    public static final int iv_suggest_add = 0x7f0a051c;
    public static final int iv_suggest_clear = 0x7f0a051d;
    public static final int iv_suggest_pic = 0x7f0a051e;
    public static final int iv_switch_email;
    public static final int iv_switch_phone;
    public static final int iv_switch_tips;
    public static final int iv_tab = 0x7f0a0522;
    public static final int iv_table = 0x7f0a0523;
    public static final int iv_tag = 0x7f0a0524;
    public static final int iv_template = 0x7f0a0525;
    public static final int iv_test = 0x7f0a0526;
    public static final int iv_text = 0x7f0a0527;
    public static final int iv_thumb = 0x7f0a0528;
    public static final int iv_timer = 0x7f0a0529;
    public static final int iv_title_head = 0x7f0a052a;
    public static final int iv_title_more = 0x7f0a052b;
    public static final int iv_title_more_big = 0x7f0a052c;
    public static final int iv_title_vip_non_selected = 0x7f0a052d;
    public static final int iv_title_vip_selected = 0x7f0a052e;
    public static final int iv_to_detail = 0x7f0a052f;
    public static final int iv_toggle = 0x7f0a0530;
    public static final int iv_top_bag = 0x7f0a0531;
    public static final int iv_top_bg = 0x7f0a0532;
    public static final int iv_top_cover = 0x7f0a0533;
    public static final int iv_top_icon = 0x7f0a0534;
    public static final int iv_type = 0x7f0a0535;
    public static final int iv_uinportal_more = 0x7f0a0536;
    public static final int iv_unfolding_expand = 0x7f0a0537;
    public static final int iv_user_integral_mark = 0x7f0a0538;
    public static final int iv_verify_close = 0x7f0a0539;
    public static final int iv_video = 0x7f0a053a;
    public static final int iv_video_close;
    public static final int iv_video_cover = 0x7f0a053c;
    public static final int iv_vip = 0x7f0a053d;
    public static final int iv_vip_all_selected = 0x7f0a053e;
    public static final int iv_vip_icon = 0x7f0a053f;
    public static final int iv_visibleRange = 0x7f0a0540;
    public static final int iv_visitor = 0x7f0a0541;
    public static final int iv_visitors = 0x7f0a0542;
    public static final int iv_warn = 0x7f0a0543;
    public static final int iv_warning_icon;
    public static final int iv_wechat = 0x7f0a0545;
    public static final int iv_welink = 0x7f0a0546;
    public static final int iv_window = 0x7f0a0547;
    public static final int iv_works = 0x7f0a0548;
    public static final int iv_xiaozhi = 0x7f0a0549;
    public static final int iv_xinde_see_type = 0x7f0a054a;
    public static final int iv_yellow = 0x7f0a054b;
    public static final int jumpToEnd = 0x7f0a054c;
    public static final int jumpToStart = 0x7f0a054d;
    /**
     * kltLiveMark (0x7f0a054e) and klt_live_mark (0x7f0a0551) are different ids, even though their
     * names read alike.
     */
    public static final int kltLiveMark = 0x7f0a054e;
    public static final int klt_about_icon = 0x7f0a054f;
    public static final int klt_about_title = 0x7f0a0550;
    public static final int klt_live_mark = 0x7f0a0551;
    public static final int klt_long_card_view = 0x7f0a0552;
    public static final int klt_share_mark = 0x7f0a0553;
    public static final int klt_short_video_card_list_item = 0x7f0a0554;
    public static final int klt_small_vertical_card_list_item = 0x7f0a0555;
    public static final int klt_state_titlebar = 0x7f0a0556;
    public static final int klt_text_long_card_view = 0x7f0a0557;
    public static final int klt_titlebar_back;
    public static final int klt_titlebar_menu = 0x7f0a0559;
    public static final int klt_webview = 0x7f0a055a;
    public static final int klt_webview_activity_bg = 0x7f0a055b;
    public static final int klt_webview_content_layout = 0x7f0a055c;
    public static final int klt_webview_loading_view = 0x7f0a055d;
    public static final int klt_webview_mark = 0x7f0a055e;
    public static final int klt_webview_titlebar = 0x7f0a055f;
    public static final int klt_webview_titlebar_ai = 0x7f0a0560;
    public static final int klt_webview_titlebar_btn_customization = 0x7f0a0561;
    public static final int klt_webview_titlebar_close = 0x7f0a0562;
    public static final int klt_webview_titlebar_full = 0x7f0a0563;
    public static final int klt_webview_titlebar_full_ai_layout = 0x7f0a0564;
    public static final int klt_webview_titlebar_full_back = 0x7f0a0565;
    public static final int klt_webview_titlebar_full_back_layout = 0x7f0a0566;
    public static final int klt_webview_titlebar_full_close = 0x7f0a0567;
    public static final int klt_webview_titlebar_full_close_layout = 0x7f0a0568;
    public static final int klt_webview_titlebar_full_menu = 0x7f0a0569;
    public static final int klt_webview_titlebar_full_menu_layout = 0x7f0a056a;
    public static final int klt_webview_titlebar_full_more = 0x7f0a056b;
    public static final int klt_webview_titlebar_full_more_layout = 0x7f0a056c;
    public static final int klt_webview_titlebar_full_right_customize_layout = 0x7f0a056d;
    public static final int klt_webview_titlebar_full_title = 0x7f0a056e;
    public static final int klt_webview_titlebar_more = 0x7f0a056f;
    public static final int klt_webview_titlebar_rtext = 0x7f0a0570;
    public static final int klt_webview_titlebar_share = 0x7f0a0571;
    public static final int knowledge_card = 0x7f0a0572;
    public static final int knowledge_card_view = 0x7f0a0573;
    public static final int knowledge_id_indicator = 0x7f0a0574;
    public static final int knowledge_id_viewpager = 0x7f0a0575;
    public static final int knowledge_nested_scroll = 0x7f0a0576;
    public static final int knowledge_notice_bg = 0x7f0a0577;
    public static final int knowledge_notice_icon = 0x7f0a0578;
    public static final int knowledge_recyclerView = 0x7f0a0579;
    public static final int knowledge_scroll_layout = 0x7f0a057a;
    public static final int knowledge_simpleStateView = 0x7f0a057b;
    public static final int knowledge_smartRefreshLayout = 0x7f0a057c;
    public static final int knowledge_tips_success_dialog_layout = 0x7f0a057d;
    public static final int knowledge_tips_upload_progress = 0x7f0a057e;
    public static final int knowledge_tips_upload_txt = 0x7f0a057f;
    public static final int knowledge_titlebar = 0x7f0a0580;
    public static final int knowledge_webview = 0x7f0a0581;
    public static final int kslBack = 0x7f0a0582;
    public static final int kslPulish = 0x7f0a0583;
    public static final int kslSearch = 0x7f0a0584;
    public static final int l_arrow = 0x7f0a0585;
    public static final int l_back;
    public static final int l_beauty = 0x7f0a0587;
    public static final int l_change_school = 0x7f0a0588;
    public static final int l_chat_bg = 0x7f0a0589;
    public static final int l_check = 0x7f0a058a;
    public static final int l_confirm = 0x7f0a058b;
    public static final int l_content = 0x7f0a058c;
    public static final int l_download = 0x7f0a058d;
    public static final int l_edit = 0x7f0a058e;
    public static final int l_expansion = 0x7f0a058f;
    public static final int l_flip = 0x7f0a0590;
    public static final int l_head = 0x7f0a0591;
    public static final int l_hot = 0x7f0a0592;
    public static final int l_intelligent = 0x7f0a0593;
    public static final int l_item = 0x7f0a0594;
    public static final int l_mark = 0x7f0a0595;
    public static final int l_menu_2 = 0x7f0a0596;
    public static final int l_menu_3 = 0x7f0a0597;
    public static final int l_more = 0x7f0a0598;
    public static final int l_new = 0x7f0a0599;
    public static final int l_read = 0x7f0a059a;
    public static final int l_replay = 0x7f0a059b;
    public static final int l_scan = 0x7f0a059c;
    public static final int l_scope = 0x7f0a059d;
    public static final int l_test = 0x7f0a059e;
    public static final int l_title_non_vip = 0x7f0a059f;
    public static final int l_title_vip = 0x7f0a05a0;
    public static final int l_top_bg = 0x7f0a05a1;
    public static final int l_user = 0x7f0a05a2;
    public static final int l_vip = 0x7f0a05a3;
    public static final int l_welink = 0x7f0a05a4;
    public static final int label = 0x7f0a05a5;
    public static final int label_text = 0x7f0a05a6;
    public static final int labeled = 0x7f0a05a7;
    public static final int land_tv_speed = 0x7f0a05a8;
    public static final int lay_all = 0x7f0a05a9;
    public static final int lay_search = 0x7f0a05aa;
    public static final int layer_all_history = 0x7f0a05ab;
    public static final int layer_art = 0x7f0a05ac;
    public static final int layer_history = 0x7f0a05ad;
    public static final int layer_knowledge_base = 0x7f0a05ae;
    public static final int layer_menber = 0x7f0a05af;
    public static final int layer_more = 0x7f0a05b0;
    public static final int layer_right = 0x7f0a05b1;
    public static final int layer_today_view = 0x7f0a05b2;
    public static final int layer_view = 0x7f0a05b3;
    public static final int layout = 0x7f0a05b4;
    public static final int layoutArticles = 0x7f0a05b5;
    public static final int layoutBg = 0x7f0a05b6;
    public static final int layoutBottom = 0x7f0a05b7;
    public static final int layoutBottomMore = 0x7f0a05b8;
    public static final int layoutCard = 0x7f0a05b9;
    public static final int layoutCommunity = 0x7f0a05ba;
    /**
     * layoutContent1 to layoutContent7 are contiguous, from 0x7f0a05bb to 0x7f0a05c1.
     */
    public static final int layoutContent1 = 0x7f0a05bb;
    public static final int layoutContent2 = 0x7f0a05bc;
    public static final int layoutContent3 = 0x7f0a05bd;
    public static final int layoutContent4 = 0x7f0a05be;
    public static final int layoutContent5 = 0x7f0a05bf;
    public static final int layoutContent6 = 0x7f0a05c0;
    public static final int layoutContent7 = 0x7f0a05c1;
    public static final int layoutCover = 0x7f0a05c2;
    public static final int layoutCreate = 0x7f0a05c3;
    public static final int layoutDateTop = 0x7f0a05c4;
    public static final int layoutDays = 0x7f0a05c5;
    public static final int layoutDocument = 0x7f0a05c6;
    public static final int layoutEdit = 0x7f0a05c7;
    public static final int layoutHead = 0x7f0a05c8;
    public static final int layoutHeadImage = 0x7f0a05c9;
    public static final int layoutInclude = 0x7f0a05ca;
    public static final int layoutIntegral = 0x7f0a05cb;
    public static final int layoutLandscape = 0x7f0a05cc;
    public static final int layoutLearn = 0x7f0a05cd;
    public static final int layoutMore = 0x7f0a05ce;
    public static final int layoutNoNetwok = 0x7f0a05cf;
    public static final int layoutNol = 0x7f0a05d0;
    public static final int layoutNotData = 0x7f0a05d1;
    public static final int layoutNotLogin = 0x7f0a05d2;
    public static final int layoutOpenDanmak = 0x7f0a05d3;
    public static final int layoutPrivate = 0x7f0a05d4;
    public static final int layoutPublish = 0x7f0a05d5;
    public static final int layoutPublishView = 0x7f0a05d6;
    public static final int layoutRecord = 0x7f0a05d7;
    public static final int layoutRecordTitle = 0x7f0a05d8;
    public static final int layoutRight = 0x7f0a05d9;
    public static final int layoutRoot = 0x7f0a05da;
    public static final int layoutSchool = 0x7f0a05db;
    public static final int layoutScreen = 0x7f0a05dc;
    public static final int layoutSelected = 0x7f0a05dd;
    public static final int layoutShare = 0x7f0a05de;
    public static final int layoutSignRule = 0x7f0a05df;
    public static final int layoutSignType = 0x7f0a05e0;
    public static final int layoutStart = 0x7f0a05e1;
    public static final int layoutTaskAnim = 0x7f0a05e2;
    public static final int layoutTips = 0x7f0a05e3;
    public static final int layoutTipsView = 0x7f0a05e4;
    public static final int layoutTitle = 0x7f0a05e5;
    public static final int layoutTitlePicture = 0x7f0a05e6;
    public static final int layoutTitleSearch = 0x7f0a05e7;
    public static final int layoutTitleVideo = 0x7f0a05e8;
    public static final int layoutTop = 0x7f0a05e9;
    /**
     * This is the highest value in the class, 0x7f0a05ea. A name sorting after it would take the
     * next value.
     */
    public static final int layoutVideo = 0x7f0a05ea;
}
