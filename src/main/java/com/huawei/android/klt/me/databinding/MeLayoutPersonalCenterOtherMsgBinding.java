/*
 * Holds direct references to the views of the personal-center info block: nickname, real name,
 * gender and introduction rows, with their titles, value texts, marker texts and three divider
 * lines. The static bind method looks up nineteen children under the given root by resource ID, in
 * a fixed order. It also casts the root once to fill shapeLayout. Binding stops at the first
 * lookup that returns null, and an exception names that ID. Only when every child is present does
 * it call the constructor, which stores each reference. getRoot then returns the root to
 * ViewBinding callers.
 */
package com.huawei.android.klt.me.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.MediumBoldTextView;
import com.huawei.android.klt.widget.custom.ShapeLinearLayout;

import app.resource.v1.ViewIds;

/**
 * 个人中心 个人信息展示
 */
public final class MeLayoutPersonalCenterOtherMsgBinding implements ViewBinding {
    @NonNull
    public final ShapeLinearLayout root;

    @NonNull
    public final MediumBoldTextView introduce;

    @NonNull
    public final MediumBoldTextView nickName;

    @NonNull
    public final TextView nickNameMust;

    /**
     * This is the same object as root, because bind fills both from the root view passed in.
     */
    @NonNull
    public final ShapeLinearLayout shapeLayout;

    @NonNull
    public final MediumBoldTextView sex;

    @NonNull
    public final RelativeLayout titleNickName;

    @NonNull
    public final RelativeLayout titleRealName;

    @NonNull
    public final TextView gender;

    @NonNull
    public final TextView introduceText;

    @NonNull
    public final MediumBoldTextView name;

    @NonNull
    public final TextView nameMust;

    @NonNull
    public final TextView nickNameText;

    @NonNull
    public final TextView realName;

    @NonNull
    public final RelativeLayout genderView;

    @NonNull
    public final RelativeLayout introduceView;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    public final RelativeLayout nikeNameView;

    @NonNull
    public final RelativeLayout realNameView;

    /**
     * Stores each reference as given, with no checks of its own. Only bind verifies that every
     * lookup returned a view, so a direct caller must supply every view itself.
     */
    public MeLayoutPersonalCenterOtherMsgBinding(@NonNull ShapeLinearLayout root,
            @NonNull MediumBoldTextView introduce, @NonNull MediumBoldTextView nickName, @NonNull TextView nickNameMust,
            @NonNull ShapeLinearLayout shapeLayout, @NonNull MediumBoldTextView sex,
            @NonNull RelativeLayout titleNickName, @NonNull RelativeLayout titleRealName, @NonNull TextView gender,
            @NonNull TextView introduceText, @NonNull MediumBoldTextView name, @NonNull TextView nameMust,
            @NonNull TextView nickNameText, @NonNull TextView realName, @NonNull RelativeLayout genderView,
            @NonNull RelativeLayout introduceView, @NonNull View line1, @NonNull View line2, @NonNull View line3,
            @NonNull RelativeLayout nikeNameView, @NonNull RelativeLayout realNameView) {
        this.root = root;
        this.introduce = introduce;
        this.nickName = nickName;
        this.nickNameMust = nickNameMust;
        this.shapeLayout = shapeLayout;
        this.sex = sex;
        this.titleNickName = titleNickName;
        this.titleRealName = titleRealName;
        this.gender = gender;
        this.introduceText = introduceText;
        this.name = name;
        this.nameMust = nameMust;
        this.nickNameText = nickNameText;
        this.realName = realName;
        this.genderView = genderView;
        this.introduceView = introduceView;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.nikeNameView = nikeNameView;
        this.realNameView = realNameView;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return root;
    }

    /**
     * Every findViewById result is assigned to a typed local. A view whose class does not match,
     * such as a plain TextView under ViewIds.tvName, fails with ClassCastException instead of the
     * missing-view error.
     */
    @NonNull
    public static MeLayoutPersonalCenterOtherMsgBinding bind(@NonNull View rootView) {
        // 任一视图缺失时跳出，按其资源名报错
        int id;
        // id is overwritten before each lookup, so on a break it holds the failing ID. For
        // example, if introduce, nick_name_ and nick_name_must all resolve but sex does not, id
        // equals ViewIds.sex and the message names that resource.
        missingId:
        {
            id = ViewIds.introduce;
            MediumBoldTextView introduce = rootView.findViewById(id);
            if (introduce == null) {
                break missingId;
            }

            id = ViewIds.nick_name_;
            MediumBoldTextView nickName = rootView.findViewById(id);
            if (nickName == null) {
                break missingId;
            }

            id = ViewIds.nick_name_must;
            TextView nickNameMust = rootView.findViewById(id);
            if (nickNameMust == null) {
                break missingId;
            }

            // This cast runs after the first three lookups. If one of those is missing, the
            // missing-view exception comes first. If all three exist and the root is not a
            // ShapeLinearLayout, a ClassCastException is thrown here and no further IDs are
            // checked.
            final ShapeLinearLayout shapeLayout = (ShapeLinearLayout) rootView;

            id = ViewIds.sex;
            MediumBoldTextView sex = rootView.findViewById(id);
            if (sex == null) {
                break missingId;
            }

            id = ViewIds.title_nick_name;
            RelativeLayout titleNickName = rootView.findViewById(id);
            if (titleNickName == null) {
                break missingId;
            }

            id = ViewIds.title_real_name;
            RelativeLayout titleRealName = rootView.findViewById(id);
            if (titleRealName == null) {
                break missingId;
            }

            id = ViewIds.tv_gender;
            TextView gender = rootView.findViewById(id);
            if (gender == null) {
                break missingId;
            }

            id = ViewIds.tv_introduce;
            TextView introduceText = rootView.findViewById(id);
            if (introduceText == null) {
                break missingId;
            }

            id = ViewIds.tvName;
            MediumBoldTextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = ViewIds.tv_name_must;
            TextView nameMust = rootView.findViewById(id);
            if (nameMust == null) {
                break missingId;
            }

            id = ViewIds.tv_nick_name;
            TextView nickNameText = rootView.findViewById(id);
            if (nickNameText == null) {
                break missingId;
            }

            id = ViewIds.tv_real_name;
            TextView realName = rootView.findViewById(id);
            if (realName == null) {
                break missingId;
            }

            id = ViewIds.view_gender;
            RelativeLayout genderView = rootView.findViewById(id);
            if (genderView == null) {
                break missingId;
            }

            id = ViewIds.view_introduce;
            RelativeLayout introduceView = rootView.findViewById(id);
            if (introduceView == null) {
                break missingId;
            }

            // The three divider lines are typed as plain View, so any view class under these IDs
            // is accepted. Only a null result stops binding.
            id = ViewIds.view_line_1;
            View line1 = rootView.findViewById(id);
            if (line1 == null) {
                break missingId;
            }

            id = ViewIds.view_line_2;
            View line2 = rootView.findViewById(id);
            if (line2 == null) {
                break missingId;
            }

            id = ViewIds.view_line_3;
            View line3 = rootView.findViewById(id);
            if (line3 == null) {
                break missingId;
            }

            id = ViewIds.view_nike_name;
            RelativeLayout nikeNameView = rootView.findViewById(id);
            if (nikeNameView == null) {
                break missingId;
            }

            id = ViewIds.view_real_name;
            RelativeLayout realNameView = rootView.findViewById(id);
            if (realNameView == null) {
                break missingId;
            }

            // The arguments must follow the constructor's parameter order exactly. Many of them
            // share a type, so swapping two of them, for example gender and introduceText, would
            // still compile but bind the wrong views. rootView appears twice, once cast again as
            // root and once as the earlier shapeLayout.
            return new MeLayoutPersonalCenterOtherMsgBinding((ShapeLinearLayout) rootView, introduce, nickName,
                    nickNameMust, shapeLayout, sex, titleNickName, titleRealName, gender, introduceText, name,
                    nameMust, nickNameText, realName, genderView, introduceView, line1, line2, line3, nikeNameView,
                    realNameView);
        }
        // This line is reached only through a break, never after the return above. getResourceName
        // converts the failing numeric ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
