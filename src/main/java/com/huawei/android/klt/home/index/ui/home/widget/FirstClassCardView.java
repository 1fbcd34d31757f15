/*
 * Card view for the first class on the home page. It looks up its child views once, in field
 * initializers, and offers chainable setters that return this, so a caller can fill the title,
 * enrolled count, cover, date range and start button in one expression. Visibility calls go
 * through applyVisibility, which setCardVisible also uses.
 */
package com.huawei.android.klt.home.index.ui.home.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import app.shared.module.base.home.DrawableRes;
import app.shared.module.base.home.IdRes;
import app.shared.module.base.home.LayoutRes;
import app.shared.module.base.home.StringRes;
import app.shared.module.base.home.ui.helper.CountFormatter;
import app.shared.module.base.home.ui.helper.ImageLoader;
import app.shared.module.base.home.ui.helper.LabelTextHelper;
import app.shared.module.base.infra.util.DateUtils;
import app.shared.module.base.infra.util.DensityUtils;

import com.huawei.android.klt.widget.custom.ShapeTextView;

public class FirstClassCardView extends BaseCardView {

    /**
     * These initializers run only after the BaseCardView constructor returns. They find their
     * views only if that layout has been added by then; if not, the fields stay null and every
     * setter below would fail.
     */
    public TextView titleView = findViewById(IdRes.tv_class_title);
    public TextView peopleCountView = findViewById(IdRes.tv_class_peoples);
    public TextView startTimeView = findViewById(IdRes.tv_start_time);
    public ImageView coverView = findViewById(IdRes.iv_class_bg);
    public ShapeTextView attendButton = findViewById(IdRes.tv_first_class_attend);
    public ShapeTextView startButton = findViewById(IdRes.tv_start);

    public FirstClassCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FirstClassCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.home_classes_first_item;
    }

    @Override
    public void setLabeledText(TextView target, String label, String value) {
        LabelTextHelper.applyLabel(target, label, value);
    }

    /**
     * Delegates to applyVisibility. That method uses GONE rather than INVISIBLE, so a hidden card
     * takes no space in its parent.
     */
    @Override
    public BaseCardView setCardVisible(boolean visible) {
        return applyVisibility(visible);
    }

    public FirstClassCardView hideAttendButton(boolean report, int status, int showType, String attendLabel) {
        attendButton.setVisibility(GONE);
        return this;
    }

    /**
     * A null or empty name is shown as an empty value, so the class label still appears on its
     * own.
     */
    public FirstClassCardView setClassLabel(String text) {
        setLabeledText(titleView, getContext().getString(StringRes.home_label_class),
                TextUtils.isEmpty(text) ? "" : text);
        return this;
    }

    public FirstClassCardView setEnrolledCount(String text) {
        // The count is passed through CountFormatter before it is put into the enrolled-count
        // format string.
        peopleCountView.setText(String.format(getContext().getString(StringRes.home_card_enrolled_count), CountFormatter.format(text)));
        return this;
    }

    public FirstClassCardView hidePeopleCount() {
        peopleCountView.setVisibility(GONE);
        return this;
    }

    /**
     * The image is requested at 328 by 184 dp, converted to pixels. The common placeholder shows
     * until the image loads.
     */
    public FirstClassCardView setCover(String url) {
        ImageLoader.loadImage(coverView, url, DrawableRes.common_placeholder,
                DensityUtils.dip2px(getContext(), 328), DensityUtils.dip2px(getContext(), 184));
        return this;
    }

    /**
     * Passing -1 for bgColor or resId leaves that attribute as it is. For example,
     * setStartButton(-1, color, text) changes only the text and the shape colour. The text is
     * always replaced.
     */
    public FirstClassCardView setStartButton(int resId, int bgColor, String text) {
        startButton.setText(text);
        if (bgColor != -1) {
            startButton.setShapeColor(bgColor, false);
        }
        if (resId != -1) {
            startButton.setTextColor(resId);
        }
        return this;
    }

    /**
     * Shows or hides the start button and the people count together. Calling it with false makes
     * the count visible again even after hidePeopleCount.
     */
    public FirstClassCardView setActionsHidden(boolean hidden) {
        if (hidden) {
            startButton.setVisibility(GONE);
            peopleCountView.setVisibility(GONE);
        } else {
            startButton.setVisibility(VISIBLE);
            peopleCountView.setVisibility(VISIBLE);
        }
        return this;
    }

    /**
     * Both ends are reformatted with the yyyy-MM-dd pattern. They are joined as "start ~ end" and
     * placed into the start-time string resource.
     */
    public FirstClassCardView setStartTime(final String startTime, final String endTime) {
        String updateTimeStart = DateUtils.formatDate(startTime, "yyyy-MM-dd");
        String updateTimeEnd = DateUtils.formatDate(endTime, "yyyy-MM-dd");
        startTimeView.setText(getContext().getString(StringRes.home_class_start_time, updateTimeStart + " ~ " + updateTimeEnd));
        return this;
    }

    public FirstClassCardView applyVisibility(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
        return this;
    }
}
