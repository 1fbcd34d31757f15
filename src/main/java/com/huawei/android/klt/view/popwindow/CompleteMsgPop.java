/*
 * Builds a wrapping, rounded, dark text bubble from a PopBuilder, then places it against an anchor
 * view on each show call. The builder carries the text, the position mode, the padding and the
 * offset used above the anchor. The bubble's size is only known after it is measured, so show
 * measures first and then chooses above or below.
 */
package com.huawei.android.klt.view.popwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A small popup that shows the whole of a text that its view cuts short, below, above or
 * (SHOW_AUTO) wherever the anchor leaves room for it. Touching outside closes it.
 */
public class CompleteMsgPop extends PopupWindow {
    public enum ShowPos {
        SHOW_BELOW,
        SHOW_ABOVE,
        SHOW_AUTO
    }

    public final ShowPos showPos;
    public final int aboveOffset;
    public final TextView tipView;

    public CompleteMsgPop(PopBuilder builder) {
        super(builder.context);
        this.showPos = builder.showPos;
        this.aboveOffset = builder.aboveOffset;
        Context context = builder.context;
        tipView = new TextView(context);
        tipView.setText(builder.tipText);
        tipView.setTextColor(Color.WHITE);
        tipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int vertical = dp(context, 8);
        // A negative padding, which is the builder's default of -1, means 12dp; 0 is honoured as
        // no side padding.
        int horizontal = builder.horizontalPadding >= 0 ? builder.horizontalPadding : dp(context, 12);
        tipView.setPadding(horizontal, vertical, horizontal, vertical);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(dp(context, 8));
        tipView.setBackground(background);
        setContentView(tipView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background drawable lets the window see outside touches and close on them;
        // transparency keeps the rounded bubble as the only visible shape.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        // Being focusable also lets the back key close the popup before the touch reaches the
        // screen beneath.
        setFocusable(true);
    }

    /**
     * Converts dp to pixels and rounds by adding 0.5 before truncating: 12dp at density 1.33 is
     * 15.96, then 16.46, then 16px.
     */
    public static int dp(Context context, float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()) + 0.5F);
    }

    /**
     * Shows the popup at the anchor's start edge, below or above it as the builder asked.
     */
    public void show(View anchor) {
        // An anchor with no window token is not attached, so showing against it would fail; the
        // call then does nothing.
        if (anchor == null || anchor.getWindowToken() == null) {
            return;
        }
        // Measures the bubble before it is shown so its height can steer placement; the width is
        // capped at the root view's width.
        tipView.measure(View.MeasureSpec.makeMeasureSpec(anchor.getRootView().getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int popHeight = tipView.getMeasuredHeight();
        boolean above = showPos == ShowPos.SHOW_ABOVE;
        if (showPos == ShowPos.SHOW_AUTO) {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            int spaceBelow = anchor.getRootView().getHeight() - location[1] - anchor.getHeight();
            // Flips upward only when the popup does not fit below and does fit above. Example:
            // root height 2000, anchor top 1800, anchor height 100 gives 100px below; a 150px
            // bubble with 1800 ≥ 150 goes above.
            above = spaceBelow < popHeight && location[1] >= popHeight;
        }
        if (above) {
            // A drop-down starts at the anchor's bottom, so the offset climbs back by the anchor
            // height and the bubble height. With a 100px anchor and a 150px bubble that is -250
            // plus aboveOffset, which puts the bubble's bottom on the anchor's top.
            showAsDropDown(anchor, 0, -anchor.getHeight() - popHeight + aboveOffset);
        } else {
            showAsDropDown(anchor);
        }
    }

    public static class PopBuilder {
        public final Context context;
        public ShowPos showPos = ShowPos.SHOW_BELOW;
        public CharSequence tipText = "";
        public int horizontalPadding = -1;
        public int aboveOffset;

        public PopBuilder(Context context) {
            this.context = context;
        }

        public PopBuilder setShowPos(ShowPos showPos) {
            this.showPos = showPos;
            return this;
        }

        public PopBuilder setTipText(CharSequence tipText) {
            this.tipText = tipText;
            return this;
        }

        public PopBuilder setHorizontalPadding(int horizontalPadding) {
            this.horizontalPadding = horizontalPadding;
            return this;
        }

        /**
         * Moves a popup shown above its anchor down by this many pixels (up when negative).
         */
        public PopBuilder setAboveOffset(int aboveOffset) {
            this.aboveOffset = aboveOffset;
            return this;
        }

        public CompleteMsgPop build() {
            return new CompleteMsgPop(this);
        }
    }
}
