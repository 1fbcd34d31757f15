/*
 * Freehand pen that smooths its recorded points into quadratic curves in mPath, rebuilt by
 * pathComplete and drawn with the shared paint.
 */
package tv.ixtavik.mdwhiteboard.boardpath;

import android.graphics.Canvas;
import android.graphics.Path;

public class DefaultPenPath extends BaseBoardPath {
    private static final String TAG = DefaultPenPath.class.getSimpleName();

    public DefaultPenPath(BoardPathType boardPathType, int width) {
        super(boardPathType, width);
    }

    @Override
    public Path coordinates2paths() {
        // Needs at least one complete x,y pair; a trailing odd value is dropped by the integer
        // division below.
        if (mLocalCoordinates == null || mLocalCoordinates.size() <= 0) {
            return null;
        }
        mPath.reset();
        float previousX, previousY;
        float currentX, currentY;
        previousX = mLocalCoordinates.get(0);
        previousY = mLocalCoordinates.get(1);
        mPath.moveTo(previousX, previousY);

        int pointCount = (mLocalCoordinates.size() - 2) / 2;
        for (int i = 1; i <= pointCount; i++) {
            currentX = mLocalCoordinates.get(i * 2);
            currentY = mLocalCoordinates.get(i * 2 + 1);
            // Repeated points are skipped unless there is only one follow-up point. Each kept
            // point is the control point of a curve ending halfway to the next, so [0,0,10,0]
            // gives quadTo(0,0,5,0) and the path stops short of the last point.
            if (currentX != previousX
                    || currentY != previousY || pointCount <= 1) {
                mPath.quadTo(previousX, previousY, (previousX + currentX) / 2f,
                        (previousY + currentY) / 2f);
                previousX = currentX;
                previousY = currentY;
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
