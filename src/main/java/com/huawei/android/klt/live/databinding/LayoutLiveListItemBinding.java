/*
 * View binding for one live list row: a ConstraintLayout root holding background and gif images,
 * date and title texts, detail, live, reservation, share and status ShapeTextViews, and a bottom
 * divider view. bind takes an already inflated row, resolves all ten children by id in a fixed
 * order and builds the binding only when every id resolves. If one is absent, bind stops at the
 * first missing id and throws with its resource name, and no partial binding is ever returned.
 */
package com.huawei.android.klt.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.ShapeTextView;

import app.animation.ViewIds;

public final class LayoutLiveListItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final ShapeTextView detailText;

    @NonNull
    public final ImageView gifImage;

    @NonNull
    public final ShapeTextView liveText;

    @NonNull
    public final ShapeTextView reservationText;

    @NonNull
    public final ShapeTextView shareText;

    @NonNull
    public final ShapeTextView statusText;

    @NonNull
    public final TextView titleText;

    /**
     * The parameter order differs from the field order, since bottomLine comes last here but is
     * declared second. Any new call must follow this signature, not the field list.
     */
    public LayoutLiveListItemBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ImageView backgroundImage, @NonNull ImageView gifImage, @NonNull TextView dateText,
                                     @NonNull ShapeTextView detailText, @NonNull ShapeTextView liveText,
                                     @NonNull ShapeTextView reservationText, @NonNull ShapeTextView shareText,
                                     @NonNull ShapeTextView statusText, @NonNull TextView titleText,
                                     @NonNull View bottomLine) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.gifImage = gifImage;
        this.dateText = dateText;
        this.detailText = detailText;
        this.liveText = liveText;
        this.reservationText = reservationText;
        this.shareText = shareText;
        this.statusText = statusText;
        this.titleText = titleText;
        this.bottomLine = bottomLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Expects the root of the list item layout, which is searched by id and then cast. The ids and
     * fields are named differently: iv_bg fills backgroundImage, iv_gif fills gifImage, tv_date
     * fills dateText, and v_bottom_line fills bottomLine. The lookup runs from iv_bg to
     * v_bottom_line in this order, so with nine present and v_bottom_line missing, the error names
     * v_bottom_line.
     */
    @NonNull
    public static LayoutLiveListItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            id = ViewIds.iv_bg;
            ImageView backgroundImage = rootView.findViewById(id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = ViewIds.iv_gif;
            ImageView gifImage = rootView.findViewById(id);
            if (gifImage == null) {
                break missingId;
            }

            id = ViewIds.tv_date;
            TextView dateText = rootView.findViewById(id);
            if (dateText == null) {
                break missingId;
            }

            id = ViewIds.tv_detail;
            ShapeTextView detailText = rootView.findViewById(id);
            if (detailText == null) {
                break missingId;
            }

            id = ViewIds.tv_live;
            ShapeTextView liveText = rootView.findViewById(id);
            if (liveText == null) {
                break missingId;
            }

            id = ViewIds.tv_reservation;
            ShapeTextView reservationText = rootView.findViewById(id);
            if (reservationText == null) {
                break missingId;
            }

            id = ViewIds.tv_share;
            ShapeTextView shareText = rootView.findViewById(id);
            if (shareText == null) {
                break missingId;
            }

            id = ViewIds.tv_status;
            ShapeTextView statusText = rootView.findViewById(id);
            if (statusText == null) {
                break missingId;
            }

            id = ViewIds.tv_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // Looked up as a plain View, so any view type with this id satisfies the check.
            id = ViewIds.v_bottom_line;
            View bottomLine = rootView.findViewById(id);
            if (bottomLine == null) {
                break missingId;
            }

            // Arguments follow the constructor order. The root must be a ConstraintLayout, and any
            // other type throws ClassCastException after all ten lookups have passed.
            return new LayoutLiveListItemBinding((ConstraintLayout) rootView, backgroundImage,
                    gifImage, dateText, detailText, liveText, reservationText, shareText,
                    statusText, titleText, bottomLine);
        }
        // Reached only through a break, with id left at the failed lookup, so the message ends
        // with that child's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
