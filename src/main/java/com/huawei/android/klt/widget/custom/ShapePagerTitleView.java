/*
 * Tab title view that tells its indicator where the drawn text sits inside it through the
 * IMeasurablePagerTitleView bounds. The vertical bounds come from the font metrics, and the
 * horizontal bounds from the longest text line centered in the view.
 */
package com.huawei.android.klt.widget.custom;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

/**
 * Pager tab title whose color and size switch between the normal and selected values when the
 * indicator calls onSelected and onDeselected.
 */
public class ShapePagerTitleView extends ShapeTextView implements IMeasurablePagerTitleView {
    /**
     * Colors default to 0, which is fully transparent, so a title selected before setSelectedColor
     * is called draws invisible text.
     */
    public int selectedColor;
    public int normalColor;
    /**
     * Sizes are passed to TextView.setTextSize, whose unit is sp. A value of 0 or less leaves the
     * current size alone.
     */
    public int selectedSize;
    public int normalSize;

    public ShapePagerTitleView(Context context) {
        super(context,null);
        initView(context);
    }

    public ShapePagerTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Centers the text, adds 10dp of padding on the left and right, and cuts an overlong title to
     * one line ending in an ellipsis.
     */
    public final void initView(Context context){
        setGravity(Gravity.CENTER);
        int padding = UIUtil.dip2px(context, 10);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(this.normalColor);
        if (normalSize > 0){
            setTextSize(normalSize);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float leavePercent, boolean leftToRight) {

    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(this.selectedColor);
        if (selectedSize > 0){
            setTextSize(selectedSize);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

    }

    @Override
    public int getContentBottom() {
        // The content band is the font height (bottom minus top) centered in the view, with the
        // view's half height rounded down. For a view 100 high and a 38px font, top is 50 - 19 =
        // 31 and bottom is 69.
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        float height = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 + height / 2f);
    }

    @Override
    public int getContentLeft() {
        Rect bound = new Rect();
        String name = "";
        // A multi-line title is measured by its longest line in characters, and the first one wins
        // a tie. Its pixel width can differ from that of the widest drawn line.
        if (getText().toString().contains("\n")) {
            String[] titles = getText().toString().split("\\n");
            for (String title : titles) {
                if (title.length() > name.length()) {
                    name = title;
                }
            }
        } else {
            name = getText().toString();
        }
        getPaint().getTextBounds(name, 0, name.length(), bound);
        int width = bound.width();
        // Centers the measured width on the view's horizontal middle in parent coordinates. With
        // left 200, width 120 and text 60 this gives 230, and getContentRight gives 290; empty
        // text makes left equal right.
        return getLeft() + getWidth() / 2 - width / 2;
    }

    @Override
    public int getContentRight() {
        Rect bound = new Rect();
        String name = "";
        if (getText().toString().contains("\n")) {
            String[] titles = getText().toString().split("\\n");
            for (String title : titles) {
                if (title.length() > name.length()) {
                    name = title;
                }
            }
        } else {
            name = getText().toString();
        }
        getPaint().getTextBounds(name, 0, name.length(), bound);
        int width = bound.width();
        return getLeft() + getWidth() / 2 + width / 2;
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        float height = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 - height / 2f);
    }

    public int getNormalColor() {
        return normalColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }


    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setNormalSize(int normalSize) {
        this.normalSize = normalSize;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setSelectedSize(int selectedSize) {
        this.selectedSize = selectedSize;
    }
}
