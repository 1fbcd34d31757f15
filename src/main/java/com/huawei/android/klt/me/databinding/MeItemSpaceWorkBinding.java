/*
 * Holds the child views of a work item rooted in a RelativeLayout. bind looks up iv_head,
 * resource_cover, rr_date, tv_date, tv_see_nums, tv_title and view_divider, in that order. It
 * builds the binding once all seven are found, and otherwise throws a NullPointerException with
 * the missing view's resource name. Unlike the sibling bindings, it fills two fields from the
 * root: rootLayout and containerLayout both refer to the view given to bind.
 */
package com.huawei.android.klt.me.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.huawei.android.klt.widget.custom.MediumBoldTextView;

import app.resource.v1.ViewIds;

public final class MeItemSpaceWorkBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView headImage;
    @NonNull
    public final ShapeableImageView coverImage;
    @NonNull
    public final RelativeLayout dateLayout;
    /**
     * Has no lookup of its own: bind passes the root here, so this field and rootLayout are the
     * same object.
     */
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView seeNumsText;
    @NonNull

    public final MediumBoldTextView titleText;
    @NonNull
    public final View divider;
    /**
     * Three parameters are RelativeLayout-typed, and two are TextView, so a wrong argument order
     * compiles without warning and wires the wrong views.
     */
    public MeItemSpaceWorkBinding(@NonNull RelativeLayout rootLayout,
                                   @NonNull ImageView headImage,
                                   @NonNull ShapeableImageView coverImage,
                                   @NonNull RelativeLayout dateLayout,
                                   @NonNull RelativeLayout containerLayout, @NonNull TextView dateText,
                                   @NonNull TextView seeNumsText, @NonNull MediumBoldTextView titleText,
                                   @NonNull View divider) {
        this.rootLayout = rootLayout;
        this.headImage = headImage;
        this.coverImage = coverImage;
        this.dateLayout = dateLayout;
        this.containerLayout = containerLayout;
        this.dateText = dateText;
        this.seeNumsText = seeNumsText;
        this.titleText = titleText;
        this.divider = divider;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * 绑定
     */
    @NonNull
    public static MeItemSpaceWorkBinding bind(@NonNull View view) {
        // id tracks the lookup in progress. For example, a missing tv_see_nums leaves id equal to
        // ViewIds.tv_see_nums for the exception message.
        int id = ViewIds.iv_head;
        ImageView headImage = view.findViewById(id);
        if (headImage != null) {
            id = ViewIds.resource_cover;
            ShapeableImageView coverImage = view.findViewById(id);
            if (coverImage != null) {
                // 根视图，同时作为第五个参数传入
                RelativeLayout rootLayout = ((RelativeLayout) view);
                // The cast above runs before this lookup. A root that is not a RelativeLayout
                // therefore throws ClassCastException as soon as iv_head and resource_cover are
                // found, even when later views are missing.
                id = ViewIds.rr_date;
                // The rr_date view goes into the fourth parameter, dateLayout.
                RelativeLayout dateRowLayout = view.findViewById(id);
                if (dateRowLayout != null) {
                    id = ViewIds.tv_date;
                    TextView dateText = view.findViewById(id);
                    if (dateText != null) {
                        id = ViewIds.tv_see_nums;
                        TextView seeNumsText = view.findViewById(id);
                        if (seeNumsText != null) {
                            id = ViewIds.tv_title;
                            MediumBoldTextView titleText = view.findViewById(id);
                            if (titleText != null) {
                                id = ViewIds.view_divider;
                                View divider = view.findViewById(id);
                                if (divider != null) {
                                    // Passes the root twice, so containerLayout is the root and
                                    // dateLayout is rr_date; changing the constructor order
                                    // silently shifts these.
                                    return new MeItemSpaceWorkBinding(rootLayout, headImage, coverImage, dateRowLayout, rootLayout, dateText, seeNumsText, titleText, divider);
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
        // name of the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
