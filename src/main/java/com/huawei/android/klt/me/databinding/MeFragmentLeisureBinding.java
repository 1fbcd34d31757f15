/*
 * Binds the me_fragment_leisure layout. inflate builds the tree and passes its root to bind. bind
 * looks up eleven views by id in a fixed order and stops at the first one that is missing. It then
 * builds the binding from those views and the root, which fills both rootView and rootLayout. All
 * fields are final, so a binding always points at one view tree.
 */
package com.huawei.android.klt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.compre.points.widget.MyScrollView;
import com.huawei.android.klt.widget.custom.MediumBoldTextView;

import app.resource.v1.LayoutRes;
import app.resource.v1.ViewIds;

public final class MeFragmentLeisureBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView ivLight;
    @NonNull
    public final ImageView ivQuoteLeft;
    @NonNull
    public final ImageView ivQuoteRight;
    @NonNull
    public final ImageView ivStool;
    @NonNull
    public final LinearLayout llBg;
    @NonNull
    public final RelativeLayout meLayoutContent;
    /**
     * Holds the same RelativeLayout object as rootView, because bind takes it from the root
     * instead of finding it by id.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final MyScrollView scrollView;
    @NonNull
    public final MediumBoldTextView tvMainTip;
    @NonNull
    public final View viewBg;
    @NonNull
    public final View viewBottomFilling;
    @NonNull
    public final View viewFoot;

    public MeFragmentLeisureBinding(@NonNull RelativeLayout rootView,
                                    @NonNull ImageView ivLight,
                                    @NonNull ImageView ivQuoteLeft,
                                    @NonNull ImageView ivQuoteRight,
                                    @NonNull ImageView ivStool,
                                    @NonNull LinearLayout llBg,
                                    @NonNull RelativeLayout meLayoutContent,
                                    @NonNull RelativeLayout rootLayout,
                                    @NonNull MyScrollView scrollView,
                                    @NonNull MediumBoldTextView tvMainTip,
                                    @NonNull View viewBg,
                                    @NonNull View viewBottomFilling,
                                    @NonNull View viewFoot) {
        this.rootView = rootView;
        this.ivLight = ivLight;
        this.ivQuoteLeft = ivQuoteLeft;
        this.ivQuoteRight = ivQuoteRight;
        this.ivStool = ivStool;
        this.llBg = llBg;
        this.meLayoutContent = meLayoutContent;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.tvMainTip = tvMainTip;
        this.viewBg = viewBg;
        this.viewBottomFilling = viewBottomFilling;
        this.viewFoot = viewFoot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeFragmentLeisureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeFragmentLeisureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params and the returned view
        // is the layout's own top view rather than the parent.
        View root = inflater.inflate(LayoutRes.me_fragment_leisure, parent, false);
        // attachToParent set to true needs a non-null parent, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeFragmentLeisureBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // Because id is set before each findViewById, the exception names only the first missing
        // view in this order. For example, if both iv_stool and view_foot are absent, only
        // iv_stool is reported.
        missingId:
        {
            id = ViewIds.iv_light;
            ImageView ivLight = rootView.findViewById(id);
            if (ivLight == null) {
                break missingId;
            }
            id = ViewIds.iv_quote_left;
            ImageView ivQuoteLeft = rootView.findViewById(id);
            if (ivQuoteLeft == null) {
                break missingId;
            }
            id = ViewIds.iv_quote_right;
            ImageView ivQuoteRight = rootView.findViewById(id);
            if (ivQuoteRight == null) {
                break missingId;
            }
            id = ViewIds.iv_stool;
            ImageView ivStool = rootView.findViewById(id);
            if (ivStool == null) {
                break missingId;
            }
            id = ViewIds.ll_bg;
            LinearLayout llBg = rootView.findViewById(id);
            if (llBg == null) {
                break missingId;
            }
            id = ViewIds.me_layout_content;
            RelativeLayout meLayoutContent = rootView.findViewById(id);
            if (meLayoutContent == null) {
                break missingId;
            }
            // This step is not a lookup. The root itself serves as rootLayout, so it can never
            // break. Because it leaves id unchanged, it does not affect which id is reported.
            RelativeLayout rootLayout = (RelativeLayout) rootView;
            // scroll_view must resolve to a MyScrollView. findViewById returns a generic type, so
            // a view of the wrong class fails with ClassCastException rather than taking the
            // break.
            id = ViewIds.scroll_view;
            MyScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }
            id = ViewIds.tv_main_tip;
            MediumBoldTextView tvMainTip = rootView.findViewById(id);
            if (tvMainTip == null) {
                break missingId;
            }
            id = ViewIds.view_bg;
            View viewBg = rootView.findViewById(id);
            if (viewBg == null) {
                break missingId;
            }
            id = ViewIds.viewBottomFilling;
            View viewBottomFilling = rootView.findViewById(id);
            if (viewBottomFilling == null) {
                break missingId;
            }
            id = ViewIds.view_foot;
            View viewFoot = rootView.findViewById(id);
            if (viewFoot == null) {
                break missingId;
            }

            // rootView is cast to RelativeLayout here and was cast at rootLayout above, so a root
            // of any other type has already thrown before this line.
            return new MeFragmentLeisureBinding((RelativeLayout) rootView, ivLight, ivQuoteLeft, ivQuoteRight, ivStool,
                    llBg, meLayoutContent, rootLayout, scrollView, tvMainTip, viewBg, viewBottomFilling, viewFoot);
        }
        // This is reached only through a break. id still holds the first missing view, which
        // getResourceName turns into a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
