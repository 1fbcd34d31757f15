/*
 * Card for a study-map list item, built on the base card's inflate-in-constructor flow, so the
 * layout already exists when this constructor rounds the card corners to 20dp. Setters look up
 * child views by id, and the chained ones return this. setMapTitle turns a map record into a title
 * that puts a bordered goal label before the name of any map that is not fully open, and
 * setLearningStatus replaces the Lottie animation with a static icon next to a study-task label.
 */
package com.huawei.android.klt.center.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.android.klt.center.bean.MapListBean;
import com.huawei.android.klt.widget.custom.ShapeConstraintLayout;

import app.util.ImageUtils;
import app.util.ViewUtils2;
import app.res.DrawableResIds;
import app.res.DrawableResources;
import app.res.LayoutIds;
import app.res.StringRes2;
import app.res.ViewIds;
import d.g.a.b.c2.span.BorderedTextSpan;

public class MivoVexCardView extends BaseCardViewNew {

    /**
     * Callback for the more button, installed through setMoreOnClickListener.
     */
    public interface OnMoreClickListener {
        void onClick();
    }

    public MivoVexCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MivoVexCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Safe to look up here because the base constructor has already inflated the layout.
        ViewUtils2.applyRoundOutline(findViewById(ViewIds.rl_course_item_card), dpToPx(20));
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.center_item_study_map_card;
    }

    /**
     * Unlike setCertificateResource, this expects iv_certificate to exist.
     */
    public void setCertificateGone(boolean isGone) {
        if (isGone) {
            findViewById(ViewIds.iv_certificate).setVisibility(View.GONE);
        } else {
            findViewById(ViewIds.iv_certificate).setVisibility(View.VISIBLE);
        }
    }

    public void setCertificateResource(int source) {
        ImageView certificateView = findViewById(ViewIds.iv_certificate);
        // Skips silently when the layout has no iv_certificate.
        if (certificateView != null) {
            certificateView.setImageResource(source);
        }
    }

    public MivoVexCardView setLearningStatus(int openAll) {
        // openAll 2 picks the map type 2 label and any other value the type 1 label, so 0 and 1
        // read the same.
        String openAllStr = getContext().getString(openAll == 2 ? StringRes2.center_map_type2 : StringRes2.center_map_type1);
        LottieAnimationView lottieView = findViewById(ViewIds.iv_living);

        // The animation is cancelled before the static drawable is set, so a running animation
        // does not keep drawing over the icon.
        lottieView.cancelAnimation();
        lottieView.setImageResource(DrawableResources.center_learning_left_icon);
        ((TextView) findViewById(ViewIds.tv_status)).setText(getContext().getString(StringRes2.center_study_task) + " | " + openAllStr);
        ((ShapeConstraintLayout) findViewById(ViewIds.scl_status)).setFillColorState(Color.parseColor("#66000000"), false);
        return this;
    }

    public MivoVexCardView setUserName(String userName) {
        TextView userNameView = findViewById(ViewIds.tv_card_user_name);
        if (TextUtils.isEmpty(userName)) {
            userName = "";
        }
        userNameView.setText(userName);
        return this;
    }

    public MivoVexCardView setViewCount(String viewCountStr) {
        TextView viewCountView = findViewById(ViewIds.tv_view_count);
        viewCountView.setText(viewCountStr);
        return this;
    }

    public MivoVexCardView setMapTitle(MapListBean.DataBean.RecordsBean record) {
        SpannableStringBuilder mapTitleSpanBuilder = new SpannableStringBuilder();
        // openAll 1 shows the name alone; any other value prefixes the goal text and borders only
        // that prefix, so a goal of four characters spans indices 0 to 3 and the name follows
        // unstyled.
        if (record.openAll == 1) {
            mapTitleSpanBuilder.append(record.name);
        } else {
            String goal = getContext().getString(StringRes2.center_study_map_point_to);
            SpannableString goalStr = new SpannableString(goal + record.name);
            goalStr.setSpan(new BorderedTextSpan(getContext(), 4, Color.parseColor("#FFFFFF"), 10), 0, goal.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mapTitleSpanBuilder.append(goalStr);
        }
        TextView mapTitleView = findViewById(ViewIds.tv_card_title);
        mapTitleView.setText(mapTitleSpanBuilder);
        return this;
    }

    public MivoVexCardView setCoverImage(String coverUrl) {
        // Passes both the cover and the blur image view with the map placeholder, so one URL fills
        // both.
        ImageUtils.loadImage((ImageView) findViewById(ViewIds.host_custom_iv_cover),
            (ImageView) findViewById(ViewIds.host_custom_blur_view), coverUrl,
            DrawableResIds.common_cover_type_map);
        return this;
    }

    public void setProgress(String progress) {
        TextView progressView = findViewById(ViewIds.tv_progress);
        progressView.setText(progress);
    }

    public void setIvStatus(int status) {
        ((ImageView) findViewById(ViewIds.iv_is_finish)).setImageResource(status);
    }

    /**
     * 设置更多的点击事件
     */
    public void setMoreOnClickListener(OnMoreClickListener onMoreClickListener) {
        // A null listener still installs a click handler, so taps on the more button are taken but
        // do nothing.
        findViewById(ViewIds.iv_study_map_more).setOnClickListener(v -> {
            if (onMoreClickListener != null) {
                onMoreClickListener.onClick();
            }
        });
    }

    public void setMoreVisibility(int visibility) {
        findViewById(ViewIds.iv_study_map_more).setVisibility(visibility);
    }
}
