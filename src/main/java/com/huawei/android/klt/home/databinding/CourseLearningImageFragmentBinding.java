/*
 * Holds typed references to the children of the course_learning_image_fragment layout: a state
 * view, a watermark image, a title bar, an auth view and a web view inside a ConstraintLayout
 * root. Both inflate overloads end in bind, which looks up the five children in a fixed order.
 * bind throws a NullPointerException naming the first absent child and calls the constructor only
 * when all five are found.
 */
package com.huawei.android.klt.home.databinding;

import com.huawei.android.klt.home.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.home.index.ui.course.widget.CourseLearningAuthView;
import com.huawei.android.klt.home.index.ui.course.widget.CourseWebView;
import com.huawei.android.klt.widget.custom.KltTitleBar;
import com.huawei.android.klt.widget.loading.SimpleStateView;

public final class CourseLearningImageFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final SimpleStateView stateView;
    @NonNull
    public final KltTitleBar titleBar;
    @NonNull
    public final CourseLearningAuthView vAuthView;
    @NonNull
    public final CourseWebView webView;
    @NonNull
    public final ImageView waterMark;

    @NonNull
    public static CourseLearningImageFragmentBinding bind(@NonNull View rootView) {
        // The layout ID emptyView is stored in the field stateView. id holds the ID of the latest
        // lookup, so the message thrown at the end names the missing child; for example, it ends
        // in id/webView if only the web view is absent.
        int id = R.id.emptyView;
        SimpleStateView stateView = rootView.findViewById(id);
        if (stateView != null) {
            id = R.id.iv_water_mark;
            ImageView waterMark = rootView.findViewById(id);
            if (waterMark != null) {
                id = R.id.titleBar;
                KltTitleBar titleBar = rootView.findViewById(id);
                if (titleBar != null) {
                    id = R.id.v_auth_view;
                    CourseLearningAuthView vAuthView = rootView.findViewById(id);
                    if (vAuthView != null) {
                        id = R.id.webView;
                        CourseWebView webView = rootView.findViewById(id);
                        if (webView != null) {
                            // The constructor takes its arguments in lookup order, not field
                            // declaration order. The root cast assumes a ConstraintLayout and
                            // throws ClassCastException otherwise.
                            return new CourseLearningImageFragmentBinding((ConstraintLayout) rootView, stateView, waterMark, titleBar, vAuthView, webView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static CourseLearningImageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseLearningImageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the returned view is the layout's root rather than
        // parent, which is what bind must receive.
        View root = inflater.inflate(R.layout.course_learning_image_fragment, parent, false);
        if (attachToParent) {
            // parent is marked Nullable, yet this line dereferences it, so callers passing
            // attachToParent true must also pass a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    public CourseLearningImageFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull SimpleStateView stateView, @NonNull ImageView waterMark, @NonNull KltTitleBar titleBar, @NonNull CourseLearningAuthView vAuthView, @NonNull CourseWebView webView) {
        this.rootView = rootView;
        this.stateView = stateView;
        this.waterMark = waterMark;
        this.titleBar = titleBar;
        this.vAuthView = vAuthView;
        this.webView = webView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
