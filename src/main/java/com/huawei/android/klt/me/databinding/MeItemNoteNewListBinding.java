/*
 * Caches the fifteen child views of a note item whose root is a LinearLayout. bind looks each one
 * up by its ViewIds constant in a fixed order, from iv_cer_img through view_cer_fill. It builds
 * the binding through the constructor only after every lookup succeeds, and it casts the view it
 * was given to become rootLayout. A null result at any step ends the chain, and the method throws
 * a NullPointerException carrying the resource name of that first missing id.
 */
package com.huawei.android.klt.me.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.me.msg.view.QFolderTextView;
import com.huawei.android.klt.widget.custom.RadiusImageView;
import com.huawei.android.klt.widget.image.HeadIconView;

import app.resource.v1.ViewIds;

public final class MeItemNoteNewListBinding implements ViewBinding {
    /**
     * Filled from the argument to bind rather than by a lookup.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView certImage;
    @NonNull
    public final ImageView editDeleteIcon;
    /**
     * HeadIconView found under iv_head; the field keeps the custom type, so its own methods are
     * reachable without a cast.
     */
    @NonNull
    public final HeadIconView headIcon;
    @NonNull
    public final RadiusImageView liveImage;
    @NonNull
    public final LinearLayout authorLayout;
    @NonNull
    public final LinearLayout linkLayout;
    /**
     * Kept as a separate field from editDeleteIcon, which bind finds under its own id,
     * iv_edit_delete.
     */
    @NonNull

    public final RelativeLayout editDeleteLayout;
    @NonNull

    public final TextView linkTitle;
    @NonNull
    public final TextView noteType;
    @NonNull
    public final TextView otherName;
    @NonNull
    public final TextView otherTime;
    /**
     * QFolderTextView under tv_text, typed as the custom class rather than TextView.
     */
    @NonNull

    public final QFolderTextView textContent;
    @NonNull
    public final TextView timeText;
    /**
     * Plain View under v_line; bind accepts any view class there.
     */
    @NonNull
    public final View line;
    @NonNull
    public final View certFill;

    /**
     * Assigns the arguments to fields in parameter order. The order of the sixteen parameters must
     * match the call in bind: several share the type TextView, so a swap would compile but bind
     * the wrong view. No null checks happen here, and bind is the path that verifies every child
     * first.
     */
    public MeItemNoteNewListBinding(@NonNull LinearLayout rootLayout,
                                     @NonNull ImageView certImage,
                                     @NonNull ImageView editDeleteIcon,
                                     @NonNull HeadIconView headIcon,
                                     @NonNull RadiusImageView liveImage, @NonNull LinearLayout authorLayout,
                                     @NonNull LinearLayout linkLayout,
                                     @NonNull RelativeLayout editDeleteLayout,
                                     @NonNull TextView linkTitle, @NonNull TextView noteType,
                                     @NonNull TextView otherName, @NonNull TextView otherTime,
                                     @NonNull QFolderTextView textContent, @NonNull TextView timeText,
                                     @NonNull View line, @NonNull View certFill) {
        this.rootLayout = rootLayout;
        this.certImage = certImage;
        this.editDeleteIcon = editDeleteIcon;
        this.headIcon = headIcon;
        this.liveImage = liveImage;
        this.authorLayout = authorLayout;
        this.linkLayout = linkLayout;
        this.editDeleteLayout = editDeleteLayout;
        this.linkTitle = linkTitle;
        this.noteType = noteType;
        this.otherName = otherName;
        this.otherTime = otherTime;
        this.textContent = textContent;
        this.timeText = timeText;
        this.line = line;
        this.certFill = certFill;
    }

    /**
     * 绑定
     */
    @NonNull
    public static MeItemNoteNewListBinding bind(@NonNull View view) {
        // id always holds the constant of the lookup in progress. Example: if iv_cer_img through
        // ll_link are found but rl_edit_delete is missing, id still equals ViewIds.rl_edit_delete
        // when control leaves the nested checks.
        int id = ViewIds.iv_cer_img;
        ImageView certImage = view.findViewById(id);
        if (certImage != null) {
            id = ViewIds.iv_edit_delete;
            ImageView editDeleteIcon = view.findViewById(id);
            if (editDeleteIcon != null) {
                id = ViewIds.iv_head;
                HeadIconView headIcon = view.findViewById(id);
                if (headIcon != null) {
                    id = ViewIds.iv_live_img;
                    RadiusImageView liveImage = view.findViewById(id);
                    if (liveImage != null) {
                        id = ViewIds.ll_author;
                        LinearLayout authorLayout = view.findViewById(id);
                        if (authorLayout != null) {
                            id = ViewIds.ll_link;
                            LinearLayout linkLayout = view.findViewById(id);
                            if (linkLayout != null) {
                                id = ViewIds.rl_edit_delete;
                                RelativeLayout editDeleteLayout = view.findViewById(id);
                                if (editDeleteLayout != null) {
                                    id = ViewIds.tv_link_title;
                                    TextView linkTitle = view.findViewById(id);
                                    if (linkTitle != null) {
                                        id = ViewIds.tv_note_type;
                                        TextView noteType = view.findViewById(id);
                                        if (noteType != null) {
                                            id = ViewIds.tv_other_name;
                                            TextView otherName = view.findViewById(id);
                                            if (otherName != null) {
                                                id = ViewIds.tv_other_time;
                                                TextView otherTime = view.findViewById(id);
                                                if (otherTime != null) {
                                                    id = ViewIds.tv_text;
                                                    QFolderTextView textContent = view.findViewById(id);
                                                    if (textContent != null) {
                                                        // tv_time is also used by other item bindings. This
                                                        // causes no clash, because the search is limited to
                                                        // the tree under this view.
                                                        id = ViewIds.tv_time;
                                                        TextView timeText = view.findViewById(id);
                                                        if (timeText != null) {
                                                            id = ViewIds.v_line;
                                                            View line = view.findViewById(id);
                                                            if (line != null) {
                                                                id = ViewIds.view_cer_fill;
                                                                View certFill = view.findViewById(id);
                                                                if (certFill != null) {
                                                                    // The cast to LinearLayout runs only after all
                                                                    // fifteen lookups succeed; a root of another type
                                                                    // throws ClassCastException here instead.
                                                                    return new MeItemNoteNewListBinding((LinearLayout) view, certImage, editDeleteIcon, headIcon, liveImage, authorLayout, linkLayout, editDeleteLayout, linkTitle, noteType, otherName, otherTime, textContent, timeText, line, certFill);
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
                        }
                    }
                }
            }
        }
        // 获取资源名称
        String resourceName = view.getResources().getResourceName(id);
        // Reached only on a null lookup; the message is the fixed prefix followed by the resource
        // name for the id left in id.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * For bindings built by bind, this returns the same view that was passed to bind.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

}
