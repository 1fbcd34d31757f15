/*
 * Binds a dialog layout whose RelativeLayout root holds back and cancel icons, a title layout with
 * its text, a CommentReplyView, a plain View and a WebView. There is no inflate here: callers
 * inflate the layout themselves and pass its root to bind. bind looks up the seven children in
 * field order and returns a binding only when every one is found; the first null lookup ends the
 * block and becomes a NullPointerException naming that id.
 */
package com.huawei.android.klt.video.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.video.VideoViewIds;

import com.huawei.android.klt.widget.comment.ui.view.CommentReplyView;

/**
 * Its final fields are set once by the constructor, and bind is the only factory here.
 */
public final class VideoDialogCommentBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ImageView cancelIcon;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final CommentReplyView replyView;

    @NonNull
    public final View lineView;

    @NonNull
    public final WebView webView;

    public VideoDialogCommentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIcon,
        @NonNull ImageView cancelIcon, @NonNull RelativeLayout titleLayout,
        @NonNull TextView titleText, @NonNull CommentReplyView replyView, @NonNull View lineView,
        @NonNull WebView webView) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.cancelIcon = cancelIcon;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
        this.replyView = replyView;
        this.lineView = lineView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoDialogCommentBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id to the error below.
        int id;
        missingId: {
            // The lookup order decides which id is reported when several are missing: ivBack
            // first, then ivCancel, and so on down to webView.
            id = VideoViewIds.ivBack;
            ImageView backIcon = rootView.findViewById(id);
            if (backIcon == null) {
                break missingId;
            }

            id = VideoViewIds.ivCancel;
            ImageView cancelIcon = rootView.findViewById(id);
            if (cancelIcon == null) {
                break missingId;
            }

            id = VideoViewIds.rlTitle;
            RelativeLayout titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            id = VideoViewIds.tvTitle;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = VideoViewIds.videoReplyView;
            CommentReplyView replyView = rootView.findViewById(id);
            if (replyView == null) {
                break missingId;
            }

            id = VideoViewIds.viewLine;
            // Typed as a plain View, so a widget of any type with this id satisfies the lookup.
            View lineView = rootView.findViewById(id);
            if (lineView == null) {
                break missingId;
            }

            id = VideoViewIds.webView;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout and must be one; it is the only view not looked
            // up by id.
            return new VideoDialogCommentBinding((RelativeLayout) rootView, backIcon, cancelIcon,
                titleLayout, titleText, replyView, lineView, webView);
        }
        // id still holds the failed lookup's id here, because each step assigns id before it
        // searches.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
