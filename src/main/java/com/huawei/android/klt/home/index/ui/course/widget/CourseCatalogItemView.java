/*
 * Renders one row of a course catalog: a progress status icon, an optional tag, a title, an
 * optional duration and a right-hand icon. The constructor inflates the layout and binds the child
 * views, so every setter can rely on them, and each setter returns the view for chained calls. The
 * right-hand icon is shared by setArrowType, setArrowExpanded and setLocked, so whichever runs
 * last decides the image, except that while locked the expand state no longer changes it.
 */
package com.huawei.android.klt.home.index.ui.course.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import lib.klt.android.base.home.DrawableRes;
import lib.klt.android.base.home.IdRes;
import lib.klt.android.base.home.LayoutRes;

/**
 * 课程目录item布局
 */
public class CourseCatalogItemView extends ConstraintLayout {
    public ImageView arrowView;
    public TextView titleView;
    public TextView durationView;
    public TextView tagView;
    public ImageView statusIcon;
    /**
     * While true, setArrowExpanded leaves the icon alone, so the lock image set by setLocked stays
     * visible.
     */
    public boolean locked;

    public CourseCatalogItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        locked = false;
        initViews();
    }

    public final void initViews() {
        inflate(getContext(), LayoutRes.course_catalog_item_view, this);
        statusIcon = findViewById(IdRes.iv_status);
        tagView = findViewById(IdRes.tv_tag);
        titleView = findViewById(IdRes.tv_title);
        durationView = findViewById(IdRes.tv_duration);
        arrowView = findViewById(IdRes.iv_arrow);
    }

    public CourseCatalogItemView setArrowType(String type) {
        int resArrow = DrawableRes.common_arrow_up_line;
        // A null type throws NullPointerException, as any Java string switch does; an unlisted
        // type such as "audio" keeps the default common_arrow_up_line.
        switch (type) {
            case "quiz":
                resArrow = DrawableRes.course_common_quiz;
                break;
            case "exam":
                resArrow = DrawableRes.course_common_exam;
                break;
            case "document":
            case "edm-document":
                resArrow = DrawableRes.course_common_document_pdf;
                break;
            case "experiment":
                resArrow = DrawableRes.course_common_test;
                break;
            case "graphic":
                resArrow = DrawableRes.course_common_document_photo;
                break;
            case "video":
                resArrow = DrawableRes.common_document_video;
                break;
            case "h5":
                resArrow = DrawableRes.course_common_h5;
                break;
            default:
                break;
        }
        // The arrow is hidden only when the chosen resource value is -1; otherwise the chosen
        // image is set and the arrow made visible.
        if (resArrow != -1) {
            arrowView.setImageResource(resArrow);
            arrowView.setVisibility(View.VISIBLE);
        } else {
            arrowView.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * 时长
     *
     * @param duration 原始时间
     */
    public CourseCatalogItemView setDuration(String duration) {
        durationView.setText(TextUtils.isEmpty(duration) ? "" : duration);
        durationView.setVisibility(TextUtils.isEmpty(duration) ? View.GONE : View.VISIBLE);
        return this;
    }

    public CourseCatalogItemView setArrowExpanded(boolean isExpanded) {
        if (!locked) {
            arrowView.setImageResource(isExpanded ? DrawableRes.common_arrow_up_line : DrawableRes.common_arrow_down_line);
        }
        return this;
    }

    public CourseCatalogItemView setLocked(boolean locked) {
        this.locked = locked;
        if (locked) {
            arrowView.setImageResource(DrawableRes.course_menu_lock);
            // Runs after locked is set to true, so it returns without touching the icon. Passing
            // false only clears the flag and does not restore an arrow image.
            setArrowExpanded(false);
        }
        return this;
    }

    public CourseCatalogItemView setProgress(float progress) {
        // Exact float comparisons on a 0 to 100 scale: 0 gives not started, 100 gives complete,
        // and every other value, such as 50, 99.9 or -1, gives not complete.
        if (progress == 0) {
            statusIcon.setImageResource(DrawableRes.course_progress_not_start);
        } else if (progress == 100) {
            statusIcon.setImageResource(DrawableRes.course_progress_complete);
        } else {
            statusIcon.setImageResource(DrawableRes.course_progress_not_complete);
        }
        return this;
    }

    public CourseCatalogItemView setTag(String tag) {
        tagView.setVisibility(TextUtils.isEmpty(tag) ? View.GONE : View.VISIBLE);
        tagView.setText(TextUtils.isEmpty(tag) ? "" : tag);
        return this;
    }

    public CourseCatalogItemView setTitle(String title) {
        titleView.setText(TextUtils.isEmpty(title) ? "" : title);
        return this;
    }

    public CourseCatalogItemView setTitleColor(int color) {
        titleView.setTextColor(color);
        return this;
    }
}
