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
 * Binding for a live list item. Three ShapeTextViews show the not-started, on-living and replay
 * states, and the see-count icon and text sit beside them.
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

    public CenterItemLiveBinding(@NonNull RelativeLayout rootView2, @NonNull ImageView seeNumsIcon2, @NonNull ShapeableImageView resourceCover2, @NonNull ShapeTextView backPlayButton2, @NonNull TextView nameText2, @NonNull ShapeTextView notStartText2, @NonNull ShapeTextView onLivingText2, @NonNull TextView seeNumsText2, @NonNull TextView timeText2, @NonNull MediumBoldTextView titleText2, @NonNull View viewDivider2) {
        this.rootView = rootView2;
        this.seeNumsIcon = seeNumsIcon2;
        this.resourceCover = resourceCover2;
        this.backPlayButton = backPlayButton2;
        this.nameText = nameText2;
        this.notStartText = notStartText2;
        this.onLivingText = onLivingText2;
        this.seeNumsText = seeNumsText2;
        this.timeText = timeText2;
        this.titleText = titleText2;
        this.viewDivider = viewDivider2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CenterItemLiveBinding bind(@NonNull View rootView2) {
        int i = R.id.iv_see_nums;
        ImageView seeNumsIcon2 = (ImageView) rootView2.findViewById(i);
        if (seeNumsIcon2 != null) {
            i = R.id.resource_cover;
            ShapeableImageView resourceCover2 = (ShapeableImageView) rootView2.findViewById(i);
            if (resourceCover2 != null) {
                i = R.id.tv_back_play;
                ShapeTextView backPlayButton2 = (ShapeTextView) rootView2.findViewById(i);
                if (backPlayButton2 != null) {
                    // This ID uses camel case, tvName, unlike the snake-case IDs around it, so it
                    // must match that spelling in the layout.
                    i = R.id.tvName;
                    TextView nameText2 = (TextView) rootView2.findViewById(i);
                    if (nameText2 != null) {
                        i = R.id.tv_not_start;
                        ShapeTextView notStartText2 = (ShapeTextView) rootView2.findViewById(i);
                        if (notStartText2 != null) {
                            i = R.id.tv_on_living;
                            ShapeTextView onLivingText2 = (ShapeTextView) rootView2.findViewById(i);
                            if (onLivingText2 != null) {
                                i = R.id.tv_see_nums;
                                TextView seeNumsText2 = (TextView) rootView2.findViewById(i);
                                if (seeNumsText2 != null) {
                                    i = R.id.tv_time;
                                    TextView timeText2 = (TextView) rootView2.findViewById(i);
                                    if (timeText2 != null) {
                                        i = R.id.tv_title;
                                        // The title is cast to MediumBoldTextView, so the layout
                                        // must declare that widget type for tv_title.
                                        MediumBoldTextView titleText2 = (MediumBoldTextView) rootView2.findViewById(i);
                                        if (titleText2 != null) {
                                            i = R.id.view_divider;
                                            View viewDivider2 = rootView2.findViewById(i);
                                            if (viewDivider2 != null) {
                                                // The root is cast to RelativeLayout, so the item
                                                // layout's root must keep that type.
                                                return new CenterItemLiveBinding((RelativeLayout) rootView2, seeNumsIcon2, resourceCover2, backPlayButton2, nameText2, notStartText2, onLivingText2, seeNumsText2, timeText2, titleText2, viewDivider2);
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
        // Message names the missing resource, taken from the last ID assigned to i.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}
