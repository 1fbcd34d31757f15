/*
 * A WebView that can run its own vertical drag and fling logic as a nested-scrolling child, so a
 * nested-scrolling parent can take scroll distance before and after the page scrolls. The
 * customScrollEnabled flag, changed through setOn, picks the path. When it is off, the overrides
 * fall back to WebView's own handling or do nothing. When it is on, onInterceptTouchEvent and
 * onTouchEvent track a drag through lastMotionY, activePointerId and a VelocityTracker;
 * overScrollInternal clamps each position; and a fling runs on an OverScroller whose frames
 * computeScroll dispatches through childHelper. Separately, handleSelfTouchFirst makes the view
 * claim a gesture from its parent once the finger passes the touch slop, and hand it back when a
 * scroll hits an edge.
 */
package com.huawei.android.klt.widget.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingChild3;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

import com.huawei.android.klt.core.log.LogTool;

/**
 * 携带自研嵌套滚动处理策略的 webview
 */
public class KltNestedWebView extends WebView implements NestedScrollingChild3 {
    private static final String TAG = "KltNestedWebView";

    /**
     * Reused out-array. After a nested dispatch, index 1 holds how far this view moved in its
     * window; that value corrects lastMotionY and nestedYOffset.
     */
    public final int[] scrollOffset = new int[2];

    /**
     * Reused out-array. Index 1 receives the y distance the nested parent consumed. It is set to 0
     * before post-scroll and fling-frame dispatches so an earlier value is not counted again.
     */
    public final int[] scrollConsumed = new int[2];

    public OverScroller scroller;

    public VelocityTracker velocityTracker;

    /**
     * True once a move passes the slop, or when a down lands during a running fling.
     * onInterceptTouchEvent returns it, and overScrollBy skips its own clamping while it is true.
     */
    public boolean isBeingDragged = false;

    /**
     * Y of the active pointer at the last handled event, corrected for window movement, so the
     * next dy measures finger travel against the content.
     */
    public int lastMotionY;

    /**
     * Window offset added up from nested scrolling since the last ACTION_DOWN. It is applied to
     * the copied event fed to the velocity tracker.
     */
    public int nestedYOffset;

    /**
     * -1 means no pointer is being tracked.
     */
    public int activePointerId = -1;

    public int touchSlop;

    public int minimumFlingVelocity;

    public int maximumFlingVelocity;

    public NestedScrollingChildHelper childHelper;

    /**
     * Starts false, so overrides called before childHelper exists take the WebView path instead of
     * reaching a null helper.
     */
    public boolean customScrollEnabled = false;

    public boolean handleSelfTouchFirst = false;

    /**
     * Scroller y at the previous computeScroll frame. The difference from the current y gives that
     * frame's distance.
     */
    public int lastScrollY;

    /**
     * Screen coordinates of the last down, used only by the handleSelfTouchFirst distance check.
     */
    public float initialRawX;

    public float initialRawY;

    /**
     * Runs initView so the scroller, the slop and velocity values, and childHelper are ready
     * before any touch or scroll callback while custom scrolling is on.
     */
    public KltNestedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * 初始化策略
     */
    public final void initView() {
        // With OVER_SCROLL_NEVER, overScrollInternal zeroes both overscroll margins, so custom
        // scrolling stays within 0..getScrollRange() unless the mode is changed later.
        this.setOverScrollMode(View.OVER_SCROLL_NEVER);
        initScrollConfig();
        this.childHelper = new NestedScrollingChildHelper(this);
        // 默认不开启自定义的滚动处理
        setNestedScrollingEnabled(customScrollEnabled);
    }

    /**
     * set on
     *
     * @param isOn On-off
     */
    public void setOn(boolean isOn) {
        // 用开关决定策略走向
        customScrollEnabled = isOn;
        // The flag is set before this call because setNestedScrollingEnabled routes by the flag:
        // turning on enables childHelper, turning off goes to WebView.
        setNestedScrollingEnabled(isOn);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        if (!customScrollEnabled) {
            return super.dispatchNestedFling(velocityX, velocityY, consumed);
        }
        // In custom mode the parent is told the fling was not consumed, whatever value the caller
        // passed.
        return childHelper.dispatchNestedFling(velocityX, velocityY, false);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        if (!customScrollEnabled) {
            return super.dispatchNestedPreFling(velocityX, velocityY);
        }
        return childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, @Nullable int[] consumed, @Nullable int[] offsetInWindow) {
        if (!customScrollEnabled) {
            return super.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
        }
        // The untyped form forwards as a touch-type dispatch to the typed overload, which reaches
        // childHelper.
        return dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
        @Nullable int[] offsetInWindow) {
        if (!customScrollEnabled) {
            return super.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
        }
        return dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow,
            ViewCompat.TYPE_TOUCH);
    }

    @Override
    public int getNestedScrollAxes() {
        if (!customScrollEnabled) {
            return super.getNestedScrollAxes();
        }
        // Only the vertical axis is reported while custom scrolling is on; onInterceptTouchEvent
        // reads this mask.
        return ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public boolean hasNestedScrollingParent(int type) {
        if (!customScrollEnabled) {
            // When custom scrolling is off this reports no parent, without asking WebView.
            return false;
        }
        return childHelper.hasNestedScrollingParent(type);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        if (!customScrollEnabled) {
            return super.isNestedScrollingEnabled();
        }
        return childHelper.isNestedScrollingEnabled();
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // In custom mode the request is not passed to WebView's own handling. A disallow request
        // only drops the velocity tracker, and the next touch event starts a new one through
        // ensureVelocityTracker.
        if (customScrollEnabled) {
            if (disallowIntercept) {
                recycleVelocityTracker();
            }
        } else {
            super.requestDisallowInterceptTouchEvent(disallowIntercept);
        }
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        // Routing depends on the flag at the moment of the call, which is why setOn assigns the
        // flag first.
        if (!customScrollEnabled) {
            super.setNestedScrollingEnabled(enabled);
        } else {
            childHelper.setNestedScrollingEnabled(enabled);
        }
    }

    @Override
    public boolean startNestedScroll(int axes, int type) {
        if (!customScrollEnabled) {
            // The typed start and stop calls do nothing while custom scrolling is off.
            return false;
        }
        return childHelper.startNestedScroll(axes, type);
    }

    @Override
    public void stopNestedScroll(int type) {
        if (!customScrollEnabled) {
            return;
        }
        childHelper.stopNestedScroll(type);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        if (!customScrollEnabled) {
            return super.hasNestedScrollingParent();
        }
        return hasNestedScrollingParent(ViewCompat.TYPE_TOUCH);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        if (!customScrollEnabled) {
            return super.startNestedScroll(axes);
        }
        return startNestedScroll(axes, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void stopNestedScroll() {
        if (!customScrollEnabled) {
            super.stopNestedScroll();
        } else {
            stopNestedScroll(ViewCompat.TYPE_TOUCH);
        }
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, @Nullable int[] consumed, @Nullable int[] offsetInWindow,
        int type) {
        if (!customScrollEnabled) {
            return false;
        }
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
        @Nullable int[] offsetInWindow, int type) {
        if (!customScrollEnabled) {
            return false;
        }
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow,
            type);
    }

    @Override
    public void dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
        @Nullable int[] offsetInWindow, int type, @NonNull int[] consumed) {
        if (!customScrollEnabled) {
            return;
        }
        childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type,
            consumed);
    }

    /**
     * Reads the density-scaled slop and fling limits once. They are reused as pixel thresholds in
     * the touch handlers and computeScroll.
     */
    public final void initScrollConfig() {
        scroller = new OverScroller(getContext());
        final ViewConfiguration config = ViewConfiguration.get(getContext());
        touchSlop = config.getScaledTouchSlop();
        minimumFlingVelocity = config.getScaledMinimumFlingVelocity();
        maximumFlingVelocity = config.getScaledMaximumFlingVelocity();
    }

    /**
     * Creates the tracker lazily. It is recycled at the end of each gesture, so each gesture gets
     * a new one.
     */
    public final void ensureVelocityTracker() {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Runs whether or not custom scrolling is on. With a slop of 16 px, a move of (10, 12)
        // gives a distance of about 15.6 and leaves the parent free to intercept; a move of (12,
        // 12) gives about 17.0 and asks the parent to stop intercepting.
        if (handleSelfTouchFirst) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                initialRawX = ev.getRawX();
                initialRawY = ev.getRawY();
            } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                float deltaX = ev.getRawX() - initialRawX;
                float deltaY = ev.getRawY() - initialRawY;
                double distance = Math.sqrt(Math.pow(deltaX, 2) + Math.pow(deltaY, 2));
                if (distance > touchSlop) {
                    // self-handle first
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
        }
        // 默认滚动会重新调用父类 onTouch 进行逻辑处理
        if (!customScrollEnabled) {
            return super.onTouchEvent(ev);
        } else {
            // The tracker may have been dropped by requestDisallowInterceptTouchEvent or by the
            // end of the last gesture.
            ensureVelocityTracker();

            // Copy the motion event for dispatching NestedScroll.
            final MotionEvent dispatchEvent = MotionEvent.obtain(ev);

            // 滑动：根据最新事件和活动指针 id 计算 y 轴偏移量
            final int action = ev.getActionMasked();
            // Offsets from an earlier gesture do not apply to a new one.
            if (action == MotionEvent.ACTION_DOWN) {
                nestedYOffset = 0;
            }

            // If nested scrolling moved the view up 30 px, nestedYOffset is -30. The local y of a
            // finger that has not moved is now 30 larger, so this shift cancels that change and
            // the tracker sees steady coordinates.
            dispatchEvent.offsetLocation(0, nestedYOffset);

            switch (action) {
                case MotionEvent.ACTION_DOWN: {
                    // A down while the scroller is still running catches the fling. It counts as a
                    // drag at once, the parent is asked not to intercept, and the animation is
                    // aborted, which also ends the non-touch nested scroll.
                    isBeingDragged = !scroller.isFinished();
                    if (isBeingDragged) {
                        final ViewParent parent = getParent();
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                    }
                    if (!scroller.isFinished()) {
                        abortAnimatedScroll();
                    }

                    // Remember where the motion event started
                    lastMotionY = (int) ev.getY();
                    activePointerId = ev.getPointerId(0);
                    // Opens a touch nested scroll so the parent can take pre-scroll distance on
                    // the moves that follow.
                    startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH);
                    break;
                }
                case MotionEvent.ACTION_MOVE:
                    // If the tracked pointer is not in this event, the move is skipped and only
                    // logged.
                    final int activePointerIndex = ev.findPointerIndex(activePointerId);
                    if (activePointerIndex == -1) {
                        LogTool.errorWithTag(TAG, "Invalid pointerId=" + activePointerId + " in onTouchEvent");
                        break;
                    }

                    final int y = (int) ev.getY(activePointerIndex);
                    // Positive when the finger moves up. For example, lastMotionY 500 and y 480
                    // give dy 20, which scrolls content toward the bottom.
                    int dy = lastMotionY - y;

                    // The parent gets the first share. If it consumes 12 of 20, then 8 is left for
                    // this view.
                    if (dispatchNestedPreScroll(0, dy, scrollConsumed, scrollOffset, ViewCompat.TYPE_TOUCH)) {
                        dy -= scrollConsumed[1];
                        nestedYOffset += scrollOffset[1];
                    }

                    // The first move beyond the slop starts the drag and subtracts the slop, so
                    // content does not jump by the threshold. With a slop of 16, dy 40 becomes 24
                    // and dy -40 becomes -24.
                    if (!isBeingDragged && Math.abs(dy) > touchSlop) {
                        final ViewParent parent = getParent();
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                        isBeingDragged = true;
                        if (dy > 0) {
                            dy -= touchSlop;
                        } else {
                            dy += touchSlop;
                        }
                    }
                    if (isBeingDragged) {
                        // Scroll to follow the motion event
                        lastMotionY = y - scrollOffset[1];

                        final int oldY = getScrollY();
                        final int range = getScrollRange();
                        // If the view hits an edge and no nested parent is present, the velocity
                        // is reset so lifting the finger there does not start a fling.
                        if (overScrollInternal(0, dy, 0, oldY, 0, range, 0, 0, true)) {
                            // Break our velocity if we hit a scroll barrier.
                            if (!hasNestedScrollingParent(ViewCompat.TYPE_TOUCH)) {
                                velocityTracker.clear();
                            }
                        }
                        // The change in getScrollY is what the page actually scrolled. If dy is 24
                        // but only 10 px of range remained, 14 is offered to the parent as
                        // unconsumed.
                        final int scrolledDeltaY = getScrollY() - oldY;
                        final int unconsumedY = dy - scrolledDeltaY;
                        scrollConsumed[1] = 0;
                        dispatchNestedScroll(0, scrolledDeltaY, 0, unconsumedY, scrollOffset, ViewCompat.TYPE_TOUCH,
                            scrollConsumed);

                        // Window movement from the post-scroll is folded into both the next
                        // reference y and the tracker offset.
                        lastMotionY -= scrollOffset[1];
                        nestedYOffset += scrollOffset[1];
                    }
                    break;
                // The newest finger becomes the active pointer, and dy is measured from it from
                // the next move on.
                case MotionEvent.ACTION_POINTER_DOWN: {
                    final int index = ev.getActionIndex();
                    lastMotionY = (int) ev.getY(index);
                    activePointerId = ev.getPointerId(index);
                    break;
                }
                case MotionEvent.ACTION_POINTER_UP:
                    // Moves tracking to the remaining finger if the active one lifted, and resets
                    // lastMotionY to avoid a jump.
                    onSecondaryPointerUp(ev);
                    lastMotionY = (int) ev.getY(ev.findPointerIndex(activePointerId));
                    break;
                case MotionEvent.ACTION_UP:
                    final VelocityTracker velocityTracker = this.velocityTracker;
                    // Velocity is in px per second, capped at the maximum. It is negated because a
                    // finger moving up has negative velocity while scroll y grows. For example, a
                    // flick up at 3000 px/s flings at +3000 unless the parent takes it in
                    // pre-fling.
                    velocityTracker.computeCurrentVelocity(1000, maximumFlingVelocity);
                    final int initialVelocity = (int) velocityTracker.getYVelocity(activePointerId);
                    if (Math.abs(initialVelocity) > minimumFlingVelocity) {
                        if (!dispatchNestedPreFling(0, -initialVelocity)) {
                            flingScroll(-initialVelocity);
                        }
                    } else if (scroller.springBack(getScrollX(), getScrollY(), 0, 0, 0, getScrollRange())) {
                        ViewCompat.postInvalidateOnAnimation(this);
                    }
                    activePointerId = -1;
                    // Ends the drag, drops the tracker and closes the touch nested scroll.
                    resetTouchState();
                    break;
                case MotionEvent.ACTION_CANCEL:
                    // On cancel, a spring-back is attempted only if a drag was in progress.
                    if (isBeingDragged) {
                        if (scroller.springBack(getScrollX(), getScrollY(), 0, 0, 0, getScrollRange())) {
                            ViewCompat.postInvalidateOnAnimation(this);
                        }
                    }
                    activePointerId = -1;
                    resetTouchState();
                    break;
                default:
                    break;
            }

            // The tracker can be null here because resetTouchState recycled it on up or cancel.
            // The offset copy is recycled in every case.
            if (velocityTracker != null) {
                velocityTracker.addMovement(dispatchEvent);
            }
            dispatchEvent.recycle();

            // WebView's own touch handling still runs on the unmodified event, and its result is
            // returned.
            return super.onTouchEvent(ev);
        }
    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        // In self-first mode, hitting a limit on either axis hands the gesture back to the parent.
        // overScrollInternal also passes through here.
        if (handleSelfTouchFirst && (clampedX || clampedY)) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 默认滚动会重新调用父类 onTouch 进行逻辑处理
        if (!customScrollEnabled) {
            return super.onInterceptTouchEvent(ev);
        } else {
            final int action = ev.getAction();
            // A move during a drag is claimed at once, without any further checks.
            if (action == MotionEvent.ACTION_MOVE && isBeingDragged) {
                return true;
            }

            switch (action & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_MOVE: {
                    final int activePointerId = this.activePointerId;
                    if (activePointerId == -1) {
                        break;
                    }

                    final int pointerIndex = ev.findPointerIndex(activePointerId);
                    if (pointerIndex == -1) {
                        LogTool.errorWithTag(TAG, "Invalid pointerId=" + activePointerId + " in onInterceptTouchEvent");
                        break;
                    }

                    final int y = (int) ev.getY(pointerIndex);
                    final int yDiff = Math.abs(y - lastMotionY);
                    // A move counts as a drag here only when it exceeds the slop and the reported
                    // axes exclude vertical. In that case tracking restarts from this event with a
                    // zero window offset.
                    if (yDiff > touchSlop && (getNestedScrollAxes() & ViewCompat.SCROLL_AXIS_VERTICAL) == 0) {
                        isBeingDragged = true;
                        lastMotionY = y;
                        ensureVelocityTracker();
                        velocityTracker.addMovement(ev);
                        nestedYOffset = 0;
                        final ViewParent parent = getParent();
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                    }
                    break;
                }
                case MotionEvent.ACTION_DOWN: {
                    final int y = (int) ev.getY();
                    lastMotionY = y;
                    activePointerId = ev.getPointerId(0);
                    resetVelocityTracker();
                    velocityTracker.addMovement(ev);
                    // Updates the scroller first so a fling that has just ended is not taken as
                    // still running. A running fling makes this down intercepted.
                    scroller.computeScrollOffset();
                    isBeingDragged = !scroller.isFinished();
                    startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                    break;
                }
                case MotionEvent.ACTION_CANCEL:
                // Up and cancel end the gesture and pull any out-of-range position back into
                // range.
                case MotionEvent.ACTION_UP:
                    isBeingDragged = false;
                    activePointerId = -1;
                    recycleVelocityTracker();
                    if (scroller.springBack(getScrollX(), getScrollY(), 0, 0, 0, getScrollRange())) {
                        ViewCompat.postInvalidateOnAnimation(this);
                    }
                    stopNestedScroll();
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    onSecondaryPointerUp(ev);
                    break;
                default:
                    break;
            }

            return isBeingDragged;
        }
    }

    @Override
    public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
        int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // 默认滚动需要视情况做自定义逻辑
        if (!customScrollEnabled) {
            return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX,
                maxOverScrollY, isTouchEvent);
        } else {
            // During a drag onTouchEvent has already moved the page, so WebView's own scroll
            // requests are clamped here only when no drag is in progress. True is returned in
            // either case.
            if (!isBeingDragged) {
                overScrollInternal(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX,
                    maxOverScrollY, isTouchEvent);
            }
            return true;
        }
    }

    @Override
    public void computeScroll() {
        // 默认滚动需要做自定义逻辑
        if (!customScrollEnabled) {
            super.computeScroll();
            return;
        }
        // No frame work is needed after the fling ends or is aborted.
        if (scroller.isFinished()) {
            return;
        }

        scroller.computeScrollOffset();
        final int y = scroller.getCurrY();
        // For example, a scroller y that moves from 1200 to 1260 gives 60 px for this frame.
        int unconsumed = y - lastScrollY;
        lastScrollY = y;

        scrollConsumed[1] = 0;
        // The parent gets the first share of the fling frame; a null offset array means window
        // movement is not tracked here.
        dispatchNestedPreScroll(0, unconsumed, scrollConsumed, null, ViewCompat.TYPE_NON_TOUCH);
        unconsumed -= scrollConsumed[1];

        if (unconsumed != 0) {
            final int oldY = getScrollY();
            // The page takes what it can within its range. The rest goes to the parent as
            // unconsumed post-scroll distance.
            overScrollInternal(0, unconsumed, getScrollX(), oldY, 0, getScrollRange(), 0, 0, false);
            final int yConsumed = getScrollY() - oldY;
            unconsumed -= yConsumed;

            scrollConsumed[1] = 0;
            dispatchNestedScroll(0, 0, 0, unconsumed, scrollOffset, ViewCompat.TYPE_NON_TOUCH, scrollConsumed);
            unconsumed -= scrollConsumed[1];
        }
        // Distance that neither the page nor the parent absorbed means the fling reached a limit,
        // so it is stopped.
        if (unconsumed != 0) {
            abortAnimatedScroll();
        }

        // Schedules the next frame while the fling still has distance.
        if (!scroller.isFinished()) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /**
     * 自定义滚动策略
     * 根据滚动状态稍作调整
     *
     * @param overScrolledFromDeltaX  x 偏移量
     * @param overScrolledFromDeltaY  y 偏移量
     * @param scrollX     当前 x
     * @param scrollY     当前 y
     * @param scrollRangeX    X 轴范围
     * @param scrollRangeY    Y 轴范围
     * @param maxOverscrollX  最大偏移 x
     * @param maxOverscrollY  最大偏移 Y
     * @param isTouchEvent    是否为触摸触发的滚动
     * @return          是否发生了 over 情况
     */
    public final boolean overScrollInternal(int overScrolledFromDeltaX, int overScrolledFromDeltaY, int scrollX,
        int scrollY, int scrollRangeX, int scrollRangeY, int maxOverscrollX, int maxOverscrollY,
        boolean isTouchEvent) {
        final int overMode = getOverScrollMode();
        // The overscroll margin on an axis is kept only when the mode is ALWAYS, or when it is
        // IF_CONTENT_SCROLLS and that axis's content range exceeds its extent; otherwise the
        // margin becomes 0.
        final boolean canVerticallyScroll = computeHorizontalScrollRange() > computeHorizontalScrollExtent();
        final boolean canScrollingDown = computeVerticalScrollRange() > computeVerticalScrollExtent();
        final boolean updateScrollX =
            overMode == View.OVER_SCROLL_ALWAYS || (overMode == View.OVER_SCROLL_IF_CONTENT_SCROLLS
                && canVerticallyScroll);
        final boolean updateScrollY = overMode == View.OVER_SCROLL_ALWAYS
            || (overMode == View.OVER_SCROLL_IF_CONTENT_SCROLLS && canScrollingDown);
        int newScrollX = scrollX + overScrolledFromDeltaX;
        if (!updateScrollX) {
            maxOverscrollX = 0;
        }

        int newScrollY = scrollY + overScrolledFromDeltaY;
        if (!updateScrollY) {
            maxOverscrollY = 0;
        }

        // With a y range of 2000 and a zero margin, y may lie in 0..2000. A new y of 2050 becomes
        // 2000 and sets clampedY.
        final int right = scrollRangeX + maxOverscrollX;
        final int left = -maxOverscrollX;
        final int bottom = scrollRangeY + maxOverscrollY;
        final int top = -maxOverscrollY;

        boolean clampedX = false;
        // 用于获取范围内的 x 值，判断是否已经发生了 over
        if (newScrollX > right) {
            newScrollX = right;
            clampedX = true;
        } else if (newScrollX < left) {
            newScrollX = left;
            clampedX = true;
        }

        boolean clampedY = false;
        // 用于处理弹性滑动 over 情况的 y 值，判断是否超范围
        if (newScrollY > bottom) {
            newScrollY = bottom;
            clampedY = true;
        } else if (newScrollY < top) {
            newScrollY = top;
            clampedY = true;
        }

        // Without a non-touch nested parent, a vertical clamp sets the scroller to spring back
        // toward 0..getScrollRange().
        if (clampedY && !hasNestedScrollingParent(ViewCompat.TYPE_NON_TOUCH)) {
            scroller.springBack(newScrollX, newScrollY, 0, 0, 0, getScrollRange());
        }

        // The clamped position is delivered through onOverScrolled. The return value reports
        // whether either axis was clamped.
        onOverScrolled(newScrollX, newScrollY, clampedX, clampedY);

        return clampedX || clampedY;
    }

    /**
     * Returns the scroll range of the view.
     *
     * @return The scroll range of the view.
     */
    public int getScrollRange() {
        // Content range minus the visible extent; callers use it as the largest scroll y.
        return Math.max(0, this.computeVerticalScrollRange() - this.computeVerticalScrollExtent());
    }

    /**
     * Start a fling with the own scroller
     *
     * @param velocityY Y scrolling speed
     */
    public final void flingScroll(int velocityY) {
        // The y bounds are left open, so the scroller itself never stops at the content edge;
        // computeScroll clamps each frame instead. Half the view height is the overfling margin.
        final int height = getHeight();

        this.scroller.fling(this.getScrollX(), this.getScrollY(), 0, velocityY, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE,
            0, height / 2);

        // Opens the non-touch nested scroll, records the start y for frame deltas and schedules
        // the first frame.
        this.updateScrollState(true);
    }

    /**
     * Ends the non-touch nested scroll together with the animation, so the parent sees the fling
     * end.
     */
    public final void abortAnimatedScroll() {
        scroller.abortAnimation();
        stopNestedScroll(ViewCompat.TYPE_NON_TOUCH);
    }

    public final void updateScrollState(boolean isFling) {
        if (isFling) {
            startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_NON_TOUCH);
        } else {
            stopNestedScroll(ViewCompat.TYPE_NON_TOUCH);
        }
        // The scroller starts at the current scroll y, so recording it here makes the first frame
        // delta correct.
        lastScrollY = getScrollY();
        ViewCompat.postInvalidateOnAnimation(this);
    }

    public final void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * Reuses an existing tracker by clearing it instead of recycling it.
     */
    public final void resetVelocityTracker() {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        } else {
            velocityTracker.clear();
        }
    }

    public final void resetTouchState() {
        isBeingDragged = false;
        recycleVelocityTracker();
        stopNestedScroll();
    }

    public final void onSecondaryPointerUp(MotionEvent ev) {
        // The index of the lifting pointer is packed into the action bits.
        final int pointerIndex = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >>
            MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        final int pointerId = ev.getPointerId(pointerIndex);
        // With two fingers, lifting index 0 moves tracking to index 1 and vice versa. The tracker
        // is cleared because the lifted finger's velocity no longer applies.
        if (pointerId == activePointerId) {
            // This was our active pointer going up. Choose a new
            // active pointer and adjust accordingly.
            final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            lastMotionY = (int) ev.getY(newPointerIndex);
            activePointerId = ev.getPointerId(newPointerIndex);
            if (velocityTracker != null) {
                velocityTracker.clear();
            }
        }
    }

    public void setHandleSelfTouchFirst(boolean handleSelfTouchFirst) {
        // Read on each touch and overscroll callback, so a change applies from the next event.
        this.handleSelfTouchFirst = handleSelfTouchFirst;
    }
}
