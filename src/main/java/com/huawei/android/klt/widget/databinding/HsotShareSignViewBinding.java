/*
 * Binds a share-sign card layout. The bind method looks up fourteen child views of a
 * ConstraintLayout root by their ViewIds, in a fixed order, and passes them with the root to the
 * constructor, which stores each one in a public final field. The first lookup that returns null
 * stops the scan and throws a NullPointerException naming the missing resource, so bind builds a
 * binding only when every view is present. getRoot returns the same root view that bind received.
 */
package com.huawei.android.klt.widget.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.image.HeadIconView;
import com.huawei.android.klt.widget.takephoto.view.RoundImageView;

import app.host.res.ViewIds;

public final class HsotShareSignViewBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView cardBackground;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final HeadIconView titleHead;

    @NonNull
    public final ImageView qrCode;

    @NonNull
    public final ConstraintLayout coverLayout;

    @NonNull
    public final RoundImageView roundImage;

    @NonNull
    public final TextView continuousDaysText;

    @NonNull
    public final TextView dayText;

    @NonNull
    public final TextView insistDaysText;

    @NonNull
    public final TextView shareAuthorText;

    @NonNull
    public final TextView shareContentText;

    @NonNull
    public final TextView shareNameText;

    @NonNull
    public final TextView signRecordsText;

    @NonNull
    public final TextView yearMonthText;

    /**
     * Stores the views exactly as given, with no lookups or checks; bind is the path that ensures
     * none of them is null.
     */
    public HsotShareSignViewBinding(@NonNull ConstraintLayout root, @NonNull ImageView cardBackground, @NonNull NestedScrollView scrollView, @NonNull HeadIconView titleHead, @NonNull ImageView qrCode, @NonNull ConstraintLayout coverLayout, @NonNull RoundImageView roundImage, @NonNull TextView continuousDaysText, @NonNull TextView dayText, @NonNull TextView insistDaysText, @NonNull TextView shareAuthorText, @NonNull TextView shareContentText, @NonNull TextView shareNameText, @NonNull TextView signRecordsText, @NonNull TextView yearMonthText) {
        this.root = root;
        this.cardBackground = cardBackground;
        this.scrollView = scrollView;
        this.titleHead = titleHead;
        this.qrCode = qrCode;
        this.coverLayout = coverLayout;
        this.roundImage = roundImage;
        this.continuousDaysText = continuousDaysText;
        this.dayText = dayText;
        this.insistDaysText = insistDaysText;
        this.shareAuthorText = shareAuthorText;
        this.shareContentText = shareContentText;
        this.shareNameText = shareNameText;
        this.signRecordsText = signRecordsText;
        this.yearMonthText = yearMonthText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Each step assigns id first and then looks up the view, so when a lookup fails, id still
     * holds the view that was missing and the code after the labelled block can report it.
     * Example: if the layout lacks tvDay, the first seven lookups succeed, id equals ViewIds.tvDay
     * at the break, and the exception message names that resource.
     */
    @NonNull
    public static HsotShareSignViewBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block by break means a required view was absent; reaching the return inside
        // it means all fourteen views were found.
        missingId: {
            id = ViewIds.host_share_sign_card_bg;
            ImageView cardBackground = rootView.findViewById(id);
            if (cardBackground == null) {
                break missingId;
            }

            id = ViewIds.host_share_sv;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = ViewIds.host_share_title_head;
            HeadIconView titleHead = rootView.findViewById(id);
            if (titleHead == null) {
                break missingId;
            }

            id = ViewIds.ivQRCode;
            ImageView qrCode = rootView.findViewById(id);
            if (qrCode == null) {
                break missingId;
            }

            id = ViewIds.layoutCover;
            ConstraintLayout coverLayout = rootView.findViewById(id);
            if (coverLayout == null) {
                break missingId;
            }

            id = ViewIds.roundImageView;
            RoundImageView roundImage = rootView.findViewById(id);
            if (roundImage == null) {
                break missingId;
            }

            id = ViewIds.tvContinuouslyDays;
            TextView continuousDaysText = rootView.findViewById(id);
            if (continuousDaysText == null) {
                break missingId;
            }

            id = ViewIds.tvDay;
            TextView dayText = rootView.findViewById(id);
            if (dayText == null) {
                break missingId;
            }

            id = ViewIds.tvInsistDays;
            TextView insistDaysText = rootView.findViewById(id);
            if (insistDaysText == null) {
                break missingId;
            }

            id = ViewIds.tvShareAuthor;
            TextView shareAuthorText = rootView.findViewById(id);
            if (shareAuthorText == null) {
                break missingId;
            }

            id = ViewIds.tvShareContent;
            TextView shareContentText = rootView.findViewById(id);
            if (shareContentText == null) {
                break missingId;
            }

            id = ViewIds.tvShareName;
            TextView shareNameText = rootView.findViewById(id);
            if (shareNameText == null) {
                break missingId;
            }

            id = ViewIds.tvSignRecs;
            TextView signRecordsText = rootView.findViewById(id);
            if (signRecordsText == null) {
                break missingId;
            }

            // The local yearMouthText is passed into the yearMonthText position of the
            // constructor.
            id = ViewIds.tvYearMouth;
            TextView yearMouthText = rootView.findViewById(id);
            if (yearMouthText == null) {
                break missingId;
            }

            // The root itself is cast to ConstraintLayout; a root of any other type fails here
            // with a ClassCastException instead of the missing-view error.
            return new HsotShareSignViewBinding((ConstraintLayout) rootView, cardBackground,
                    scrollView, titleHead, qrCode, coverLayout, roundImage, continuousDaysText, dayText,
                    insistDaysText, shareAuthorText, shareContentText, shareNameText,
                    signRecordsText, yearMouthText);
        }
        // Reached only through a break, so id is the resource whose lookup returned null;
        // getResourceName turns it into the readable resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
