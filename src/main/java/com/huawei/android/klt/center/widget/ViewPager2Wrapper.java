/*
 * Sits between a ViewPager2 child and an outer scrolling parent, and decides for each gesture
 * which of them may claim horizontal swipes. onFinishInflate finds the pager among the direct
 * children. onInterceptTouchEvent then records the touch-down point and, on each move, tells the
 * parent whether it may intercept. Every path returns the superclass result, so the wrapper never
 * takes events itself. Its only effect is the parent's disallow flag, which is cleared on up and
 * on cancel.
 */
package com.huawei.android.klt.center.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

/**
 * 包裹ViewPager2，用于解决ViewPager2与父容器的滑动冲突问题。
 */
public class ViewPager2Wrapper extends RelativeLayout {

    public ViewPager2 viewPager = null;

    /**
     * Read only at ACTION_DOWN: true lets the parent intercept from the start, and false blocks
     * the parent until a move decides otherwise.
     */
    public boolean parentInterceptAllowed = true;

    /**
     * Touch-down coordinates, truncated to int, used as the origin for every later move in the
     * same gesture.
     */
    public int startX = 0;
    public int startY = 0;

    public ViewPager2Wrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // Only direct children are checked, and the first ViewPager2 found is used.
            if (child instanceof ViewPager2) {
                this.viewPager = (ViewPager2) child;
                break;
            }
        }
        if (viewPager == null) {
            throw new IllegalStateException("The root child of ViewPager2Container must contains a ViewPager2");
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 不可滑动或只有一个Item，不处理滑动冲突
        if (!viewPager.isUserInputEnabled() || (viewPager.getAdapter() != null && viewPager.getAdapter().getItemCount() <= 1)) {
            return super.onInterceptTouchEvent(ev);
        }
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                startX = (int) ev.getX();
                startY = (int) ev.getY();
                // 按是否允许父容器拦截来决定按下时的拦截状态
                getParent().requestDisallowInterceptTouchEvent(!parentInterceptAllowed);
                break;
            case MotionEvent.ACTION_MOVE:
                int endX = (int) ev.getX();
                int endY = (int) ev.getY();
                int disX = Math.abs(endX - startX);
                int disY = Math.abs(endY - startY);
                // Vertical pagers get no handling on move, so the flag set at touch-down stays.
                if (viewPager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
                    // 横向滑动
                    updateParentIntercept(endX, disX, disY);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // 异常事件，该操作不拦截后续事件
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }

    /**
     * 根据滑动横纵坐标偏移处理是否拦截事件和拦截方向
     *
     * @param endX 终点X的位置
     * @param disX X偏移
     * @param disY Y偏移
     */
    public final void updateParentIntercept(int endX, int disX, int disY) {
        if (viewPager.getAdapter() == null){
            return;
        }
        // Example with 3 pages: on page 0, a rightward drag (endX greater than startX) lets the
        // parent intercept. On page 2, a leftward drag does the same. Any other mostly-horizontal
        // drag stays with the pager. Mostly-vertical drags let the parent intercept, and equal
        // distances change nothing.
        if (disX > disY) {
            int currentItem = viewPager.getCurrentItem();
            int itemCount = viewPager.getAdapter().getItemCount();
            if (currentItem == 0 && endX - startX > 0) {
                // 第一页继续向右滑动，交给父容器处理
                getParent().requestDisallowInterceptTouchEvent(false);
            } else if (currentItem == itemCount - 1 && endX - startX < 0) {
                // 最后一页继续向左滑动，交给父容器处理
                getParent().requestDisallowInterceptTouchEvent(false);
            } else {
                // 中间区域由ViewPager2处理
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        } else if (disY > disX) {
           getParent().requestDisallowInterceptTouchEvent(false);
        }
    }
}
