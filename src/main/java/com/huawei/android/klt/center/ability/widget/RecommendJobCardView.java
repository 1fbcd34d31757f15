/*
 * Displays recommended positions as swipeable pages with dot indicators. showRecommendJobs is the
 * entry point: it builds one page view per recommendation, wraps them in a new pager adapter, then
 * calls initViewPager. initViewPager attaches a page listener and rebuilds the dots from the
 * adapter's count. The indicators array is shared between dot creation and the page listener,
 * which repaints it whenever a page is selected. Tapping a page opens the job details screen for
 * that recommendation and records a click event.
 */
package com.huawei.android.klt.center.ability.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.huawei.android.klt.center.CenterDrawables;
import com.huawei.android.klt.center.CenterIds;
import com.huawei.android.klt.center.CenterLayouts;
import app.util.DensityUtils;
import app.analytics.EventTracker2;

import com.huawei.android.klt.center.ability.activity.AbilityJobDetailsActivity;
import com.huawei.android.klt.center.bean.PositionListBean;
import com.huawei.android.klt.center.databinding.CenterItemMyTaskCardViewBinding;
import com.huawei.android.klt.center.task.widget.MyTaskPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐岗位
 */
public class RecommendJobCardView extends LinearLayout {

    /**
     * Holds one dot per page, indexed like the pager. It is filled only when there are two or more
     * pages; otherwise it is left as it was.
     */
    public ImageView[] indicators;
    /**
     * The page list is reused across calls: it is cleared rather than replaced, then handed to
     * each new adapter.
     */
    public List<View> pageViews;
    public MyTaskPagerAdapter adapter;

    /**
     * View binding over the card layout. It is set in the constructor, so every other method can
     * use it.
     */
    public CenterItemMyTaskCardViewBinding binding;

    public RecommendJobCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        // The layout is inflated into this view itself before binding, because bind(this) looks up
        // the pager and the dot container among this view's children.
        inflate(context, CenterLayouts.center_item_my_task_card_view, this);
        binding = CenterItemMyTaskCardViewBinding.bind(this);
    }

    /**
     * adapter must be set before this runs, because the number of dots comes from
     * adapter.getCount().
     */
    public final void initViewPager(final Activity activity) {
        binding.entrancePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                RecommendJobCardView.setIndicatorSelected(RecommendJobCardView.this, position);
            }
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageScrollStateChanged(int position) {
            }
        });

        // Old dots are removed before the count check, so a list that shrinks to one page leaves
        // no stale dots on screen.
        binding.pointsGroup.removeAllViews();
        int indicatorCount = adapter.getCount();
        // With zero or one page no dots are drawn, since there is nothing to page between.
        if (indicatorCount <= 1) {
            return;
        }

        // 有多个页面时才显示圆形指示器
        indicators = new ImageView[indicatorCount];
        for (int i = 0; i < indicatorCount; i++) {
            ImageView imageView = new ImageView(activity);
            // Each dot is 6 dp square, converted to pixels for the current density.
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(DensityUtils.dip2px(getContext(), 6), DensityUtils.dip2px(getContext(), 6));
            imageView.setLayoutParams(lp);
            // The first dot starts selected, because page 0 is the one shown first.
            if (i == 0) {
                imageView.setBackgroundResource(CenterDrawables.center_bg_circle_indicator_select_white);
            } else {
                imageView.setBackgroundResource(CenterDrawables.center_bg_circle_indicator_normal_white);
            }

            indicators[i] = imageView;

            LayoutParams params = new LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // A 4 dp margin on each side leaves 8 dp between neighbouring dots.
            float marginHorizontal = 4.0f;
            params.leftMargin = DensityUtils.dip2px(getContext(), marginHorizontal);
            params.rightMargin = DensityUtils.dip2px(getContext(), marginHorizontal);
            binding.pointsGroup.addView(imageView, params);
            binding.pointsGroup.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A static bridge that lets the anonymous page listener reach the private setImageBackground.
     */
    public static void setIndicatorSelected(RecommendJobCardView recommendJobCardView, int position) {
        recommendJobCardView.setImageBackground(position);
    }

    /**
     * Repaints every dot, giving the selected drawable only to the one at selectItemPosition. For
     * example, with 3 pages and position 1, dot 1 becomes selected and dots 0 and 2 become normal.
     * It does nothing before any dots exist.
     */
    private void setImageBackground(int selectItemPosition) {
        if (indicators == null || indicators.length <= 0) {
            return;
        }
        for (int i = 0; i < indicators.length; i++) {
            if (i == selectItemPosition) {
                indicators[i].setBackgroundResource(CenterDrawables.center_bg_circle_indicator_select_white);
            } else {
                indicators[i].setBackgroundResource(CenterDrawables.center_bg_circle_indicator_normal_white);
            }
        }
    }

    public void showRecommendJobs(Activity activity, PositionListBean data) {
        // A null bean or a null recommendation list leaves the current pages untouched.
        if (data == null) {
            return;
        }
        List<PositionListBean.DataBean.RecommendListBean> recommendList = data.data.recommendList;
        if (recommendList == null) {
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(getContext());
        if (pageViews == null) {
            pageViews = new ArrayList<>();
        } else {
            pageViews.clear();
        }
        // Builds one page per recommendation in list order, so the page index equals the list
        // index.
        for (int i = 0; i < recommendList.size(); i++) {
            final PositionListBean.DataBean.RecommendListBean recommend = recommendList.get(i);
            View view = inflater.inflate(CenterLayouts.center_item_recommend_job, null, false);

            TextView jobName = view.findViewById(CenterIds.tv_job_name);
            LinearLayout llItem = view.findViewById(CenterIds.ll_item);
            View nextLevel = view.findViewById(CenterIds.tv_next_level);
            // INVISIBLE, unlike GONE, keeps the badge's space, so the page layout does not shift.
            // The badge is shown only when isNext equals 1.
            nextLevel.setVisibility(recommend.isNext == 1 ? View.VISIBLE : View.INVISIBLE);
            // The position and degree are joined by a hyphen; for example, position Engineer with
            // degree Senior reads Engineer-Senior.
            jobName.setText(recommend.positionName + "-" + recommend.positionDegreeName);

            // Each listener captures its own final recommend, so a tap opens the job shown on that
            // page.
            llItem.setOnClickListener(v -> pageClick(v, recommend));
            pageViews.add(view);
        }

        // A fresh adapter is built on every call, and initViewPager then rebuilds the dots to
        // match its count.
        adapter = new MyTaskPagerAdapter(pageViews);
        binding.entrancePager.setAdapter(adapter);
        initViewPager(activity);
    }

    private void pageClick(View v, PositionListBean.DataBean.RecommendListBean recommend) {
        Intent intent = new Intent(getContext(), AbilityJobDetailsActivity.class);
        // The details screen receives the recommendation's position and degree ids and names, plus
        // fixed values: isJoin 0 and canCancel 1.
        intent.putExtra("positionId", recommend.positionId);
        intent.putExtra("positionName", recommend.positionName);
        intent.putExtra("degreeName", recommend.positionDegreeName);
        intent.putExtra("degreeId", recommend.positionDegreeId);
        intent.putExtra("isJoin", 0);
        intent.putExtra("canCancel", 1);
        getContext().startActivity(intent);
        // The click is tracked after the screen is started, under a fixed event id.
        EventTracker2.getInstance().trackClick("0512010301", v);
    }

}
