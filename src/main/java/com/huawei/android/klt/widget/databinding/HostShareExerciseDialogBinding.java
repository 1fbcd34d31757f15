/*
 * Gives typed access to the views of an exercise-result share layout. The static bind method looks
 * up seventeen required children by ViewIds constants in a fixed order, throwing a
 * NullPointerException that names the first id it cannot find; only after all pass does it cast
 * the root to ConstraintLayout and call the constructor. The constructor copies each reference
 * into a public final field, and getRoot returns the root passed to bind. Each lookup's declared
 * type decides what the view must be: exerciseBg accepts any View, while the others must match
 * their declared classes.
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
import androidx.viewbinding.ViewBinding;

import app.host.res.ViewIds;

/**
 * Fields are final and set once, so an instance stays tied to the tree it was bound to.
 */
public final class HostShareExerciseDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout    root;

    @NonNull
    public final ConstraintLayout    cardLayout;

    /**
     * Typed as plain View, so any widget with this id satisfies bind; callers can set visibility
     * or background but need a cast for type-specific content.
     */
    @NonNull
    public final View    exerciseBg;

    @NonNull
    public final ImageView    exerciseTopBg;

    @NonNull
    public final ImageView    qrCode;

    @NonNull
    public final FrameLayout    qrCodeRoot;

    @NonNull
    public final NestedScrollView    scrollView;

    @NonNull
    public final ConstraintLayout    shareKnowledge;

    /**
     * exerciseTitle holds an ImageView, so it takes a drawable or bitmap rather than text; the
     * lookup at tvExerciseTitle assigns it as an ImageView accordingly.
     */
    @NonNull
    public final ImageView    exerciseTitle;

    @NonNull
    public final LinearLayout    card;

    @NonNull
    public final LinearLayout    resultLayout;

    @NonNull
    public final TextView    exerciseDate;

    @NonNull
    public final TextView    exerciseName;

    @NonNull
    public final TextView    exerciseResult;

    @NonNull
    public final TextView    exerciseTotal;

    @NonNull
    public final TextView    exerciseWrong;

    @NonNull
    public final TextView    gainTips;

    @NonNull
    public final TextView    gainTitle;

    /**
     * Parameter order differs from field declaration order: card and resultLayout come before
     * shareKnowledge, and exerciseTitle sits between exerciseResult and exerciseTotal, so calls
     * must follow this signature. Nothing is checked, and the NonNull annotations are not enforced
     * at runtime.
     */
    public HostShareExerciseDialogBinding(@NonNull final ConstraintLayout root, @NonNull final ConstraintLayout cardLayout, @NonNull final View exerciseBg, @NonNull final ImageView exerciseTopBg, @NonNull final ImageView qrCode, @NonNull final FrameLayout qrCodeRoot, @NonNull final NestedScrollView scrollView, @NonNull final LinearLayout card, @NonNull final LinearLayout resultLayout, @NonNull final ConstraintLayout shareKnowledge, @NonNull final TextView exerciseDate, @NonNull final TextView exerciseName, @NonNull final TextView exerciseResult, @NonNull final ImageView exerciseTitle, @NonNull final TextView exerciseTotal, @NonNull final TextView exerciseWrong, @NonNull final TextView gainTips, @NonNull final TextView gainTitle) {
        this.root = root;
        this.cardLayout = cardLayout;
        this.exerciseBg = exerciseBg;
        this.exerciseTopBg = exerciseTopBg;
        this.qrCode = qrCode;
        this.qrCodeRoot = qrCodeRoot;
        this.scrollView = scrollView;
        this.card = card;
        this.resultLayout = resultLayout;
        this.shareKnowledge = shareKnowledge;
        this.exerciseDate = exerciseDate;
        this.exerciseName = exerciseName;
        this.exerciseResult = exerciseResult;
        this.exerciseTitle = exerciseTitle;
        this.exerciseTotal = exerciseTotal;
        this.exerciseWrong = exerciseWrong;
        this.gainTips = gainTips;
        this.gainTitle = gainTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * rootView must be the inflated root of the matching layout; each lookup searches it and its
     * descendants, and the first absent id in order ends the call, so a tree lacking both
     * cardLayoutBg and tvGainTitle reports cardLayoutBg.
     */
    @NonNull
    public static HostShareExerciseDialogBinding bind(@NonNull final View rootView) {
        // id is reused across all lookups so each failure branch reports the id being searched at
        // that point.
        int id = ViewIds.cardLayoutBg;
        @Nullable
        final ConstraintLayout cardLayout = rootView.findViewById(id);
        if (cardLayout == null) {
            // getResourceName runs only on failure, turning the numeric id into its
            // package:type/entry name for the message.
            @NonNull
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // Because exerciseBg is declared as View, this lookup can fail only by absence, never by
        // ClassCastException.
        id = ViewIds.hostShareExerciseBg;
        @Nullable
        final View exerciseBg = rootView.findViewById(id);
        if (exerciseBg == null) {
            @NonNull
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.hostShareExerciseTopBg;
        @Nullable
        final ImageView exerciseTopBg = rootView.findViewById(id);
        if (exerciseTopBg == null) {
            @NonNull
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // The QR image and its FrameLayout holder use the same ids as the course binding, and the
        // image is checked first.
        id = ViewIds.host_share_QR_code;
        @Nullable
        final ImageView qrCode = rootView.findViewById(id);
        if (qrCode == null) {
            @NonNull
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.host_share_QR_code_root;
        @Nullable
        final FrameLayout qrCodeRoot = rootView.findViewById(id);
        if (qrCodeRoot == null) {
            @NonNull
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // Same scroll view id as the clock-in, course and invite bindings.
        id = ViewIds.host_share_sv;
        @Nullable
        final NestedScrollView scrollView = rootView.findViewById(id);
        if (scrollView == null) {
            @NonNull
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // card is looked up before shareKnowledge here, matching constructor order rather than
        // field order.
        id = ViewIds.layoutCard;
        @Nullable
        final LinearLayout card = rootView.findViewById(id);
        if (card == null) {
            @NonNull
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // resultLayout and card are both LinearLayouts, so views at swapped ids would still pass
        // bind, each filling the other's field.
        id = ViewIds.resultLayout;
        @Nullable
        final LinearLayout resultLayout = rootView.findViewById(id);
        if (resultLayout == null) {
            @NonNull
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.shareKnowledgeCl;
        @Nullable
        final ConstraintLayout shareKnowledge = rootView.findViewById(id);
        if (shareKnowledge == null) {
            @NonNull
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.tvExerciseDate;
        @Nullable
        final TextView exerciseDate = rootView.findViewById(id);
        if (exerciseDate == null) {
            @NonNull
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.tvExerciseName;
        @Nullable
        final TextView exerciseName = rootView.findViewById(id);
        if (exerciseName == null) {
            @NonNull
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.tvExerciseResult;
        @Nullable
        final TextView exerciseResult = rootView.findViewById(id);
        if (exerciseResult == null) {
            @NonNull
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // findViewById is generic, so this assignment does the cast: a view at this id that is not
        // an ImageView throws ClassCastException here rather than yielding null.
        id = ViewIds.tvExerciseTitle;
        @Nullable
        final ImageView exerciseTitle = rootView.findViewById(id);
        if (exerciseTitle == null) {
            @NonNull
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.tvExerciseTotal;
        @Nullable
        final TextView exerciseTotal = rootView.findViewById(id);
        if (exerciseTotal == null) {
            @NonNull
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.tvExerciseWrong;
        @Nullable
        final TextView exerciseWrong = rootView.findViewById(id);
        if (exerciseWrong == null) {
            @NonNull
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.tvGainTips;
        @Nullable
        final TextView gainTips = rootView.findViewById(id);
        if (gainTips == null) {
            @NonNull
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // Last lookup; reaching the constructor call below means all seventeen children exist.
        id = ViewIds.tvGainTitle;
        @Nullable
        final TextView gainTitle = rootView.findViewById(id);
        if (gainTitle == null) {
            @NonNull
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // The root cast happens only here, after every lookup has passed, so a root that is not a
        // ConstraintLayout but holds all seventeen views fails with ClassCastException at this
        // point; arguments follow constructor order.
        return new HostShareExerciseDialogBinding((ConstraintLayout) rootView, cardLayout, exerciseBg, exerciseTopBg, qrCode, qrCodeRoot, scrollView, card, resultLayout, shareKnowledge, exerciseDate, exerciseName, exerciseResult, exerciseTitle, exerciseTotal, exerciseWrong, gainTips, gainTitle);
    }
}
