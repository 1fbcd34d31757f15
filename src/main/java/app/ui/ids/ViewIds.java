/*
 * Holds integer view ids as public static final int fields of one final class, with no methods to
 * call. Most fields carry a decimal or hex literal and are compile-time constants, which the
 * compiler copies into any code that reads them. A later group copies R.id fields where they are
 * declared. A set of blank finals declared among the literals get their values from R.id in the
 * static block at the end. No field reads another ViewIds field, so the result never depends on
 * the order in which fields are initialized.
 */
package app.ui.ids;

// View resource id constants.
public final class ViewIds {
    /**
     * A literal initializer makes this a compile-time constant. The compiler copies 2131361793
     * into every class that reads ViewIds.BOTTOM_END, and such a read does not cause ViewIds to be
     * initialized. Changing the number here does not affect callers that are already compiled
     * until they are compiled again, so the value a running program sees can differ from this line
     * if only this class is rebuilt.
     */
    public static final int BOTTOM_END = 2131361793;
    /**
     * Across the shown literals, values mostly rise as the names sort by character code, and
     * upper-case letters come first in that order. BOTTOM_START (2131361794) comes before
     * BaseQuickAdapter_databinding_support (2131361795) because 'O' has a lower code than 'a'.
     * Nothing in the class enforces this order; it is only what the written numbers follow.
     * Renaming a field moves nothing, because every value is its own literal.
     */
    public static final int BOTTOM_START = 2131361794;
    /**
     * Underscores and mixed case are ordinary identifier characters, so the four BaseQuickAdapter_
     * names are plain fields holding 2131361795 through 2131361798. The shared prefix creates no
     * grouping the compiler knows about. There is no array or enum behind them, and code has to
     * name each field separately to use it.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131361795;
    public static final int BaseQuickAdapter_dragging_support = 2131361796;
    public static final int BaseQuickAdapter_swiping_support = 2131361797;
    public static final int BaseQuickAdapter_viewholder_support = 2131361798;
    /**
     * The values have gaps. After 2131361798 the next value is 2131361800, so no field here holds
     * 2131361799. Counting upward from one field therefore reaches numbers that match nothing.
     * FILL is also a different field from fill further down: Java names are case-sensitive, and
     * the two hold 2131361800 and 2131362358.
     */
    public static final int FILL = 2131361800;
    /**
     * FixedBehind and FixedFront hold 2131361802 and 2131361803, and 2131361801 is skipped after
     * FILL. The pair is ordered by the first letter after the shared 'Fixed' prefix, 'B' before
     * 'F'. Code should treat both as opaque keys and not as positions.
     */
    public static final int FixedBehind = 2131361802;
    public static final int FixedFront = 2131361803;
    public static final int LEFT_RIGHT = 2131361804;
    public static final int LayoutBulletin = 2131361805;
    /**
     * MINUTE (2131361807) and SECOND (2131361810) are ordered by spelling. Comparing them tells
     * nothing about which is larger in any sense the code checks. 2131361806 is skipped just
     * before MINUTE, and 2131361808 and 2131361809 go to MatchLayout and NO_DEBUG, so the two are
     * not next to each other either.
     */
    public static final int MINUTE = 2131361807;
    public static final int MatchLayout = 2131361808;
    public static final int NO_DEBUG = 2131361809;
    public static final int SECOND = 2131361810;
    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS are the consecutive integers 2131361812 to 2131361814,
     * not separate bit masks. They share most of their bits, so they cannot be combined and then
     * told apart as flags. Each is meant to be compared on its own for equality.
     */
    public static final int SHOW_ALL = 2131361812;
    public static final int SHOW_PATH = 2131361813;
    public static final int SHOW_PROGRESS = 2131361814;
    public static final int STROKE = 2131361815;
    /**
     * Scale here (2131361817) and scale much further down (2131364354) are two separate fields
     * that differ only in the case of the first letter. A reference to the wrong one still
     * compiles and gives a different id, so the exact spelling in any lookup matters.
     */
    public static final int Scale = 2131361817;
    public static final int TOP_BOTTOM = 2131361818;
    public static final int TOP_END = 2131361819;
    public static final int TOP_START = 2131361820;
    /**
     * TowLevelFrame (2131361821) comes before Translate (2131361822) because 'o' sorts before 'r'.
     * TOP_START sorts earlier still because 'O' is upper case. These ordering effects come only
     * from the literals as written; nothing computes them.
     */
    public static final int TowLevelFrame = 2131361821;
    public static final int Translate = 2131361822;
    public static final int ability_list = 2131361823;
    public static final int accelerate = 2131361824;
    public static final int accessibility_action_clickable_span = 2131361825;
    /**
     * The numeric suffixes are ordered as text, not as numbers. After _1 (2131361827) come _10
     * (2131361828) through _19, and only then _2 (2131361838). So the id for action n is not
     * 2131361826 + n: for n = 2 that sum gives 2131361828, which is action_10. A lookup by index
     * needs an explicit table that names these fields in numeric order.
     */
    public static final int accessibility_custom_action_0 = 2131361826;
    public static final int accessibility_custom_action_1 = 2131361827;
    public static final int accessibility_custom_action_10 = 2131361828;
    public static final int accessibility_custom_action_11 = 2131361829;
    public static final int accessibility_custom_action_12 = 2131361830;
    public static final int accessibility_custom_action_13 = 2131361831;
    public static final int accessibility_custom_action_14 = 2131361832;
    public static final int accessibility_custom_action_15 = 2131361833;
    public static final int accessibility_custom_action_16 = 2131361834;
    public static final int accessibility_custom_action_17 = 2131361835;
    public static final int accessibility_custom_action_18 = 2131361836;
    public static final int accessibility_custom_action_19 = 2131361837;
    /**
     * In the text ordering, action_2 is at 2131361838, twelve above action_0, while action_9 at
     * 2131361857 is thirty-one above it. The run of thirty-two fields, _0 to _31, fills 2131361826
     * through 2131361857 with no gaps. Only the order differs from numeric order, not the span or
     * the count.
     */
    public static final int accessibility_custom_action_2 = 2131361838;
    public static final int accessibility_custom_action_20 = 2131361839;
    public static final int accessibility_custom_action_21 = 2131361840;
    public static final int accessibility_custom_action_22 = 2131361841;
    public static final int accessibility_custom_action_23 = 2131361842;
    public static final int accessibility_custom_action_24 = 2131361843;
    public static final int accessibility_custom_action_25 = 2131361844;
    public static final int accessibility_custom_action_26 = 2131361845;
    public static final int accessibility_custom_action_27 = 2131361846;
    public static final int accessibility_custom_action_28 = 2131361847;
    public static final int accessibility_custom_action_29 = 2131361848;
    public static final int accessibility_custom_action_3 = 2131361849;
    public static final int accessibility_custom_action_30 = 2131361850;
    /**
     * action_31 (2131361851) comes just before action_4 (2131361852) for the same text reason. An
     * array built from these fields in declaration order would be indexed 0, 1, 10 … 19, 2, 20 …
     * 29, 3, 30, 31, 4 … 9, not 0 to 31.
     */
    public static final int accessibility_custom_action_31 = 2131361851;
    public static final int accessibility_custom_action_4 = 2131361852;
    public static final int accessibility_custom_action_5 = 2131361853;
    public static final int accessibility_custom_action_6 = 2131361854;
    public static final int accessibility_custom_action_7 = 2131361855;
    public static final int accessibility_custom_action_8 = 2131361856;
    public static final int accessibility_custom_action_9 = 2131361857;
    /**
     * action0 (2131361858) comes right after accessibility_custom_action_9. It is a separate name
     * and not part of that numbered run: nothing links it to accessibility_custom_action_0 apart
     * from a similar spelling.
     */
    public static final int action0 = 2131361858;
    /**
     * actionDown, actionDownUp and actionUp hold 2131361859 to 2131361861. A name that is a prefix
     * of another sorts first, which is why actionDown comes before actionDownUp. The three are
     * separate keys, so range checks such as "between actionDown and actionUp" have no meaning
     * here.
     */
    public static final int actionDown = 2131361859;
    public static final int actionDownUp = 2131361860;
    public static final int actionUp = 2131361861;
    /**
     * The action_ names from 2131361862 on sort after actionUp because '_' has a higher code than
     * any upper-case letter. Camel-case and underscore spellings of similar words therefore end up
     * far apart in value, as the iv and iv_ groups show later.
     */
    public static final int action_bar = 2131361862;
    public static final int action_bar_activity_content = 2131361863;
    public static final int action_bar_container = 2131361864;
    public static final int action_bar_root = 2131361865;
    public static final int action_bar_spinner = 2131361866;
    public static final int action_bar_subtitle = 2131361867;
    public static final int action_bar_title = 2131361868;
    public static final int action_container = 2131361869;
    public static final int action_context_bar = 2131361870;
    public static final int action_divider = 2131361871;
    public static final int action_image = 2131361872;
    public static final int action_menu_divider = 2131361873;
    public static final int action_menu_presenter = 2131361874;
    public static final int action_mode_bar = 2131361875;
    public static final int action_mode_bar_stub = 2131361876;
    public static final int action_mode_close_button = 2131361877;
    public static final int action_text = 2131361878;
    public static final int actions = 2131361879;
    public static final int activity_chooser_view_content = 2131361880;
    public static final int add = 2131361881;
    public static final int addUrlName = 2131361882;
    public static final int addUrlViewLine = 2131361883;
    public static final int add_cover = 2131361884;
    public static final int alertTitle = 2131361885;
    public static final int aligned = 2131361886;
    /**
     * allStates is 2131361888 and always is 2131361890. aligned at 2131361886 leaves 2131361887
     * unused too. Because of these holes the number of fields is smaller than the span of values.
     * An array sized from the largest value minus the smallest has slots that no name fills.
     */
    public static final int allStates = 2131361888;
    public static final int always = 2131361890;
    public static final int animNoneTeam = 2131361891;
    public static final int animatTeamList = 2131361892;
    public static final int animateToEnd = 2131361893;
    public static final int animateToStart = 2131361894;
    public static final int antiClockwise = 2131361895;
    public static final int anticipate = 2131361896;
    public static final int app_bar_layout = 2131361897;
    public static final int appbar = 2131361898;
    public static final int appbar_layout = 2131361899;
    public static final int arc = 2131361900;
    public static final int arrowView = 2131361901;
    public static final int arrow_1 = 2131361902;
    public static final int arrow_2 = 2131361903;
    public static final int asConfigured = 2131361904;
    public static final int async = 2131361905;
    public static final int auto = 2131361906;
    public static final int autoComplete = 2131361907;
    public static final int autoCompleteToEnd = 2131361908;
    public static final int autoCompleteToStart = 2131361909;
    public static final int automatic = 2131361910;
    public static final int backToIntroduce = 2131361911;
    public static final int background = 2131361912;
    public static final int banner_image = 2131361914;
    public static final int barrier = 2131361915;
    public static final int base_view = 2131361916;
    public static final int baseinfo = 2131361917;
    public static final int baseline = 2131361918;
    public static final int bestChoice = 2131361921;
    public static final int bg = 2131361922;
    public static final int blocking = 2131361923;
    /**
     * bntClos (2131361925), btnClose (2131361949), btn_close (2131361968), ivClos and ivClose are
     * all separate fields with separate values. The class does not make one spelling an alias of
     * another, so every reference must use the exact name that holds the id it means.
     */
    public static final int bntClos = 2131361925;
    public static final int bntIntearalLearn = 2131361926;
    public static final int bntIntearalShare = 2131361927;
    public static final int bntIntearalSign = 2131361928;
    public static final int bntIntearalTask = 2131361929;
    public static final int bold = 2131361930;
    public static final int bottom = 2131361931;
    public static final int bottomLayout = 2131361932;
    public static final int bottom_bar = 2131361935;
    public static final int bottom_divide_line = 2131361936;
    public static final int bottom_layout = 2131361937;
    public static final int bottom_left = 2131361938;
    public static final int bottom_right = 2131361939;
    public static final int bottom_to_top = 2131361940;
    public static final int bounce = 2131361941;
    /**
     * btnAddTeam starts the btn camel-case run at 2131361945, after three values skipped following
     * bounce at 2131361941. From here to btnWishes at 2131361963 the values are contiguous.
     */
    public static final int btnAddTeam = 2131361945;
    public static final int btnBack = 2131361946;
    public static final int btnCancel = 2131361947;
    public static final int btnCancels = 2131361948;
    public static final int btnClose = 2131361949;
    public static final int btnCreateTeam = 2131361950;
    public static final int btnEdit = 2131361951;
    public static final int btnExit = 2131361952;
    public static final int btnIncubation = 2131361953;
    public static final int btnIntearalExchange = 2131361954;
    public static final int btnIntearalGrade = 2131361955;
    public static final int btnIntearalRaider = 2131361956;
    public static final int btnIntearalRanking = 2131361957;
    public static final int btnOk = 2131361958;
    public static final int btnPunchRecords = 2131361959;
    public static final int btnReport = 2131361960;
    public static final int btnShare = 2131361961;
    public static final int btnToggle = 2131361962;
    public static final int btnWishes = 2131361963;
    /**
     * btn_Back (2131361964) and btn_back (2131361966) differ only in the case of one letter.
     * btn_assigning_task falls between them at 2131361965, because upper-case 'B' sorts before
     * 'a', and 'a' sorts before 'b'.
     */
    public static final int btn_Back = 2131361964;
    public static final int btn_assigning_task = 2131361965;
    public static final int btn_back = 2131361966;
    public static final int btn_clip = 2131361967;
    public static final int btn_close = 2131361968;
    public static final int btn_confirm = 2131361969;
    public static final int btn_del = 2131361970;
    public static final int btn_department = 2131361971;
    public static final int btn_detail = 2131361972;
    public static final int btn_determined = 2131361973;
    public static final int btn_endtime_value = 2131361974;
    public static final int btn_feed_back = 2131361975;
    public static final int btn_follow = 2131361976;
    public static final int btn_introduce = 2131361977;
    public static final int btn_lightning = 2131361978;
    public static final int btn_logout = 2131361979;
    public static final int btn_mark = 2131361980;
    public static final int btn_more_job2 = 2131361981;
    public static final int btn_ok = 2131361982;
    public static final int btn_preview = 2131361983;
    public static final int btn_rankings = 2131361984;
    public static final int btn_remake = 2131361985;
    public static final int btn_stroll = 2131361986;
    public static final int btn_text = 2131361987;
    public static final int btn_time_value = 2131361988;
    public static final int btn_toggle = 2131361989;
    public static final int btn_undo = 2131361990;
    public static final int btn_using_photos = 2131361991;
    public static final int buttonPanel = 2131361992;
    public static final int callMeasure = 2131361994;
    public static final int camera = 2131361995;
    public static final int cameraView = 2131361996;
    public static final int cancel_action = 2131361997;
    public static final int cancel_btn = 2131361998;
    public static final int cancel_button = 2131361999;
    public static final int cancel_full_screen = 2131362000;
    public static final int cancle = 2131362001;
    public static final int capName = 2131362002;
    public static final int cardIcon = 2131362003;
    public static final int cardLayoutBg = 2131362004;
    public static final int cardView = 2131362005;
    public static final int cardViewShare = 2131362006;
    /**
     * card_cell_1 to card_cell_6 are contiguous, 2131362007 to 2131362012, so card_cell_n equals
     * 2131362006 + n for n from 1 to 6. For example, n = 4 gives 2131362010. The sum holds only
     * for this run as written: card_class comes right after at 2131362013, so n = 7 gives
     * card_class and not a seventh cell.
     */
    public static final int card_cell_1 = 2131362007;
    public static final int card_cell_2 = 2131362008;
    public static final int card_cell_3 = 2131362009;
    public static final int card_cell_4 = 2131362010;
    public static final int card_cell_5 = 2131362011;
    public static final int card_cell_6 = 2131362012;
    public static final int card_class = 2131362013;
    public static final int card_course = 2131362014;
    /**
     * card_first_class is 2131362017 while card_course above is 2131362014, so two values are
     * skipped. card_rank and card_video below also follow gaps of one value each.
     */
    public static final int card_first_class = 2131362017;
    public static final int card_knowledge = 2131362018;
    public static final int card_rank = 2131362020;
    public static final int card_video = 2131362022;
    public static final int carryVelocity = 2131362023;
    public static final int cb_check = 2131362025;
    public static final int cb_full_image = 2131362026;
    public static final int cb_origin = 2131362027;
    public static final int cb_read = 2131362029;
    public static final int cb_select_all = 2131362030;
    public static final int cb_selected = 2131362031;
    public static final int cb_sifting = 2131362032;
    public static final int center = 2131362033;
    public static final int centerCrop = 2131362034;
    public static final int centerGuideline = 2131362035;
    public static final int centerInside = 2131362036;
    public static final int center_empty_page = 2131362037;
    public static final int center_line = 2131362039;
    public static final int cg_colors = 2131362041;
    public static final int chain = 2131362042;
    public static final int chain2 = 2131362043;
    public static final int chatItemContent = 2131362045;
    public static final int checkbox = 2131362046;
    public static final int checked = 2131362047;
    public static final int chip = 2131362048;
    public static final int chip1 = 2131362049;
    public static final int chip2 = 2131362050;
    public static final int chip3 = 2131362051;
    public static final int chip_group = 2131362052;
    public static final int chronometer = 2131362053;
    public static final int circle = 2131362054;
    public static final int circleCrop = 2131362055;
    public static final int circle_center = 2131362056;
    public static final int clContext = 2131362057;
    public static final int clRoot = 2131362060;
    public static final int clSign = 2131362063;
    public static final int clSimpleState = 2131362064;
    public static final int clTitle = 2131362065;
    public static final int clToggle = 2131362066;
    /**
     * cl_1 to cl_8 hold 2131362067 to 2131362074, so cl_n = 2131362066 + n; n = 5 gives
     * 2131362071. With single-digit suffixes, text order and numeric order agree, unlike the
     * two-digit accessibility_custom_action run.
     */
    public static final int cl_1 = 2131362067;
    public static final int cl_2 = 2131362068;
    public static final int cl_3 = 2131362069;
    public static final int cl_4 = 2131362070;
    public static final int cl_5 = 2131362071;
    public static final int cl_6 = 2131362072;
    public static final int cl_7 = 2131362073;
    public static final int cl_8 = 2131362074;
    public static final int cl_bg = 2131362075;
    public static final int cl_choose_cata_log = 2131362077;
    public static final int cl_classification = 2131362078;
    public static final int cl_data_rate = 2131362080;
    public static final int cl_dialog_root = 2131362081;
    public static final int cl_edit = 2131362082;
    public static final int cl_history = 2131362083;
    public static final int cl_home_page_item = 2131362084;
    public static final int cl_indicator = 2131362085;
    public static final int cl_item_iv = 2131362086;
    public static final int cl_lib_selecting = 2131362088;
    public static final int cl_manager_root = 2131362089;
    public static final int cl_my_task = 2131362090;
    public static final int cl_normal = 2131362091;
    public static final int cl_num = 2131362092;
    public static final int cl_pop = 2131362093;
    public static final int cl_search = 2131362098;
    public static final int cl_searching = 2131362099;
    public static final int cl_share_content = 2131362100;
    public static final int cl_stow_released = 2131362102;
    public static final int cl_time = 2131362103;
    public static final int cl_title = 2131362104;
    public static final int cl_topic_header = 2131362105;
    public static final int cl_unfinished = 2131362106;
    public static final int cl_unfolding_released = 2131362107;
    public static final int clbar = 2131362109;
    public static final int clear_text = 2131362110;
    public static final int clockwise = 2131362113;
    public static final int close = 2131362114;
    public static final int closest = 2131362115;
    public static final int column = 2131362117;
    public static final int column_reverse = 2131362118;
    public static final int com_more = 2131362119;
    public static final int com_top_text = 2131362120;
    public static final int commentReplyView = 2131362121;
    public static final int community_icon = 2131362122;
    public static final int complete = 2131362123;
    public static final int complexCardView = 2131362124;
    public static final int compress = 2131362125;
    public static final int confirm_button = 2131362126;
    public static final int constraint = 2131362127;
    public static final int constraintLayout = 2131362128;
    /**
     * contaienr (2131362129) and container (2131362130) are separate fields with adjacent values.
     * A reference gets whichever spelling it names, and the compiler does not flag one used in
     * place of the other.
     */
    public static final int contaienr = 2131362129;
    public static final int container = 2131362130;
    public static final int container_layout = 2131362131;
    public static final int content = 2131362132;
    public static final int contentLayout = 2131362133;
    public static final int contentPanel = 2131362134;
    public static final int contiguous = 2131362135;
    public static final int continuousVelocity = 2131362136;
    public static final int controller = 2131362137;
    public static final int coordinator = 2131362138;
    public static final int coordinatorLayout = 2131362139;
    public static final int cos = 2131362140;
    public static final int cosBg = 2131362141;
    public static final int countDownTextView = 2131362142;
    public static final int count_text = 2131362143;
    public static final int countdown_img = 2131362144;
    public static final int countdown_layout = 2131362145;
    public static final int counterclockwise = 2131362146;
    public static final int courseView = 2131362147;
    public static final int course_card_view = 2131362148;
    public static final int cover = 2131362149;
    public static final int cover_layout = 2131362150;
    public static final int cover_view = 2131362151;
    public static final int cover_vsd = 2131362152;
    public static final int cr_red = 2131362153;
    public static final int cr_white = 2131362154;
    public static final int ctv_switch = 2131362155;
    public static final int currentState = 2131362156;
    public static final int custom = 2131362157;
    public static final int customPanel = 2131362158;
    public static final int customView = 2131362159;
    public static final int custom_blur_layout = 2131362160;
    public static final int cut = 2131362161;
    public static final int cvClose = 2131362162;
    public static final int cvCover = 2131362163;
    public static final int cvIcon = 2131362164;
    public static final int cvImage = 2131362165;
    public static final int cvPointOne = 2131362166;
    public static final int cvPointTwo = 2131362167;
    public static final int cvQrCode = 2131362168;
    public static final int cvSaveLocal = 2131362169;
    public static final int cv_attr = 2131362170;
    public static final int cv_community_icon = 2131362173;
    public static final int cv_community_icon_h = 2131362174;
    public static final int cv_cover = 2131362176;
    public static final int cv_crop_image = 2131362177;
    public static final int cv_et_text = 2131362178;
    public static final int cv_hot = 2131362179;
    public static final int cv_number = 2131362180;
    public static final int cv_point = 2131362181;
    public static final int cv_school_info = 2131362182;
    public static final int cv_send = 2131362184;
    public static final int cv_state = 2131362185;
    public static final int cv_summary = 2131362187;
    public static final int cv_tag = 2131362188;
    /**
     * danMakView (2131362189) and danmaku_view (2131362190) are two fields whose names differ in
     * case and underscores. Their values are adjacent only because of where the spellings fall in
     * sort order.
     */
    public static final int danMakView = 2131362189;
    public static final int danmaku_view = 2131362190;
    public static final int dark = 2131362191;
    public static final int dataBinding = 2131362192;
    public static final int dataRecycler = 2131362193;
    public static final int date_picker_actions = 2131362194;
    public static final int decelerate = 2131362195;
    public static final int decelerateAndComplete = 2131362196;
    public static final int decor_content_parent = 2131362197;
    public static final int default_activity_button = 2131362198;
    public static final int definition = 2131362199;
    public static final int del = 2131362200;
    public static final int delete = 2131362201;
    public static final int deltaRelative = 2131362202;
    public static final int desc1 = 2131362204;
    public static final int desc2 = 2131362205;
    public static final int design_bottom_sheet = 2131362206;
    public static final int design_menu_item_action_area = 2131362207;
    public static final int design_menu_item_action_area_stub = 2131362208;
    public static final int design_menu_item_text = 2131362209;
    public static final int design_navigation_view = 2131362210;
    public static final int dialog_bottom_layout = 2131362211;
    public static final int dialog_bottom_separator_btn_line = 2131362212;
    public static final int dialog_bottom_separator_line = 2131362213;
    public static final int dialog_button = 2131362214;
    public static final int dialog_close = 2131362215;
    public static final int dialog_content = 2131362216;
    public static final int dialog_content_layout = 2131362217;
    public static final int dialog_content_top_line = 2131362218;
    public static final int dialog_image_view = 2131362219;
    public static final int dialog_layout = 2131362220;
    public static final int dialog_negative_button = 2131362221;
    public static final int dialog_positive_button = 2131362222;
    public static final int dialog_title = 2131362223;
    public static final int dialog_title_layout = 2131362224;
    /**
     * disjoint is 2131362231, while dialog_title_layout just above is 2131362224. The six values
     * 2131362225 to 2131362230 belong to no field here, which is the widest gap so far.
     */
    public static final int disjoint = 2131362231;
    public static final int dispalyView = 2131362232;
    public static final int displayImageView = 2131362233;
    public static final int dot_inactive = 2131362236;
    public static final int down = 2131362238;
    public static final int dragAnticlockwise = 2131362239;
    public static final int dragClockwise = 2131362240;
    public static final int dragDown = 2131362241;
    public static final int dragEnd = 2131362242;
    public static final int dragLeft = 2131362243;
    public static final int dragRight = 2131362244;
    public static final int dragStart = 2131362245;
    public static final int dragUp = 2131362246;
    public static final int dropdown_editable = 2131362247;
    public static final int dropdown_menu = 2131362248;
    public static final int dropdown_noneditable = 2131362249;
    public static final int easeIn = 2131362250;
    public static final int easeInOut = 2131362251;
    public static final int easeOut = 2131362252;
    public static final int east = 2131362253;
    public static final int editViewBg = 2131362255;
    public static final int edit_query = 2131362256;
    public static final int edittext_dropdown_editable = 2131362257;
    public static final int edittext_dropdown_noneditable = 2131362258;
    public static final int elastic = 2131362259;
    public static final int emptyView = 2131362260;
    public static final int emptyViewLayout = 2131362261;
    public static final int empty_page = 2131362263;
    public static final int empty_view = 2131362264;
    public static final int enable_service_text = 2131362265;
    public static final int end = 2131362266;
    public static final int endToStart = 2131362267;
    public static final int end_padder = 2131362268;
    public static final int etComment = 2131362271;
    public static final int etContent = 2131362272;
    public static final int etName = 2131362273;
    public static final int etReason = 2131362274;
    public static final int et_comment = 2131362277;
    public static final int et_introduce = 2131362281;
    public static final int et_link_detail = 2131362282;
    public static final int et_link_name = 2131362283;
    public static final int et_mark = 2131362284;
    public static final int et_modify_content = 2131362285;
    public static final int et_search = 2131362289;
    public static final int et_suggest_suggestion = 2131362290;
    public static final int et_summary = 2131362291;
    public static final int et_title = 2131362293;
    public static final int exam_nodata_tips = 2131362294;
    public static final int exam_vouchers_card_view = 2131362295;
    /**
     * The exo_ fields run without holes from exo_ad_overlay (2131362297) to exo_vr (2131362345),
     * one value per name in sort order. Within this run, the position of a name in the sorted list
     * and its value go up together.
     */
    public static final int exo_ad_overlay = 2131362297;
    public static final int exo_artwork = 2131362298;
    public static final int exo_audio_track = 2131362299;
    public static final int exo_basic_controls = 2131362300;
    public static final int exo_bottom_bar = 2131362301;
    public static final int exo_buffering = 2131362302;
    public static final int exo_center_controls = 2131362303;
    public static final int exo_check = 2131362304;
    public static final int exo_content_frame = 2131362305;
    public static final int exo_controller = 2131362306;
    public static final int exo_controller_placeholder = 2131362307;
    public static final int exo_controls_background = 2131362308;
    public static final int exo_duration = 2131362309;
    public static final int exo_error_message = 2131362310;
    public static final int exo_extra_controls = 2131362311;
    public static final int exo_extra_controls_scroll_view = 2131362312;
    public static final int exo_ffwd = 2131362313;
    public static final int exo_ffwd_with_amount = 2131362314;
    public static final int exo_fullscreen = 2131362315;
    public static final int exo_icon = 2131362316;
    public static final int exo_main_text = 2131362317;
    public static final int exo_minimal_controls = 2131362318;
    public static final int exo_minimal_fullscreen = 2131362319;
    public static final int exo_next = 2131362320;
    public static final int exo_overflow_hide = 2131362321;
    public static final int exo_overflow_show = 2131362322;

    /**
     * The empty line above is layout only: it has no effect on values or on the order of
     * initialization. exo_overlay continues at 2131362323, right after exo_overflow_show at
     * 2131362322.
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
    public static final int f_count = 2131362350;
    public static final int f_info = 2131362351;
    public static final int f_setting = 2131362352;
    public static final int fade = 2131362353;
    public static final int fan_list = 2131362354;
    public static final int fans_tv = 2131362355;
    public static final int favorBtn = 2131362356;
    public static final int ffwd = 2131362357;
    /**
     * fill (2131362358) is the lower-case counterpart of FILL (2131361800). filled follows at
     * 2131362361, with two values skipped. A lookup of "fill" by exact name gets this field, not
     * the upper-case one.
     */
    public static final int fill = 2131362358;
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
    public static final int fl_bottom = 2131362376;
    public static final int fl_click = 2131362378;
    public static final int fl_container = 2131362379;
    public static final int fl_flow_net_bg = 2131362382;
    public static final int fl_flow_net_bg_full = 2131362383;
    public static final int fl_image = 2131362384;
    public static final int fl_join = 2131362386;
    public static final int fl_join_h = 2131362387;
    public static final int fl_join_view = 2131362388;
    public static final int fl_more = 2131362390;
    public static final int fl_next_level_group = 2131362391;
    public static final int fl_next_level_section = 2131362392;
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
    /**
     * framelayout (2131362424) and frameLayout (2131362421) differ only in the case of one letter
     * and are three apart in value. Either spelling compiles, and a mix-up does not show until run
     * time.
     */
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
    public static final int grid_view_entrance = 2131362439;
    public static final int group_divider = 2131362440;
    public static final int group_task_assign = 2131362441;
    public static final int group_task_close_deadline = 2131362442;
    public static final int group_task_not_finish = 2131362443;
    public static final int group_timer = 2131362444;
    public static final int guideLine_top = 2131362447;
    public static final int guideline = 2131362451;
    public static final int guideline2 = 2131362452;
    public static final int guideline_center = 2131362453;
    public static final int guideline_vertical_center = 2131362454;
    public static final int gv_image_data = 2131362455;
    public static final int gv_type = 2131362456;
    public static final int hardware = 2131362457;
    public static final int headLayout = 2131362458;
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
    public static final int host_image_icon_tag = 2131362507;
    public static final int host_layout_circle = 2131362508;
    public static final int host_live_time_tv = 2131362509;
    public static final int host_login_title_tv = 2131362513;
    public static final int host_monthCalendar = 2131362514;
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
    /**
     * imageView (2131362623) and image_view (2131362627) are separate fields. Between them sit
     * image_canvas, image_photo and image_rv_menu, because '_' sorts after 'V' and before the
     * lower-case letters.
     */
    public static final int imageView = 2131362623;
    public static final int image_canvas = 2131362624;
    public static final int image_photo = 2131362625;
    public static final int image_rv_menu = 2131362626;
    public static final int image_view = 2131362627;
    public static final int imgBulletinClose = 2131362628;
    public static final int imgCircle1 = 2131362629;
    public static final int imgCircle2 = 2131362630;
    public static final int imgIndexOne = 2131362634;
    public static final int imgIndexThree = 2131362635;
    public static final int imgIndexTwo = 2131362636;
    public static final int img_back_pop = 2131362647;
    public static final int img_circle_blue = 2131362648;
    public static final int img_circle_green = 2131362649;
    public static final int img_close = 2131362650;
    public static final int img_close_pop = 2131362651;
    public static final int img_department_left = 2131362652;
    public static final int img_department_right = 2131362653;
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
    public static final int item_article = 2131362686;
    public static final int item_count = 2131362688;
    public static final int item_icon = 2131362698;
    public static final int item_label = 2131362701;
    public static final int item_touch_helper_previous_elevation = 2131362718;
    public static final int item_video = 2131362720;
    /**
     * The iv camel-case run, from ivAddUrl at 2131362723 to ivWeChatFriend at 2131362831, comes
     * entirely before the iv_ underscore run, because upper-case letters sort below '_'. Names
     * that look alike in the two styles are therefore far apart in value.
     */
    public static final int ivAddUrl = 2131362723;
    public static final int ivAi = 2131362724;
    public static final int ivAi_top = 2131362725;
    public static final int ivArrow = 2131362726;
    public static final int ivArticles = 2131362727;
    public static final int ivAttachments = 2131362728;
    /**
     * ivBack holds the literal 2131362729, ib_back is 2131362609, and iv_back lower down takes
     * R.id.iv_back. These are three separate back-named fields, each with its own value, and only
     * the two literal ones are sure to be compile-time constants.
     */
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
    /**
     * ivClose is a literal compile-time constant (2131362741), while iv_close near the end is
     * copied from R.id.iv_close. A switch may use ivClose as a case label. Whether iv_close is
     * allowed there depends on whether R.id.iv_close is itself a constant expression.
     */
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
    /**
     * ivMore (2131362787), iv_More (0x7f0a0412) and iv_more, which is copied from R.id, are three
     * fields. Two of them differ from iv_more only in case or underscore, so a lookup must spell
     * the name exactly.
     */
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
     * ivQRCode (2131362797) and ivQrCode (2131362798) differ only in the case of 'R'. Upper-case
     * 'R' sorts first, so ivQRCode gets the lower value.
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
    /**
     * From here the literals are written in hex, but the sequence does not break. 0x7f0a0000 is
     * 2131361792, so 0x7f0a0410 is 2131361792 + 1040 = 2131362832, exactly one above
     * ivWeChatFriend (2131362831). The change of notation affects only how the literal is written;
     * the stored int is the same kind of value.
     */
    public static final int iv_01 = 0x7f0a0410;
    /**
     * iv_Certificate (0x7f0a0411) and iv_certificate (0x7f0a0446) are distinct fields. Because 'C'
     * sorts before 'a', the capitalised one comes right after iv_01, far ahead of its lower-case
     * counterpart.
     */
    public static final int iv_Certificate = 0x7f0a0411;
    public static final int iv_More = 0x7f0a0412;
    public static final int iv_activity_img = 0x7f0a0413;
    public static final int iv_add_calendar = 0x7f0a0415;
    public static final int iv_agree = 0x7f0a0416;
    public static final int iv_ai = 0x7f0a0417;
    public static final int iv_all = 0x7f0a0418;
    public static final int iv_arrow = 0x7f0a041a;
    public static final int iv_arrow_basic = 0x7f0a041b;
    public static final int iv_arrow_checkpoint = 0x7f0a041c;
    public static final int iv_arrow_enter = 0x7f0a041d;
    public static final int iv_arrow_group = 0x7f0a041e;
    public static final int iv_arrow_parent = 0x7f0a0421;
    public static final int iv_arrow_right = 0x7f0a0422;
    public static final int iv_arrow_student = 0x7f0a0423;
    public static final int iv_arrowhead = 0x7f0a0425;
    public static final int iv_basic = 0x7f0a042b;
    public static final int iv_beauty = 0x7f0a042c;
    public static final int iv_bg = 0x7f0a042d;
    /**
     * iv_bg_1 to iv_bg_8 fill 0x7f0a042e to 0x7f0a0435 without holes, so iv_bg_n is 0x7f0a042d +
     * n; for n = 8 that is 0x7f0a0435. iv_bg itself holds 0x7f0a042d, the value just below
     * iv_bg_1, so it is the base of that sum, though it is a field in its own right.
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
    public static final int iv_browse = 0x7f0a0440;
    public static final int iv_business = 0x7f0a0441;
    public static final int iv_camera = 0x7f0a0442;
    public static final int iv_cancellation_more = 0x7f0a0443;
    public static final int iv_card_bg = 0x7f0a0444;
    public static final int iv_cer_img = 0x7f0a0445;
    public static final int iv_certificate = 0x7f0a0446;
    public static final int iv_certificate_large = 0x7f0a0447;
    public static final int iv_certified_cover = 0x7f0a0448;
    public static final int iv_check = 0x7f0a0449;
    public static final int iv_check_in = 0x7f0a044a;
    public static final int iv_checkbox = 0x7f0a044b;
    public static final int iv_checkpoint = 0x7f0a044c;
    public static final int iv_classification = 0x7f0a044d;
    public static final int iv_clean = 0x7f0a044e;
    public static final int iv_cloud = 0x7f0a0451;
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
    public static final int iv_default_bg = 0x7f0a0462;
    public static final int iv_del = 0x7f0a0463;
    public static final int iv_desk = 0x7f0a0465;
    public static final int iv_dialog_close = 0x7f0a0466;
    public static final int iv_dig = 0x7f0a0467;
    public static final int iv_document = 0x7f0a0468;
    public static final int iv_download = 0x7f0a0469;
    public static final int iv_edit_delete = 0x7f0a046b;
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
    public static final int iv_head_back = 0x7f0a0484;
    public static final int iv_header = 0x7f0a0485;
    public static final int iv_header_icon = 0x7f0a0486;
    /**
     * iv_hook_1 to iv_hook_8 hold 0x7f0a0488 to 0x7f0a048f, right after iv_hook at 0x7f0a0487, so
     * iv_hook_n = 0x7f0a0487 + n. iv_hot_cover continues at 0x7f0a0490, so there is no room for a
     * ninth hook value in this run.
     */
    public static final int iv_hook = 0x7f0a0487;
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
    public static final int iv_icon_department = 0x7f0a0494;
    public static final int iv_icon_document = 0x7f0a0495;
    public static final int iv_icon_search = 0x7f0a0496;
    public static final int iv_image = 0x7f0a0497;
    public static final int iv_in_use = 0x7f0a0499;
    public static final int iv_indicator_v = 0x7f0a049a;
    public static final int iv_input_text = 0x7f0a049b;
    public static final int iv_intelligent_selected = 0x7f0a049c;
    public static final int iv_is_finish = 0x7f0a049d;
    public static final int iv_item = 0x7f0a049e;
    public static final int iv_knowledge_base_name = 0x7f0a049f;
    /**
     * The twelve iv_language_ fields run from 0x7f0a04a0 (ar) to 0x7f0a04ab (zh), in the same
     * suffix order as the rl_language_ and tv_language_ runs further down. Each suffix sits at the
     * same offset in all three runs: ja is 5 above ar in each (0x7f0a04a5, 2131364248,
     * 2131365173). Nothing enforces this match; it holds only for the values as written.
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
    public static final int iv_map_tag = 0x7f0a04b6;
    public static final int iv_mask = 0x7f0a04b7;
    public static final int iv_menu = 0x7f0a04b8;
    public static final int iv_menu_1 = 0x7f0a04b9;
    public static final int iv_menu_2 = 0x7f0a04ba;
    public static final int iv_menu_2_text = 0x7f0a04bb;
    public static final int iv_menu_3 = 0x7f0a04bc;
    public static final int iv_menu_3_text = 0x7f0a04bd;
    public static final int iv_menu_item_icon = 0x7f0a04be;
    public static final int iv_moderator = 0x7f0a04bf;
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
    public static final int iv_quote_left = 0x7f0a04db;
    public static final int iv_quote_right = 0x7f0a04dc;
    public static final int iv_rank_icon = 0x7f0a04dd;
    public static final int iv_rank_sort = 0x7f0a04de;
    public static final int iv_read_point = 0x7f0a04df;
    public static final int iv_red = 0x7f0a04e0;
    public static final int iv_reply_left = 0x7f0a04e1;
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
    public static final int iv_select_delete = 0x7f0a04fa;
    public static final int iv_select_icon = 0x7f0a04fb;
    public static final int iv_select_img = 0x7f0a04fc;
    public static final int iv_select_pic = 0x7f0a04ff;
    public static final int iv_selected = 0x7f0a0500;
    public static final int iv_sex = 0x7f0a0501;
    public static final int iv_share = 0x7f0a0502;
    public static final int iv_share_course_bg = 0x7f0a0503;
    public static final int iv_share_item = 0x7f0a0504;
    public static final int iv_sifting = 0x7f0a0505;
    /**
     * iv_sign_1 to iv_sign_8 are contiguous from 0x7f0a0506 to 0x7f0a050d, so iv_sign_n =
     * 0x7f0a0505 + n, and 0x7f0a0505 is iv_sifting. The tv_sign_ run further down has the same
     * eight suffixes in the same order.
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
    public static final int iv_status = 0x7f0a0514;
    public static final int iv_status_with_text = 0x7f0a0515;
    public static final int iv_stool = 0x7f0a0516;
    public static final int iv_student = 0x7f0a0517;
    public static final int iv_study = 0x7f0a0518;
    public static final int iv_study_map_more = 0x7f0a0519;
    public static final int iv_study_tab = 0x7f0a051a;
    /**
     * iv_submitted_icon has no initializer, so it is a blank final. Its only assignment, from
     * R.id.iv_submitted_icon, is in the static block at the end of the class. A blank final is
     * never a constant variable: it cannot be a switch case label, readers load it at run time
     * instead of having it copied in, and the first such read causes ViewIds to be initialized.
     */
    public static final int iv_submitted_icon;
    public static final int iv_suggest_add = 0x7f0a051c;
    public static final int iv_suggest_clear = 0x7f0a051d;
    public static final int iv_suggest_pic = 0x7f0a051e;
    /**
     * iv_switch_email, iv_switch_phone and iv_switch_tips are three more blank finals. Where they
     * are declared among literal fields has no effect on their values. The literals on either
     * side, 0x7f0a051e and 0x7f0a0522, say nothing about what R.id supplies when the static block
     * runs.
     */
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
    /**
     * iv_video_close is set in the static block. Java requires every blank static final to be
     * assigned exactly once before class initialization ends. Removing its line from that block,
     * or assigning it a second time, is a compile error rather than a silent 0.
     */
    public static final int iv_video_close;
    public static final int iv_video_cover = 0x7f0a053c;
    public static final int iv_vip = 0x7f0a053d;
    public static final int iv_vip_all_selected = 0x7f0a053e;
    public static final int iv_vip_icon = 0x7f0a053f;
    public static final int iv_visibleRange = 0x7f0a0540;
    public static final int iv_visitor = 0x7f0a0541;
    public static final int iv_visitors = 0x7f0a0542;
    public static final int iv_warn = 0x7f0a0543;
    /**
     * If reading R.id.iv_warning_icon, or any other R.id value used here, throws during
     * initialization, ViewIds fails too. The first access throws ExceptionInInitializerError, and
     * later accesses that need the class initialized throw NoClassDefFoundError. Literal constants
     * already copied into callers keep working, because reading them never touches this class.
     */
    public static final int iv_warning_icon;
    public static final int iv_wechat = 0x7f0a0545;
    public static final int iv_welink = 0x7f0a0546;
    public static final int iv_window = 0x7f0a0547;
    public static final int iv_works = 0x7f0a0548;
    public static final int iv_xiaozhi = 0x7f0a0549;
    public static final int iv_xinde_see_type = 0x7f0a054a;
    public static final int iv_yellow = 0x7f0a054b;
    /**
     * jumpToEnd (0x7f0a054c) and jumpToStart (0x7f0a054d) are adjacent only because "End" sorts
     * before "Start". Their order says nothing about which one applies first.
     */
    public static final int jumpToEnd = 0x7f0a054c;
    public static final int jumpToStart = 0x7f0a054d;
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
    /**
     * klt_titlebar_back is the only blank final in the klt_ group. Every other klt_ field here is
     * a literal and can be copied into callers, so a switch over klt_ ids can list all of them as
     * cases except this one.
     */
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
    /**
     * Another class that reads l_back compiles to a field load, so a changed R.id.l_back is picked
     * up without recompiling that class. This does not hold for l_arrow or l_beauty: their
     * literals are copied into the reading class and stay as they were until it is compiled again.
     */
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
    /**
     * label (0x7f0a05a5), label_text and labeled are consecutive. label_text comes before labeled
     * because '_' sorts before any lower-case letter.
     */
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
     * layoutContent1 to layoutContent7 hold 0x7f0a05bb to 0x7f0a05c1, so layoutContent_n =
     * 0x7f0a05ba + n; n = 7 gives 0x7f0a05c1. 0x7f0a05ba itself belongs to layoutCommunity, so n =
     * 0 gives an unrelated field.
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
    public static final int layoutVideo = 0x7f0a05ea;

    /**
     * The empty lines between these declarations have no effect on values or on initialization
     * order. layoutVideoContent (0x7f0a05eb) follows layoutVideo (0x7f0a05ea) directly, and the
     * run of values continues unbroken across the spacing.
     */
    public static final int layoutVideoContent = 0x7f0a05eb;

    public static final int layoutVideoDetails = 0x7f0a05ec;

    public static final int layoutVideoState = 0x7f0a05ed;

    public static final int layoutVideoTopContent = 0x7f0a05ee;

    public static final int layoutView = 0x7f0a05ef;

    /**
     * layout_GameTeam is a blank final and sorts before layout_SearchScan because 'G' comes before
     * 'S'. Its value is assigned from R.id.layout_GameTeam in the static block, while
     * layout_SearchScan keeps its literal 0x7f0a05f1.
     */
    public static final int layout_GameTeam;

    public static final int layout_SearchScan = 0x7f0a05f1;

    public static final int layout_ability_content = 0x7f0a05f2;

    public static final int layout_ability_list = 0x7f0a05f3;

    public static final int layout_account = 0x7f0a05f4;

    public static final int layout_alliance_task = 0x7f0a05f5;

    public static final int layout_alliance_to_learn = 0x7f0a05f6;

    public static final int layout_auth = 0x7f0a05f7;

    /**
     * layout_auth_and_desc, layout_auth_status, layout_auth_subject and layout_bg are four blank
     * finals in a row. layout_auth just above, at 0x7f0a05f7, is a literal, so this group mixes
     * both kinds, and only layout_auth can be a switch case label.
     */
    public static final int layout_auth_and_desc;

    public static final int layout_auth_status;

    public static final int layout_auth_subject;

    public static final int layout_bg;

    public static final int layout_big_vertical_card_bottom_view = 0x7f0a05fc;

    public static final int layout_big_vertical_card_list_item = 0x7f0a05fd;

    public static final int layout_book = 0x7f0a05fe;

    public static final int layout_bottom = 0x7f0a05ff;

    public static final int layout_card_cover_view = 0x7f0a0600;

    /**
     * layout_child through layout_child3 are all blank finals. Their relative order is not fixed
     * by this class, because their values are whatever R.id holds. Nothing here makes
     * layout_child2 lie numerically between layout_child1 and layout_child3.
     */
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

    /**
     * layout_content (0x7f0a060a) is a literal constant, while the five layout_content_ variants
     * after it are blank finals assigned from R.id. A comparison against layout_content uses a
     * fixed number; a comparison against a variant uses a value that is fixed only once ViewIds
     * has been initialized.
     */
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

    /**
     * layout_flow and layout_flow_personal are blank finals, while layout_filter above and
     * layout_guide below are literals. A shared prefix with a literal field is no sign that a
     * field is also a literal.
     */
    public static final int layout_flow;

    public static final int layout_flow_personal;

    public static final int layout_guide = 0x7f0a061d;

    public static final int layout_header = 0x7f0a061e;

    public static final int layout_icon_list = 0x7f0a061f;

    public static final int layout_image_component = 0x7f0a0620;

    public static final int layout_image_component_parent = 0x7f0a0621;

    public static final int layout_img = 0x7f0a0622;

    /**
     * layout_indicator, layout_info and layout_input are blank, and layout_info_card between two
     * of them is a literal (0x7f0a0625). The static block assigns only the three blank ones, since
     * a field with an initializer cannot be assigned there again.
     */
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

    /**
     * layout_phone is blank. Because it is not a constant variable, it also cannot be used where
     * Java requires a constant, such as an annotation element value. Literal neighbours like
     * layout_other_empty_parent can be used there.
     */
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

    /**
     * layout_tip_cn and layout_tip_en are blank finals between layout_tip (0x7f0a065a) and
     * layout_title (0x7f0a065d). Their values, taken from R.id, may or may not fall between those
     * two literals; nothing here checks.
     */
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

    /**
     * layout_user_name is the last blank final in the layout_ group. layout_web_content and
     * layout_web_title after it are literals.
     */
    public static final int layout_user_name;

    public static final int layout_web_content = 0x7f0a0666;

    public static final int layout_web_title = 0x7f0a0667;

    public static final int learn_card = 0x7f0a0668;

    public static final int learning_card_View = 0x7f0a0669;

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

    /**
     * line is a blank final between likeview (0x7f0a0673) and line1 (0x7f0a0675). line1 to line3
     * are literals and consecutive (0x7f0a0675 to 0x7f0a0677), so of this group only those three
     * can be case labels.
     */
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

    /**
     * listview, which is blank and set from R.id.listview, and listView (literal 0x7f0a0680)
     * differ in the case of 'V' and also in kind. The literal one is copied into callers at
     * compile time; the blank one is read each time at run time.
     */
    public static final int listview;

    /**
     * liveChatItem through liveWindow run from 0x7f0a068a to 0x7f0a06d6 and come before all live_
     * names, again because upper-case letters sort below '_'. live_audio_back continues at
     * 0x7f0a06d7.
     */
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
     * The live_radio_ fields are ordered as text, so 1080p (0x7f0a0729) comes before 480p
     * (0x7f0a072a) and 720p (0x7f0a072b). The ids do not rise with the number in the name, so
     * comparing two of them says nothing about which name has the larger number.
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
     * The live_speed_ ids also follow text order: 0_75x (0x7f0a0741), 1_25x, 1_5x, 1x, 2x
     * (0x7f0a0745). 1_25x and 1_5x come before 1x because '_' sorts below 'x', so 1x is fourth,
     * not second, and the ids cannot be used to order speeds.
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

    /**
     * llConsultService is a blank final between llBtnBgHatch (0x7f0a075d) and llContentOne
     * (0x7f0a075f). The ll camel-case group switches between literal and R.id-backed fields with
     * no pattern, so each field's kind has to be read from its own declaration.
     */
    public static final int llConsultService;

    public static final int llContentOne = 0x7f0a075f;

    public static final int llContentThree = 0x7f0a0760;

    public static final int llContentTwo = 0x7f0a0761;

    public static final int llIncubationDlgBg = 0x7f0a0762;

    public static final int llIncubationSuccess = 0x7f0a0763;

    /**
     * llInfoItem1 and llInfoItem2 are both blank, and so are llInvitingLayout and llItemView after
     * them. The four are assigned in the static block in the same order, though Java requires only
     * that each is assigned exactly once, not in declaration order.
     */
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

    /**
     * Decimal notation resumes here without a break. ll_radar above is 0x7f0a07b9, which is
     * 2131361792 + 1977 = 2131363769, and ll_recomment is 2131363770. Mixing notations causes no
     * harm because both denote the same int; only someone comparing neighbouring values has to
     * convert.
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

    public static final int load_more_load_complete_view = 2131363812;

    public static final int load_more_load_end_view = 2131363813;

    public static final int load_more_load_fail_view = 2131363814;

    public static final int load_more_loading_view = 2131363815;

    public static final int loading = 2131363816;

    /**
     * loadingView is blank, but loadingView_all (2131363818) and loadingView_search (2131363819)
     * are literals. The shared prefix does not make them a group in any sense the compiler checks.
     */
    public static final int loadingView;

    public static final int loadingView_all = 2131363818;

    public static final int loadingView_search = 2131363819;

    public static final int loading_progress = 2131363820;

    public static final int loading_text = 2131363821;

    /**
     * loading_view is blank, but the ten loading_view_ fields after it are literals, contiguous
     * from 2131363823 to 2131363832. loading_text at 2131363821 sits just before them, so the
     * blank field is the only one in this stretch whose value is not written here.
     */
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

    /**
     * localShadow is blank, while local_shadowlayout_qr_code (2131363834) and location
     * (2131363835) right after it are literals. Two other blank finals, loading_view above and
     * login_bg_iv below, fall in the same stretch.
     */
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

    /**
     * lv_content and lv_item are blank finals alternating with literal lv_ fields such as
     * lv_folder (2131363857) and lv_loading (2131363859). Of the lv_ group only the literal ones
     * can be switch case labels.
     */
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

    public static final int match_constraint = 2131363878;

    public static final int match_parent = 2131363879;

    /**
     * The material_ fields fill 2131363880 to 2131363898 without holes: nineteen names, nineteen
     * values, in sort order. matrix follows at 2131363899.
     */
    public static final int material_clock_display = 2131363880;

    public static final int material_clock_face = 2131363881;

    public static final int material_clock_hand = 2131363882;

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

    /**
     * The mtrl_ fields run from 2131363970 to 2131363992 with no gaps, and mtv_account continues
     * at 2131363993. Like every literal here, they are copied into callers and are fixed in those
     * callers' compiled code.
     */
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

    public static final int nick_name_ = 2131364008;

    public static final int nick_name_must = 2131364009;

    /**
     * no is a blank final whose only assignment, no = R.id.no, is in the static block; yes at the
     * very end is handled the same way. Both are plain ints like every other field here, and
     * nothing in the class gives them any meaning beyond their R.id values.
     */
    public static final int no;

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

    /**
     * pb_basic and pb_checkpoint are blank, pb_complete_rate (2131364049) and pb_item_progress are
     * literals, and pb_loading and pb_student are blank again. The pb_ group has two kinds of
     * field mixed in one short span.
     */
    public static final int pb_basic;

    public static final int pb_checkpoint;

    public static final int pb_complete_rate = 2131364049;

    public static final int pb_item_progress = 2131364050;

    public static final int pb_loading;

    public static final int pb_more = 2131364052;

    public static final int pb_student;

    public static final int percent = 2131364055;

    public static final int pet_layout = 2131364056;

    public static final int photo_album = 2131364057;

    public static final int pic = 2131364058;

    /**
     * picker is blank, while picker_day through picker_year are literals at 2131364060 to
     * 2131364064. Their order is day, hour, minute, month, year, which is alphabetical and not any
     * order of time units.
     */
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

    public static final int rb_appoint = 2131364102;

    public static final int rb_complete = 2131364103;

    public static final int rb_doodle = 2131364104;

    public static final int rb_incomplete = 2131364105;

    public static final int rb_mosaic = 2131364106;

    public static final int rb_must_all = 2131364107;

    public static final int rb_must_f = 2131364108;

    public static final int rb_must_y = 2131364109;

    public static final int rb_score = 2131364110;

    public static final int rb_see = 2131364111;

    public static final int rb_select = 2131364112;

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

    /**
     * recyclerView, recycler_view and recycler_boutique_live are blank finals, while recycler
     * (2131364127), recyclerview (2131364141) and the other recycler_ fields are literals. Four
     * near-identical spellings, two of each kind, are separate fields, and a wrong one compiles.
     */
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

    /**
     * refresh_layout is blank and sits between the literals refresh_all (2131364143) and
     * refresh_search (2131364145). A switch can list the two literal ones as cases but has to test
     * refresh_layout with an if.
     */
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

    /**
     * rg_mandatory and rg_reason are blank finals between the literal rg_modes, rg_must_study,
     * rg_sift_type and rg_target_type. Two of the six rg_ fields therefore depend on R.id at class
     * initialization.
     */
    public static final int rg_mandatory;

    public static final int rg_modes = 2131364157;

    public static final int rg_must_study = 2131364158;

    public static final int rg_reason;

    public static final int rg_sift_type = 2131364160;

    public static final int rg_target_type = 2131364161;

    public static final int right = 2131364162;

    public static final int rightToLeft = 2131364163;

    public static final int right_icon = 2131364164;

    public static final int right_side = 2131364165;

    public static final int right_to_left = 2131364166;

    public static final int ringProgressBar = 2131364167;

    public static final int ripple = 2131364168;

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

    /**
     * rl_add_members and rl_all_members are blank, with rl_agree (2131364193) and rl_all
     * (2131364194) as literal neighbours. rl_all and rl_all_members are different fields, not an
     * alias.
     */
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

    public static final int rl_language = 2131364242;

    /**
     * rl_language_ar to rl_language_zh hold 2131364243 to 2131364254, right after rl_language at
     * 2131364242, so rl_language_ + suffix at offset k is 2131364243 + k. For ja (k = 5) that
     * gives 2131364248.
     */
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

    public static final int rl_loading = 2131364256;

    public static final int rl_loading_failed_container = 2131364257;
    public static final int rl_loading_img_container = 2131364258;
    /**
     * The four rl_login_*_input fields and rl_logo are consecutive blank finals, followed by the
     * literal rl_me (2131364264). All five get their values from R.id only when the static block
     * runs, so none of them can be copied into callers.
     */
    public static final int rl_login_code_input;
    public static final int rl_login_email_input;
    public static final int rl_login_out;
    public static final int rl_login_phone_input;
    public static final int rl_logo;
    public static final int rl_me = 2131364264;
    public static final int rl_member_count;
    public static final int rl_more;
    public static final int rl_name;
    public static final int rl_nav;
    public static final int rl_navigation_bar = 2131364269;
    public static final int rl_no_public_school;
    public static final int rl_no_recommend = 2131364271;
    public static final int rl_notification = 2131364272;
    public static final int rl_now = 2131364273;
    public static final int rl_official = 2131364274;
    public static final int rl_parent = 2131364275;
    public static final int rl_permission = 2131364276;
    public static final int rl_phone = 2131364277;
    public static final int rl_play = 2131364278;
    public static final int rl_public;
    public static final int rl_public_school;
    public static final int rl_publish = 2131364281;
    public static final int rl_qcode_tips;
    public static final int rl_random = 2131364283;
    public static final int rl_return = 2131364284;
    public static final int rl_root = 2131364285;
    public static final int rl_scan;
    public static final int rl_search = 2131364287;
    public static final int rl_search_knowledge = 2131364288;
    public static final int rl_searching = 2131364289;
    public static final int rl_select_members;
    public static final int rl_selected = 2131364291;
    public static final int rl_series = 2131364292;
    public static final int rl_sms_notify;
    public static final int rl_study_num = 2131364294;
    public static final int rl_study_time = 2131364295;
    public static final int rl_submitted_tips;
    public static final int rl_summary = 2131364297;
    public static final int rl_switch_school = 2131364298;
    public static final int rl_tab = 2131364299;
    public static final int rl_task_layout = 2131364300;
    public static final int rl_three = 2131364301;
    public static final int rl_tips;
    public static final int rl_title = 2131364303;
    public static final int rl_title_bar = 2131364304;
    public static final int rl_to_detail = 2131364305;
    public static final int rl_top_layout = 2131364306;
    public static final int rl_type;
    public static final int rl_unfinished = 2131364308;
    public static final int rl_uniportal_account = 2131364309;
    public static final int rl_update_phone = 2131364310;
    public static final int rl_user_fans = 2131364311;
    public static final int rl_user_focus = 2131364312;
    public static final int rl_visitors = 2131364313;
    public static final int rl_wechat;
    public static final int rl_where = 2131364315;
    public static final int rl_who = 2131364316;
    public static final int rl_who_can_see = 2131364317;
    public static final int rootView = 2131364318;
    public static final int root_children;
    public static final int root_controller = 2131364320;
    public static final int root_departmental = 2131364321;
    public static final int root_task = 2131364322;
    public static final int root_view = 2131364323;
    public static final int round = 2131364324;
    public static final int roundImageView = 2131364325;
    public static final int rounded = 2131364326;
    public static final int row = 2131364327;
    public static final int row_index_key = 2131364328;
    public static final int row_reverse = 2131364329;
    public static final int rr_date = 2131364330;
    public static final int rr_detail = 2131364331;
    public static final int rr_to_detail = 2131364332;
    public static final int rvCourseOutline = 2131364333;
    public static final int rv_all_knowledge = 2131364334;
    public static final int rv_buttons = 2131364335;
    /**
     * rv_crumb and rv_customFields are blank finals among literal rv_ fields. 'c' before 'C' does
     * not apply here: "crumb" and "customFields" compare at 'r' against 'u', so rv_crumb comes
     * first.
     */
    public static final int rv_crumb;
    public static final int rv_customFields;
    public static final int rv_filter = 2131364338;
    public static final int rv_history = 2131364339;
    public static final int rv_honor_data = 2131364340;
    public static final int rv_info = 2131364341;
    public static final int rv_manager_rank = 2131364342;
    public static final int rv_moreClass = 2131364343;
    public static final int rv_my_task = 2131364344;
    public static final int rv_plate = 2131364345;
    public static final int rv_quantity = 2131364346;
    public static final int rv_right_arrow = 2131364347;
    public static final int rv_sites;
    public static final int rv_tab = 2131364349;
    public static final int rv_topic = 2131364350;
    public static final int save_non_transition_alpha = 2131364351;
    public static final int save_overlay_view = 2131364352;
    public static final int sawtooth = 2131364353;
    public static final int scale = 2131364354;
    public static final int scl_status = 2131364355;
    public static final int scl_tag = 2131364356;
    public static final int scl_vip_status = 2131364357;
    public static final int screen = 2131364358;
    public static final int scrollIndicatorDown = 2131364360;
    public static final int scrollIndicatorUp = 2131364361;
    /**
     * scrollView and scroll_indicator are blank, while scrollIndicatorDown (2131364360),
     * scrollIndicatorUp (2131364361) and scroll_view (2131364364) are literals. scrollView and
     * scroll_view are different fields with different kinds.
     */
    public static final int scrollView;
    public static final int scroll_indicator;
    public static final int scroll_view = 2131364364;
    public static final int scrollable = 2131364365;
    public static final int sdv_image = 2131364366;
    public static final int search = 2131364367;
    public static final int searchView = 2131364368;
    public static final int search_badge = 2131364369;
    public static final int search_bar = 2131364370;
    public static final int search_button = 2131364371;
    public static final int search_close_btn = 2131364372;
    public static final int search_con = 2131364373;
    public static final int search_edit_frame = 2131364374;
    public static final int search_go_btn = 2131364375;
    public static final int search_mag_icon = 2131364376;
    public static final int search_nest = 2131364377;
    public static final int search_plate = 2131364378;
    public static final int search_root = 2131364379;
    public static final int search_src_text = 2131364380;
    public static final int search_voice_btn = 2131364381;
    public static final int seekBar = 2131364382;
    public static final int seekLayout = 2131364383;
    public static final int seek_bar = 2131364384;
    public static final int select_dialog_listview = 2131364385;
    public static final int select_photo = 2131364386;
    public static final int selected = 2131364387;
    public static final int selection_type = 2131364388;
    public static final int serch = 2131364389;
    public static final int seriesBtn = 2131364390;
    public static final int seriesLayout = 2131364391;
    public static final int seriesList = 2131364392;
    public static final int series_more = 2131364393;
    public static final int series_name = 2131364394;
    public static final int setting_title_layout = 2131364395;
    public static final int sex = 2131364396;
    public static final int sh_card = 2131364397;
    public static final int shadowLayout = 2131364398;
    /**
     * The nine shadow_ fields in a row are blank finals, all set from R.id in the static block,
     * while shadowLayout above (2131364398) and shape below (2131364408) are literals. Adding a
     * tenth blank shadow_ field here without a matching line in the static block stops the class
     * from compiling.
     */
    public static final int shadow_add_group;
    public static final int shadow_add_member;
    public static final int shadow_info_delete;
    public static final int shadow_info_edit;
    public static final int shadow_info_new_delete;
    public static final int shadow_more_add_group;
    public static final int shadow_more_add_member;
    public static final int shadow_more_new_add_member;
    public static final int shadow_new_add_member;
    public static final int shape = 2131364408;
    public static final int shapeLayout = 2131364409;
    public static final int shareInSendBarFrame = 2131364410;
    public static final int shareKnowledgeCl = 2131364411;
    public static final int sharedValueSet = 2131364412;
    public static final int sharedValueUnset = 2131364413;
    public static final int shortcut = 2131364414;
    public static final int showConstLayoutBg = 2131364415;
    public static final int shrink = 2131364419;
    public static final int signRecyclerView = 2131364420;
    public static final int sign_layout = 2131364421;
    public static final int simpleStateView = 2131364422;
    public static final int sin = 2131364423;
    public static final int skipped = 2131364425;
    public static final int slBusiness = 2131364426;
    public static final int slCancel = 2131364427;
    public static final int slJionDiscuss = 2131364428;
    /**
     * slServiceProcess is blank, between slJionDiscuss (2131364428) and sl_add (2131364430). In
     * the sl_ group after it, sl_confirm, sl_height1, sl_height2, sl_login, sl_submit and
     * sl_switch are also blank finals, mixed with literals.
     */
    public static final int slServiceProcess;
    public static final int sl_add = 2131364430;
    public static final int sl_admin = 2131364431;
    public static final int sl_agree = 2131364432;
    public static final int sl_bottom = 2131364433;
    public static final int sl_confirm;
    public static final int sl_content = 2131364435;
    public static final int sl_draft = 2131364436;
    public static final int sl_height1;
    public static final int sl_height2;
    public static final int sl_index = 2131364439;
    public static final int sl_jion = 2131364440;
    public static final int sl_jioned = 2131364441;
    public static final int sl_knowledge = 2131364442;
    public static final int sl_login;
    public static final int sl_pulish = 2131364444;
    public static final int sl_reset = 2131364445;
    public static final int sl_root = 2131364446;
    public static final int sl_submit;
    public static final int sl_sure = 2131364448;
    public static final int sl_switch;
    public static final int sl_tag = 2131364450;
    public static final int slide = 2131364451;
    public static final int slider = 2131364452;
    public static final int sllAttachments = 2131364453;
    public static final int sllText = 2131364454;
    public static final int sll_filter = 2131364455;
    public static final int sll_new = 2131364456;
    public static final int sll_root_view = 2131364457;
    public static final int sll_vip = 2131364458;
    public static final int small_layout = 2131364459;
    public static final int small_video_card_view = 2131364460;
    public static final int smartRefreshLayout = 2131364461;
    public static final int snackbar_action = 2131364462;
    public static final int snackbar_text = 2131364463;
    public static final int software = 2131364466;
    public static final int south = 2131364467;
    public static final int space = 2131364468;
    public static final int space_around = 2131364469;
    public static final int space_between = 2131364470;
    public static final int space_evenly = 2131364471;
    public static final int spacer = 2131364472;
    public static final int special_effects_controller_view_tag = 2131364473;
    public static final int spherical_gl_surface_view = 2131364474;
    public static final int spline = 2131364475;
    public static final int split_action_bar = 2131364476;
    public static final int spread = 2131364477;
    public static final int spread_inside = 2131364478;
    public static final int spring = 2131364479;
    public static final int square = 2131364480;
    public static final int src_atop = 2131364481;
    public static final int src_in = 2131364482;
    public static final int src_over = 2131364483;
    public static final int srl_classics_arrow = 2131364484;
    public static final int srl_classics_center = 2131364485;
    public static final int srl_classics_progress = 2131364486;
    public static final int srl_classics_title = 2131364487;
    public static final int srl_classics_update = 2131364488;
    public static final int srl_root = 2131364489;
    public static final int srl_tag = 2131364490;
    public static final int ssv_empty = 2131364491;
    public static final int standard = 2131364492;
    public static final int start = 2131364493;
    public static final int startHorizontal = 2131364494;
    public static final int startRecordingImage = 2131364495;
    public static final int startToEnd = 2131364496;
    public static final int startVertical = 2131364497;
    public static final int stateView = 2131364498;
    public static final int stateView_rank = 2131364499;
    public static final int state_image = 2131364500;
    /**
     * state_layout and state_view are blank, while state_image, state_login, state_retry,
     * state_route, state_route_discover and state_text are literals. stateView (2131364498) is yet
     * another separate field with a literal value.
     */
    public static final int state_layout;
    public static final int state_login = 2131364502;
    public static final int state_retry = 2131364503;
    public static final int state_route = 2131364504;
    public static final int state_route_discover = 2131364505;
    public static final int state_text = 2131364506;
    public static final int state_view;
    public static final int staticLayout = 2131364508;
    public static final int staticPostLayout = 2131364509;
    public static final int statusBar = 2131364510;
    public static final int status_bar;
    public static final int status_bar_latest_event_content = 2131364512;
    public static final int stop = 2131364513;
    public static final int stretch = 2131364514;
    public static final int strike = 2131364515;
    public static final int study_card_view = 2131364516;
    public static final int study_cell_card_view = 2131364517;
    public static final int study_list = 2131364518;
    public static final int study_map_list = 2131364519;
    public static final int submenuarrow = 2131364520;
    public static final int submit_area = 2131364521;
    public static final int summary = 2131364522;
    public static final int sunday = 2131364523;
    public static final int surface_view = 2131364525;
    public static final int sv_content = 2131364526;
    public static final int swipeTitleLayout = 2131364527;
    /**
     * switchCreate and switchGameTeam are blank, while switchFacingButton (2131364529) and
     * switchFacingLayout between them are literals. switch_sms right after is blank too.
     */
    public static final int switchCreate;
    public static final int switchFacingButton = 2131364529;
    public static final int switchFacingLayout = 2131364530;
    public static final int switchGameTeam;
    public static final int switch_sms;
    public static final int switch_suggest_log = 2131364533;
    public static final int switch_suggest_permission = 2131364534;
    public static final int tab = 2131364535;
    public static final int tabLayout = 2131364536;
    public static final int tabMode = 2131364537;
    public static final int tabRecyclerView = 2131364538;
    public static final int tab_card_home = 2131364539;
    /**
     * tab_icon, tab_lottie and tab_text are blank finals among literal tab_ fields such as
     * tab_item_textview (2131364541) and tab_line (2131364543). A switch over tab ids can list
     * only the literal ones as cases.
     */
    public static final int tab_icon;
    public static final int tab_item_textview = 2131364541;
    public static final int tab_layout = 2131364542;
    public static final int tab_line = 2131364543;
    public static final int tab_lottie;
    public static final int tab_text;
    public static final int table = 2131364546;
    public static final int table_recommend = 2131364547;
    public static final int tag_accessibility_actions = 2131364548;
    public static final int tag_accessibility_clickable_spans = 2131364549;
    public static final int tag_accessibility_heading = 2131364550;
    public static final int tag_accessibility_pane_title = 2131364551;
    public static final int tag_flowLayout = 2131364552;
    public static final int tag_on_apply_window_listener = 2131364553;
    public static final int tag_on_receive_content_listener = 2131364554;
    public static final int tag_on_receive_content_mime_types = 2131364555;
    public static final int tag_screen_reader_focusable = 2131364556;
    public static final int tag_state_description = 2131364557;
    public static final int tag_transition_group = 2131364558;
    public static final int tag_unhandled_key_event_manager = 2131364559;
    public static final int tag_unhandled_key_listeners = 2131364560;
    public static final int tag_view_onclick_timestamp = 2131364561;
    public static final int tag_window_insets_animation_callback = 2131364562;
    public static final int tb_classify = 2131364563;
    public static final int term = 2131364564;
    public static final int test_checkbox_android_button_tint = 2131364565;
    public static final int test_checkbox_app_button_tint = 2131364566;
    public static final int test_radiobutton_android_button_tint = 2131364567;
    public static final int test_radiobutton_app_button_tint = 2131364568;
    public static final int text = 2131364569;
    public static final int text2 = 2131364570;
    public static final int textSpacerNoButtons = 2131364572;
    public static final int textSpacerNoTitle = 2131364573;
    public static final int textView = 2131364576;
    public static final int textWatcher = 2131364577;
    public static final int text_input_end_icon = 2131364578;
    public static final int text_input_error_icon = 2131364579;
    public static final int text_input_start_icon = 2131364580;
    public static final int textinput_counter = 2131364581;
    public static final int textinput_error = 2131364582;
    public static final int textinput_helper_text = 2131364583;
    public static final int textinput_placeholder = 2131364584;
    public static final int textinput_prefix_text = 2131364585;
    public static final int textinput_suffix_text = 2131364586;
    public static final int texture_view = 2131364587;
    public static final int thumb = 2131364588;
    public static final int thumbLayout = 2131364589;
    public static final int thumbRecyclerView = 2131364590;
    public static final int tick = 2131364591;
    public static final int time = 2131364592;
    public static final int time_current = 2131364593;
    public static final int time_vsd = 2131364594;
    public static final int tip_view = 2131364595;
    public static final int tips = 2131364596;
    public static final int title = 2131364597;
    public static final int titleBack = 2131364598;
    public static final int titleBar = 2131364599;
    public static final int titleDividerNoCustom = 2131364600;
    public static final int titleRadius = 2131364601;
    public static final int titleView = 2131364602;
    /**
     * title_bar is blank, while titleBar (2131364599) and titlebar (2131364611) are literals:
     * three spellings, three fields, two of which can be case labels. A reference to the wrong one
     * compiles and quietly gives a different id.
     */
    public static final int title_bar;
    public static final int title_container = 2131364604;
    public static final int title_nick_name = 2131364605;
    public static final int title_real_name = 2131364606;
    public static final int title_status = 2131364607;
    public static final int title_template = 2131364608;
    public static final int title_view = 2131364609;
    public static final int title_vsd = 2131364610;
    public static final int titlebar = 2131364611;
    public static final int titlebar_full = 2131364612;
    public static final int toast_hint = 2131364613;
    public static final int toast_img = 2131364614;
    public static final int toolbar = 2131364616;
    public static final int toolbar_layout = 2131364617;
    public static final int top = 2131364618;
    public static final int topLayout = 2131364619;
    public static final int topPanel = 2131364621;
    public static final int topTitle = 2131364623;
    public static final int topView = 2131364624;
    public static final int top_bar = 2131364625;
    public static final int top_bar_v_frl = 2131364626;
    public static final int top_layout = 2131364627;
    public static final int top_left = 2131364628;
    public static final int top_right = 2131364629;
    public static final int top_to_bottom = 2131364630;
    public static final int topbar = 2131364631;
    public static final int tophead = 2131364632;
    public static final int topheadCom = 2131364633;
    public static final int topic_cell_card_view = 2131364634;
    public static final int touch_outside = 2131364635;
    public static final int transcribe_imageView = 2131364636;
    public static final int transcribe_linearLayout = 2131364637;
    public static final int transcribe_textView = 2131364638;
    public static final int transition_current_scene = 2131364641;
    public static final int transition_layout_save = 2131364642;
    public static final int transition_position = 2131364643;
    public static final int transition_scene_layoutid_cache = 2131364644;
    public static final int transition_transform = 2131364645;
    /**
     * triV is a blank final. triangle right after it (2131364647) is a literal, and the two share
     * nothing but their first letters.
     */
    public static final int triV;
    public static final int triangle = 2131364647;
    /**
     * tvAccount begins the tv camel-case group, which mixes literal and blank fields all the way
     * to tvYearMouth (2131364864). The tv_ underscore group after it starts at tv_ability_count
     * (2131364865).
     */
    public static final int tvAccount;
    public static final int tvAcquired = 2131364649;
    public static final int tvAddTo = 2131364650;
    public static final int tvAddUrl = 2131364651;
    public static final int tvAddedToday = 2131364652;
    public static final int tvAllPint = 2131364653;
    public static final int tvApply = 2131364654;
    public static final int tvApproval = 2131364655;
    public static final int tvArticles = 2131364656;
    public static final int tvAttachmentsName = 2131364657;
    public static final int tvAttachmentsQuantity = 2131364658;
    public static final int tvBrowse = 2131364659;
    public static final int tvBulletin = 2131364660;
    public static final int tvBusiness = 2131364661;
    public static final int tvBuyEquity;
    public static final int tvCancel;
    public static final int tvChats = 2131364664;
    public static final int tvClassification = 2131364665;
    public static final int tvCloseWeChat = 2131364666;
    public static final int tvComName = 2131364667;
    public static final int tvComment = 2131364668;
    public static final int tvCommentLogin = 2131364669;
    public static final int tvCommit = 2131364670;
    public static final int tvCommunity = 2131364671;
    public static final int tvCompCount = 2131364672;
    public static final int tvCompRecord = 2131364673;
    public static final int tvCompRule = 2131364674;
    public static final int tvCompShare = 2131364675;
    public static final int tvCompSignTime = 2131364676;
    public static final int tvConfirm;
    public static final int tvConsultService;
    public static final int tvCont = 2131364679;
    public static final int tvContactWay;
    public static final int tvContent = 2131364681;
    public static final int tvContentRecommend = 2131364682;
    public static final int tvContinueSaving;
    public static final int tvContinuouslyDays = 2131364684;
    public static final int tvCount = 2131364685;
    public static final int tvCountdown = 2131364686;
    public static final int tvCoverTitle = 2131364687;
    public static final int tvCrated = 2131364688;
    /**
     * tvDataCenterCompletionRate, tvDataCenterPassRate and tvDataCenterStudy are three blank
     * finals in a row. Their assignments in the static block follow the same order.
     */
    public static final int tvDataCenterCompletionRate;
    public static final int tvDataCenterPassRate;
    public static final int tvDataCenterStudy;
    public static final int tvDay = 2131364692;
    public static final int tvDes;
    public static final int tvDialogCancel = 2131364694;
    public static final int tvDialogMessage = 2131364695;
    public static final int tvDialogNolSelect = 2131364696;
    public static final int tvDig = 2131364697;
    public static final int tvDirectoryName = 2131364698;
    public static final int tvDocument = 2131364699;
    public static final int tvDownload = 2131364700;
    public static final int tvEarnPoints = 2131364701;
    public static final int tvEdit = 2131364702;
    public static final int tvEditCount = 2131364703;
    public static final int tvEditTotalCount = 2131364704;
    public static final int tvEnergyHood = 2131364705;
    /**
     * tvEquityOffersPrice, tvEquityPrice and tvEquityTitle are blank, following the literal
     * tvEnergyHood (2131364705). tvExerciseDate after them is a literal at 2131364709.
     */
    public static final int tvEquityOffersPrice;
    public static final int tvEquityPrice;
    public static final int tvEquityTitle;
    public static final int tvExerciseDate = 2131364709;
    public static final int tvExerciseName = 2131364710;
    public static final int tvExerciseResult = 2131364711;
    public static final int tvExerciseTitle = 2131364712;
    public static final int tvExerciseTotal = 2131364713;
    public static final int tvExerciseWrong = 2131364714;
    public static final int tvExhaustingOrderNow;
    public static final int tvFollow = 2131364716;
    public static final int tvGainTips = 2131364717;
    public static final int tvGainTitle = 2131364718;
    public static final int tvGetVerifyCode;
    public static final int tvGoldCoins = 2131364720;
    public static final int tvGrade = 2131364721;
    public static final int tvHasReachedHighestLevel = 2131364722;
    public static final int tvHeadText = 2131364723;
    public static final int tvHint = 2131364724;
    public static final int tvHintContent = 2131364725;
    public static final int tvHintTitle = 2131364726;
    public static final int tvInArrears = 2131364727;
    public static final int tvInsistDays = 2131364728;
    public static final int tvIntearalHaveDream = 2131364729;
    public static final int tvIntearalState = 2131364730;
    public static final int tvIntegralTips = 2131364731;
    public static final int tvIntegralValue = 2131364732;
    public static final int tvJustLooking = 2131364733;
    public static final int tvLabel = 2131364734;
    public static final int tvLearningProgress = 2131364735;
    public static final int tvLecturer = 2131364736;
    public static final int tvLecturerTitle = 2131364737;
    public static final int tvLifeLearning = 2131364738;
    public static final int tvLikeCount = 2131364739;
    public static final int tvListDataStatics = 2131364740;
    /**
     * tvMemberCnUnit, tvMemberEnUnit and tvMemberNumber are blank finals. The literal
     * tvMoreContent (2131364744) comes right after.
     */
    public static final int tvMemberCnUnit;
    public static final int tvMemberEnUnit;
    public static final int tvMemberNumber;
    public static final int tvMoreContent = 2131364744;
    public static final int tvMoreCount = 2131364745;
    public static final int tvMoreName = 2131364746;
    public static final int tvMsgCount;
    public static final int tvMsgText = 2131364748;
    public static final int tvName;
    public static final int tvNiceName = 2131364750;
    public static final int tvNickName = 2131364751;
    public static final int tvNoPermission = 2131364752;
    public static final int tvNoneListDataStatics = 2131364753;
    public static final int tvNotSingTips = 2131364754;
    public static final int tvNumber = 2131364755;
    public static final int tvNumberPoints = 2131364756;
    /**
     * tvOnlineCnUnit, tvOnlineCount, tvOnlineEnUnit, tvOrderNow and tvOrderProcess are five blank
     * finals in a row. tvOwner (2131364762) is the next literal.
     */
    public static final int tvOnlineCnUnit;
    public static final int tvOnlineCount;
    public static final int tvOnlineEnUnit;
    public static final int tvOrderNow;
    public static final int tvOrderProcess;
    public static final int tvOwner = 2131364762;
    public static final int tvPendant = 2131364763;
    public static final int tvPhotoPost = 2131364764;
    public static final int tvPlayCount = 2131364765;
    public static final int tvPlayEndTime = 2131364766;
    public static final int tvPrivilege;
    public static final int tvPrompt1 = 2131364768;
    public static final int tvPublish = 2131364769;
    public static final int tvPublishCount = 2131364770;
    public static final int tvRecommend = 2131364771;
    public static final int tvRefresh = 2131364772;
    public static final int tvResourceTitle = 2131364773;
    public static final int tvReviewVideo = 2131364774;
    public static final int tvSchedule = 2131364775;
    public static final int tvSchool = 2131364776;
    public static final int tvSchoolName = 2131364777;
    public static final int tvSchoolTime = 2131364778;
    public static final int tvSchoolTitle = 2131364779;
    public static final int tvSearchTips = 2131364780;
    public static final int tvSeekTime = 2131364781;
    public static final int tvSelectPhoto = 2131364782;
    public static final int tvSendCaret = 2131364783;
    public static final int tvSendComment = 2131364784;
    public static final int tvSeries = 2131364785;
    public static final int tvSeriesName = 2131364786;
    public static final int tvSeriesNumber = 2131364787;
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
     * tvSmsEnUnit and tvSmsExhaustingTips are blank, and the same holds for tvStoreEnUnit and
     * tvStoreSize a few lines down. Each of the four is assigned once in the static block.
     */
    public static final int tvSmsEnUnit;
    public static final int tvSmsExhaustingTips;
    public static final int tvSource = 2131364803;
    public static final int tvStartCreating = 2131364804;
    public static final int tvState = 2131364805;
    public static final int tvStateCrated = 2131364806;
    public static final int tvStateHit = 2131364807;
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
     * tvTitle is blank, and so is tv_title in the underscore group. The literal tvTitleContent
     * (2131364825) right after it shows that a shared prefix says nothing about a field's kind.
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
    public static final int tv_ability_count = 2131364865;
    /**
     * tv_account is blank, while tv_account_enterprise (2131364867) and tv_account_hw after it are
     * literals. tv_account_info and tv_account_value are blank again.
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
    public static final int tv_alliance_title;
    public static final int tv_allow_login;
    /**
     * tv_applicant through tv_apply_time_value are five blank finals in a row, directly after the
     * blank tv_alliance_title and tv_allow_login. The static block assigns each of them once, from
     * the R.id field with the same name.
     */
    public static final int tv_applicant;
    public static final int tv_applicant_value;
    public static final int tv_apply_cancellation;
    public static final int tv_apply_time;
    public static final int tv_apply_time_value;
    public static final int tv_appoint_count = 2131364907;
    /**
     * tv_approver, tv_approver_account, tv_approver_account_value and tv_approver_value are four
     * blank finals. The literal tv_art_count (2131364912) follows.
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
     * tv_cancel through tv_cancellation_tips are eight blank finals in a row. tv_card_name
     * (2131364945) is the next literal.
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
    public static final int tv_center_title;
    public static final int tv_certificate_id = 2131364951;
    public static final int tv_certificate_name = 2131364952;
    public static final int tv_certificate_recv_time = 2131364953;
    public static final int tv_certificate_valid_time = 2131364954;
    public static final int tv_check = 2131364955;
    public static final int tv_check_more = 2131364956;
    public static final int tv_check_more_en = 2131364957;
    public static final int tv_check_name = 2131364958;
    public static final int tv_checkpoint;
    public static final int tv_checkpoint_degree;
    public static final int tv_child_count;
    public static final int tv_class_pager_count = 2131364962;
    public static final int tv_class_pager_title = 2131364963;
    public static final int tv_classification = 2131364964;
    public static final int tv_clear;
    public static final int tv_clip_reset = 2131364966;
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
     * tv_date is blank, but tv_date_1 to tv_date_8 are contiguous literals from 2131365008 to
     * 2131365015, so tv_date_n = 2131365007 + n; n = 8 gives 2131365015. tv_day follows at
     * 2131365016.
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
    /**
     * tv_language is blank, while the twelve tv_language_ fields after it are literals from
     * 2131365168 (ar) to 2131365179 (zh). Their order matches the iv_language_ and rl_language_
     * runs.
     */
    public static final int tv_language;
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
    public static final int tv_package = 2131365286;
  public static final int tv_parent;
  public static final int tv_pass_rate = 2131365288;
  public static final int tv_people = 2131365289;
  public static final int tv_peoples = 2131365290;
  public static final int tv_permission = 2131365291;
  public static final int tv_permission_tag = 2131365292;
  public static final int tv_phone;
  public static final int tv_phone_error_tips;
  public static final int tv_phone_num = 2131365295;
  public static final int tv_phone_number = 2131365296;
  public static final int tv_photo = 2131365297;
  public static final int tv_pick = 2131365298;
  public static final int tv_pinning = 2131365299;
  public static final int tv_plate_order = 2131365300;
  public static final int tv_play = 2131365301;
  public static final int tv_play_count = 2131365302;
  public static final int tv_points_strategy = 2131365303;
  public static final int tv_position;
  public static final int tv_position_name = 2131365305;
  public static final int tv_post;
  public static final int tv_preview = 2131365307;
  public static final int tv_price = 2131365308;
  public static final int tv_privacy;
  public static final int tv_private_tag = 2131365310;
  public static final int tv_private_tip = 2131365311;
  public static final int tv_process_time = 2131365312;
  public static final int tv_progress;
  public static final int tv_progress_map = 2131365314;
  public static final int tv_progress_title = 2131365315;
  public static final int tv_prompt = 2131365316;
  public static final int tv_protocol_select_content;
  public static final int tv_public_notes = 2131365318;
  public static final int tv_public_school;
  public static final int tv_publish = 2131365320;
  public static final int tv_push_desc = 2131365321;
  public static final int tv_push_duration = 2131365322;
  public static final int tv_push_duration_title = 2131365323;
  public static final int tv_push_say_count = 2131365324;
  public static final int tv_push_say_count_value = 2131365325;
  public static final int tv_push_status = 2131365326;
  public static final int tv_push_time = 2131365327;
  public static final int tv_push_watch_count = 2131365328;
  public static final int tv_push_watch_count_value = 2131365329;
  public static final int tv_pwd = 2131365330;
  public static final int tv_quantity = 2131365331;
  public static final int tv_random = 2131365332;
  public static final int tv_rank_num = 2131365333;
  public static final int tv_ranking_icon = 2131365334;
  public static final int tv_ranking_number = 2131365335;
  public static final int tv_read = 2131365336;
  public static final int tv_read_label = 2131365337;
  public static final int tv_real_name = 2131365338;
  public static final int tv_reason;
  public static final int tv_reason_value;
  public static final int tv_reboot = 2131365341;
  public static final int tv_recommend = 2131365342;
  public static final int tv_recommend_for_you = 2131365343;
  public static final int tv_recommend_position = 2131365344;
  public static final int tv_recording = 2131365345;
  public static final int tv_reject;
  public static final int tv_rejected_content;
  public static final int tv_replay = 2131365348;
  public static final int tv_reply = 2131365349;
  public static final int tv_required;
  public static final int tv_reservation = 2131365351;
  public static final int tv_reset = 2131365352;
  public static final int tv_resource;
  public static final int tv_resource_tips = 2131365354;
  public static final int tv_resource_type;
  public static final int tv_result = 2131365356;
  public static final int tv_return_index;
  public static final int tv_review_content;
  public static final int tv_review_count;
  public static final int tv_review_status;
  public static final int tv_right = 2131365361;
  public static final int tv_right_btn = 2131365362;
  public static final int tv_right_end_time = 2131365363;
  public static final int tv_right_title_content = 2131365364;
  public static final int tv_right_title_count;
  public static final int tv_role = 2131365366;
  public static final int tv_save;
  /**
   * tv_scale1 to tv_scale4 and their _sm variants are eight blank finals, and tv_scan_immediately
   * after them is a ninth. The literal tv_scene_content (2131365377) follows.
   */
  public static final int tv_scale1;
  public static final int tv_scale1_sm;
  public static final int tv_scale2;
  public static final int tv_scale2_sm;
  public static final int tv_scale3;
  public static final int tv_scale3_sm;
  public static final int tv_scale4;
  public static final int tv_scale4_sm;
  public static final int tv_scan_immediately;
  public static final int tv_scene_content = 2131365377;
  public static final int tv_school = 2131365378;
  public static final int tv_school_child;
  public static final int tv_school_create_date = 2131365380;
  public static final int tv_school_desc;
  public static final int tv_school_list;
  public static final int tv_school_name;
  public static final int tv_school_open_status;
  public static final int tv_school_public;
  public static final int tv_school_tips;
  public static final int tv_school_type = 2131365387;
  public static final int tv_school_upper_limit;
  public static final int tv_score = 2131365389;
  public static final int tv_screenshot_desc = 2131365390;
  public static final int tv_search = 2131365391;
  public static final int tv_search_degree = 2131365392;
  public static final int tv_search_knowledge = 2131365393;
  public static final int tv_search_pattern = 2131365394;
  public static final int tv_search_status = 2131365395;
  public static final int tv_search_time = 2131365396;
  public static final int tv_search_tips = 2131365397;
  public static final int tv_search_type = 2131365398;
  public static final int tv_see_num = 2131365399;
  public static final int tv_see_nums = 2131365400;
  public static final int tv_see_type_tip = 2131365401;
  public static final int tv_select = 2131365402;
  public static final int tv_select_already = 2131365403;
  public static final int tv_select_item;
  public static final int tv_select_members;
  public static final int tv_select_num = 2131365406;
  public static final int tv_select_position = 2131365407;
  public static final int tv_send = 2131365408;
  public static final int tv_send_code;
  public static final int tv_send_sms_tips;
  public static final int tv_set_name = 2131365411;
  public static final int tv_setting_tip = 2131365412;
  public static final int tv_share = 2131365413;
  public static final int tv_share_item = 2131365414;
  public static final int tv_share_title = 2131365415;
  public static final int tv_sharecount = 2131365416;
  public static final int tv_should_completed = 2131365417;
  public static final int tv_sift_type = 2131365418;
  /**
   * tv_sign_1 to tv_sign_8 hold 2131365419 to 2131365426, so tv_sign_n = 2131365418 + n. Their
   * suffix order matches the iv_sign_ run.
   */
  public static final int tv_sign_1 = 2131365419;
  public static final int tv_sign_2 = 2131365420;
  public static final int tv_sign_3 = 2131365421;
  public static final int tv_sign_4 = 2131365422;
  public static final int tv_sign_5 = 2131365423;
  public static final int tv_sign_6 = 2131365424;
  public static final int tv_sign_7 = 2131365425;
  public static final int tv_sign_8 = 2131365426;
  public static final int tv_site_title;
  public static final int tv_site_usage;
  public static final int tv_sort = 2131365429;
  public static final int tv_space_1 = 2131365430;
  public static final int tv_space_2 = 2131365431;
  public static final int tv_speed = 2131365432;
  public static final int tv_start_time = 2131365433;
  public static final int tv_state = 2131365434;
  public static final int tv_statement_tip;
  public static final int tv_status;
  public static final int tv_status_living = 2131365437;
  public static final int tv_step1 = 2131365438;
  public static final int tv_step2 = 2131365439;
  public static final int tv_step3 = 2131365440;
  public static final int tv_student = 2131365441;
  public static final int tv_student_degree;
  public static final int tv_study_center_tip = 2131365443;
  public static final int tv_study_deadline;
  public static final int tv_study_number = 2131365445;
  public static final int tv_study_time = 2131365446;
  public static final int tv_sub_content = 2131365447;
  public static final int tv_sub_finish_tip = 2131365448;
  public static final int tv_sub_group;
  public static final int tv_sub_section = 2131365450;
  public static final int tv_sub_title = 2131365451;
  public static final int tv_submit;
  public static final int tv_suggest_content = 2131365453;
  public static final int tv_suggest_error = 2131365454;
  public static final int tv_suggest_experience = 2131365455;
  public static final int tv_suggest_log_tip = 2131365456;
  public static final int tv_suggest_pic_count = 2131365457;
  public static final int tv_suggest_process = 2131365458;
  public static final int tv_suggest_question = 2131365459;
  public static final int tv_suggest_submit = 2131365460;
  public static final int tv_suggest_suggestion = 2131365461;
  public static final int tv_suggest_text_num = 2131365462;
  public static final int tv_suggest_tip = 2131365463;
  public static final int tv_sumary = 2131365464;
  public static final int tv_sumary_more = 2131365465;
  public static final int tv_summary = 2131365466;
  public static final int tv_summary_number = 2131365467;
  public static final int tv_sure;
  public static final int tv_switch;
  public static final int tv_switch_email;
  public static final int tv_switch_manager = 2131365471;
  public static final int tv_switch_phone;
  public static final int tv_switch_trainee = 2131365473;
  public static final int tv_tab = 2131365474;
  public static final int tv_tab_badge;
  public static final int tv_tab_title = 2131365476;
  public static final int tv_tag = 2131365477;
  public static final int tv_tag_flag = 2131365478;
  public static final int tv_tag_text = 2131365479;
  public static final int tv_take = 2131365480;
  public static final int tv_take_a_stroll;
  public static final int tv_target_student;
  public static final int tv_task_assigned = 2131365483;
  public static final int tv_task_btn = 2131365484;
  public static final int tv_task_complete_num = 2131365485;
  public static final int tv_task_completed = 2131365486;
  public static final int tv_task_completion_rate = 2131365487;
  public static final int tv_task_day_remaining = 2131365488;
  public static final int tv_task_desc = 2131365489;
  public static final int tv_task_details = 2131365490;
  public static final int tv_task_learning_rate = 2131365491;
  public static final int tv_task_more = 2131365492;
  public static final int tv_task_rank = 2131365493;
  public static final int tv_task_summarize = 2131365494;
  public static final int tv_task_time = 2131365495;
  public static final int tv_task_unfinished = 2131365496;
  public static final int tv_teacher = 2131365497;
  public static final int tv_teacher_name = 2131365498;
  public static final int tv_teacher_show = 2131365499;
  public static final int tv_team = 2131365500;
  public static final int tv_team_num = 2131365501;
  public static final int tv_test = 2131365502;
  public static final int tv_text;
  public static final int tv_think_again;
  public static final int tv_third_part_tip = 2131365505;
  public static final int tv_tile = 2131365506;
  public static final int tv_time;
  public static final int tv_time_s = 2131365508;
  public static final int tv_time_start_end = 2131365509;
  /**
   * tv_time_type1 to tv_time_type3 are contiguous at 2131365510 to 2131365512. tv_time above is a
   * blank final with no fixed relation to them.
   */
  public static final int tv_time_type1 = 2131365510;
  public static final int tv_time_type2 = 2131365511;
  public static final int tv_time_type3 = 2131365512;
  public static final int tv_timer = 2131365513;
  /**
   * tv_timer_day, tv_timer_hour, tv_timer_min and tv_timer_sec hold 2131365514 to 2131365517 in
   * alphabetical order, which here happens to match largest to smallest unit. tv_timer_tip at
   * 2131365518 follows only because 't' sorts after 's'.
   */
  public static final int tv_timer_day = 2131365514;
  public static final int tv_timer_hour = 2131365515;
  public static final int tv_timer_min = 2131365516;
  public static final int tv_timer_sec = 2131365517;
  public static final int tv_timer_tip = 2131365518;
  public static final int tv_tip = 2131365519;
  /**
   * tv_tip_cn_1, tv_tip_cn_2, tv_tip_en_1 and tv_tip_en_2 are four blank finals, between tv_tip
   * (2131365519) and tv_tip_enterprise (2131365524).
   */
  public static final int tv_tip_cn_1;
  public static final int tv_tip_cn_2;
  public static final int tv_tip_en_1;
  public static final int tv_tip_en_2;
  public static final int tv_tip_enterprise = 2131365524;
  public static final int tv_tip_hw = 2131365525;
  public static final int tv_tip_no_position = 2131365526;
  public static final int tv_tip_uniportal = 2131365527;
  public static final int tv_tips;
  public static final int tv_tips1 = 2131365529;
  public static final int tv_tips2 = 2131365530;
  public static final int tv_tips_content;
  public static final int tv_tips_feedback_button = 2131365532;
  /**
   * tv_title is blank. Its camel-case counterpart tvTitle is blank too, and both are read at run
   * time.
   */
  public static final int tv_title;
  public static final int tv_title1 = 2131365534;
  public static final int tv_title2 = 2131365535;
  public static final int tv_title3 = 2131365536;
  public static final int tv_title_focus = 2131365537;
  public static final int tv_title_h = 2131365538;
  public static final int tv_title_name = 2131365539;
  public static final int tv_title_non_vip = 2131365540;
  public static final int tv_title_tips;
  public static final int tv_title_vip = 2131365542;
  public static final int tv_today_view_count = 2131365543;
  public static final int tv_today_view_count_text = 2131365544;
  public static final int tv_toggle = 2131365545;
  public static final int tv_top_bar_bg = 2131365546;
  public static final int tv_top_flag = 2131365547;
  public static final int tv_top_position = 2131365548;
  public static final int tv_totalLearning = 2131365549;
  public static final int tv_total_count = 2131365550;
  public static final int tv_type;
  public static final int tv_un_select = 2131365552;
  public static final int tv_unbind = 2131365553;
  public static final int tv_undone = 2131365554;
  public static final int tv_unfinished = 2131365555;
  public static final int tv_unfinished_num = 2131365556;
  public static final int tv_unfolding_send = 2131365557;
  public static final int tv_unfolding_words_num = 2131365558;
  public static final int tv_uniportal;
  public static final int tv_uniportal_content;
  public static final int tv_uniportal_title;
  public static final int tv_update_date = 2131365562;
  public static final int tv_url;
  public static final int tv_user_fans = 2131365564;
  public static final int tv_user_focus = 2131365565;
  public static final int tv_user_identity = 2131365566;
  public static final int tv_user_integral = 2131365567;
  public static final int tv_user_login = 2131365568;
  public static final int tv_user_name = 2131365569;
  public static final int tv_value;
  public static final int tv_videoTime = 2131365571;
  public static final int tv_view_count = 2131365572;
  public static final int tv_view_count_text = 2131365573;
  public static final int tv_view_purchased = 2131365574;
  public static final int tv_vip = 2131365575;
  public static final int tv_vip_all = 2131365576;
  public static final int tv_visitor = 2131365577;
  public static final int tv_visitor_num = 2131365578;
  public static final int tv_warning_tip;
  public static final int tv_watch_scope = 2131365580;
  public static final int tv_water_mark = 2131365581;
  public static final int tv_wechat = 2131365582;
  public static final int tv_welink = 2131365583;
  public static final int tv_who_can_see = 2131365584;
  public static final int tv_women = 2131365585;
  public static final int tv_word_count = 2131365586;
  public static final int tv_words_num = 2131365587;
  public static final int tv_work = 2131365588;
  public static final int tv_works_num = 2131365589;
  public static final int tv_xinde_count = 2131365590;
  public static final int tv_xinde_red_point = 2131365591;
  public static final int tv_xinde_see_type = 2131365592;
  public static final int tv_xuetang_name;
  public static final int tvont = 2131365594;
  public static final int twoHeader = 2131365595;
  public static final int unchecked = 2131365596;
  public static final int underline = 2131365597;
  public static final int uniform = 2131365598;
  public static final int unlabeled = 2131365599;
  public static final int up = 2131365600;
  public static final int uploadProgressBar = 2131365601;
  public static final int upload_card = 2131365602;
  public static final int upload_cover = 2131365603;
  public static final int upload_progress = 2131365604;
  public static final int upload_progress_layout = 2131365605;
  public static final int v_bottom_line = 2131365607;
  public static final int v_center_line = 2131365608;
  public static final int v_cover = 2131365609;
  public static final int v_divider = 2131365610;
  public static final int v_empty = 2131365611;
  public static final int v_line = 2131365612;
  public static final int v_line1 = 2131365613;
  public static final int v_line2 = 2131365614;
  /**
   * v_mark is the only blank final among the v_ fields. v_line2 before it and v_shadow after it
   * are literals.
   */
  public static final int v_mark;
  public static final int v_shadow = 2131365616;
  public static final int v_time_bottom = 2131365617;
  public static final int v_time_top = 2131365618;
  public static final int v_top_1 = 2131365619;
  public static final int v_top_2 = 2131365620;
  public static final int v_top_3 = 2131365621;
  public static final int vertical = 2131365622;
  public static final int vertical_only = 2131365623;
  public static final int videoCount = 2131365624;
  public static final int videoFrame = 2131365625;
  public static final int videoLayout = 2131365626;
  public static final int videoTitleLine = 2131365627;
  public static final int videoView = 2131365628;
  public static final int video_decoder_gl_surface_view = 2131365629;
  public static final int video_list = 2131365630;
  public static final int video_preview = 2131365631;
  public static final int video_set = 2131365632;
  public static final int video_view = 2131365633;
  public static final int video_view_layout = 2131365634;
  public static final int view = 2131365635;
  public static final int viewBg = 2131365636;
  public static final int viewBleak = 2131365637;
  public static final int viewBottomBg = 2131365638;
  public static final int viewBottomFilling = 2131365639;
  public static final int viewBottomLine = 2131365640;
  public static final int viewDescription = 2131365641;
  /**
   * viewLine is blank, while viewLineOne (2131365643) and viewLineTwo are literals. A switch that
   * names viewLine as a case does not compile.
   */
  public static final int viewLine;
  public static final int viewLineOne = 2131365643;
  public static final int viewLineTwo = 2131365644;
  public static final int viewMask = 2131365645;
  public static final int viewPageBleakBg2 = 2131365646;
  public static final int viewPageLayout = 2131365647;
  public static final int viewPageLayoutCoordinator = 2131365648;
  public static final int viewPager = 2131365649;
  /**
   * viewPager2 is blank, while viewPager (2131365649) and viewpager (2131365756) are literals, and
   * view_pager lower down is blank. These are four separate fields with different spellings and
   * kinds.
   */
  public static final int viewPager2;
  public static final int viewShadow = 2131365651;
  public static final int viewTopBg = 2131365652;
  public static final int viewVideoBlack = 2131365653;
  public static final int viewWire = 2131365654;
  public static final int view_account = 2131365655;
  public static final int view_action = 2131365656;
  public static final int view_ai = 2131365657;
  public static final int view_bg = 2131365658;
  public static final int view_blank = 2131365659;
  public static final int view_bottom = 2131365660;
  public static final int view_bottom_divider = 2131365661;
  public static final int view_cer_fill = 2131365662;
  public static final int view_circle_department = 2131365663;
  public static final int view_circle_department_finished = 2131365664;
  public static final int view_comment = 2131365665;
  public static final int view_container = 2131365666;
  public static final int view_content = 2131365667;
  public static final int view_count = 2131365668;
  public static final int view_dept = 2131365669;
  public static final int view_dept_card = 2131365670;
  public static final int view_dialog_content = 2131365671;
  public static final int view_dialog_root = 2131365672;
  public static final int view_dialog_theme_line = 2131365673;
  public static final int view_dig = 2131365674;
  public static final int view_divide = 2131365675;
  /**
   * view_divider and view_divider1 are blank, while view_divider_1 (2131365678) is a literal.
   * view_divider1 and view_divider_1 differ only by an underscore and are not the same field.
   */
  public static final int view_divider;
  public static final int view_divider1;
  public static final int view_divider_1 = 2131365678;
  public static final int view_divider_job = 2131365679;
  public static final int view_edit;
  public static final int view_end_divider = 2131365681;
  public static final int view_entrance_card_view = 2131365682;
  public static final int view_favorite = 2131365683;
  public static final int view_feedback_detail = 2131365684;
  public static final int view_first = 2131365685;
  public static final int view_foot = 2131365686;
  public static final int view_fullHeight;
  public static final int view_gender = 2131365688;
  public static final int view_icon_search = 2131365689;
  public static final int view_iforce = 2131365690;
  public static final int view_info = 2131365691;
  public static final int view_interaction = 2131365692;
  public static final int view_introduce = 2131365693;
  public static final int view_item_point = 2131365694;
  public static final int view_job = 2131365695;
  public static final int view_job_and_department = 2131365696;
  public static final int view_job_level = 2131365697;
  public static final int view_labels = 2131365698;
  public static final int view_last = 2131365699;
  /**
   * view_line and view_line_1 through view_line_5 are six blank finals in a row.
   * view_line_integral (2131365706) after them is a literal.
   */
  public static final int view_line;
  public static final int view_line_1;
  public static final int view_line_2;
  public static final int view_line_3;
  public static final int view_line_4;
  public static final int view_line_5;
  public static final int view_line_integral = 2131365706;
  public static final int view_link_content = 2131365707;
  public static final int view_link_name = 2131365708;
  public static final int view_loading_bg = 2131365709;
  public static final int view_mask = 2131365710;
  public static final int view_msg = 2131365711;
  public static final int view_msg_group = 2131365712;
  public static final int view_my_task_card_view = 2131365713;
  public static final int view_nike_name = 2131365714;
  public static final int view_notify_card = 2131365715;
  public static final int view_offset_helper = 2131365716;
  public static final int view_page_bg = 2131365717;
  public static final int view_pager;
  public static final int view_person_info = 2131365719;
  public static final int view_placeHolder;
  public static final int view_points_group = 2131365721;
  public static final int view_preview = 2131365722;
  public static final int view_progress_result = 2131365723;
  public static final int view_real_name = 2131365724;
  public static final int view_reply = 2131365725;
  public static final int view_resource_line;
  public static final int view_resource_space;
  public static final int view_right = 2131365728;
  public static final int view_root = 2131365729;
  public static final int view_scene = 2131365730;
  public static final int view_score = 2131365731;
  public static final int view_search_anchor = 2131365732;
  public static final int view_search_and_ai = 2131365733;
  public static final int view_search_bar = 2131365734;
  public static final int view_search_input = 2131365735;
  public static final int view_select = 2131365736;
  public static final int view_select_item = 2131365737;
  public static final int view_shadow_bottom = 2131365738;
  public static final int view_shadow_top = 2131365739;
  public static final int view_space = 2131365740;
  public static final int view_split = 2131365741;
  public static final int view_task_card = 2131365742;
  public static final int view_timer = 2131365743;
  public static final int view_tip = 2131365744;
  public static final int view_title = 2131365745;
  public static final int view_tools = 2131365746;
  public static final int view_transition = 2131365747;
  public static final int view_tree_lifecycle_owner = 2131365748;
  public static final int view_tree_saved_state_registry_owner = 2131365749;
  public static final int view_tree_view_model_store_owner = 2131365750;
  public static final int view_triangle = 2131365751;
  public static final int view_user_fans = 2131365752;
  public static final int view_user_focus = 2131365753;
  public static final int view_user_integral = 2131365754;
  public static final int viewfinder_view = 2131365755;
  public static final int viewpager = 2131365756;
  public static final int visible = 2131365757;
  public static final int visible_removing_fragment_view_tag = 2131365758;
  public static final int voice = 2131365759;
  public static final int vp_entrance_pager = 2131365760;
  public static final int vp_image_pager = 2131365761;
  public static final int vs_op = 2131365762;
  public static final int vs_op_sub = 2131365763;
  /**
   * w3_content_layout through w3_tab_mask are five blank finals, and w3_xlistview_header_content
   * (2131365769) is the group's only literal.
   */
  public static final int w3_content_layout;
  public static final int w3_floating_layout;
  public static final int w3_host_cover;
  public static final int w3_tab_container;
  public static final int w3_tab_mask;
  public static final int w3_xlistview_header_content = 2131365769;
  public static final int watchListContent = 2131365770;
  public static final int we_content_layout;
  public static final int webView = 2131365772;
  /**
   * web_ai and web_ai_container are blank, web_fragment (2131365775) is a literal, and
   * web_player_container is blank again.
   */
  public static final int web_ai;
  public static final int web_ai_container;
  public static final int web_fragment = 2131365775;
  public static final int web_player_container;
  public static final int webview = 2131365777;
  public static final int webview_container = 2131365778;
  public static final int week = 2131365779;
  public static final int weekBar = 2131365780;
  public static final int west = 2131365781;
  public static final int when_playing = 2131365782;
  public static final int where = 2131365783;
  public static final int withinBounds = 2131365785;
  public static final int wrap = 2131365786;
  public static final int wrap_content = 2131365787;
  public static final int wrap_content_constrained = 2131365788;
  public static final int wrap_reverse = 2131365789;
  public static final int x_left = 2131365790;
  public static final int x_right = 2131365791;
  public static final int xindeView = 2131365792;
  public static final int xlistview_footer_content = 2131365793;
  public static final int xlistview_footer_hint_textview = 2131365794;
  public static final int xlv_loading_img = 2131365795;
  /**
   * yes is the last blank final declared. zero_corner_chip (2131365797) and zoom (2131365798)
   * close the run of literal values.
   */
  public static final int yes;
  public static final int zero_corner_chip = 2131365797;
  public static final int zoom = 2131365798;
    /**
     * From here on, each field is initialized where it is declared, by copying an R.id field.
     * These initializers run in source order during class initialization, all before the static
     * block below. Whether such a field is also a compile-time constant depends on how R.id
     * declares the field it copies. If that is a constant expression, this field is one too and is
     * copied into callers; otherwise it is read at run time.
     */
    public static final int all_classes_nest = R.id.all_classes_nest;
    public static final int banner = R.id.banner;
    public static final int blurView = R.id.blurView;
    public static final int card_data_center = R.id.card_data_center;
    public static final int card_equity_center = R.id.card_equity_center;
    public static final int card_member_manager = R.id.card_member_manager;
    public static final int card_resource_manager = R.id.card_resource_manager;
    /**
     * cb_box and cb_privacy copy their R.id counterparts. They are separate from the literal cb_
     * fields such as cb_check (2131362025), and the two groups share no ordering.
     */
    public static final int cb_box = R.id.cb_box;
    public static final int cb_privacy = R.id.cb_privacy;
    public static final int clProcess = R.id.clProcess;
    public static final int clProcessContent = R.id.clProcessContent;
    public static final int clServiceContent = R.id.clServiceContent;
    public static final int clServiceProcess = R.id.clServiceProcess;
    public static final int cl_brochure = R.id.cl_brochure;
    public static final int cl_content = R.id.cl_content;
    public static final int cl_join_review = R.id.cl_join_review;
    public static final int cl_right_root = R.id.cl_right_root;
    public static final int cl_school_info = R.id.cl_school_info;
    public static final int cl_school_info_introduction = R.id.cl_school_info_introduction;
    public static final int cl_school_video = R.id.cl_school_video;
    public static final int cl_splash = R.id.cl_splash;
    public static final int classes_nodata_tips = R.id.classes_nodata_tips;
    /**
     * cv_basic, cv_checkpoint, cv_content, cv_school_video and cv_student copy R.id. They are
     * separate from the literal cv_ fields above, such as cv_cover (2131362176).
     */
    public static final int cv_basic = R.id.cv_basic;
    public static final int cv_checkpoint = R.id.cv_checkpoint;
    public static final int cv_content = R.id.cv_content;
    public static final int cv_school_video = R.id.cv_school_video;
    public static final int cv_student = R.id.cv_student;
    public static final int divider = R.id.divider;
    public static final int dot_group = R.id.dot_group;
    public static final int dot_member = R.id.dot_member;
    public static final int editInputVerifyCode = R.id.editInputVerifyCode;
    public static final int empty_layout = R.id.empty_layout;
    /**
     * et_Name and et_name both copy R.id and differ only in case. etName above is the literal
     * 2131362273, so three fields have near-identical names with two different styles of
     * initialization.
     */
    public static final int et_Name = R.id.et_Name;
    public static final int et_code = R.id.et_code;
    public static final int et_email = R.id.et_email;
    public static final int et_info = R.id.et_info;
    public static final int et_intro = R.id.et_intro;
    public static final int et_name = R.id.et_name;
    public static final int et_phone = R.id.et_phone;
    public static final int et_reason = R.id.et_reason;
    public static final int et_text = R.id.et_text;
    public static final int expansion_recyclerView = R.id.expansion_recyclerView;
    public static final int fl_banner = R.id.fl_banner;
    public static final int fl_button = R.id.fl_button;
    public static final int fl_content = R.id.fl_content;
    public static final int fl_edit = R.id.fl_edit;
    public static final int fl_item_review_checked = R.id.fl_item_review_checked;
    public static final int fl_login = R.id.fl_login;
    public static final int fl_review_checked = R.id.fl_review_checked;
    public static final int frame_content = R.id.frame_content;
    public static final int frame_content_parent = R.id.frame_content_parent;
    public static final int guide_view1 = R.id.guide_view1;
    public static final int guide_view2 = R.id.guide_view2;
    public static final int guide_view3 = R.id.guide_view3;
    public static final int headRecyclerView = R.id.headRecyclerView;
    public static final int host_bottom_select_rv = R.id.host_bottom_select_rv;
    public static final int host_frame_content = R.id.host_frame_content;
    public static final int host_login_change_ll = R.id.host_login_change_ll;
    public static final int host_login_map_iv = R.id.host_login_map_iv;
    public static final int host_login_privacy_rl = R.id.host_login_privacy_rl;
    public static final int host_nav_content = R.id.host_nav_content;
    public static final int host_stub_content = R.id.host_stub_content;
    public static final int host_stub_loading = R.id.host_stub_loading;
    public static final int imgConsultService = R.id.imgConsultService;
    public static final int imgEquity = R.id.imgEquity;
    public static final int imgEquityIcon = R.id.imgEquityIcon;
    public static final int imgMasonry = R.id.imgMasonry;
    public static final int imgOrderProcess = R.id.imgOrderProcess;
    public static final int imgProcessClose = R.id.imgProcessClose;
    public static final int imgSelect = R.id.imgSelect;
    public static final int imgServiceClose = R.id.imgServiceClose;
    public static final int imgVersionIcon = R.id.imgVersionIcon;
    /**
     * img_allow1 to img_allow3 each copy their own R.id field. Unlike the literal numbered runs,
     * nothing shown here fixes their values relative to each other.
     */
    public static final int img_allow1 = R.id.img_allow1;
    public static final int img_allow2 = R.id.img_allow2;
    public static final int img_allow3 = R.id.img_allow3;
    public static final int img_avatar = R.id.img_avatar;
    public static final int img_equity_features = R.id.img_equity_features;
    public static final int img_item_review_checked = R.id.img_item_review_checked;
    public static final int img_member_introduction = R.id.img_member_introduction;
    public static final int img_protocol_checked = R.id.img_protocol_checked;
    public static final int img_review_checked = R.id.img_review_checked;
    public static final int img_review_status = R.id.img_review_status;
    public static final int img_school_edit_icon = R.id.img_school_edit_icon;
    public static final int img_send_work_checked = R.id.img_send_work_checked;
    /**
     * The item_ fields below all copy R.id. item_hauwei and item_huawei are two separate fields,
     * each with its own R.id source, and neither is an alias of the other.
     */
    public static final int item_account_huawei = R.id.item_account_huawei;
    public static final int item_account_uniportal = R.id.item_account_uniportal;
    public static final int item_add_member = R.id.item_add_member;
    public static final int item_advanced_feature = R.id.item_advanced_feature;
    public static final int item_consented = R.id.item_consented;
    public static final int item_email = R.id.item_email;
    public static final int item_employee_account = R.id.item_employee_account;
    public static final int item_employee_id = R.id.item_employee_id;
    public static final int item_end_time = R.id.item_end_time;
    public static final int item_entry_time = R.id.item_entry_time;
    public static final int item_friend = R.id.item_friend;
    public static final int item_group = R.id.item_group;
    public static final int item_hauwei = R.id.item_hauwei;
    public static final int item_huawei = R.id.item_huawei;
    public static final int item_invite_code = R.id.item_invite_code;
    public static final int item_join_mode = R.id.item_join_mode;
    public static final int item_learning_map = R.id.item_learning_map;
    public static final int item_member_group = R.id.item_member_group;
    public static final int item_member_join_review = R.id.item_member_join_review;
    public static final int item_name = R.id.item_name;
    public static final int item_nickname = R.id.item_nickname;
    public static final int item_overdue = R.id.item_overdue;
    public static final int item_phone = R.id.item_phone;
    public static final int item_phone_number = R.id.item_phone_number;
    public static final int item_position = R.id.item_position;
    public static final int item_qr_code = R.id.item_qr_code;
    public static final int item_rejected = R.id.item_rejected;
    public static final int item_review = R.id.item_review;
    public static final int item_role = R.id.item_role;
    public static final int item_sex = R.id.item_sex;
    public static final int item_start_time = R.id.item_start_time;
    public static final int item_status = R.id.item_status;
    public static final int item_uniportal = R.id.item_uniportal;
    public static final int item_work_email = R.id.item_work_email;
    public static final int item_work_phone = R.id.item_work_phone;
    public static final int ivGameTeam = R.id.ivGameTeam;
    public static final int iv_add = R.id.iv_add;
    public static final int iv_all_members = R.id.iv_all_members;
    public static final int iv_arrow_logo = R.id.iv_arrow_logo;
    public static final int iv_arrow_name = R.id.iv_arrow_name;
    public static final int iv_arrow_type = R.id.iv_arrow_type;
    public static final int iv_audit_status = R.id.iv_audit_status;
    public static final int iv_auth_huawei = R.id.iv_auth_huawei;
    /**
     * iv_back copies R.id.iv_back. It is separate from ivBack (2131362729) and ib_back
     * (2131362609), both of which are literals.
     */
    public static final int iv_back = R.id.iv_back;
    public static final int iv_banner = R.id.iv_banner;
    public static final int iv_banner_tip = R.id.iv_banner_tip;
    public static final int iv_box = R.id.iv_box;
    public static final int iv_brochure_logo = R.id.iv_brochure_logo;
    public static final int iv_clear = R.id.iv_clear;
    /**
     * iv_close copies R.id.iv_close and is separate from ivClose (2131362741). A case label using
     * it compiles only if R.id.iv_close is a constant expression.
     */
    public static final int iv_close = R.id.iv_close;
    public static final int iv_code = R.id.iv_code;
    /**
     * iv_cover, iv_head, iv_logo and iv_more copy R.id and have literal camel-case counterparts:
     * ivCover (2131362747), ivHead (2131362765), ivLogo (2131362785) and ivMore (2131362787).
     */
    public static final int iv_cover = R.id.iv_cover;
    public static final int iv_cut = R.id.iv_cut;
    public static final int iv_delete = R.id.iv_delete;
    public static final int iv_edit = R.id.iv_edit;
    public static final int iv_element_logo = R.id.iv_element_logo;
    public static final int iv_head = R.id.iv_head;
    public static final int iv_icon = R.id.iv_icon;
    public static final int iv_img = R.id.iv_img;
    public static final int iv_logo = R.id.iv_logo;
    public static final int iv_more = R.id.iv_more;
    public static final int iv_pic = R.id.iv_pic;
    public static final int iv_question_mark = R.id.iv_question_mark;
    public static final int iv_resource_tips = R.id.iv_resource_tips;
    public static final int iv_school_logo = R.id.iv_school_logo;
    public static final int iv_select = R.id.iv_select;
    public static final int iv_select_item = R.id.iv_select_item;
    public static final int iv_select_members = R.id.iv_select_members;
    /**
     * iv_splash_logo, iv_splash_logo_normal, iv_splash_signage_en and iv_splash_signage_zh are the
     * last declaration-site copies. The static block that follows runs after all of them.
     */
    public static final int iv_splash_logo = R.id.iv_splash_logo;
    public static final int iv_splash_logo_normal = R.id.iv_splash_logo_normal;
    public static final int iv_splash_signage_en = R.id.iv_splash_signage_en;
    public static final int iv_splash_signage_zh = R.id.iv_splash_signage_zh;

    // The fields assigned here are declared in the other parts of this class.
    static {
        // The block runs once, when ViewIds is first initialized, after every declaration-site
        // initializer above. Each line gives one blank final its only value; until that line runs
        // the field holds 0, which only code reading it during this same initialization could see.
        // No line reads another ViewIds field, so the order of lines here does not change any
        // result.
        iv_submitted_icon = R.id.iv_submitted_icon;
        iv_switch_email = R.id.iv_switch_email;
        iv_switch_phone = R.id.iv_switch_phone;
        iv_switch_tips = R.id.iv_switch_tips;
        iv_video_close = R.id.iv_video_close;
        iv_warning_icon = R.id.iv_warning_icon;
        // The right-hand side names an R.id field with exactly the same spelling as the field on
        // the left. The compiler checks that R.id.klt_titlebar_back exists, so a removed or
        // renamed R.id entry makes this block fail to compile rather than fail at run time.
        klt_titlebar_back = R.id.klt_titlebar_back;
        l_back = R.id.l_back;
        // layout_GameTeam keeps whatever int R.id.layout_GameTeam held when this line ran. The
        // value is copied, so the two fields are linked only by this single assignment.
        layout_GameTeam = R.id.layout_GameTeam;
        layout_auth_and_desc = R.id.layout_auth_and_desc;
        layout_auth_status = R.id.layout_auth_status;
        layout_auth_subject = R.id.layout_auth_subject;
        layout_bg = R.id.layout_bg;
        layout_child = R.id.layout_child;
        layout_child1 = R.id.layout_child1;
        layout_child2 = R.id.layout_child2;
        layout_child3 = R.id.layout_child3;
        layout_choose = R.id.layout_choose;
        layout_choose_sm = R.id.layout_choose_sm;
        layout_code = R.id.layout_code;
        layout_content_enterprise = R.id.layout_content_enterprise;
        layout_content_main = R.id.layout_content_main;
        layout_content_main_enterprise = R.id.layout_content_main_enterprise;
        layout_content_main_personal = R.id.layout_content_main_personal;
        layout_content_personal = R.id.layout_content_personal;
        layout_department = R.id.layout_department;
        layout_flow = R.id.layout_flow;
        layout_flow_personal = R.id.layout_flow_personal;
        layout_indicator = R.id.layout_indicator;
        layout_info = R.id.layout_info;
        layout_input = R.id.layout_input;
        layout_join_types = R.id.layout_join_types;
        layout_phone = R.id.layout_phone;
        layout_scan = R.id.layout_scan;
        layout_tip_cn = R.id.layout_tip_cn;
        layout_tip_en = R.id.layout_tip_en;
        layout_user_name = R.id.layout_user_name;
        // line receives R.id.line here. After this, a read of ViewIds.line from another class
        // returns the same int on every call, because the field is final and is assigned nowhere
        // else.
        line = R.id.line;
        listview = R.id.listview;
        llConsultService = R.id.llConsultService;
        llInfoItem1 = R.id.llInfoItem1;
        llInfoItem2 = R.id.llInfoItem2;
        llInvitingLayout = R.id.llInvitingLayout;
        llItemView = R.id.llItemView;
        llProcess = R.id.llProcess;
        llStandardPrice = R.id.llStandardPrice;
        llVersion = R.id.llVersion;
        ll_account = R.id.ll_account;
        ll_bottom = R.id.ll_bottom;
        ll_button = R.id.ll_button;
        ll_container = R.id.ll_container;
        ll_content = R.id.ll_content;
        ll_empty = R.id.ll_empty;
        ll_equity_purchases = R.id.ll_equity_purchases;
        ll_expand = R.id.ll_expand;
        ll_expansion_root = R.id.ll_expansion_root;
        ll_extend_field = R.id.ll_extend_field;
        ll_member = R.id.ll_member;
        ll_members = R.id.ll_members;
        ll_more = R.id.ll_more;
        ll_nav = R.id.ll_nav;
        ll_protocol_checked = R.id.ll_protocol_checked;
        ll_resource_tips = R.id.ll_resource_tips;
        ll_school_data_center = R.id.ll_school_data_center;
        ll_school_more = R.id.ll_school_more;
        ll_sub_academy_list = R.id.ll_sub_academy_list;
        // loadingView and loading_view, assigned on consecutive lines, come from two different
        // R.id fields. The block does not make them equal.
        loadingView = R.id.loadingView;
        loading_view = R.id.loading_view;
        localShadow = R.id.localShadow;
        login_bg_iv = R.id.login_bg_iv;
        lv_content = R.id.lv_content;
        lv_item = R.id.lv_item;
        // no gets its only value here, from R.id.no. Like every blank final in this block, it
        // cannot be assigned anywhere else in the class.
        no = R.id.no;
        pb_basic = R.id.pb_basic;
        pb_checkpoint = R.id.pb_checkpoint;
        pb_loading = R.id.pb_loading;
        pb_student = R.id.pb_student;
        picker = R.id.picker;
        recyclerView = R.id.recyclerView;
        recycler_boutique_live = R.id.recycler_boutique_live;
        recycler_view = R.id.recycler_view;
        refresh_layout = R.id.refresh_layout;
        rg_mandatory = R.id.rg_mandatory;
        rg_reason = R.id.rg_reason;
        rl_add_members = R.id.rl_add_members;
        rl_all_members = R.id.rl_all_members;
        rl_cancellation_third = R.id.rl_cancellation_third;
        rl_container = R.id.rl_container;
        rl_content = R.id.rl_content;
        rl_create_school = R.id.rl_create_school;
        rl_empty = R.id.rl_empty;
        rl_group = R.id.rl_group;
        rl_group_count = R.id.rl_group_count;
        rl_inactive_count = R.id.rl_inactive_count;
        rl_input = R.id.rl_input;
        rl_join_school = R.id.rl_join_school;
        rl_login_code_input = R.id.rl_login_code_input;
        rl_login_email_input = R.id.rl_login_email_input;
        rl_login_out = R.id.rl_login_out;
        rl_login_phone_input = R.id.rl_login_phone_input;
        rl_logo = R.id.rl_logo;
        rl_member_count = R.id.rl_member_count;
        rl_more = R.id.rl_more;
        rl_name = R.id.rl_name;
        rl_nav = R.id.rl_nav;
        rl_no_public_school = R.id.rl_no_public_school;
        rl_public = R.id.rl_public;
        rl_public_school = R.id.rl_public_school;
        rl_qcode_tips = R.id.rl_qcode_tips;
        rl_scan = R.id.rl_scan;
        rl_select_members = R.id.rl_select_members;
        rl_sms_notify = R.id.rl_sms_notify;
        rl_submitted_tips = R.id.rl_submitted_tips;
        rl_tips = R.id.rl_tips;
        rl_type = R.id.rl_type;
        rl_wechat = R.id.rl_wechat;
        root_children = R.id.root_children;
        rv_crumb = R.id.rv_crumb;
        rv_customFields = R.id.rv_customFields;
        rv_sites = R.id.rv_sites;
        scrollView = R.id.scrollView;
        scroll_indicator = R.id.scroll_indicator;
        // These nine shadow_ assignments match the nine blank shadow_ declarations one to one.
        // Each blank field must appear on exactly one line, or the class does not compile.
        shadow_add_group = R.id.shadow_add_group;
        shadow_add_member = R.id.shadow_add_member;
        shadow_info_delete = R.id.shadow_info_delete;
        shadow_info_edit = R.id.shadow_info_edit;
        shadow_info_new_delete = R.id.shadow_info_new_delete;
        shadow_more_add_group = R.id.shadow_more_add_group;
        shadow_more_add_member = R.id.shadow_more_add_member;
        shadow_more_new_add_member = R.id.shadow_more_new_add_member;
        shadow_new_add_member = R.id.shadow_new_add_member;
        slServiceProcess = R.id.slServiceProcess;
        sl_confirm = R.id.sl_confirm;
        sl_height1 = R.id.sl_height1;
        sl_height2 = R.id.sl_height2;
        sl_login = R.id.sl_login;
        sl_submit = R.id.sl_submit;
        sl_switch = R.id.sl_switch;
        state_layout = R.id.state_layout;
        state_view = R.id.state_view;
        status_bar = R.id.status_bar;
        switchCreate = R.id.switchCreate;
        switchGameTeam = R.id.switchGameTeam;
        switch_sms = R.id.switch_sms;
        tab_icon = R.id.tab_icon;
        tab_lottie = R.id.tab_lottie;
        tab_text = R.id.tab_text;
        title_bar = R.id.title_bar;
        triV = R.id.triV;
        tvAccount = R.id.tvAccount;
        tvBuyEquity = R.id.tvBuyEquity;
        tvCancel = R.id.tvCancel;
        tvConfirm = R.id.tvConfirm;
        tvConsultService = R.id.tvConsultService;
        tvContactWay = R.id.tvContactWay;
        tvContinueSaving = R.id.tvContinueSaving;
        tvDataCenterCompletionRate = R.id.tvDataCenterCompletionRate;
        tvDataCenterPassRate = R.id.tvDataCenterPassRate;
        tvDataCenterStudy = R.id.tvDataCenterStudy;
        tvDes = R.id.tvDes;
        tvEquityOffersPrice = R.id.tvEquityOffersPrice;
        tvEquityPrice = R.id.tvEquityPrice;
        tvEquityTitle = R.id.tvEquityTitle;
        tvExhaustingOrderNow = R.id.tvExhaustingOrderNow;
        tvGetVerifyCode = R.id.tvGetVerifyCode;
        tvMemberCnUnit = R.id.tvMemberCnUnit;
        tvMemberEnUnit = R.id.tvMemberEnUnit;
        tvMemberNumber = R.id.tvMemberNumber;
        tvMsgCount = R.id.tvMsgCount;
        tvName = R.id.tvName;
        tvOnlineCnUnit = R.id.tvOnlineCnUnit;
        tvOnlineCount = R.id.tvOnlineCount;
        tvOnlineEnUnit = R.id.tvOnlineEnUnit;
        tvOrderNow = R.id.tvOrderNow;
        tvOrderProcess = R.id.tvOrderProcess;
        tvPrivilege = R.id.tvPrivilege;
        tvServiceSave = R.id.tvServiceSave;
        tvSmsEnUnit = R.id.tvSmsEnUnit;
        tvSmsExhaustingTips = R.id.tvSmsExhaustingTips;
        tvStoreEnUnit = R.id.tvStoreEnUnit;
        tvStoreSize = R.id.tvStoreSize;
        // tvTitle and tv_title, assigned separately below, come from different R.id fields. Both
        // are blank finals, and neither copies the other.
        tvTitle = R.id.tvTitle;
        tvUpperLimitTips = R.id.tvUpperLimitTips;
        tvVersionName = R.id.tvVersionName;
        tv_account = R.id.tv_account;
        tv_account_info = R.id.tv_account_info;
        tv_account_value = R.id.tv_account_value;
        tv_add = R.id.tv_add;
        tv_add_group = R.id.tv_add_group;
        tv_add_input_new_required = R.id.tv_add_input_new_required;
        tv_add_member = R.id.tv_add_member;
        tv_agree = R.id.tv_agree;
        tv_all_consented = R.id.tv_all_consented;
        tv_all_members = R.id.tv_all_members;
        tv_all_rejected = R.id.tv_all_rejected;
        tv_alliance_title = R.id.tv_alliance_title;
        tv_allow_login = R.id.tv_allow_login;
        tv_applicant = R.id.tv_applicant;
        tv_applicant_value = R.id.tv_applicant_value;
        tv_apply_cancellation = R.id.tv_apply_cancellation;
        tv_apply_time = R.id.tv_apply_time;
        tv_apply_time_value = R.id.tv_apply_time_value;
        tv_approver = R.id.tv_approver;
        tv_approver_account = R.id.tv_approver_account;
        tv_approver_account_value = R.id.tv_approver_account_value;
        tv_approver_value = R.id.tv_approver_value;
        tv_audit = R.id.tv_audit;
        tv_audit_value = R.id.tv_audit_value;
        tv_auth_subject = R.id.tv_auth_subject;
        tv_auth_type = R.id.tv_auth_type;
        tv_back = R.id.tv_back;
        tv_basic_degree = R.id.tv_basic_degree;
        tv_brochure_count = R.id.tv_brochure_count;
        // tv_cancel through tv_cancellation_tips are assigned in the same order as they are
        // declared. The language requires one assignment per field, not a particular order.
        tv_cancel = R.id.tv_cancel;
        tv_cancel_login = R.id.tv_cancel_login;
        tv_cancellation = R.id.tv_cancellation;
        tv_cancellation_email = R.id.tv_cancellation_email;
        tv_cancellation_phone = R.id.tv_cancellation_phone;
        tv_cancellation_third_huawei = R.id.tv_cancellation_third_huawei;
        tv_cancellation_third_uniportal = R.id.tv_cancellation_third_uniportal;
        tv_cancellation_tips = R.id.tv_cancellation_tips;
        tv_center_title = R.id.tv_center_title;
        tv_checkpoint = R.id.tv_checkpoint;
        tv_checkpoint_degree = R.id.tv_checkpoint_degree;
        tv_child_count = R.id.tv_child_count;
        tv_clear = R.id.tv_clear;
        tv_close = R.id.tv_close;
        tv_code = R.id.tv_code;
        tv_code_issue = R.id.tv_code_issue;
        tv_code_output = R.id.tv_code_output;
        tv_code_submitted_output = R.id.tv_code_submitted_output;
        tv_complete = R.id.tv_complete;
        tv_confirm = R.id.tv_confirm;
        tv_confirm_cancellation = R.id.tv_confirm_cancellation;
        tv_consented_content = R.id.tv_consented_content;
        tv_consented_tips = R.id.tv_consented_tips;
        tv_content = R.id.tv_content;
        tv_copy = R.id.tv_copy;
        tv_count = R.id.tv_count;
        tv_course_count = R.id.tv_course_count;
        tv_create = R.id.tv_create;
        tv_create_join = R.id.tv_create_join;
        tv_create_success_tips = R.id.tv_create_success_tips;
        // tv_date gets R.id.tv_date. The literal tv_date_1 to tv_date_8 fields take no part in
        // this block, since a field that already has an initializer cannot be assigned again.
        tv_date = R.id.tv_date;
        tv_deadline = R.id.tv_deadline;
        tv_deadline_modify = R.id.tv_deadline_modify;
        tv_delete = R.id.tv_delete;
        tv_department = R.id.tv_department;
        tv_department_value = R.id.tv_department_value;
        tv_dept_modify = R.id.tv_dept_modify;
        tv_dept_name = R.id.tv_dept_name;
        tv_dept_name_join = R.id.tv_dept_name_join;
        tv_des = R.id.tv_des;
        tv_desc = R.id.tv_desc;
        tv_edit = R.id.tv_edit;
        tv_edit_member_info = R.id.tv_edit_member_info;
        tv_email = R.id.tv_email;
        tv_email_error_tips = R.id.tv_email_error_tips;
        tv_empty_tip = R.id.tv_empty_tip;
        tv_ensure = R.id.tv_ensure;
        tv_enterprise = R.id.tv_enterprise;
        tv_exam_count = R.id.tv_exam_count;
        tv_features_introduction = R.id.tv_features_introduction;
        tv_finish_student = R.id.tv_finish_student;
        tv_get_code = R.id.tv_get_code;
        tv_go_portal = R.id.tv_go_portal;
        tv_group = R.id.tv_group;
        tv_group_count = R.id.tv_group_count;
        tv_have_look = R.id.tv_have_look;
        tv_hot = R.id.tv_hot;
        tv_huawei = R.id.tv_huawei;
        tv_hw_content = R.id.tv_hw_content;
        tv_hw_title = R.id.tv_hw_title;
        tv_inactive_count = R.id.tv_inactive_count;
        tv_index = R.id.tv_index;
        tv_intro = R.id.tv_intro;
        tv_invite = R.id.tv_invite;
        tv_inviting = R.id.tv_inviting;
        tv_inviting_account = R.id.tv_inviting_account;
        tv_inviting_account_value = R.id.tv_inviting_account_value;
        tv_inviting_value = R.id.tv_inviting_value;
        tv_join = R.id.tv_join;
        tv_knowledge_count = R.id.tv_knowledge_count;
        // tv_language is assigned here. The twelve tv_language_ literals keep the values written
        // at their declarations and are not changed by this block.
        tv_language = R.id.tv_language;
        tv_limit = R.id.tv_limit;
        tv_login_retry = R.id.tv_login_retry;
        tv_login_type_curr = R.id.tv_login_type_curr;
        tv_login_type_req = R.id.tv_login_type_req;
        tv_map_count = R.id.tv_map_count;
        tv_member_count = R.id.tv_member_count;
        tv_member_introduction = R.id.tv_member_introduction;
        tv_member_required = R.id.tv_member_required;
        tv_msg_review = R.id.tv_msg_review;
        tv_my_school = R.id.tv_my_school;
        tv_name = R.id.tv_name;
        tv_next_step = R.id.tv_next_step;
        tv_none = R.id.tv_none;
        tv_note = R.id.tv_note;
        tv_note_tips = R.id.tv_note_tips;
        tv_notify_tip = R.id.tv_notify_tip;
        tv_parent = R.id.tv_parent;
        tv_phone = R.id.tv_phone;
        tv_phone_error_tips = R.id.tv_phone_error_tips;
        tv_position = R.id.tv_position;
        tv_post = R.id.tv_post;
        tv_privacy = R.id.tv_privacy;
        tv_progress = R.id.tv_progress;
        tv_protocol_select_content = R.id.tv_protocol_select_content;
        tv_public_school = R.id.tv_public_school;
        tv_reason = R.id.tv_reason;
        tv_reason_value = R.id.tv_reason_value;
        tv_reject = R.id.tv_reject;
        tv_rejected_content = R.id.tv_rejected_content;
        tv_required = R.id.tv_required;
        tv_resource = R.id.tv_resource;
        tv_resource_type = R.id.tv_resource_type;
        tv_return_index = R.id.tv_return_index;
        tv_review_content = R.id.tv_review_content;
        tv_review_count = R.id.tv_review_count;
        tv_review_status = R.id.tv_review_status;
        tv_right_title_count = R.id.tv_right_title_count;
        tv_save = R.id.tv_save;
        tv_scale1 = R.id.tv_scale1;
        tv_scale1_sm = R.id.tv_scale1_sm;
        tv_scale2 = R.id.tv_scale2;
        tv_scale2_sm = R.id.tv_scale2_sm;
        tv_scale3 = R.id.tv_scale3;
        tv_scale3_sm = R.id.tv_scale3_sm;
        tv_scale4 = R.id.tv_scale4;
        tv_scale4_sm = R.id.tv_scale4_sm;
        tv_scan_immediately = R.id.tv_scan_immediately;
        tv_school_child = R.id.tv_school_child;
        tv_school_desc = R.id.tv_school_desc;
        tv_school_list = R.id.tv_school_list;
        tv_school_name = R.id.tv_school_name;
        tv_school_open_status = R.id.tv_school_open_status;
        tv_school_public = R.id.tv_school_public;
        tv_school_tips = R.id.tv_school_tips;
        tv_school_upper_limit = R.id.tv_school_upper_limit;
        tv_select_item = R.id.tv_select_item;
        tv_select_members = R.id.tv_select_members;
        tv_send_code = R.id.tv_send_code;
        tv_send_sms_tips = R.id.tv_send_sms_tips;
        tv_site_title = R.id.tv_site_title;
        tv_site_usage = R.id.tv_site_usage;
        tv_statement_tip = R.id.tv_statement_tip;
        tv_status = R.id.tv_status;
        tv_student_degree = R.id.tv_student_degree;
        tv_study_deadline = R.id.tv_study_deadline;
        tv_sub_group = R.id.tv_sub_group;
        tv_submit = R.id.tv_submit;
        tv_sure = R.id.tv_sure;
        tv_switch = R.id.tv_switch;
        tv_switch_email = R.id.tv_switch_email;
        tv_switch_phone = R.id.tv_switch_phone;
        tv_tab_badge = R.id.tv_tab_badge;
        tv_take_a_stroll = R.id.tv_take_a_stroll;
        tv_target_student = R.id.tv_target_student;
        tv_text = R.id.tv_text;
        tv_think_again = R.id.tv_think_again;
        tv_time = R.id.tv_time;
        tv_tip_cn_1 = R.id.tv_tip_cn_1;
        tv_tip_cn_2 = R.id.tv_tip_cn_2;
        tv_tip_en_1 = R.id.tv_tip_en_1;
        tv_tip_en_2 = R.id.tv_tip_en_2;
        tv_tips = R.id.tv_tips;
        tv_tips_content = R.id.tv_tips_content;
        // tv_title is assigned once from R.id.tv_title. Its camel-case counterpart tvTitle was
        // assigned earlier in this block from its own R.id field.
        tv_title = R.id.tv_title;
        tv_title_tips = R.id.tv_title_tips;
        tv_type = R.id.tv_type;
        tv_uniportal = R.id.tv_uniportal;
        tv_uniportal_content = R.id.tv_uniportal_content;
        tv_uniportal_title = R.id.tv_uniportal_title;
        tv_url = R.id.tv_url;
        tv_value = R.id.tv_value;
        tv_warning_tip = R.id.tv_warning_tip;
        tv_xuetang_name = R.id.tv_xuetang_name;
        v_mark = R.id.v_mark;
        viewLine = R.id.viewLine;
        viewPager2 = R.id.viewPager2;
        view_divider = R.id.view_divider;
        view_divider1 = R.id.view_divider1;
        view_edit = R.id.view_edit;
        view_fullHeight = R.id.view_fullHeight;
        view_line = R.id.view_line;
        view_line_1 = R.id.view_line_1;
        view_line_2 = R.id.view_line_2;
        view_line_3 = R.id.view_line_3;
        view_line_4 = R.id.view_line_4;
        view_line_5 = R.id.view_line_5;
        view_pager = R.id.view_pager;
        view_placeHolder = R.id.view_placeHolder;
        view_resource_line = R.id.view_resource_line;
        view_resource_space = R.id.view_resource_space;
        // The five blank w3_ fields are assigned here in declaration order.
        // w3_xlistview_header_content keeps its literal and does not appear in the block.
        w3_content_layout = R.id.w3_content_layout;
        w3_floating_layout = R.id.w3_floating_layout;
        w3_host_cover = R.id.w3_host_cover;
        w3_tab_container = R.id.w3_tab_container;
        w3_tab_mask = R.id.w3_tab_mask;
        we_content_layout = R.id.we_content_layout;
        web_ai = R.id.web_ai;
        web_ai_container = R.id.web_ai_container;
        web_player_container = R.id.web_player_container;
        // yes is the last blank final assigned. When this line completes, ViewIds is initialized
        // and every field has its final value.
        yes = R.id.yes;
    }
}
