/*
 * Keeps at most two children, the next card lying under the current one, and rebuilds both from
 * the adapter whenever the position or the data changes. While a top card exists every touch comes
 * to this view; a horizontal drag moves the top card, and release either restores it or moves on
 * to the next position. Listener calls follow a fixed order: drag start, scrolls, drag end, then
 * either restore, or fling start, exit, fling end, card changed and possibly about to empty.
 */
package com.huawei.android.klt.compre.siginview.swiple;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.FrameLayout;

/**
 * A stack of cards from an adapter: the card at the current position lies on top of the next one. A card dragged
 * sideways past a quarter of the width leaves to that side when the listener allows it, and the next card comes up;
 * otherwise it goes back. When few cards are left the listener is told, so it can load more.
 */
public class KltSwipeFlingView extends FrameLayout {
    /** Cards left (the top one included) at which the listener hears the adapter is about to run out. */
    private static final int ABOUT_TO_EMPTY = 2;

    private Adapter adapter;
    private OnSwipeFlingListener listener;
    private int curPosition;
    private View topCard;
    private float downX;
    private boolean dragging;

    /**
     * Any change in the adapter rebuilds the cards from curPosition, which layoutCards resets to 0
     * if it now lies past the end.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            layoutCards();
        }

        @Override
        public void onInvalidated() {
            layoutCards();
        }
    };

    public interface OnSwipeFlingListener {
        void onAdapterAboutToEmpty(int count);

        boolean canLeftCardExit();

        boolean canRightCardExit();

        void onDragStart();

        void onCardChanged();

        void onScroll(View view, float progress);

        void onFlingStart();

        void onFlingEnd();

        void onLeftCardExit(View view, Object item, boolean byUser);

        void onRightCardExit(View view, Object item, boolean byUser);

        void onDragEnd();

        void onCardRestore(View view, Object item, boolean byUser);
    }

    public KltSwipeFlingView(Context context) {
        super(context);
    }

    public KltSwipeFlingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The old adapter's observer is removed first so its changes no longer rebuild this view; the
     * position always restarts at 0.
     */
    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        curPosition = 0;
        layoutCards();
    }

    public void setOnSwipeFlingListener(OnSwipeFlingListener listener) {
        this.listener = listener;
    }

    /** Position of the card on top. */
    public int getCurPositon() {
        return curPosition;
    }

    /** Back to the first card. */
    public void resetCards() {
        curPosition = 0;
        layoutCards();
    }

    private void layoutCards() {
        // Each card view is asked for afresh with a null convertView, so no earlier card view is
        // reused.
        removeAllViewsInLayout();
        topCard = null;
        int count = adapter == null ? 0 : adapter.getCount();
        if (count == 0) {
            requestLayout();
            invalidate();
            return;
        }
        // If the adapter has shrunk below the position, the stack goes back to the first card.
        if (curPosition >= count) {
            curPosition = 0;
        }
        // The next card goes in first so that it lies below the top one.
        if (count > 1) {
            // With two or more cards the next one wraps around: at the last position, the card
            // underneath is the first one.
            addViewInLayout(adapter.getView((curPosition + 1) % count, null, this), -1, generateDefaultLayoutParams(),
                    true);
        }
        topCard = adapter.getView(curPosition, null, this);
        addViewInLayout(topCard, -1, generateDefaultLayoutParams(), true);
        requestLayout();
        invalidate();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Intercepting every event while a card is shown keeps child views from taking the drag.
        return topCard != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (topCard == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                dragging = true;
                if (listener != null) {
                    listener.onDragStart();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    float dx = event.getX() - downX;
                    topCard.setTranslationX(dx);
                    if (listener != null) {
                        // progress is dx divided by the view width and is negative to the left: 60
                        // pixels on a 240-pixel view gives 0.25, and a zero width gives 0 instead
                        // of a division by zero.
                        listener.onScroll(topCard, getWidth() == 0 ? 0 : dx / getWidth());
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    endDrag(event.getX() - downX);
                }
                return true;
            default:
                return true;
        }
    }

    private void endDrag(float dx) {
        if (listener != null) {
            listener.onDragEnd();
        }
        // topCard is set only when the adapter has items, so the adapter and its count used below
        // are present and non-zero.
        View card = topCard;
        Object item = adapter.getItem(curPosition);
        // A drag of exactly zero counts as rightward, but it can never pass the threshold.
        boolean left = dx < 0;
        // The threshold is a quarter of the width, and never below a quarter pixel: on a 400-pixel
        // view a drag must go past 100 pixels either way.
        boolean farEnough = Math.abs(dx) > Math.max(1, getWidth()) / 4f;
        // Without a listener, every drag that goes far enough leaves.
        boolean allowed = listener == null || (left ? listener.canLeftCardExit() : listener.canRightCardExit());
        // A short or refused drag snaps back at once, without animation, and the position stays
        // the same.
        if (!farEnough || !allowed) {
            card.setTranslationX(0);
            if (listener != null) {
                listener.onCardRestore(card, item, true);
            }
            return;
        }
        if (listener != null) {
            listener.onFlingStart();
            if (left) {
                listener.onLeftCardExit(card, item, true);
            } else {
                listener.onRightCardExit(card, item, true);
            }
        }
        int count = adapter.getCount();
        // The position wraps, so after the last card the first one comes back on top.
        curPosition = (curPosition + 1) % count;
        layoutCards();
        if (listener != null) {
            listener.onFlingEnd();
            listener.onCardChanged();
            // remaining counts the new top card and those after it: with 5 cards, moving to
            // position 3 leaves 2 and fires the callback, moving to 4 leaves 1, and wrapping to 0
            // gives the full count.
            int remaining = count - curPosition;
            if (remaining <= ABOUT_TO_EMPTY) {
                listener.onAdapterAboutToEmpty(remaining);
            }
        }
    }
}
