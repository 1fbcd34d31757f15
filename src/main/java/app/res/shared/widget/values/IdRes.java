/*
 * Copies view ids from R under their resource names, so widget code can find views with
 * findViewById. Names keep each resource's own spelling, which is why snake_case and camelCase ids
 * sit side by side. One id is shared by every layout that declares it. findViewById returns the
 * first match in the tree it searches, or null when the inflated layout lacks that id.
 */
package app.res.shared.widget.values;

import com.huawei.android.klt.R;

/** View id resource ids, read from R. */
public final class IdRes {
    public static final int btn_confirm = R.id.btn_confirm;
    public static final int cb_select_all = R.id.cb_select_all;
    public static final int ctv_switch = R.id.ctv_switch;
    public static final int et_comment = R.id.et_comment;
    /**
     * ivClose, layoutRes and loadingView are camelCase because their resources are; write them
     * exactly as shown.
     */
    public static final int ivClose = R.id.ivClose;
    public static final int iv_camera = R.id.iv_camera;
    public static final int iv_comment = R.id.iv_comment;
    public static final int iv_del = R.id.iv_del;
    public static final int iv_dig = R.id.iv_dig;
    public static final int iv_expand = R.id.iv_expand;
    public static final int iv_favorite = R.id.iv_favorite;
    public static final int iv_preview = R.id.iv_preview;
    public static final int iv_reply_left = R.id.iv_reply_left;
    public static final int iv_reply_right = R.id.iv_reply_right;
    public static final int iv_select_pic = R.id.iv_select_pic;
    /**
     * layoutContent1 to layoutContent4 are four distinct ids. The digits belong to the names and
     * are not indexes, so the ids cannot be computed from a loop counter.
     */
    public static final int layoutContent1 = R.id.layoutContent1;
    public static final int layoutContent2 = R.id.layoutContent2;
    public static final int layoutContent3 = R.id.layoutContent3;
    public static final int layoutContent4 = R.id.layoutContent4;
    public static final int layoutRes = R.id.layoutRes;
    public static final int list_dept = R.id.list_dept;
    public static final int ll_search_bar = R.id.ll_search_bar;
    public static final int loadingView = R.id.loadingView;
    public static final int title_bar = R.id.title_bar;
    public static final int tvCommentLogin = R.id.tvCommentLogin;
    public static final int tvTitle = R.id.tvTitle;
    public static final int tvUnderstand = R.id.tvUnderstand;
    public static final int tv_comment = R.id.tv_comment;
    public static final int tv_dept = R.id.tv_dept;
    public static final int tv_dig = R.id.tv_dig;
    public static final int tv_favorite = R.id.tv_favorite;
    public static final int tv_reply = R.id.tv_reply;
    public static final int tv_send = R.id.tv_send;
    public static final int tv_tip = R.id.tv_tip;
    public static final int tv_words_num = R.id.tv_words_num;
    /**
     * The view_ ids are generic names. Look them up on the specific inflated root, so that a view
     * with the same id elsewhere is not found instead.
     */
    public static final int view_bottom = R.id.view_bottom;
    public static final int view_comment = R.id.view_comment;
    public static final int view_container = R.id.view_container;
    public static final int view_dig = R.id.view_dig;
    public static final int view_favorite = R.id.view_favorite;
    public static final int view_preview = R.id.view_preview;
    public static final int view_reply = R.id.view_reply;
    public static final int view_select = R.id.view_select;
    public static final int view_tools = R.id.view_tools;
}
