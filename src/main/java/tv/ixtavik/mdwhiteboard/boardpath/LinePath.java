/*
 * Draws a straight segment between the first two points of mLocalCoordinates. pathComplete
 * rebuilds the shared path, and draw strokes it with the shared paint.
 */
package tv.ixtavik.mdwhiteboard.boardpath;

import android.graphics.Canvas;
import android.graphics.Path;

/**
 * 功能说明：绘制直线
 */
public class LinePath extends BaseBoardPath {

    public LinePath(BoardPathType mType, int mZorder) {
        super(mType, mZorder);
    }

    @Override
    public Path coordinates2paths() {
        if (mLocalCoordinates != null && mLocalCoordinates.size() >= 4) {
            // Clearing first means each rebuild holds exactly one segment instead of adding a new
            // one to earlier ones.
            mPath.reset();
            // 起点
            float x1 = mLocalCoordinates.get(0);
            float y1 = mLocalCoordinates.get(1);
            float x2 = mLocalCoordinates.get(2);
            float y2 = mLocalCoordinates.get(3);
            mPath.moveTo(x1, y1);
            mPath.lineTo(x2, y2);
            return mPath;
        }
        return null;
    }

    @Override
    public void draw(Canvas canvas) {
        // Draws whatever mPath currently holds; with fewer than four coordinates,
        // coordinates2paths returns null and leaves mPath unchanged.
        if (mPath != null) {
            canvas.drawPath(mPath, mPaint);
        }
    }

    @Override
    public void pathComplete() {
        coordinates2paths();
    }
}
