/*
 * Draws text, optionally repeated, on a canvas rotated about the center of its area. That area is
 * the set width and height, or the drawable's bounds when those are not positive. draw picks one
 * of four layouts from the two tiling flags, and every layout places text through drawText. Paint
 * settings are applied at the start of each draw and cleared at the end.
 */
package image.watermark;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.annotation.Nullable;
import androidx.annotation.Px;

public class WatermarkDrawable extends Drawable {

    public int textColor;
    public int textSize;
    public int backgroundColor;
    public int horizontalSpacing;
    public int verticalSpacing;
    public int rotation;
    public int width;
    public int height;
    public boolean tileHorizontal;
    public boolean tileVertical;
    /**
     * Set by setText when the text splits on newline into more than one piece; firstLine, lastLine
     * and lineCount are meaningful only while this is true.
     */
    public boolean multiLine = false;

    public CharSequence text;
    public CharSequence firstLine;
    public CharSequence lastLine;
    // 有多少行文字
    public int lineCount = 1;
    // 文字透明度
    public int alpha;

    public Paint paint = new Paint();

    /**
     * 设置透明度
     */
    public void setTextAlpha(@IntRange(from = 0, to = 255) int alpha) {
        this.alpha = alpha;
    }

    @Override
    public void setAlpha(@IntRange(from = 0, to = 255) int alpha) {
        // Writes the same field as setTextAlpha, and the value is applied only to the text paint,
        // not to the background.
        this.alpha = alpha;
    }


    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }


    @Override
    public int getOpacity() {
        return 0;
    }


    public void setTiled(boolean tileHorizontal, boolean tileVertical) {
        this.tileHorizontal = tileHorizontal;
        this.tileVertical = tileVertical;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setSpacing(int x, int y) {
        this.horizontalSpacing = x;
        this.verticalSpacing = y;
    }

    public void setText(CharSequence text) {
        this.text = text;
        // Java's split drops trailing empty strings, so "A\n" yields one element and stays
        // single-line, while "A\nB\nC" sets firstLine A, lastLine C and lineCount 3.
        if (this.text.toString().contains("\n")) {
            String[] tempList = this.text.toString().split("\n");
            if (tempList.length > 1) {
                this.firstLine = tempList[0];
                this.lastLine = tempList[tempList.length - 1];
                this.lineCount = tempList.length;
                this.multiLine = true;
            }
        }

    }

    public void setTextColor(@ColorInt int textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(@Px int textSize) {
        this.textSize = textSize;
    }

    public void setBackgroundColor(@ColorInt int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    @Override
    public void draw(Canvas canvas) {
        Log.d("WatermarkDrawable","draw start:" + (System.currentTimeMillis()));
        int viewWidth = width > 0 ? width : getBounds().width();
        int viewHeight = height > 0 ? height : getBounds().height();
        Log.d("WatermarkDrawable","view's width:" + viewWidth + ", view's height:" + viewHeight);
        // Nothing is drawn, not even the background, until a positive size is known.
        if (viewWidth <= 0 || viewHeight <= 0) return;
        drawBackground(canvas);
        canvas.save();
        canvas.rotate(rotation, viewWidth / 2, viewHeight / 2);
        if (!TextUtils.isEmpty(text)) {
            applyTextColor();
            paint.setAlpha(alpha);
            paint.setAntiAlias(true);
            paint.setTextSize(textSize);
            Rect textRect = new Rect();
            measureText(textRect);
            int textWidth = textRect.width();
            int textHeight = textRect.height();
            // 画布宽高
            // 根据旋转角度和画布宽高，算出新画布宽高
            double angle = Math.PI / 180 *Math.abs(rotation);
            // These give the size of the box that still covers the area after rotation, which is
            // why abs(rotation) is used. For 100x200 at -8 degrees, cos is about 0.990 and sin
            // about 0.139, so newWidth = (int)(99.0 + 27.8) = 126 and newHeight = (int)(13.9 +
            // 198.0) = 211.
            int newWidth = (int)(viewWidth * 1.0 * Math.cos(angle) + viewHeight * 1.0 * Math.sin(angle));
            int newHeight = (int)(viewWidth * 1.0 * Math.sin(angle) + viewHeight * 1.0 * Math.cos(angle));
            // The box is centered on the area: startX = (int)(50 - 63) = -13 and startY =
            // (int)(100 - 105.5) = -5, giving endX 113 and endY 206, so tiles begin outside the
            // visible edges.
            int startX = (int) (viewWidth/2f - Math.abs(newWidth)/2f);
            int startY = (int) (viewHeight/2f - Math.abs(newHeight)/2f);
            int endX = startX + Math.abs(newWidth);
            int endY = startY + Math.abs(newHeight);
            // 绘制水印
            if (tileVertical && tileHorizontal) {
                drawStaggeredTiles(canvas, textWidth, textHeight, startX, startY, endX, endY);
            } else if (tileHorizontal) {
                drawTiledRow(canvas, textWidth, textHeight, startX, endX);
            } else if (tileVertical) {
                drawTiledColumn(canvas, textHeight, startY, endY);
            } else {
                drawText(canvas, textHeight, horizontalSpacing, verticalSpacing);
            }
            // Clears color, alpha and text size so the next draw starts from a default paint; a
            // zero textColor then leaves the default color in place.
            paint.reset();
        }
        canvas.restore();
        Log.d("WatermarkDrawable","draw end:" + (System.currentTimeMillis()));
    }

    public final void measureText(Rect rect) {
        if (multiLine) {
            // The first and last lines are compared by character count, and the bounds of the
            // longer one stand for the text size.
            if (firstLine.length() > lastLine.length()) {
                paint.getTextBounds(firstLine.toString(), 0, firstLine.length(), rect);
            } else {
                paint.getTextBounds(lastLine.toString(), 0, lastLine.length(), rect);
            }
        } else {
            paint.getTextBounds(text.toString(), 0, text.length(), rect);
        }
    }

    public final void drawBackground(Canvas canvas) {
        // A value of 0 skips the fill and leaves the canvas as it was.
        if (backgroundColor != 0) canvas.drawColor(backgroundColor);
    }

    public final void applyTextColor() {
        if (textColor != 0) paint.setColor(textColor);
    }

    public final void drawTiledRow(Canvas canvas, int textWidth, int textHeight, int startX, int endX) {
        // y stays fixed at verticalSpacing, so the whole row sits on that baseline.
        for (int x = startX; x <= endX; x += textWidth + horizontalSpacing) {
            drawText(canvas, textHeight, x, verticalSpacing);
        }
    }

    public final void drawStaggeredTiles(Canvas canvas, int textWidth, int textHeight, int startX, int startY, int endX, int endY) {
        int row = 0;
        final int offset = textWidth;// 错开一个水印文本宽度
        for (int y = startY; y <= endY; y += textHeight + verticalSpacing) {
            // Odd rows are shifted right by about half a step. With textWidth 60 and
            // horizontalSpacing 100, x starts at startX + 60 + 20 = startX + 80, which is half of
            // the 160 step between tiles.
            int x = row % 2 == 1 ? startX + offset + (horizontalSpacing - offset) / 2 : startX;
            for (; x <= endX; x += textWidth + horizontalSpacing) {
                drawText(canvas, textHeight, x, y);
            }
            row++;
        }
    }

    public final void drawTiledColumn(Canvas canvas, int textHeight, int startY, int endY) {
        for (int y = startY; y <= endY; y += textHeight + verticalSpacing) {
            drawText(canvas, textHeight, horizontalSpacing, y);
        }
    }

    /**
     * x and y give the left edge and baseline of the first line, and the last line is drawn
     * lineCount - 1 text heights lower.
     */
    public final void drawText(Canvas canvas, int textHeight, int x, int y) {
        if (multiLine) {
            canvas.drawText(firstLine, 0, firstLine.length(), x, y, paint);
            canvas.drawText(lastLine, 0, lastLine.length(), x, y + textHeight * (lineCount - 1), paint);
        } else {
            canvas.drawText(text, 0, text.length(), x, y, paint);
        }
    }
}
