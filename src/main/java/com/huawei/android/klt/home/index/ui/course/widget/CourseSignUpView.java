/*
 * Shows the sign-up area of a course page inside a shadow layout: a count line, a horizontal row
 * of overlapping learner avatars, a study button and an optional timer. setHeaderUsers fills the
 * avatar adapter with at most five image paths, and setApplicantsCount or setLearnerCount then
 * swaps the fifth avatar for a "more" icon when the real count exceeds five. That swap checks that
 * the adapter already holds at least five items, so the avatars must be submitted before the count
 * is set. All setters return the view for chaining.
 */
package com.huawei.android.klt.home.index.ui.course.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DensityUtils;
import lib.klt.android.base.home.DrawableRes;
import lib.klt.android.base.home.IdRes;
import lib.klt.android.base.home.LayoutRes;
import lib.klt.android.base.home.StringRes;
import app.home.helper.ImageLoaderHelper;
import app.util.NumUtils;

import com.huawei.android.klt.widget.adapter.BaseKltAdapter;
import com.huawei.android.klt.widget.custom.KltShadowLayout;
import com.huawei.android.klt.widget.custom.ShapeLinearLayout;

import java.util.List;

/**
 * 报名更多view.
 */
public class CourseSignUpView extends KltShadowLayout {
    public RecyclerView learnerHeaderList;
    public TextView studyView;
    public TextView studyCountView;
    public TextView timerView;
    public ShapeLinearLayout studyButton;
    public BaseKltAdapter headerAdapter;
    /**
     * Sentinel list item that the binder draws as the more icon; a real avatar path equal to
     * "more" would be drawn the same way.
     */
    public String moreToken = "more";

    public CourseSignUpView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public final void initViews() {
        inflate(getContext(), LayoutRes.course_sign_up_view, this);
        studyCountView = findViewById(IdRes.tv_study_count);
        studyView = findViewById(IdRes.tv_study);
        timerView = findViewById(IdRes.tv_timer);
        studyButton = findViewById(IdRes.btn_study);
        learnerHeaderList = findViewById(IdRes.tv_learner_header_list);
        learnerHeaderList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        learnerHeaderList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // A negative left offset of 12dp pulls each avatar after the first over its
                // neighbour; with 24dp items, five avatars take 24 + 4 × 12 = 72dp.
                int space = -DensityUtils.dpToPx(getContext(),12);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = 0;
                } else if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                    outRect.left = space;
                    outRect.right = 0;
                } else {
                    outRect.left = space;
                }
            }
        });
        headerAdapter = new BaseKltAdapter(LayoutRes.course_sign_up_user_header_item, (adapter, holder, position, item) -> {
            ImageView headView = holder.itemView.findViewById(IdRes.image_header);
            if (TextUtils.equals(moreToken, (String) item)) {
                headView.setImageResource(DrawableRes.home_user_icon_more);
            } else {
                ImageLoaderHelper.loadImageResized(headView, (String) item, DrawableRes.common_default_avatar, DensityUtils.dpToPx(getContext(), 22), DensityUtils.dpToPx(getContext(), 22));
            }
            // Forces each avatar cell to 24dp square on every bind, while the image itself is
            // requested at 22dp.
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(DensityUtils.dpToPx(getContext(), 24), DensityUtils.dpToPx(getContext(), 24));
            holder.itemView.setLayoutParams(params);
        });
        learnerHeaderList.setAdapter(headerAdapter);
    }

    public CourseSignUpView setApplicantsCount(int applicantsCount) {
        learnerHeaderList.setVisibility(applicantsCount > 0 ? VISIBLE : GONE);
        studyCountView.setText(getContext().getString(StringRes.course_applicants_count, NumUtils.formatCount(applicantsCount)));
        // Example: 8 applicants with 5 submitted avatars removes the fifth and appends the token,
        // leaving 4 avatars and the more icon. A second call removes that token and appends it
        // again, so repeating the call keeps the same list.
        if (applicantsCount > 5 && headerAdapter.getItemCount() >= 5) {
            headerAdapter.getData().remove(4);
            headerAdapter.getData().add(moreToken);
            headerAdapter.notifyDataSetChanged();
        }
        return this;
    }


    public CourseSignUpView setStudyEnabled(boolean enabled) {
        studyButton.setEnabled(enabled);
        return this;
    }

    public CourseSignUpView setStudyText(String text) {
        studyView.setText(text);
        return this;
    }

    public CourseSignUpView showNoSignTips(){
        // Hides the avatar row and replaces the count text; the adapter's items are left as they
        // are.
        learnerHeaderList.setVisibility(GONE);
        studyCountView.setText(getContext().getString(StringRes.course_nosign_tips));
        return this;
    }

    public CourseSignUpView setStudyButtonColor(boolean disabled) {
        // Only changes the fill colour, grey when disabled is true and blue otherwise; the enabled
        // state is set separately by setStudyEnabled.
        studyButton.setFillColor(Color.parseColor(disabled ? "#CCCCCC" : "#0D94FF"));
        return this;
    }

    public CourseSignUpView setHeaderUsers(List<String> headerPaths) {
        // A null or empty list leaves the current avatars in place.
        if (headerPaths != null && !headerPaths.isEmpty()) {
            if (headerPaths.size() > 5) {
                // Keeps the first five, so seven paths submit indices 0 to 4.
                headerPaths = headerPaths.subList(0, 5);
            }
            if (headerAdapter != null) {
                headerAdapter.submitList(headerPaths);
            }
        }
        return this;
    }

    public CourseSignUpView setLearnerCount(int learnerCount) {
        learnerHeaderList.setVisibility(learnerCount > 0 ? VISIBLE : GONE);
        studyCountView.setText(getContext().getString(StringRes.course_learner_count, NumUtils.formatCount(learnerCount)));
        // Same swap as setApplicantsCount, with the count text taken from course_learner_count.
        if (learnerCount > 5 && headerAdapter.getItemCount() >= 5) {
            headerAdapter.getData().remove(4);
            headerAdapter.getData().add(moreToken);
            headerAdapter.notifyDataSetChanged();
        }
        return this;
    }

    public CourseSignUpView setStudyClickListener(OnClickListener listener) {
        studyButton.setOnClickListener(listener);
        return this;
    }

    public CourseSignUpView setTimer(String time) {
        // An empty or null time hides the timer.
        if (TextUtils.isEmpty(time)) {
            timerView.setVisibility(GONE);
        } else {
            timerView.setText(time);
            timerView.setVisibility(VISIBLE);
        }
        return this;
    }
}
