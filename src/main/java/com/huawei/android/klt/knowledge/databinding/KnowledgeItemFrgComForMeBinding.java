/*
 * Binds the knowledge_item_frg_com_for_me layout. inflate builds the view tree, and bind finds the
 * card, icon and title by ID and stores them with the root in final fields. The lookups run in a
 * fixed order. The first missing view stops binding with a NullPointerException that names that
 * view's resource.
 */
package com.huawei.android.klt.knowledge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import shared.knowledge.IdRes;
import shared.knowledge.LayoutRes;

/**
 *  布局视图实体类
 */
public final class KnowledgeItemFrgComForMeBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;


    @NonNull
    public final CardView cvCover;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvTitle;

    /**
     * 生成视图实体
     *
     * @param rootView 创建实体视图
     * @param cvCover  创建实体视图
     * @param ivIcon   创建实体视图
     * @param tvTitle  创建实体视图
     *
     */
    public KnowledgeItemFrgComForMeBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull CardView cvCover, @NonNull ImageView ivIcon,
                                           @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cvCover = cvCover;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * 根据内向引入实体视图
     * @param inflater 布局解析器
     * @param parent 容器视图
     * @return 实体布局视图
     */
    @NonNull
    public static KnowledgeItemFrgComForMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // The layout is inflated with attachToParent set to false and attached explicitly below.
        // Passing true to inflate would return parent instead of the item root, and bind would
        // then search the wrong tree.
        View root = inflater.inflate(LayoutRes.knowledge_item_frg_com_for_me, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent at this point.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定视图实体
     * @param rootView 视图名称；
     * @return 绑定实体结果
     */
    @NonNull
    public static KnowledgeItemFrgComForMeBinding bind(@NonNull View rootView) {

        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the ID that
        // failed. For example, if iv_icon is absent, id equals IdRes.iv_icon (cv_cover was already
        // found), and the exception below names iv_icon.
        missingId: {
            id = IdRes.cv_cover;
            CardView cvCover = rootView.findViewById(id);
            if (cvCover == null) {
                break missingId;
            }

            id = IdRes.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = IdRes.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout, or this cast throws a
            // ClassCastException.
            return new KnowledgeItemFrgComForMeBinding((ConstraintLayout) rootView, cvCover, ivIcon,
                    tvTitle);
        }
        // Reached only through a break. getResourceName turns the numeric id into a readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
