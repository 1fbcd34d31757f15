/*
 * Holds direct references to the views of one screen layout: a LinearLayout root, two text inputs,
 * two RecyclerViews, several contact rows, two SwitchCompat toggles and many labels. bind is the
 * class's only factory. It looks up twenty-four children by their ViewIds constants in a fixed
 * order and throws at the first one not found. Otherwise it passes them, with the root cast to
 * LinearLayout, to the constructor. Callers then read the public final fields, and getRoot hands
 * back the same root object that bind received.
 */
package com.huawei.android.klt.widget.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.host.res.ViewIds;

/**
 * Each reference is final and set once by the constructor, so a binding keeps pointing at the view
 * tree it was built from for its whole life.
 */
public final class HostSuggestionViewActivityBinding implements ViewBinding {
    /**
     * The same object bind received, only narrowed to LinearLayout; it is not looked up by ID like
     * the other fields.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Filled from ViewIds.et_suggest_suggestion, not from an ID matching the field name;
     * tvSuggestSuggestion is a different view, taken from ViewIds.tv_suggest_suggestion.
     */
    @NonNull
    public final EditText suggestEdit;

    @NonNull
    public final RecyclerView listSuggestImg;

    @NonNull
    public final RecyclerView listSuggestLog;

    @NonNull
    public final LinearLayout contactInfoLayout;

    @NonNull
    public final LinearLayout extendLayout;

    @NonNull
    public final LinearLayout lineEmailLayout;

    @NonNull
    public final LinearLayout linePhoneLayout;

    @NonNull
    public final LinearLayout lineWechatLayout;

    @NonNull
    public final HorizontalScrollView scrollView;

    @NonNull
    public final SwitchCompat switchSuggestLog;

    @NonNull
    public final SwitchCompat switchSuggestPermission;

    @NonNull
    public final TextView tvLineEmail;

    @NonNull
    public final TextView tvLinePhone;

    @NonNull
    public final TextView tvLineWechat;

    /**
     * Typed as EditText despite its tv prefix, so it accepts input; if the view at
     * ViewIds.tv_phone_number has another type, the assignment in bind fails with
     * ClassCastException.
     */
    @NonNull
    public final EditText tvPhoneNumber;

    @NonNull
    public final TextView tvSuggestContent;

    @NonNull
    public final TextView tvSuggestError;

    @NonNull
    public final TextView tvSuggestExperience;

    @NonNull
    public final TextView tvSuggestLogTip;

    @NonNull
    public final TextView tvSuggestPicCount;

    @NonNull
    public final TextView tvSuggestQuestion;

    @NonNull
    public final TextView tvSuggestSuggestion;

    @NonNull
    public final TextView tvSuggestTextNum;

    @NonNull
    public final TextView tvSuggestTip;

    public HostSuggestionViewActivityBinding(@NonNull LinearLayout rootView,
            @NonNull EditText suggestEdit,
            @NonNull RecyclerView listSuggestImg,
            @NonNull RecyclerView listSuggestLog,
            @NonNull LinearLayout contactInfoLayout,
            @NonNull LinearLayout extendLayout,
            @NonNull LinearLayout lineEmailLayout,
            @NonNull LinearLayout linePhoneLayout,
            @NonNull LinearLayout lineWechatLayout,
            @NonNull HorizontalScrollView scrollView,
            @NonNull SwitchCompat switchSuggestLog,
            @NonNull SwitchCompat switchSuggestPermission,
            @NonNull TextView tvLineEmail,
            @NonNull TextView tvLinePhone,
            @NonNull TextView tvLineWechat,
            @NonNull EditText tvPhoneNumber,
            @NonNull TextView tvSuggestContent,
            @NonNull TextView tvSuggestError,
            @NonNull TextView tvSuggestExperience,
            @NonNull TextView tvSuggestLogTip,
            @NonNull TextView tvSuggestPicCount,
            @NonNull TextView tvSuggestQuestion,
            @NonNull TextView tvSuggestSuggestion,
            @NonNull TextView tvSuggestTextNum,
            @NonNull TextView tvSuggestTip) {
        this.rootView = rootView;
        this.suggestEdit = suggestEdit;
        this.listSuggestImg = listSuggestImg;
        this.listSuggestLog = listSuggestLog;
        this.contactInfoLayout = contactInfoLayout;
        this.extendLayout = extendLayout;
        this.lineEmailLayout = lineEmailLayout;
        this.linePhoneLayout = linePhoneLayout;
        this.lineWechatLayout = lineWechatLayout;
        this.scrollView = scrollView;
        this.switchSuggestLog = switchSuggestLog;
        this.switchSuggestPermission = switchSuggestPermission;
        this.tvLineEmail = tvLineEmail;
        this.tvLinePhone = tvLinePhone;
        this.tvLineWechat = tvLineWechat;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvSuggestContent = tvSuggestContent;
        this.tvSuggestError = tvSuggestError;
        this.tvSuggestExperience = tvSuggestExperience;
        this.tvSuggestLogTip = tvSuggestLogTip;
        this.tvSuggestPicCount = tvSuggestPicCount;
        this.tvSuggestQuestion = tvSuggestQuestion;
        this.tvSuggestSuggestion = tvSuggestSuggestion;
        this.tvSuggestTextNum = tvSuggestTextNum;
        this.tvSuggestTip = tvSuggestTip;
    }

    /**
     * Returns the stored root without any lookup, so repeated calls always yield the same
     * LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Requires rootView to be a LinearLayout with all twenty-four IDs on itself or beneath it,
     * since findViewById also checks rootView itself. The first null lookup ends the search, so
     * only the earliest missing ID is reported, even when several are absent.
     */
    @NonNull
    public static HostSuggestionViewActivityBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its last value survives the break and identifies
        // the view that was missing.
        int id;
        // The only normal exit from this block is the return at its end; every break skips that
        // return and lands on the error code below.
        missingId: {
            // The ID is assigned before its lookup so that, on failure, id already holds the
            // failing constant; swapping the two steps anywhere in this chain would report the
            // previous view instead.
            id = ViewIds.et_suggest_suggestion;
            EditText suggestEdit = rootView.findViewById(id);
            if (suggestEdit == null) {
                break missingId;
            }

            id = ViewIds.list_suggest_img;
            RecyclerView listSuggestImg = rootView.findViewById(id);
            if (listSuggestImg == null) {
                break missingId;
            }

            id = ViewIds.list_suggest_log;
            RecyclerView listSuggestLog = rootView.findViewById(id);
            if (listSuggestLog == null) {
                break missingId;
            }

            id = ViewIds.ll_contact_info_layout;
            LinearLayout contactInfoLayout = rootView.findViewById(id);
            if (contactInfoLayout == null) {
                break missingId;
            }

            id = ViewIds.ll_extend_layout;
            LinearLayout extendLayout = rootView.findViewById(id);
            if (extendLayout == null) {
                break missingId;
            }

            id = ViewIds.ll_line_email;
            LinearLayout lineEmailLayout = rootView.findViewById(id);
            if (lineEmailLayout == null) {
                break missingId;
            }

            id = ViewIds.ll_line_phone;
            LinearLayout linePhoneLayout = rootView.findViewById(id);
            if (linePhoneLayout == null) {
                break missingId;
            }

            id = ViewIds.ll_line_wechat;
            LinearLayout lineWechatLayout = rootView.findViewById(id);
            if (lineWechatLayout == null) {
                break missingId;
            }

            id = ViewIds.scroll_view;
            HorizontalScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = ViewIds.switch_suggest_log;
            SwitchCompat switchSuggestLog = rootView.findViewById(id);
            if (switchSuggestLog == null) {
                break missingId;
            }

            id = ViewIds.switch_suggest_permission;
            SwitchCompat switchSuggestPermission = rootView.findViewById(id);
            if (switchSuggestPermission == null) {
                break missingId;
            }

            id = ViewIds.tv_line_email;
            TextView tvLineEmail = rootView.findViewById(id);
            if (tvLineEmail == null) {
                break missingId;
            }

            id = ViewIds.tv_line_phone;
            TextView tvLinePhone = rootView.findViewById(id);
            if (tvLinePhone == null) {
                break missingId;
            }

            id = ViewIds.tv_line_wechat;
            TextView tvLineWechat = rootView.findViewById(id);
            if (tvLineWechat == null) {
                break missingId;
            }

            id = ViewIds.tv_phone_number;
            EditText tvPhoneNumber = rootView.findViewById(id);
            if (tvPhoneNumber == null) {
                break missingId;
            }

            id = ViewIds.tv_suggest_content;
            TextView tvSuggestContent = rootView.findViewById(id);
            if (tvSuggestContent == null) {
                break missingId;
            }

            id = ViewIds.tv_suggest_error;
            TextView tvSuggestError = rootView.findViewById(id);
            if (tvSuggestError == null) {
                break missingId;
            }

            id = ViewIds.tv_suggest_experience;
            TextView tvSuggestExperience = rootView.findViewById(id);
            if (tvSuggestExperience == null) {
                break missingId;
            }

            id = ViewIds.tv_suggest_log_tip;
            TextView tvSuggestLogTip = rootView.findViewById(id);
            if (tvSuggestLogTip == null) {
                break missingId;
            }

            id = ViewIds.tv_suggest_pic_count;
            TextView tvSuggestPicCount = rootView.findViewById(id);
            if (tvSuggestPicCount == null) {
                break missingId;
            }

            id = ViewIds.tv_suggest_question;
            TextView tvSuggestQuestion = rootView.findViewById(id);
            if (tvSuggestQuestion == null) {
                break missingId;
            }

            id = ViewIds.tv_suggest_suggestion;
            TextView tvSuggestSuggestion = rootView.findViewById(id);
            if (tvSuggestSuggestion == null) {
                break missingId;
            }

            id = ViewIds.tv_suggest_text_num;
            TextView tvSuggestTextNum = rootView.findViewById(id);
            if (tvSuggestTextNum == null) {
                break missingId;
            }

            id = ViewIds.tv_suggest_tip;
            TextView tvSuggestTip = rootView.findViewById(id);
            if (tvSuggestTip == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast still throws ClassCastException
            // if rootView is not a LinearLayout, even though all children were found.
            return new HostSuggestionViewActivityBinding((LinearLayout) rootView, suggestEdit,
                    listSuggestImg, listSuggestLog, contactInfoLayout, extendLayout,
                    lineEmailLayout, linePhoneLayout, lineWechatLayout, scrollView,
                    switchSuggestLog, switchSuggestPermission, tvLineEmail, tvLinePhone,
                    tvLineWechat, tvPhoneNumber, tvSuggestContent, tvSuggestError,
                    tvSuggestExperience, tvSuggestLogTip, tvSuggestPicCount, tvSuggestQuestion,
                    tvSuggestSuggestion, tvSuggestTextNum, tvSuggestTip);
        }
        // Example: if ViewIds.list_suggest_log is absent, the third lookup breaks with id holding
        // that constant, and getResourceName turns it into a readable package:type/entry name
        // ending in id/list_suggest_log. An ID unknown to the resources makes this call throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing with the resource name flags a layout that does not match this binding; no
        // partly filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
