/*
 * Gives typed access to the views of a clock-in share layout, so callers need no findViewById of
 * their own. The static bind method walks the inflated tree, looks up each required child by an id
 * constant from ViewIds, and stops at the first absent one with a NullPointerException naming that
 * id. Only when all seventeen lookups succeed does it call the constructor, which copies each
 * reference into a public final field. getRoot then returns the top ConstraintLayout, which also
 * fills the container field, and nothing changes after construction.
 */
package com.huawei.android.klt.widget.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.image.HeadIconView;

import app.host.res.ViewIds;

/**
 * Each instance is tied to the one view tree passed to bind; a new tree needs a new bind call
 * rather than updated fields, since every field is final.
 */
public final class HostShareClockInDialogBinding implements ViewBinding {
    @NonNull
    public final TextView    author;

    /**
     * Not looked up by id: bind passes the root view itself here, so container and root reference
     * the same ConstraintLayout when built through bind.
     */
    @NonNull
    public final ConstraintLayout    container;

    @NonNull
    public final ConstraintLayout    shareLayout;

    @NonNull
    public final TextView    content;

    @NonNull
    public final TextView    continuouslyDays;

    @NonNull
    public final TextView    day;

    @NonNull
    public final TextView    secondDay;

    @NonNull
    public final TextView    insistTv;

    @NonNull
    public final ImageView    qrCode;

    @NonNull
    public final NestedScrollView    scrollView;

    @NonNull
    public final TextView    tips;

    @NonNull
    public final HeadIconView    titleHead;

    @NonNull
    public final TextView    insistDays;

    @NonNull
    public final ImageView    topSig;

    @NonNull
    public final ImageView    topLine;

    /**
     * Returned by getRoot; when built through bind this is the view passed in, cast to
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout    root;

    @NonNull
    public final TextView    transition;

    @NonNull
    public final TextView    name;

    @NonNull
    public final LinearLayout    nameLayout;

    /**
     * Parameter order differs from field declaration order: root comes first, and name and
     * nameLayout follow insistTv, so calls must follow this signature. Nothing is checked here,
     * and the NonNull annotations are not enforced at runtime, so only bind guarantees non-null
     * fields.
     */
    public HostShareClockInDialogBinding(@NonNull final ConstraintLayout root, @NonNull final TextView author, @NonNull final ConstraintLayout container, @NonNull final ConstraintLayout shareLayout, @NonNull final TextView content, @NonNull final TextView continuouslyDays, @NonNull final TextView day, @NonNull final TextView secondDay, @NonNull final TextView insistTv, @NonNull final TextView name, @NonNull final LinearLayout nameLayout, @NonNull final ImageView qrCode, @NonNull final NestedScrollView scrollView, @NonNull final TextView tips, @NonNull final HeadIconView titleHead, @NonNull final TextView transition, @NonNull final TextView insistDays, @NonNull final ImageView topSig, @NonNull final ImageView topLine) {
        this.root = root;
        this.author = author;
        this.container = container;
        this.shareLayout = shareLayout;
        this.content = content;
        this.continuouslyDays = continuouslyDays;
        this.day = day;
        this.secondDay = secondDay;
        this.insistTv = insistTv;
        this.name = name;
        this.nameLayout = nameLayout;
        this.qrCode = qrCode;
        this.scrollView = scrollView;
        this.tips = tips;
        this.titleHead = titleHead;
        this.transition = transition;
        this.insistDays = insistDays;
        this.topSig = topSig;
        this.topLine = topLine;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * rootView must be the inflated root of the matching layout. Lookups run in a fixed order and
     * each searches rootView and its descendants; when several ids are absent only the first in
     * that order is reported, so a tree lacking both author and tips fails naming the author id.
     */
    @NonNull
    public static HostShareClockInDialogBinding bind(@NonNull final View rootView) {
        // id is a single reused variable, so each failure branch can name whichever id was being
        // searched at that moment.
        int id = ViewIds.host_share_author;
        @Nullable
        final TextView author = rootView.findViewById(id);
        if (author == null) {
            // getResourceName is reached only on failure and turns the numeric id into its
            // package:type/entry form for the message.
            @NonNull
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // The cast runs after the author check, so a root of another type that lacks author fails
        // with the NullPointerException above, while one that has author throws ClassCastException
        // here.
        @NonNull
        final ConstraintLayout root = (ConstraintLayout) rootView;
        id = ViewIds.host_share_cl;
        @Nullable
        final ConstraintLayout shareLayout = rootView.findViewById(id);
        if (shareLayout == null) {
            @NonNull
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.host_share_content;
        @Nullable
        final TextView content = rootView.findViewById(id);
        if (content == null) {
            @NonNull
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.host_share_ContinuouslyDays;
        @Nullable
        final TextView continuouslyDays = rootView.findViewById(id);
        if (continuouslyDays == null) {
            @NonNull
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.host_share_day;
        @Nullable
        final TextView day = rootView.findViewById(id);
        if (day == null) {
            @NonNull
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.host_share_day2;
        @Nullable
        final TextView secondDay = rootView.findViewById(id);
        if (secondDay == null) {
            @NonNull
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.host_share_insist_tv;
        @Nullable
        final TextView insistTv = rootView.findViewById(id);
        if (insistTv == null) {
            @NonNull
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // name and nameLayout are found here, between insistTv and qrCode, matching their position
        // in the constructor rather than in the field list.
        id = ViewIds.host_share_name;
        @Nullable
        final TextView name = rootView.findViewById(id);
        if (name == null) {
            @NonNull
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.host_share_name_ll;
        @Nullable
        final LinearLayout nameLayout = rootView.findViewById(id);
        if (nameLayout == null) {
            @NonNull
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // The same id constant is required by the course and exercise bindings; each bind searches
        // only its own rootView, so the shared id does not cross layouts.
        id = ViewIds.host_share_QR_code;
        @Nullable
        final ImageView qrCode = rootView.findViewById(id);
        if (qrCode == null) {
            @NonNull
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // The scroll view id is also required by the course, exercise and invite bindings.
        id = ViewIds.host_share_sv;
        @Nullable
        final NestedScrollView scrollView = rootView.findViewById(id);
        if (scrollView == null) {
            @NonNull
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.host_share_tips;
        @Nullable
        final TextView tips = rootView.findViewById(id);
        if (tips == null) {
            @NonNull
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // findViewById is generic, so the type comes from this assignment: a view with this id
        // that is not a HeadIconView throws ClassCastException here rather than yielding null.
        id = ViewIds.host_share_title_head;
        @Nullable
        final HeadIconView titleHead = rootView.findViewById(id);
        if (titleHead == null) {
            @NonNull
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.host_share_transition;
        @Nullable
        final TextView transition = rootView.findViewById(id);
        if (transition == null) {
            @NonNull
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.host_share_tvInsistDays;
        @Nullable
        final TextView insistDays = rootView.findViewById(id);
        if (insistDays == null) {
            @NonNull
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.ivTopSig;
        @Nullable
        final ImageView topSig = rootView.findViewById(id);
        if (topSig == null) {
            @NonNull
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.ivTopline;
        @Nullable
        final ImageView topLine = rootView.findViewById(id);
        if (topLine == null) {
            @NonNull
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // The cast root view goes in twice, once as root and once through the local named root as
        // container, followed by the remaining views in constructor parameter order.
        return new HostShareClockInDialogBinding((ConstraintLayout) rootView, author, root, shareLayout, content, continuouslyDays, day, secondDay, insistTv, name, nameLayout, qrCode, scrollView, tips, titleHead, transition, insistDays, topSig, topLine);
    }
}
