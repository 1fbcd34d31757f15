/*
 * Holds typed references to the eleven views of a live list row: a RelativeLayout root, a cover,
 * title, name, time and viewer-count texts with their icon, three state labels and a divider. bind
 * takes a row that is already inflated, looks up ten child ids one after another, and builds the
 * binding only when every lookup returns a view. The first null result stops the chain and throws
 * with that id's resource name.
 */
package com.huawei.android.klt.center.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.center.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.huawei.android.klt.widget.custom.MediumBoldTextView;
import com.huawei.android.klt.widget.custom.ShapeTextView;

/**
 * All fields are final and are assigned once in the constructor, which stores its arguments
 * without checks; bind is the path that guarantees they are non-null.
 */
public final class CenterItemLiveBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView seeNumsIcon;
    @NonNull
    public final ShapeableImageView resourceCover;
    @NonNull
    public final ShapeTextView backPlayButton;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ShapeTextView notStartText;
    @NonNull
    public final ShapeTextView onLivingText;
    @NonNull
    public final TextView seeNumsText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final MediumBoldTextView titleText;
    @NonNull
    public final View viewDivider;

    /**
     * Arguments follow field order, and nameText, notStartText and onLivingText sit between
     * backPlayButton and seeNumsText. Swapping two arguments of the same type, such as two
     * ShapeTextView labels, compiles but binds the wrong view.
     */
    public CenterItemLiveBinding(@NonNull RelativeLayout rootView, @NonNull ImageView seeNumsIcon, @NonNull ShapeableImageView resourceCover, @NonNull ShapeTextView backPlayButton, @NonNull TextView nameText, @NonNull ShapeTextView notStartText, @NonNull ShapeTextView onLivingText, @NonNull TextView seeNumsText, @NonNull TextView timeText, @NonNull MediumBoldTextView titleText, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.seeNumsIcon = seeNumsIcon;
        this.resourceCover = resourceCover;
        this.backPlayButton = backPlayButton;
        this.nameText = nameText;
        this.notStartText = notStartText;
        this.onLivingText = onLivingText;
        this.seeNumsText = seeNumsText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CenterItemLiveBinding bind(@NonNull View rootView) {
        // Lookup order is iv_see_nums, resource_cover, tv_back_play, tvName, tv_not_start,
        // tv_on_living, tv_see_nums, tv_time, tv_title, view_divider; i is reassigned before each
        // findViewById, so it names the view being sought.
        int i = R.id.iv_see_nums;
        ImageView seeNumsIcon = rootView.findViewById(i);
        if (seeNumsIcon != null) {
            i = R.id.resource_cover;
            ShapeableImageView resourceCover = rootView.findViewById(i);
            if (resourceCover != null) {
                i = R.id.tv_back_play;
                ShapeTextView backPlayButton = rootView.findViewById(i);
                if (backPlayButton != null) {
                    i = R.id.tvName;
                    TextView nameText = rootView.findViewById(i);
                    if (nameText != null) {
                        i = R.id.tv_not_start;
                        ShapeTextView notStartText = rootView.findViewById(i);
                        if (notStartText != null) {
                            i = R.id.tv_on_living;
                            ShapeTextView onLivingText = rootView.findViewById(i);
                            if (onLivingText != null) {
                                i = R.id.tv_see_nums;
                                TextView seeNumsText = rootView.findViewById(i);
                                if (seeNumsText != null) {
                                    i = R.id.tv_time;
                                    TextView timeText = rootView.findViewById(i);
                                    if (timeText != null) {
                                        i = R.id.tv_title;
                                        // findViewById is generic, so the result is typed
                                        // MediumBoldTextView directly; a view of another class
                                        // under tv_title would fail with ClassCastException at
                                        // this assignment.
                                        MediumBoldTextView titleText = rootView.findViewById(i);
                                        if (titleText != null) {
                                            i = R.id.view_divider;
                                            View viewDivider = rootView.findViewById(i);
                                            if (viewDivider != null) {
                                                // Reached only after all ten children resolve; the
                                                // root is then cast to RelativeLayout.
                                                return new CenterItemLiveBinding((RelativeLayout) rootView, seeNumsIcon, resourceCover, backPlayButton, nameText, notStartText, onLivingText, seeNumsText, timeText, titleText, viewDivider);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check lands here; getResourceName turns the integer id kept in i into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
