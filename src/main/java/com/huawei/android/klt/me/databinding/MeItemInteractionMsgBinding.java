/*
 * Holds direct references to the child views of one interaction-message list item whose root is a
 * LinearLayout, so callers read fields instead of repeating lookups. The static bind method needs
 * an already built view tree. It looks up eighteen children by their ViewIds constants in a fixed
 * order. Only when every lookup succeeds does it call the constructor, casting the view it was
 * given to LinearLayout to serve as the root. If any lookup returns null, bind stops at that point
 * and throws a NullPointerException naming that view's resource.
 */
package com.huawei.android.klt.me.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.huawei.android.klt.me.msg.view.LabelView;
import com.huawei.android.klt.me.msg.view.QFolderTextView;
import com.huawei.android.klt.widget.custom.ShapeLinearLayout;
import com.huawei.android.klt.widget.custom.ShapeTextView;
import com.huawei.android.klt.widget.score.view.ratingbar.AndRatingBar;

import app.resource.v1.ViewIds;

public final class MeItemInteractionMsgBinding implements ViewBinding {
    /**
     * Root of the item; bind fills this field with the view that was passed in, not with a
     * looked-up child.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ShapeableImageView headerImage;
    @NonNull
    public final ShapeableImageView picImage;
    @NonNull
    public final ImageView sceneIcon;
    @NonNull
    public final ShapeableImageView scenePic;
    @NonNull
    public final ImageView vipIcon;
    /**
     * Every child field is assigned once in the constructor; when the binding comes from bind,
     * none of them is null.
     */
    @NonNull
    public final AndRatingBar scoreBar;
    /**
     * The field keeps the custom QFolderTextView type, so that class's own methods are reachable
     * without a cast.
     */
    @NonNull
    public final QFolderTextView contentText;
    @NonNull
    public final TextView interactionContent;
    @NonNull
    public final TextView interactionName;
    @NonNull
    public final TextView sceneContent;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final ShapeTextView userIdentity;
    @NonNull
    public final TextView userName;
    /**
     * Declared as plain View, so bind accepts any view class under view_divider.
     */
    @NonNull

    public final View divider;
    @NonNull

    public final LinearLayout interactionLayout;
    @NonNull
    public final LabelView labelView;

    @NonNull

    public final ShapeLinearLayout sceneLayout;
    @NonNull
    public final LinearLayout scoreLayout;
    public MeItemInteractionMsgBinding(@NonNull LinearLayout rootLayout,
                                        @NonNull ShapeableImageView headerImage, @NonNull ShapeableImageView picImage,
                                        @NonNull ImageView sceneIcon, @NonNull ShapeableImageView scenePic,
                                        @NonNull ImageView vipIcon, @NonNull AndRatingBar scoreBar,
                                        @NonNull QFolderTextView contentText, @NonNull TextView interactionContent,
                                        @NonNull TextView interactionName, @NonNull TextView sceneContent,
                                        @NonNull TextView timeText, @NonNull ShapeTextView userIdentity,
                                        @NonNull TextView userName, @NonNull View divider,
                                        @NonNull LinearLayout interactionLayout,
                                        @NonNull LabelView labelView, @NonNull ShapeLinearLayout sceneLayout,
                                        @NonNull LinearLayout scoreLayout) {
        this.rootLayout = rootLayout;
        this.headerImage = headerImage;
        this.picImage = picImage;
        this.sceneIcon = sceneIcon;
        this.scenePic = scenePic;
        this.vipIcon = vipIcon;
        this.scoreBar = scoreBar;
        this.contentText = contentText;
        this.interactionContent = interactionContent;
        this.interactionName = interactionName;
        this.sceneContent = sceneContent;
        this.timeText = timeText;
        this.userIdentity = userIdentity;
        this.userName = userName;
        this.divider = divider;
        this.interactionLayout = interactionLayout;
        this.labelView = labelView;
        this.sceneLayout = sceneLayout;
        this.scoreLayout = scoreLayout;
    }

    /**
     * For bindings built by bind, this is the same object that was passed to bind.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * 绑定
     */
    @NonNull
    public static MeItemInteractionMsgBinding bind(@NonNull View view) {
        // id is reassigned before each lookup and read only on the failure path. When control
        // falls out of the nested checks, it therefore holds the id of the first view that came
        // back null. Example: if iv_header is found but iv_pic is missing, id equals
        // ViewIds.iv_pic and the exception names that resource.
        int id = ViewIds.iv_header;
        // findViewById searches the given view and its descendants, so bind must receive the
        // item's root and not one of its children.
        ShapeableImageView headerImage = view.findViewById(id);
        if (headerImage != null) {
            id = ViewIds.iv_pic;
            ShapeableImageView picImage = view.findViewById(id);
            if (picImage != null) {
                id = ViewIds.iv_scene_icon;
                ImageView sceneIcon = view.findViewById(id);
                if (sceneIcon != null) {
                    id = ViewIds.iv_scene_pic;
                    ShapeableImageView scenePic = view.findViewById(id);
                    if (scenePic != null) {
                        id = ViewIds.iv_vip_icon;
                        ImageView vipIcon = view.findViewById(id);
                        if (vipIcon != null) {
                            id = ViewIds.rb_score;
                            AndRatingBar scoreBar = view.findViewById(id);
                            if (scoreBar != null) {
                                id = ViewIds.tv_content;
                                QFolderTextView contentText = view.findViewById(id);
                                if (contentText != null) {
                                    id = ViewIds.tv_interaction_content;
                                    TextView interactionContent = view.findViewById(id);
                                    if (interactionContent != null) {
                                        id = ViewIds.tv_interaction_name;
                                        TextView interactionName = view.findViewById(id);
                                        if (interactionName != null) {
                                            id = ViewIds.tv_scene_content;
                                            TextView sceneContent = view.findViewById(id);
                                            if (sceneContent != null) {
                                                id = ViewIds.tv_time;
                                                TextView timeText = view.findViewById(id);
                                                if (timeText != null) {
                                                    id = ViewIds.tv_user_identity;
                                                    ShapeTextView userIdentity = view.findViewById(id);
                                                    if (userIdentity != null) {
                                                        id = ViewIds.tv_user_name;
                                                        TextView userName = view.findViewById(id);
                                                        if (userName != null) {
                                                            id = ViewIds.view_divider;
                                                            View divider = view.findViewById(id);
                                                            if (divider != null) {
                                                                id = ViewIds.view_interaction;
                                                                LinearLayout interactionLayout = view.findViewById(id);
                                                                if (interactionLayout != null) {
                                                                    id = ViewIds.view_labels;
                                                                    LabelView labelView = view.findViewById(id);
                                                                    if (labelView != null) {
                                                                        id = ViewIds.view_scene;
                                                                        ShapeLinearLayout sceneLayout = view.findViewById(id);
                                                                        if (sceneLayout != null) {
                                                                            id = ViewIds.view_score;
                                                                            LinearLayout scoreLayout = view.findViewById(id);
                                                                            if (scoreLayout != null) {
                                                                                // The cast to LinearLayout runs only after all
                                                                                // eighteen lookups succeed; a root of another type
                                                                                // throws ClassCastException here instead of the
                                                                                // missing-view exception.
                                                                                return new MeItemInteractionMsgBinding((LinearLayout) view, headerImage, picImage, sceneIcon, scenePic, vipIcon, scoreBar, contentText, interactionContent, interactionName, sceneContent, timeText, userIdentity, userName, divider, interactionLayout, labelView, sceneLayout, scoreLayout);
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
                }
            }
        }
        // 获取资源名称
        String resourceName = view.getResources().getResourceName(id);
        // Reached only when some lookup returned null; the message is the fixed prefix followed by
        // the full resource name of the id left over from the chain.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
