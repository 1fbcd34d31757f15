/*
 * Multi-page grid card of entrances. setEntrances cuts the entrance list into pages of
 * countPerPage, builds one MyGridView per page with its own EntranceAdapter, and hands the pages
 * to the ViewPager through EntrancePagerAdapter. initIndicators then draws a dot per page and
 * keeps the selected dot in step with the pager. msgNum, schoolNum and couponData are plain
 * holders exposed through getters and setters, and the card passes itself to every adapter it
 * creates.
 */
package com.huawei.android.klt.me.widget.entrance;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.huawei.android.klt.me.databinding.MeItemEntranceCardViewBinding;

import app.util.DensityUtils;
import app.resource.v1.DrawableIds;
import app.resource.v1.LayoutRes;
import app.me.ui.dialog.entrance.EntranceAdapter;
import app.me.ui.dialog.entrance.EntranceItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 宫格卡片，支持ViewPager多页显示及页码指示器
 */
public class EntranceCardView extends LinearLayout {

    /**
     * Bound in initView during construction, so it is non-null for the view's whole life.
     */
    public MeItemEntranceCardViewBinding binding;

    /**
     * One MyGridView per page; null until the first setEntrances, after which the same list is
     * cleared and refilled.
     */
    public List<View> pageViews;

    /**
     * One dot per page, built only when there is more than one page.
     */
    public ImageView[] indicators;

    public int pageCount;

    public int msgNum = 0;

    public int schoolNum = 0;

    public String couponData;

    public EntranceCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void setMsgNum(int msgNum) {
        this.msgNum = msgNum;
    }

    public void setCouponData(String couponData) {
        this.couponData = couponData;
    }

    public int getMsgNum() {
        return msgNum;
    }

    public String getCouponData() {
        return couponData;
    }

    public int getSchoolNum() {
        return schoolNum;
    }

    public void setSchoolNum(int schoolNum) {
        this.schoolNum = schoolNum;
    }

    /**
     * Casts each page to MyGridView and its adapter to EntranceAdapter; before any pages exist the
     * result is an empty list.
     */
    public List<EntranceAdapter> getAdapter() {
        List<EntranceAdapter> adapterList = new ArrayList<>();
        if (pageViews != null && pageViews.size() > 0) {
            for (int index = 0; index < pageViews.size(); index++) {
                MyGridView myGridView = (MyGridView) pageViews.get(index);
                adapterList.add((EntranceAdapter) myGridView.getAdapter());
            }
        }
        return adapterList;
    }

    /**
     * Unlike getAdapter, this never returns an empty list: with no pages it returns one fresh
     * MyGridView that is not attached to the card.
     */
    public List<MyGridView> getMyGridView() {
        List<MyGridView> gridViewList = new ArrayList<>();
        if (pageViews != null && pageViews.size() > 0) {
            for (int index = 0; index < pageViews.size(); index++) {
                MyGridView myGridView = (MyGridView) pageViews.get(index);
                gridViewList.add(myGridView);
            }
        } else {
            gridViewList.add(new MyGridView(getContext()));
        }
        return gridViewList;
    }

    public void setEntrances(Activity context, int countPerPage, int columnCount, List<EntranceItem> entrances) {
        // Null or empty input returns early and leaves the previous pages and indicators in place.
        if (entrances == null || entrances.isEmpty()) {
            return;
        }

        // Multiplying by 1.0D forces floating division before rounding up, for example 10
        // entrances at 8 per page gives ceil(1.25) = 2 pages.
        pageCount = (int) Math.ceil(1.0D * entrances.size() / countPerPage);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        if (pageViews == null) {
            pageViews = new ArrayList<>();
        } else {
            pageViews.clear();
        }
        for (int i = 0; i < pageCount; i++) {
            // Inflated without a parent; the pager assigns its layout params when it adds the
            // page.
            MyGridView view = (MyGridView) inflater.inflate(LayoutRes.me_item_gird_view, null, false);
            if (view.getNumColumns() != columnCount) {
                view.setNumColumns(columnCount);
            }

            // Each adapter receives the full list together with its page index i and countPerPage,
            // not a sublist.
            EntranceAdapter adapter = new EntranceAdapter(context, view, this, entrances, i, countPerPage);
            view.setAdapter(adapter);
            pageViews.add(view);
        }

        // A new pager adapter is created on each call so the pager picks up the rebuilt page list.
        binding.vpEntrancePager.setAdapter(new EntrancePagerAdapter(pageViews));
        initIndicators(context);

    }

    public final int dpToPx(float dp) {
        return DensityUtils.dpToPx(getContext(), dp);
    }

    /**
     * Marks the dot at position as selected and every other dot as normal; does nothing when no
     * dots exist.
     */
    private void setImageBackground(int position) {
        if (indicators != null && indicators.length > 0) {
            for (int index = 0; index < indicators.length; index++) {
                if (index == position) {
                    indicators[index].setBackgroundResource(DrawableIds.me_bg_circle_indicator_select);
                } else {
                    indicators[index].setBackgroundResource(DrawableIds.me_bg_circle_indicator_normal);
                }
            }
        }
    }

    public final void initView(Context context) {
        inflate(context, LayoutRes.me_item_entrance_card_view, this);
        binding = MeItemEntranceCardViewBinding.bind(this);
    }

    public final void initIndicators(Activity activity) {
        // The listener registered here keeps the dots in step with swipes through onPageSelected.
        binding.vpEntrancePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setImageBackground(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.viewPointsGroup.removeAllViews();
        // Old dots are removed first, so a single page ends up showing no indicator row.
        if (pageCount <= 1) {
            return;
        }
        indicators = new ImageView[pageCount];
        for (int i = 0; i < pageCount; i++) {
            ImageView iv = new ImageView(activity);
            // Each dot is a 4dp square with 4dp margins on both sides, so neighbouring dots sit
            // 8dp apart. The first dot starts selected to match the pager's initial page 0.
            ViewGroup.LayoutParams vgp = new ViewGroup.LayoutParams(dpToPx(4), dpToPx(4));
            iv.setLayoutParams(vgp);
            if (i == 0) {
                iv.setBackgroundResource(DrawableIds.me_bg_circle_indicator_select);
            } else {
                iv.setBackgroundResource(DrawableIds.me_bg_circle_indicator_normal);
            }
            indicators[i] = iv;
            // Uses LinearLayout's LayoutParams, because the plain ViewGroup params set on the dot
            // cannot carry the margins.
            LayoutParams ivLp = new LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
            ivLp.leftMargin = dpToPx(4);
            ivLp.rightMargin = dpToPx(4);
            binding.viewPointsGroup.addView(iv, ivLp);
        }
    }
}
