/*
 * Collects the views of a classification dialog, with typed fields for a FrameLayout, a pop icon,
 * title, selected and bottom layouts, a RecyclerView and a confirm text under a
 * ShapeRelativeLayout root. inflate and inflateAttached inflate the dialog layout and pass it to
 * bind, which resolves the seven children by resource ID in order. The first one not found stops
 * binding with a NullPointerException carrying its resource name, so a bound instance holds no
 * null view.
 */
package com.huawei.android.klt.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.ShapeRelativeLayout;
import com.huawei.android.klt.widget.custom.ShapeTextView;

import app.core.route.LayoutIds;
import app.core.route.ResourceIds;

public final class VideoDialogClassificationBinding implements ViewBinding {
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView ivDialogPop;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final LinearLayout layoutSelected;

    @NonNull
    public final RelativeLayout layoutTitle;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final ShapeRelativeLayout root;

    @NonNull
    public final ShapeTextView tvConfirm;

    /**
     * Stores the views as given; bind is the path that has checked them beforehand.
     */
    public VideoDialogClassificationBinding(@NonNull ShapeRelativeLayout rootView, @NonNull FrameLayout frameLayout,
        @NonNull ImageView ivDialogPop, @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutSelected,
        @NonNull RelativeLayout layoutTitle, @NonNull RecyclerView recycler,
        @NonNull ShapeTextView tvConfirm) {
        this.root = rootView;
        this.frameLayout = frameLayout;
        this.ivDialogPop = ivDialogPop;
        this.layoutBottom = layoutBottom;
        this.layoutSelected = layoutSelected;
        this.layoutTitle = layoutTitle;
        this.recycler = recycler;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static VideoDialogClassificationBinding bind(@NonNull View rootView) {
        String missingId;
        // i records the ID of each lookup in turn, so on failure it names the view that was
        // missing; for example, if the frame, icon and bottom layout are found but layoutSelected
        // is not, the message reports layoutSelected.
        int i = ResourceIds.frameLayout;
        FrameLayout frameLayout = rootView.findViewById(i);
        if (frameLayout != null) {
            i = ResourceIds.ivDialogPop;
            ImageView ivDialogPop = rootView.findViewById(i);
            if (ivDialogPop != null) {
                i = ResourceIds.layoutBottom;
                LinearLayout layoutBottom = rootView.findViewById(i);
                if (layoutBottom != null) {
                    i = ResourceIds.layoutSelected;
                    LinearLayout layoutSelected = rootView.findViewById(i);
                    if (layoutSelected != null) {
                        i = ResourceIds.layoutTitle;
                        RelativeLayout layoutTitle = rootView.findViewById(i);
                        if (layoutTitle != null) {
                            i = ResourceIds.recycler;
                            RecyclerView recycler = rootView.findViewById(i);
                            if (recycler != null) {
                                i = ResourceIds.tvConfirm;
                                ShapeTextView tvConfirm = rootView.findViewById(i);
                                if (tvConfirm != null) {
                                    // Reached only when all seven lookups succeed; the root must
                                    // be a ShapeRelativeLayout, otherwise this cast throws
                                    // ClassCastException.
                                    return new VideoDialogClassificationBinding((ShapeRelativeLayout) rootView,
                                        frameLayout, ivDialogPop, layoutBottom, layoutSelected, layoutTitle,
                                        recycler, tvConfirm);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Maps the failed ID back to its resource name so the error says which view is absent.
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VideoDialogClassificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static VideoDialogClassificationBinding inflateAttached(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachment off so the dialog root, not the parent, is what bind receives;
        // the parent only provides layout parameters.
        View root = inflater.inflate(LayoutIds.video_dialog_classification, parent, false);
        // A true flag with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ShapeRelativeLayout getRoot() {
        return this.root;
    }
}
