/*
 * A horizontal ViewPager made to page vertically. Before ViewPager sees each touch event, its x
 * and y are swapped and scaled by width and height. A page transformer cancels the horizontal
 * slide and moves pages vertically instead. Page changes made in code always jump without
 * ViewPager's scroll animation, and overscroll effects are off.
 */
package com.huawei.android.klt.video.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * 自定义ViewPager.
 *
 */
public class VideoViewPager extends ViewPager {
    public VideoViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public final void initView() {
        // 自定义的ViewPager的变换动画也是在这里设定
        setPageTransformer(true, new FadeTranslatePageTransformer());

        // 禁用越界滚动效果
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /**
     * 交换事件的横纵坐标（按宽高比例换算），使横向ViewPager可纵向滑动
     */
    public final MotionEvent transposeEvent(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();

        // In a 1080x1920 view, a touch at (0, 1920) maps to x = 1920/1920*1080 = 1080 and y =
        // 0/1080*1920 = 0, giving (1080, 0); applying the same mapping again gives back (0, 1920).
        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;
        ev.setLocation(newX, newY);
        return ev;
    }

    /**
     * 转置坐标后交给父类判断是否拦截，再转置一次还原事件坐标
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean r = super.onInterceptTouchEvent(transposeEvent(ev));
        // The event is changed in place, so it is transposed back to real coordinates before other
        // code sees it.
        transposeEvent(ev);
        return r;
    }

    /**
     * 以转置后的坐标处理滑动
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(transposeEvent(ev));
    }

    /**
     * 以正常绘制顺序设置翻页动画
     *
     * @param set
     */
    public void setPageTransformer(ViewPager.PageTransformer set) {
        super.setPageTransformer(false, set);
    }

    /**
     * 将跳转方法封装，默认为动画形式跳转
     *
     * @param item
     */
    @Override
    public void setCurrentItem(int item) {
        // The call lands in the two-argument overload below, which forces false, so true has no
        // effect.
        super.setCurrentItem(item, true);
    }

    /**
     * 禁用ViewPager自带的滑动动画
     *
     * @param item:跳转位置
     * @param smoothScroll：忽略，始终不启用动画
     */
    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // The page jumps at once; the transformer still positions the pages.
        super.setCurrentItem(item, false);
    }

    /**
     * 自己写的翻页动画
     */
    public class FadeTranslatePageTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            // 不可见
            if (position < -1f) { // [-Infinity,-1)
                page.setAlpha(0f);
                return;
            }
            // 可见，纵向平移
            if (position <= 1f) { // [-1,1]
                page.setAlpha(1f);
                // At position 0.5 a page sits half a page to the right; translationX of -0.5 width
                // brings it back to x = 0, and translationY of 0.5 height moves it down half a
                // page.
                page.setTranslationX(page.getWidth() * -position);
                page.setTranslationY(page.getHeight() * position);
                return;
            }
            // 不可见
            page.setAlpha(0f); // (1,+Infinity]
        }
    }
}
