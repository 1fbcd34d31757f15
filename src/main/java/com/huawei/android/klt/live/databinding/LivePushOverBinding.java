/*
 * Binds the live_push_over layout. The layout holds a head image grouped by a Layer, a nickname
 * over a background image, a status text, and pairs of texts named for push duration, say count
 * and watch count, plus a close image and a Flow. Both inflate methods build the view tree and
 * hand its root to bind. bind looks up each of the thirteen child views by id and either returns a
 * binding holding all of them or throws, naming the first one that is absent.
 */
package com.huawei.android.klt.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.knowledge.widget.CircleImageView;

import app.animation.LayoutResources;
import app.animation.ViewIds;

/**
 * Immutable holder: every reference is set once in the constructor and none is checked for null
 * there, so direct construction must pass real views.
 */
public final class LivePushOverBinding implements ViewBinding {
    /**
     * The root the caller passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Found under f_info; Flow is a ConstraintLayout helper that positions the views it references
     * rather than drawing content of its own.
     */
    @NonNull
    public final Flow flow;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final CircleImageView headImage;

    @NonNull
    public final ImageView nickBackgroundImage;

    /**
     * Layer helper found under l_head; it lets the views it references be moved, scaled or hidden
     * as one group.
     */
    @NonNull
    public final Layer headLayer;

    @NonNull
    public final TextView nickText;

    @NonNull
    public final TextView pushDurationText;

    @NonNull
    public final TextView pushDurationTitleText;

    @NonNull
    public final TextView pushSayCountText;

    @NonNull
    public final TextView pushSayCountValueText;

    @NonNull
    public final TextView pushStatusText;

    @NonNull
    public final TextView pushWatchCountText;

    @NonNull
    public final TextView pushWatchCountValueText;

    /**
     * Parameters arrive in the same order in which bind finds the views; bind is the normal
     * caller.
     */
    public LivePushOverBinding(@NonNull ConstraintLayout rootLayout, @NonNull Flow flow,
        @NonNull ImageView closeImage, @NonNull CircleImageView headImage, @NonNull ImageView nickBackgroundImage,
        @NonNull Layer headLayer, @NonNull TextView nickText, @NonNull TextView pushDurationText,
        @NonNull TextView pushDurationTitleText, @NonNull TextView pushSayCountText,
        @NonNull TextView pushSayCountValueText, @NonNull TextView pushStatusText,
        @NonNull TextView pushWatchCountText, @NonNull TextView pushWatchCountValueText) {
        this.rootLayout = rootLayout;
        this.flow = flow;
        this.closeImage = closeImage;
        this.headImage = headImage;
        this.nickBackgroundImage = nickBackgroundImage;
        this.headLayer = headLayer;
        this.nickText = nickText;
        this.pushDurationText = pushDurationText;
        this.pushDurationTitleText = pushDurationTitleText;
        this.pushSayCountText = pushSayCountText;
        this.pushSayCountValueText = pushSayCountValueText;
        this.pushStatusText = pushStatusText;
        this.pushWatchCountText = pushWatchCountText;
        this.pushWatchCountValueText = pushWatchCountValueText;
    }

    /**
     * Satisfies ViewBinding with the layout root, typed as ConstraintLayout so callers need no
     * cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes have no container to build
     * LayoutParams from, and the view stays detached for the caller to add.
     */
    @NonNull
    public static LivePushOverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is used directly for
     * addView.
     */
    @NonNull
    public static LivePushOverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build LayoutParams that match
        // the parent's type while still returning the layout's own root, which is what bind needs;
        // attaching here would return the parent instead.
        View root = inflater.inflate(LayoutResources.live_push_over, parent, false);
        if (attachToParent) {
            // Adding after inflation keeps root as the view that gets bound, and the LayoutParams
            // made in the previous step travel with it.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails fast if any child is absent; the root must also be a ConstraintLayout, or the final
     * cast throws ClassCastException.
     */
    @NonNull
    public static LivePushOverBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the id of the last lookup attempted is still
        // readable after a break.
        int id;
        // Breaks out with the id of the first missing view.
        missingId: {
            // Lookups run in a fixed order, so if both f_info and iv_close are absent the
            // exception names f_info.
            id = ViewIds.f_info;
            Flow flow = rootView.findViewById(id);
            if (flow == null) {
                break missingId;
            }

            id = ViewIds.iv_close;
            ImageView closeImage = rootView.findViewById(id);
            if (closeImage == null) {
                break missingId;
            }

            id = ViewIds.iv_head;
            CircleImageView headImage = rootView.findViewById(id);
            if (headImage == null) {
                break missingId;
            }

            id = ViewIds.iv_nick_bg;
            ImageView nickBackgroundImage = rootView.findViewById(id);
            if (nickBackgroundImage == null) {
                break missingId;
            }

            id = ViewIds.l_head;
            Layer headLayer = rootView.findViewById(id);
            if (headLayer == null) {
                break missingId;
            }

            id = ViewIds.tv_nick;
            TextView nickText = rootView.findViewById(id);
            if (nickText == null) {
                break missingId;
            }

            id = ViewIds.tv_push_duration;
            TextView pushDurationText = rootView.findViewById(id);
            if (pushDurationText == null) {
                break missingId;
            }

            id = ViewIds.tv_push_duration_title;
            TextView pushDurationTitleText = rootView.findViewById(id);
            if (pushDurationTitleText == null) {
                break missingId;
            }

            id = ViewIds.tv_push_say_count;
            TextView pushSayCountText = rootView.findViewById(id);
            if (pushSayCountText == null) {
                break missingId;
            }

            id = ViewIds.tv_push_say_count_value;
            TextView pushSayCountValueText = rootView.findViewById(id);
            if (pushSayCountValueText == null) {
                break missingId;
            }

            id = ViewIds.tv_push_status;
            TextView pushStatusText = rootView.findViewById(id);
            if (pushStatusText == null) {
                break missingId;
            }

            id = ViewIds.tv_push_watch_count;
            TextView pushWatchCountText = rootView.findViewById(id);
            if (pushWatchCountText == null) {
                break missingId;
            }

            id = ViewIds.tv_push_watch_count_value;
            TextView pushWatchCountValueText = rootView.findViewById(id);
            if (pushWatchCountValueText == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups have found a view.
            return new LivePushOverBinding((ConstraintLayout) rootView, flow, closeImage, headImage,
                nickBackgroundImage, headLayer, nickText, pushDurationText, pushDurationTitleText,
                pushSayCountText, pushSayCountValueText, pushStatusText, pushWatchCountText,
                pushWatchCountValueText);
        }
        // getResourceName turns the int id back into a readable name of the form package:id/entry,
        // for example one ending in id/iv_head when the head image is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Renaming or removing any of these ids in the layout makes every bind of this layout fail
        // here at runtime, not at compile time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
