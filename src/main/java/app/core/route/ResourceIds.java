/*
 * Collects view id values as public static final int fields in one final class, each read from the
 * R.id entry with the same name and marked @IdRes. The class has no methods, no instances in use
 * and no mutable state: each value is assigned once when the class is initialized, and callers
 * only read it. Declaration order does not affect any value. The list is kept in character-code
 * order of names, so upper-case names come before lower-case ones and numbered names sort as text.
 * A field compiles only while its R.id entry exists, so renaming or removing either side needs the
 * same change on the other.
 */
package app.core.route;

import androidx.annotation.IdRes;

/**
 * The two keys silence IDE inspections about fields that no code reads and about members that
 * could be less visible. javac ignores suppression keys it does not recognize, so neither key
 * affects compilation or any value below.
 */
@SuppressWarnings({"unused", "MemberVisibilityCanBePrivate"})
public final class ResourceIds {
    // The class is final and declares only static fields, so callers read ResourceIds.NAME
    // directly. Fields are assigned in textual order during class initialization, once, on first
    // use. If an R.id entry is itself a compile-time constant, javac copies its number into each
    // caller instead, so those callers must be recompiled before they see a changed id.
    @IdRes
    public static final int BOTTOM_END = R.id.BOTTOM_END;
    // Each field carries its own @IdRes. The annotation on one field does not extend to its
    // neighbours, so a new entry needs the annotation repeated if lint is to check it.
    @IdRes
    public static final int BOTTOM_START = R.id.BOTTOM_START;
    // These BaseQuickAdapter_ names follow BOTTOM_START because their second characters compare as
    // 'a' (97) against 'O' (79). The higher code sorts later, which is what puts this run after
    // BOTTOM_START.
    @IdRes
    public static final int BaseQuickAdapter_databinding_support = R.id.BaseQuickAdapter_databinding_support;
    // All fields are public, so renaming one breaks every reader at compile time rather than at
    // run time. That makes a rename safe to detect but means every use site has to change along
    // with it.
    @IdRes
    public static final int BaseQuickAdapter_dragging_support = R.id.BaseQuickAdapter_dragging_support;
    @IdRes
    public static final int BaseQuickAdapter_swiping_support = R.id.BaseQuickAdapter_swiping_support;
    // Lint flags a value of another resource kind passed where these @IdRes ints are expected.
    // Lint does not report swapping two fields from this class, because both are ids.
    @IdRes
    public static final int BaseQuickAdapter_viewholder_support = R.id.BaseQuickAdapter_viewholder_support;
    // FILL and the lower-case fill further down are separate fields, because Java names are
    // case-sensitive. Each reads its own R.id entry, so editing one leaves the other untouched.
    // The same holds for Scale and scale.
    @IdRes
    public static final int FILL = R.id.FILL;
    @IdRes
    public static final int FixedBehind = R.id.FixedBehind;
    @IdRes
    public static final int FixedFront = R.id.FixedFront;
    @IdRes
    public static final int LEFT_RIGHT = R.id.LEFT_RIGHT;
    @IdRes
    public static final int LayoutBulletin = R.id.LayoutBulletin;
    @IdRes
    public static final int MINUTE = R.id.MINUTE;
    @IdRes
    public static final int MatchLayout = R.id.MatchLayout;
    @IdRes
    public static final int NO_DEBUG = R.id.NO_DEBUG;
    @IdRes
    public static final int SECOND = R.id.SECOND;
    @IdRes
    public static final int SHOW_ALL = R.id.SHOW_ALL;
    @IdRes
    public static final int SHOW_PATH = R.id.SHOW_PATH;
    @IdRes
    public static final int SHOW_PROGRESS = R.id.SHOW_PROGRESS;
    @IdRes
    public static final int STROKE = R.id.STROKE;
    // Scale sorts among the upper-case names because 'S' is 83, below every lower-case letter (97
    // to 122). Its lower-case twin, scale, therefore appears much later in the list.
    @IdRes
    public static final int Scale = R.id.Scale;
    @IdRes
    public static final int TOP_BOTTOM = R.id.TOP_BOTTOM;
    @IdRes
    public static final int TOP_END = R.id.TOP_END;
    @IdRes
    public static final int TOP_START = R.id.TOP_START;
    @IdRes
    public static final int Translate = R.id.Translate;
    // accelerate is the first lower-case name. Every name starting with 'A' to 'Z' (codes 65 to
    // 90) sorts before it, which is why Translate (84) is the entry directly above.
    @IdRes
    public static final int accelerate = R.id.accelerate;
    @IdRes
    public static final int accessibility_action_clickable_span = R.id.accessibility_action_clickable_span;
    // The 32 numbered entries from _0 to _31 are in text order, not numeric order. _1 comes before
    // _10 because a name that is a prefix of another sorts first. _19 comes before _2 because '1'
    // is 49 and '2' is 50. _31 then comes before _4 for the same reason.
    @IdRes
    public static final int accessibility_custom_action_0 = R.id.accessibility_custom_action_0;
    // Java treats the numbered entries as unrelated fields. To turn an index such as 5 into
    // accessibility_custom_action_5, code must use an explicit array or switch, since a field name
    // cannot be built from a number without reflection.
    @IdRes
    public static final int accessibility_custom_action_1 = R.id.accessibility_custom_action_1;
    @IdRes
    public static final int accessibility_custom_action_10 = R.id.accessibility_custom_action_10;
    @IdRes
    public static final int accessibility_custom_action_11 = R.id.accessibility_custom_action_11;
    @IdRes
    public static final int accessibility_custom_action_12 = R.id.accessibility_custom_action_12;
    @IdRes
    public static final int accessibility_custom_action_13 = R.id.accessibility_custom_action_13;
    @IdRes
    public static final int accessibility_custom_action_14 = R.id.accessibility_custom_action_14;
    @IdRes
    public static final int accessibility_custom_action_15 = R.id.accessibility_custom_action_15;
    @IdRes
    public static final int accessibility_custom_action_16 = R.id.accessibility_custom_action_16;
    @IdRes
    public static final int accessibility_custom_action_17 = R.id.accessibility_custom_action_17;
    @IdRes
    public static final int accessibility_custom_action_18 = R.id.accessibility_custom_action_18;
    @IdRes
    public static final int accessibility_custom_action_19 = R.id.accessibility_custom_action_19;
    @IdRes
    public static final int accessibility_custom_action_2 = R.id.accessibility_custom_action_2;
    @IdRes
    public static final int accessibility_custom_action_20 = R.id.accessibility_custom_action_20;
    @IdRes
    public static final int accessibility_custom_action_21 = R.id.accessibility_custom_action_21;
    @IdRes
    public static final int accessibility_custom_action_22 = R.id.accessibility_custom_action_22;
    @IdRes
    public static final int accessibility_custom_action_23 = R.id.accessibility_custom_action_23;
    @IdRes
    public static final int accessibility_custom_action_24 = R.id.accessibility_custom_action_24;
    @IdRes
    public static final int accessibility_custom_action_25 = R.id.accessibility_custom_action_25;
    @IdRes
    public static final int accessibility_custom_action_26 = R.id.accessibility_custom_action_26;
    @IdRes
    public static final int accessibility_custom_action_27 = R.id.accessibility_custom_action_27;
    @IdRes
    public static final int accessibility_custom_action_28 = R.id.accessibility_custom_action_28;
    @IdRes
    public static final int accessibility_custom_action_29 = R.id.accessibility_custom_action_29;
    @IdRes
    public static final int accessibility_custom_action_3 = R.id.accessibility_custom_action_3;
    @IdRes
    public static final int accessibility_custom_action_30 = R.id.accessibility_custom_action_30;
    @IdRes
    public static final int accessibility_custom_action_31 = R.id.accessibility_custom_action_31;
    @IdRes
    public static final int accessibility_custom_action_4 = R.id.accessibility_custom_action_4;
    @IdRes
    public static final int accessibility_custom_action_5 = R.id.accessibility_custom_action_5;
    @IdRes
    public static final int accessibility_custom_action_6 = R.id.accessibility_custom_action_6;
    @IdRes
    public static final int accessibility_custom_action_7 = R.id.accessibility_custom_action_7;
    @IdRes
    public static final int accessibility_custom_action_8 = R.id.accessibility_custom_action_8;
    @IdRes
    public static final int accessibility_custom_action_9 = R.id.accessibility_custom_action_9;
    // action0 comes before actionDown because '0' (48) is below 'D' (68). Digits sort before all
    // letters whenever names share a prefix.
    @IdRes
    public static final int action0 = R.id.action0;
    @IdRes
    public static final int actionDown = R.id.actionDown;
    @IdRes
    public static final int actionDownUp = R.id.actionDownUp;
    @IdRes
    public static final int actionUp = R.id.actionUp;
    @IdRes
    public static final int action_bar = R.id.action_bar;
    @IdRes
    public static final int action_bar_activity_content = R.id.action_bar_activity_content;
    @IdRes
    public static final int action_bar_container = R.id.action_bar_container;
    @IdRes
    public static final int action_bar_root = R.id.action_bar_root;
    @IdRes
    public static final int action_bar_spinner = R.id.action_bar_spinner;
    @IdRes
    public static final int action_bar_subtitle = R.id.action_bar_subtitle;
    @IdRes
    public static final int action_bar_title = R.id.action_bar_title;
    @IdRes
    public static final int action_container = R.id.action_container;
    @IdRes
    public static final int action_context_bar = R.id.action_context_bar;
    @IdRes
    public static final int action_divider = R.id.action_divider;
    @IdRes
    public static final int action_image = R.id.action_image;
    @IdRes
    public static final int action_menu_divider = R.id.action_menu_divider;
    @IdRes
    public static final int action_menu_presenter = R.id.action_menu_presenter;
    @IdRes
    public static final int action_mode_bar = R.id.action_mode_bar;
    @IdRes
    public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;
    @IdRes
    public static final int action_mode_close_button = R.id.action_mode_close_button;
    @IdRes
    public static final int action_text = R.id.action_text;
    @IdRes
    public static final int actions = R.id.actions;
    @IdRes
    public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;
    @IdRes
    public static final int add = R.id.add;
    // addUrlName and addUrlViewLine share their prefix up to 'N' (78) versus 'V' (86). That
    // comparison places the Name entry first.
    @IdRes
    public static final int addUrlName = R.id.addUrlName;
    @IdRes
    public static final int addUrlViewLine = R.id.addUrlViewLine;
    @IdRes
    public static final int alertTitle = R.id.alertTitle;
    @IdRes
    public static final int aligned = R.id.aligned;
    @IdRes
    public static final int allStates = R.id.allStates;
    @IdRes
    public static final int always = R.id.always;
    @IdRes
    public static final int animateToEnd = R.id.animateToEnd;
    @IdRes
    public static final int animateToStart = R.id.animateToStart;
    @IdRes
    public static final int antiClockwise = R.id.antiClockwise;
    @IdRes
    public static final int anticipate = R.id.anticipate;
    @IdRes
    public static final int arc = R.id.arc;
    @IdRes
    public static final int asConfigured = R.id.asConfigured;
    @IdRes
    public static final int async = R.id.async;
    @IdRes
    public static final int auto = R.id.auto;
    @IdRes
    public static final int autoComplete = R.id.autoComplete;
    @IdRes
    public static final int autoCompleteToEnd = R.id.autoCompleteToEnd;
    @IdRes
    public static final int autoCompleteToStart = R.id.autoCompleteToStart;
    @IdRes
    public static final int automatic = R.id.automatic;
    @IdRes
    public static final int background = R.id.background;
    @IdRes
    public static final int barrier = R.id.barrier;
    @IdRes
    public static final int baseline = R.id.baseline;
    @IdRes
    public static final int bestChoice = R.id.bestChoice;
    @IdRes
    public static final int blocking = R.id.blocking;
    @IdRes
    public static final int blurView = R.id.blurView;
    // The bnt-prefixed names are kept in their exact spelling. They sort before the btn-prefixed
    // ones because 'n' (110) precedes 't' (116), so they are not grouped with the similar buttons
    // further down.
    @IdRes
    public static final int bntClos = R.id.bntClos;
    @IdRes
    public static final int bntIntearalLearn = R.id.bntIntearalLearn;
    @IdRes
    public static final int bntIntearalShare = R.id.bntIntearalShare;
    @IdRes
    public static final int bntIntearalSign = R.id.bntIntearalSign;
    @IdRes
    public static final int bntIntearalTask = R.id.bntIntearalTask;
    @IdRes
    public static final int bold = R.id.bold;
    @IdRes
    public static final int bottom = R.id.bottom;
    @IdRes
    public static final int bottomLayout = R.id.bottomLayout;
    @IdRes
    public static final int bottom_bar = R.id.bottom_bar;
    @IdRes
    public static final int bottom_divide_line = R.id.bottom_divide_line;
    @IdRes
    public static final int bottom_layout = R.id.bottom_layout;
    @IdRes
    public static final int bottom_left = R.id.bottom_left;
    @IdRes
    public static final int bottom_right = R.id.bottom_right;
    @IdRes
    public static final int bottom_to_top = R.id.bottom_to_top;
    @IdRes
    public static final int bounce = R.id.bounce;
    // btnBack here, btn_Back and btn_back below, and ivBack and iv_back later are five distinct
    // fields. Each resolves to its own R.id entry, and the compiler does not relate names that
    // merely look alike.
    @IdRes
    public static final int btnBack = R.id.btnBack;
    @IdRes
    public static final int btnCancel = R.id.btnCancel;
    @IdRes
    public static final int btnCancels = R.id.btnCancels;
    @IdRes
    public static final int btnClose = R.id.btnClose;
    @IdRes
    public static final int btnIncubation = R.id.btnIncubation;
    @IdRes
    public static final int btnIntearalExchange = R.id.btnIntearalExchange;
    @IdRes
    public static final int btnIntearalGrade = R.id.btnIntearalGrade;
    @IdRes
    public static final int btnIntearalRaider = R.id.btnIntearalRaider;
    @IdRes
    public static final int btnIntearalRanking = R.id.btnIntearalRanking;
    @IdRes
    public static final int btnOk = R.id.btnOk;
    @IdRes
    public static final int btnPunchRecords = R.id.btnPunchRecords;
    @IdRes
    public static final int btnShare = R.id.btnShare;
    @IdRes
    public static final int btnWishes = R.id.btnWishes;
    // btn_Back and btn_back differ only in case. btnWishes sorts just before them because 'W' is
    // 87 and '_' is 95. btn_Back precedes btn_back because 'B' is 66 and 'b' is 98.
    @IdRes
    public static final int btn_Back = R.id.btn_Back;
    @IdRes
    public static final int btn_back = R.id.btn_back;
    @IdRes
    public static final int btn_clip = R.id.btn_clip;
    @IdRes
    public static final int btn_close = R.id.btn_close;
    @IdRes
    public static final int btn_confirm = R.id.btn_confirm;
    @IdRes
    public static final int btn_del = R.id.btn_del;
    @IdRes
    public static final int btn_lightning = R.id.btn_lightning;
    @IdRes
    public static final int btn_ok = R.id.btn_ok;
    @IdRes
    public static final int btn_preview = R.id.btn_preview;
    @IdRes
    public static final int btn_rankings = R.id.btn_rankings;
    @IdRes
    public static final int btn_remake = R.id.btn_remake;
    @IdRes
    public static final int btn_stroll = R.id.btn_stroll;
    @IdRes
    public static final int btn_text = R.id.btn_text;
    @IdRes
    public static final int btn_undo = R.id.btn_undo;
    @IdRes
    public static final int btn_using_photos = R.id.btn_using_photos;
    @IdRes
    public static final int buttonPanel = R.id.buttonPanel;
    @IdRes
    public static final int callMeasure = R.id.callMeasure;
    @IdRes
    public static final int camera = R.id.camera;
    @IdRes
    public static final int cameraView = R.id.cameraView;
    @IdRes
    public static final int cancel_action = R.id.cancel_action;
    @IdRes
    public static final int cancel_btn = R.id.cancel_btn;
    @IdRes
    public static final int cancel_button = R.id.cancel_button;
    @IdRes
    public static final int cancel_full_screen = R.id.cancel_full_screen;
    @IdRes
    public static final int cardLayoutBg = R.id.cardLayoutBg;
    @IdRes
    public static final int cardView = R.id.cardView;
    @IdRes
    public static final int cardViewShare = R.id.cardViewShare;
    @IdRes
    public static final int carryVelocity = R.id.carryVelocity;
    // The cb_ run sorts before center because 'b' (98) is below 'e' (101). The run is not grouped
    // with checkbox or checked further down, even though all three start with 'c'.
    @IdRes
    public static final int cb_box = R.id.cb_box;
    @IdRes
    public static final int cb_check = R.id.cb_check;
    @IdRes
    public static final int cb_full_image = R.id.cb_full_image;
    @IdRes
    public static final int cb_origin = R.id.cb_origin;
    @IdRes
    public static final int cb_select_all = R.id.cb_select_all;
    @IdRes
    public static final int cb_selected = R.id.cb_selected;
    @IdRes
    public static final int center = R.id.center;
    @IdRes
    public static final int centerCrop = R.id.centerCrop;
    @IdRes
    public static final int centerInside = R.id.centerInside;
    @IdRes
    public static final int cg_colors = R.id.cg_colors;
    @IdRes
    public static final int chain = R.id.chain;
    @IdRes
    public static final int chain2 = R.id.chain2;
    @IdRes
    public static final int checkbox = R.id.checkbox;
    @IdRes
    public static final int checked = R.id.checked;
    @IdRes
    public static final int chip = R.id.chip;
    // chip1 to chip3 sit beside chip and chip_group. Ordering places the digits first because '1'
    // (49) precedes '_' (95). Reading them in sequence needs an explicit list, as with every
    // numbered run here.
    @IdRes
    public static final int chip1 = R.id.chip1;
    @IdRes
    public static final int chip2 = R.id.chip2;
    @IdRes
    public static final int chip3 = R.id.chip3;
    @IdRes
    public static final int chip_group = R.id.chip_group;
    @IdRes
    public static final int chronometer = R.id.chronometer;
    @IdRes
    public static final int circle = R.id.circle;
    @IdRes
    public static final int circleCrop = R.id.circleCrop;
    @IdRes
    public static final int circle_center = R.id.circle_center;
    @IdRes
    public static final int clSign = R.id.clSign;
    // cl_1 to cl_8 form an eight-entry run, and iv_bg_, iv_hook_, iv_sign_, tv_date_ and tv_sign_
    // also run 1 to 8. Code that pairs them by the same index has to keep all six runs in step by
    // hand if one of them grows.
    @IdRes
    public static final int cl_1 = R.id.cl_1;
    @IdRes
    public static final int cl_2 = R.id.cl_2;
    @IdRes
    public static final int cl_3 = R.id.cl_3;
    @IdRes
    public static final int cl_4 = R.id.cl_4;
    @IdRes
    public static final int cl_5 = R.id.cl_5;
    @IdRes
    public static final int cl_6 = R.id.cl_6;
    @IdRes
    public static final int cl_7 = R.id.cl_7;
    @IdRes
    public static final int cl_8 = R.id.cl_8;
    @IdRes
    public static final int cl_share_content = R.id.cl_share_content;
    @IdRes
    public static final int cl_stow_released = R.id.cl_stow_released;
    @IdRes
    public static final int cl_title = R.id.cl_title;
    @IdRes
    public static final int cl_unfolding_released = R.id.cl_unfolding_released;
    // clbar comes after every cl_ name because '_' is 95 and 'b' is 98. cl_unfolding_released is
    // therefore the entry directly above it.
    @IdRes
    public static final int clbar = R.id.clbar;
    @IdRes
    public static final int clear_text = R.id.clear_text;
    @IdRes
    public static final int clockwise = R.id.clockwise;
    @IdRes
    public static final int closest = R.id.closest;
    @IdRes
    public static final int column = R.id.column;
    @IdRes
    public static final int column_reverse = R.id.column_reverse;
    @IdRes
    public static final int complete = R.id.complete;
    @IdRes
    public static final int compress = R.id.compress;
    @IdRes
    public static final int confirm_button = R.id.confirm_button;
    @IdRes
    public static final int constraint = R.id.constraint;
    @IdRes
    public static final int constraintLayout = R.id.constraintLayout;
    // contaienr and container are separate names with separate R.id entries. A caller must use the
    // exact spelling it means, because the compiler treats them as unrelated.
    @IdRes
    public static final int contaienr = R.id.contaienr;
    @IdRes
    public static final int container = R.id.container;
    @IdRes
    public static final int container_layout = R.id.container_layout;
    @IdRes
    public static final int content = R.id.content;
    @IdRes
    public static final int contentLayout = R.id.contentLayout;
    @IdRes
    public static final int contentPanel = R.id.contentPanel;
    @IdRes
    public static final int contiguous = R.id.contiguous;
    @IdRes
    public static final int continuousVelocity = R.id.continuousVelocity;
    @IdRes
    public static final int controller = R.id.controller;
    @IdRes
    public static final int coordinator = R.id.coordinator;
    // cos sorts after coordinator because the third characters compare 's' (115) against 'o'
    // (111). Short names are placed purely by character codes, not by length.
    @IdRes
    public static final int cos = R.id.cos;
    @IdRes
    public static final int countDownTextView = R.id.countDownTextView;
    @IdRes
    public static final int countdown_img = R.id.countdown_img;
    @IdRes
    public static final int countdown_layout = R.id.countdown_layout;
    @IdRes
    public static final int counterclockwise = R.id.counterclockwise;
    @IdRes
    public static final int cover = R.id.cover;
    @IdRes
    public static final int cover_layout = R.id.cover_layout;
    @IdRes
    public static final int cover_view = R.id.cover_view;
    @IdRes
    public static final int cover_vsd = R.id.cover_vsd;
    @IdRes
    public static final int cr_red = R.id.cr_red;
    @IdRes
    public static final int cr_white = R.id.cr_white;
    @IdRes
    public static final int ctv_switch = R.id.ctv_switch;
    @IdRes
    public static final int currentState = R.id.currentState;
    @IdRes
    public static final int custom = R.id.custom;
    @IdRes
    public static final int customPanel = R.id.customPanel;
    @IdRes
    public static final int customView = R.id.customView;
    @IdRes
    public static final int cut = R.id.cut;
    @IdRes
    public static final int cv_crop_image = R.id.cv_crop_image;
    // danMakView and danmaku_view are different identifiers, not case variants. After the shared
    // "dan", 'M' (77) against 'm' (109) decides the order, and each field reads its own entry.
    @IdRes
    public static final int danMakView = R.id.danMakView;
    @IdRes
    public static final int danmaku_view = R.id.danmaku_view;
    @IdRes
    public static final int dark = R.id.dark;
    @IdRes
    public static final int dataBinding = R.id.dataBinding;
    @IdRes
    public static final int dataRecycler = R.id.dataRecycler;
    @IdRes
    public static final int date_picker_actions = R.id.date_picker_actions;
    @IdRes
    public static final int decelerate = R.id.decelerate;
    @IdRes
    public static final int decelerateAndComplete = R.id.decelerateAndComplete;
    @IdRes
    public static final int decor_content_parent = R.id.decor_content_parent;
    @IdRes
    public static final int default_activity_button = R.id.default_activity_button;
    @IdRes
    public static final int del = R.id.del;
    @IdRes
    public static final int delete = R.id.delete;
    @IdRes
    public static final int deltaRelative = R.id.deltaRelative;
    @IdRes
    public static final int design_bottom_sheet = R.id.design_bottom_sheet;
    @IdRes
    public static final int design_menu_item_action_area = R.id.design_menu_item_action_area;
    @IdRes
    public static final int design_menu_item_action_area_stub = R.id.design_menu_item_action_area_stub;
    @IdRes
    public static final int design_menu_item_text = R.id.design_menu_item_text;
    @IdRes
    public static final int design_navigation_view = R.id.design_navigation_view;
    @IdRes
    public static final int dialog_bottom_layout = R.id.dialog_bottom_layout;
    @IdRes
    public static final int dialog_bottom_separator_btn_line = R.id.dialog_bottom_separator_btn_line;
    @IdRes
    public static final int dialog_bottom_separator_line = R.id.dialog_bottom_separator_line;
    @IdRes
    public static final int dialog_button = R.id.dialog_button;
    @IdRes
    public static final int dialog_close = R.id.dialog_close;
    @IdRes
    public static final int dialog_content = R.id.dialog_content;
    @IdRes
    public static final int dialog_content_layout = R.id.dialog_content_layout;
    @IdRes
    public static final int dialog_content_top_line = R.id.dialog_content_top_line;
    @IdRes
    public static final int dialog_image_view = R.id.dialog_image_view;
    @IdRes
    public static final int dialog_layout = R.id.dialog_layout;
    @IdRes
    public static final int dialog_negative_button = R.id.dialog_negative_button;
    @IdRes
    public static final int dialog_positive_button = R.id.dialog_positive_button;
    @IdRes
    public static final int dialog_title = R.id.dialog_title;
    @IdRes
    public static final int dialog_title_layout = R.id.dialog_title_layout;
    @IdRes
    public static final int disjoint = R.id.disjoint;
    // dispalyView and displayImageView are distinct names. After "disp", 'a' (97) precedes 'l'
    // (108), which puts dispalyView first.
    @IdRes
    public static final int dispalyView = R.id.dispalyView;
    @IdRes
    public static final int displayImageView = R.id.displayImageView;
    @IdRes
    public static final int down = R.id.down;
    @IdRes
    public static final int dragAnticlockwise = R.id.dragAnticlockwise;
    @IdRes
    public static final int dragClockwise = R.id.dragClockwise;
    @IdRes
    public static final int dragDown = R.id.dragDown;
    @IdRes
    public static final int dragEnd = R.id.dragEnd;
    @IdRes
    public static final int dragLeft = R.id.dragLeft;
    @IdRes
    public static final int dragRight = R.id.dragRight;
    @IdRes
    public static final int dragStart = R.id.dragStart;
    @IdRes
    public static final int dragUp = R.id.dragUp;
    @IdRes
    public static final int dropdown_editable = R.id.dropdown_editable;
    @IdRes
    public static final int dropdown_menu = R.id.dropdown_menu;
    @IdRes
    public static final int dropdown_noneditable = R.id.dropdown_noneditable;
    @IdRes
    public static final int easeIn = R.id.easeIn;
    @IdRes
    public static final int easeInOut = R.id.easeInOut;
    @IdRes
    public static final int easeOut = R.id.easeOut;
    @IdRes
    public static final int east = R.id.east;
    @IdRes
    public static final int editViewBg = R.id.editViewBg;
    @IdRes
    public static final int edit_query = R.id.edit_query;
    @IdRes
    public static final int edittext_dropdown_editable = R.id.edittext_dropdown_editable;
    @IdRes
    public static final int edittext_dropdown_noneditable = R.id.edittext_dropdown_noneditable;
    @IdRes
    public static final int elastic = R.id.elastic;
    @IdRes
    public static final int end = R.id.end;
    @IdRes
    public static final int endToStart = R.id.endToStart;
    @IdRes
    public static final int end_padder = R.id.end_padder;
    @IdRes
    public static final int etComment = R.id.etComment;
    @IdRes
    public static final int etContent = R.id.etContent;
    @IdRes
    public static final int etName = R.id.etName;
    @IdRes
    public static final int etReason = R.id.etReason;
    @IdRes
    public static final int et_comment = R.id.et_comment;
    @IdRes
    public static final int et_mark = R.id.et_mark;
    @IdRes
    public static final int et_search = R.id.et_search;
    @IdRes
    public static final int et_suggest_suggestion = R.id.et_suggest_suggestion;
    @IdRes
    public static final int et_text = R.id.et_text;
    @IdRes
    public static final int et_title = R.id.et_title;
    // The exo_ run continues through exo_vr. expand_activities_button follows it because 'o' (111)
    // sorts before 'p' (112) at the third character.
    @IdRes
    public static final int exo_ad_overlay = R.id.exo_ad_overlay;
    @IdRes
    public static final int exo_artwork = R.id.exo_artwork;
    @IdRes
    public static final int exo_audio_track = R.id.exo_audio_track;
    @IdRes
    public static final int exo_basic_controls = R.id.exo_basic_controls;
    @IdRes
    public static final int exo_bottom_bar = R.id.exo_bottom_bar;
    @IdRes
    public static final int exo_buffering = R.id.exo_buffering;
    @IdRes
    public static final int exo_center_controls = R.id.exo_center_controls;
    @IdRes
    public static final int exo_check = R.id.exo_check;
    @IdRes
    public static final int exo_content_frame = R.id.exo_content_frame;
    @IdRes
    public static final int exo_controller = R.id.exo_controller;
    @IdRes
    public static final int exo_controller_placeholder = R.id.exo_controller_placeholder;
    @IdRes
    public static final int exo_controls_background = R.id.exo_controls_background;
    @IdRes
    public static final int exo_duration = R.id.exo_duration;
    @IdRes
    public static final int exo_error_message = R.id.exo_error_message;
    @IdRes
    public static final int exo_extra_controls = R.id.exo_extra_controls;
    @IdRes
    public static final int exo_extra_controls_scroll_view = R.id.exo_extra_controls_scroll_view;
    @IdRes
    public static final int exo_ffwd = R.id.exo_ffwd;
    @IdRes
    public static final int exo_ffwd_with_amount = R.id.exo_ffwd_with_amount;
    @IdRes
    public static final int exo_fullscreen = R.id.exo_fullscreen;
    @IdRes
    public static final int exo_icon = R.id.exo_icon;
    @IdRes
    public static final int exo_main_text = R.id.exo_main_text;
    @IdRes
    public static final int exo_minimal_controls = R.id.exo_minimal_controls;
    @IdRes
    public static final int exo_minimal_fullscreen = R.id.exo_minimal_fullscreen;
    @IdRes
    public static final int exo_next = R.id.exo_next;
    @IdRes
    public static final int exo_overflow_hide = R.id.exo_overflow_hide;
    @IdRes
    public static final int exo_overflow_show = R.id.exo_overflow_show;
    @IdRes
    public static final int exo_overlay = R.id.exo_overlay;
    @IdRes
    public static final int exo_pause = R.id.exo_pause;
    @IdRes
    public static final int exo_play = R.id.exo_play;
    @IdRes
    public static final int exo_play_pause = R.id.exo_play_pause;
    @IdRes
    public static final int exo_playback_speed = R.id.exo_playback_speed;
    @IdRes
    public static final int exo_position = R.id.exo_position;
    @IdRes
    public static final int exo_prev = R.id.exo_prev;
    @IdRes
    public static final int exo_progress = R.id.exo_progress;
    @IdRes
    public static final int exo_progress_placeholder = R.id.exo_progress_placeholder;
    @IdRes
    public static final int exo_repeat_toggle = R.id.exo_repeat_toggle;
    @IdRes
    public static final int exo_rew = R.id.exo_rew;
    @IdRes
    public static final int exo_rew_with_amount = R.id.exo_rew_with_amount;
    @IdRes
    public static final int exo_settings = R.id.exo_settings;
    @IdRes
    public static final int exo_settings_listview = R.id.exo_settings_listview;
    @IdRes
    public static final int exo_shuffle = R.id.exo_shuffle;
    @IdRes
    public static final int exo_shutter = R.id.exo_shutter;
    @IdRes
    public static final int exo_sub_text = R.id.exo_sub_text;
    @IdRes
    public static final int exo_subtitle = R.id.exo_subtitle;
    @IdRes
    public static final int exo_subtitles = R.id.exo_subtitles;
    @IdRes
    public static final int exo_text = R.id.exo_text;
    @IdRes
    public static final int exo_time = R.id.exo_time;
    @IdRes
    public static final int exo_track_selection_view = R.id.exo_track_selection_view;
    @IdRes
    public static final int exo_vr = R.id.exo_vr;
    // The run moves from exo_ to expand_ on a single character comparison. A new exo_ entry
    // therefore belongs above expand_activities_button, not after it.
    @IdRes
    public static final int expand_activities_button = R.id.expand_activities_button;
    @IdRes
    public static final int expanded_menu = R.id.expanded_menu;
    @IdRes
    public static final int fade = R.id.fade;
    @IdRes
    public static final int favorBtn = R.id.favorBtn;
    @IdRes
    public static final int ffwd = R.id.ffwd;
    @IdRes
    public static final int fill = R.id.fill;
    @IdRes
    public static final int filled = R.id.filled;
    @IdRes
    public static final int fit = R.id.fit;
    @IdRes
    public static final int fitCenter = R.id.fitCenter;
    @IdRes
    public static final int fitEnd = R.id.fitEnd;
    @IdRes
    public static final int fitStart = R.id.fitStart;
    @IdRes
    public static final int fitXY = R.id.fitXY;
    @IdRes
    public static final int fixed = R.id.fixed;
    @IdRes
    public static final int fixed_height = R.id.fixed_height;
    @IdRes
    public static final int fixed_width = R.id.fixed_width;
    @IdRes
    public static final int fl_bottom = R.id.fl_bottom;
    @IdRes
    public static final int fl_content = R.id.fl_content;
    @IdRes
    public static final int fl_more = R.id.fl_more;
    @IdRes
    public static final int fl_share_img = R.id.fl_share_img;
    @IdRes
    public static final int flex_end = R.id.flex_end;
    @IdRes
    public static final int flex_start = R.id.flex_start;
    // flingView is ahead of flip because 'n' (110) is below 'p' (112) at the fourth character,
    // even though flip is shorter.
    @IdRes
    public static final int flingView = R.id.flingView;
    @IdRes
    public static final int flip = R.id.flip;
    @IdRes
    public static final int floating = R.id.floating;
    @IdRes
    public static final int floating_close = R.id.floating_close;
    @IdRes
    public static final int floating_content = R.id.floating_content;
    @IdRes
    public static final int floating_content_click = R.id.floating_content_click;
    @IdRes
    public static final int floating_cover = R.id.floating_cover;
    @IdRes
    public static final int floating_desc = R.id.floating_desc;
    @IdRes
    public static final int floating_middle = R.id.floating_middle;
    @IdRes
    public static final int floating_tag = R.id.floating_tag;
    @IdRes
    public static final int floating_title = R.id.floating_title;
    // followBtn comes after the whole floating_ run because "fo" against "fl" compares 'o' (111)
    // with 'l' (108).
    @IdRes
    public static final int followBtn = R.id.followBtn;
    @IdRes
    public static final int footer_bar = R.id.footer_bar;
    @IdRes
    public static final int forever = R.id.forever;
    @IdRes
    public static final int fouce_view = R.id.fouce_view;
    @IdRes
    public static final int fragment_container_view_tag = R.id.fragment_container_view_tag;
    @IdRes
    public static final int frameLayout = R.id.frameLayout;
    @IdRes
    public static final int frame_content = R.id.frame_content;
    // frameLayout and framelayout differ only by 'L' (76) against 'l' (108). frame_content sits
    // between them because '_' is 95.
    @IdRes
    public static final int framelayout = R.id.framelayout;
    @IdRes
    public static final int from_local_layout = R.id.from_local_layout;
    @IdRes
    public static final int frost = R.id.frost;
    @IdRes
    public static final int full_screen = R.id.full_screen;
    @IdRes
    public static final int fullscreen_header = R.id.fullscreen_header;
    @IdRes
    public static final int ghost_view = R.id.ghost_view;
    @IdRes
    public static final int ghost_view_holder = R.id.ghost_view_holder;
    @IdRes
    public static final int glide_custom_view_target_tag = R.id.glide_custom_view_target_tag;
    @IdRes
    public static final int gline = R.id.gline;
    @IdRes
    public static final int goPlayer = R.id.goPlayer;
    @IdRes
    public static final int goShot = R.id.goShot;
    @IdRes
    public static final int gone = R.id.gone;
    @IdRes
    public static final int group_divider = R.id.group_divider;
    @IdRes
    public static final int guideline = R.id.guideline;
    @IdRes
    public static final int guideline2 = R.id.guideline2;
    @IdRes
    public static final int gv_image_data = R.id.gv_image_data;
    @IdRes
    public static final int hardware = R.id.hardware;
    @IdRes
    public static final int headLayout = R.id.headLayout;
    @IdRes
    public static final int header_title = R.id.header_title;
    @IdRes
    public static final int home = R.id.home;
    @IdRes
    public static final int honorRequest = R.id.honorRequest;
    @IdRes
    public static final int horizontal = R.id.horizontal;
    @IdRes
    public static final int horizontal_only = R.id.horizontal_only;
    @IdRes
    public static final int hostShareExerciseBg = R.id.hostShareExerciseBg;
    @IdRes
    public static final int hostShareExerciseTopBg = R.id.hostShareExerciseTopBg;
    // The host_ run is long but not grouped any further. Removing one host_ entry from R.id makes
    // only that one field fail to compile and leaves the rest of the run as it is.
    @IdRes
    public static final int host_bottom_menu_rv = R.id.host_bottom_menu_rv;
    @IdRes
    public static final int host_bottom_share_rv = R.id.host_bottom_share_rv;
    @IdRes
    public static final int host_camera_left = R.id.host_camera_left;
    @IdRes
    public static final int host_camera_pop_cancel = R.id.host_camera_pop_cancel;
    @IdRes
    public static final int host_camera_pop_line_one = R.id.host_camera_pop_line_one;
    @IdRes
    public static final int host_camera_pop_line_three = R.id.host_camera_pop_line_three;
    @IdRes
    public static final int host_camera_pop_line_two = R.id.host_camera_pop_line_two;
    @IdRes
    public static final int host_camera_pop_ll = R.id.host_camera_pop_ll;
    @IdRes
    public static final int host_camera_pop_post = R.id.host_camera_pop_post;
    @IdRes
    public static final int host_class_time_tv = R.id.host_class_time_tv;
    @IdRes
    public static final int host_course_learning_data = R.id.host_course_learning_data;
    @IdRes
    public static final int host_course_school_name = R.id.host_course_school_name;
    @IdRes
    public static final int host_custom_blur_layout = R.id.host_custom_blur_layout;
    @IdRes
    public static final int host_custom_blur_view = R.id.host_custom_blur_view;
    @IdRes
    public static final int host_custom_iv_cover = R.id.host_custom_iv_cover;
    @IdRes
    public static final int host_custom_iv_cover_little = R.id.host_custom_iv_cover_little;
    @IdRes
    public static final int host_defend_contacts = R.id.host_defend_contacts;
    @IdRes
    public static final int host_defend_system = R.id.host_defend_system;
    @IdRes
    public static final int host_defend_ths = R.id.host_defend_ths;
    @IdRes
    public static final int host_defend_tips_icon = R.id.host_defend_tips_icon;
    @IdRes
    public static final int host_download_dialog_bg = R.id.host_download_dialog_bg;
    @IdRes
    public static final int host_download_percentage = R.id.host_download_percentage;
    @IdRes
    public static final int host_download_progress = R.id.host_download_progress;
    @IdRes
    public static final int host_download_size = R.id.host_download_size;
    @IdRes
    public static final int host_download_title = R.id.host_download_title;
    @IdRes
    public static final int host_floating_scroll_tag = R.id.host_floating_scroll_tag;
    @IdRes
    public static final int host_frame_content = R.id.host_frame_content;
    @IdRes
    public static final int host_image_icon_tag = R.id.host_image_icon_tag;
    @IdRes
    public static final int host_layout_circle = R.id.host_layout_circle;
    @IdRes
    public static final int host_live_time_tv = R.id.host_live_time_tv;
    @IdRes
    public static final int host_monthCalendar = R.id.host_monthCalendar;
    @IdRes
    public static final int host_picture_right = R.id.host_picture_right;
    // host_select_bootom_item and the two host_select_botom_item_ fields are spelled differently
    // and are separate. "bootom" sorts first because 'o' (111) precedes 't' (116) at the sixth
    // letter.
    @IdRes
    public static final int host_select_bootom_item = R.id.host_select_bootom_item;
    @IdRes
    public static final int host_select_botom_item_check = R.id.host_select_botom_item_check;
    @IdRes
    public static final int host_select_botom_item_tv = R.id.host_select_botom_item_tv;
    @IdRes
    public static final int host_sex_tv_cancel = R.id.host_sex_tv_cancel;
    @IdRes
    public static final int host_sex_tv_man = R.id.host_sex_tv_man;
    @IdRes
    public static final int host_sex_tv_women = R.id.host_sex_tv_women;
    // host_share_ContinuouslyDays sorts before host_share_QR_code and the lower-case host_share_
    // names, because its 'C' (67) is an upper-case letter.
    @IdRes
    public static final int host_share_ContinuouslyDays = R.id.host_share_ContinuouslyDays;
    @IdRes
    public static final int host_share_QR_code = R.id.host_share_QR_code;
    @IdRes
    public static final int host_share_QR_code_root = R.id.host_share_QR_code_root;
    @IdRes
    public static final int host_share_author = R.id.host_share_author;
    @IdRes
    public static final int host_share_author_name = R.id.host_share_author_name;
    @IdRes
    public static final int host_share_avatar = R.id.host_share_avatar;
    @IdRes
    public static final int host_share_bg = R.id.host_share_bg;
    @IdRes
    public static final int host_share_cancel = R.id.host_share_cancel;
    @IdRes
    public static final int host_share_card_course_title = R.id.host_share_card_course_title;
    @IdRes
    public static final int host_share_card_live_title = R.id.host_share_card_live_title;
    @IdRes
    public static final int host_share_card_time_years = R.id.host_share_card_time_years;
    @IdRes
    public static final int host_share_card_title = R.id.host_share_card_title;
    @IdRes
    public static final int host_share_certificate = R.id.host_share_certificate;
    @IdRes
    public static final int host_share_certificate_bg = R.id.host_share_certificate_bg;
    @IdRes
    public static final int host_share_certificate_box_fl = R.id.host_share_certificate_box_fl;
    @IdRes
    public static final int host_share_certificate_cl = R.id.host_share_certificate_cl;
    @IdRes
    public static final int host_share_certificate_view_bg = R.id.host_share_certificate_view_bg;
    @IdRes
    public static final int host_share_cl = R.id.host_share_cl;
    @IdRes
    public static final int host_share_cl_01 = R.id.host_share_cl_01;
    @IdRes
    public static final int host_share_content = R.id.host_share_content;
    @IdRes
    public static final int host_share_course_bg = R.id.host_share_course_bg;
    @IdRes
    public static final int host_share_day = R.id.host_share_day;
    @IdRes
    public static final int host_share_day2 = R.id.host_share_day2;
    @IdRes
    public static final int host_share_detail_img = R.id.host_share_detail_img;
    @IdRes
    public static final int host_share_diver = R.id.host_share_diver;
    @IdRes
    public static final int host_share_experience = R.id.host_share_experience;
    @IdRes
    public static final int host_share_insist_tv = R.id.host_share_insist_tv;
    @IdRes
    public static final int host_share_knowledge_bg = R.id.host_share_knowledge_bg;
    @IdRes
    public static final int host_share_knowledge_content = R.id.host_share_knowledge_content;
    @IdRes
    public static final int host_share_knowledge_summary = R.id.host_share_knowledge_summary;
    @IdRes
    public static final int host_share_knowledge_title = R.id.host_share_knowledge_title;
    @IdRes
    public static final int host_share_like_num = R.id.host_share_like_num;
    @IdRes
    public static final int host_share_live_lecturer_name = R.id.host_share_live_lecturer_name;
    @IdRes
    public static final int host_share_name = R.id.host_share_name;
    @IdRes
    public static final int host_share_name_ll = R.id.host_share_name_ll;
    @IdRes
    public static final int host_share_play_num = R.id.host_share_play_num;
    @IdRes
    public static final int host_share_quote_img = R.id.host_share_quote_img;
    @IdRes
    public static final int host_share_quote_tv = R.id.host_share_quote_tv;
    @IdRes
    public static final int host_share_read_num = R.id.host_share_read_num;
    @IdRes
    public static final int host_share_rl = R.id.host_share_rl;
    @IdRes
    public static final int host_share_rv = R.id.host_share_rv;
    @IdRes
    public static final int host_share_rv_extra = R.id.host_share_rv_extra;
    @IdRes
    public static final int host_share_school_name = R.id.host_share_school_name;
    @IdRes
    public static final int host_share_sign_bg = R.id.host_share_sign_bg;
    @IdRes
    public static final int host_share_sign_card_bg = R.id.host_share_sign_card_bg;
    @IdRes
    public static final int host_share_state = R.id.host_share_state;
    @IdRes
    public static final int host_share_sv = R.id.host_share_sv;
    @IdRes
    public static final int host_share_time_line1 = R.id.host_share_time_line1;
    @IdRes
    public static final int host_share_time_line2 = R.id.host_share_time_line2;
    @IdRes
    public static final int host_share_tips = R.id.host_share_tips;
    @IdRes
    public static final int host_share_title = R.id.host_share_title;
    @IdRes
    public static final int host_share_title_head = R.id.host_share_title_head;
    @IdRes
    public static final int host_share_transition = R.id.host_share_transition;
    @IdRes
    public static final int host_share_tvInsistDays = R.id.host_share_tvInsistDays;
    @IdRes
    public static final int host_share_tv_card_time_day = R.id.host_share_tv_card_time_day;
    @IdRes
    public static final int host_share_video_bg = R.id.host_share_video_bg;
    @IdRes
    public static final int host_share_video_img = R.id.host_share_video_img;
    @IdRes
    public static final int host_share_video_img_bg = R.id.host_share_video_img_bg;
    @IdRes
    public static final int host_share_video_sl = R.id.host_share_video_sl;
    @IdRes
    public static final int host_share_video_title = R.id.host_share_video_title;
    @IdRes
    public static final int host_share_view_bg = R.id.host_share_view_bg;
    @IdRes
    public static final int host_state_gifloading = R.id.host_state_gifloading;
    @IdRes
    public static final int host_status_bar_translucent_view = R.id.host_status_bar_translucent_view;
    @IdRes
    public static final int host_stub_content = R.id.host_stub_content;
    @IdRes
    public static final int host_stub_loading = R.id.host_stub_loading;
    // host_tag_LayoutListener keeps its mixed case. Its place after host_stub_loading comes from
    // 't' (116) against 's' (115) at the sixth character.
    @IdRes
    public static final int host_tag_LayoutListener = R.id.host_tag_LayoutListener;
    @IdRes
    public static final int host_tips_success_dialog_layout = R.id.host_tips_success_dialog_layout;
    @IdRes
    public static final int host_tips_success_img = R.id.host_tips_success_img;
    @IdRes
    public static final int host_tips_success_txt = R.id.host_tips_success_txt;
    @IdRes
    public static final int host_tips_upload_progress = R.id.host_tips_upload_progress;
    @IdRes
    public static final int host_tips_upload_txt = R.id.host_tips_upload_txt;
    @IdRes
    public static final int host_toast_centre_img = R.id.host_toast_centre_img;
    @IdRes
    public static final int host_toast_centre_tv = R.id.host_toast_centre_tv;
    @IdRes
    public static final int host_updata_hm_tv = R.id.host_updata_hm_tv;
    @IdRes
    public static final int host_update_bottom_now = R.id.host_update_bottom_now;
    @IdRes
    public static final int host_update_close = R.id.host_update_close;
    @IdRes
    public static final int host_update_item_content = R.id.host_update_item_content;
    @IdRes
    public static final int host_update_listview = R.id.host_update_listview;
    @IdRes
    public static final int host_update_version = R.id.host_update_version;
    @IdRes
    public static final int host_water_mark_tag = R.id.host_water_mark_tag;
    @IdRes
    public static final int host_web_loginflag = R.id.host_web_loginflag;
    @IdRes
    public static final int host_weekCalendar = R.id.host_weekCalendar;
    @IdRes
    public static final int ib_clip_cancel = R.id.ib_clip_cancel;
    @IdRes
    public static final int ib_clip_done = R.id.ib_clip_done;
    @IdRes
    public static final int ib_clip_rotate = R.id.ib_clip_rotate;
    @IdRes
    public static final int icon = R.id.icon;
    @IdRes
    public static final int icon_group = R.id.icon_group;
    @IdRes
    public static final int ignore = R.id.ignore;
    @IdRes
    public static final int ignoreRequest = R.id.ignoreRequest;
    @IdRes
    public static final int image = R.id.image;
    @IdRes
    public static final int imageButton = R.id.imageButton;
    @IdRes
    public static final int imageHead = R.id.imageHead;
    @IdRes
    public static final int imageHeader = R.id.imageHeader;
    @IdRes
    public static final int imageView = R.id.imageView;
    @IdRes
    public static final int image_canvas = R.id.image_canvas;
    @IdRes
    public static final int image_photo = R.id.image_photo;
    @IdRes
    public static final int image_rv_menu = R.id.image_rv_menu;
    @IdRes
    public static final int imgBulletinClose = R.id.imgBulletinClose;
    @IdRes
    public static final int immediateStop = R.id.immediateStop;
    @IdRes
    public static final int included = R.id.included;
    @IdRes
    public static final int indicator_container = R.id.indicator_container;
    @IdRes
    public static final int info = R.id.info;
    @IdRes
    public static final int inverted = R.id.inverted;
    @IdRes
    public static final int invisible = R.id.invisible;
    @IdRes
    public static final int inward = R.id.inward;
    @IdRes
    public static final int italic = R.id.italic;
    @IdRes
    public static final int italic_bold = R.id.italic_bold;
    @IdRes
    public static final int item1 = R.id.item1;
    @IdRes
    public static final int item2 = R.id.item2;
    @IdRes
    public static final int item3 = R.id.item3;
    @IdRes
    public static final int item4 = R.id.item4;
    @IdRes
    public static final int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;
    // The iv camel-case entries start here. They run through ivWeChatFriend and stay ahead of
    // every iv_ name, because any upper-case letter sorts below '_' (95).
    @IdRes
    public static final int ivAddUrl = R.id.ivAddUrl;
    @IdRes
    public static final int ivArrow = R.id.ivArrow;
    @IdRes
    public static final int ivBack = R.id.ivBack;
    @IdRes
    public static final int ivBottomBg = R.id.ivBottomBg;
    @IdRes
    public static final int ivBottomMore = R.id.ivBottomMore;
    @IdRes
    public static final int ivCertificate = R.id.ivCertificate;
    @IdRes
    public static final int ivClassification = R.id.ivClassification;
    @IdRes
    public static final int ivClos = R.id.ivClos;
    @IdRes
    public static final int ivClose = R.id.ivClose;
    @IdRes
    public static final int ivCompLeft = R.id.ivCompLeft;
    @IdRes
    public static final int ivCompetition = R.id.ivCompetition;
    @IdRes
    public static final int ivContEnd = R.id.ivContEnd;
    @IdRes
    public static final int ivCover = R.id.ivCover;
    @IdRes
    public static final int ivCratedVideo = R.id.ivCratedVideo;
    @IdRes
    public static final int ivDanmaku = R.id.ivDanmaku;
    @IdRes
    public static final int ivDialogPop = R.id.ivDialogPop;
    @IdRes
    public static final int ivEarWheat = R.id.ivEarWheat;
    @IdRes
    public static final int ivEditClose = R.id.ivEditClose;
    @IdRes
    public static final int ivEditRadio = R.id.ivEditRadio;
    @IdRes
    public static final int ivGrade = R.id.ivGrade;
    @IdRes
    public static final int ivGradeLv = R.id.ivGradeLv;
    @IdRes
    public static final int ivHolderRadio = R.id.ivHolderRadio;
    @IdRes
    public static final int ivHook = R.id.ivHook;
    @IdRes
    public static final int ivHorizontalPause = R.id.ivHorizontalPause;
    @IdRes
    public static final int ivImage = R.id.ivImage;
    @IdRes
    public static final int ivIntearalBlackboard = R.id.ivIntearalBlackboard;
    @IdRes
    public static final int ivIntearalEgg = R.id.ivIntearalEgg;
    @IdRes
    public static final int ivIntearalNest = R.id.ivIntearalNest;
    @IdRes
    public static final int ivIntegral = R.id.ivIntegral;
    @IdRes
    public static final int ivLampVase = R.id.ivLampVase;
    @IdRes
    public static final int ivLandscape = R.id.ivLandscape;
    @IdRes
    public static final int ivLastTime = R.id.ivLastTime;
    @IdRes
    public static final int ivLeft = R.id.ivLeft;
    @IdRes
    public static final int ivLoading = R.id.ivLoading;
    @IdRes
    public static final int ivLoadingGif = R.id.ivLoadingGif;
    @IdRes
    public static final int ivLogo = R.id.ivLogo;
    @IdRes
    public static final int ivLogoView = R.id.ivLogoView;
    @IdRes
    public static final int ivMoreCover = R.id.ivMoreCover;
    @IdRes
    public static final int ivMoreHead = R.id.ivMoreHead;
    @IdRes
    public static final int ivNextTime = R.id.ivNextTime;
    @IdRes
    public static final int ivNoPermission = R.id.ivNoPermission;
    @IdRes
    public static final int ivNotTips = R.id.ivNotTips;
    @IdRes
    public static final int ivOrganization = R.id.ivOrganization;
    @IdRes
    public static final int ivPlay = R.id.ivPlay;
    @IdRes
    public static final int ivPop = R.id.ivPop;
    @IdRes
    public static final int ivPortrait = R.id.ivPortrait;
    // ivQRCode and ivQrCode differ only in the case of one letter. 'R' is 82 and 'r' is 114, so
    // the upper-case form comes first, and each reads its own R.id entry.
    @IdRes
    public static final int ivQRCode = R.id.ivQRCode;
    @IdRes
    public static final int ivQrCode = R.id.ivQrCode;
    @IdRes
    public static final int ivRule = R.id.ivRule;
    @IdRes
    public static final int ivSchool = R.id.ivSchool;
    @IdRes
    public static final int ivSchoolCover = R.id.ivSchoolCover;
    @IdRes
    public static final int ivSchoolIcon = R.id.ivSchoolIcon;
    @IdRes
    public static final int ivSeriesArrow = R.id.ivSeriesArrow;
    @IdRes
    public static final int ivSeriesImage = R.id.ivSeriesImage;
    @IdRes
    public static final int ivSeriesImageRadio = R.id.ivSeriesImageRadio;
    @IdRes
    public static final int ivSex = R.id.ivSex;
    @IdRes
    public static final int ivShareWeChat = R.id.ivShareWeChat;
    @IdRes
    public static final int ivSignContEnd = R.id.ivSignContEnd;
    @IdRes
    public static final int ivStateLoading = R.id.ivStateLoading;
    @IdRes
    public static final int ivStool = R.id.ivStool;
    @IdRes
    public static final int ivTip = R.id.ivTip;
    @IdRes
    public static final int ivTitleBg = R.id.ivTitleBg;
    @IdRes
    public static final int ivTitleDown = R.id.ivTitleDown;
    @IdRes
    public static final int ivTitleDownBlack = R.id.ivTitleDownBlack;
    @IdRes
    public static final int ivTopSig = R.id.ivTopSig;
    @IdRes
    public static final int ivTopicAvatar = R.id.ivTopicAvatar;
    @IdRes
    public static final int ivTopicImage = R.id.ivTopicImage;
    @IdRes
    public static final int ivTopline = R.id.ivTopline;
    @IdRes
    public static final int ivTriangular = R.id.ivTriangular;
    @IdRes
    public static final int ivType = R.id.ivType;
    // ivWeChatFriend closes the camel-case iv names, since 'W' (87) is the highest upper-case
    // initial used here and still sorts below '_' (95).
    @IdRes
    public static final int ivWeChatFriend = R.id.ivWeChatFriend;
    // iv_01 opens the snake-case run. '0' (48) sorts before every letter, so it stays first even
    // ahead of iv_arrow.
    @IdRes
    public static final int iv_01 = R.id.iv_01;
    @IdRes
    public static final int iv_arrow = R.id.iv_arrow;
    @IdRes
    public static final int iv_back = R.id.iv_back;
    @IdRes
    public static final int iv_bg = R.id.iv_bg;
    @IdRes
    public static final int iv_bg_1 = R.id.iv_bg_1;
    @IdRes
    public static final int iv_bg_2 = R.id.iv_bg_2;
    @IdRes
    public static final int iv_bg_3 = R.id.iv_bg_3;
    @IdRes
    public static final int iv_bg_4 = R.id.iv_bg_4;
    @IdRes
    public static final int iv_bg_5 = R.id.iv_bg_5;
    @IdRes
    public static final int iv_bg_6 = R.id.iv_bg_6;
    @IdRes
    public static final int iv_bg_7 = R.id.iv_bg_7;
    @IdRes
    public static final int iv_bg_8 = R.id.iv_bg_8;
    @IdRes
    public static final int iv_big_head = R.id.iv_big_head;
    @IdRes
    public static final int iv_blue = R.id.iv_blue;
    @IdRes
    public static final int iv_camera = R.id.iv_camera;
    @IdRes
    public static final int iv_check = R.id.iv_check;
    @IdRes
    public static final int iv_clean = R.id.iv_clean;
    @IdRes
    public static final int iv_close = R.id.iv_close;
    @IdRes
    public static final int iv_code = R.id.iv_code;
    @IdRes
    public static final int iv_comment = R.id.iv_comment;
    @IdRes
    public static final int iv_course = R.id.iv_course;
    @IdRes
    public static final int iv_course_cover = R.id.iv_course_cover;
    @IdRes
    public static final int iv_course_play = R.id.iv_course_play;
    @IdRes
    public static final int iv_course_stop = R.id.iv_course_stop;
    @IdRes
    public static final int iv_cover = R.id.iv_cover;
    @IdRes
    public static final int iv_del = R.id.iv_del;
    @IdRes
    public static final int iv_dig = R.id.iv_dig;
    @IdRes
    public static final int iv_et_search = R.id.iv_et_search;
    @IdRes
    public static final int iv_expand = R.id.iv_expand;
    @IdRes
    public static final int iv_favorite = R.id.iv_favorite;
    @IdRes
    public static final int iv_folder_check = R.id.iv_folder_check;
    @IdRes
    public static final int iv_folder_selected = R.id.iv_folder_selected;
    @IdRes
    public static final int iv_gif = R.id.iv_gif;
    @IdRes
    public static final int iv_head = R.id.iv_head;
    @IdRes
    public static final int iv_header = R.id.iv_header;
    // iv_hook_1 to iv_hook_8 sort by a single digit each, so numeric and text order agree. A ninth
    // and tenth entry would break that, since iv_hook_10 would land between _1 and _2.
    @IdRes
    public static final int iv_hook_1 = R.id.iv_hook_1;
    @IdRes
    public static final int iv_hook_2 = R.id.iv_hook_2;
    @IdRes
    public static final int iv_hook_3 = R.id.iv_hook_3;
    @IdRes
    public static final int iv_hook_4 = R.id.iv_hook_4;
    @IdRes
    public static final int iv_hook_5 = R.id.iv_hook_5;
    @IdRes
    public static final int iv_hook_6 = R.id.iv_hook_6;
    @IdRes
    public static final int iv_hook_7 = R.id.iv_hook_7;
    @IdRes
    public static final int iv_hook_8 = R.id.iv_hook_8;
    @IdRes
    public static final int iv_icon = R.id.iv_icon;
    @IdRes
    public static final int iv_image = R.id.iv_image;
    @IdRes
    public static final int iv_item = R.id.iv_item;
    @IdRes
    public static final int iv_last = R.id.iv_last;
    @IdRes
    public static final int iv_like = R.id.iv_like;
    @IdRes
    public static final int iv_loading = R.id.iv_loading;
    @IdRes
    public static final int iv_loading_img = R.id.iv_loading_img;
    @IdRes
    public static final int iv_mask = R.id.iv_mask;
    @IdRes
    public static final int iv_menu_item_icon = R.id.iv_menu_item_icon;
    @IdRes
    public static final int iv_new_selected = R.id.iv_new_selected;
    @IdRes
    public static final int iv_next = R.id.iv_next;
    @IdRes
    public static final int iv_now = R.id.iv_now;
    @IdRes
    public static final int iv_picture = R.id.iv_picture;
    @IdRes
    public static final int iv_play_pause = R.id.iv_play_pause;
    @IdRes
    public static final int iv_play_state = R.id.iv_play_state;
    @IdRes
    public static final int iv_preview = R.id.iv_preview;
    @IdRes
    public static final int iv_prompt_dlg1 = R.id.iv_prompt_dlg1;
    @IdRes
    public static final int iv_prompt_dlg2 = R.id.iv_prompt_dlg2;
    @IdRes
    public static final int iv_red = R.id.iv_red;
    @IdRes
    public static final int iv_reply_left = R.id.iv_reply_left;
    @IdRes
    public static final int iv_school_logo = R.id.iv_school_logo;
    @IdRes
    public static final int iv_screenshot = R.id.iv_screenshot;
    @IdRes
    public static final int iv_select_pic = R.id.iv_select_pic;
    @IdRes
    public static final int iv_share = R.id.iv_share;
    @IdRes
    public static final int iv_share_course_bg = R.id.iv_share_course_bg;
    @IdRes
    public static final int iv_share_item = R.id.iv_share_item;
    @IdRes
    public static final int iv_sign_1 = R.id.iv_sign_1;
    @IdRes
    public static final int iv_sign_2 = R.id.iv_sign_2;
    @IdRes
    public static final int iv_sign_3 = R.id.iv_sign_3;
    @IdRes
    public static final int iv_sign_4 = R.id.iv_sign_4;
    @IdRes
    public static final int iv_sign_5 = R.id.iv_sign_5;
    @IdRes
    public static final int iv_sign_6 = R.id.iv_sign_6;
    @IdRes
    public static final int iv_sign_7 = R.id.iv_sign_7;
    @IdRes
    public static final int iv_sign_8 = R.id.iv_sign_8;
    @IdRes
    public static final int iv_small_head = R.id.iv_small_head;
    @IdRes
    public static final int iv_suggest_add = R.id.iv_suggest_add;
    @IdRes
    public static final int iv_suggest_clear = R.id.iv_suggest_clear;
    @IdRes
    public static final int iv_suggest_pic = R.id.iv_suggest_pic;
    @IdRes
    public static final int iv_thumb = R.id.iv_thumb;
    @IdRes
    public static final int iv_unfolding_expand = R.id.iv_unfolding_expand;
    @IdRes
    public static final int iv_verify_close = R.id.iv_verify_close;
    @IdRes
    public static final int iv_video_cover = R.id.iv_video_cover;
    @IdRes
    public static final int iv_vip = R.id.iv_vip;
    @IdRes
    public static final int iv_wechat = R.id.iv_wechat;
    @IdRes
    public static final int iv_yellow = R.id.iv_yellow;
    @IdRes
    public static final int jumpToEnd = R.id.jumpToEnd;
    @IdRes
    public static final int jumpToStart = R.id.jumpToStart;
    // kltLiveMark comes before every klt_ name because 'L' (76) sorts below '_' (95).
    @IdRes
    public static final int kltLiveMark = R.id.kltLiveMark;
    @IdRes
    public static final int klt_share_mark = R.id.klt_share_mark;
    @IdRes
    public static final int klt_state_titlebar = R.id.klt_state_titlebar;
    @IdRes
    public static final int klt_titlebar_back = R.id.klt_titlebar_back;
    @IdRes
    public static final int klt_titlebar_menu = R.id.klt_titlebar_menu;
    @IdRes
    public static final int klt_webview = R.id.klt_webview;
    @IdRes
    public static final int klt_webview_activity_bg = R.id.klt_webview_activity_bg;
    @IdRes
    public static final int klt_webview_content_layout = R.id.klt_webview_content_layout;
    @IdRes
    public static final int klt_webview_loading_view = R.id.klt_webview_loading_view;
    @IdRes
    public static final int klt_webview_mark = R.id.klt_webview_mark;
    @IdRes
    public static final int klt_webview_titlebar = R.id.klt_webview_titlebar;
    // The klt_webview_titlebar_ names sort by their first differing suffix character. For example,
    // _full_ai_layout precedes _full_back because 'a' (97) is below 'b' (98).
    @IdRes
    public static final int klt_webview_titlebar_ai = R.id.klt_webview_titlebar_ai;
    @IdRes
    public static final int klt_webview_titlebar_btn_customization = R.id.klt_webview_titlebar_btn_customization;
    @IdRes
    public static final int klt_webview_titlebar_close = R.id.klt_webview_titlebar_close;
    @IdRes
    public static final int klt_webview_titlebar_full = R.id.klt_webview_titlebar_full;
    @IdRes
    public static final int klt_webview_titlebar_full_ai_layout = R.id.klt_webview_titlebar_full_ai_layout;
    @IdRes
    public static final int klt_webview_titlebar_full_back = R.id.klt_webview_titlebar_full_back;
    @IdRes
    public static final int klt_webview_titlebar_full_back_layout = R.id.klt_webview_titlebar_full_back_layout;
    @IdRes
    public static final int klt_webview_titlebar_full_close = R.id.klt_webview_titlebar_full_close;
    @IdRes
    public static final int klt_webview_titlebar_full_close_layout = R.id.klt_webview_titlebar_full_close_layout;
    @IdRes
    public static final int klt_webview_titlebar_full_menu = R.id.klt_webview_titlebar_full_menu;
    @IdRes
    public static final int klt_webview_titlebar_full_menu_layout = R.id.klt_webview_titlebar_full_menu_layout;
    @IdRes
    public static final int klt_webview_titlebar_full_more = R.id.klt_webview_titlebar_full_more;
    @IdRes
    public static final int klt_webview_titlebar_full_more_layout = R.id.klt_webview_titlebar_full_more_layout;
    @IdRes
    public static final int klt_webview_titlebar_full_right_customize_layout = R.id.klt_webview_titlebar_full_right_customize_layout;
    @IdRes
    public static final int klt_webview_titlebar_full_title = R.id.klt_webview_titlebar_full_title;
    @IdRes
    public static final int klt_webview_titlebar_more = R.id.klt_webview_titlebar_more;
    @IdRes
    public static final int klt_webview_titlebar_rtext = R.id.klt_webview_titlebar_rtext;
    @IdRes
    public static final int klt_webview_titlebar_share = R.id.klt_webview_titlebar_share;
    @IdRes
    public static final int knowledge_tips_success_dialog_layout = R.id.knowledge_tips_success_dialog_layout;
    @IdRes
    public static final int knowledge_tips_upload_progress = R.id.knowledge_tips_upload_progress;
    @IdRes
    public static final int knowledge_tips_upload_txt = R.id.knowledge_tips_upload_txt;
    @IdRes
    public static final int labeled = R.id.labeled;
    // layout is a prefix of every name that follows it here, and a prefix sorts first. That is why
    // the bare name precedes layoutBg.
    @IdRes
    public static final int layout = R.id.layout;
    @IdRes
    public static final int layoutBg = R.id.layoutBg;
    @IdRes
    public static final int layoutBottom = R.id.layoutBottom;
    @IdRes
    public static final int layoutBottomMore = R.id.layoutBottomMore;
    @IdRes
    public static final int layoutCard = R.id.layoutCard;
    // layoutContent1 to layoutContent7 form a seven-entry run, one shorter than the eight-entry
    // runs elsewhere. Code indexing across runs must not assume equal lengths.
    @IdRes
    public static final int layoutContent1 = R.id.layoutContent1;
    @IdRes
    public static final int layoutContent2 = R.id.layoutContent2;
    @IdRes
    public static final int layoutContent3 = R.id.layoutContent3;
    @IdRes
    public static final int layoutContent4 = R.id.layoutContent4;
    @IdRes
    public static final int layoutContent5 = R.id.layoutContent5;
    @IdRes
    public static final int layoutContent6 = R.id.layoutContent6;
    @IdRes
    public static final int layoutContent7 = R.id.layoutContent7;
    @IdRes
    public static final int layoutCover = R.id.layoutCover;
    @IdRes
    public static final int layoutDateTop = R.id.layoutDateTop;
    @IdRes
    public static final int layoutDays = R.id.layoutDays;
    @IdRes
    public static final int layoutEdit = R.id.layoutEdit;
    @IdRes
    public static final int layoutHead = R.id.layoutHead;
    @IdRes
    public static final int layoutHeadImage = R.id.layoutHeadImage;
    @IdRes
    public static final int layoutInclude = R.id.layoutInclude;
    @IdRes
    public static final int layoutIntegral = R.id.layoutIntegral;
    @IdRes
    public static final int layoutLandscape = R.id.layoutLandscape;
    @IdRes
    public static final int layoutLearn = R.id.layoutLearn;
    @IdRes
    public static final int layoutMore = R.id.layoutMore;
    @IdRes
    public static final int layoutNol = R.id.layoutNol;
    @IdRes
    public static final int layoutNotData = R.id.layoutNotData;
    @IdRes
    public static final int layoutOpenDanmak = R.id.layoutOpenDanmak;
    @IdRes
    public static final int layoutPrivate = R.id.layoutPrivate;
    @IdRes
    public static final int layoutPublish = R.id.layoutPublish;
    @IdRes
    public static final int layoutRecord = R.id.layoutRecord;
    @IdRes
    public static final int layoutRecordTitle = R.id.layoutRecordTitle;
    @IdRes
    public static final int layoutRight = R.id.layoutRight;
    @IdRes
    public static final int layoutSchool = R.id.layoutSchool;
    @IdRes
    public static final int layoutScreen = R.id.layoutScreen;
    @IdRes
    public static final int layoutSelected = R.id.layoutSelected;
    @IdRes
    public static final int layoutShare = R.id.layoutShare;
    @IdRes
    public static final int layoutSignRule = R.id.layoutSignRule;
    @IdRes
    public static final int layoutSignType = R.id.layoutSignType;
    @IdRes
    public static final int layoutStart = R.id.layoutStart;
    @IdRes
    public static final int layoutTitle = R.id.layoutTitle;
    @IdRes
    public static final int layoutTitlePicture = R.id.layoutTitlePicture;
    @IdRes
    public static final int layoutTitleVideo = R.id.layoutTitleVideo;
    @IdRes
    public static final int layoutTop = R.id.layoutTop;
    @IdRes
    public static final int layoutVideoContent = R.id.layoutVideoContent;
    @IdRes
    public static final int layoutVideoDetails = R.id.layoutVideoDetails;
    @IdRes
    public static final int layoutVideoState = R.id.layoutVideoState;
    @IdRes
    public static final int layoutVideoTopContent = R.id.layoutVideoTopContent;
    @IdRes
    public static final int layoutView = R.id.layoutView;
    // layoutView precedes layout_bottom because 'V' is 86 and '_' is 95. All camel-case layout
    // names therefore come before the snake-case ones.
    @IdRes
    public static final int layout_bottom = R.id.layout_bottom;
    @IdRes
    public static final int layout_content = R.id.layout_content;
    @IdRes
    public static final int layout_content_main = R.id.layout_content_main;
    @IdRes
    public static final int layout_detail = R.id.layout_detail;
    @IdRes
    public static final int layout_op_sub = R.id.layout_op_sub;
    @IdRes
    public static final int layout_suggest_submit = R.id.layout_suggest_submit;
    @IdRes
    public static final int layout_web_content = R.id.layout_web_content;
    @IdRes
    public static final int layout_web_title = R.id.layout_web_title;
    @IdRes
    public static final int left = R.id.left;
    @IdRes
    public static final int leftToRight = R.id.leftToRight;
    @IdRes
    public static final int left_to_right = R.id.left_to_right;
    @IdRes
    public static final int legacy = R.id.legacy;
    @IdRes
    public static final int light = R.id.light;
    @IdRes
    public static final int like_count_vsd = R.id.like_count_vsd;
    @IdRes
    public static final int likeview = R.id.likeview;
    @IdRes
    public static final int line = R.id.line;
    @IdRes
    public static final int line1 = R.id.line1;
    @IdRes
    public static final int line3 = R.id.line3;
    @IdRes
    public static final int linear = R.id.linear;
    @IdRes
    public static final int listMode = R.id.listMode;
    @IdRes
    public static final int listView = R.id.listView;
    @IdRes
    public static final int list_dept = R.id.list_dept;
    @IdRes
    public static final int list_item = R.id.list_item;
    @IdRes
    public static final int list_person = R.id.list_person;
    @IdRes
    public static final int list_suggest_img = R.id.list_suggest_img;
    @IdRes
    public static final int list_suggest_log = R.id.list_suggest_log;
    @IdRes
    public static final int liveWindow = R.id.liveWindow;
    // The ll camel-case names, through llLecturer, precede ll_all because every upper-case letter
    // sorts below '_'.
    @IdRes
    public static final int llBtnBgHatch = R.id.llBtnBgHatch;
    @IdRes
    public static final int llIncubationDlgBg = R.id.llIncubationDlgBg;
    @IdRes
    public static final int llIncubationSuccess = R.id.llIncubationSuccess;
    @IdRes
    public static final int llLecturer = R.id.llLecturer;
    @IdRes
    public static final int ll_all = R.id.ll_all;
    @IdRes
    public static final int ll_bg = R.id.ll_bg;
    @IdRes
    public static final int ll_big_head_icon = R.id.ll_big_head_icon;
    @IdRes
    public static final int ll_bottom = R.id.ll_bottom;
    @IdRes
    public static final int ll_btn_switch = R.id.ll_btn_switch;
    @IdRes
    public static final int ll_comment = R.id.ll_comment;
    @IdRes
    public static final int ll_contact_info_layout = R.id.ll_contact_info_layout;
    @IdRes
    public static final int ll_container = R.id.ll_container;
    @IdRes
    public static final int ll_content = R.id.ll_content;
    @IdRes
    public static final int ll_course = R.id.ll_course;
    @IdRes
    public static final int ll_data = R.id.ll_data;
    @IdRes
    public static final int ll_dir = R.id.ll_dir;
    @IdRes
    public static final int ll_edit_dialog = R.id.ll_edit_dialog;
    @IdRes
    public static final int ll_extend_layout = R.id.ll_extend_layout;
    @IdRes
    public static final int ll_frame = R.id.ll_frame;
    @IdRes
    public static final int ll_full_image = R.id.ll_full_image;
    @IdRes
    public static final int ll_like = R.id.ll_like;
    @IdRes
    public static final int ll_line_email = R.id.ll_line_email;
    @IdRes
    public static final int ll_line_phone = R.id.ll_line_phone;
    @IdRes
    public static final int ll_line_wechat = R.id.ll_line_wechat;
    @IdRes
    public static final int ll_member = R.id.ll_member;
    @IdRes
    public static final int ll_menu_container = R.id.ll_menu_container;
    @IdRes
    public static final int ll_recomment = R.id.ll_recomment;
    @IdRes
    public static final int ll_search_bar = R.id.ll_search_bar;
    @IdRes
    public static final int ll_select = R.id.ll_select;
    @IdRes
    public static final int ll_select_folder_layout = R.id.ll_select_folder_layout;
    @IdRes
    public static final int ll_share = R.id.ll_share;
    @IdRes
    public static final int ll_share_content = R.id.ll_share_content;
    @IdRes
    public static final int ll_share_dialog = R.id.ll_share_dialog;
    @IdRes
    public static final int ll_small_head_icon = R.id.ll_small_head_icon;
    @IdRes
    public static final int ll_title_contaienr = R.id.ll_title_contaienr;
    @IdRes
    public static final int ll_video_duration = R.id.ll_video_duration;
    @IdRes
    public static final int ll_word_count = R.id.ll_word_count;
    // load_more_ follows ll_word_count because the second characters compare 'o' (111) against 'l'
    // (108).
    @IdRes
    public static final int load_more_load_complete_view = R.id.load_more_load_complete_view;
    @IdRes
    public static final int load_more_load_end_view = R.id.load_more_load_end_view;
    @IdRes
    public static final int load_more_load_fail_view = R.id.load_more_load_fail_view;
    @IdRes
    public static final int load_more_loading_view = R.id.load_more_loading_view;
    @IdRes
    public static final int loading = R.id.loading;
    @IdRes
    public static final int loadingView = R.id.loadingView;
    @IdRes
    public static final int loading_progress = R.id.loading_progress;
    @IdRes
    public static final int loading_text = R.id.loading_text;
    @IdRes
    public static final int loading_view = R.id.loading_view;
    @IdRes
    public static final int local_shadowlayout_qr_code = R.id.local_shadowlayout_qr_code;
    @IdRes
    public static final int location = R.id.location;
    // lottieVideoLoading and lottie_video_loading are distinct fields, with 'V' (86) sorting
    // before '_' (95). Each reads its own R.id entry.
    @IdRes
    public static final int lottieVideoLoading = R.id.lottieVideoLoading;
    @IdRes
    public static final int lottie_head_play = R.id.lottie_head_play;
    @IdRes
    public static final int lottie_layer_name = R.id.lottie_layer_name;
    @IdRes
    public static final int lottie_like_center = R.id.lottie_like_center;
    @IdRes
    public static final int lottie_loading_anim = R.id.lottie_loading_anim;
    @IdRes
    public static final int lottie_smile = R.id.lottie_smile;
    @IdRes
    public static final int lottie_video_loading = R.id.lottie_video_loading;
    @IdRes
    public static final int lvAnimation = R.id.lvAnimation;
    @IdRes
    public static final int lvFallingGold = R.id.lvFallingGold;
    @IdRes
    public static final int lvLoading = R.id.lvLoading;
    @IdRes
    public static final int lv_action_menu_item_list = R.id.lv_action_menu_item_list;
    @IdRes
    public static final int lv_folder = R.id.lv_folder;
    @IdRes
    public static final int lv_loading = R.id.lv_loading;
    @IdRes
    public static final int make_wish_layout = R.id.make_wish_layout;
    @IdRes
    public static final int margin = R.id.margin;
    @IdRes
    public static final int marginSpace2 = R.id.marginSpace2;
    @IdRes
    public static final int marginSpace3 = R.id.marginSpace3;
    @IdRes
    public static final int margin_bottom = R.id.margin_bottom;
    @IdRes
    public static final int mask = R.id.mask;
    @IdRes
    public static final int maskImageView = R.id.maskImageView;
    @IdRes
    public static final int masked = R.id.masked;
    @IdRes
    public static final int masker = R.id.masker;
    @IdRes
    public static final int match_constraint = R.id.match_constraint;
    @IdRes
    public static final int match_parent = R.id.match_parent;
    @IdRes
    public static final int material_clock_display = R.id.material_clock_display;
    @IdRes
    public static final int material_clock_face = R.id.material_clock_face;
    @IdRes
    public static final int material_clock_hand = R.id.material_clock_hand;
    @IdRes
    public static final int material_clock_period_am_button = R.id.material_clock_period_am_button;
    @IdRes
    public static final int material_clock_period_pm_button = R.id.material_clock_period_pm_button;
    @IdRes
    public static final int material_clock_period_toggle = R.id.material_clock_period_toggle;
    @IdRes
    public static final int material_hour_text_input = R.id.material_hour_text_input;
    @IdRes
    public static final int material_hour_tv = R.id.material_hour_tv;
    @IdRes
    public static final int material_label = R.id.material_label;
    @IdRes
    public static final int material_minute_text_input = R.id.material_minute_text_input;
    @IdRes
    public static final int material_minute_tv = R.id.material_minute_tv;
    @IdRes
    public static final int material_textinput_timepicker = R.id.material_textinput_timepicker;
    @IdRes
    public static final int material_timepicker_cancel_button = R.id.material_timepicker_cancel_button;
    @IdRes
    public static final int material_timepicker_container = R.id.material_timepicker_container;
    @IdRes
    public static final int material_timepicker_edit_text = R.id.material_timepicker_edit_text;
    @IdRes
    public static final int material_timepicker_mode_button = R.id.material_timepicker_mode_button;
    @IdRes
    public static final int material_timepicker_ok_button = R.id.material_timepicker_ok_button;
    @IdRes
    public static final int material_timepicker_view = R.id.material_timepicker_view;
    @IdRes
    public static final int material_value_index = R.id.material_value_index;
    // matrix follows material_value_index because "matr" against "mate" compares 'r' (114) with
    // 'e' (101).
    @IdRes
    public static final int matrix = R.id.matrix;
    @IdRes
    public static final int me_layout_content = R.id.me_layout_content;
    @IdRes
    public static final int mediaBottomLayout = R.id.mediaBottomLayout;
    @IdRes
    public static final int media_actions = R.id.media_actions;
    @IdRes
    public static final int media_controller_compat_view_tag = R.id.media_controller_compat_view_tag;
    @IdRes
    public static final int mediacontroller_progress = R.id.mediacontroller_progress;
    @IdRes
    public static final int mediacontroller_progress_horizontal = R.id.mediacontroller_progress_horizontal;
    @IdRes
    public static final int mediacontroller_progress_slim = R.id.mediacontroller_progress_slim;
    @IdRes
    public static final int message = R.id.message;
    @IdRes
    public static final int middle = R.id.middle;
    @IdRes
    public static final int mini = R.id.mini;
    @IdRes
    public static final int monday = R.id.monday;
    @IdRes
    public static final int month = R.id.month;
    @IdRes
    public static final int monthCalendar = R.id.monthCalendar;
    @IdRes
    public static final int month_grid = R.id.month_grid;
    @IdRes
    public static final int month_navigation_bar = R.id.month_navigation_bar;
    @IdRes
    public static final int month_navigation_fragment_toggle = R.id.month_navigation_fragment_toggle;
    @IdRes
    public static final int month_navigation_next = R.id.month_navigation_next;
    @IdRes
    public static final int month_navigation_previous = R.id.month_navigation_previous;
    @IdRes
    public static final int month_title = R.id.month_title;
    @IdRes
    public static final int motion_base = R.id.motion_base;
    @IdRes
    public static final int mtrl_anchor_parent = R.id.mtrl_anchor_parent;
    @IdRes
    public static final int mtrl_calendar_day_selector_frame = R.id.mtrl_calendar_day_selector_frame;
    @IdRes
    public static final int mtrl_calendar_days_of_week = R.id.mtrl_calendar_days_of_week;
    @IdRes
    public static final int mtrl_calendar_frame = R.id.mtrl_calendar_frame;
    @IdRes
    public static final int mtrl_calendar_main_pane = R.id.mtrl_calendar_main_pane;
    @IdRes
    public static final int mtrl_calendar_months = R.id.mtrl_calendar_months;
    @IdRes
    public static final int mtrl_calendar_selection_frame = R.id.mtrl_calendar_selection_frame;
    @IdRes
    public static final int mtrl_calendar_text_input_frame = R.id.mtrl_calendar_text_input_frame;
    @IdRes
    public static final int mtrl_calendar_year_selector_frame = R.id.mtrl_calendar_year_selector_frame;
    // The mtrl_ names sort after motion_base because 't' (116) is above 'o' (111) at the second
    // character.
    @IdRes
    public static final int mtrl_card_checked_layer_id = R.id.mtrl_card_checked_layer_id;
    @IdRes
    public static final int mtrl_child_content_container = R.id.mtrl_child_content_container;
    @IdRes
    public static final int mtrl_internal_children_alpha_tag = R.id.mtrl_internal_children_alpha_tag;
    @IdRes
    public static final int mtrl_motion_snapshot_view = R.id.mtrl_motion_snapshot_view;
    @IdRes
    public static final int mtrl_picker_fullscreen = R.id.mtrl_picker_fullscreen;
    @IdRes
    public static final int mtrl_picker_header = R.id.mtrl_picker_header;
    @IdRes
    public static final int mtrl_picker_header_selection_text = R.id.mtrl_picker_header_selection_text;
    @IdRes
    public static final int mtrl_picker_header_title_and_selection = R.id.mtrl_picker_header_title_and_selection;
    @IdRes
    public static final int mtrl_picker_header_toggle = R.id.mtrl_picker_header_toggle;
    @IdRes
    public static final int mtrl_picker_text_input_date = R.id.mtrl_picker_text_input_date;
    @IdRes
    public static final int mtrl_picker_text_input_range_end = R.id.mtrl_picker_text_input_range_end;
    @IdRes
    public static final int mtrl_picker_text_input_range_start = R.id.mtrl_picker_text_input_range_start;
    @IdRes
    public static final int mtrl_picker_title_text = R.id.mtrl_picker_title_text;
    @IdRes
    public static final int mtrl_view_tag_bottom_padding = R.id.mtrl_view_tag_bottom_padding;
    @IdRes
    public static final int multiply = R.id.multiply;
    @IdRes
    public static final int nameLayout = R.id.nameLayout;
    @IdRes
    public static final int navigation_bar_item_active_indicator_view = R.id.navigation_bar_item_active_indicator_view;
    @IdRes
    public static final int navigation_bar_item_icon_container = R.id.navigation_bar_item_icon_container;
    @IdRes
    public static final int navigation_bar_item_icon_view = R.id.navigation_bar_item_icon_view;
    @IdRes
    public static final int navigation_bar_item_labels_group = R.id.navigation_bar_item_labels_group;
    @IdRes
    public static final int navigation_bar_item_large_label_view = R.id.navigation_bar_item_large_label_view;
    @IdRes
    public static final int navigation_bar_item_small_label_view = R.id.navigation_bar_item_small_label_view;
    @IdRes
    public static final int navigation_header_container = R.id.navigation_header_container;
    @IdRes
    public static final int never = R.id.never;
    @IdRes
    public static final int neverCompleteToEnd = R.id.neverCompleteToEnd;
    @IdRes
    public static final int neverCompleteToStart = R.id.neverCompleteToStart;
    @IdRes
    public static final int next = R.id.next;
    @IdRes
    public static final int noState = R.id.noState;
    @IdRes
    public static final int none = R.id.none;
    @IdRes
    public static final int normal = R.id.normal;
    @IdRes
    public static final int north = R.id.north;
    @IdRes
    public static final int notification_background = R.id.notification_background;
    @IdRes
    public static final int notification_main_column = R.id.notification_main_column;
    @IdRes
    public static final int notification_main_column_container = R.id.notification_main_column_container;
    @IdRes
    public static final int nowrap = R.id.nowrap;
    @IdRes
    public static final int off = R.id.off;
    @IdRes
    public static final int on = R.id.on;
    @IdRes
    public static final int onAttachStateChangeListener = R.id.onAttachStateChangeListener;
    @IdRes
    public static final int onDateChanged = R.id.onDateChanged;
    // originFrameLayout and overFrameLayout fall on either side of outline and outward purely by
    // their second letters: 'r' (114), 'u' (117) and 'v' (118).
    @IdRes
    public static final int originFrameLayout = R.id.originFrameLayout;
    @IdRes
    public static final int outline = R.id.outline;
    @IdRes
    public static final int outward = R.id.outward;
    @IdRes
    public static final int oval = R.id.oval;
    @IdRes
    public static final int overFrameLayout = R.id.overFrameLayout;
    @IdRes
    public static final int overshoot = R.id.overshoot;
    @IdRes
    public static final int packed = R.id.packed;
    @IdRes
    public static final int pagerTitleView = R.id.pagerTitleView;
    @IdRes
    public static final int parallax = R.id.parallax;
    @IdRes
    public static final int parent = R.id.parent;
    @IdRes
    public static final int parentPanel = R.id.parentPanel;
    @IdRes
    public static final int parentRelative = R.id.parentRelative;
    @IdRes
    public static final int parent_matrix = R.id.parent_matrix;
    @IdRes
    public static final int password_toggle = R.id.password_toggle;
    @IdRes
    public static final int path = R.id.path;
    @IdRes
    public static final int pathRelative = R.id.pathRelative;
    @IdRes
    public static final int pause = R.id.pause;
    @IdRes
    public static final int pb_more = R.id.pb_more;
    @IdRes
    public static final int percent = R.id.percent;
    @IdRes
    public static final int pet_layout = R.id.pet_layout;
    @IdRes
    public static final int photo_album = R.id.photo_album;
    @IdRes
    public static final int pic = R.id.pic;
    @IdRes
    public static final int picker_day = R.id.picker_day;
    @IdRes
    public static final int picker_hour = R.id.picker_hour;
    @IdRes
    public static final int picker_minute = R.id.picker_minute;
    @IdRes
    public static final int picker_month = R.id.picker_month;
    @IdRes
    public static final int picker_year = R.id.picker_year;
    @IdRes
    public static final int pictureTitleLine = R.id.pictureTitleLine;
    @IdRes
    public static final int pin = R.id.pin;
    @IdRes
    public static final int place_holder = R.id.place_holder;
    @IdRes
    public static final int playCountTv = R.id.playCountTv;
    @IdRes
    public static final int play_count_vsd = R.id.play_count_vsd;
    @IdRes
    public static final int playcount = R.id.playcount;
    @IdRes
    public static final int player_one_container = R.id.player_one_container;
    @IdRes
    public static final int position = R.id.position;
    @IdRes
    public static final int postLayout = R.id.postLayout;
    @IdRes
    public static final int pressed = R.id.pressed;
    @IdRes
    public static final int prev = R.id.prev;
    @IdRes
    public static final int preview_view = R.id.preview_view;
    @IdRes
    public static final int progress = R.id.progress;
    @IdRes
    public static final int progress_bar = R.id.progress_bar;
    @IdRes
    public static final int progress_circular = R.id.progress_circular;
    @IdRes
    public static final int progress_horizontal = R.id.progress_horizontal;
    @IdRes
    public static final int progress_view = R.id.progress_view;
    // pv_photo_view sorts after progress_view because 'v' (118) is above 'r' (114).
    @IdRes
    public static final int pv_photo_view = R.id.pv_photo_view;
    @IdRes
    public static final int radio = R.id.radio;
    @IdRes
    public static final int radiusImageView = R.id.radiusImageView;
    @IdRes
    public static final int rb_doodle = R.id.rb_doodle;
    @IdRes
    public static final int rb_mosaic = R.id.rb_mosaic;
    @IdRes
    public static final int rb_select = R.id.rb_select;
    @IdRes
    public static final int recordProgress = R.id.recordProgress;
    @IdRes
    public static final int rectangle = R.id.rectangle;
    @IdRes
    public static final int rectangles = R.id.rectangles;
    @IdRes
    public static final int recycler = R.id.recycler;
    @IdRes
    public static final int recyclerView = R.id.recyclerView;
    @IdRes
    public static final int recycler_view = R.id.recycler_view;
    // recycler, recyclerView, recycler_view and recyclerview are four fields with four R.id
    // entries. They fall in that order because the shortest comes first, then 'V' (86), then '_'
    // (95), then 'v' (118).
    @IdRes
    public static final int recyclerview = R.id.recyclerview;
    @IdRes
    public static final int refresh_layout = R.id.refresh_layout;
    @IdRes
    public static final int regular = R.id.regular;
    @IdRes
    public static final int rel_bootom = R.id.rel_bootom;
    @IdRes
    public static final int restart = R.id.restart;
    @IdRes
    public static final int resultLayout = R.id.resultLayout;
    @IdRes
    public static final int reverse = R.id.reverse;
    @IdRes
    public static final int reverseSawtooth = R.id.reverseSawtooth;
    @IdRes
    public static final int rew = R.id.rew;
    @IdRes
    public static final int rg_modes = R.id.rg_modes;
    @IdRes
    public static final int right = R.id.right;
    @IdRes
    public static final int rightToLeft = R.id.rightToLeft;
    @IdRes
    public static final int right_icon = R.id.right_icon;
    @IdRes
    public static final int right_side = R.id.right_side;
    @IdRes
    public static final int right_to_left = R.id.right_to_left;
    @IdRes
    public static final int ripple = R.id.ripple;
    // The rl camel-case names through rlUndone come before rl_QRCode, since an upper-case letter
    // after "rl" sorts below '_'.
    @IdRes
    public static final int rlComplete = R.id.rlComplete;
    @IdRes
    public static final int rlContent = R.id.rlContent;
    @IdRes
    public static final int rlDel = R.id.rlDel;
    @IdRes
    public static final int rlDelBack = R.id.rlDelBack;
    @IdRes
    public static final int rlFinish = R.id.rlFinish;
    @IdRes
    public static final int rlGoldBg = R.id.rlGoldBg;
    @IdRes
    public static final int rlPet = R.id.rlPet;
    @IdRes
    public static final int rlUndone = R.id.rlUndone;
    @IdRes
    public static final int rl_QRCode = R.id.rl_QRCode;
    @IdRes
    public static final int rl_action = R.id.rl_action;
    @IdRes
    public static final int rl_addUrl = R.id.rl_addUrl;
    @IdRes
    public static final int rl_bottom_bar = R.id.rl_bottom_bar;
    @IdRes
    public static final int rl_bottom_layout = R.id.rl_bottom_layout;
    @IdRes
    public static final int rl_cancel = R.id.rl_cancel;
    @IdRes
    public static final int rl_category = R.id.rl_category;
    @IdRes
    public static final int rl_classification = R.id.rl_classification;
    @IdRes
    public static final int rl_container = R.id.rl_container;
    @IdRes
    public static final int rl_content = R.id.rl_content;
    @IdRes
    public static final int rl_course = R.id.rl_course;
    @IdRes
    public static final int rl_course_context = R.id.rl_course_context;
    // rl_fifteen and rl_three are ordinary names and are placed by their letters, not by any
    // number they might spell.
    @IdRes
    public static final int rl_fifteen = R.id.rl_fifteen;
    @IdRes
    public static final int rl_host_share_bg = R.id.rl_host_share_bg;
    @IdRes
    public static final int rl_item_view = R.id.rl_item_view;
    @IdRes
    public static final int rl_list = R.id.rl_list;
    @IdRes
    public static final int rl_loading = R.id.rl_loading;
    @IdRes
    public static final int rl_loading_failed_container = R.id.rl_loading_failed_container;
    @IdRes
    public static final int rl_loading_img_container = R.id.rl_loading_img_container;
    @IdRes
    public static final int rl_navigation_bar = R.id.rl_navigation_bar;
    @IdRes
    public static final int rl_now = R.id.rl_now;
    @IdRes
    public static final int rl_play = R.id.rl_play;
    @IdRes
    public static final int rl_publish = R.id.rl_publish;
    @IdRes
    public static final int rl_selected = R.id.rl_selected;
    @IdRes
    public static final int rl_series = R.id.rl_series;
    @IdRes
    public static final int rl_three = R.id.rl_three;
    @IdRes
    public static final int rl_title_bar = R.id.rl_title_bar;
    @IdRes
    public static final int rl_top_layout = R.id.rl_top_layout;
    @IdRes
    public static final int rl_where = R.id.rl_where;
    @IdRes
    public static final int rl_who = R.id.rl_who;
    @IdRes
    public static final int rootView = R.id.rootView;
    @IdRes
    public static final int root_controller = R.id.root_controller;
    @IdRes
    public static final int round = R.id.round;
    @IdRes
    public static final int roundImageView = R.id.roundImageView;
    @IdRes
    public static final int rounded = R.id.rounded;
    @IdRes
    public static final int row = R.id.row;
    @IdRes
    public static final int row_index_key = R.id.row_index_key;
    @IdRes
    public static final int row_reverse = R.id.row_reverse;
    @IdRes
    public static final int rvCourseOutline = R.id.rvCourseOutline;
    @IdRes
    public static final int rv_buttons = R.id.rv_buttons;
    @IdRes
    public static final int save_non_transition_alpha = R.id.save_non_transition_alpha;
    @IdRes
    public static final int save_overlay_view = R.id.save_overlay_view;
    @IdRes
    public static final int sawtooth = R.id.sawtooth;
    // scale here is distinct from the upper-case Scale near the top of the class. Case alone
    // separates them.
    @IdRes
    public static final int scale = R.id.scale;
    @IdRes
    public static final int screen = R.id.screen;
    @IdRes
    public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;
    @IdRes
    public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;
    @IdRes
    public static final int scrollView = R.id.scrollView;
    @IdRes
    public static final int scroll_view = R.id.scroll_view;
    @IdRes
    public static final int scrollable = R.id.scrollable;
    @IdRes
    public static final int sdv_image = R.id.sdv_image;
    @IdRes
    public static final int searchView = R.id.searchView;
    @IdRes
    public static final int search_badge = R.id.search_badge;
    @IdRes
    public static final int search_bar = R.id.search_bar;
    @IdRes
    public static final int search_button = R.id.search_button;
    @IdRes
    public static final int search_close_btn = R.id.search_close_btn;
    @IdRes
    public static final int search_con = R.id.search_con;
    @IdRes
    public static final int search_edit_frame = R.id.search_edit_frame;
    @IdRes
    public static final int search_go_btn = R.id.search_go_btn;
    @IdRes
    public static final int search_mag_icon = R.id.search_mag_icon;
    @IdRes
    public static final int search_plate = R.id.search_plate;
    @IdRes
    public static final int search_src_text = R.id.search_src_text;
    @IdRes
    public static final int search_voice_btn = R.id.search_voice_btn;
    @IdRes
    public static final int seekLayout = R.id.seekLayout;
    @IdRes
    public static final int seek_bar = R.id.seek_bar;
    @IdRes
    public static final int select_dialog_listview = R.id.select_dialog_listview;
    @IdRes
    public static final int select_photo = R.id.select_photo;
    @IdRes
    public static final int selected = R.id.selected;
    @IdRes
    public static final int selection_type = R.id.selection_type;
    @IdRes
    public static final int seriesBtn = R.id.seriesBtn;
    @IdRes
    public static final int seriesLayout = R.id.seriesLayout;
    @IdRes
    public static final int seriesList = R.id.seriesList;
    @IdRes
    public static final int series_more = R.id.series_more;
    @IdRes
    public static final int series_name = R.id.series_name;
    @IdRes
    public static final int setting_title_layout = R.id.setting_title_layout;
    @IdRes
    public static final int shadowLayout = R.id.shadowLayout;
    @IdRes
    public static final int shapeLayout = R.id.shapeLayout;
    @IdRes
    public static final int shareKnowledgeCl = R.id.shareKnowledgeCl;
    @IdRes
    public static final int sharedValueSet = R.id.sharedValueSet;
    @IdRes
    public static final int sharedValueUnset = R.id.sharedValueUnset;
    @IdRes
    public static final int shortcut = R.id.shortcut;
    @IdRes
    public static final int showConstLayoutBg = R.id.showConstLayoutBg;
    @IdRes
    public static final int signRecyclerView = R.id.signRecyclerView;
    @IdRes
    public static final int sign_layout = R.id.sign_layout;
    @IdRes
    public static final int simpleStateView = R.id.simpleStateView;
    @IdRes
    public static final int sin = R.id.sin;
    @IdRes
    public static final int skipped = R.id.skipped;
    // sl_draft, sl_pulish and sl_submit precede slide because '_' (95) sorts before 'i' (105).
    // sl_pulish is kept in its exact spelling.
    @IdRes
    public static final int sl_draft = R.id.sl_draft;
    @IdRes
    public static final int sl_pulish = R.id.sl_pulish;
    @IdRes
    public static final int sl_submit = R.id.sl_submit;
    @IdRes
    public static final int slide = R.id.slide;
    @IdRes
    public static final int smartRefreshLayout = R.id.smartRefreshLayout;
    @IdRes
    public static final int snackbar_action = R.id.snackbar_action;
    @IdRes
    public static final int snackbar_text = R.id.snackbar_text;
    @IdRes
    public static final int software = R.id.software;
    @IdRes
    public static final int south = R.id.south;
    @IdRes
    public static final int space = R.id.space;
    @IdRes
    public static final int space_around = R.id.space_around;
    @IdRes
    public static final int space_between = R.id.space_between;
    @IdRes
    public static final int space_evenly = R.id.space_evenly;
    @IdRes
    public static final int spacer = R.id.spacer;
    @IdRes
    public static final int special_effects_controller_view_tag = R.id.special_effects_controller_view_tag;
    @IdRes
    public static final int spherical_gl_surface_view = R.id.spherical_gl_surface_view;
    @IdRes
    public static final int spline = R.id.spline;
    @IdRes
    public static final int split_action_bar = R.id.split_action_bar;
    @IdRes
    public static final int spread = R.id.spread;
    @IdRes
    public static final int spread_inside = R.id.spread_inside;
    @IdRes
    public static final int spring = R.id.spring;
    @IdRes
    public static final int square = R.id.square;
    @IdRes
    public static final int src_atop = R.id.src_atop;
    @IdRes
    public static final int src_in = R.id.src_in;
    @IdRes
    public static final int src_over = R.id.src_over;
    // The srl_classics_ names sort after src_over because 'l' (108) is above 'c' (99) at the third
    // character.
    @IdRes
    public static final int srl_classics_arrow = R.id.srl_classics_arrow;
    @IdRes
    public static final int srl_classics_center = R.id.srl_classics_center;
    @IdRes
    public static final int srl_classics_progress = R.id.srl_classics_progress;
    @IdRes
    public static final int srl_classics_title = R.id.srl_classics_title;
    @IdRes
    public static final int srl_classics_update = R.id.srl_classics_update;
    @IdRes
    public static final int srl_tag = R.id.srl_tag;
    @IdRes
    public static final int standard = R.id.standard;
    @IdRes
    public static final int start = R.id.start;
    @IdRes
    public static final int startHorizontal = R.id.startHorizontal;
    @IdRes
    public static final int startRecordingImage = R.id.startRecordingImage;
    @IdRes
    public static final int startToEnd = R.id.startToEnd;
    @IdRes
    public static final int startVertical = R.id.startVertical;
    // stateView comes before the state_ names because 'V' (86) sorts below '_' (95).
    @IdRes
    public static final int stateView = R.id.stateView;
    @IdRes
    public static final int state_image = R.id.state_image;
    @IdRes
    public static final int state_layout = R.id.state_layout;
    @IdRes
    public static final int state_login = R.id.state_login;
    @IdRes
    public static final int state_retry = R.id.state_retry;
    @IdRes
    public static final int state_route = R.id.state_route;
    @IdRes
    public static final int state_route_discover = R.id.state_route_discover;
    @IdRes
    public static final int state_text = R.id.state_text;
    @IdRes
    public static final int staticLayout = R.id.staticLayout;
    @IdRes
    public static final int staticPostLayout = R.id.staticPostLayout;
    @IdRes
    public static final int status_bar_latest_event_content = R.id.status_bar_latest_event_content;
    @IdRes
    public static final int stop = R.id.stop;
    @IdRes
    public static final int stretch = R.id.stretch;
    @IdRes
    public static final int strike = R.id.strike;
    @IdRes
    public static final int submenuarrow = R.id.submenuarrow;
    @IdRes
    public static final int submit_area = R.id.submit_area;
    @IdRes
    public static final int summary = R.id.summary;
    @IdRes
    public static final int sunday = R.id.sunday;
    @IdRes
    public static final int surface_view = R.id.surface_view;
    @IdRes
    public static final int swipeTitleLayout = R.id.swipeTitleLayout;
    @IdRes
    public static final int switchFacingButton = R.id.switchFacingButton;
    @IdRes
    public static final int switchFacingLayout = R.id.switchFacingLayout;
    @IdRes
    public static final int switch_suggest_log = R.id.switch_suggest_log;
    @IdRes
    public static final int switch_suggest_permission = R.id.switch_suggest_permission;
    @IdRes
    public static final int tabLayout = R.id.tabLayout;
    @IdRes
    public static final int tabMode = R.id.tabMode;
    // The tag_ names sort after tabMode because 'g' (103) is above 'b' (98). They are placed by
    // name only.
    @IdRes
    public static final int tag_accessibility_actions = R.id.tag_accessibility_actions;
    @IdRes
    public static final int tag_accessibility_clickable_spans = R.id.tag_accessibility_clickable_spans;
    @IdRes
    public static final int tag_accessibility_heading = R.id.tag_accessibility_heading;
    @IdRes
    public static final int tag_accessibility_pane_title = R.id.tag_accessibility_pane_title;
    @IdRes
    public static final int tag_on_apply_window_listener = R.id.tag_on_apply_window_listener;
    @IdRes
    public static final int tag_on_receive_content_listener = R.id.tag_on_receive_content_listener;
    @IdRes
    public static final int tag_on_receive_content_mime_types = R.id.tag_on_receive_content_mime_types;
    @IdRes
    public static final int tag_screen_reader_focusable = R.id.tag_screen_reader_focusable;
    @IdRes
    public static final int tag_state_description = R.id.tag_state_description;
    @IdRes
    public static final int tag_transition_group = R.id.tag_transition_group;
    @IdRes
    public static final int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;
    @IdRes
    public static final int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;
    @IdRes
    public static final int tag_view_onclick_timestamp = R.id.tag_view_onclick_timestamp;
    @IdRes
    public static final int tag_window_insets_animation_callback = R.id.tag_window_insets_animation_callback;
    @IdRes
    public static final int test_checkbox_android_button_tint = R.id.test_checkbox_android_button_tint;
    @IdRes
    public static final int test_checkbox_app_button_tint = R.id.test_checkbox_app_button_tint;
    @IdRes
    public static final int test_radiobutton_android_button_tint = R.id.test_radiobutton_android_button_tint;
    @IdRes
    public static final int test_radiobutton_app_button_tint = R.id.test_radiobutton_app_button_tint;
    // text is a prefix of text2 and every later text name, so it sorts first. text2 follows
    // because '2' (50) is below 'S' (83).
    @IdRes
    public static final int text = R.id.text;
    @IdRes
    public static final int text2 = R.id.text2;
    @IdRes
    public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;
    @IdRes
    public static final int textSpacerNoTitle = R.id.textSpacerNoTitle;
    @IdRes
    public static final int textView = R.id.textView;
    @IdRes
    public static final int textWatcher = R.id.textWatcher;
    @IdRes
    public static final int text_input_end_icon = R.id.text_input_end_icon;
    @IdRes
    public static final int text_input_error_icon = R.id.text_input_error_icon;
    @IdRes
    public static final int text_input_start_icon = R.id.text_input_start_icon;
    @IdRes
    public static final int textinput_counter = R.id.textinput_counter;
    @IdRes
    public static final int textinput_error = R.id.textinput_error;
    @IdRes
    public static final int textinput_helper_text = R.id.textinput_helper_text;
    @IdRes
    public static final int textinput_placeholder = R.id.textinput_placeholder;
    @IdRes
    public static final int textinput_prefix_text = R.id.textinput_prefix_text;
    @IdRes
    public static final int textinput_suffix_text = R.id.textinput_suffix_text;
    @IdRes
    public static final int texture_view = R.id.texture_view;
    @IdRes
    public static final int thumb = R.id.thumb;
    @IdRes
    public static final int thumbLayout = R.id.thumbLayout;
    @IdRes
    public static final int thumbRecyclerView = R.id.thumbRecyclerView;
    @IdRes
    public static final int tick = R.id.tick;
    @IdRes
    public static final int time = R.id.time;
    @IdRes
    public static final int time_current = R.id.time_current;
    @IdRes
    public static final int time_vsd = R.id.time_vsd;
    @IdRes
    public static final int tips = R.id.tips;
    @IdRes
    public static final int title = R.id.title;
    @IdRes
    public static final int titleBack = R.id.titleBack;
    @IdRes
    public static final int titleBar = R.id.titleBar;
    @IdRes
    public static final int titleDividerNoCustom = R.id.titleDividerNoCustom;
    @IdRes
    public static final int titleRadius = R.id.titleRadius;
    // titleBar sits above and title_bar and titlebar below. The three differ by 'B' (66), '_' (95)
    // and 'b' (98), and they are separate fields.
    @IdRes
    public static final int title_bar = R.id.title_bar;
    @IdRes
    public static final int title_container = R.id.title_container;
    @IdRes
    public static final int title_status = R.id.title_status;
    @IdRes
    public static final int title_template = R.id.title_template;
    @IdRes
    public static final int title_vsd = R.id.title_vsd;
    @IdRes
    public static final int titlebar = R.id.titlebar;
    @IdRes
    public static final int titlebar_full = R.id.titlebar_full;
    @IdRes
    public static final int toast_hint = R.id.toast_hint;
    @IdRes
    public static final int toast_img = R.id.toast_img;
    @IdRes
    public static final int top = R.id.top;
    @IdRes
    public static final int topLayout = R.id.topLayout;
    @IdRes
    public static final int topPanel = R.id.topPanel;
    @IdRes
    public static final int topView = R.id.topView;
    @IdRes
    public static final int top_bar = R.id.top_bar;
    @IdRes
    public static final int top_layout = R.id.top_layout;
    @IdRes
    public static final int top_left = R.id.top_left;
    @IdRes
    public static final int top_right = R.id.top_right;
    @IdRes
    public static final int top_to_bottom = R.id.top_to_bottom;
    @IdRes
    public static final int touch_outside = R.id.touch_outside;
    @IdRes
    public static final int transcribe_imageView = R.id.transcribe_imageView;
    @IdRes
    public static final int transcribe_linearLayout = R.id.transcribe_linearLayout;
    @IdRes
    public static final int transcribe_textView = R.id.transcribe_textView;
    @IdRes
    public static final int transition_current_scene = R.id.transition_current_scene;
    @IdRes
    public static final int transition_layout_save = R.id.transition_layout_save;
    @IdRes
    public static final int transition_position = R.id.transition_position;
    @IdRes
    public static final int transition_scene_layoutid_cache = R.id.transition_scene_layoutid_cache;
    @IdRes
    public static final int transition_transform = R.id.transition_transform;
    @IdRes
    public static final int triangle = R.id.triangle;
    // The tv camel-case entries start here with tvAcquired. Like the iv run, they stay ahead of
    // every tv_ name because their third character is an upper-case letter.
    @IdRes
    public static final int tvAcquired = R.id.tvAcquired;
    @IdRes
    public static final int tvAddTo = R.id.tvAddTo;
    @IdRes
    public static final int tvAddUrl = R.id.tvAddUrl;
    @IdRes
    public static final int tvAddedToday = R.id.tvAddedToday;
    @IdRes
    public static final int tvAllPint = R.id.tvAllPint;
    @IdRes
    public static final int tvApply = R.id.tvApply;
    @IdRes
    public static final int tvBulletin = R.id.tvBulletin;
    @IdRes
    public static final int tvCancel = R.id.tvCancel;
    @IdRes
    public static final int tvClassification = R.id.tvClassification;
    @IdRes
    public static final int tvCloseWeChat = R.id.tvCloseWeChat;
    @IdRes
    public static final int tvCommentLogin = R.id.tvCommentLogin;
    @IdRes
    public static final int tvCommit = R.id.tvCommit;
    @IdRes
    public static final int tvCompRecord = R.id.tvCompRecord;
    @IdRes
    public static final int tvCompRule = R.id.tvCompRule;
    @IdRes
    public static final int tvCompShare = R.id.tvCompShare;
    @IdRes
    public static final int tvCompSignTime = R.id.tvCompSignTime;
    @IdRes
    public static final int tvConfirm = R.id.tvConfirm;
    @IdRes
    public static final int tvCont = R.id.tvCont;
    @IdRes
    public static final int tvContent = R.id.tvContent;
    @IdRes
    public static final int tvContinuouslyDays = R.id.tvContinuouslyDays;
    @IdRes
    public static final int tvCount = R.id.tvCount;
    @IdRes
    public static final int tvCountdown = R.id.tvCountdown;
    @IdRes
    public static final int tvDay = R.id.tvDay;
    @IdRes
    public static final int tvDialogCancel = R.id.tvDialogCancel;
    @IdRes
    public static final int tvDialogMessage = R.id.tvDialogMessage;
    @IdRes
    public static final int tvDialogNolSelect = R.id.tvDialogNolSelect;
    @IdRes
    public static final int tvDirectoryName = R.id.tvDirectoryName;
    @IdRes
    public static final int tvEarnPoints = R.id.tvEarnPoints;
    @IdRes
    public static final int tvEditCount = R.id.tvEditCount;
    @IdRes
    public static final int tvEditTotalCount = R.id.tvEditTotalCount;
    @IdRes
    public static final int tvEnergyHood = R.id.tvEnergyHood;
    @IdRes
    public static final int tvExerciseDate = R.id.tvExerciseDate;
    @IdRes
    public static final int tvExerciseName = R.id.tvExerciseName;
    @IdRes
    public static final int tvExerciseResult = R.id.tvExerciseResult;
    @IdRes
    public static final int tvExerciseTitle = R.id.tvExerciseTitle;
    @IdRes
    public static final int tvExerciseTotal = R.id.tvExerciseTotal;
    @IdRes
    public static final int tvExerciseWrong = R.id.tvExerciseWrong;
    @IdRes
    public static final int tvFollow = R.id.tvFollow;
    @IdRes
    public static final int tvGainTips = R.id.tvGainTips;
    @IdRes
    public static final int tvGainTitle = R.id.tvGainTitle;
    @IdRes
    public static final int tvGoldCoins = R.id.tvGoldCoins;
    @IdRes
    public static final int tvGrade = R.id.tvGrade;
    @IdRes
    public static final int tvHasReachedHighestLevel = R.id.tvHasReachedHighestLevel;
    @IdRes
    public static final int tvHint = R.id.tvHint;
    @IdRes
    public static final int tvHintContent = R.id.tvHintContent;
    @IdRes
    public static final int tvHintTitle = R.id.tvHintTitle;
    @IdRes
    public static final int tvInArrears = R.id.tvInArrears;
    @IdRes
    public static final int tvInsistDays = R.id.tvInsistDays;
    @IdRes
    public static final int tvIntearalHaveDream = R.id.tvIntearalHaveDream;
    @IdRes
    public static final int tvIntegralTips = R.id.tvIntegralTips;
    @IdRes
    public static final int tvIntegralValue = R.id.tvIntegralValue;
    @IdRes
    public static final int tvJustLooking = R.id.tvJustLooking;
    @IdRes
    public static final int tvLearningProgress = R.id.tvLearningProgress;
    @IdRes
    public static final int tvLecturer = R.id.tvLecturer;
    @IdRes
    public static final int tvLecturerTitle = R.id.tvLecturerTitle;
    @IdRes
    public static final int tvLifeLearning = R.id.tvLifeLearning;
    @IdRes
    public static final int tvMoreContent = R.id.tvMoreContent;
    @IdRes
    public static final int tvMoreCount = R.id.tvMoreCount;
    @IdRes
    public static final int tvMoreName = R.id.tvMoreName;
    @IdRes
    public static final int tvName = R.id.tvName;
    @IdRes
    public static final int tvNickName = R.id.tvNickName;
    @IdRes
    public static final int tvNoPermission = R.id.tvNoPermission;
    @IdRes
    public static final int tvNotSingTips = R.id.tvNotSingTips;
    @IdRes
    public static final int tvNumber = R.id.tvNumber;
    @IdRes
    public static final int tvNumberPoints = R.id.tvNumberPoints;
    @IdRes
    public static final int tvOwner = R.id.tvOwner;
    @IdRes
    public static final int tvPendant = R.id.tvPendant;
    @IdRes
    public static final int tvPhotoPost = R.id.tvPhotoPost;
    @IdRes
    public static final int tvPlayCount = R.id.tvPlayCount;
    @IdRes
    public static final int tvPlayEndTime = R.id.tvPlayEndTime;
    @IdRes
    public static final int tvPrompt1 = R.id.tvPrompt1;
    @IdRes
    public static final int tvPublish = R.id.tvPublish;
    @IdRes
    public static final int tvReviewVideo = R.id.tvReviewVideo;
    @IdRes
    public static final int tvSchedule = R.id.tvSchedule;
    @IdRes
    public static final int tvSchool = R.id.tvSchool;
    @IdRes
    public static final int tvSchoolName = R.id.tvSchoolName;
    @IdRes
    public static final int tvSchoolTime = R.id.tvSchoolTime;
    @IdRes
    public static final int tvSchoolTitle = R.id.tvSchoolTitle;
    @IdRes
    public static final int tvSeekTime = R.id.tvSeekTime;
    @IdRes
    public static final int tvSelectPhoto = R.id.tvSelectPhoto;
    @IdRes
    public static final int tvSendCaret = R.id.tvSendCaret;
    @IdRes
    public static final int tvSendComment = R.id.tvSendComment;
    @IdRes
    public static final int tvSeries = R.id.tvSeries;
    @IdRes
    public static final int tvSeriesName = R.id.tvSeriesName;
    @IdRes
    public static final int tvSeriesNumber = R.id.tvSeriesNumber;
    @IdRes
    public static final int tvShareAuthor = R.id.tvShareAuthor;
    @IdRes
    public static final int tvShareContent = R.id.tvShareContent;
    @IdRes
    public static final int tvShareCourse = R.id.tvShareCourse;
    @IdRes
    public static final int tvShareName = R.id.tvShareName;
    @IdRes
    public static final int tvShareOrCode = R.id.tvShareOrCode;
    @IdRes
    public static final int tvShareTitle = R.id.tvShareTitle;
    @IdRes
    public static final int tvSign = R.id.tvSign;
    @IdRes
    public static final int tvSignCont = R.id.tvSignCont;
    @IdRes
    public static final int tvSignRecs = R.id.tvSignRecs;
    @IdRes
    public static final int tvSignRule = R.id.tvSignRule;
    @IdRes
    public static final int tvSignType = R.id.tvSignType;
    @IdRes
    public static final int tvSource = R.id.tvSource;
    @IdRes
    public static final int tvStartCreating = R.id.tvStartCreating;
    @IdRes
    public static final int tvState = R.id.tvState;
    @IdRes
    public static final int tvStateCrated = R.id.tvStateCrated;
    @IdRes
    public static final int tvStateHit = R.id.tvStateHit;
    @IdRes
    public static final int tvSwitchTitle = R.id.tvSwitchTitle;
    @IdRes
    public static final int tvTaskCompleted = R.id.tvTaskCompleted;
    @IdRes
    public static final int tvTaskInProgress = R.id.tvTaskInProgress;
    @IdRes
    public static final int tvTeamLeader = R.id.tvTeamLeader;
    @IdRes
    public static final int tvTime = R.id.tvTime;
    @IdRes
    public static final int tvTips = R.id.tvTips;
    @IdRes
    public static final int tvTipsContent = R.id.tvTipsContent;
    @IdRes
    public static final int tvTitle = R.id.tvTitle;
    @IdRes
    public static final int tvTitleContent = R.id.tvTitleContent;
    @IdRes
    public static final int tvTitleDate = R.id.tvTitleDate;
    @IdRes
    public static final int tvTitlePicture = R.id.tvTitlePicture;
    @IdRes
    public static final int tvTitleSelect = R.id.tvTitleSelect;
    @IdRes
    public static final int tvTitleTips = R.id.tvTitleTips;
    @IdRes
    public static final int tvTitleVideo = R.id.tvTitleVideo;
    @IdRes
    public static final int tvToHome = R.id.tvToHome;
    @IdRes
    public static final int tvToView = R.id.tvToView;
    @IdRes
    public static final int tvTodayDate = R.id.tvTodayDate;
    @IdRes
    public static final int tvTodayShare = R.id.tvTodayShare;
    @IdRes
    public static final int tvTodaySignNum = R.id.tvTodaySignNum;
    @IdRes
    public static final int tvTopBg = R.id.tvTopBg;
    @IdRes
    public static final int tvTopTileTips = R.id.tvTopTileTips;
    @IdRes
    public static final int tvTopic = R.id.tvTopic;
    @IdRes
    public static final int tvTopicName = R.id.tvTopicName;
    @IdRes
    public static final int tvTopicTime = R.id.tvTopicTime;
    @IdRes
    public static final int tvTopicTitle = R.id.tvTopicTitle;
    @IdRes
    public static final int tvTopicVideoCount = R.id.tvTopicVideoCount;
    @IdRes
    public static final int tvType = R.id.tvType;
    @IdRes
    public static final int tvTypeAll = R.id.tvTypeAll;
    @IdRes
    public static final int tvTypeFollows = R.id.tvTypeFollows;
    @IdRes
    public static final int tvTypeHot = R.id.tvTypeHot;
    @IdRes
    public static final int tvUnderstand = R.id.tvUnderstand;
    @IdRes
    public static final int tvUpdateTips = R.id.tvUpdateTips;
    @IdRes
    public static final int tvUploadPic = R.id.tvUploadPic;
    @IdRes
    public static final int tvVideoContent = R.id.tvVideoContent;
    @IdRes
    public static final int tvVideoCountTiming = R.id.tvVideoCountTiming;
    @IdRes
    public static final int tvVideoTime = R.id.tvVideoTime;
    @IdRes
    public static final int tvVisibleRange = R.id.tvVisibleRange;
    @IdRes
    public static final int tvWishes = R.id.tvWishes;
    @IdRes
    public static final int tvWordCount = R.id.tvWordCount;
    @IdRes
    public static final int tvYearMouth = R.id.tvYearMouth;
    // tv_account follows tvYearMouth because 'Y' (89) sorts below '_' (95). It opens the
    // snake-case tv_ run.
    @IdRes
    public static final int tv_account = R.id.tv_account;
    @IdRes
    public static final int tv_cancel = R.id.tv_cancel;
    @IdRes
    public static final int tv_clip_reset = R.id.tv_clip_reset;
    @IdRes
    public static final int tv_comment = R.id.tv_comment;
    @IdRes
    public static final int tv_comment_count = R.id.tv_comment_count;
    @IdRes
    public static final int tv_confirm = R.id.tv_confirm;
    @IdRes
    public static final int tv_content = R.id.tv_content;
    @IdRes
    public static final int tv_course_title = R.id.tv_course_title;
    @IdRes
    public static final int tv_current_folder = R.id.tv_current_folder;
    @IdRes
    public static final int tv_current_index = R.id.tv_current_index;
    @IdRes
    public static final int tv_current_time = R.id.tv_current_time;
    // tv_date_1 to tv_date_8 are one of the eight-entry numbered runs. Each is a separate field
    // with no index relation that Java can see.
    @IdRes
    public static final int tv_date_1 = R.id.tv_date_1;
    @IdRes
    public static final int tv_date_2 = R.id.tv_date_2;
    @IdRes
    public static final int tv_date_3 = R.id.tv_date_3;
    @IdRes
    public static final int tv_date_4 = R.id.tv_date_4;
    @IdRes
    public static final int tv_date_5 = R.id.tv_date_5;
    @IdRes
    public static final int tv_date_6 = R.id.tv_date_6;
    @IdRes
    public static final int tv_date_7 = R.id.tv_date_7;
    @IdRes
    public static final int tv_date_8 = R.id.tv_date_8;
    @IdRes
    public static final int tv_department = R.id.tv_department;
    @IdRes
    public static final int tv_dept = R.id.tv_dept;
    @IdRes
    public static final int tv_dept_name = R.id.tv_dept_name;
    @IdRes
    public static final int tv_dept_tip = R.id.tv_dept_tip;
    @IdRes
    public static final int tv_dept_title = R.id.tv_dept_title;
    @IdRes
    public static final int tv_des = R.id.tv_des;
    @IdRes
    public static final int tv_dig = R.id.tv_dig;
    @IdRes
    public static final int tv_dir = R.id.tv_dir;
    @IdRes
    public static final int tv_done = R.id.tv_done;
    @IdRes
    public static final int tv_duration = R.id.tv_duration;
    @IdRes
    public static final int tv_end_time = R.id.tv_end_time;
    @IdRes
    public static final int tv_favorite = R.id.tv_favorite;
    @IdRes
    public static final int tv_file_name = R.id.tv_file_name;
    @IdRes
    public static final int tv_file_size = R.id.tv_file_size;
    @IdRes
    public static final int tv_folder_count = R.id.tv_folder_count;
    @IdRes
    public static final int tv_folder_name = R.id.tv_folder_name;
    @IdRes
    public static final int tv_greeting = R.id.tv_greeting;
    @IdRes
    public static final int tv_greeting_sub = R.id.tv_greeting_sub;
    @IdRes
    public static final int tv_hint = R.id.tv_hint;
    @IdRes
    public static final int tv_image_count = R.id.tv_image_count;
    @IdRes
    public static final int tv_image_edit = R.id.tv_image_edit;
    @IdRes
    public static final int tv_init_loading_text = R.id.tv_init_loading_text;
    @IdRes
    public static final int tv_left = R.id.tv_left;
    @IdRes
    public static final int tv_likecount = R.id.tv_likecount;
    @IdRes
    public static final int tv_line_email = R.id.tv_line_email;
    @IdRes
    public static final int tv_line_phone = R.id.tv_line_phone;
    @IdRes
    public static final int tv_line_wechat = R.id.tv_line_wechat;
    @IdRes
    public static final int tv_loading_text = R.id.tv_loading_text;
    @IdRes
    public static final int tv_man = R.id.tv_man;
    @IdRes
    public static final int tv_menu_cancel = R.id.tv_menu_cancel;
    @IdRes
    public static final int tv_menu_dialog_title = R.id.tv_menu_dialog_title;
    @IdRes
    public static final int tv_menu_item = R.id.tv_menu_item;
    @IdRes
    public static final int tv_menu_item_text = R.id.tv_menu_item_text;
    @IdRes
    public static final int tv_menu_title = R.id.tv_menu_title;
    @IdRes
    public static final int tv_more = R.id.tv_more;
    @IdRes
    public static final int tv_new = R.id.tv_new;
    @IdRes
    public static final int tv_nickname = R.id.tv_nickname;
    @IdRes
    public static final int tv_now_count = R.id.tv_now_count;
    @IdRes
    public static final int tv_number = R.id.tv_number;
    @IdRes
    public static final int tv_phone_number = R.id.tv_phone_number;
    @IdRes
    public static final int tv_photo = R.id.tv_photo;
    @IdRes
    public static final int tv_points_strategy = R.id.tv_points_strategy;
    @IdRes
    public static final int tv_preview = R.id.tv_preview;
    @IdRes
    public static final int tv_private_tag = R.id.tv_private_tag;
    @IdRes
    public static final int tv_private_tip = R.id.tv_private_tip;
    @IdRes
    public static final int tv_progress = R.id.tv_progress;
    @IdRes
    public static final int tv_prompt = R.id.tv_prompt;
    @IdRes
    public static final int tv_publish = R.id.tv_publish;
    @IdRes
    public static final int tv_recording = R.id.tv_recording;
    @IdRes
    public static final int tv_replay = R.id.tv_replay;
    @IdRes
    public static final int tv_reply = R.id.tv_reply;
    @IdRes
    public static final int tv_result = R.id.tv_result;
    @IdRes
    public static final int tv_right = R.id.tv_right;
    @IdRes
    public static final int tv_search = R.id.tv_search;
    @IdRes
    public static final int tv_see_type_tip = R.id.tv_see_type_tip;
    @IdRes
    public static final int tv_select = R.id.tv_select;
    @IdRes
    public static final int tv_select_already = R.id.tv_select_already;
    @IdRes
    public static final int tv_select_num = R.id.tv_select_num;
    @IdRes
    public static final int tv_send = R.id.tv_send;
    @IdRes
    public static final int tv_share_item = R.id.tv_share_item;
    @IdRes
    public static final int tv_share_title = R.id.tv_share_title;
    @IdRes
    public static final int tv_sharecount = R.id.tv_sharecount;
    @IdRes
    public static final int tv_sign_1 = R.id.tv_sign_1;
    @IdRes
    public static final int tv_sign_2 = R.id.tv_sign_2;
    @IdRes
    public static final int tv_sign_3 = R.id.tv_sign_3;
    @IdRes
    public static final int tv_sign_4 = R.id.tv_sign_4;
    @IdRes
    public static final int tv_sign_5 = R.id.tv_sign_5;
    @IdRes
    public static final int tv_sign_6 = R.id.tv_sign_6;
    @IdRes
    public static final int tv_sign_7 = R.id.tv_sign_7;
    @IdRes
    public static final int tv_sign_8 = R.id.tv_sign_8;
    @IdRes
    public static final int tv_suggest_content = R.id.tv_suggest_content;
    @IdRes
    public static final int tv_suggest_error = R.id.tv_suggest_error;
    @IdRes
    public static final int tv_suggest_experience = R.id.tv_suggest_experience;
    @IdRes
    public static final int tv_suggest_log_tip = R.id.tv_suggest_log_tip;
    @IdRes
    public static final int tv_suggest_pic_count = R.id.tv_suggest_pic_count;
    @IdRes
    public static final int tv_suggest_question = R.id.tv_suggest_question;
    @IdRes
    public static final int tv_suggest_submit = R.id.tv_suggest_submit;
    @IdRes
    public static final int tv_suggest_suggestion = R.id.tv_suggest_suggestion;
    @IdRes
    public static final int tv_suggest_text_num = R.id.tv_suggest_text_num;
    @IdRes
    public static final int tv_suggest_tip = R.id.tv_suggest_tip;
    @IdRes
    public static final int tv_sure = R.id.tv_sure;
    @IdRes
    public static final int tv_time = R.id.tv_time;
    @IdRes
    public static final int tv_tip = R.id.tv_tip;
    @IdRes
    public static final int tv_title = R.id.tv_title;
    @IdRes
    public static final int tv_total_count = R.id.tv_total_count;
    @IdRes
    public static final int tv_unfolding_send = R.id.tv_unfolding_send;
    @IdRes
    public static final int tv_unfolding_words_num = R.id.tv_unfolding_words_num;
    @IdRes
    public static final int tv_water_mark = R.id.tv_water_mark;
    @IdRes
    public static final int tv_women = R.id.tv_women;
    @IdRes
    public static final int tv_word_count = R.id.tv_word_count;
    @IdRes
    public static final int tv_words_num = R.id.tv_words_num;
    // tvont comes after the entire tv_ run because '_' (95) is below 'o' (111).
    @IdRes
    public static final int tvont = R.id.tvont;
    @IdRes
    public static final int unchecked = R.id.unchecked;
    @IdRes
    public static final int underline = R.id.underline;
    @IdRes
    public static final int uniform = R.id.uniform;
    @IdRes
    public static final int unlabeled = R.id.unlabeled;
    @IdRes
    public static final int up = R.id.up;
    @IdRes
    public static final int uploadProgressBar = R.id.uploadProgressBar;
    @IdRes
    public static final int upload_card = R.id.upload_card;
    @IdRes
    public static final int upload_cover = R.id.upload_cover;
    @IdRes
    public static final int upload_progress = R.id.upload_progress;
    @IdRes
    public static final int upload_progress_layout = R.id.upload_progress_layout;
    // v_line, v_line1 and v_line2 sort with the prefix first. v_shadow follows because 's' (115)
    // is above 'l' (108).
    @IdRes
    public static final int v_line = R.id.v_line;
    @IdRes
    public static final int v_line1 = R.id.v_line1;
    @IdRes
    public static final int v_line2 = R.id.v_line2;
    @IdRes
    public static final int v_shadow = R.id.v_shadow;
    @IdRes
    public static final int vertical = R.id.vertical;
    @IdRes
    public static final int vertical_only = R.id.vertical_only;
    // videoCount and the other video camel-case names precede video_decoder_gl_surface_view
    // because every upper-case letter sorts below '_'.
    @IdRes
    public static final int videoCount = R.id.videoCount;
    @IdRes
    public static final int videoFrame = R.id.videoFrame;
    @IdRes
    public static final int videoLayout = R.id.videoLayout;
    @IdRes
    public static final int videoTitleLine = R.id.videoTitleLine;
    @IdRes
    public static final int videoView = R.id.videoView;
    @IdRes
    public static final int video_decoder_gl_surface_view = R.id.video_decoder_gl_surface_view;
    @IdRes
    public static final int video_preview = R.id.video_preview;
    @IdRes
    public static final int video_view = R.id.video_view;
    @IdRes
    public static final int viewBg = R.id.viewBg;
    @IdRes
    public static final int viewBottomBg = R.id.viewBottomBg;
    @IdRes
    public static final int viewBottomFilling = R.id.viewBottomFilling;
    @IdRes
    public static final int viewBottomLine = R.id.viewBottomLine;
    @IdRes
    public static final int viewLine = R.id.viewLine;
    @IdRes
    public static final int viewMask = R.id.viewMask;
    @IdRes
    public static final int viewPager = R.id.viewPager;
    @IdRes
    public static final int viewShadow = R.id.viewShadow;
    @IdRes
    public static final int viewTopBg = R.id.viewTopBg;
    @IdRes
    public static final int viewVideoBlack = R.id.viewVideoBlack;
    @IdRes
    public static final int viewWire = R.id.viewWire;
    @IdRes
    public static final int view_bg = R.id.view_bg;
    @IdRes
    public static final int view_bottom = R.id.view_bottom;
    @IdRes
    public static final int view_comment = R.id.view_comment;
    @IdRes
    public static final int view_container = R.id.view_container;
    @IdRes
    public static final int view_dept = R.id.view_dept;
    @IdRes
    public static final int view_dept_card = R.id.view_dept_card;
    @IdRes
    public static final int view_dig = R.id.view_dig;
    @IdRes
    public static final int view_divide = R.id.view_divide;
    @IdRes
    public static final int view_favorite = R.id.view_favorite;
    @IdRes
    public static final int view_foot = R.id.view_foot;
    @IdRes
    public static final int view_info = R.id.view_info;
    @IdRes
    public static final int view_offset_helper = R.id.view_offset_helper;
    @IdRes
    public static final int view_pager = R.id.view_pager;
    @IdRes
    public static final int view_person_info = R.id.view_person_info;
    @IdRes
    public static final int view_preview = R.id.view_preview;
    @IdRes
    public static final int view_reply = R.id.view_reply;
    @IdRes
    public static final int view_right = R.id.view_right;
    @IdRes
    public static final int view_root = R.id.view_root;
    @IdRes
    public static final int view_search_bar = R.id.view_search_bar;
    @IdRes
    public static final int view_select = R.id.view_select;
    @IdRes
    public static final int view_select_item = R.id.view_select_item;
    @IdRes
    public static final int view_space = R.id.view_space;
    @IdRes
    public static final int view_tools = R.id.view_tools;
    @IdRes
    public static final int view_transition = R.id.view_transition;
    @IdRes
    public static final int view_tree_lifecycle_owner = R.id.view_tree_lifecycle_owner;
    @IdRes
    public static final int view_tree_saved_state_registry_owner = R.id.view_tree_saved_state_registry_owner;
    @IdRes
    public static final int view_tree_view_model_store_owner = R.id.view_tree_view_model_store_owner;
    @IdRes
    public static final int viewfinder_view = R.id.viewfinder_view;
    // viewpager, viewPager and view_pager are three distinct fields. viewPager sorts among the
    // camel-case view names, view_pager among the snake-case ones, and viewpager after both,
    // because 'p' (112) is above '_' (95).
    @IdRes
    public static final int viewpager = R.id.viewpager;
    @IdRes
    public static final int visible = R.id.visible;
    @IdRes
    public static final int visible_removing_fragment_view_tag = R.id.visible_removing_fragment_view_tag;
    @IdRes
    public static final int voice = R.id.voice;
    @IdRes
    public static final int vp_image_pager = R.id.vp_image_pager;
    @IdRes
    public static final int vs_op = R.id.vs_op;
    @IdRes
    public static final int vs_op_sub = R.id.vs_op_sub;
    @IdRes
    public static final int w3_xlistview_header_content = R.id.w3_xlistview_header_content;
    @IdRes
    public static final int we_content_layout = R.id.we_content_layout;
    // webView and webview differ only by 'V' (86) against 'v' (118). web_fragment falls between
    // them because '_' is 95.
    @IdRes
    public static final int webView = R.id.webView;
    @IdRes
    public static final int web_fragment = R.id.web_fragment;
    @IdRes
    public static final int webview = R.id.webview;
    @IdRes
    public static final int webview_container = R.id.webview_container;
    @IdRes
    public static final int week = R.id.week;
    @IdRes
    public static final int weekBar = R.id.weekBar;
    @IdRes
    public static final int west = R.id.west;
    @IdRes
    public static final int when_playing = R.id.when_playing;
    @IdRes
    public static final int where = R.id.where;
    @IdRes
    public static final int withinBounds = R.id.withinBounds;
    @IdRes
    public static final int wrap = R.id.wrap;
    @IdRes
    public static final int wrap_content = R.id.wrap_content;
    @IdRes
    public static final int wrap_content_constrained = R.id.wrap_content_constrained;
    @IdRes
    public static final int wrap_reverse = R.id.wrap_reverse;
    // x_left and x_right precede xlistview_footer_content because '_' (95) sorts before 'l' (108).
    @IdRes
    public static final int x_left = R.id.x_left;
    @IdRes
    public static final int x_right = R.id.x_right;
    @IdRes
    public static final int xlistview_footer_content = R.id.xlistview_footer_content;
    @IdRes
    public static final int xlistview_footer_hint_textview = R.id.xlistview_footer_hint_textview;
    @IdRes
    public static final int xlv_loading_img = R.id.xlv_loading_img;
    @IdRes
    public static final int zero_corner_chip = R.id.zero_corner_chip;
    // zoom is last because zero_corner_chip compares 'e' (101) against 'o' (111) at the second
    // character. A new name is placed by the same character-code comparison used throughout the
    // list.
    @IdRes
    public static final int zoom = R.id.zoom;
}
