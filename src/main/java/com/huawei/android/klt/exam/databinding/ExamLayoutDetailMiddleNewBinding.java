/*
 * Binds an included section whose root is a LocalShadowLayout holding three ExamDetailItemViewNew
 * children. There is no inflate: bind takes an already inflated root, as
 * ExamDetailPageActivityNewBinding.bind does for exam_detail_data_layout. It checks
 * exam_score_item, exam_time_item and exam_total_item in that order and throws a
 * NullPointerException naming the first one missing.
 */
package com.huawei.android.klt.exam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.exam.module.res.ids.ViewIds;

import com.huawei.android.klt.exam.ui.weiget.ExamDetailItemViewNew;
import com.huawei.android.klt.widget.custom.LocalShadowLayout;

public final class ExamLayoutDetailMiddleNewBinding implements ViewBinding {
    @NonNull
    public final ExamDetailItemViewNew examScoreItem;
    @NonNull
    public final ExamDetailItemViewNew examTimeItem;
    @NonNull
    public final ExamDetailItemViewNew examTotalItem;
    @NonNull
    public final LocalShadowLayout rootView;
    /**
     * The same object as rootView, because bind passes its root for both parameters.
     */
    @NonNull
    public final LocalShadowLayout shadowLayout;

    /**
     * Parameter order differs from field order: root, shadowLayout, then the score, time and total
     * items. bind relies on this order, since all three items share one type and a swap would
     * still compile.
     */
    public ExamLayoutDetailMiddleNewBinding(@NonNull LocalShadowLayout rootView, @NonNull LocalShadowLayout shadowLayout, @NonNull ExamDetailItemViewNew examScoreItem, @NonNull ExamDetailItemViewNew examTimeItem, @NonNull ExamDetailItemViewNew examTotalItem) {
        this.rootView = rootView;
        this.shadowLayout = shadowLayout;
        this.examScoreItem = examScoreItem;
        this.examTimeItem = examTimeItem;
        this.examTotalItem = examTotalItem;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LocalShadowLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ExamLayoutDetailMiddleNewBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root of another type fails with ClassCastException
        // rather than the missing-view message.
        LocalShadowLayout localShadowLayout = (LocalShadowLayout) rootView;
        int i = ViewIds.exam_score_item;
        ExamDetailItemViewNew examScoreItem = rootView.findViewById(i);
        if (examScoreItem != null) {
            i = ViewIds.exam_time_item;
            ExamDetailItemViewNew examTimeItem = rootView.findViewById(i);
            if (examTimeItem != null) {
                i = ViewIds.exam_total_item;
                ExamDetailItemViewNew examTotalItem = rootView.findViewById(i);
                if (examTotalItem != null) {
                    return new ExamLayoutDetailMiddleNewBinding(localShadowLayout, localShadowLayout, examScoreItem, examTimeItem, examTotalItem);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
