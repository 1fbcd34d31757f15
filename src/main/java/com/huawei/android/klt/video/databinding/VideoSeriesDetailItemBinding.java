/*
 * Binds a series detail item whose root is a LinearLayout containing a CardView cover container, a
 * cover image and four text views for like count, play count, time and title. bind looks up the
 * six children by id and passes them with the root to the constructor, which stores each in a
 * final field; getRoot returns the root.
 */
package com.huawei.android.klt.video.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.core.route.ResourceIds;

public final class VideoSeriesDetailItemBinding implements ViewBinding {
    @NonNull
    public final CardView coverLayout;
    @NonNull
    public final ImageView coverVsd;
    @NonNull
    public final TextView likeCountVsd;
    @NonNull
    public final TextView playCountVsd;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView timeVsd;
    @NonNull
    public final TextView titleVsd;

    /**
     * Argument order is root, card, image, then the four text views in like, play, time, title
     * order; bind passes them in exactly that order.
     */
    public VideoSeriesDetailItemBinding(@NonNull LinearLayout linearLayout, @NonNull CardView cardView, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = linearLayout;
        this.coverLayout = cardView;
        this.coverVsd = imageView;
        this.likeCountVsd = textView;
        this.playCountVsd = textView2;
        this.timeVsd = textView3;
        this.titleVsd = textView4;
    }

    @NonNull
    public static VideoSeriesDetailItemBinding bind(@NonNull View view) {
        // i is updated before each lookup so that the failure message reports the id that was not
        // found; the first null ends the search.
        int i = ResourceIds.cover_layout;
        CardView cardView2 = view.findViewById(i);
        if (cardView2 != null) {
            i = ResourceIds.cover_vsd;
            ImageView imageView = view.findViewById(i);
            if (imageView != null) {
                i = ResourceIds.like_count_vsd;
                TextView textView = view.findViewById(i);
                if (textView != null) {
                    i = ResourceIds.play_count_vsd;
                    TextView textView2 = view.findViewById(i);
                    if (textView2 != null) {
                        i = ResourceIds.time_vsd;
                        TextView textView3 = view.findViewById(i);
                        if (textView3 != null) {
                            i = ResourceIds.title_vsd;
                            TextView textView4 = view.findViewById(i);
                            if (textView4 != null) {
                                // The given view itself becomes the root and must be a
                                // LinearLayout, or this cast throws ClassCastException.
                                return new VideoSeriesDetailItemBinding((LinearLayout) view, cardView2, imageView, textView, textView2, textView3, textView4);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
