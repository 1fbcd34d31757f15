/*
 * Freehand eraser that builds the same midpoint-smoothed curve as the pen, shifted 2 pixels right.
 * It draws with a paint in CLEAR transfer mode, so it wipes the pixels under the stroke instead of
 * painting on them. pathComplete rebuilds the path before it is drawn.
 */
package tv.ixtavik.mdwhiteboard.boardpath;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public class EraserPath extends BaseBoardPath {
    private static final String TAG = EraserPath.class.getSimpleName();
    private static final float THRESHOLD = 1e-6f;

    public EraserPath(BoardPathType boardPathType, int width) {
        super(boardPathType, width);
        // 设置画笔属性
        mPaint.setColor(Color.TRANSPARENT);
        // CLEAR makes the covered destination pixels fully transparent, whatever the paint colour.
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    @Override
    public Path coordinates2paths() {
        if (mLocalCoordinates == null || mLocalCoordinates.size() <= 0) {
            return null;
        }
        mPath.reset();
        float previousX, previousY;
        float currentX, currentY;
        // 橡皮擦有点偏移，矫正下
        previousX = mLocalCoordinates.get(0) + 2;
        previousY = mLocalCoordinates.get(1);
        mPath.moveTo(previousX, previousY);
        // Integer division ignores a trailing odd value; with a single pair the loop does not run
        // and the path holds only a move.
        int pointCount = (mLocalCoordinates.size() - 2) / 2;
        for (int i = 1; i <= pointCount; i++) {
            // 橡皮擦有点偏移，矫正下
            currentX = mLocalCoordinates.get(i * 2) + 2;
            currentY = mLocalCoordinates.get(i * 2 + 1);
            if (currentX != previousX || currentY != previousY || pointCount <= 1) {
                mPath.quadTo(previousX, previousY, (previousX + currentX) / 2f, (previousY + currentY) / 2f);
                previousX = currentX;
                previousY = currentY;
                // Once the path has at least one curve, this replaces the base FILL_AND_STROKE
                // style with a round-capped stroke, so the erased line has rounded ends.
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeCap(Paint.Cap.ROUND);
            }
        }
        return mPath;
    }

    @Override
    public void draw(Canvas canvas) {
        if (mPath != null) {
            canvas.drawPath(mPath, mPaint);
        }
    }

    @Override
    public void pathComplete() {
        coordinates2paths();
    }
}
