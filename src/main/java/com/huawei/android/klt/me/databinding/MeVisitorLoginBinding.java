/*
 * Binds the visitor login page. inflate builds me_visitor_login, and bind finds its head image,
 * login row and text, mail icon and text, list, settings icon, tabs and pager by id. The root
 * itself serves as contentLayout, so through bind rootView and contentLayout point at the same
 * ConstraintLayout. bind either returns a binding whose fields are all found views or throws,
 * naming the first missing id.
 */
package com.huawei.android.klt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.common.res.module.me.IdRes;
import app.common.res.module.me.LayoutIds;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.huawei.android.klt.widget.custom.ShapeTextView;

/**
 * 登陆页
 */
public final class MeVisitorLoginBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView when built by bind, since both are filled from the one root view.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ShapeableImageView meVisitorHeadImg;

    @NonNull
    public final RelativeLayout meVisitorLoginRl;

    @NonNull
    public final TextView meVisitorLoginTv;

    @NonNull
    public final ImageView meVisitorMailIcon;

    @NonNull
    public final ShapeTextView meVisitorMailTv;

    @NonNull
    public final RecyclerView meVisitorRecyclerview;

    @NonNull
    public final ImageView meVisitorSetting;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Assigns each argument to its field unchanged; through bind, rootView and contentLayout
     * arrive as the same object.
     */
    public MeVisitorLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout,
        @NonNull ShapeableImageView meVisitorHeadImg, @NonNull RelativeLayout meVisitorLoginRl,
        @NonNull TextView meVisitorLoginTv, @NonNull ImageView meVisitorMailIcon,
        @NonNull ShapeTextView meVisitorMailTv, @NonNull RecyclerView meVisitorRecyclerview,
        @NonNull ImageView meVisitorSetting, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.meVisitorHeadImg = meVisitorHeadImg;
        this.meVisitorLoginRl = meVisitorLoginRl;
        this.meVisitorLoginTv = meVisitorLoginTv;
        this.meVisitorMailIcon = meVisitorMailIcon;
        this.meVisitorMailTv = meVisitorMailTv;
        this.meVisitorRecyclerview = meVisitorRecyclerview;
        this.meVisitorSetting = meVisitorSetting;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeVisitorLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given a container's layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeVisitorLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Attaching is always left to the addView below; passing true with a null parent throws a
        // NullPointerException there.
        View root = inflater.inflate(LayoutIds.me_visitor_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws after an attach, the root stays added to the parent.
        return bind(root);
    }

    @NonNull
    public static MeVisitorLoginBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Every lookup first stores its id in id, so leaving the block by break hands the throw
        // below the id of the first missing view; views are checked in the order listed.
        missingId:
        {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout fails at
            // once with ClassCastException, not with the missing-view message.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = IdRes.me_visitor_head_img;
            ShapeableImageView meVisitorHeadImg = rootView.findViewById(id);
            if (meVisitorHeadImg == null) {
                break missingId;
            }

            id = IdRes.me_visitor_login_rl;
            RelativeLayout meVisitorLoginRl = rootView.findViewById(id);
            if (meVisitorLoginRl == null) {
                break missingId;
            }

            id = IdRes.me_visitor_login_tv;
            TextView meVisitorLoginTv = rootView.findViewById(id);
            if (meVisitorLoginTv == null) {
                break missingId;
            }

            id = IdRes.me_visitor_mail_icon;
            ImageView meVisitorMailIcon = rootView.findViewById(id);
            if (meVisitorMailIcon == null) {
                break missingId;
            }

            id = IdRes.me_visitor_mail_tv;
            ShapeTextView meVisitorMailTv = rootView.findViewById(id);
            if (meVisitorMailTv == null) {
                break missingId;
            }

            id = IdRes.me_visitor_recyclerview;
            RecyclerView meVisitorRecyclerview = rootView.findViewById(id);
            if (meVisitorRecyclerview == null) {
                break missingId;
            }

            id = IdRes.me_visitor_setting;
            ImageView meVisitorSetting = rootView.findViewById(id);
            if (meVisitorSetting == null) {
                break missingId;
            }

            id = IdRes.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = IdRes.view_pager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all nine lookups found their views; the root is cast a second time
            // to fill rootView.
            return new MeVisitorLoginBinding((ConstraintLayout) rootView, contentLayout, meVisitorHeadImg,
                meVisitorLoginRl, meVisitorLoginTv, meVisitorMailIcon, meVisitorMailTv, meVisitorRecyclerview,
                meVisitorSetting, tabLayout, viewPager);
        }
        // For example, if the tab_layout lookup misses, id holds IdRes.tab_layout and the
        // exception text is the fixed prefix followed by that id's resource name; view_pager is
        // then never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
