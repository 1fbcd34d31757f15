/*
 * A single-line, centred, ellipsized tab title built on ShapeTextView that reports its text extent
 * to the navigator, so an indicator can match the text rather than the whole tab. Selection swaps
 * between the normal and selected text colours, both 0 until set. The left and right edges are the
 * tab's horizontal centre plus or minus half the pixel width of the longest line. The top and
 * bottom edges are the vertical centre plus or minus half the font height. Left and right include
 * getLeft(), so they are in parent coordinates, while top and bottom are relative to this view.
 */
package com.huawei.android.klt.home.index.ui.home.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;

import com.huawei.android.klt.widget.custom.ShapeTextView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class ShapePagerTitleView extends ShapeTextView implements IMeasurablePagerTitleView {
    public int normalColor;
    public int selectedColor;

    public ShapePagerTitleView(Context context) {
        super(context, null);
        initView(context);
    }

    /**
     * Picks the line with the most characters, not the widest in pixels, and the first such line
     * wins a tie. For "Ab\nCourse", "Course" is measured.
     */
    private int getContentRightWidth() {
        Rect bounds = new Rect();
        String maxStr = "";
        if (getText().toString().contains("\n")) {
            String[] splitStr = getText().toString().split("\\n");
            int length = splitStr.length;
            for (int i = 0; i < length; i++) {
                String line = splitStr[i];
                if (line.length() > maxStr.length()) {
                    maxStr = line;
                }
            }
        } else {
            maxStr = getText().toString();
        }
        // getTextBounds gives the tight ink bounds of the glyphs. These can be narrower than the
        // advance width TextView uses for layout.
        getPaint().getTextBounds(maxStr, 0, maxStr.length(), bounds);
        return bounds.width();
    }

    /**
     * Same measurement as getContentRightWidth, used here for the left edge.
     */
    private int getContentWidth() {
        Rect bounds = new Rect();
        String maxStr = "";
        if (getText().toString().contains("\n")) {
            String[] splitStr = getText().toString().split("\\n");
            int length = splitStr.length;
            for (int i = 0; i < length; i++) {
                String line = splitStr[i];
                if (line.length() > maxStr.length()) {
                    maxStr = line;
                }
            }
        } else {
            maxStr = getText().toString();
        }
        getPaint().getTextBounds(maxStr, 0, maxStr.length(), bounds);
        return bounds.width();
    }

    public final void initView(Context context) {
        // The bounds below assume the text is horizontally centred.
        setGravity(Gravity.CENTER);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
        // 10 dp of padding on each side, converted to pixels. The text is centred inside whatever
        // width remains.
        int pad = UIUtil.dip2px(context, 10.0d);
        setPadding(pad, 0, pad, 0);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(this.normalColor);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(this.selectedColor);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    /**
     * Integer division halves the height first. A height of 41 gives 20, and with a font height of
     * 30.0 the bottom is 20 + 15 = 35.
     */
    @Override
    public int getContentBottom() {
        Paint.FontMetrics fm = getPaint().getFontMetrics();
        float textHeight = fm.bottom - fm.top;
        return (int) ((getHeight() / 2) + (textHeight / 2.0f));
    }

    @Override
    public int getContentLeft() {
        int contentWidth = getContentWidth();
        // Worked example: left 100, width 120 and content 50 give 100 + 60 - 25 = 135. The
        // matching right edge is 100 + 60 + 25 = 185.
        return getLeft() + (getWidth() / 2) + (-(contentWidth / 2));
    }

    @Override
    public int getContentRight() {
        int contentWidth = getContentRightWidth();
        return getLeft() + (getWidth() / 2) + (contentWidth / 2);
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics fm = getPaint().getFontMetrics();
        float textHeight = fm.bottom - fm.top;
        return (int) ((getHeight() / 2) - (textHeight / 2.0f));
    }

    public int getNormalColor() {
        return this.normalColor;
    }

    public int getSelectedColor() {
        return this.selectedColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }
}
