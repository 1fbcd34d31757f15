/*
 * Binds the children of a job card item, whose root is a CardView, to final fields. There is no
 * inflate method, so the caller inflates the item and passes its root to bind. bind resolves four
 * children by id in a fixed order and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.huawei.android.klt.center.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.center.ResourceIds;

import com.huawei.android.klt.widget.custom.ShapeTextView;

public final class CenterItemFindJobBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;
    @NonNull
    public final TextView itemTitle;
    @NonNull
    public final ShapeTextView tvJobLevel;
    @NonNull
    public final TextView tvJobLevelName;
    @NonNull
    public final TextView tvStudyNumber;

    /**
     * Stores each view as passed; nothing here checks that the views belong to rootView.
     */
    public CenterItemFindJobBinding(@NonNull CardView rootView, @NonNull TextView itemTitle, @NonNull ShapeTextView tvJobLevel, @NonNull TextView tvJobLevelName, @NonNull TextView tvStudyNumber) {
        this.rootView = rootView;
        this.itemTitle = itemTitle;
        this.tvJobLevel = tvJobLevel;
        this.tvJobLevelName = tvJobLevelName;
        this.tvStudyNumber = tvStudyNumber;
    }

    /**
     * Looks up the four children in order and nests the checks, so the constructor runs only when
     * all four are present. id is reassigned before each lookup, so a failure reports the right
     * child: if tv_job_level_name is missing, the message names it and tv_study_number is never
     * looked up. The root is cast to CardView last, so a wrong root type throws
     * ClassCastException.
     */
    @NonNull
    public static CenterItemFindJobBinding bind(@NonNull View view) {
        int id = ResourceIds.item_title;
        TextView itemTitle = view.findViewById(id);
        if (itemTitle != null) {
            id = ResourceIds.tv_job_level;
            ShapeTextView tvJobLevel = view.findViewById(id);
            if (tvJobLevel != null) {
                id = ResourceIds.tv_job_level_name;
                TextView tvJobLevelName = view.findViewById(id);
                if (tvJobLevelName != null) {
                    id = ResourceIds.tv_study_number;
                    TextView tvStudyNumber = view.findViewById(id);
                    if (tvStudyNumber != null) {
                        return new CenterItemFindJobBinding((CardView) view, itemTitle, tvJobLevel, tvJobLevelName, tvStudyNumber);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName makes the failed id readable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }
}
