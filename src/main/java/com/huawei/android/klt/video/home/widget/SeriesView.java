/*
 * FrameLayout around a VideoSeriesBinding, with two static helpers: one finds a video's index by
 * id, the other sets a ListView's height to fit all its rows. While a gesture is down inside this
 * view it asks each ancestor not to intercept touches, and lifts that on up or cancel.
 */
package com.huawei.android.klt.video.home.widget;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.huawei.android.klt.video.databinding.VideoSeriesBinding;
import com.huawei.ilearning.knowledge.entity.video.SmallVideoDataDto;

import java.util.List;

/**
 * 选集视图-关联视频列表
 *
 */
public class SeriesView extends FrameLayout {

    public static int indexOfId(List<SmallVideoDataDto> list, String id) {
        // The loop never stops early, so with duplicate ids the last match wins; -1 means no
        // match. id must be non-null because equals is called on it.
        int index = -1;
        for (int i = 0; i < list.size(); i++) {
            if (id.equals(list.get(i).getId())) {
                index = i;
            }
        }
        return index;
    }

    public static void setListViewHeightBasedOnChildren(ListView listView) {
        final ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        } else {
            int totalHeight = 0;
            for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
                // Each row is built with a null convertView and measured with unspecified specs
                // (0, 0), so it reports its natural height.
                final View listItem = listAdapter.getView(i, null, listView);
                listItem.measure(0, 0); // 计算子项View 的宽高
                totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
            }
            final ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
            // Dividers fall only between rows: 3 rows of 50 px with 2 px dividers give 150 + 2 * 2
            // = 154.
            layoutParams.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
            listView.setLayoutParams(layoutParams);
        }
    }

    public VideoSeriesBinding binding;

    public VideoSeriesBinding getBinding() {
        return binding;
    }

    public ViewGroup getRoot() {
        return binding.getRoot();
    }

    protected SeriesView() {
        super(null);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Set on DOWN, the flag keeps ancestors from intercepting for the rest of the
                // gesture; UP and CANCEL clear it for later gestures.
                requestParentsDisallowIntercept(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                requestParentsDisallowIntercept(false);
                break;
        }
        // This view adds no interception of its own; children still get the gesture.
        return super.onInterceptTouchEvent(ev);
    }

    public final void requestParentsDisallowIntercept(boolean b) {
        ViewParent parent = getParent();
        while (parent != null) {
            parent.requestDisallowInterceptTouchEvent(b);
            parent = parent.getParent();
        }
    }
}
