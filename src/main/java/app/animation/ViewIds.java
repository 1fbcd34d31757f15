/*
 * Exposes the app's view ids as public static final int fields of one final class. Each field
 * copies the R.id entry of the same name, so callers can write ViewIds.name. With no imports in
 * the file, the unqualified R resolves to the class R in package app.animation. The class has no
 * methods and no instance state, so the only shared state is these values, fixed once the class is
 * initialized.
 */
package app.animation;

/**
 * Each field is final and is initialized from another field. It counts as a compile-time constant
 * only when its R.id source is one. In that case javac inlines the value into callers and the
 * field can be a switch case label. Otherwise callers read it when ViewIds is initialized, and it
 * cannot be used as a case label.
 */
public final class ViewIds {

    /**
     * Every initializer must name an entry that exists in R.id with exactly this spelling and
     * case, or this class stops compiling. If an id is renamed in resources, at least the
     * right-hand side here has to change with it.
     */
    public static final int BOTTOM_END = R.id.BOTTOM_END;

    public static final int BOTTOM_START = R.id.BOTTOM_START;

    /**
     * These four names keep the library prefix and the mixed case exactly as they appear in R.id.
     * The field name and its R.id source are written identically, which is the pattern this file
     * follows.
     */
    public static final int BaseQuickAdapter_databinding_support = R.id.BaseQuickAdapter_databinding_support;

    public static final int BaseQuickAdapter_dragging_support = R.id.BaseQuickAdapter_dragging_support;

    public static final int BaseQuickAdapter_swiping_support = R.id.BaseQuickAdapter_swiping_support;

    public static final int BaseQuickAdapter_viewholder_support = R.id.BaseQuickAdapter_viewholder_support;

    /**
     * FILL and fill further down are two separate fields, because Java names are case-sensitive.
     * Each copies its own R.id entry, so a caller must use the one whose case matches the id it
     * means.
     */
    public static final int FILL = R.id.FILL;

    public static final int FixedBehind = R.id.FixedBehind;

    public static final int FixedFront = R.id.FixedFront;

    public static final int LEFT_RIGHT = R.id.LEFT_RIGHT;

    public static final int LayoutBulletin = R.id.LayoutBulletin;

    public static final int MINUTE = R.id.MINUTE;

    public static final int MatchLayout = R.id.MatchLayout;

    public static final int NO_DEBUG = R.id.NO_DEBUG;

    public static final int SECOND = R.id.SECOND;

    public static final int SHOW_ALL = R.id.SHOW_ALL;

    public static final int SHOW_PATH = R.id.SHOW_PATH;

    public static final int SHOW_PROGRESS = R.id.SHOW_PROGRESS;

    public static final int STROKE = R.id.STROKE;

    /**
     * Scale and the lowercase scale further down are distinct fields with distinct R.id sources.
     * Swapping one for the other binds code to a different resource entry.
     */
    public static final int Scale = R.id.Scale;

    public static final int TOP_BOTTOM = R.id.TOP_BOTTOM;

    public static final int TOP_END = R.id.TOP_END;

    public static final int TOP_START = R.id.TOP_START;

    public static final int Translate = R.id.Translate;

    /**
     * Every name above this line begins with an uppercase letter. From here on, the names begin
     * with lowercase letters.
     */
    public static final int accelerate = R.id.accelerate;

    public static final int accessibility_action_clickable_span = R.id.accessibility_action_clickable_span;

    /**
     * Thirty-two fields, accessibility_custom_action_0 through accessibility_custom_action_31,
     * follow here. They are listed in text order, not numeric order: 0, then 1, then 10 through
     * 19, then 2, and so on. Find an entry by its name, not by its position.
     */
    public static final int accessibility_custom_action_0 = R.id.accessibility_custom_action_0;

    public static final int accessibility_custom_action_1 = R.id.accessibility_custom_action_1;

    /**
     * Number 10 sits directly after 1 because the names are compared character by character, and
     * "10" shares its first character with "1".
     */
    public static final int accessibility_custom_action_10 = R.id.accessibility_custom_action_10;

    public static final int accessibility_custom_action_11 = R.id.accessibility_custom_action_11;

    public static final int accessibility_custom_action_12 = R.id.accessibility_custom_action_12;

    public static final int accessibility_custom_action_13 = R.id.accessibility_custom_action_13;

    public static final int accessibility_custom_action_14 = R.id.accessibility_custom_action_14;

    public static final int accessibility_custom_action_15 = R.id.accessibility_custom_action_15;

    public static final int accessibility_custom_action_16 = R.id.accessibility_custom_action_16;

    public static final int accessibility_custom_action_17 = R.id.accessibility_custom_action_17;

    public static final int accessibility_custom_action_18 = R.id.accessibility_custom_action_18;

    public static final int accessibility_custom_action_19 = R.id.accessibility_custom_action_19;

    /**
     * Number 2 appears only after 19, because the digit 2 sorts after every name that begins with
     * 1. Numbers 20 through 29 follow it, then 3.
     */
    public static final int accessibility_custom_action_2 = R.id.accessibility_custom_action_2;

    public static final int accessibility_custom_action_20 = R.id.accessibility_custom_action_20;

    public static final int accessibility_custom_action_21 = R.id.accessibility_custom_action_21;

    public static final int accessibility_custom_action_22 = R.id.accessibility_custom_action_22;

    public static final int accessibility_custom_action_23 = R.id.accessibility_custom_action_23;

    public static final int accessibility_custom_action_24 = R.id.accessibility_custom_action_24;

    public static final int accessibility_custom_action_25 = R.id.accessibility_custom_action_25;

    public static final int accessibility_custom_action_26 = R.id.accessibility_custom_action_26;

    public static final int accessibility_custom_action_27 = R.id.accessibility_custom_action_27;

    public static final int accessibility_custom_action_28 = R.id.accessibility_custom_action_28;

    public static final int accessibility_custom_action_29 = R.id.accessibility_custom_action_29;

    public static final int accessibility_custom_action_3 = R.id.accessibility_custom_action_3;

    public static final int accessibility_custom_action_30 = R.id.accessibility_custom_action_30;

    public static final int accessibility_custom_action_31 = R.id.accessibility_custom_action_31;

    public static final int accessibility_custom_action_4 = R.id.accessibility_custom_action_4;

    public static final int accessibility_custom_action_5 = R.id.accessibility_custom_action_5;

    public static final int accessibility_custom_action_6 = R.id.accessibility_custom_action_6;

    public static final int accessibility_custom_action_7 = R.id.accessibility_custom_action_7;

    public static final int accessibility_custom_action_8 = R.id.accessibility_custom_action_8;

    public static final int accessibility_custom_action_9 = R.id.accessibility_custom_action_9;

    public static final int action0 = R.id.action0;

    public static final int actionDown = R.id.actionDown;

    public static final int actionDownUp = R.id.actionDownUp;

    public static final int actionUp = R.id.actionUp;

    public static final int action_bar = R.id.action_bar;

    public static final int action_bar_activity_content = R.id.action_bar_activity_content;

    public static final int action_bar_container = R.id.action_bar_container;

    public static final int action_bar_root = R.id.action_bar_root;

    public static final int action_bar_spinner = R.id.action_bar_spinner;

    public static final int action_bar_subtitle = R.id.action_bar_subtitle;

    public static final int action_bar_title = R.id.action_bar_title;

    public static final int action_container = R.id.action_container;

    public static final int action_context_bar = R.id.action_context_bar;

    public static final int action_divider = R.id.action_divider;

    public static final int action_image = R.id.action_image;

    public static final int action_menu_divider = R.id.action_menu_divider;

    public static final int action_menu_presenter = R.id.action_menu_presenter;

    public static final int action_mode_bar = R.id.action_mode_bar;

    public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;

    public static final int action_mode_close_button = R.id.action_mode_close_button;

    public static final int action_text = R.id.action_text;

    public static final int actions = R.id.actions;

    public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;

    public static final int add = R.id.add;

    public static final int alertTitle = R.id.alertTitle;

    public static final int aligned = R.id.aligned;

    public static final int allStates = R.id.allStates;

    /**
     * always, never, on, off, checked and selected look like state words, but here each is simply
     * an R.id entry. Its int is whatever R.id assigns, not a flag value.
     */
    public static final int always = R.id.always;

    public static final int animateToEnd = R.id.animateToEnd;

    public static final int animateToStart = R.id.animateToStart;

    public static final int antiClockwise = R.id.antiClockwise;

    public static final int anticipate = R.id.anticipate;

    public static final int appbar_layout = R.id.appbar_layout;

    public static final int arc = R.id.arc;

    public static final int asConfigured = R.id.asConfigured;

    public static final int async = R.id.async;

    public static final int auto = R.id.auto;

    public static final int autoComplete = R.id.autoComplete;

    public static final int autoCompleteToEnd = R.id.autoCompleteToEnd;

    public static final int autoCompleteToStart = R.id.autoCompleteToStart;

    public static final int automatic = R.id.automatic;

    public static final int backToIntroduce = R.id.backToIntroduce;

    public static final int background = R.id.background;

    public static final int barrier = R.id.barrier;

    public static final int base_view = R.id.base_view;

    public static final int baseinfo = R.id.baseinfo;

    public static final int baseline = R.id.baseline;

    public static final int bestChoice = R.id.bestChoice;

    public static final int bg = R.id.bg;

    public static final int blocking = R.id.blocking;

    public static final int blurView = R.id.blurView;

    /**
     * The bnt and Intearal spellings are the exact R.id names. A field that is renamed to a
     * different spelling must still reference the original R.id name on the right-hand side.
     */
    public static final int bntClos = R.id.bntClos;

    public static final int bntIntearalLearn = R.id.bntIntearalLearn;

    public static final int bntIntearalShare = R.id.bntIntearalShare;

    public static final int bntIntearalSign = R.id.bntIntearalSign;

    public static final int bntIntearalTask = R.id.bntIntearalTask;

    public static final int bold = R.id.bold;

    public static final int bottom = R.id.bottom;

    public static final int bottom_bar = R.id.bottom_bar;

    public static final int bottom_divide_line = R.id.bottom_divide_line;

    public static final int bottom_left = R.id.bottom_left;

    public static final int bottom_right = R.id.bottom_right;

    public static final int bottom_to_top = R.id.bottom_to_top;

    public static final int bounce = R.id.bounce;

    /**
     * btnBack, btn_Back and btn_back are three fields backed by three R.id entries. Only the exact
     * name used in a layout's id identifies that view.
     */
    public static final int btnBack = R.id.btnBack;

    public static final int btnCancel = R.id.btnCancel;

    public static final int btnCancels = R.id.btnCancels;

    public static final int btnClose = R.id.btnClose;

    public static final int btnIncubation = R.id.btnIncubation;

    public static final int btnIntearalExchange = R.id.btnIntearalExchange;

    public static final int btnIntearalGrade = R.id.btnIntearalGrade;

    public static final int btnIntearalRaider = R.id.btnIntearalRaider;

    public static final int btnIntearalRanking = R.id.btnIntearalRanking;

    /**
     * btnOk and btn_ok further down are different ids. Code that finds a button by one of them
     * will not see a view declared with the other.
     */
    public static final int btnOk = R.id.btnOk;

    public static final int btnPunchRecords = R.id.btnPunchRecords;

    public static final int btnReport = R.id.btnReport;

    public static final int btnShare = R.id.btnShare;

    public static final int btnWishes = R.id.btnWishes;

    /**
     * btn_Back and btn_back differ only in the case of the letter B. The compiler treats them as
     * unrelated names, so each needs its own resource entry.
     */
    public static final int btn_Back = R.id.btn_Back;

    public static final int btn_back = R.id.btn_back;

    public static final int btn_clip = R.id.btn_clip;

    public static final int btn_close = R.id.btn_close;

    public static final int btn_confirm = R.id.btn_confirm;

    public static final int btn_del = R.id.btn_del;

    public static final int btn_department = R.id.btn_department;

    public static final int btn_endtime_value = R.id.btn_endtime_value;

    public static final int btn_follow = R.id.btn_follow;

    public static final int btn_introduce = R.id.btn_introduce;

    public static final int btn_lightning = R.id.btn_lightning;

    public static final int btn_logout = R.id.btn_logout;

    public static final int btn_mark = R.id.btn_mark;

    /**
     * Same pairing as btnOk above: btn_ok is an id in its own right, not an alias of the
     * camel-case field.
     */
    public static final int btn_ok = R.id.btn_ok;

    public static final int btn_preview = R.id.btn_preview;

    public static final int btn_rankings = R.id.btn_rankings;

    public static final int btn_remake = R.id.btn_remake;

    public static final int btn_stroll = R.id.btn_stroll;

    public static final int btn_text = R.id.btn_text;

    public static final int btn_time_value = R.id.btn_time_value;

    public static final int btn_undo = R.id.btn_undo;

    public static final int btn_using_photos = R.id.btn_using_photos;

    public static final int buttonPanel = R.id.buttonPanel;

    public static final int callMeasure = R.id.callMeasure;

    public static final int camera = R.id.camera;

    /**
     * cancel_action, cancel_btn and cancel_button are three separate ids. Picking the wrong one
     * compiles fine but looks up a different view.
     */
    public static final int cancel_action = R.id.cancel_action;

    public static final int cancel_btn = R.id.cancel_btn;

    public static final int cancel_button = R.id.cancel_button;

    public static final int cardLayoutBg = R.id.cardLayoutBg;

    public static final int cardView = R.id.cardView;

    public static final int cardViewShare = R.id.cardViewShare;

    public static final int carryVelocity = R.id.carryVelocity;

    public static final int cb_box = R.id.cb_box;

    public static final int cb_check = R.id.cb_check;

    public static final int cb_full_image = R.id.cb_full_image;

    public static final int cb_origin = R.id.cb_origin;

    public static final int cb_read = R.id.cb_read;

    public static final int cb_select_all = R.id.cb_select_all;

    public static final int cb_selected = R.id.cb_selected;

    public static final int center = R.id.center;

    public static final int centerCrop = R.id.centerCrop;

    public static final int centerGuideline = R.id.centerGuideline;

    public static final int centerInside = R.id.centerInside;

    public static final int cg_colors = R.id.cg_colors;

    public static final int chain = R.id.chain;

    public static final int chain2 = R.id.chain2;

    public static final int chatItemContent = R.id.chatItemContent;

    public static final int checkbox = R.id.checkbox;

    public static final int checked = R.id.checked;

    public static final int chip = R.id.chip;

    public static final int chip1 = R.id.chip1;

    public static final int chip2 = R.id.chip2;

    public static final int chip3 = R.id.chip3;

    public static final int chip_group = R.id.chip_group;

    public static final int chronometer = R.id.chronometer;

    public static final int circle = R.id.circle;

    public static final int circleCrop = R.id.circleCrop;

    public static final int circle_center = R.id.circle_center;

    public static final int clSign = R.id.clSign;

    /**
     * cl_1 through cl_8 are eight separate fields with no array grouping them. Code that walks
     * them by index has to build its own list in this order.
     */
    public static final int cl_1 = R.id.cl_1;

    public static final int cl_2 = R.id.cl_2;

    public static final int cl_3 = R.id.cl_3;

    public static final int cl_4 = R.id.cl_4;

    public static final int cl_5 = R.id.cl_5;

    public static final int cl_6 = R.id.cl_6;

    public static final int cl_7 = R.id.cl_7;

    public static final int cl_8 = R.id.cl_8;

    public static final int cl_edit = R.id.cl_edit;

    public static final int cl_item_iv = R.id.cl_item_iv;

    public static final int cl_normal = R.id.cl_normal;

    public static final int cl_share_content = R.id.cl_share_content;

    public static final int cl_stow_released = R.id.cl_stow_released;

    public static final int cl_title = R.id.cl_title;

    public static final int cl_unfolding_released = R.id.cl_unfolding_released;

    public static final int clbar = R.id.clbar;

    public static final int clear_text = R.id.clear_text;

    public static final int clockwise = R.id.clockwise;

    public static final int closest = R.id.closest;

    public static final int column = R.id.column;

    public static final int column_reverse = R.id.column_reverse;

    public static final int compress = R.id.compress;

    public static final int confirm_button = R.id.confirm_button;

    public static final int constraint = R.id.constraint;

    public static final int constraintLayout = R.id.constraintLayout;

    /**
     * contaienr and container are two different R.id entries. Each field name must stay spelled
     * exactly as its source, or compilation fails.
     */
    public static final int contaienr = R.id.contaienr;

    public static final int container = R.id.container;

    public static final int container_layout = R.id.container_layout;

    public static final int content = R.id.content;

    public static final int contentLayout = R.id.contentLayout;

    public static final int contentPanel = R.id.contentPanel;

    public static final int contiguous = R.id.contiguous;

    public static final int continuousVelocity = R.id.continuousVelocity;

    public static final int coordinator = R.id.coordinator;

    public static final int cos = R.id.cos;

    public static final int cosBg = R.id.cosBg;

    public static final int count_text = R.id.count_text;

    public static final int counterclockwise = R.id.counterclockwise;

    public static final int cover_view = R.id.cover_view;

    public static final int cr_red = R.id.cr_red;

    public static final int cr_white = R.id.cr_white;

    public static final int ctv_switch = R.id.ctv_switch;

    public static final int currentState = R.id.currentState;

    public static final int custom = R.id.custom;

    public static final int customPanel = R.id.customPanel;

    public static final int customView = R.id.customView;

    public static final int cut = R.id.cut;

    public static final int cvClose = R.id.cvClose;

    public static final int cvQrCode = R.id.cvQrCode;

    public static final int cvSaveLocal = R.id.cvSaveLocal;

    public static final int cv_crop_image = R.id.cv_crop_image;

    public static final int danMakView = R.id.danMakView;

    public static final int dark = R.id.dark;

    public static final int dataBinding = R.id.dataBinding;

    public static final int dataRecycler = R.id.dataRecycler;

    public static final int date_picker_actions = R.id.date_picker_actions;

    public static final int decelerate = R.id.decelerate;

    public static final int decelerateAndComplete = R.id.decelerateAndComplete;

    public static final int decor_content_parent = R.id.decor_content_parent;

    public static final int default_activity_button = R.id.default_activity_button;

    public static final int delete = R.id.delete;

    public static final int deltaRelative = R.id.deltaRelative;

    public static final int design_bottom_sheet = R.id.design_bottom_sheet;

    public static final int design_menu_item_action_area = R.id.design_menu_item_action_area;

    public static final int design_menu_item_action_area_stub = R.id.design_menu_item_action_area_stub;

    public static final int design_menu_item_text = R.id.design_menu_item_text;

    public static final int design_navigation_view = R.id.design_navigation_view;

    public static final int dialog_bottom_layout = R.id.dialog_bottom_layout;

    public static final int dialog_bottom_separator_btn_line = R.id.dialog_bottom_separator_btn_line;

    public static final int dialog_bottom_separator_line = R.id.dialog_bottom_separator_line;

    public static final int dialog_button = R.id.dialog_button;

    public static final int dialog_close = R.id.dialog_close;

    public static final int dialog_content = R.id.dialog_content;

    public static final int dialog_content_layout = R.id.dialog_content_layout;

    public static final int dialog_content_top_line = R.id.dialog_content_top_line;

    public static final int dialog_image_view = R.id.dialog_image_view;

    public static final int dialog_layout = R.id.dialog_layout;

    /**
     * dialog_negative_button and dialog_positive_button are distinct ids. Each copies its own R.id
     * entry, like the rest of the dialog_ group around it.
     */
    public static final int dialog_negative_button = R.id.dialog_negative_button;

    public static final int dialog_positive_button = R.id.dialog_positive_button;

    public static final int dialog_title = R.id.dialog_title;

    public static final int dialog_title_layout = R.id.dialog_title_layout;

    public static final int disjoint = R.id.disjoint;

    public static final int dispalyView = R.id.dispalyView;

    public static final int displayImageView = R.id.displayImageView;

    public static final int divider = R.id.divider;

    public static final int down = R.id.down;

    public static final int dragAnticlockwise = R.id.dragAnticlockwise;

    public static final int dragClockwise = R.id.dragClockwise;

    public static final int dragDown = R.id.dragDown;

    public static final int dragEnd = R.id.dragEnd;

    public static final int dragLeft = R.id.dragLeft;

    public static final int dragRight = R.id.dragRight;

    public static final int dragStart = R.id.dragStart;

    public static final int dragUp = R.id.dragUp;

    public static final int dropdown_editable = R.id.dropdown_editable;

    public static final int dropdown_menu = R.id.dropdown_menu;

    public static final int dropdown_noneditable = R.id.dropdown_noneditable;

    public static final int easeIn = R.id.easeIn;

    public static final int easeInOut = R.id.easeInOut;

    public static final int easeOut = R.id.easeOut;

    public static final int east = R.id.east;

    public static final int editViewBg = R.id.editViewBg;

    public static final int edit_query = R.id.edit_query;

    public static final int edittext_dropdown_editable = R.id.edittext_dropdown_editable;

    public static final int edittext_dropdown_noneditable = R.id.edittext_dropdown_noneditable;

    public static final int elastic = R.id.elastic;

    public static final int end = R.id.end;

    public static final int endToStart = R.id.endToStart;

    public static final int end_padder = R.id.end_padder;

    public static final int etComment = R.id.etComment;

    public static final int etName = R.id.etName;

    public static final int etReason = R.id.etReason;

    public static final int et_code = R.id.et_code;

    public static final int et_comment = R.id.et_comment;

    public static final int et_email = R.id.et_email;

    public static final int et_introduce = R.id.et_introduce;

    public static final int et_mark = R.id.et_mark;

    public static final int et_modify_content = R.id.et_modify_content;

    public static final int et_name = R.id.et_name;

    public static final int et_phone = R.id.et_phone;

    public static final int et_search = R.id.et_search;

    public static final int et_suggest_suggestion = R.id.et_suggest_suggestion;

    public static final int et_text = R.id.et_text;

    /**
     * The exo_ group runs from here to exo_vr. Like every other field, each entry is just the int
     * that R.id holds under that name.
     */
    public static final int exo_ad_overlay = R.id.exo_ad_overlay;

    public static final int exo_artwork = R.id.exo_artwork;

    public static final int exo_audio_track = R.id.exo_audio_track;

    public static final int exo_basic_controls = R.id.exo_basic_controls;

    public static final int exo_bottom_bar = R.id.exo_bottom_bar;

    public static final int exo_buffering = R.id.exo_buffering;

    public static final int exo_center_controls = R.id.exo_center_controls;

    public static final int exo_check = R.id.exo_check;

    public static final int exo_content_frame = R.id.exo_content_frame;

    public static final int exo_controller = R.id.exo_controller;

    public static final int exo_controller_placeholder = R.id.exo_controller_placeholder;

    public static final int exo_controls_background = R.id.exo_controls_background;

    public static final int exo_duration = R.id.exo_duration;

    public static final int exo_error_message = R.id.exo_error_message;

    public static final int exo_extra_controls = R.id.exo_extra_controls;

    public static final int exo_extra_controls_scroll_view = R.id.exo_extra_controls_scroll_view;

    public static final int exo_ffwd = R.id.exo_ffwd;

    public static final int exo_ffwd_with_amount = R.id.exo_ffwd_with_amount;

    public static final int exo_fullscreen = R.id.exo_fullscreen;

    public static final int exo_icon = R.id.exo_icon;

    public static final int exo_main_text = R.id.exo_main_text;

    public static final int exo_minimal_controls = R.id.exo_minimal_controls;

    public static final int exo_minimal_fullscreen = R.id.exo_minimal_fullscreen;

    public static final int exo_next = R.id.exo_next;

    public static final int exo_overflow_hide = R.id.exo_overflow_hide;

    public static final int exo_overflow_show = R.id.exo_overflow_show;

    public static final int exo_overlay = R.id.exo_overlay;

    public static final int exo_pause = R.id.exo_pause;

    public static final int exo_play = R.id.exo_play;

    public static final int exo_play_pause = R.id.exo_play_pause;

    public static final int exo_playback_speed = R.id.exo_playback_speed;

    public static final int exo_position = R.id.exo_position;

    public static final int exo_prev = R.id.exo_prev;

    public static final int exo_progress = R.id.exo_progress;

    public static final int exo_progress_placeholder = R.id.exo_progress_placeholder;

    public static final int exo_repeat_toggle = R.id.exo_repeat_toggle;

    public static final int exo_rew = R.id.exo_rew;

    public static final int exo_rew_with_amount = R.id.exo_rew_with_amount;

    public static final int exo_settings = R.id.exo_settings;

    public static final int exo_settings_listview = R.id.exo_settings_listview;

    public static final int exo_shuffle = R.id.exo_shuffle;

    public static final int exo_shutter = R.id.exo_shutter;

    public static final int exo_sub_text = R.id.exo_sub_text;

    public static final int exo_subtitle = R.id.exo_subtitle;

    public static final int exo_subtitles = R.id.exo_subtitles;

    public static final int exo_text = R.id.exo_text;

    public static final int exo_time = R.id.exo_time;

    public static final int exo_track_selection_view = R.id.exo_track_selection_view;

    public static final int exo_vr = R.id.exo_vr;

    public static final int expand_activities_button = R.id.expand_activities_button;

    public static final int expanded_menu = R.id.expanded_menu;

    public static final int f_info = R.id.f_info;

    public static final int f_setting = R.id.f_setting;

    public static final int fade = R.id.fade;

    public static final int fan_list = R.id.fan_list;

    public static final int fans_tv = R.id.fans_tv;

    /**
     * The lowercase counterpart of FILL near the top. Both fields exist side by side, one per R.id
     * entry.
     */
    public static final int fill = R.id.fill;

    public static final int filled = R.id.filled;

    public static final int fit = R.id.fit;

    public static final int fitCenter = R.id.fitCenter;

    public static final int fitEnd = R.id.fitEnd;

    public static final int fitStart = R.id.fitStart;

    public static final int fitXY = R.id.fitXY;

    public static final int fixed = R.id.fixed;

    public static final int fixed_height = R.id.fixed_height;

    public static final int fixed_width = R.id.fixed_width;

    public static final int fl_bottom = R.id.fl_bottom;

    public static final int fl_click = R.id.fl_click;

    public static final int fl_content = R.id.fl_content;

    public static final int fl_flow_net_bg = R.id.fl_flow_net_bg;

    public static final int fl_flow_net_bg_full = R.id.fl_flow_net_bg_full;

    public static final int fl_share_img = R.id.fl_share_img;

    public static final int fl_small_player_content = R.id.fl_small_player_content;

    public static final int fl_whiteboard_big = R.id.fl_whiteboard_big;

    public static final int fl_whiteboard_small = R.id.fl_whiteboard_small;

    public static final int flex_end = R.id.flex_end;

    public static final int flex_start = R.id.flex_start;

    public static final int flingView = R.id.flingView;

    public static final int flip = R.id.flip;

    public static final int floating = R.id.floating;

    public static final int floating_close = R.id.floating_close;

    public static final int floating_content = R.id.floating_content;

    public static final int floating_content_click = R.id.floating_content_click;

    public static final int floating_cover = R.id.floating_cover;

    public static final int floating_desc = R.id.floating_desc;

    public static final int floating_middle = R.id.floating_middle;

    public static final int floating_tag = R.id.floating_tag;

    public static final int floating_title = R.id.floating_title;

    public static final int footer_bar = R.id.footer_bar;

    public static final int forever = R.id.forever;

    public static final int fragment_container_view_tag = R.id.fragment_container_view_tag;

    public static final int frame_content = R.id.frame_content;

    public static final int framelayout = R.id.framelayout;

    public static final int from_local_layout = R.id.from_local_layout;

    public static final int frost = R.id.frost;

    public static final int fullscreen_header = R.id.fullscreen_header;

    public static final int ghost_view = R.id.ghost_view;

    public static final int ghost_view_holder = R.id.ghost_view_holder;

    public static final int glide_custom_view_target_tag = R.id.glide_custom_view_target_tag;

    public static final int gone = R.id.gone;

    public static final int grid_view_entrance = R.id.grid_view_entrance;

    public static final int group_divider = R.id.group_divider;

    public static final int guideLine_top = R.id.guideLine_top;

    public static final int guideline = R.id.guideline;

    public static final int guideline2 = R.id.guideline2;

    public static final int gv_image_data = R.id.gv_image_data;

    public static final int hardware = R.id.hardware;

    public static final int header_title = R.id.header_title;

    public static final int home = R.id.home;

    public static final int honorRequest = R.id.honorRequest;

    public static final int horizontal = R.id.horizontal;

    public static final int horizontal_only = R.id.horizontal_only;

    public static final int hostShareExerciseBg = R.id.hostShareExerciseBg;

    public static final int hostShareExerciseTopBg = R.id.hostShareExerciseTopBg;

    public static final int host_bottom_menu_rv = R.id.host_bottom_menu_rv;

    public static final int host_bottom_share_rv = R.id.host_bottom_share_rv;

    public static final int host_camera_left = R.id.host_camera_left;

    public static final int host_camera_pop_cancel = R.id.host_camera_pop_cancel;

    public static final int host_camera_pop_line_one = R.id.host_camera_pop_line_one;

    public static final int host_camera_pop_line_three = R.id.host_camera_pop_line_three;

    public static final int host_camera_pop_line_two = R.id.host_camera_pop_line_two;

    public static final int host_camera_pop_ll = R.id.host_camera_pop_ll;

    public static final int host_camera_pop_post = R.id.host_camera_pop_post;

    public static final int host_class_time_tv = R.id.host_class_time_tv;

    public static final int host_course_learning_data = R.id.host_course_learning_data;

    public static final int host_course_school_name = R.id.host_course_school_name;

    public static final int host_custom_blur_layout = R.id.host_custom_blur_layout;

    public static final int host_custom_blur_view = R.id.host_custom_blur_view;

    public static final int host_custom_iv_cover = R.id.host_custom_iv_cover;

    public static final int host_custom_iv_cover_little = R.id.host_custom_iv_cover_little;

    public static final int host_defend_contacts = R.id.host_defend_contacts;

    public static final int host_defend_system = R.id.host_defend_system;

    public static final int host_defend_ths = R.id.host_defend_ths;

    public static final int host_defend_tips_icon = R.id.host_defend_tips_icon;

    public static final int host_download_dialog_bg = R.id.host_download_dialog_bg;

    public static final int host_download_percentage = R.id.host_download_percentage;

    public static final int host_download_progress = R.id.host_download_progress;

    public static final int host_download_size = R.id.host_download_size;

    public static final int host_download_title = R.id.host_download_title;

    public static final int host_floating_scroll_tag = R.id.host_floating_scroll_tag;

    public static final int host_frame_content = R.id.host_frame_content;

    public static final int host_image_icon_tag = R.id.host_image_icon_tag;

    public static final int host_layout_circle = R.id.host_layout_circle;

    public static final int host_live_time_tv = R.id.host_live_time_tv;

    public static final int host_monthCalendar = R.id.host_monthCalendar;

    public static final int host_picture_right = R.id.host_picture_right;

    /**
     * host_select_bootom_item and the two host_select_botom_item fields below it use the spellings
     * "bootom" and "botom" as they stand in R.id. Each must be copied exactly when it is
     * referenced.
     */
    public static final int host_select_bootom_item = R.id.host_select_bootom_item;

    public static final int host_select_botom_item_check = R.id.host_select_botom_item_check;

    public static final int host_select_botom_item_tv = R.id.host_select_botom_item_tv;

    public static final int host_sex_tv_cancel = R.id.host_sex_tv_cancel;

    public static final int host_sex_tv_man = R.id.host_sex_tv_man;

    public static final int host_sex_tv_women = R.id.host_sex_tv_women;

    public static final int host_share_ContinuouslyDays = R.id.host_share_ContinuouslyDays;

    public static final int host_share_QR_code = R.id.host_share_QR_code;

    public static final int host_share_QR_code_root = R.id.host_share_QR_code_root;

    public static final int host_share_author = R.id.host_share_author;

    public static final int host_share_author_name = R.id.host_share_author_name;

    public static final int host_share_avatar = R.id.host_share_avatar;

    public static final int host_share_bg = R.id.host_share_bg;

    public static final int host_share_cancel = R.id.host_share_cancel;

    public static final int host_share_card_course_title = R.id.host_share_card_course_title;

    public static final int host_share_card_live_title = R.id.host_share_card_live_title;

    public static final int host_share_card_time_years = R.id.host_share_card_time_years;

    public static final int host_share_card_title = R.id.host_share_card_title;

    public static final int host_share_certificate = R.id.host_share_certificate;

    public static final int host_share_certificate_bg = R.id.host_share_certificate_bg;

    public static final int host_share_certificate_box_fl = R.id.host_share_certificate_box_fl;

    public static final int host_share_certificate_cl = R.id.host_share_certificate_cl;

    public static final int host_share_certificate_view_bg = R.id.host_share_certificate_view_bg;

    public static final int host_share_cl = R.id.host_share_cl;

    public static final int host_share_cl_01 = R.id.host_share_cl_01;

    public static final int host_share_content = R.id.host_share_content;

    public static final int host_share_course_bg = R.id.host_share_course_bg;

    public static final int host_share_day = R.id.host_share_day;

    public static final int host_share_day2 = R.id.host_share_day2;

    public static final int host_share_detail_img = R.id.host_share_detail_img;

    public static final int host_share_diver = R.id.host_share_diver;

    public static final int host_share_experience = R.id.host_share_experience;

    public static final int host_share_insist_tv = R.id.host_share_insist_tv;

    public static final int host_share_knowledge_bg = R.id.host_share_knowledge_bg;

    public static final int host_share_knowledge_content = R.id.host_share_knowledge_content;

    public static final int host_share_knowledge_summary = R.id.host_share_knowledge_summary;

    public static final int host_share_knowledge_title = R.id.host_share_knowledge_title;

    public static final int host_share_like_num = R.id.host_share_like_num;

    public static final int host_share_live_lecturer_name = R.id.host_share_live_lecturer_name;

    public static final int host_share_name = R.id.host_share_name;

    public static final int host_share_name_ll = R.id.host_share_name_ll;

    public static final int host_share_play_num = R.id.host_share_play_num;

    public static final int host_share_quote_img = R.id.host_share_quote_img;

    public static final int host_share_quote_tv = R.id.host_share_quote_tv;

    public static final int host_share_read_num = R.id.host_share_read_num;

    public static final int host_share_rl = R.id.host_share_rl;

    public static final int host_share_rv = R.id.host_share_rv;

    public static final int host_share_rv_extra = R.id.host_share_rv_extra;

    public static final int host_share_school_name = R.id.host_share_school_name;

    public static final int host_share_sign_bg = R.id.host_share_sign_bg;

    public static final int host_share_sign_card_bg = R.id.host_share_sign_card_bg;

    public static final int host_share_state = R.id.host_share_state;

    public static final int host_share_sv = R.id.host_share_sv;

    public static final int host_share_time_line1 = R.id.host_share_time_line1;

    public static final int host_share_time_line2 = R.id.host_share_time_line2;

    public static final int host_share_tips = R.id.host_share_tips;

    public static final int host_share_title = R.id.host_share_title;

    public static final int host_share_title_head = R.id.host_share_title_head;

    public static final int host_share_transition = R.id.host_share_transition;

    public static final int host_share_tvInsistDays = R.id.host_share_tvInsistDays;

    public static final int host_share_tv_card_time_day = R.id.host_share_tv_card_time_day;

    public static final int host_share_video_bg = R.id.host_share_video_bg;

    public static final int host_share_video_img = R.id.host_share_video_img;

    public static final int host_share_video_img_bg = R.id.host_share_video_img_bg;

    public static final int host_share_video_sl = R.id.host_share_video_sl;

    public static final int host_share_video_title = R.id.host_share_video_title;

    public static final int host_share_view_bg = R.id.host_share_view_bg;

    public static final int host_state_gifloading = R.id.host_state_gifloading;

    public static final int host_status_bar_translucent_view = R.id.host_status_bar_translucent_view;

    public static final int host_stub_content = R.id.host_stub_content;

    public static final int host_stub_loading = R.id.host_stub_loading;

    public static final int host_tag_LayoutListener = R.id.host_tag_LayoutListener;

    public static final int host_tips_success_dialog_layout = R.id.host_tips_success_dialog_layout;

    public static final int host_tips_success_img = R.id.host_tips_success_img;

    public static final int host_tips_success_txt = R.id.host_tips_success_txt;

    public static final int host_tips_upload_progress = R.id.host_tips_upload_progress;

    public static final int host_tips_upload_txt = R.id.host_tips_upload_txt;

    public static final int host_toast_centre_img = R.id.host_toast_centre_img;

    public static final int host_toast_centre_tv = R.id.host_toast_centre_tv;

    public static final int host_updata_hm_tv = R.id.host_updata_hm_tv;

    public static final int host_update_bottom_now = R.id.host_update_bottom_now;

    public static final int host_update_close = R.id.host_update_close;

    public static final int host_update_item_content = R.id.host_update_item_content;

    public static final int host_update_listview = R.id.host_update_listview;

    public static final int host_update_version = R.id.host_update_version;

    public static final int host_water_mark_tag = R.id.host_water_mark_tag;

    public static final int host_web_loginflag = R.id.host_web_loginflag;

    public static final int host_weekCalendar = R.id.host_weekCalendar;

    public static final int host_xinde_cancel = R.id.host_xinde_cancel;

    public static final int host_xinde_delete = R.id.host_xinde_delete;

    public static final int host_xinde_edit = R.id.host_xinde_edit;

    public static final int ib_clip_cancel = R.id.ib_clip_cancel;

    public static final int ib_clip_done = R.id.ib_clip_done;

    public static final int ib_clip_rotate = R.id.ib_clip_rotate;

    public static final int icon = R.id.icon;

    public static final int icon_group = R.id.icon_group;

    public static final int ignore = R.id.ignore;

    public static final int ignoreRequest = R.id.ignoreRequest;

    public static final int image = R.id.image;

    public static final int imageButton = R.id.imageButton;

    public static final int imageHeader = R.id.imageHeader;

    public static final int imageView = R.id.imageView;

    public static final int image_canvas = R.id.image_canvas;

    public static final int image_photo = R.id.image_photo;

    public static final int image_rv_menu = R.id.image_rv_menu;

    public static final int imgBulletinClose = R.id.imgBulletinClose;

    public static final int immediateStop = R.id.immediateStop;

    public static final int in_menu = R.id.in_menu;

    public static final int included = R.id.included;

    public static final int indicator_container = R.id.indicator_container;

    public static final int info = R.id.info;

    public static final int introduce = R.id.introduce;

    public static final int inverted = R.id.inverted;

    public static final int invisible = R.id.invisible;

    public static final int inward = R.id.inward;

    public static final int italic = R.id.italic;

    public static final int italic_bold = R.id.italic_bold;

    public static final int item1 = R.id.item1;

    public static final int item2 = R.id.item2;

    public static final int item3 = R.id.item3;

    public static final int item4 = R.id.item4;

    public static final int item_article = R.id.item_article;

    public static final int item_count = R.id.item_count;

    public static final int item_icon = R.id.item_icon;

    public static final int item_label = R.id.item_label;

    public static final int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;

    public static final int item_video = R.id.item_video;

    public static final int ivBack = R.id.ivBack;

    public static final int ivBottomBg = R.id.ivBottomBg;

    public static final int ivBottomMore = R.id.ivBottomMore;

    public static final int ivCardBgQrCode = R.id.ivCardBgQrCode;

    public static final int ivCertificate = R.id.ivCertificate;

    public static final int ivClos = R.id.ivClos;

    public static final int ivClose = R.id.ivClose;

    public static final int ivCompLeft = R.id.ivCompLeft;

    public static final int ivCompetition = R.id.ivCompetition;

    public static final int ivContEnd = R.id.ivContEnd;

    public static final int ivCover = R.id.ivCover;

    public static final int ivDialogPop = R.id.ivDialogPop;

    public static final int ivDocControl = R.id.ivDocControl;

    public static final int ivEarWheat = R.id.ivEarWheat;

    public static final int ivGrade = R.id.ivGrade;

    public static final int ivGradeLv = R.id.ivGradeLv;

    public static final int ivHook = R.id.ivHook;

    public static final int ivImage = R.id.ivImage;

    public static final int ivIntearalBlackboard = R.id.ivIntearalBlackboard;

    public static final int ivIntearalEgg = R.id.ivIntearalEgg;

    public static final int ivIntearalNest = R.id.ivIntearalNest;

    public static final int ivIntegral = R.id.ivIntegral;

    public static final int ivLampVase = R.id.ivLampVase;

    public static final int ivLastTime = R.id.ivLastTime;

    public static final int ivLeft = R.id.ivLeft;

    public static final int ivLoading = R.id.ivLoading;

    public static final int ivLogo = R.id.ivLogo;

    public static final int ivLogoView = R.id.ivLogoView;

    public static final int ivMoreCover = R.id.ivMoreCover;

    public static final int ivMoreHead = R.id.ivMoreHead;

    public static final int ivNextTime = R.id.ivNextTime;

    public static final int ivNotTips = R.id.ivNotTips;

    public static final int ivPlay = R.id.ivPlay;

    /**
     * ivQRCode and ivQrCode differ only in the case of two letters. They are two fields backed by
     * two separate R.id entries.
     */
    public static final int ivQRCode = R.id.ivQRCode;

    public static final int ivQrCode = R.id.ivQrCode;

    public static final int ivRule = R.id.ivRule;

    public static final int ivSchool = R.id.ivSchool;

    public static final int ivSchoolCover = R.id.ivSchoolCover;

    public static final int ivSchoolIcon = R.id.ivSchoolIcon;

    public static final int ivSignContEnd = R.id.ivSignContEnd;

    public static final int ivStool = R.id.ivStool;

    public static final int ivTip = R.id.ivTip;

    public static final int ivTitleBg = R.id.ivTitleBg;

    public static final int ivTitleDown = R.id.ivTitleDown;

    public static final int ivTitleDownBlack = R.id.ivTitleDownBlack;

    public static final int ivTopSig = R.id.ivTopSig;

    public static final int ivTopicImage = R.id.ivTopicImage;

    public static final int ivTopline = R.id.ivTopline;

    public static final int ivTriangular = R.id.ivTriangular;

    public static final int ivType = R.id.ivType;

    public static final int iv_01 = R.id.iv_01;

    public static final int iv_activity_img = R.id.iv_activity_img;

    public static final int iv_add = R.id.iv_add;

    public static final int iv_all = R.id.iv_all;

    public static final int iv_arrow = R.id.iv_arrow;

    public static final int iv_arrowhead = R.id.iv_arrowhead;

    public static final int iv_back = R.id.iv_back;

    public static final int iv_beauty = R.id.iv_beauty;

    public static final int iv_bg = R.id.iv_bg;

    /**
     * iv_bg_1 through iv_bg_8 are eight numbered fields. Because they are separate constants,
     * index-based access needs a caller-side array.
     */
    public static final int iv_bg_1 = R.id.iv_bg_1;

    public static final int iv_bg_2 = R.id.iv_bg_2;

    public static final int iv_bg_3 = R.id.iv_bg_3;

    public static final int iv_bg_4 = R.id.iv_bg_4;

    public static final int iv_bg_5 = R.id.iv_bg_5;

    public static final int iv_bg_6 = R.id.iv_bg_6;

    public static final int iv_bg_7 = R.id.iv_bg_7;

    public static final int iv_bg_8 = R.id.iv_bg_8;

    public static final int iv_blue = R.id.iv_blue;

    public static final int iv_bookshelf = R.id.iv_bookshelf;

    public static final int iv_camera = R.id.iv_camera;

    public static final int iv_cancellation_more = R.id.iv_cancellation_more;

    public static final int iv_cer_img = R.id.iv_cer_img;

    public static final int iv_certificate_large = R.id.iv_certificate_large;

    public static final int iv_check = R.id.iv_check;

    public static final int iv_check_in = R.id.iv_check_in;

    public static final int iv_clean = R.id.iv_clean;

    public static final int iv_clear = R.id.iv_clear;

    public static final int iv_close = R.id.iv_close;

    public static final int iv_code = R.id.iv_code;

    public static final int iv_collapsed_head_back = R.id.iv_collapsed_head_back;

    public static final int iv_comment = R.id.iv_comment;

    public static final int iv_country_code = R.id.iv_country_code;

    public static final int iv_course = R.id.iv_course;

    public static final int iv_course_cover = R.id.iv_course_cover;

    public static final int iv_course_play = R.id.iv_course_play;

    public static final int iv_course_stop = R.id.iv_course_stop;

    public static final int iv_cover = R.id.iv_cover;

    public static final int iv_del = R.id.iv_del;

    public static final int iv_dig = R.id.iv_dig;

    public static final int iv_edit_delete = R.id.iv_edit_delete;

    public static final int iv_email_more = R.id.iv_email_more;

    public static final int iv_empty = R.id.iv_empty;

    public static final int iv_et_search = R.id.iv_et_search;

    public static final int iv_exitSch_more = R.id.iv_exitSch_more;

    public static final int iv_expand = R.id.iv_expand;

    public static final int iv_expand_scan = R.id.iv_expand_scan;

    public static final int iv_expand_setting = R.id.iv_expand_setting;

    public static final int iv_expand_setting_tip = R.id.iv_expand_setting_tip;

    public static final int iv_expand_switch = R.id.iv_expand_switch;

    public static final int iv_expression = R.id.iv_expression;

    public static final int iv_fans = R.id.iv_fans;

    public static final int iv_favorite = R.id.iv_favorite;

    public static final int iv_flip = R.id.iv_flip;

    public static final int iv_folder_check = R.id.iv_folder_check;

    public static final int iv_folder_selected = R.id.iv_folder_selected;

    public static final int iv_gender = R.id.iv_gender;

    public static final int iv_gif = R.id.iv_gif;

    public static final int iv_hand = R.id.iv_hand;

    public static final int iv_head = R.id.iv_head;

    public static final int iv_head_back = R.id.iv_head_back;

    public static final int iv_header = R.id.iv_header;

    public static final int iv_header_icon = R.id.iv_header_icon;

    /**
     * iv_hook_1 through iv_hook_8 form another run of eight. It parallels iv_bg_ and iv_sign_ in
     * count, but nothing in this class ties the three runs together.
     */
    public static final int iv_hook_1 = R.id.iv_hook_1;

    public static final int iv_hook_2 = R.id.iv_hook_2;

    public static final int iv_hook_3 = R.id.iv_hook_3;

    public static final int iv_hook_4 = R.id.iv_hook_4;

    public static final int iv_hook_5 = R.id.iv_hook_5;

    public static final int iv_hook_6 = R.id.iv_hook_6;

    public static final int iv_hook_7 = R.id.iv_hook_7;

    public static final int iv_hook_8 = R.id.iv_hook_8;

    public static final int iv_huawei_more = R.id.iv_huawei_more;

    public static final int iv_icon = R.id.iv_icon;

    public static final int iv_image = R.id.iv_image;

    public static final int iv_img = R.id.iv_img;

    public static final int iv_in_use = R.id.iv_in_use;

    public static final int iv_indicator_v = R.id.iv_indicator_v;

    public static final int iv_item = R.id.iv_item;

    /**
     * The iv_language_ run has twelve suffixes: ar, de, en, es, fr, ja, ko, pl, pt, ru, tr and zh.
     * The rl_language_ and tv_language_ runs further down carry the same twelve.
     */
    public static final int iv_language_ar = R.id.iv_language_ar;

    public static final int iv_language_de = R.id.iv_language_de;

    public static final int iv_language_en = R.id.iv_language_en;

    public static final int iv_language_es = R.id.iv_language_es;

    public static final int iv_language_fr = R.id.iv_language_fr;

    public static final int iv_language_ja = R.id.iv_language_ja;

    public static final int iv_language_ko = R.id.iv_language_ko;

    public static final int iv_language_pl = R.id.iv_language_pl;

    public static final int iv_language_pt = R.id.iv_language_pt;

    public static final int iv_language_ru = R.id.iv_language_ru;

    public static final int iv_language_tr = R.id.iv_language_tr;

    public static final int iv_language_zh = R.id.iv_language_zh;

    public static final int iv_last = R.id.iv_last;

    public static final int iv_left = R.id.iv_left;

    public static final int iv_light = R.id.iv_light;

    public static final int iv_live_cover = R.id.iv_live_cover;

    public static final int iv_live_img = R.id.iv_live_img;

    public static final int iv_loading = R.id.iv_loading;

    public static final int iv_loading_img = R.id.iv_loading_img;

    public static final int iv_mask = R.id.iv_mask;

    public static final int iv_menu = R.id.iv_menu;

    public static final int iv_menu_1 = R.id.iv_menu_1;

    public static final int iv_menu_2 = R.id.iv_menu_2;

    public static final int iv_menu_2_text = R.id.iv_menu_2_text;

    public static final int iv_menu_3 = R.id.iv_menu_3;

    public static final int iv_menu_3_text = R.id.iv_menu_3_text;

    public static final int iv_menu_item_icon = R.id.iv_menu_item_icon;

    public static final int iv_more = R.id.iv_more;

    public static final int iv_new_selected = R.id.iv_new_selected;

    public static final int iv_next = R.id.iv_next;

    public static final int iv_nick_bg = R.id.iv_nick_bg;

    public static final int iv_normal_close = R.id.iv_normal_close;

    public static final int iv_org_next = R.id.iv_org_next;

    public static final int iv_phone_more = R.id.iv_phone_more;

    public static final int iv_pic = R.id.iv_pic;

    public static final int iv_picture = R.id.iv_picture;

    public static final int iv_play_pause = R.id.iv_play_pause;

    public static final int iv_play_state = R.id.iv_play_state;

    public static final int iv_preview = R.id.iv_preview;

    public static final int iv_process_icon = R.id.iv_process_icon;

    public static final int iv_prompt_dlg1 = R.id.iv_prompt_dlg1;

    public static final int iv_prompt_dlg2 = R.id.iv_prompt_dlg2;

    public static final int iv_quote_left = R.id.iv_quote_left;

    public static final int iv_quote_right = R.id.iv_quote_right;

    public static final int iv_read_point = R.id.iv_read_point;

    public static final int iv_red = R.id.iv_red;

    public static final int iv_reply_left = R.id.iv_reply_left;

    public static final int iv_return = R.id.iv_return;

    public static final int iv_scene_icon = R.id.iv_scene_icon;

    public static final int iv_scene_pic = R.id.iv_scene_pic;

    public static final int iv_school_logo = R.id.iv_school_logo;

    public static final int iv_scope_right = R.id.iv_scope_right;

    public static final int iv_screenshot = R.id.iv_screenshot;

    public static final int iv_screenshot_bg = R.id.iv_screenshot_bg;

    public static final int iv_search = R.id.iv_search;

    public static final int iv_select_icon = R.id.iv_select_icon;

    public static final int iv_select_pic = R.id.iv_select_pic;

    public static final int iv_sex = R.id.iv_sex;

    public static final int iv_share = R.id.iv_share;

    public static final int iv_share_course_bg = R.id.iv_share_course_bg;

    public static final int iv_share_item = R.id.iv_share_item;

    /**
     * iv_sign_1 through iv_sign_8 pair by number with tv_sign_1 through tv_sign_8 further down.
     * Each is still its own R.id entry.
     */
    public static final int iv_sign_1 = R.id.iv_sign_1;

    public static final int iv_sign_2 = R.id.iv_sign_2;

    public static final int iv_sign_3 = R.id.iv_sign_3;

    public static final int iv_sign_4 = R.id.iv_sign_4;

    public static final int iv_sign_5 = R.id.iv_sign_5;

    public static final int iv_sign_6 = R.id.iv_sign_6;

    public static final int iv_sign_7 = R.id.iv_sign_7;

    public static final int iv_sign_8 = R.id.iv_sign_8;

    public static final int iv_stool = R.id.iv_stool;

    public static final int iv_study_tab = R.id.iv_study_tab;

    public static final int iv_suggest_add = R.id.iv_suggest_add;

    public static final int iv_suggest_clear = R.id.iv_suggest_clear;

    public static final int iv_suggest_pic = R.id.iv_suggest_pic;

    public static final int iv_table = R.id.iv_table;

    public static final int iv_tag = R.id.iv_tag;

    public static final int iv_test = R.id.iv_test;

    public static final int iv_thumb = R.id.iv_thumb;

    public static final int iv_timer = R.id.iv_timer;

    public static final int iv_title_head = R.id.iv_title_head;

    public static final int iv_title_more = R.id.iv_title_more;

    public static final int iv_title_more_big = R.id.iv_title_more_big;

    public static final int iv_to_detail = R.id.iv_to_detail;

    public static final int iv_top_bg = R.id.iv_top_bg;

    public static final int iv_top_icon = R.id.iv_top_icon;

    public static final int iv_type = R.id.iv_type;

    public static final int iv_uinportal_more = R.id.iv_uinportal_more;

    public static final int iv_unfolding_expand = R.id.iv_unfolding_expand;

    public static final int iv_user_integral_mark = R.id.iv_user_integral_mark;

    public static final int iv_verify_close = R.id.iv_verify_close;

    public static final int iv_video = R.id.iv_video;

    public static final int iv_video_cover = R.id.iv_video_cover;

    public static final int iv_vip = R.id.iv_vip;

    public static final int iv_vip_icon = R.id.iv_vip_icon;

    public static final int iv_visibleRange = R.id.iv_visibleRange;

    public static final int iv_visitor = R.id.iv_visitor;

    public static final int iv_visitors = R.id.iv_visitors;

    public static final int iv_wechat = R.id.iv_wechat;

    public static final int iv_welink = R.id.iv_welink;

    public static final int iv_window = R.id.iv_window;

    public static final int iv_works = R.id.iv_works;

    public static final int iv_xinde_see_type = R.id.iv_xinde_see_type;

    public static final int iv_yellow = R.id.iv_yellow;

    public static final int jumpToEnd = R.id.jumpToEnd;

    public static final int jumpToStart = R.id.jumpToStart;

    /**
     * kltLiveMark and klt_live_mark below are two different ids, one camel-case and one
     * snake-case. Each copies its own R.id name.
     */
    public static final int kltLiveMark = R.id.kltLiveMark;

    public static final int klt_about_icon = R.id.klt_about_icon;

    public static final int klt_about_title = R.id.klt_about_title;

    public static final int klt_live_mark = R.id.klt_live_mark;

    public static final int klt_share_mark = R.id.klt_share_mark;

    public static final int klt_state_titlebar = R.id.klt_state_titlebar;

    public static final int klt_titlebar_back = R.id.klt_titlebar_back;

    public static final int klt_titlebar_menu = R.id.klt_titlebar_menu;

    public static final int klt_webview = R.id.klt_webview;

    public static final int klt_webview_activity_bg = R.id.klt_webview_activity_bg;

    public static final int klt_webview_content_layout = R.id.klt_webview_content_layout;

    public static final int klt_webview_loading_view = R.id.klt_webview_loading_view;

    public static final int klt_webview_mark = R.id.klt_webview_mark;

    public static final int klt_webview_titlebar = R.id.klt_webview_titlebar;

    public static final int klt_webview_titlebar_ai = R.id.klt_webview_titlebar_ai;

    public static final int klt_webview_titlebar_btn_customization = R.id.klt_webview_titlebar_btn_customization;

    public static final int klt_webview_titlebar_close = R.id.klt_webview_titlebar_close;

    public static final int klt_webview_titlebar_full = R.id.klt_webview_titlebar_full;

    public static final int klt_webview_titlebar_full_ai_layout = R.id.klt_webview_titlebar_full_ai_layout;

    public static final int klt_webview_titlebar_full_back = R.id.klt_webview_titlebar_full_back;

    public static final int klt_webview_titlebar_full_back_layout = R.id.klt_webview_titlebar_full_back_layout;

    public static final int klt_webview_titlebar_full_close = R.id.klt_webview_titlebar_full_close;

    public static final int klt_webview_titlebar_full_close_layout = R.id.klt_webview_titlebar_full_close_layout;

    public static final int klt_webview_titlebar_full_menu = R.id.klt_webview_titlebar_full_menu;

    public static final int klt_webview_titlebar_full_menu_layout = R.id.klt_webview_titlebar_full_menu_layout;

    public static final int klt_webview_titlebar_full_more = R.id.klt_webview_titlebar_full_more;

    public static final int klt_webview_titlebar_full_more_layout = R.id.klt_webview_titlebar_full_more_layout;

    public static final int klt_webview_titlebar_full_right_customize_layout = R.id.klt_webview_titlebar_full_right_customize_layout;

    public static final int klt_webview_titlebar_full_title = R.id.klt_webview_titlebar_full_title;

    public static final int klt_webview_titlebar_more = R.id.klt_webview_titlebar_more;

    public static final int klt_webview_titlebar_rtext = R.id.klt_webview_titlebar_rtext;

    public static final int klt_webview_titlebar_share = R.id.klt_webview_titlebar_share;

    public static final int l_beauty = R.id.l_beauty;

    public static final int l_chat_bg = R.id.l_chat_bg;

    public static final int l_check = R.id.l_check;

    public static final int l_confirm = R.id.l_confirm;

    public static final int l_content = R.id.l_content;

    public static final int l_edit = R.id.l_edit;

    public static final int l_flip = R.id.l_flip;

    public static final int l_head = R.id.l_head;

    public static final int l_mark = R.id.l_mark;

    public static final int l_menu_2 = R.id.l_menu_2;

    public static final int l_menu_3 = R.id.l_menu_3;

    public static final int l_read = R.id.l_read;

    public static final int l_replay = R.id.l_replay;

    public static final int l_scope = R.id.l_scope;

    public static final int l_test = R.id.l_test;

    public static final int l_top_bg = R.id.l_top_bg;

    public static final int l_user = R.id.l_user;

    public static final int l_welink = R.id.l_welink;

    public static final int label_text = R.id.label_text;

    public static final int labeled = R.id.labeled;

    public static final int land_tv_speed = R.id.land_tv_speed;

    public static final int layout = R.id.layout;

    public static final int layoutBg = R.id.layoutBg;

    public static final int layoutBottom = R.id.layoutBottom;

    public static final int layoutBottomMore = R.id.layoutBottomMore;

    public static final int layoutCard = R.id.layoutCard;

    /**
     * layoutContent1 through layoutContent7 is a run of seven, one fewer than the eight-member
     * runs elsewhere in this class.
     */
    public static final int layoutContent1 = R.id.layoutContent1;

    public static final int layoutContent2 = R.id.layoutContent2;

    public static final int layoutContent3 = R.id.layoutContent3;

    public static final int layoutContent4 = R.id.layoutContent4;

    public static final int layoutContent5 = R.id.layoutContent5;

    public static final int layoutContent6 = R.id.layoutContent6;

    public static final int layoutContent7 = R.id.layoutContent7;

    public static final int layoutCover = R.id.layoutCover;

    public static final int layoutDateTop = R.id.layoutDateTop;

    public static final int layoutDays = R.id.layoutDays;

    public static final int layoutInclude = R.id.layoutInclude;

    public static final int layoutIntegral = R.id.layoutIntegral;

    public static final int layoutLearn = R.id.layoutLearn;

    public static final int layoutMore = R.id.layoutMore;

    public static final int layoutNotData = R.id.layoutNotData;

    public static final int layoutRecord = R.id.layoutRecord;

    public static final int layoutRecordTitle = R.id.layoutRecordTitle;

    public static final int layoutSchool = R.id.layoutSchool;

    public static final int layoutSignRule = R.id.layoutSignRule;

    public static final int layoutSignType = R.id.layoutSignType;

    public static final int layoutTitle = R.id.layoutTitle;

    public static final int layoutTop = R.id.layoutTop;

    public static final int layoutVideoContent = R.id.layoutVideoContent;

    public static final int layoutVideoDetails = R.id.layoutVideoDetails;

    public static final int layoutVideoTopContent = R.id.layoutVideoTopContent;

    public static final int layout_account = R.id.layout_account;

    public static final int layout_auth = R.id.layout_auth;

    public static final int layout_content = R.id.layout_content;

    public static final int layout_content_main = R.id.layout_content_main;

    public static final int layout_corner = R.id.layout_corner;

    public static final int layout_detail = R.id.layout_detail;

    public static final int layout_download = R.id.layout_download;

    public static final int layout_edit = R.id.layout_edit;

    public static final int layout_edit_info = R.id.layout_edit_info;

    public static final int layout_flow = R.id.layout_flow;

    public static final int layout_icon_list = R.id.layout_icon_list;

    public static final int layout_img = R.id.layout_img;

    public static final int layout_info_card = R.id.layout_info_card;

    public static final int layout_layoutLearningCount = R.id.layout_layoutLearningCount;

    public static final int layout_layoutLearningTime = R.id.layout_layoutLearningTime;

    public static final int layout_list = R.id.layout_list;

    public static final int layout_mine_empty = R.id.layout_mine_empty;

    public static final int layout_navigation_discover = R.id.layout_navigation_discover;

    public static final int layout_navigation_discover_container = R.id.layout_navigation_discover_container;

    public static final int layout_navigation_learn = R.id.layout_navigation_learn;

    public static final int layout_navigation_learn_container = R.id.layout_navigation_learn_container;

    public static final int layout_op_sub = R.id.layout_op_sub;

    public static final int layout_other_edit = R.id.layout_other_edit;

    public static final int layout_other_empty = R.id.layout_other_empty;

    public static final int layout_other_empty_parent = R.id.layout_other_empty_parent;

    public static final int layout_range_all = R.id.layout_range_all;

    public static final int layout_range_current = R.id.layout_range_current;

    public static final int layout_share = R.id.layout_share;

    public static final int layout_suggest_submit = R.id.layout_suggest_submit;

    public static final int layout_switch_pop = R.id.layout_switch_pop;

    public static final int layout_tab = R.id.layout_tab;

    public static final int layout_tab_img = R.id.layout_tab_img;

    public static final int layout_title_more = R.id.layout_title_more;

    public static final int layout_user_data = R.id.layout_user_data;

    public static final int layout_user_info = R.id.layout_user_info;

    public static final int layout_user_learning = R.id.layout_user_learning;

    public static final int layout_user_msg = R.id.layout_user_msg;

    public static final int layout_user_name = R.id.layout_user_name;

    public static final int layout_web_content = R.id.layout_web_content;

    public static final int layout_web_title = R.id.layout_web_title;

    public static final int left = R.id.left;

    /**
     * leftToRight and left_to_right are separate fields. rightToLeft and right_to_left further
     * down repeat the same split between the two naming styles.
     */
    public static final int leftToRight = R.id.leftToRight;

    public static final int left_to_right = R.id.left_to_right;

    public static final int legacy = R.id.legacy;

    public static final int lfe_introduce = R.id.lfe_introduce;

    public static final int light = R.id.light;

    public static final int line = R.id.line;

    public static final int line1 = R.id.line1;

    public static final int line2 = R.id.line2;

    public static final int line3 = R.id.line3;

    public static final int line_endtime = R.id.line_endtime;

    public static final int line_top = R.id.line_top;

    public static final int line_wathc_scope = R.id.line_wathc_scope;

    public static final int linear = R.id.linear;

    public static final int listMode = R.id.listMode;

    public static final int listView = R.id.listView;

    public static final int list_dept = R.id.list_dept;

    public static final int list_img = R.id.list_img;

    public static final int list_item = R.id.list_item;

    public static final int list_person = R.id.list_person;

    public static final int list_suggest_img = R.id.list_suggest_img;

    public static final int list_suggest_log = R.id.list_suggest_log;

    /**
     * liveChatItem here and live_chat_item further down are two distinct ids that only read alike.
     */
    public static final int liveChatItem = R.id.liveChatItem;

    public static final int liveCheckReadBox = R.id.liveCheckReadBox;

    public static final int liveCreateRoot = R.id.liveCreateRoot;

    public static final int liveDetailBottomBar = R.id.liveDetailBottomBar;

    public static final int liveDownloadBtn = R.id.liveDownloadBtn;

    public static final int liveExit = R.id.liveExit;

    public static final int liveFloatContent = R.id.liveFloatContent;

    public static final int liveFloatFragment = R.id.liveFloatFragment;

    public static final int liveFullAudioWidget = R.id.liveFullAudioWidget;

    public static final int liveFullPlaybackTag = R.id.liveFullPlaybackTag;

    public static final int liveFullScreenBottomTitle = R.id.liveFullScreenBottomTitle;

    public static final int liveFullScreenTopTitle = R.id.liveFullScreenTopTitle;

    public static final int liveFullShareBtn = R.id.liveFullShareBtn;

    public static final int liveFullscreenController = R.id.liveFullscreenController;

    public static final int liveInfo = R.id.liveInfo;

    public static final int liveInfoAttention = R.id.liveInfoAttention;

    public static final int liveInfoCenter = R.id.liveInfoCenter;

    public static final int liveInfoDepartment = R.id.liveInfoDepartment;

    public static final int liveInfoEnter = R.id.liveInfoEnter;

    public static final int liveInfoFans = R.id.liveInfoFans;

    public static final int liveInfoFollow = R.id.liveInfoFollow;

    public static final int liveInfoHead = R.id.liveInfoHead;

    public static final int liveInfoJob = R.id.liveInfoJob;

    public static final int liveInfoLeft = R.id.liveInfoLeft;

    public static final int liveInfoName = R.id.liveInfoName;

    public static final int liveInfoPraise = R.id.liveInfoPraise;

    public static final int liveInfoRight = R.id.liveInfoRight;

    public static final int liveIntroduceBase = R.id.liveIntroduceBase;

    public static final int liveIntroduceContentLayout = R.id.liveIntroduceContentLayout;

    public static final int liveIntroduceRoot = R.id.liveIntroduceRoot;

    public static final int liveJumpView = R.id.liveJumpView;

    public static final int liveLandListBtn = R.id.liveLandListBtn;

    public static final int liveLoginMan = R.id.liveLoginMan;

    public static final int livePlayBackProgressBar = R.id.livePlayBackProgressBar;

    public static final int livePlayBackRoot = R.id.livePlayBackRoot;

    public static final int livePlayButton = R.id.livePlayButton;

    public static final int livePlaybackGoing = R.id.livePlaybackGoing;

    public static final int livePlaybackItemLength = R.id.livePlaybackItemLength;

    public static final int livePlaybackLength = R.id.livePlaybackLength;

    public static final int livePlaybackListItemRoot = R.id.livePlaybackListItemRoot;

    public static final int livePlaybackListPlay = R.id.livePlaybackListPlay;

    public static final int livePlaybackListTitle = R.id.livePlaybackListTitle;

    public static final int livePlaybackMenuBtn = R.id.livePlaybackMenuBtn;

    public static final int livePlaybackPlayingBtn = R.id.livePlaybackPlayingBtn;

    public static final int livePlaybackRecyclerView = R.id.livePlaybackRecyclerView;

    public static final int livePlaybackTitle = R.id.livePlaybackTitle;

    public static final int livePlaybackVListRoot = R.id.livePlaybackVListRoot;

    public static final int livePlayerPortraitContainer = R.id.livePlayerPortraitContainer;

    public static final int livePortraitVertical = R.id.livePortraitVertical;

    public static final int liveReplayEditBtnRoot = R.id.liveReplayEditBtnRoot;

    public static final int liveShare = R.id.liveShare;

    public static final int liveShareButton = R.id.liveShareButton;

    public static final int liveShareContainer = R.id.liveShareContainer;

    public static final int liveStatusFrameContent = R.id.liveStatusFrameContent;

    public static final int liveTagLecture = R.id.liveTagLecture;

    public static final int liveTagMe = R.id.liveTagMe;

    public static final int liveTopBar = R.id.liveTopBar;

    public static final int liveTopPlayController = R.id.liveTopPlayController;

    public static final int liveTvPrivacy = R.id.liveTvPrivacy;

    public static final int liveTvPrivacyView = R.id.liveTvPrivacyView;

    public static final int liveTvRead = R.id.liveTvRead;

    public static final int liveVBottom = R.id.liveVBottom;

    public static final int liveVbg = R.id.liveVbg;

    public static final int liveVerticalAudioModeView = R.id.liveVerticalAudioModeView;

    public static final int liveVerticalControllerRoot = R.id.liveVerticalControllerRoot;

    public static final int liveVerticalControllerRoot_fit = R.id.liveVerticalControllerRoot_fit;

    public static final int liveVideoView = R.id.liveVideoView;

    public static final int liveVplayImg = R.id.liveVplayImg;

    public static final int liveVplayNote = R.id.liveVplayNote;

    public static final int liveVplaybackItemtitle = R.id.liveVplaybackItemtitle;

    public static final int liveVplaybackLength = R.id.liveVplaybackLength;

    public static final int liveWatchListClose = R.id.liveWatchListClose;

    public static final int liveWatchNumTe = R.id.liveWatchNumTe;

    public static final int liveWatchPeopleIcon = R.id.liveWatchPeopleIcon;

    public static final int liveWatchPeopleName = R.id.liveWatchPeopleName;

    public static final int liveWatcherListTitle = R.id.liveWatcherListTitle;

    public static final int live_audio_back = R.id.live_audio_back;

    public static final int live_barrage_view = R.id.live_barrage_view;

    public static final int live_barrage_view_root = R.id.live_barrage_view_root;

    public static final int live_bottom_bar = R.id.live_bottom_bar;

    public static final int live_btn_appointment = R.id.live_btn_appointment;

    public static final int live_btn_root = R.id.live_btn_root;

    public static final int live_btn_share_and_watch = R.id.live_btn_share_and_watch;

    public static final int live_bullet_message_switch = R.id.live_bullet_message_switch;

    public static final int live_bullet_message_switch_btn = R.id.live_bullet_message_switch_btn;

    public static final int live_chat_item = R.id.live_chat_item;

    public static final int live_check_top = R.id.live_check_top;

    public static final int live_controller_root = R.id.live_controller_root;

    public static final int live_cover_blur = R.id.live_cover_blur;

    public static final int live_create_check_fra = R.id.live_create_check_fra;

    public static final int live_end_jump_knowledge = R.id.live_end_jump_knowledge;

    public static final int live_exam_icon = R.id.live_exam_icon;

    public static final int live_exam_time = R.id.live_exam_time;

    public static final int live_feedback_image_view = R.id.live_feedback_image_view;

    public static final int live_feedback_txt_note = R.id.live_feedback_txt_note;

    public static final int live_floating_close = R.id.live_floating_close;

    public static final int live_floating_cover = R.id.live_floating_cover;

    public static final int live_floating_expand_up = R.id.live_floating_expand_up;

    public static final int live_fragment_container = R.id.live_fragment_container;

    public static final int live_full_chat_msg_input = R.id.live_full_chat_msg_input;

    public static final int live_full_setting_btn = R.id.live_full_setting_btn;

    public static final int live_full_video_btn = R.id.live_full_video_btn;

    public static final int live_fullscreen_audio_mode_btn = R.id.live_fullscreen_audio_mode_btn;

    public static final int live_fullscreen_back = R.id.live_fullscreen_back;

    public static final int live_fullscreen_back2 = R.id.live_fullscreen_back2;

    public static final int live_fullscreen_back_btn = R.id.live_fullscreen_back_btn;

    public static final int live_fullscreen_controller = R.id.live_fullscreen_controller;

    public static final int live_info_ll = R.id.live_info_ll;

    public static final int live_land_playback_tag = R.id.live_land_playback_tag;

    public static final int live_lianmai_guide = R.id.live_lianmai_guide;

    public static final int live_lianmai_icon = R.id.live_lianmai_icon;

    public static final int live_lianmai_waiting = R.id.live_lianmai_waiting;

    public static final int live_linkin_shadow = R.id.live_linkin_shadow;

    public static final int live_loading = R.id.live_loading;

    public static final int live_loading_root = R.id.live_loading_root;

    public static final int live_loading_view = R.id.live_loading_view;

    public static final int live_login_man_button = R.id.live_login_man_button;

    public static final int live_login_man_button_widget = R.id.live_login_man_button_widget;

    public static final int live_man_name = R.id.live_man_name;

    public static final int live_message_input_bar = R.id.live_message_input_bar;

    public static final int live_more_setting_cancel = R.id.live_more_setting_cancel;

    public static final int live_mrtc_recyclerview = R.id.live_mrtc_recyclerview;

    public static final int live_msg_floating_input = R.id.live_msg_floating_input;

    public static final int live_msg_input_text = R.id.live_msg_input_text;

    public static final int live_note_guide = R.id.live_note_guide;

    public static final int live_note_icon = R.id.live_note_icon;

    public static final int live_note_icon_fl = R.id.live_note_icon_fl;

    public static final int live_note_shadow = R.id.live_note_shadow;

    /**
     * The mobile, pc_h and pc_v suffixes form a triple. live_room_bulletin_ repeats the same three
     * suffixes, each as its own field.
     */
    public static final int live_operate_view_mobile = R.id.live_operate_view_mobile;

    public static final int live_operate_view_pc_h = R.id.live_operate_view_pc_h;

    public static final int live_operate_view_pc_v = R.id.live_operate_view_pc_v;

    public static final int live_play_back_bottom_controller_bar = R.id.live_play_back_bottom_controller_bar;

    public static final int live_play_back_rate = R.id.live_play_back_rate;

    public static final int live_play_back_rate_textview = R.id.live_play_back_rate_textview;

    public static final int live_play_back_top_widget = R.id.live_play_back_top_widget;

    public static final int live_play_background_setting_switch = R.id.live_play_background_setting_switch;

    public static final int live_play_speed_rate_radio_group = R.id.live_play_speed_rate_radio_group;

    public static final int live_play_status_layout = R.id.live_play_status_layout;

    public static final int live_playback_audiomode = R.id.live_playback_audiomode;

    public static final int live_playback_root = R.id.live_playback_root;

    public static final int live_playback_tag = R.id.live_playback_tag;

    public static final int live_playback_up_expand = R.id.live_playback_up_expand;

    public static final int live_playback_video_mode = R.id.live_playback_video_mode;

    public static final int live_playback_video_mode_choice = R.id.live_playback_video_mode_choice;

    public static final int live_player_cover = R.id.live_player_cover;

    public static final int live_player_going_time = R.id.live_player_going_time;

    public static final int live_player_status_note = R.id.live_player_status_note;

    public static final int live_pop_bulletin_close = R.id.live_pop_bulletin_close;

    public static final int live_pop_bulletin_content = R.id.live_pop_bulletin_content;

    public static final int live_pop_bulletin_diver = R.id.live_pop_bulletin_diver;

    public static final int live_pop_bulletin_root = R.id.live_pop_bulletin_root;

    public static final int live_pop_bulletin_title = R.id.live_pop_bulletin_title;

    public static final int live_pop_not_login_avatar = R.id.live_pop_not_login_avatar;

    public static final int live_pop_not_login_name = R.id.live_pop_not_login_name;

    public static final int live_progress = R.id.live_progress;

    public static final int live_quiz_shadow = R.id.live_quiz_shadow;

    /**
     * The names sort as text, so 1080p comes before 480p and 720p. The order here says nothing
     * about resolution.
     */
    public static final int live_radio_1080p = R.id.live_radio_1080p;

    public static final int live_radio_480p = R.id.live_radio_480p;

    public static final int live_radio_720p = R.id.live_radio_720p;

    public static final int live_room_bulletin_close = R.id.live_room_bulletin_close;

    public static final int live_room_bulletin_content = R.id.live_room_bulletin_content;

    /**
     * Another mobile, pc_h and pc_v triple. Each suffix is a separate R.id entry, not a variant of
     * one id.
     */
    public static final int live_room_bulletin_mobile = R.id.live_room_bulletin_mobile;

    public static final int live_room_bulletin_pc_h = R.id.live_room_bulletin_pc_h;

    public static final int live_room_bulletin_pc_v = R.id.live_room_bulletin_pc_v;

    public static final int live_room_chat_bottom_tip = R.id.live_room_chat_bottom_tip;

    public static final int live_room_chat_bottom_tip_mobile = R.id.live_room_chat_bottom_tip_mobile;

    public static final int live_room_chat_bottom_tip_pc = R.id.live_room_chat_bottom_tip_pc;

    public static final int live_room_top = R.id.live_room_top;

    public static final int live_room_top_full = R.id.live_room_top_full;

    public static final int live_setting_background_note_des = R.id.live_setting_background_note_des;

    public static final int live_setting_background_note_title = R.id.live_setting_background_note_title;

    public static final int live_setting_report_des = R.id.live_setting_report_des;

    public static final int live_setting_report_img = R.id.live_setting_report_img;

    public static final int live_setting_root = R.id.live_setting_root;

    public static final int live_setting_small_window_note_des = R.id.live_setting_small_window_note_des;

    public static final int live_setting_small_window_note_title = R.id.live_setting_small_window_note_title;

    public static final int live_setting_widget = R.id.live_setting_widget;

    public static final int live_show_small_window_setting_switch = R.id.live_show_small_window_setting_switch;

    public static final int live_small_window_show_note = R.id.live_small_window_show_note;

    public static final int live_soft_input_root = R.id.live_soft_input_root;

    /**
     * The five speed ids appear in text order: 0_75x, 1_25x, 1_5x, 1x, 2x. Since '_' sorts before
     * 'x', both 1_25x and 1_5x come ahead of 1x.
     */
    public static final int live_speed_0_75x = R.id.live_speed_0_75x;

    public static final int live_speed_1_25x = R.id.live_speed_1_25x;

    public static final int live_speed_1_5x = R.id.live_speed_1_5x;

    public static final int live_speed_1x = R.id.live_speed_1x;

    public static final int live_speed_2x = R.id.live_speed_2x;

    public static final int live_speed_rate_layout_root = R.id.live_speed_rate_layout_root;

    public static final int live_status_net_btn = R.id.live_status_net_btn;

    public static final int live_status_net_layout = R.id.live_status_net_layout;

    public static final int live_stop_bg = R.id.live_stop_bg;

    public static final int live_switch_horizontal_screen = R.id.live_switch_horizontal_screen;

    public static final int live_switch_to_full_screen = R.id.live_switch_to_full_screen;

    public static final int live_title_root = R.id.live_title_root;

    public static final int live_touch = R.id.live_touch;

    public static final int live_up_expand = R.id.live_up_expand;

    public static final int live_up_expand_h = R.id.live_up_expand_h;

    public static final int live_v_full_bar_frl = R.id.live_v_full_bar_frl;

    public static final int live_vertical_audio_mode = R.id.live_vertical_audio_mode;

    public static final int live_video_mode_option = R.id.live_video_mode_option;

    public static final int live_video_mode_radio_group = R.id.live_video_mode_radio_group;

    public static final int live_video_vertical_controller_bar = R.id.live_video_vertical_controller_bar;

    public static final int live_video_vertical_mode_choice = R.id.live_video_vertical_mode_choice;

    public static final int live_view = R.id.live_view;

    public static final int live_watch = R.id.live_watch;

    public static final int live_watch_list_recyclerview = R.id.live_watch_list_recyclerview;

    public static final int live_watch_number = R.id.live_watch_number;

    public static final int live_watch_refreshlayout = R.id.live_watch_refreshlayout;

    public static final int live_watcher_num_lin = R.id.live_watcher_num_lin;

    public static final int live_white_board_img = R.id.live_white_board_img;

    public static final int llBtnBgHatch = R.id.llBtnBgHatch;

    public static final int llIncubationDlgBg = R.id.llIncubationDlgBg;

    public static final int llIncubationSuccess = R.id.llIncubationSuccess;

    public static final int llLecturer = R.id.llLecturer;

    public static final int llWatchContent = R.id.llWatchContent;

    public static final int ll_author = R.id.ll_author;

    public static final int ll_bg = R.id.ll_bg;

    public static final int ll_bottom = R.id.ll_bottom;

    public static final int ll_btn_switch = R.id.ll_btn_switch;

    public static final int ll_click_area = R.id.ll_click_area;

    public static final int ll_contact_info_layout = R.id.ll_contact_info_layout;

    public static final int ll_container = R.id.ll_container;

    public static final int ll_content = R.id.ll_content;

    public static final int ll_course = R.id.ll_course;

    public static final int ll_data = R.id.ll_data;

    public static final int ll_dept_info = R.id.ll_dept_info;

    public static final int ll_dir = R.id.ll_dir;

    public static final int ll_edit_dialog = R.id.ll_edit_dialog;

    public static final int ll_expand_layout = R.id.ll_expand_layout;

    public static final int ll_extend_layout = R.id.ll_extend_layout;

    public static final int ll_frame = R.id.ll_frame;

    public static final int ll_full_image = R.id.ll_full_image;

    public static final int ll_leave_school = R.id.ll_leave_school;

    public static final int ll_line_email = R.id.ll_line_email;

    public static final int ll_line_phone = R.id.ll_line_phone;

    public static final int ll_line_wechat = R.id.ll_line_wechat;

    public static final int ll_link = R.id.ll_link;

    public static final int ll_login_man = R.id.ll_login_man;

    public static final int ll_members = R.id.ll_members;

    public static final int ll_menu_container = R.id.ll_menu_container;

    public static final int ll_net_flow_bg = R.id.ll_net_flow_bg;

    public static final int ll_root = R.id.ll_root;

    public static final int ll_search_bar = R.id.ll_search_bar;

    public static final int ll_select = R.id.ll_select;

    public static final int ll_select_folder_layout = R.id.ll_select_folder_layout;

    public static final int ll_share_content = R.id.ll_share_content;

    public static final int ll_share_dialog = R.id.ll_share_dialog;

    public static final int ll_title_contaienr = R.id.ll_title_contaienr;

    public static final int ll_title_view = R.id.ll_title_view;

    public static final int ll_video_duration = R.id.ll_video_duration;

    public static final int ll_word_count = R.id.ll_word_count;

    public static final int ll_xianliu_back = R.id.ll_xianliu_back;

    public static final int ll_xinde = R.id.ll_xinde;

    public static final int load_more_load_complete_view = R.id.load_more_load_complete_view;

    public static final int load_more_load_end_view = R.id.load_more_load_end_view;

    public static final int load_more_load_fail_view = R.id.load_more_load_fail_view;

    public static final int load_more_loading_view = R.id.load_more_loading_view;

    public static final int loading = R.id.loading;

    /**
     * loadingView and loading_view further down are different ids. Each resolves only to the view
     * declared with that exact name.
     */
    public static final int loadingView = R.id.loadingView;

    public static final int loading_progress = R.id.loading_progress;

    public static final int loading_text = R.id.loading_text;

    public static final int loading_view = R.id.loading_view;

    public static final int loading_view_announcements = R.id.loading_view_announcements;

    public static final int loading_view_avatar = R.id.loading_view_avatar;

    public static final int loading_view_experience = R.id.loading_view_experience;

    public static final int loading_view_inp = R.id.loading_view_inp;

    public static final int loading_view_loading = R.id.loading_view_loading;

    public static final int loading_view_msgs = R.id.loading_view_msgs;

    public static final int loading_view_name = R.id.loading_view_name;

    public static final int loading_view_number = R.id.loading_view_number;

    public static final int loading_view_players = R.id.loading_view_players;

    public static final int loading_view_share = R.id.loading_view_share;

    public static final int local_shadowlayout_qr_code = R.id.local_shadowlayout_qr_code;

    public static final int lottieVideoLoading = R.id.lottieVideoLoading;

    public static final int lottie_layer_name = R.id.lottie_layer_name;

    public static final int lottie_leave = R.id.lottie_leave;

    public static final int lottie_loading_anim = R.id.lottie_loading_anim;

    public static final int lottie_normal = R.id.lottie_normal;

    public static final int lottie_pick_up = R.id.lottie_pick_up;

    public static final int lottie_smile = R.id.lottie_smile;

    public static final int lottie_state_end = R.id.lottie_state_end;

    public static final int lvAnimation = R.id.lvAnimation;

    public static final int lvFallingGold = R.id.lvFallingGold;

    public static final int lvLoading = R.id.lvLoading;

    public static final int lv_action_menu_item_list = R.id.lv_action_menu_item_list;

    public static final int lv_folder = R.id.lv_folder;

    public static final int lv_loading = R.id.lv_loading;

    public static final int lv_name = R.id.lv_name;

    public static final int mainFullContent = R.id.mainFullContent;

    public static final int mainPortraitContent = R.id.mainPortraitContent;

    public static final int main_content = R.id.main_content;

    public static final int make_wish_layout = R.id.make_wish_layout;

    public static final int margin = R.id.margin;

    public static final int marginSpace2 = R.id.marginSpace2;

    public static final int marginSpace3 = R.id.marginSpace3;

    public static final int margin_bottom = R.id.margin_bottom;

    public static final int mask = R.id.mask;

    public static final int maskImageView = R.id.maskImageView;

    public static final int masked = R.id.masked;

    public static final int masker = R.id.masker;

    public static final int match_constraint = R.id.match_constraint;

    /**
     * match_parent, like wrap_content further down, is an R.id entry here. Its value is an id from
     * R.id, not a layout size constant.
     */
    public static final int match_parent = R.id.match_parent;

    public static final int material_clock_display = R.id.material_clock_display;

    public static final int material_clock_face = R.id.material_clock_face;

    public static final int material_clock_hand = R.id.material_clock_hand;

    public static final int material_clock_period_am_button = R.id.material_clock_period_am_button;

    public static final int material_clock_period_pm_button = R.id.material_clock_period_pm_button;

    public static final int material_clock_period_toggle = R.id.material_clock_period_toggle;

    public static final int material_hour_text_input = R.id.material_hour_text_input;

    public static final int material_hour_tv = R.id.material_hour_tv;

    public static final int material_label = R.id.material_label;

    public static final int material_minute_text_input = R.id.material_minute_text_input;

    public static final int material_minute_tv = R.id.material_minute_tv;

    public static final int material_textinput_timepicker = R.id.material_textinput_timepicker;

    public static final int material_timepicker_cancel_button = R.id.material_timepicker_cancel_button;

    public static final int material_timepicker_container = R.id.material_timepicker_container;

    public static final int material_timepicker_edit_text = R.id.material_timepicker_edit_text;

    public static final int material_timepicker_mode_button = R.id.material_timepicker_mode_button;

    public static final int material_timepicker_ok_button = R.id.material_timepicker_ok_button;

    public static final int material_timepicker_view = R.id.material_timepicker_view;

    public static final int material_value_index = R.id.material_value_index;

    public static final int matrix = R.id.matrix;

    public static final int me_about_application_permission_usage_list = R.id.me_about_application_permission_usage_list;

    public static final int me_about_arrow_three = R.id.me_about_arrow_three;

    public static final int me_about_arrow_two = R.id.me_about_arrow_two;

    public static final int me_about_cancel_service_line = R.id.me_about_cancel_service_line;

    public static final int me_about_cancel_service_rl = R.id.me_about_cancel_service_rl;

    public static final int me_about_privacy_rl = R.id.me_about_privacy_rl;

    public static final int me_about_service_rl = R.id.me_about_service_rl;

    public static final int me_about_third_part_info_iv = R.id.me_about_third_part_info_iv;

    public static final int me_about_third_part_info_rl = R.id.me_about_third_part_info_rl;

    public static final int me_about_tv = R.id.me_about_tv;

    public static final int me_about_user_info_iv = R.id.me_about_user_info_iv;

    public static final int me_about_user_info_rl = R.id.me_about_user_info_rl;

    public static final int me_about_version = R.id.me_about_version;

    public static final int me_activity_ll = R.id.me_activity_ll;

    public static final int me_check_update = R.id.me_check_update;

    public static final int me_check_update_circle = R.id.me_check_update_circle;

    public static final int me_check_update_tv = R.id.me_check_update_tv;

    public static final int me_check_update_version = R.id.me_check_update_version;

    public static final int me_layout_content = R.id.me_layout_content;

    public static final int me_navigation_bar = R.id.me_navigation_bar;

    public static final int me_navigation_bar_tip = R.id.me_navigation_bar_tip;

    public static final int me_pop_name_rl = R.id.me_pop_name_rl;

    public static final int me_popup_name = R.id.me_popup_name;

    public static final int me_popup_name_img = R.id.me_popup_name_img;

    public static final int me_privacy = R.id.me_privacy;

    public static final int me_space_item_author_icon = R.id.me_space_item_author_icon;

    public static final int me_space_item_author_name = R.id.me_space_item_author_name;

    public static final int me_space_item_cover = R.id.me_space_item_cover;

    public static final int me_space_item_from = R.id.me_space_item_from;

    public static final int me_space_item_image_card = R.id.me_space_item_image_card;

    public static final int me_space_item_root = R.id.me_space_item_root;

    public static final int me_space_item_text_info = R.id.me_space_item_text_info;

    public static final int me_space_item_text_type = R.id.me_space_item_text_type;

    public static final int me_space_item_title = R.id.me_space_item_title;

    public static final int me_space_item_type = R.id.me_space_item_type;

    public static final int me_space_item_view_tips = R.id.me_space_item_view_tips;

    public static final int me_space_item_views = R.id.me_space_item_views;

    public static final int me_tv_account_safe = R.id.me_tv_account_safe;

    public static final int me_tv_language = R.id.me_tv_language;

    public static final int me_tv_notification = R.id.me_tv_notification;

    public static final int me_visitory_adapter_item_iv = R.id.me_visitory_adapter_item_iv;

    public static final int me_visitory_adapter_item_tv = R.id.me_visitory_adapter_item_tv;

    public static final int media_actions = R.id.media_actions;

    public static final int media_controller_compat_view_tag = R.id.media_controller_compat_view_tag;

    public static final int message = R.id.message;

    public static final int middle = R.id.middle;

    public static final int mini = R.id.mini;

    public static final int modify_before_tv = R.id.modify_before_tv;

    public static final int monday = R.id.monday;

    public static final int month = R.id.month;

    public static final int monthCalendar = R.id.monthCalendar;

    public static final int month_grid = R.id.month_grid;

    public static final int month_navigation_bar = R.id.month_navigation_bar;

    public static final int month_navigation_fragment_toggle = R.id.month_navigation_fragment_toggle;

    public static final int month_navigation_next = R.id.month_navigation_next;

    public static final int month_navigation_previous = R.id.month_navigation_previous;

    public static final int month_title = R.id.month_title;

    public static final int motion_base = R.id.motion_base;

    public static final int mrtc_member_avatar = R.id.mrtc_member_avatar;

    public static final int mrtc_member_diver = R.id.mrtc_member_diver;

    public static final int mrtc_member_name = R.id.mrtc_member_name;

    public static final int mrtc_member_render_root = R.id.mrtc_member_render_root;

    public static final int mrtc_member_render_shortcut = R.id.mrtc_member_render_shortcut;

    public static final int mrtc_member_root = R.id.mrtc_member_root;

    public static final int mrtc_member_tag = R.id.mrtc_member_tag;

    public static final int mtrl_anchor_parent = R.id.mtrl_anchor_parent;

    public static final int mtrl_calendar_day_selector_frame = R.id.mtrl_calendar_day_selector_frame;

    public static final int mtrl_calendar_days_of_week = R.id.mtrl_calendar_days_of_week;

    public static final int mtrl_calendar_frame = R.id.mtrl_calendar_frame;

    public static final int mtrl_calendar_main_pane = R.id.mtrl_calendar_main_pane;

    public static final int mtrl_calendar_months = R.id.mtrl_calendar_months;

    public static final int mtrl_calendar_selection_frame = R.id.mtrl_calendar_selection_frame;

    public static final int mtrl_calendar_text_input_frame = R.id.mtrl_calendar_text_input_frame;

    public static final int mtrl_calendar_year_selector_frame = R.id.mtrl_calendar_year_selector_frame;

    public static final int mtrl_card_checked_layer_id = R.id.mtrl_card_checked_layer_id;

    public static final int mtrl_child_content_container = R.id.mtrl_child_content_container;

    public static final int mtrl_internal_children_alpha_tag = R.id.mtrl_internal_children_alpha_tag;

    public static final int mtrl_motion_snapshot_view = R.id.mtrl_motion_snapshot_view;

    public static final int mtrl_picker_fullscreen = R.id.mtrl_picker_fullscreen;

    public static final int mtrl_picker_header = R.id.mtrl_picker_header;

    public static final int mtrl_picker_header_selection_text = R.id.mtrl_picker_header_selection_text;

    public static final int mtrl_picker_header_title_and_selection = R.id.mtrl_picker_header_title_and_selection;

    public static final int mtrl_picker_header_toggle = R.id.mtrl_picker_header_toggle;

    public static final int mtrl_picker_text_input_date = R.id.mtrl_picker_text_input_date;

    public static final int mtrl_picker_text_input_range_end = R.id.mtrl_picker_text_input_range_end;

    public static final int mtrl_picker_text_input_range_start = R.id.mtrl_picker_text_input_range_start;

    public static final int mtrl_picker_title_text = R.id.mtrl_picker_title_text;

    public static final int mtrl_view_tag_bottom_padding = R.id.mtrl_view_tag_bottom_padding;

    public static final int mtv_account = R.id.mtv_account;

    public static final int multiply = R.id.multiply;

    public static final int navigation_bar_item_active_indicator_view = R.id.navigation_bar_item_active_indicator_view;

    public static final int navigation_bar_item_icon_container = R.id.navigation_bar_item_icon_container;

    public static final int navigation_bar_item_icon_view = R.id.navigation_bar_item_icon_view;

    public static final int navigation_bar_item_labels_group = R.id.navigation_bar_item_labels_group;

    public static final int navigation_bar_item_large_label_view = R.id.navigation_bar_item_large_label_view;

    public static final int navigation_bar_item_small_label_view = R.id.navigation_bar_item_small_label_view;

    public static final int navigation_header_container = R.id.navigation_header_container;

    public static final int never = R.id.never;

    public static final int neverCompleteToEnd = R.id.neverCompleteToEnd;

    public static final int neverCompleteToStart = R.id.neverCompleteToStart;

    /**
     * nick_name_ ends in an underscore. The field and its R.id source must keep that underscore to
     * match.
     */
    public static final int nick_name_ = R.id.nick_name_;

    public static final int nick_name_must = R.id.nick_name_must;

    public static final int noState = R.id.noState;

    public static final int none = R.id.none;

    public static final int normal = R.id.normal;

    public static final int north = R.id.north;

    public static final int notification_background = R.id.notification_background;

    public static final int notification_main_column = R.id.notification_main_column;

    public static final int notification_main_column_container = R.id.notification_main_column_container;

    public static final int nowrap = R.id.nowrap;

    /**
     * off and on are plain view ids drawn from R.id. Their ints are unrelated to any boolean or
     * switch state.
     */
    public static final int off = R.id.off;

    public static final int on = R.id.on;

    public static final int onAttachStateChangeListener = R.id.onAttachStateChangeListener;

    public static final int onDateChanged = R.id.onDateChanged;

    public static final int outline = R.id.outline;

    public static final int outward = R.id.outward;

    public static final int oval = R.id.oval;

    public static final int overshoot = R.id.overshoot;

    public static final int packed = R.id.packed;

    public static final int pagerTitleView = R.id.pagerTitleView;

    public static final int parallax = R.id.parallax;

    public static final int parent = R.id.parent;

    public static final int parentPanel = R.id.parentPanel;

    public static final int parentRelative = R.id.parentRelative;

    public static final int parent_matrix = R.id.parent_matrix;

    public static final int password_toggle = R.id.password_toggle;

    public static final int path = R.id.path;

    public static final int pathRelative = R.id.pathRelative;

    public static final int percent = R.id.percent;

    public static final int pet_layout = R.id.pet_layout;

    public static final int picker_day = R.id.picker_day;

    public static final int picker_hour = R.id.picker_hour;

    public static final int picker_minute = R.id.picker_minute;

    public static final int picker_month = R.id.picker_month;

    public static final int picker_year = R.id.picker_year;

    public static final int pin = R.id.pin;

    public static final int place_holder = R.id.place_holder;

    public static final int playbackPlayBtn = R.id.playbackPlayBtn;

    public static final int playbackPlayBtnFull = R.id.playbackPlayBtnFull;

    public static final int player = R.id.player;

    public static final int playerContent = R.id.playerContent;

    public static final int player_root = R.id.player_root;

    public static final int playingLength = R.id.playingLength;

    public static final int playingTxt = R.id.playingTxt;

    public static final int point_tv = R.id.point_tv;

    public static final int pop_note = R.id.pop_note;

    public static final int position = R.id.position;

    public static final int postLayout = R.id.postLayout;

    public static final int pressed = R.id.pressed;

    public static final int preview_view = R.id.preview_view;

    public static final int progress = R.id.progress;

    /**
     * progressBar, progressBar2, progress_bar, progress_circular, progress_horizontal and
     * progress_view are six different ids that all begin with "progress".
     */
    public static final int progressBar = R.id.progressBar;

    public static final int progressBar2 = R.id.progressBar2;

    public static final int progress_bar = R.id.progress_bar;

    public static final int progress_circular = R.id.progress_circular;

    public static final int progress_horizontal = R.id.progress_horizontal;

    public static final int progress_view = R.id.progress_view;

    public static final int pv_photo_view = R.id.pv_photo_view;

    public static final int radio = R.id.radio;

    public static final int rb_doodle = R.id.rb_doodle;

    public static final int rb_mosaic = R.id.rb_mosaic;

    public static final int rb_score = R.id.rb_score;

    public static final int rb_select = R.id.rb_select;

    public static final int rcv_msg = R.id.rcv_msg;

    public static final int rcv_msg_notify = R.id.rcv_msg_notify;

    public static final int rcv_visitor = R.id.rcv_visitor;

    public static final int rcv_works = R.id.rcv_works;

    public static final int re_root = R.id.re_root;

    public static final int rectangle = R.id.rectangle;

    public static final int rectangles = R.id.rectangles;

    public static final int recycler = R.id.recycler;

    /**
     * recycler, recyclerView and recycler_view are three separate fields. A lookup with the wrong
     * one finds a different view, or none.
     */
    public static final int recyclerView = R.id.recyclerView;

    public static final int recycler_view = R.id.recycler_view;

    public static final int recyclerview_icon_list = R.id.recyclerview_icon_list;

    public static final int refresh_layout = R.id.refresh_layout;

    public static final int regular = R.id.regular;

    public static final int rel_bootom = R.id.rel_bootom;

    public static final int resource_cover = R.id.resource_cover;

    public static final int restart = R.id.restart;

    public static final int resultLayout = R.id.resultLayout;

    public static final int reverse = R.id.reverse;

    public static final int reverseSawtooth = R.id.reverseSawtooth;

    public static final int rg_modes = R.id.rg_modes;

    public static final int right = R.id.right;

    public static final int rightToLeft = R.id.rightToLeft;

    public static final int right_icon = R.id.right_icon;

    public static final int right_side = R.id.right_side;

    public static final int right_to_left = R.id.right_to_left;

    public static final int ripple = R.id.ripple;

    public static final int rlContent = R.id.rlContent;

    public static final int rlDelBack = R.id.rlDelBack;

    public static final int rlFinish = R.id.rlFinish;

    public static final int rlGoldBg = R.id.rlGoldBg;

    public static final int rlPet = R.id.rlPet;

    public static final int rlUndone = R.id.rlUndone;

    public static final int rl_QRCode = R.id.rl_QRCode;

    public static final int rl_account = R.id.rl_account;

    public static final int rl_account_safe = R.id.rl_account_safe;

    public static final int rl_account_third_part = R.id.rl_account_third_part;

    public static final int rl_action = R.id.rl_action;

    public static final int rl_all = R.id.rl_all;

    public static final int rl_author = R.id.rl_author;

    public static final int rl_back = R.id.rl_back;

    public static final int rl_bookshelf = R.id.rl_bookshelf;

    public static final int rl_bottom_bar = R.id.rl_bottom_bar;

    public static final int rl_bottom_layout = R.id.rl_bottom_layout;

    public static final int rl_cancellation = R.id.rl_cancellation;

    public static final int rl_code = R.id.rl_code;

    public static final int rl_course = R.id.rl_course;

    public static final int rl_course_context = R.id.rl_course_context;

    public static final int rl_edit_delete = R.id.rl_edit_delete;

    public static final int rl_email = R.id.rl_email;

    public static final int rl_enterprise_account = R.id.rl_enterprise_account;

    public static final int rl_exitSch = R.id.rl_exitSch;

    public static final int rl_expand = R.id.rl_expand;

    public static final int rl_fans = R.id.rl_fans;

    public static final int rl_head_icon = R.id.rl_head_icon;

    public static final int rl_header = R.id.rl_header;

    public static final int rl_host_share_bg = R.id.rl_host_share_bg;

    public static final int rl_hw_account = R.id.rl_hw_account;

    public static final int rl_info = R.id.rl_info;

    public static final int rl_item_view = R.id.rl_item_view;

    public static final int rl_language = R.id.rl_language;

    /**
     * The rl_language_ run repeats the twelve suffixes of iv_language_. An entry added to one run
     * has no counterpart in the others unless it is added there too.
     */
    public static final int rl_language_ar = R.id.rl_language_ar;

    public static final int rl_language_de = R.id.rl_language_de;

    public static final int rl_language_en = R.id.rl_language_en;

    public static final int rl_language_es = R.id.rl_language_es;

    public static final int rl_language_fr = R.id.rl_language_fr;

    public static final int rl_language_ja = R.id.rl_language_ja;

    public static final int rl_language_ko = R.id.rl_language_ko;

    public static final int rl_language_pl = R.id.rl_language_pl;

    public static final int rl_language_pt = R.id.rl_language_pt;

    public static final int rl_language_ru = R.id.rl_language_ru;

    public static final int rl_language_tr = R.id.rl_language_tr;

    public static final int rl_language_zh = R.id.rl_language_zh;

    public static final int rl_list = R.id.rl_list;

    public static final int rl_loading = R.id.rl_loading;

    public static final int rl_loading_failed_container = R.id.rl_loading_failed_container;

    public static final int rl_loading_img_container = R.id.rl_loading_img_container;

    public static final int rl_navigation_bar = R.id.rl_navigation_bar;

    public static final int rl_notification = R.id.rl_notification;

    public static final int rl_phone = R.id.rl_phone;

    public static final int rl_play = R.id.rl_play;

    public static final int rl_publish = R.id.rl_publish;

    public static final int rl_return = R.id.rl_return;

    public static final int rl_root = R.id.rl_root;

    public static final int rl_selected = R.id.rl_selected;

    public static final int rl_switch_school = R.id.rl_switch_school;

    public static final int rl_title_bar = R.id.rl_title_bar;

    public static final int rl_to_detail = R.id.rl_to_detail;

    public static final int rl_top_layout = R.id.rl_top_layout;

    public static final int rl_uniportal_account = R.id.rl_uniportal_account;

    public static final int rl_update_phone = R.id.rl_update_phone;

    public static final int rl_user_fans = R.id.rl_user_fans;

    public static final int rl_user_focus = R.id.rl_user_focus;

    public static final int rl_visitors = R.id.rl_visitors;

    /**
     * rootView and root_view are separate ids. re_root, ll_root, rl_root and view_root nearby are
     * further distinct entries.
     */
    public static final int rootView = R.id.rootView;

    public static final int root_view = R.id.root_view;

    public static final int round = R.id.round;

    public static final int roundImageView = R.id.roundImageView;

    public static final int rounded = R.id.rounded;

    public static final int row = R.id.row;

    public static final int row_index_key = R.id.row_index_key;

    public static final int row_reverse = R.id.row_reverse;

    public static final int rr_date = R.id.rr_date;

    public static final int rr_detail = R.id.rr_detail;

    public static final int rr_to_detail = R.id.rr_to_detail;

    public static final int rvCourseOutline = R.id.rvCourseOutline;

    public static final int rv_buttons = R.id.rv_buttons;

    public static final int rv_info = R.id.rv_info;

    public static final int save_non_transition_alpha = R.id.save_non_transition_alpha;

    public static final int save_overlay_view = R.id.save_overlay_view;

    public static final int sawtooth = R.id.sawtooth;

    /**
     * The lowercase partner of Scale near the top, with its own R.id source.
     */
    public static final int scale = R.id.scale;

    public static final int screen = R.id.screen;

    public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;

    public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;

    /**
     * scrollView and scroll_view are distinct fields backed by distinct R.id entries.
     */
    public static final int scrollView = R.id.scrollView;

    public static final int scroll_view = R.id.scroll_view;

    public static final int scrollable = R.id.scrollable;

    public static final int sdv_image = R.id.sdv_image;

    public static final int searchView = R.id.searchView;

    public static final int search_badge = R.id.search_badge;

    public static final int search_bar = R.id.search_bar;

    public static final int search_button = R.id.search_button;

    public static final int search_close_btn = R.id.search_close_btn;

    public static final int search_con = R.id.search_con;

    public static final int search_edit_frame = R.id.search_edit_frame;

    public static final int search_go_btn = R.id.search_go_btn;

    public static final int search_mag_icon = R.id.search_mag_icon;

    public static final int search_plate = R.id.search_plate;

    public static final int search_src_text = R.id.search_src_text;

    public static final int search_voice_btn = R.id.search_voice_btn;

    /**
     * seekBar and seek_bar are two ids that differ only in naming style.
     */
    public static final int seekBar = R.id.seekBar;

    public static final int seek_bar = R.id.seek_bar;

    public static final int select_dialog_listview = R.id.select_dialog_listview;

    public static final int select_photo = R.id.select_photo;

    public static final int selected = R.id.selected;

    public static final int selection_type = R.id.selection_type;

    public static final int setting_title_layout = R.id.setting_title_layout;

    public static final int sex = R.id.sex;

    public static final int shadowLayout = R.id.shadowLayout;

    public static final int shape = R.id.shape;

    public static final int shareInSendBarFrame = R.id.shareInSendBarFrame;

    public static final int shareKnowledgeCl = R.id.shareKnowledgeCl;

    public static final int sharedValueSet = R.id.sharedValueSet;

    public static final int sharedValueUnset = R.id.sharedValueUnset;

    public static final int shortcut = R.id.shortcut;

    public static final int showConstLayoutBg = R.id.showConstLayoutBg;

    public static final int signRecyclerView = R.id.signRecyclerView;

    public static final int sign_layout = R.id.sign_layout;

    public static final int sin = R.id.sin;

    public static final int skipped = R.id.skipped;

    public static final int sl_submit = R.id.sl_submit;

    public static final int slide = R.id.slide;

    public static final int slider = R.id.slider;

    public static final int smartRefreshLayout = R.id.smartRefreshLayout;

    public static final int snackbar_action = R.id.snackbar_action;

    public static final int snackbar_text = R.id.snackbar_text;

    public static final int software = R.id.software;

    public static final int south = R.id.south;

    public static final int space = R.id.space;

    public static final int space_around = R.id.space_around;

    public static final int space_between = R.id.space_between;

    public static final int space_evenly = R.id.space_evenly;

    public static final int spacer = R.id.spacer;

    public static final int special_effects_controller_view_tag = R.id.special_effects_controller_view_tag;

    public static final int spherical_gl_surface_view = R.id.spherical_gl_surface_view;

    public static final int spline = R.id.spline;

    public static final int split_action_bar = R.id.split_action_bar;

    public static final int spread = R.id.spread;

    public static final int spread_inside = R.id.spread_inside;

    public static final int spring = R.id.spring;

    public static final int square = R.id.square;

    public static final int src_atop = R.id.src_atop;

    public static final int src_in = R.id.src_in;

    public static final int src_over = R.id.src_over;

    public static final int srl_classics_arrow = R.id.srl_classics_arrow;

    public static final int srl_classics_center = R.id.srl_classics_center;

    public static final int srl_classics_progress = R.id.srl_classics_progress;

    public static final int srl_classics_title = R.id.srl_classics_title;

    public static final int srl_classics_update = R.id.srl_classics_update;

    public static final int srl_tag = R.id.srl_tag;

    public static final int ssv_empty = R.id.ssv_empty;

    public static final int standard = R.id.standard;

    public static final int start = R.id.start;

    public static final int startHorizontal = R.id.startHorizontal;

    public static final int startRecordingImage = R.id.startRecordingImage;

    public static final int startToEnd = R.id.startToEnd;

    public static final int startVertical = R.id.startVertical;

    /**
     * stateView and state_view further down are separate ids. The state_ entries between them are
     * more ids, not states of one view.
     */
    public static final int stateView = R.id.stateView;

    public static final int state_image = R.id.state_image;

    public static final int state_layout = R.id.state_layout;

    public static final int state_login = R.id.state_login;

    public static final int state_retry = R.id.state_retry;

    public static final int state_route = R.id.state_route;

    public static final int state_route_discover = R.id.state_route_discover;

    public static final int state_text = R.id.state_text;

    public static final int state_view = R.id.state_view;

    public static final int staticLayout = R.id.staticLayout;

    public static final int staticPostLayout = R.id.staticPostLayout;

    public static final int statusBar = R.id.statusBar;

    public static final int status_bar_latest_event_content = R.id.status_bar_latest_event_content;

    public static final int stop = R.id.stop;

    public static final int stretch = R.id.stretch;

    public static final int strike = R.id.strike;

    public static final int submenuarrow = R.id.submenuarrow;

    public static final int submit_area = R.id.submit_area;

    public static final int sunday = R.id.sunday;

    public static final int surface_view = R.id.surface_view;

    public static final int sv_content = R.id.sv_content;

    public static final int swipeTitleLayout = R.id.swipeTitleLayout;

    public static final int switchFacingButton = R.id.switchFacingButton;

    public static final int switch_suggest_log = R.id.switch_suggest_log;

    public static final int switch_suggest_permission = R.id.switch_suggest_permission;

    /**
     * tabLayout and tab_layout are distinct ids that name different R.id entries.
     */
    public static final int tabLayout = R.id.tabLayout;

    public static final int tabMode = R.id.tabMode;

    public static final int tab_layout = R.id.tab_layout;

    public static final int tab_line = R.id.tab_line;

    public static final int tag_accessibility_actions = R.id.tag_accessibility_actions;

    public static final int tag_accessibility_clickable_spans = R.id.tag_accessibility_clickable_spans;

    public static final int tag_accessibility_heading = R.id.tag_accessibility_heading;

    public static final int tag_accessibility_pane_title = R.id.tag_accessibility_pane_title;

    public static final int tag_on_apply_window_listener = R.id.tag_on_apply_window_listener;

    public static final int tag_on_receive_content_listener = R.id.tag_on_receive_content_listener;

    public static final int tag_on_receive_content_mime_types = R.id.tag_on_receive_content_mime_types;

    public static final int tag_screen_reader_focusable = R.id.tag_screen_reader_focusable;

    public static final int tag_state_description = R.id.tag_state_description;

    public static final int tag_transition_group = R.id.tag_transition_group;

    public static final int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;

    public static final int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;

    public static final int tag_view_onclick_timestamp = R.id.tag_view_onclick_timestamp;

    public static final int tag_window_insets_animation_callback = R.id.tag_window_insets_animation_callback;

    public static final int test_checkbox_android_button_tint = R.id.test_checkbox_android_button_tint;

    public static final int test_checkbox_app_button_tint = R.id.test_checkbox_app_button_tint;

    public static final int test_radiobutton_android_button_tint = R.id.test_radiobutton_android_button_tint;

    public static final int test_radiobutton_app_button_tint = R.id.test_radiobutton_app_button_tint;

    public static final int text = R.id.text;

    public static final int text2 = R.id.text2;

    public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;

    public static final int textSpacerNoTitle = R.id.textSpacerNoTitle;

    public static final int textView = R.id.textView;

    public static final int textWatcher = R.id.textWatcher;

    public static final int text_input_end_icon = R.id.text_input_end_icon;

    public static final int text_input_error_icon = R.id.text_input_error_icon;

    public static final int text_input_start_icon = R.id.text_input_start_icon;

    public static final int textinput_counter = R.id.textinput_counter;

    public static final int textinput_error = R.id.textinput_error;

    public static final int textinput_helper_text = R.id.textinput_helper_text;

    public static final int textinput_placeholder = R.id.textinput_placeholder;

    public static final int textinput_prefix_text = R.id.textinput_prefix_text;

    public static final int textinput_suffix_text = R.id.textinput_suffix_text;

    public static final int texture_view = R.id.texture_view;

    public static final int time = R.id.time;

    public static final int title = R.id.title;

    public static final int titleBack = R.id.titleBack;

    /**
     * titleBar, title_bar and titlebar are three fields with three R.id sources. titlebar_full is
     * a fourth, related only by name.
     */
    public static final int titleBar = R.id.titleBar;

    public static final int titleDividerNoCustom = R.id.titleDividerNoCustom;

    public static final int titleRadius = R.id.titleRadius;

    public static final int title_bar = R.id.title_bar;

    public static final int title_container = R.id.title_container;

    public static final int title_nick_name = R.id.title_nick_name;

    public static final int title_real_name = R.id.title_real_name;

    public static final int title_status = R.id.title_status;

    public static final int title_template = R.id.title_template;

    public static final int titlebar = R.id.titlebar;

    public static final int titlebar_full = R.id.titlebar_full;

    public static final int toast_hint = R.id.toast_hint;

    public static final int toast_img = R.id.toast_img;

    public static final int toolbar = R.id.toolbar;

    public static final int toolbar_layout = R.id.toolbar_layout;

    public static final int top = R.id.top;

    public static final int topLayout = R.id.topLayout;

    public static final int topPanel = R.id.topPanel;

    public static final int topTitle = R.id.topTitle;

    public static final int top_bar = R.id.top_bar;

    public static final int top_bar_v_frl = R.id.top_bar_v_frl;

    public static final int top_left = R.id.top_left;

    public static final int top_right = R.id.top_right;

    public static final int top_to_bottom = R.id.top_to_bottom;

    public static final int touch_outside = R.id.touch_outside;

    public static final int transition_current_scene = R.id.transition_current_scene;

    public static final int transition_layout_save = R.id.transition_layout_save;

    public static final int transition_position = R.id.transition_position;

    public static final int transition_scene_layoutid_cache = R.id.transition_scene_layoutid_cache;

    public static final int transition_transform = R.id.transition_transform;

    public static final int triangle = R.id.triangle;

    public static final int tvAcquired = R.id.tvAcquired;

    public static final int tvAddedToday = R.id.tvAddedToday;

    public static final int tvAllPint = R.id.tvAllPint;

    public static final int tvApply = R.id.tvApply;

    public static final int tvBulletin = R.id.tvBulletin;

    public static final int tvCancel = R.id.tvCancel;

    public static final int tvCommentLogin = R.id.tvCommentLogin;

    public static final int tvCommit = R.id.tvCommit;

    public static final int tvCompRecord = R.id.tvCompRecord;

    public static final int tvCompRule = R.id.tvCompRule;

    public static final int tvCompShare = R.id.tvCompShare;

    public static final int tvCompSignTime = R.id.tvCompSignTime;

    public static final int tvConfirm = R.id.tvConfirm;

    public static final int tvCont = R.id.tvCont;

    public static final int tvContent = R.id.tvContent;

    public static final int tvContinuouslyDays = R.id.tvContinuouslyDays;

    public static final int tvCountdown = R.id.tvCountdown;

    public static final int tvDay = R.id.tvDay;

    public static final int tvDialogCancel = R.id.tvDialogCancel;

    public static final int tvDialogMessage = R.id.tvDialogMessage;

    public static final int tvDirectoryName = R.id.tvDirectoryName;

    public static final int tvEarnPoints = R.id.tvEarnPoints;

    public static final int tvEnergyHood = R.id.tvEnergyHood;

    public static final int tvExerciseDate = R.id.tvExerciseDate;

    public static final int tvExerciseName = R.id.tvExerciseName;

    public static final int tvExerciseResult = R.id.tvExerciseResult;

    public static final int tvExerciseTitle = R.id.tvExerciseTitle;

    public static final int tvExerciseTotal = R.id.tvExerciseTotal;

    public static final int tvExerciseWrong = R.id.tvExerciseWrong;

    public static final int tvGainTips = R.id.tvGainTips;

    public static final int tvGainTitle = R.id.tvGainTitle;

    public static final int tvGoldCoins = R.id.tvGoldCoins;

    public static final int tvGrade = R.id.tvGrade;

    public static final int tvHasReachedHighestLevel = R.id.tvHasReachedHighestLevel;

    public static final int tvHint = R.id.tvHint;

    public static final int tvInArrears = R.id.tvInArrears;

    public static final int tvInsistDays = R.id.tvInsistDays;

    public static final int tvIntearalHaveDream = R.id.tvIntearalHaveDream;

    public static final int tvIntegralTips = R.id.tvIntegralTips;

    public static final int tvIntegralValue = R.id.tvIntegralValue;

    public static final int tvLearningProgress = R.id.tvLearningProgress;

    public static final int tvLecturer = R.id.tvLecturer;

    public static final int tvLecturerTitle = R.id.tvLecturerTitle;

    public static final int tvLifeLearning = R.id.tvLifeLearning;

    public static final int tvMoreContent = R.id.tvMoreContent;

    public static final int tvMoreCount = R.id.tvMoreCount;

    public static final int tvMoreName = R.id.tvMoreName;

    public static final int tvName = R.id.tvName;

    public static final int tvNickName = R.id.tvNickName;

    public static final int tvNotSingTips = R.id.tvNotSingTips;

    public static final int tvNumberPoints = R.id.tvNumberPoints;

    public static final int tvOwner = R.id.tvOwner;

    public static final int tvPhotoPost = R.id.tvPhotoPost;

    public static final int tvPrompt1 = R.id.tvPrompt1;

    public static final int tvPublish = R.id.tvPublish;

    public static final int tvSchedule = R.id.tvSchedule;

    public static final int tvSchool = R.id.tvSchool;

    public static final int tvSchoolName = R.id.tvSchoolName;

    public static final int tvSchoolTime = R.id.tvSchoolTime;

    public static final int tvSchoolTitle = R.id.tvSchoolTitle;

    public static final int tvSelectPhoto = R.id.tvSelectPhoto;

    public static final int tvShareAuthor = R.id.tvShareAuthor;

    public static final int tvShareContent = R.id.tvShareContent;

    public static final int tvShareCourse = R.id.tvShareCourse;

    public static final int tvShareName = R.id.tvShareName;

    public static final int tvShareOrCode = R.id.tvShareOrCode;

    public static final int tvShareTitle = R.id.tvShareTitle;

    public static final int tvSign = R.id.tvSign;

    public static final int tvSignCont = R.id.tvSignCont;

    public static final int tvSignRecs = R.id.tvSignRecs;

    public static final int tvSignRule = R.id.tvSignRule;

    public static final int tvSignType = R.id.tvSignType;

    public static final int tvSource = R.id.tvSource;

    public static final int tvStartCreating = R.id.tvStartCreating;

    public static final int tvState = R.id.tvState;

    public static final int tvSwitchTitle = R.id.tvSwitchTitle;

    public static final int tvTag = R.id.tvTag;

    public static final int tvTaskCompleted = R.id.tvTaskCompleted;

    public static final int tvTaskInProgress = R.id.tvTaskInProgress;

    public static final int tvTeamLeader = R.id.tvTeamLeader;

    public static final int tvTime = R.id.tvTime;

    public static final int tvTips = R.id.tvTips;

    public static final int tvTipsContent = R.id.tvTipsContent;

    public static final int tvTitle = R.id.tvTitle;

    public static final int tvTitleContent = R.id.tvTitleContent;

    public static final int tvTitleDate = R.id.tvTitleDate;

    public static final int tvTitleOne = R.id.tvTitleOne;

    public static final int tvTitleTips = R.id.tvTitleTips;

    public static final int tvToHome = R.id.tvToHome;

    public static final int tvToView = R.id.tvToView;

    public static final int tvTodayDate = R.id.tvTodayDate;

    public static final int tvTodayShare = R.id.tvTodayShare;

    public static final int tvTodaySignNum = R.id.tvTodaySignNum;

    public static final int tvTopBg = R.id.tvTopBg;

    public static final int tvTopTileTips = R.id.tvTopTileTips;

    public static final int tvType = R.id.tvType;

    public static final int tvTypeAll = R.id.tvTypeAll;

    public static final int tvTypeFollows = R.id.tvTypeFollows;

    public static final int tvTypeHot = R.id.tvTypeHot;

    public static final int tvUnderstand = R.id.tvUnderstand;

    public static final int tvVideoContent = R.id.tvVideoContent;

    public static final int tvVideoCountTiming = R.id.tvVideoCountTiming;

    public static final int tvVideoTime = R.id.tvVideoTime;

    public static final int tvWishes = R.id.tvWishes;

    public static final int tvWordCount = R.id.tvWordCount;

    public static final int tvYearMouth = R.id.tvYearMouth;

    public static final int tv_account = R.id.tv_account;

    public static final int tv_account_enterprise = R.id.tv_account_enterprise;

    public static final int tv_account_hw = R.id.tv_account_hw;

    public static final int tv_account_safe = R.id.tv_account_safe;

    public static final int tv_account_tip = R.id.tv_account_tip;

    public static final int tv_account_uniportal = R.id.tv_account_uniportal;

    public static final int tv_add = R.id.tv_add;

    public static final int tv_add_introduction = R.id.tv_add_introduction;

    public static final int tv_add_layer = R.id.tv_add_layer;

    public static final int tv_add_watch_scope = R.id.tv_add_watch_scope;

    public static final int tv_appoint_count = R.id.tv_appoint_count;

    public static final int tv_auth_subject = R.id.tv_auth_subject;

    public static final int tv_auth_type = R.id.tv_auth_type;

    public static final int tv_back = R.id.tv_back;

    public static final int tv_beauty = R.id.tv_beauty;

    public static final int tv_bind = R.id.tv_bind;

    public static final int tv_bottom_hint = R.id.tv_bottom_hint;

    public static final int tv_bottom_tip = R.id.tv_bottom_tip;

    public static final int tv_cancel = R.id.tv_cancel;

    public static final int tv_certificate_id = R.id.tv_certificate_id;

    public static final int tv_certificate_name = R.id.tv_certificate_name;

    public static final int tv_certificate_recv_time = R.id.tv_certificate_recv_time;

    public static final int tv_certificate_valid_time = R.id.tv_certificate_valid_time;

    public static final int tv_check = R.id.tv_check;

    public static final int tv_check_name = R.id.tv_check_name;

    public static final int tv_clip_reset = R.id.tv_clip_reset;

    public static final int tv_comment = R.id.tv_comment;

    public static final int tv_confirm = R.id.tv_confirm;

    public static final int tv_content = R.id.tv_content;

    public static final int tv_count = R.id.tv_count;

    public static final int tv_country_code = R.id.tv_country_code;

    public static final int tv_course_title = R.id.tv_course_title;

    public static final int tv_create_time = R.id.tv_create_time;

    public static final int tv_current_folder = R.id.tv_current_folder;

    public static final int tv_current_index = R.id.tv_current_index;

    public static final int tv_current_time = R.id.tv_current_time;

    public static final int tv_date = R.id.tv_date;

    /**
     * tv_date_1 through tv_date_8 is a run of eight separate fields. As with the other numbered
     * runs, there is no array here to iterate.
     */
    public static final int tv_date_1 = R.id.tv_date_1;

    public static final int tv_date_2 = R.id.tv_date_2;

    public static final int tv_date_3 = R.id.tv_date_3;

    public static final int tv_date_4 = R.id.tv_date_4;

    public static final int tv_date_5 = R.id.tv_date_5;

    public static final int tv_date_6 = R.id.tv_date_6;

    public static final int tv_date_7 = R.id.tv_date_7;

    public static final int tv_date_8 = R.id.tv_date_8;

    public static final int tv_day = R.id.tv_day;

    public static final int tv_delete = R.id.tv_delete;

    public static final int tv_department = R.id.tv_department;

    public static final int tv_dept = R.id.tv_dept;

    public static final int tv_dept_info = R.id.tv_dept_info;

    public static final int tv_dept_name = R.id.tv_dept_name;

    public static final int tv_dept_tip = R.id.tv_dept_tip;

    public static final int tv_dept_title = R.id.tv_dept_title;

    public static final int tv_des = R.id.tv_des;

    public static final int tv_desc = R.id.tv_desc;

    public static final int tv_detail = R.id.tv_detail;

    public static final int tv_dig = R.id.tv_dig;

    public static final int tv_dir = R.id.tv_dir;

    public static final int tv_done = R.id.tv_done;

    public static final int tv_duration = R.id.tv_duration;

    public static final int tv_edit = R.id.tv_edit;

    public static final int tv_edit_info = R.id.tv_edit_info;

    public static final int tv_email = R.id.tv_email;

    public static final int tv_email_tip = R.id.tv_email_tip;

    public static final int tv_empty_tip = R.id.tv_empty_tip;

    public static final int tv_end_time = R.id.tv_end_time;

    public static final int tv_endtime = R.id.tv_endtime;

    public static final int tv_endtime_s = R.id.tv_endtime_s;

    public static final int tv_error_msg = R.id.tv_error_msg;

    public static final int tv_fans = R.id.tv_fans;

    public static final int tv_favorite = R.id.tv_favorite;

    public static final int tv_feedback_detail = R.id.tv_feedback_detail;

    public static final int tv_feedback_time = R.id.tv_feedback_time;

    public static final int tv_feedback_title = R.id.tv_feedback_title;

    public static final int tv_feedback_type = R.id.tv_feedback_type;

    public static final int tv_file_name = R.id.tv_file_name;

    public static final int tv_file_size = R.id.tv_file_size;

    public static final int tv_flip = R.id.tv_flip;

    public static final int tv_folder_count = R.id.tv_folder_count;

    public static final int tv_folder_name = R.id.tv_folder_name;

    public static final int tv_gender = R.id.tv_gender;

    public static final int tv_goon_see = R.id.tv_goon_see;

    public static final int tv_greeting = R.id.tv_greeting;

    public static final int tv_greeting_sub = R.id.tv_greeting_sub;

    public static final int tv_header = R.id.tv_header;

    public static final int tv_header_tip = R.id.tv_header_tip;

    public static final int tv_header_tip_sub = R.id.tv_header_tip_sub;

    public static final int tv_hint = R.id.tv_hint;

    public static final int tv_hongrun = R.id.tv_hongrun;

    public static final int tv_identity = R.id.tv_identity;

    public static final int tv_iforce = R.id.tv_iforce;

    public static final int tv_iforce_tip = R.id.tv_iforce_tip;

    public static final int tv_image_count = R.id.tv_image_count;

    public static final int tv_image_edit = R.id.tv_image_edit;

    public static final int tv_init_loading_text = R.id.tv_init_loading_text;

    public static final int tv_interaction_content = R.id.tv_interaction_content;

    public static final int tv_interaction_name = R.id.tv_interaction_name;

    public static final int tv_introduce = R.id.tv_introduce;

    public static final int tv_introduction = R.id.tv_introduction;

    public static final int tv_introduction_title = R.id.tv_introduction_title;

    public static final int tv_job = R.id.tv_job;

    public static final int tv_job_info = R.id.tv_job_info;

    public static final int tv_job_level_detail = R.id.tv_job_level_detail;

    public static final int tv_job_level_tip = R.id.tv_job_level_tip;

    public static final int tv_job_tip = R.id.tv_job_tip;

    public static final int tv_know = R.id.tv_know;

    public static final int tv_label = R.id.tv_label;

    public static final int tv_language = R.id.tv_language;

    /**
     * The tv_language_ run holds the same twelve suffixes as iv_language_ and rl_language_, so the
     * three runs line up suffix for suffix.
     */
    public static final int tv_language_ar = R.id.tv_language_ar;

    public static final int tv_language_de = R.id.tv_language_de;

    public static final int tv_language_en = R.id.tv_language_en;

    public static final int tv_language_es = R.id.tv_language_es;

    public static final int tv_language_fr = R.id.tv_language_fr;

    public static final int tv_language_ja = R.id.tv_language_ja;

    public static final int tv_language_ko = R.id.tv_language_ko;

    public static final int tv_language_pl = R.id.tv_language_pl;

    public static final int tv_language_pt = R.id.tv_language_pt;

    public static final int tv_language_ru = R.id.tv_language_ru;

    public static final int tv_language_tr = R.id.tv_language_tr;

    public static final int tv_language_zh = R.id.tv_language_zh;

    public static final int tv_learningTime = R.id.tv_learningTime;

    public static final int tv_leave_room = R.id.tv_leave_room;

    public static final int tv_left = R.id.tv_left;

    public static final int tv_line_email = R.id.tv_line_email;

    public static final int tv_line_phone = R.id.tv_line_phone;

    public static final int tv_line_wechat = R.id.tv_line_wechat;

    public static final int tv_link_title = R.id.tv_link_title;

    public static final int tv_live = R.id.tv_live;

    public static final int tv_live_time = R.id.tv_live_time;

    public static final int tv_live_tips = R.id.tv_live_tips;

    public static final int tv_live_title = R.id.tv_live_title;

    public static final int tv_loading_text = R.id.tv_loading_text;

    public static final int tv_login = R.id.tv_login;

    public static final int tv_main_tip = R.id.tv_main_tip;

    public static final int tv_man = R.id.tv_man;

    public static final int tv_mark = R.id.tv_mark;

    public static final int tv_mark_time = R.id.tv_mark_time;

    public static final int tv_meibai = R.id.tv_meibai;

    public static final int tv_menu_cancel = R.id.tv_menu_cancel;

    public static final int tv_menu_dialog_title = R.id.tv_menu_dialog_title;

    public static final int tv_menu_item = R.id.tv_menu_item;

    public static final int tv_menu_item_text = R.id.tv_menu_item_text;

    public static final int tv_menu_title = R.id.tv_menu_title;

    public static final int tv_modify = R.id.tv_modify;

    public static final int tv_modify_num = R.id.tv_modify_num;

    public static final int tv_modify_submit = R.id.tv_modify_submit;

    public static final int tv_modify_tip = R.id.tv_modify_tip;

    public static final int tv_modify_tip_sub = R.id.tv_modify_tip_sub;

    public static final int tv_mopi = R.id.tv_mopi;

    public static final int tv_msg_badge = R.id.tv_msg_badge;

    public static final int tv_msg_content = R.id.tv_msg_content;

    public static final int tv_msg_detail = R.id.tv_msg_detail;

    public static final int tv_msg_num = R.id.tv_msg_num;

    public static final int tv_name = R.id.tv_name;

    public static final int tv_name_must = R.id.tv_name_must;

    public static final int tv_name_s = R.id.tv_name_s;

    public static final int tv_navigation_bar = R.id.tv_navigation_bar;

    public static final int tv_net_status = R.id.tv_net_status;

    public static final int tv_new = R.id.tv_new;

    public static final int tv_next_step = R.id.tv_next_step;

    public static final int tv_nick = R.id.tv_nick;

    public static final int tv_nick_name = R.id.tv_nick_name;

    public static final int tv_not_see = R.id.tv_not_see;

    public static final int tv_note_author = R.id.tv_note_author;

    public static final int tv_note_type = R.id.tv_note_type;

    public static final int tv_now_count = R.id.tv_now_count;

    public static final int tv_number = R.id.tv_number;

    public static final int tv_online_count = R.id.tv_online_count;

    public static final int tv_organization = R.id.tv_organization;

    public static final int tv_organization_s = R.id.tv_organization_s;

    public static final int tv_other_name = R.id.tv_other_name;

    public static final int tv_other_time = R.id.tv_other_time;

    public static final int tv_phone = R.id.tv_phone;

    public static final int tv_phone_num = R.id.tv_phone_num;

    public static final int tv_phone_number = R.id.tv_phone_number;

    public static final int tv_photo = R.id.tv_photo;

    public static final int tv_pick = R.id.tv_pick;

    public static final int tv_play = R.id.tv_play;

    public static final int tv_points_strategy = R.id.tv_points_strategy;

    public static final int tv_preview = R.id.tv_preview;

    public static final int tv_privacy = R.id.tv_privacy;

    public static final int tv_private_tag = R.id.tv_private_tag;

    public static final int tv_private_tip = R.id.tv_private_tip;

    public static final int tv_process_time = R.id.tv_process_time;

    public static final int tv_progress = R.id.tv_progress;

    public static final int tv_progress_title = R.id.tv_progress_title;

    public static final int tv_prompt = R.id.tv_prompt;

    public static final int tv_public_notes = R.id.tv_public_notes;

    public static final int tv_publish = R.id.tv_publish;

    public static final int tv_push_desc = R.id.tv_push_desc;

    public static final int tv_push_duration = R.id.tv_push_duration;

    public static final int tv_push_duration_title = R.id.tv_push_duration_title;

    public static final int tv_push_say_count = R.id.tv_push_say_count;

    public static final int tv_push_say_count_value = R.id.tv_push_say_count_value;

    public static final int tv_push_status = R.id.tv_push_status;

    public static final int tv_push_time = R.id.tv_push_time;

    public static final int tv_push_watch_count = R.id.tv_push_watch_count;

    public static final int tv_push_watch_count_value = R.id.tv_push_watch_count_value;

    public static final int tv_pwd = R.id.tv_pwd;

    public static final int tv_read = R.id.tv_read;

    public static final int tv_real_name = R.id.tv_real_name;

    public static final int tv_reboot = R.id.tv_reboot;

    public static final int tv_recording = R.id.tv_recording;

    public static final int tv_replay = R.id.tv_replay;

    public static final int tv_reply = R.id.tv_reply;

    public static final int tv_reservation = R.id.tv_reservation;

    public static final int tv_reset = R.id.tv_reset;

    public static final int tv_result = R.id.tv_result;

    public static final int tv_right = R.id.tv_right;

    public static final int tv_save = R.id.tv_save;

    public static final int tv_scene_content = R.id.tv_scene_content;

    public static final int tv_school = R.id.tv_school;

    public static final int tv_school_name = R.id.tv_school_name;

    public static final int tv_screenshot_desc = R.id.tv_screenshot_desc;

    public static final int tv_search = R.id.tv_search;

    public static final int tv_see_nums = R.id.tv_see_nums;

    public static final int tv_see_type_tip = R.id.tv_see_type_tip;

    public static final int tv_select = R.id.tv_select;

    public static final int tv_select_already = R.id.tv_select_already;

    public static final int tv_select_num = R.id.tv_select_num;

    public static final int tv_send = R.id.tv_send;

    public static final int tv_send_code = R.id.tv_send_code;

    public static final int tv_set_name = R.id.tv_set_name;

    public static final int tv_setting_tip = R.id.tv_setting_tip;

    public static final int tv_share = R.id.tv_share;

    public static final int tv_share_item = R.id.tv_share_item;

    public static final int tv_share_title = R.id.tv_share_title;

    /**
     * tv_sign_1 through tv_sign_8 match iv_sign_1 through iv_sign_8 by number. Each of the sixteen
     * is its own R.id entry.
     */
    public static final int tv_sign_1 = R.id.tv_sign_1;

    public static final int tv_sign_2 = R.id.tv_sign_2;

    public static final int tv_sign_3 = R.id.tv_sign_3;

    public static final int tv_sign_4 = R.id.tv_sign_4;

    public static final int tv_sign_5 = R.id.tv_sign_5;

    public static final int tv_sign_6 = R.id.tv_sign_6;

    public static final int tv_sign_7 = R.id.tv_sign_7;

    public static final int tv_sign_8 = R.id.tv_sign_8;

    public static final int tv_speed = R.id.tv_speed;

    public static final int tv_start_time = R.id.tv_start_time;

    public static final int tv_status = R.id.tv_status;

    public static final int tv_suggest_content = R.id.tv_suggest_content;

    public static final int tv_suggest_error = R.id.tv_suggest_error;

    public static final int tv_suggest_experience = R.id.tv_suggest_experience;

    public static final int tv_suggest_log_tip = R.id.tv_suggest_log_tip;

    public static final int tv_suggest_pic_count = R.id.tv_suggest_pic_count;

    public static final int tv_suggest_process = R.id.tv_suggest_process;

    public static final int tv_suggest_question = R.id.tv_suggest_question;

    public static final int tv_suggest_submit = R.id.tv_suggest_submit;

    public static final int tv_suggest_suggestion = R.id.tv_suggest_suggestion;

    public static final int tv_suggest_text_num = R.id.tv_suggest_text_num;

    public static final int tv_suggest_tip = R.id.tv_suggest_tip;

    public static final int tv_sure = R.id.tv_sure;

    public static final int tv_switch_manager = R.id.tv_switch_manager;

    public static final int tv_switch_trainee = R.id.tv_switch_trainee;

    public static final int tv_take = R.id.tv_take;

    public static final int tv_teacher = R.id.tv_teacher;

    public static final int tv_teacher_name = R.id.tv_teacher_name;

    public static final int tv_teacher_show = R.id.tv_teacher_show;

    public static final int tv_test = R.id.tv_test;

    public static final int tv_text = R.id.tv_text;

    public static final int tv_third_part_tip = R.id.tv_third_part_tip;

    public static final int tv_time = R.id.tv_time;

    public static final int tv_time_s = R.id.tv_time_s;

    public static final int tv_timer = R.id.tv_timer;

    public static final int tv_timer_day = R.id.tv_timer_day;

    public static final int tv_tip = R.id.tv_tip;

    public static final int tv_tip_enterprise = R.id.tv_tip_enterprise;

    public static final int tv_tip_hw = R.id.tv_tip_hw;

    public static final int tv_tip_uniportal = R.id.tv_tip_uniportal;

    public static final int tv_title = R.id.tv_title;

    public static final int tv_title_focus = R.id.tv_title_focus;

    public static final int tv_title_name = R.id.tv_title_name;

    public static final int tv_top_flag = R.id.tv_top_flag;

    public static final int tv_totalLearning = R.id.tv_totalLearning;

    public static final int tv_total_count = R.id.tv_total_count;

    public static final int tv_unbind = R.id.tv_unbind;

    public static final int tv_unfolding_send = R.id.tv_unfolding_send;

    public static final int tv_unfolding_words_num = R.id.tv_unfolding_words_num;

    public static final int tv_user_fans = R.id.tv_user_fans;

    public static final int tv_user_focus = R.id.tv_user_focus;

    public static final int tv_user_identity = R.id.tv_user_identity;

    public static final int tv_user_integral = R.id.tv_user_integral;

    public static final int tv_user_login = R.id.tv_user_login;

    public static final int tv_user_name = R.id.tv_user_name;

    public static final int tv_visitor = R.id.tv_visitor;

    public static final int tv_visitor_num = R.id.tv_visitor_num;

    public static final int tv_watch_scope = R.id.tv_watch_scope;

    public static final int tv_water_mark = R.id.tv_water_mark;

    public static final int tv_welink = R.id.tv_welink;

    public static final int tv_women = R.id.tv_women;

    public static final int tv_word_count = R.id.tv_word_count;

    public static final int tv_words_num = R.id.tv_words_num;

    public static final int tv_work = R.id.tv_work;

    public static final int tv_works_num = R.id.tv_works_num;

    public static final int tv_xinde_count = R.id.tv_xinde_count;

    public static final int tv_xinde_red_point = R.id.tv_xinde_red_point;

    public static final int tv_xinde_see_type = R.id.tv_xinde_see_type;

    public static final int tvont = R.id.tvont;

    public static final int unchecked = R.id.unchecked;

    public static final int underline = R.id.underline;

    public static final int uniform = R.id.uniform;

    public static final int unlabeled = R.id.unlabeled;

    public static final int up = R.id.up;

    public static final int uploadProgressBar = R.id.uploadProgressBar;

    public static final int v_bottom_line = R.id.v_bottom_line;

    public static final int v_cover = R.id.v_cover;

    public static final int v_divider = R.id.v_divider;

    public static final int v_empty = R.id.v_empty;

    public static final int v_line = R.id.v_line;

    public static final int v_line1 = R.id.v_line1;

    public static final int v_line2 = R.id.v_line2;

    public static final int v_shadow = R.id.v_shadow;

    public static final int v_time_bottom = R.id.v_time_bottom;

    public static final int v_time_top = R.id.v_time_top;

    public static final int vertical = R.id.vertical;

    public static final int vertical_only = R.id.vertical_only;

    public static final int video_decoder_gl_surface_view = R.id.video_decoder_gl_surface_view;

    public static final int video_list = R.id.video_list;

    public static final int video_preview = R.id.video_preview;

    public static final int video_set = R.id.video_set;

    public static final int video_view = R.id.video_view;

    public static final int view = R.id.view;

    public static final int viewBottomBg = R.id.viewBottomBg;

    public static final int viewBottomFilling = R.id.viewBottomFilling;

    public static final int viewBottomLine = R.id.viewBottomLine;

    public static final int viewLine = R.id.viewLine;

    public static final int viewMask = R.id.viewMask;

    /**
     * viewPager, view_pager and viewpager are three distinct ids. vp_entrance_pager and
     * vp_image_pager are further separate entries.
     */
    public static final int viewPager = R.id.viewPager;

    public static final int viewShadow = R.id.viewShadow;

    public static final int viewTopBg = R.id.viewTopBg;

    public static final int viewWire = R.id.viewWire;

    public static final int view_account = R.id.view_account;

    public static final int view_bg = R.id.view_bg;

    public static final int view_blank = R.id.view_blank;

    public static final int view_bottom = R.id.view_bottom;

    public static final int view_cer_fill = R.id.view_cer_fill;

    public static final int view_comment = R.id.view_comment;

    public static final int view_container = R.id.view_container;

    public static final int view_content = R.id.view_content;

    public static final int view_dept = R.id.view_dept;

    public static final int view_dept_card = R.id.view_dept_card;

    public static final int view_dig = R.id.view_dig;

    public static final int view_divide = R.id.view_divide;

    public static final int view_divider = R.id.view_divider;

    public static final int view_divider_1 = R.id.view_divider_1;

    public static final int view_divider_job = R.id.view_divider_job;

    public static final int view_entrance_card_view = R.id.view_entrance_card_view;

    public static final int view_favorite = R.id.view_favorite;

    public static final int view_feedback_detail = R.id.view_feedback_detail;

    public static final int view_foot = R.id.view_foot;

    public static final int view_gender = R.id.view_gender;

    public static final int view_iforce = R.id.view_iforce;

    public static final int view_info = R.id.view_info;

    public static final int view_interaction = R.id.view_interaction;

    public static final int view_introduce = R.id.view_introduce;

    public static final int view_job = R.id.view_job;

    public static final int view_job_and_department = R.id.view_job_and_department;

    public static final int view_job_level = R.id.view_job_level;

    public static final int view_labels = R.id.view_labels;

    public static final int view_line = R.id.view_line;

    /**
     * view_line_1, v_line1 and line1 are three different ids, despite reading alike.
     */
    public static final int view_line_1 = R.id.view_line_1;

    public static final int view_line_2 = R.id.view_line_2;

    public static final int view_line_3 = R.id.view_line_3;

    public static final int view_line_integral = R.id.view_line_integral;

    public static final int view_loading_bg = R.id.view_loading_bg;

    public static final int view_mask = R.id.view_mask;

    public static final int view_nike_name = R.id.view_nike_name;

    public static final int view_offset_helper = R.id.view_offset_helper;

    public static final int view_pager = R.id.view_pager;

    public static final int view_person_info = R.id.view_person_info;

    public static final int view_points_group = R.id.view_points_group;

    public static final int view_preview = R.id.view_preview;

    public static final int view_progress_result = R.id.view_progress_result;

    public static final int view_real_name = R.id.view_real_name;

    public static final int view_reply = R.id.view_reply;

    public static final int view_right = R.id.view_right;

    public static final int view_root = R.id.view_root;

    public static final int view_scene = R.id.view_scene;

    public static final int view_score = R.id.view_score;

    public static final int view_search_bar = R.id.view_search_bar;

    public static final int view_select = R.id.view_select;

    public static final int view_select_item = R.id.view_select_item;

    public static final int view_space = R.id.view_space;

    public static final int view_tip = R.id.view_tip;

    public static final int view_tools = R.id.view_tools;

    public static final int view_transition = R.id.view_transition;

    public static final int view_tree_lifecycle_owner = R.id.view_tree_lifecycle_owner;

    public static final int view_tree_saved_state_registry_owner = R.id.view_tree_saved_state_registry_owner;

    public static final int view_tree_view_model_store_owner = R.id.view_tree_view_model_store_owner;

    public static final int view_user_fans = R.id.view_user_fans;

    public static final int view_user_focus = R.id.view_user_focus;

    public static final int view_user_integral = R.id.view_user_integral;

    public static final int viewfinder_view = R.id.viewfinder_view;

    public static final int viewpager = R.id.viewpager;

    public static final int visible = R.id.visible;

    public static final int visible_removing_fragment_view_tag = R.id.visible_removing_fragment_view_tag;

    public static final int voice = R.id.voice;

    public static final int vp_entrance_pager = R.id.vp_entrance_pager;

    public static final int vp_image_pager = R.id.vp_image_pager;

    public static final int vs_op = R.id.vs_op;

    public static final int vs_op_sub = R.id.vs_op_sub;

    public static final int w3_xlistview_header_content = R.id.w3_xlistview_header_content;

    public static final int watchListContent = R.id.watchListContent;

    public static final int we_content_layout = R.id.we_content_layout;

    /**
     * webView and webview differ only in the case of the letter V. They are separate fields with
     * separate R.id sources.
     */
    public static final int webView = R.id.webView;

    public static final int web_fragment = R.id.web_fragment;

    public static final int webview = R.id.webview;

    public static final int webview_container = R.id.webview_container;

    public static final int week = R.id.week;

    public static final int weekBar = R.id.weekBar;

    public static final int west = R.id.west;

    public static final int when_playing = R.id.when_playing;

    public static final int withinBounds = R.id.withinBounds;

    public static final int wrap = R.id.wrap;

    /**
     * wrap_content is an id from R.id. It is not the layout size value of the same name.
     */
    public static final int wrap_content = R.id.wrap_content;

    public static final int wrap_content_constrained = R.id.wrap_content_constrained;

    public static final int wrap_reverse = R.id.wrap_reverse;

    public static final int x_left = R.id.x_left;

    public static final int x_right = R.id.x_right;

    public static final int xindeView = R.id.xindeView;

    public static final int xlistview_footer_content = R.id.xlistview_footer_content;

    public static final int xlistview_footer_hint_textview = R.id.xlistview_footer_hint_textview;

    public static final int xlv_loading_img = R.id.xlv_loading_img;

    public static final int zero_corner_chip = R.id.zero_corner_chip;

    /**
     * zoom is the last field in the class.
     */
    public static final int zoom = R.id.zoom;
}
