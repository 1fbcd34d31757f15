/*
 * Gives typed access to the views of a course share layout: nested layouts, image views, text
 * views, a list and a QR code area. The static bind method looks up fifteen required children by
 * ViewIds constants in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. Only after every lookup passes does it cast the root to ConstraintLayout and call
 * the constructor, which stores each reference in a public final field that getRoot and callers
 * read directly.
 */
package com.huawei.android.klt.widget.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.EllipsizeTextView;

import app.host.res.ViewIds;

/**
 * Fields are final, so one instance always describes the single tree it was bound to; a new
 * inflation needs a new bind call.
 */
public final class HostShareCourseViewLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout    root;

    @NonNull
    public final ConstraintLayout    courseBg;

    @NonNull
    public final ImageView    qrCode;

    @NonNull
    public final FrameLayout    qrCodeRoot;

    @NonNull
    public final NestedScrollView    scrollView;

    @NonNull
    public final ImageView    videoBg;

    @NonNull
    public final ImageView    cover;

    @NonNull
    public final LinearLayout    frame;

    @NonNull
    public final LinearLayout    lecturer;

    /**
     * bind only finds this list and sets no adapter or layout manager; a RecyclerView shows no
     * items until the caller supplies both.
     */
    @NonNull
    public final RecyclerView    recyclerView;

    /**
     * Typed as the custom EllipsizeTextView, so the view with the rvCourseOutline id must be that
     * class or a subclass, or bind throws ClassCastException at the assignment.
     */
    @NonNull
    public final EllipsizeTextView    courseOutline;

    @NonNull
    public final TextView    lecturerName;

    @NonNull
    public final TextView    lecturerTitle;

    @NonNull
    public final TextView    shareOrCode;

    @NonNull
    public final TextView    source;

    @NonNull
    public final EllipsizeTextView    title;

    /**
     * Parameters follow field declaration order and are stored without checks; the NonNull
     * annotations are not enforced at runtime.
     */
    public HostShareCourseViewLayoutBinding(@NonNull final ConstraintLayout root, @NonNull final ConstraintLayout courseBg, @NonNull final ImageView qrCode, @NonNull final FrameLayout qrCodeRoot, @NonNull final NestedScrollView scrollView, @NonNull final ImageView videoBg, @NonNull final ImageView cover, @NonNull final LinearLayout frame, @NonNull final LinearLayout lecturer, @NonNull final RecyclerView recyclerView, @NonNull final EllipsizeTextView courseOutline, @NonNull final TextView lecturerName, @NonNull final TextView lecturerTitle, @NonNull final TextView shareOrCode, @NonNull final TextView source, @NonNull final EllipsizeTextView title) {
        this.root = root;
        this.courseBg = courseBg;
        this.qrCode = qrCode;
        this.qrCodeRoot = qrCodeRoot;
        this.scrollView = scrollView;
        this.videoBg = videoBg;
        this.cover = cover;
        this.frame = frame;
        this.lecturer = lecturer;
        this.recyclerView = recyclerView;
        this.courseOutline = courseOutline;
        this.lecturerName = lecturerName;
        this.lecturerTitle = lecturerTitle;
        this.shareOrCode = shareOrCode;
        this.source = source;
        this.title = title;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * rootView must be the inflated root of the matching layout; each lookup searches it and its
     * descendants, and the first absent id in order ends the call, so a tree lacking both videoBg
     * and title reports the videoBg id.
     */
    @NonNull
    public static HostShareCourseViewLayoutBinding bind(@NonNull final View rootView) {
        // id is reused across lookups so each failure branch names the id that was being searched.
        int id = ViewIds.host_share_course_bg;
        @Nullable
        final ConstraintLayout courseBg = rootView.findViewById(id);
        if (courseBg == null) {
            // getResourceName runs only on failure, converting the numeric id into its
            // package:type/entry name for the message.
            @NonNull
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.host_share_QR_code;
        @Nullable
        final ImageView qrCode = rootView.findViewById(id);
        if (qrCode == null) {
            @NonNull
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // The QR image is checked before its FrameLayout holder, so a layout lacking both reports
        // the image id.
        id = ViewIds.host_share_QR_code_root;
        @Nullable
        final FrameLayout qrCodeRoot = rootView.findViewById(id);
        if (qrCodeRoot == null) {
            @NonNull
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // Same scroll view id as the clock-in, exercise and invite bindings; each bind searches
        // only its own tree.
        id = ViewIds.host_share_sv;
        @Nullable
        final NestedScrollView scrollView = rootView.findViewById(id);
        if (scrollView == null) {
            @NonNull
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.host_share_video_bg;
        @Nullable
        final ImageView videoBg = rootView.findViewById(id);
        if (videoBg == null) {
            @NonNull
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // cover and videoBg are both declared as ImageView, so any ImageView subclass at these ids
        // passes the assignment.
        id = ViewIds.ivCover;
        @Nullable
        final ImageView cover = rootView.findViewById(id);
        if (cover == null) {
            @NonNull
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.ll_frame;
        @Nullable
        final LinearLayout frame = rootView.findViewById(id);
        if (frame == null) {
            @NonNull
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // The lecturer row and its name and title text views are separate lookups; a present row
        // does not excuse a missing child, since each id is checked on its own.
        id = ViewIds.llLecturer;
        @Nullable
        final LinearLayout lecturer = rootView.findViewById(id);
        if (lecturer == null) {
            @NonNull
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.recyclerView;
        @Nullable
        final RecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView == null) {
            @NonNull
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.rvCourseOutline;
        @Nullable
        final EllipsizeTextView courseOutline = rootView.findViewById(id);
        if (courseOutline == null) {
            @NonNull
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.tvLecturer;
        @Nullable
        final TextView lecturerName = rootView.findViewById(id);
        if (lecturerName == null) {
            @NonNull
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.tvLecturerTitle;
        @Nullable
        final TextView lecturerTitle = rootView.findViewById(id);
        if (lecturerTitle == null) {
            @NonNull
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.tvShareOrCode;
        @Nullable
        final TextView shareOrCode = rootView.findViewById(id);
        if (shareOrCode == null) {
            @NonNull
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.tvSource;
        @Nullable
        final TextView source = rootView.findViewById(id);
        if (source == null) {
            @NonNull
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // title is the second EllipsizeTextView here and the last lookup, so reaching the
        // constructor call means all fifteen children exist.
        id = ViewIds.tvTitle;
        @Nullable
        final EllipsizeTextView title = rootView.findViewById(id);
        if (title == null) {
            @NonNull
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // The root cast happens only here, after every lookup has passed, so a root that is not a
        // ConstraintLayout but contains all fifteen views fails with ClassCastException at this
        // point, while a missing child is reported first.
        return new HostShareCourseViewLayoutBinding((ConstraintLayout) rootView, courseBg, qrCode, qrCodeRoot, scrollView, videoBg, cover, frame, lecturer, recyclerView, courseOutline, lecturerName, lecturerTitle, shareOrCode, source, title);
    }
}
