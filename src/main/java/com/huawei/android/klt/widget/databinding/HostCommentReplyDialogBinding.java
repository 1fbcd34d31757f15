/*
 * Holds typed references to the views of a comment input panel rooted in a LinearLayout. The panel
 * has a text field with a word-count label and a send button, a checked switch, image-pick,
 * camera, expand and delete icons, and a preview area with a shaped image. bind walks the root for
 * thirteen ids in a fixed order and throws with the resource name of the first one absent;
 * otherwise it hands every reference to the constructor, which only stores them. The root is
 * exposed twice, as rootView and rootLayout, and there is no inflate helper, so the caller
 * inflates the layout before calling bind.
 */
package com.huawei.android.klt.widget.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.res.shared.widget.values.IdRes;

import com.google.android.material.imageview.ShapeableImageView;
import com.huawei.android.klt.widget.custom.ShapeTextView;

public final class HostCommentReplyDialogBinding implements ViewBinding {
    /**
     * Root returned by getRoot; for a binding built by bind it is the same object as rootLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CheckedTextView ctvSwitch;

    @NonNull
    public final EditText etComment;

    @NonNull
    public final ImageView ivCamera;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final ImageView ivExpand;

    @NonNull
    public final ShapeableImageView ivPreview;

    @NonNull
    public final ImageView ivSelectPic;

    @NonNull
    public final ShapeTextView tvSend;

    @NonNull
    public final TextView tvWordsNum;

    @NonNull
    public final LinearLayout viewBottom;

    @NonNull
    public final RelativeLayout viewPreview;

    @NonNull
    public final RelativeLayout viewReply;

    /**
     * Second name for the root, filled from a cast of the view given to bind rather than from an
     * id lookup.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RelativeLayout viewTools;

    /**
     * Assigns each argument to its field with no validation; only bind guarantees that the
     * references are non-null.
     */
    public HostCommentReplyDialogBinding(@NonNull LinearLayout rootView, @NonNull CheckedTextView ctvSwitch,
            @NonNull EditText etComment, @NonNull ImageView ivCamera, @NonNull ImageView ivDel,
            @NonNull ImageView ivExpand, @NonNull ShapeableImageView ivPreview, @NonNull ImageView ivSelectPic,
            @NonNull ShapeTextView tvSend, @NonNull TextView tvWordsNum, @NonNull LinearLayout viewBottom,
            @NonNull RelativeLayout viewPreview, @NonNull RelativeLayout viewReply, @NonNull LinearLayout rootLayout,
            @NonNull RelativeLayout viewTools) {
        this.rootView = rootView;
        this.ctvSwitch = ctvSwitch;
        this.etComment = etComment;
        this.ivCamera = ivCamera;
        this.ivDel = ivDel;
        this.ivExpand = ivExpand;
        this.ivPreview = ivPreview;
        this.ivSelectPic = ivSelectPic;
        this.tvSend = tvSend;
        this.tvWordsNum = tvWordsNum;
        this.viewBottom = viewBottom;
        this.viewPreview = viewPreview;
        this.viewReply = viewReply;
        this.rootLayout = rootLayout;
        this.viewTools = viewTools;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Needs the root of this layout: every child is found with findViewById from there, and the
     * root must be a LinearLayout for both casts to succeed.
     */
    @NonNull
    public static HostCommentReplyDialogBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        // A break here jumps past the return to the throw with id left at the failed lookup; if
        // et_comment is found but iv_camera is not, the message names iv_camera.
        missingId:
        {
            id = IdRes.ctv_switch;
            CheckedTextView ctvSwitch = rootView.findViewById(id);
            if (ctvSwitch == null) {
                break missingId;
            }

            id = IdRes.et_comment;
            EditText etComment = rootView.findViewById(id);
            if (etComment == null) {
                break missingId;
            }

            id = IdRes.iv_camera;
            ImageView ivCamera = rootView.findViewById(id);
            if (ivCamera == null) {
                break missingId;
            }

            id = IdRes.iv_del;
            ImageView ivDel = rootView.findViewById(id);
            if (ivDel == null) {
                break missingId;
            }

            id = IdRes.iv_expand;
            ImageView ivExpand = rootView.findViewById(id);
            if (ivExpand == null) {
                break missingId;
            }

            id = IdRes.iv_preview;
            ShapeableImageView ivPreview = rootView.findViewById(id);
            if (ivPreview == null) {
                break missingId;
            }

            id = IdRes.iv_select_pic;
            ImageView ivSelectPic = rootView.findViewById(id);
            if (ivSelectPic == null) {
                break missingId;
            }

            id = IdRes.tv_send;
            ShapeTextView tvSend = rootView.findViewById(id);
            if (tvSend == null) {
                break missingId;
            }

            id = IdRes.tv_words_num;
            TextView tvWordsNum = rootView.findViewById(id);
            if (tvWordsNum == null) {
                break missingId;
            }

            id = IdRes.view_bottom;
            LinearLayout viewBottom = rootView.findViewById(id);
            if (viewBottom == null) {
                break missingId;
            }

            id = IdRes.view_preview;
            RelativeLayout viewPreview = rootView.findViewById(id);
            if (viewPreview == null) {
                break missingId;
            }

            id = IdRes.view_reply;
            RelativeLayout viewReply = rootView.findViewById(id);
            if (viewReply == null) {
                break missingId;
            }

            // This cast comes before the view_tools lookup, so a root that is not a LinearLayout
            // fails with ClassCastException before view_tools is checked, even if view_tools is
            // also missing.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = IdRes.view_tools;
            RelativeLayout viewTools = rootView.findViewById(id);
            if (viewTools == null) {
                break missingId;
            }

            // Casting rootView again yields the object already held in rootLayout, so in a binding
            // built here the two fields are the same view.
            return new HostCommentReplyDialogBinding((LinearLayout) rootView, ctvSwitch, etComment, ivCamera, ivDel,
                    ivExpand, ivPreview, ivSelectPic, tvSend, tvWordsNum, viewBottom, viewPreview, viewReply, rootLayout,
                    viewTools);
        }
        // Reached only through a break; getResourceName maps the id to its full resource name for
        // the message and throws Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
