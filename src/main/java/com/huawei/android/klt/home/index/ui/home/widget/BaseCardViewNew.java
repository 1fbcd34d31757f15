/*
 * Shared base for the newer home cards, a FrameLayout that inflates the subclass layout at
 * construction and then offers sizing helpers. The layout must contain the ids these helpers look
 * up on each call: custom_blur_layout, ll_price_content and ll_blur_content. The width modes
 * (full, compact, default) resize the card and reset the blur layout's cover sizes together.
 * adjustMargins pushes the content down when the cover is taller than 86 dp. Sizes given to the
 * helpers are in dp and are converted through dpToPx.
 */
package com.huawei.android.klt.home.index.ui.home.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.android.klt.widget.image.CustomBlurLayout;

import app.ui.ids.ViewIds;
import app.util.DensityUtils;

public abstract class BaseCardViewNew extends FrameLayout {

    /**
     * Holds the palette index last passed to a subclass's setCardBackground, not a resolved color.
     */
    public int backgroundColor;
    /**
     * Subclass setStatus methods compare against this value: the iv_blur image is shown only when
     * the status background equals it.
     */
    public int translucentWhite = Color.parseColor("#33ffffff");

    public BaseCardViewNew(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public int dpToPx(float dp) {
        return DensityUtils.dp2px(getContext(), dp);
    }

    public BaseCardViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs before subclass constructors continue, so getLayoutId must not depend on subclass
        // fields, and subclasses may call findViewById right after super.
        inflateLayout();
    }

    @SuppressLint("WrongConstant")
    public final void inflateLayout() {
        // An inflation failure is printed and swallowed, which leaves the card without children,
        // so later findViewById lookups return null.
        try {
            inflate(getContext(), getLayoutId(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    abstract public int getLayoutId();

    /**
     * 延长宽度并且铺满*
     */
    public void expandToFullWidth() {
        // Needs existing layout params, so call this only after the card has been added to a
        // parent.
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        setLayoutParams(params);

        getBlurLayout().setCoverAndBlurSizesWithParams(12, 0, getBlurLayout().getAllCoverHeight(), 0, 68);
    }


    public void setCompactWidth() {
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = dpToPx(152f);
        setLayoutParams(params);

        getBlurLayout().setCoverAndBlurSizesWithParams(12, 0, 86, 0, 68);
    }

    /***
     * 调整内容
     * @param isTwoLine 为true时使用默认高度86；否则按封面高度计算，内容整体向下挪动
     **/
    public int adjustMargins(boolean isTwoLine) {
        // Example: a cover height of 100 gives a difference of 14, so the price row moves down 7
        // dp and the blur content 14 dp. A difference of 5 moves both by 5 dp, and at 86 or less
        // nothing moves.
        int coverHeight = isTwoLine ? 86 : getBlurLayout().getAllCoverHeight();
        int difference = coverHeight - 86;

        LinearLayout mPriceContent = findViewById(ViewIds.ll_price_content);
        ConstraintLayout baseContent = findViewById(ViewIds.ll_blur_content);

        if (difference > 0) {
            ConstraintLayout.LayoutParams params = ((ConstraintLayout.LayoutParams) mPriceContent.getLayoutParams());
            // Margins are added to the current values, so a second call on the same card shifts
            // the content further. The halving uses integer division, so a difference of 9 adds 4
            // dp.
            params.topMargin += dpToPx((float) (difference > 7 ? difference / 2 : difference));
            mPriceContent.setLayoutParams(params);
            ConstraintLayout.LayoutParams params2 = ((ConstraintLayout.LayoutParams) baseContent.getLayoutParams());
            params2.topMargin += dpToPx((float) difference);
            baseContent.setLayoutParams(params2);
        }
        // Returns the cover height in dp; subclasses add their content height to it to get the
        // card's total height.
        return coverHeight;
    }

    /**
     * 设置为默认的尺寸*
     */
    public void setDefaultSize() {
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = dpToPx(152f);
        params.height = dpToPx(184f);
        setLayoutParams(params);
        getBlurLayout().setCoverAndBlurSizesWithParams(12, 0, 86, 0, 68);
    }

    /**
     * 设置view的高度，宽度不变*
     */
    public void setViewHeight(View mContainer, int height) {
        // A null view or missing layout params throws inside the try, and the catch turns that
        // into a silent no-op.
        try {
            ViewGroup.LayoutParams params = mContainer.getLayoutParams();
            params.height = dpToPx((float) height);
            mContainer.setLayoutParams(params);
        } catch (Exception ignored) {
        }
    }


    public CustomBlurLayout getBlurLayout() {
        // Looked up on every call rather than cached.
        return findViewById(ViewIds.custom_blur_layout);
    }


    public void setTextById(int id, String content) {
        ((TextView) findViewById(id)).setText(content);
    }

    public void setViewSize(View mContainer, int width, int height) {
        try {
            ViewGroup.LayoutParams params = mContainer.getLayoutParams();
            // A width of 0 keeps the current width, so callers can change only the height; the
            // height is always set.
            if (width != 0) {
                params.width = dpToPx((float) width);
            }
            params.height = dpToPx((float) height);
            mContainer.setLayoutParams(params);
        } catch (Exception ignored) {
        }
    }

    /**
     * GONE also removes the card from layout, and returning this lets the call chain with subclass
     * setters.
     */
    public BaseCardViewNew setVisible(boolean isV) {
        setVisibility(isV ? View.VISIBLE : View.GONE);
        return this;
    }

    public void setImageVisible(ImageView mImgView, boolean isV) {
        if (mImgView != null) {
            if (isV) {
                mImgView.setVisibility(VISIBLE);
            } else {
                mImgView.setVisibility(GONE);
            }
        }
    }

}
