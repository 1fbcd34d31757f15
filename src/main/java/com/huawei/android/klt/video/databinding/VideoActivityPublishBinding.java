/*
 * Binds the publish layout, the largest here, whose root is a LinearLayout holding 33 required
 * child views. inflate builds the tree, and bind checks every child by id in one fixed order
 * before calling the constructor. The binding is therefore either complete or never created: the
 * first missing id aborts with an exception that carries its resource name. After construction the
 * object only hands out the stored references.
 */
package com.huawei.android.klt.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.huawei.android.klt.widget.custom.ShapeLinearLayout;
import com.huawei.android.klt.widget.custom.ShapeTextView;
import com.huawei.android.klt.widget.titilebar.widget.CommonTitleBar;
import com.lihang.ShadowLayout;

import app.core.route.LayoutIds;
import app.core.route.ResourceIds;

public final class VideoActivityPublishBinding implements ViewBinding {
    /**
     * Set from the view passed to bind after a cast, so it is the very view inflate created, not a
     * copy.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView addUrlName;

    /**
     * Typed as plain View, so whatever class the layout declares under this id is accepted without
     * a cast failure.
     */
    @NonNull
    public final View addUrlViewLine;

    @NonNull
    public final LinearLayout bottom;

    @NonNull
    public final EditText etTitle;

    @NonNull
    public final ImageView ivAddUrl;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivClassification;

    @NonNull
    public final ImageView ivSeriesArrow;

    @NonNull
    public final ImageView location;

    @NonNull
    public final ImageView radiusImageView;

    @NonNull
    public final RelativeLayout rlAddUrl;

    @NonNull
    public final RelativeLayout rlCategory;

    @NonNull
    public final RelativeLayout rlClassification;

    @NonNull
    public final RelativeLayout rlSeries;

    @NonNull
    public final RelativeLayout rlWhere;

    @NonNull
    public final RelativeLayout rlWho;

    @NonNull
    public final TextView seriesName;

    @NonNull
    public final ShapeLinearLayout shapeLayout;

    /**
     * slDraft, slPulish and up share the ShadowLayout type from an imported third-party package,
     * so each of those ids must resolve to that class.
     */
    @NonNull
    public final ShadowLayout slDraft;

    @NonNull
    public final ShadowLayout slPulish;

    @NonNull
    public final CommonTitleBar titlebar;

    @NonNull
    public final RelativeLayout top;

    @NonNull
    public final TextView tvClassification;

    @NonNull
    public final TextView tvEditCount;

    @NonNull
    public final TextView tvEditTotalCount;

    @NonNull
    public final TextView tvHintContent;

    @NonNull
    public final TextView tvHintTitle;

    @NonNull
    public final TextView tvSeriesName;

    @NonNull
    public final ShapeTextView tvTopic;

    @NonNull
    public final TextView tvUploadPic;

    @NonNull
    public final TextView tvVisibleRange;

    @NonNull
    public final ShadowLayout up;

    @NonNull
    public final TextView where;

    /**
     * All 34 parameters are positional, and many neighbours share a type, such as the six
     * ImageViews or the six RelativeLayouts. Swapping two of them still compiles but silently
     * binds each field to the other view. Keep this order identical to the field list and to the
     * argument list in bind.
     */
    public VideoActivityPublishBinding(@NonNull LinearLayout rootView, @NonNull TextView addUrlName,
            @NonNull View addUrlViewLine, @NonNull LinearLayout bottom, @NonNull EditText etTitle,
            @NonNull ImageView ivAddUrl, @NonNull ImageView ivArrow, @NonNull ImageView ivClassification,
            @NonNull ImageView ivSeriesArrow, @NonNull ImageView location, @NonNull ImageView radiusImageView,
            @NonNull RelativeLayout rlAddUrl, @NonNull RelativeLayout rlCategory,
            @NonNull RelativeLayout rlClassification, @NonNull RelativeLayout rlSeries,
            @NonNull RelativeLayout rlWhere, @NonNull RelativeLayout rlWho, @NonNull TextView seriesName,
            @NonNull ShapeLinearLayout shapeLayout, @NonNull ShadowLayout slDraft,
            @NonNull ShadowLayout slPulish, @NonNull CommonTitleBar titlebar, @NonNull RelativeLayout top,
            @NonNull TextView tvClassification, @NonNull TextView tvEditCount,
            @NonNull TextView tvEditTotalCount, @NonNull TextView tvHintContent, @NonNull TextView tvHintTitle,
            @NonNull TextView tvSeriesName, @NonNull ShapeTextView tvTopic, @NonNull TextView tvUploadPic,
            @NonNull TextView tvVisibleRange, @NonNull ShadowLayout up, @NonNull TextView where) {
        // Each field only references a view inside the tree under rootView; the binding neither
        // creates nor removes views.
        this.rootView = rootView;
        this.addUrlName = addUrlName;
        this.addUrlViewLine = addUrlViewLine;
        this.bottom = bottom;
        this.etTitle = etTitle;
        this.ivAddUrl = ivAddUrl;
        this.ivArrow = ivArrow;
        this.ivClassification = ivClassification;
        this.ivSeriesArrow = ivSeriesArrow;
        this.location = location;
        this.radiusImageView = radiusImageView;
        this.rlAddUrl = rlAddUrl;
        this.rlCategory = rlCategory;
        this.rlClassification = rlClassification;
        this.rlSeries = rlSeries;
        this.rlWhere = rlWhere;
        this.rlWho = rlWho;
        this.seriesName = seriesName;
        this.shapeLayout = shapeLayout;
        this.slDraft = slDraft;
        this.slPulish = slPulish;
        this.titlebar = titlebar;
        this.top = top;
        this.tvClassification = tvClassification;
        this.tvEditCount = tvEditCount;
        this.tvEditTotalCount = tvEditTotalCount;
        this.tvHintContent = tvHintContent;
        this.tvHintTitle = tvHintTitle;
        this.tvSeriesName = tvSeriesName;
        this.tvTopic = tvTopic;
        this.tvUploadPic = tvUploadPic;
        this.tvVisibleRange = tvVisibleRange;
        this.up = up;
        this.where = where;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind received; the narrower return type is allowed because
        // Java permits covariant overriding of ViewBinding.getRoot.
        return rootView;
    }

    @NonNull
    public static VideoActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the caller must place the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater create layout params that fit it, while false keeps
        // the inflater from attaching. The explicit addView below then does the attaching only
        // when asked, and throws if attachToParent is true with a null parent.
        View root = inflater.inflate(LayoutIds.video_activity_publish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoActivityPublishBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so the missing one can be reported.
        int id;
        // The 33 lookups follow the field order, and the break fires at the first null. If
        // addUrlName and where were both absent, the message would name addUrlName and the later
        // lookups would never run.
        missingId: {
            id = ResourceIds.addUrlName;
            TextView addUrlName = rootView.findViewById(id);
            if (addUrlName == null) {
                break missingId;
            }

            id = ResourceIds.addUrlViewLine;
            // Because the local is View, this lookup can only fail by returning null, never by a
            // class mismatch.
            View addUrlViewLine = rootView.findViewById(id);
            if (addUrlViewLine == null) {
                break missingId;
            }

            id = ResourceIds.bottom;
            LinearLayout bottom = rootView.findViewById(id);
            if (bottom == null) {
                break missingId;
            }

            // Several ids use underscores, such as et_title, rl_addUrl, rl_category, series_name
            // and sl_draft, while locals and fields use camelCase. Searching by the ResourceIds
            // name is the reliable way to find where a view is bound.
            id = ResourceIds.et_title;
            EditText etTitle = rootView.findViewById(id);
            if (etTitle == null) {
                break missingId;
            }

            id = ResourceIds.ivAddUrl;
            ImageView ivAddUrl = rootView.findViewById(id);
            if (ivAddUrl == null) {
                break missingId;
            }

            id = ResourceIds.ivArrow;
            ImageView ivArrow = rootView.findViewById(id);
            if (ivArrow == null) {
                break missingId;
            }

            id = ResourceIds.ivClassification;
            ImageView ivClassification = rootView.findViewById(id);
            if (ivClassification == null) {
                break missingId;
            }

            id = ResourceIds.ivSeriesArrow;
            ImageView ivSeriesArrow = rootView.findViewById(id);
            if (ivSeriesArrow == null) {
                break missingId;
            }

            id = ResourceIds.location;
            ImageView location = rootView.findViewById(id);
            if (location == null) {
                break missingId;
            }

            id = ResourceIds.radiusImageView;
            ImageView radiusImageView = rootView.findViewById(id);
            if (radiusImageView == null) {
                break missingId;
            }

            id = ResourceIds.rl_addUrl;
            RelativeLayout rlAddUrl = rootView.findViewById(id);
            if (rlAddUrl == null) {
                break missingId;
            }

            id = ResourceIds.rl_category;
            RelativeLayout rlCategory = rootView.findViewById(id);
            if (rlCategory == null) {
                break missingId;
            }

            id = ResourceIds.rl_classification;
            RelativeLayout rlClassification = rootView.findViewById(id);
            if (rlClassification == null) {
                break missingId;
            }

            id = ResourceIds.rl_series;
            RelativeLayout rlSeries = rootView.findViewById(id);
            if (rlSeries == null) {
                break missingId;
            }

            id = ResourceIds.rl_where;
            RelativeLayout rlWhere = rootView.findViewById(id);
            if (rlWhere == null) {
                break missingId;
            }

            id = ResourceIds.rl_who;
            RelativeLayout rlWho = rootView.findViewById(id);
            if (rlWho == null) {
                break missingId;
            }

            id = ResourceIds.series_name;
            TextView seriesName = rootView.findViewById(id);
            if (seriesName == null) {
                break missingId;
            }

            id = ResourceIds.shapeLayout;
            ShapeLinearLayout shapeLayout = rootView.findViewById(id);
            if (shapeLayout == null) {
                break missingId;
            }

            id = ResourceIds.sl_draft;
            ShadowLayout slDraft = rootView.findViewById(id);
            if (slDraft == null) {
                break missingId;
            }

            id = ResourceIds.sl_pulish;
            ShadowLayout slPulish = rootView.findViewById(id);
            if (slPulish == null) {
                break missingId;
            }

            // Must resolve to a CommonTitleBar; a layout declaring a different title bar class
            // under this id fails the implicit cast.
            id = ResourceIds.titlebar;
            CommonTitleBar titlebar = rootView.findViewById(id);
            if (titlebar == null) {
                break missingId;
            }

            id = ResourceIds.top;
            RelativeLayout top = rootView.findViewById(id);
            if (top == null) {
                break missingId;
            }

            id = ResourceIds.tvClassification;
            TextView tvClassification = rootView.findViewById(id);
            if (tvClassification == null) {
                break missingId;
            }

            id = ResourceIds.tvEditCount;
            TextView tvEditCount = rootView.findViewById(id);
            if (tvEditCount == null) {
                break missingId;
            }

            id = ResourceIds.tvEditTotalCount;
            TextView tvEditTotalCount = rootView.findViewById(id);
            if (tvEditTotalCount == null) {
                break missingId;
            }

            id = ResourceIds.tvHintContent;
            TextView tvHintContent = rootView.findViewById(id);
            if (tvHintContent == null) {
                break missingId;
            }

            id = ResourceIds.tvHintTitle;
            TextView tvHintTitle = rootView.findViewById(id);
            if (tvHintTitle == null) {
                break missingId;
            }

            id = ResourceIds.tvSeriesName;
            TextView tvSeriesName = rootView.findViewById(id);
            if (tvSeriesName == null) {
                break missingId;
            }

            // Requires a ShapeTextView, whereas the TextView fields around it accept a plain
            // TextView.
            id = ResourceIds.tvTopic;
            ShapeTextView tvTopic = rootView.findViewById(id);
            if (tvTopic == null) {
                break missingId;
            }

            id = ResourceIds.tvUploadPic;
            TextView tvUploadPic = rootView.findViewById(id);
            if (tvUploadPic == null) {
                break missingId;
            }

            id = ResourceIds.tvVisibleRange;
            TextView tvVisibleRange = rootView.findViewById(id);
            if (tvVisibleRange == null) {
                break missingId;
            }

            id = ResourceIds.up;
            ShadowLayout up = rootView.findViewById(id);
            if (up == null) {
                break missingId;
            }

            id = ResourceIds.where;
            TextView where = rootView.findViewById(id);
            if (where == null) {
                break missingId;
            }

            // Argument order here must match the constructor signature exactly, since both lists
            // hold runs of same-typed views. The cast means a root other than LinearLayout throws
            // a ClassCastException even when every child was found.
            return new VideoActivityPublishBinding((LinearLayout) rootView, addUrlName, addUrlViewLine, bottom,
                    etTitle, ivAddUrl, ivArrow, ivClassification, ivSeriesArrow, location, radiusImageView,
                    rlAddUrl, rlCategory, rlClassification, rlSeries, rlWhere, rlWho, seriesName,
                    shapeLayout, slDraft, slPulish, titlebar, top, tvClassification, tvEditCount,
                    tvEditTotalCount, tvHintContent, tvHintTitle, tvSeriesName, tvTopic, tvUploadPic,
                    tvVisibleRange, up, where);
        }
        // Only reached through a break, so id still holds the constant that returned null.
        // getResourceName turns it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here keeps every field of a constructed binding non-null, matching the NonNull
        // annotations that the fields carry.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
