/*
 * Card for one learning-center task: each setter looks up a child of the inflated card layout by
 * id and updates it, and most return this so calls can be chained. Two type schemes are in use:
 * setCoverByType takes short codes 1 to 9, while setCoverForType, setTagByType, setTimeByRecord,
 * setTaskProgress and setCardClick use record types 1001 to 1009. Every cover path ends in
 * loadCover with a placeholder chosen per type, and certification records are routed through
 * setCertificationView. setCardClick sends a tap to the screen for the record's type and then logs
 * a click event under the given track name.
 */
package com.huawei.android.klt.center.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.android.klt.center.bean.MyTaskRecord;
import com.huawei.android.klt.core.utility.LanguageUtils;
import com.huawei.android.klt.widget.custom.KltRealtimeBlurView;
import com.huawei.android.klt.widget.custom.ShapeLinearLayout;

import app.analytics.EventTracker2;
import app.analytics.view.ClickThrottle;
import app.image.ImageLoaderHub;
import app.util.DateUtils;
import app.util.DensityUtils;
import app.util.StringUtils;
import app.util.ViewUtils2;
import app.res.DrawableResIds;
import app.res.DrawableResources;
import app.res.LayoutIds;
import app.res.StringRes2;
import app.res.ViewIds;
import app.center.cancel.CenterTextUtils;
import app.center.open.OpenHelper;
import klt.route.KltRouteUtils;

/**
 * 我的任务卡片view
 */
public class CourseExamCardView extends BaseCardViewNew {

    /**
     * Context given to the constructor and handed to the image loader in loadCover; it is assigned
     * only after the base constructor has inflated the layout, so it is still null during
     * inflation.
     */
    public Context cardContext;

    /**
     * Callback for the more button, installed through setMoreOnClickListener.
     */
    public interface OnMoreClickListener {
        void onClick();
    }

    /**
     * 考试按钮点击事件
     */
    public interface OnExamButtonClickListener {
        void onClick();
    }

    public CourseExamCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CourseExamCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.cardContext = context;
    }

    public CourseExamCardView setProgressMaxLines(int lines) {
        TextView progressView = findViewById(ViewIds.tv_progress);
        progressView.setMaxLines(lines);
        return this;
    }

    /**
     * Starts or stops the Lottie animation in iv_living without touching its visibility, which
     * setLivingVisibility controls on its own.
     */
    public CourseExamCardView setLivingAnimation(boolean isPlay) {
        LottieAnimationView lottieAnimationView = findViewById(ViewIds.iv_living);
        if (isPlay) {
            lottieAnimationView.playAnimation();
        } else {
            lottieAnimationView.cancelAnimation();
        }
        return this;
    }

    public CourseExamCardView setLivingVisibility(int visibility) {
        findViewById(ViewIds.iv_living).setVisibility(visibility);
        return this;
    }

    /**
     * Raises the status image above overlapping siblings before setting its drawable, so the icon
     * is not hidden behind them.
     */
    public void setStatusResource(int resId) {
        ImageView statusImg = findViewById(ViewIds.iv_status);
        statusImg.bringToFront();
        statusImg.setImageResource(resId);
    }

    public CourseExamCardView setProgressText(String progress) {
        TextView progressView = findViewById(ViewIds.tv_progress);
        progressView.setText(progress);
        return this;
    }

    public CourseExamCardView setProgressSpan(SpannableString spannableString) {
        TextView progressView = findViewById(ViewIds.tv_progress);
        progressView.setText(spannableString);
        return this;
    }

    public CourseExamCardView setTitleText(String title) {
        TextView titleView = findViewById(ViewIds.tv_title);
        // Null and empty titles both end up as an empty string.
        if (TextUtils.isEmpty(title)) {
            title = "";
        }
        titleView.setText(title);
        return this;
    }

    public CourseExamCardView setTitleSpan(SpannableStringBuilder titleBuilder) {
        TextView titleView = findViewById(ViewIds.tv_title);
        // Same null-or-empty rule as setTitleText, applied to a span builder.
        if (TextUtils.isEmpty(titleBuilder)) {
            titleBuilder = new SpannableStringBuilder("");
        }
        titleView.setText(titleBuilder);
        return this;
    }

    public CourseExamCardView setTimeText(String time) {
        TextView timeView = findViewById(ViewIds.tv_time);
        timeView.setText(time);
        return this;
    }

    /**
     * Chooses a placeholder from a short type code (1 map, 2 ability, 3 exam, 4 course, 5 live or
     * certification, 7 link, 9 operation); 6, 8 and any other code get the common placeholder. For
     * example, type 5 with isCertification true hands off to setCertificationView and returns
     * early, while type 5 with it false loads with the live placeholder.
     */
    public CourseExamCardView setCoverByType(String coverUrl, int type, boolean isCertification) {
        @DrawableRes int placeResId;
        switch (type) {
            case 1:
                // 地图
                placeResId = DrawableResIds.common_cover_type_map;
                break;
            case 2:
                // 能力
                placeResId = DrawableResIds.common_cover_type_ability;
                break;
            case 3:
                // 考试
                placeResId = DrawableResIds.common_cover_type_exam;
                break;
            case 4:
                // 课程
                placeResId = DrawableResIds.common_cover_type_course;
                break;
            case 5:
                // 认证
                if (isCertification) {
                    setCertificationView(coverUrl);
                    return this;
                } else {
                    // 直播
                    placeResId = DrawableResIds.common_cover_type_live;
                }
                break;
            case 7:
                // 链接
                placeResId = DrawableResIds.common_cover_type_link;
                break;
            case 9:
                // 运营
                placeResId = DrawableResIds.common_cover_type_operation;
                break;
            default:
                placeResId = DrawableResources.common_placeholder;
                break;
        }
        loadCover(coverUrl, placeResId);
        return this;
    }

    /**
     * Loads url into iv_cover with the given placeholder and rounds the view's outline to 12dp on
     * every call; it returns quietly when the layout has no iv_cover. It uses cardContext, so it
     * should only run after the constructor has finished.
     */
    public final void loadCover(String url, @DrawableRes int placeResId) {
        ImageView coverView = findViewById(ViewIds.iv_cover);
        if (coverView == null) {
            return;
        }
        ImageLoaderHub.getInstance().fromPath(url)
            .placeholder(placeResId)
            .with(cardContext)
            .into(coverView);
        ViewUtils2.applyRoundOutline(coverView, dpToPx(12f));
    }

    /**
     * 根据卡片类型设置标签
     */
    public CourseExamCardView setTagByType(int type, int modelType) {
        // getTagText also makes iv_map_tag visible for type 1001, so this call can change more
        // than the tag text.
        String tagText = getTagText(type, modelType);
        setTagName(tagText);
        return this;
    }

    /**
     * Shows all three tag views even when title is empty, then attaches the blur backdrop to the
     * tag container.
     */
    public void setTagName(String title) {
        View sclTagView = findViewById(ViewIds.scl_tag);
        View tagContainer = findViewById(ViewIds.sl_tag);
        TextView tagView = findViewById(ViewIds.tv_tag);
        sclTagView.setVisibility(View.VISIBLE);
        tagContainer.setVisibility(View.VISIBLE);
        tagView.setVisibility(View.VISIBLE);
        tagView.setText(title);
        setBlurView(tagContainer);
    }

    /**
     * 设置标签的背景色
     */
    public CourseExamCardView setTagFillColor(int color) {
        // sl_tag must be a ShapeLinearLayout in the layout, or this cast fails.
        ShapeLinearLayout tagContainer = findViewById(ViewIds.sl_tag);
        tagContainer.setFillColor(color);
        return this;
    }

    /**
     * Despite the name, toggles only iv_map_tag, not the text tag shown by setTagName.
     */
    public void setTagVisibility(int visibility) {
        findViewById(ViewIds.iv_map_tag).setVisibility(visibility);
    }

    public void setStatusImgVisibility(int visibility) {
        findViewById(ViewIds.iv_status).setVisibility(visibility);
    }

    public void setCertificateVisibility(int visibility) {
        findViewById(ViewIds.iv_Certificate).setVisibility(visibility);
    }

    public void setCertificateResource(int certificateResourceId) {
        ((ImageView) findViewById(ViewIds.iv_Certificate)).setImageResource(certificateResourceId);
    }

    public void setOneMoreBtnVisibility(int visibility) {
        findViewById(ViewIds.tv_exam_one_more).setVisibility(visibility);
    }

    public void setExamOneMore(String oneMore) {
        TextView examBtnView = findViewById(ViewIds.tv_exam_one_more);
        examBtnView.setText(oneMore);
    }

    /**
     * A null listener still installs a click handler, so taps on the more button are taken but do
     * nothing.
     */
    public void setMoreOnClickListener(OnMoreClickListener onMoreClickListener) {
        findViewById(ViewIds.iv_course_more).setOnClickListener(v -> {
            if (onMoreClickListener != null) {
                onMoreClickListener.onClick();
            }
        });
    }

    public void setMoreVisibility(int visibility) {
        findViewById(ViewIds.iv_course_more).setVisibility(visibility);
    }

    /**
     * Same pattern for the exam button: with a null listener the button stays clickable but does
     * nothing.
     */
    public void setExamBtnClickListener(OnExamButtonClickListener clickListener) {
        View examBtnView = findViewById(ViewIds.tv_exam_one_more);
        examBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick();
                }
            }
        });
    }

    /**
     * Skips silently when the layout has no iv_status_with_text.
     */
    public void setResourceStatusVisible(int visibility) {
        ResourceStatusIcon statusView = findViewById(ViewIds.iv_status_with_text);
        if (statusView != null) {
            statusView.setVisibility(visibility);
        }
    }

    /**
     * 已完成时显示完成图标并隐藏更多按钮，否则根据进度决定更多按钮是否显示
     */
    public CourseExamCardView setFinishState(int progress, boolean isFinished, boolean showMore) {
        // Unlike setResourceStatusVisible, both views are used without a null check, so the layout
        // must contain them. Example: progress 100, not finished, showMore true hides the more
        // button; progress 40 with showMore true shows it; a finished card always hides it and
        // shows the grey completed stamp with text colour #CCCCCC.
        ResourceStatusIcon statusView = findViewById(ViewIds.iv_status_with_text);
        ImageView cardMoreView = findViewById(ViewIds.iv_course_more);
        if (isFinished) {
            cardMoreView.setVisibility(View.GONE);
            statusView.setVisibility(View.VISIBLE);
            statusView.showStatus(DrawableResources.center_stamped_gray,
                getContext().getString(StringRes2.center_resource_status_course_finish),
                "#CCCCCC");
        } else {
            statusView.setVisibility(View.GONE);
            if (progress == 100 || !showMore) {
                cardMoreView.setVisibility(View.GONE);
            } else {
                cardMoreView.setVisibility(View.VISIBLE);
            }
        }
        return this;
    }

    /**
     * Maps record types 1001 to 1009 to a localized label and any other type to an empty string.
     * Type 1001 also shows iv_map_tag, and outside Chinese locales its label gets the study-task
     * text and " | " in front; for example type 1001 with modelType 2 in English gives the
     * study-task label, " | ", then the map type 2 label, while any other modelType uses map type
     * 1.
     */
    public final String getTagText(int type, int modelType) {
        if (type == 1002) {
            return getContext().getString(StringRes2.center_degree_study);
        } else if (type == 1003) {
            return getContext().getString(StringRes2.center_tab_exam);
        } else if (type == 1004) {
            return getContext().getString(StringRes2.center_tab_course);
        } else if (type == 1001) {
            findViewById(ViewIds.iv_map_tag).setVisibility(View.VISIBLE);
            if (modelType == 2) {
                return LanguageUtils.isChinese() ? getContext().getString(StringRes2.center_map_type2)
                    : getContext().getString(StringRes2.center_study_task) + " | " + getContext().getString(StringRes2.center_map_type2);
            } else {
                return LanguageUtils.isChinese() ? getContext().getString(StringRes2.center_map_type1)
                    : getContext().getString(StringRes2.center_study_task) + " | " + getContext().getString(StringRes2.center_map_type1);
            }
        } else if (type == 1005) {
            return getContext().getString(StringRes2.center_tab_approve);
        } else if (type == 1006) {
            return getContext().getString(StringRes2.center_tab_operation);
        } else if (type == 1007) {
            return getContext().getString(StringRes2.center_tab_class);
        } else if (type == 1008) {
            return getContext().getString(StringRes2.center_tab_training);
        } else if (type == 1009) {
            return getContext().getString(StringRes2.center_complex_type3);
        }
        return "";
    }

    /**
     * Makes the blur view visible with a 9dp rounded outline and points it at the tag container;
     * nothing happens when the layout has no iv_blur.
     */
    private void setBlurView(View blurTagContainer) {
        KltRealtimeBlurView blurView = findViewById(ViewIds.iv_blur);

        if (blurView != null) {
            blurView.setVisibility(View.VISIBLE);
            ViewUtils2.applyRoundOutline(blurView, dpToPx(9));
            blurView.setDecorView(blurTagContainer);
        }
    }

    public void setCardProgressVisibility(int visibility) {
        findViewById(ViewIds.tv_progress).setVisibility(visibility);
    }

    /**
     * 重置状态图标
     */
    public void refreshStatusIcon() {
        // Tolerates a missing status view, so it can be called on any card before it is filled
        // again.
        ResourceStatusIcon statusView = findViewById(ViewIds.iv_status_with_text);
        if (statusView != null) {
            statusView.clearStatus();
        }
    }

    /**
     * Brings the icon above its siblings, fills it and makes it visible; unlike refreshStatusIcon
     * it expects the view to exist.
     */
    public void setResourceStatus(int iconId, String statusStr, String color) {
        ResourceStatusIcon statusView = findViewById(ViewIds.iv_status_with_text);
        statusView.bringToFront();
        statusView.showStatus(iconId, statusStr, color);
        statusView.setVisibility(VISIBLE);
    }

    /**
     * Returns the button's current text, such as the value last passed to setExamOneMore.
     */
    public String getExamButtonStr() {
        TextView tvBtn = findViewById(ViewIds.tv_exam_one_more);
        return tvBtn.getText().toString();
    }

    public void setTagRec(int drawable) {
        ((ImageView) findViewById(ViewIds.iv_map_tag)).setImageResource(drawable);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.center_item_course_exam_card;
    }

    /**
     * Writes a status label into tv_progress after hiding iv_status. Types 1007 and 1008 always
     * read as processing; for the rest, status 0 gives processing for 1009 and unfinished
     * otherwise, and any other status gives finished. A finished certification also shows the
     * stamp 36dp from the top, which needs iv_status to sit in a RelativeLayout.
     */
    @Deprecated
    public CourseExamCardView setTaskProgress(MyTaskRecord record) {
        ImageView statusImg = findViewById(ViewIds.iv_status);
        statusImg.setVisibility(View.GONE);
        if (record.getType() == 1007 || record.getType() == 1008) {
            TextView statusView = findViewById(ViewIds.tv_progress);
            statusView.setText(getContext().getString(StringRes2.center_tab_processing));
        } else if (record.status == 0) {
            if (record.getType() == 1009) {
                TextView statusView = findViewById(ViewIds.tv_progress);
                statusView.setText(getContext().getString(StringRes2.center_tab_processing));
            } else {
                TextView statusView = findViewById(ViewIds.tv_progress);
                statusView.setText(getContext().getString(StringRes2.center_tab_un_finish));
            }
        } else {
            TextView statusView = findViewById(ViewIds.tv_progress);
            statusView.setText(getContext().getString(StringRes2.center_tab_finish));
            if (record.isCertification) {
                statusImg.setVisibility(View.VISIBLE);
                ((RelativeLayout.LayoutParams) statusImg.getLayoutParams()).topMargin = DensityUtils.dpToPx(36);
                statusImg.setImageResource(DrawableResources.center_task_certifiaction_status);
            }
        }
        return this;
    }

    /**
     * A null record leaves the time untouched, and so does type 1005 without certification, where
     * whatever text was there stays. Types 1007 and 1008 reformat endTime from date-time to date
     * only; every type not listed goes through CenterTextUtils.getMapTimeTip.
     */
    public CourseExamCardView setTimeByRecord(MyTaskRecord record) {
        if (record == null) {
            return this;
        }
        TextView timeView = findViewById(ViewIds.tv_time);
        switch (record.getType()) {
            case 1002:
                timeView.setText(getContext().getString(StringRes2.center_valid_time_forever));
                break;
            case 1005:
                if (record.isCertification) {
                    setValidTime(record, timeView);
                }
                break;
            case 1007:
                timeView.setText(getContext().getString(StringRes2.center_class_end_date,
                    CenterTextUtils.formatTimeNoLocale(record.endTime, "yyyy-MM-dd HH:mm:ss",
                        "yyyy-MM-dd")));
                break;
            case 1008:
                timeView.setText(getContext().getString(StringRes2.center_training_end_time,
                    CenterTextUtils.formatTimeNoLocale(record.endTime, "yyyy-MM-dd HH:mm:ss",
                        "yyyy-MM-dd")));
                break;
            default:
                timeView.setText(CenterTextUtils.getMapTimeTip(getContext(), record.endTime, record.nowTime,
                    record.getType()));
                break;
        }
        return this;
    }

    /**
     * With no end time, a certificationTime of -1 reads as permanent and any other value as that
     * many units of validity. With an end time, the interval from nowTime to endTime decides: if
     * it is at least certificationTime and that is not -1, the fixed validity is shown, otherwise
     * the end date. Example: certificationTime 30 with an interval of 45 shows the 30 validity,
     * and an interval of 10 shows endTime as yyyy-MM-dd.
     */
    public final void setValidTime(MyTaskRecord myCertificationBean, TextView timeView) {
        if (StringUtils.isEmpty(myCertificationBean.endTime)) {
            String certificationTime = myCertificationBean.certificationTime == -1 ?
                getContext().getString(StringRes2.center_complex_perpetual) :
                getContext().getString(StringRes2.center_complex_valid_time, myCertificationBean.certificationTime);
            timeView.setText(certificationTime);
        } else if (!StringUtils.isEmpty(myCertificationBean.endTime)) {
            int time = DateUtils.intervalBetween(DateUtils.parseTime(myCertificationBean.nowTime),
                DateUtils.parseTime(myCertificationBean.endTime));
            if (time >= myCertificationBean.certificationTime && myCertificationBean.certificationTime != -1) {
                String certificationTime = getContext().getString(StringRes2.center_complex_valid_time, myCertificationBean.certificationTime);
                timeView.setText(certificationTime);
            } else {
                String endTime = DateUtils.format(myCertificationBean.endTime,
                    "yyyy-MM-dd");
                String certificationTime = getContext().getString(StringRes2.center_complex_valid_time_end, endTime);
                timeView.setText(certificationTime);
            }
        }
    }

    /**
     * Same flow as setCoverByType but keyed by record types: 1005 is certification or live, 1008
     * training, 1009 synthesis, and 1007 or any unknown type uses the common placeholder.
     */
    public CourseExamCardView setCoverForType(String coverUrl, int type, boolean isCertification) {
        @DrawableRes int placeResId;
        switch (type) {
            case 1001:
                placeResId = DrawableResIds.common_cover_type_map;
                break;
            case 1002:
                placeResId = DrawableResIds.common_cover_type_ability;
                break;
            case 1003:
                placeResId = DrawableResIds.common_cover_type_exam;
                break;
            case 1004:
                placeResId = DrawableResIds.common_cover_type_course;
                break;
            case 1005:
                if (isCertification) {
                    setCertificationView(coverUrl);
                    return this;
                } else {
                    // 直播
                    placeResId = DrawableResIds.common_cover_type_live;
                }
                break;
            case 1006:
                placeResId = DrawableResIds.common_cover_type_operation;
                break;
            case 1008:
                placeResId = DrawableResIds.common_cover_type_training;
                break;
            case 1009:
                placeResId = DrawableResIds.common_cover_type_synthesis;
                break;
            default:
                placeResId = DrawableResources.common_placeholder;
                break;
        }

        loadCover(coverUrl, placeResId);
        return this;
    }

    /**
     * 封面为单个有效地址时直接加载该地址
     */
    private void setCertificationView(String coverUrl) {
        // Every branch loads with the certification placeholder. The value is cut down only when
        // splitting on commas yields one part that is a URL; "u1,u2" splits into two parts and is
        // passed on whole, as is a single part that is not a URL.
        int defaultId = DrawableResIds.common_cover_type_certification;
        if (StringUtils.isEmpty(coverUrl)) {
            loadCover(coverUrl, defaultId);
        } else {
            String[] strings = coverUrl.split(",");
            if (strings.length == 1 && StringUtils.isUrl(strings[0])) {
                loadCover(strings[0], defaultId);
            } else {
                loadCover(coverUrl, defaultId);
            }
        }
    }

    /**
     * Makes tv_see_num visible each time a count is set; nothing in this class hides it again.
     */
    public void setCardSeeNum(String seeNumber) {
        TextView tvSeeNum = findViewById(ViewIds.tv_see_num);
        tvSeeNum.setVisibility(VISIBLE);
        tvSeeNum.setText(seeNumber);
    }

    /**
     * The record is captured when the listener is set, so a card bound to a new record needs this
     * call again. ClickThrottle drops rapid taps; otherwise the record type picks the destination,
     * and the click is tracked under trackName even when nothing opens, as for 1005 without
     * certification or an unknown type.
     */
    public void setCardClick(MyTaskRecord record, String trackName) {
        View rlCourseItemCard = findViewById(ViewIds.rl_course_item_card);
        rlCourseItemCard.setOnClickListener(v -> {
            if (ClickThrottle.isFastClick()) {
                return;
            }
            switch (record.getType()) {
                case 1002:
                    openPosition(record);
                    break;
                case 1005:
                    if (record.isCertification) {
                        KltRouteUtils.openCertificationDetail(getContext(), record.relationId);
                    }
                    break;
                case 1003:
                    KltRouteUtils.openExamInfo(getContext(), record.relationId);
                    break;
                case 1001:
                    KltRouteUtils.openMap(getContext(), record.relationId, record.mapType);
                    break;
                case 1004:
                    KltRouteUtils.openCourseDetail(getContext(), record.courseResourceId, record.applicationType,
                        record.applicationId, "", record.relationId, "");
                    break;
                case 1006:
                    // The homework screen gets true only when status is exactly 1.
                    OpenHelper.openHomework(getContext(), record.relationId, record.status == 1);
                    break;
                case 1007:
                    OpenHelper.openClassCourse(getContext(), record.relationId, "trainee");
                    break;
                case 1008:
                    KltRouteUtils.openStudentTraining(getContext(), record.relationId, record.tenantId);
                    break;
                case 1009:
                    KltRouteUtils.openLearningTask(getContext(), record.tenantId, record.relationId);
                    break;
                default:
                    break;
            }
            EventTracker2.getInstance().trackClick(trackName, CourseExamCardView.this);
        });
    }

    /**
     * Builds an explicit intent with three extras taken from the record and starts it from the
     * view's context.
     */
    public final void openPosition(MyTaskRecord record) {
        // A position task's relation is the degree studied in that position.
        android.content.Intent intent = new android.content.Intent(getContext(),
            com.huawei.android.klt.center.ability.activity.AbilityJobDetailsActivity.class);
        intent.putExtra("positionId", record.positionId);
        intent.putExtra("degreeId", record.relationId);
        intent.putExtra("positionName", record.positionName);
        getContext().startActivity(intent);
    }
}
