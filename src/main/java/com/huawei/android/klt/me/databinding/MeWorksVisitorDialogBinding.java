/*
 * Binds the me_works_visitor_dialog layout, exposing its LinearLayout root, a close ImageView, a
 * RelativeLayout tab container, a MagicIndicator and a ViewPagerFixed. inflate builds the layout
 * and passes the root to bind. bind resolves the four children in a fixed order and throws on the
 * first one it cannot find, naming its resource id.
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

import com.huawei.android.klt.widget.takephoto.view.ViewPagerFixed;

import app.resource.v1.LayoutRes;
import app.resource.v1.ViewIds;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MeWorksVisitorDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final MagicIndicator tabIndicator;

    @NonNull
    public final RelativeLayout tabContainer;

    @NonNull
    public final ViewPagerFixed viewPager;

    /**
     * tabContainer precedes tabIndicator in the parameters even though the fields are declared the
     * other way round, and bind passes its arguments in this parameter order.
     */
    public MeWorksVisitorDialogBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView closeImage, @NonNull RelativeLayout tabContainer,
            @NonNull MagicIndicator tabIndicator, @NonNull ViewPagerFixed viewPager) {
        this.rootView = rootView;
        this.closeImage = closeImage;
        this.tabIndicator = tabIndicator;
        this.tabContainer = tabContainer;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeWorksVisitorDialogBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing one can be reported by name.
        int id;
        // The similarly named ids map to different types: layout_tab resolves to the
        // RelativeLayout tabContainer, and tab_layout to the MagicIndicator tabIndicator. Lookups
        // run in the order iv_close, layout_tab, tab_layout, view_pager.
        missingId: {
            id = ViewIds.iv_close;
            ImageView closeImage = rootView.findViewById(id);
            if (closeImage == null) {
                break missingId;
            }

            id = ViewIds.layout_tab;
            RelativeLayout tabContainer = rootView.findViewById(id);
            if (tabContainer == null) {
                break missingId;
            }

            id = ViewIds.tab_layout;
            MagicIndicator tabIndicator = rootView.findViewById(id);
            if (tabIndicator == null) {
                break missingId;
            }

            id = ViewIds.view_pager;
            ViewPagerFixed viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            return new MeWorksVisitorDialogBinding((LinearLayout) rootView, closeImage, tabContainer,
                    tabIndicator, viewPager);
        }
        // For example, if iv_close and layout_tab resolve but tab_layout does not, id is
        // ViewIds.tab_layout here and view_pager is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MeWorksVisitorDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeWorksVisitorDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the returned view is the dialog root itself. Attaching
        // is done afterwards by addView and needs a non-null parent.
        View root = inflater.inflate(LayoutRes.me_works_visitor_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
