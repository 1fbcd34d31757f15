/*
 * A scrolling text item that draws a spannable string as an outlined stroke layer under a filled
 * layer, moving left by speed times speedFactor pixels on each draw. The constructor builds both
 * layouts from the text, size and colour, and collidesWith decides from the two speeds whether
 * this item would reach another within a frame width.
 */
package app.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;

public class ScrollingText implements ScrollingItem {

    /**
     * Shared by every instance: changing it scales the movement of all items and the collision
     * math alike.
     */
    public static int speedFactor = 3;
    public Context context;


    public SpannableString text;

    public int x;

    public int y;

    public float speed;

    public int textColor = Color.WHITE;

    public float textSize;

    public StaticLayout fillLayout;

    public StaticLayout strokeLayout;

    public int textWidth;

    public int textHeight;

    /**
     * One static stroke paint serves every instance; each buildLayouts call resets its text size
     * to that item's size.
     */
    public static TextPaint strokePaint;

    public int canvasWidth;

    public int canvasHeight;


    static {
        strokePaint = new TextPaint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(4);
        strokePaint.setAntiAlias(true);
    }

    public static int measureTextHeight(TextPaint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (int) Math.ceil(fm.descent - fm.top);
    }

    public ScrollingText(Context context, SpannableString text, int x, int y,
                         int textColor, float textSize, float speed) {
        this.context = context;
        this.text = text;
        this.x = x;
        this.y = y;
        // setColor runs before textSize is assigned, so a layout it builds here has size zero; the
        // buildLayouts call below rebuilds with the real size.
        this.setColor(textColor);
        this.textSize = textSize;
        this.speed = speed;
        this.buildLayouts();
    }

    /**
     * 获取位置
     */
    @Override
    public int getX() {
        return this.x;
    }

    /**
     * 获取速度值
     */
    @Override
    public float getSpeed() {
        return speed;
    }

    /**
     * 判断item是否碰撞
     *
     * @param other      other
     * @param frameWidth 宽度控制
     * @return true/false 是否碰撞
     */
    @Override
    public boolean collidesWith(ScrollingItem other, int frameWidth) {
        // When the other item's right edge is still past the frame width, it always counts as a
        // collision.
        if (other.getWidth() + other.getX() > frameWidth) {
            return true;
        }
        if (other.getSpeed() >= this.speed) {
            return false;
        }
        float otherPosition = other.getX() + other.getWidth();
        // Distance this item covers while the other clears the left edge: it collides when this
        // exceeds the frame width it starts from.
        float minTraveled = otherPosition / (other.getSpeed() * speedFactor)
                * this.speed * speedFactor;
        // Example: other at x 300, width 100, speed 1, this speed 2: 400 / 3 * 2 * 3 = 800, so a
        // frame width under 800 reports a collision; a faster or equal other never collides.
        return minTraveled > frameWidth;
    }

    /**
     * 判断item是否越界
     */
    @Override
    public boolean isOutOfScreen() {
        // Off screen only once x has moved further left than the full text width, so no part of
        // the text is left visible.
        return x < 0 && Math.abs(x) > textWidth;
    }

    /**
     * 创建item
     *
     * @param canvas 画布
     */
    @Override
    public void draw(Canvas canvas) {
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        if (width != canvasWidth || height != canvasHeight) {
            canvasWidth = width;
            canvasHeight = height;
        }
        canvas.save();
        // y is treated as the vertical centre: the layout is shifted up by half its height.
        canvas.translate(this.x, this.y - textHeight / 2);
        strokeLayout.draw(canvas);
        fillLayout.draw(canvas);
        canvas.restore();
        // Position moves after drawing, so the change shows on the next frame; with speed 2, x
        // drops by 6 per draw, truncated to int on assignment.
        x -= speed * speedFactor;
    }

    /**
     * 设置位置
     */
    @Override
    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /**
     * 获取文本宽度
     */
    @Override
    public int getWidth() {
        return textWidth;
    }

    public final void buildLayouts() {
        TextPaint paint = new TextPaint();
        paint.setAntiAlias(true);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        strokePaint.setTextSize(textSize);
        textHeight = ScrollingText.measureTextHeight(paint);

        // Layout width is the measured single-line width plus one, so the truncation to int cannot
        // leave it short of what the line needs.
        fillLayout = new StaticLayout(text, paint,
                1 + (int) Layout.getDesiredWidth(text, 0, text.length(), paint),
                Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        textWidth = fillLayout.getWidth();
        textHeight = fillLayout.getHeight();
        strokeLayout = new StaticLayout(text, strokePaint, 1 + (int) Layout.getDesiredWidth(text, 0,
                text.length(), paint), Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
    }

    public void setColor(int color) {
        // Only positive values are treated as colour resource ids and looked up; zero or negative
        // keeps the current colour, white by default.
        if (color > 0) {
            textColor = context.getResources().getColor(color);
            this.buildLayouts();
        }
    }
}
