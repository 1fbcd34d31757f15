/*
 * Holds view ids, despite the broader class name, for center job, level, certificate and
 * recommendation pages. Each field equals R.id of the same name. refresh_layout, title_bar and
 * loadingView also appear in other id classes and hold the same ints there.
 */
package com.huawei.android.klt.center;

import com.huawei.android.klt.R;

/** View id resource ids, read from R. */
public final class ResourceIds {
    public static final int ability_name_view = R.id.ability_name_view;
    public static final int card_recommended = R.id.card_recommended;
    public static final int fl_degree = R.id.fl_degree;
    public static final int item_title = R.id.item_title;
    public static final int ivAttachments = R.id.ivAttachments;
    public static final int iv_certificate = R.id.iv_certificate;
    public static final int iv_head = R.id.iv_head;
    public static final int iv_learning = R.id.iv_learning;
    public static final int iv_level = R.id.iv_level;
    public static final int iv_pass = R.id.iv_pass;
    public static final int ll_join = R.id.ll_join;
    public static final int ll_recommend = R.id.ll_recommend;
    public static final int ll_title = R.id.ll_title;
    /**
     * loading and loadingView are two separate ids, and loadingView also differs from loading_view
     * elsewhere. Use the one the layout actually declares.
     */
    public static final int loading = R.id.loading;
    public static final int loadingView = R.id.loadingView;
    public static final int rcv_head = R.id.rcv_head;
    /**
     * rcv_job_position_detail and rcv_more_job are separate lists, so each lookup finds only its
     * own RecyclerView.
     */
    public static final int rcv_job_position_detail = R.id.rcv_job_position_detail;
    public static final int rcv_more_job = R.id.rcv_more_job;
    public static final int refresh_layout = R.id.refresh_layout;
    public static final int sl_position_description = R.id.sl_position_description;
    public static final int space_certificate = R.id.space_certificate;
    public static final int space_tv = R.id.space_tv;
    public static final int title_bar = R.id.title_bar;
    public static final int tv_certificate_tip = R.id.tv_certificate_tip;
    public static final int tv_current_name = R.id.tv_current_name;
    public static final int tv_doc_name = R.id.tv_doc_name;
    public static final int tv_doc_size = R.id.tv_doc_size;
    public static final int tv_end_time = R.id.tv_end_time;
    public static final int tv_job_level = R.id.tv_job_level;
    public static final int tv_job_level_name = R.id.tv_job_level_name;
    public static final int tv_job_name = R.id.tv_job_name;
    public static final int tv_join = R.id.tv_join;
    public static final int tv_learning = R.id.tv_learning;
    public static final int tv_level = R.id.tv_level;
    public static final int tv_recommend = R.id.tv_recommend;
    public static final int tv_resource_number = R.id.tv_resource_number;
    public static final int tv_study_number = R.id.tv_study_number;
    /**
     * view is the literal resource name. It has no connection to the View class beyond its
     * spelling.
     */
    public static final int view = R.id.view;
    /**
     * webview differs in case from webView in the home ViewIds. These are two resources with
     * different ints.
     */
    public static final int webview = R.id.webview;
}
