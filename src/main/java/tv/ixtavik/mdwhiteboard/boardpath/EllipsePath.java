/*
 * Draws an ellipse inside the box spanned by the first two coordinate pairs, rebuilt into mPath by
 * pathComplete.
 */
package tv.ixtavik.mdwhiteboard.boardpath;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

public class EllipsePath extends BaseBoardPath {
    private RectF mRect = new RectF();

    public EllipsePath(BoardPathType type, int width) {
        super(type, width);
    }

    @Override
    public Path coordinates2paths() {
        if (mLocalCoordinates == null || mLocalCoordinates.size() < 4) {
            return null;
        }

        mPath.reset();

        // Orders the corners so the rectangle is never inverted, whichever way the user dragged;
        // (10,20) to (0,5) gives left 0, top 5, right 10, bottom 20. Points beyond the first two
        // pairs are ignored.
        boolean xFlag = mLocalCoordinates.get(0) > mLocalCoordinates.get(2);
        boolean yFlag = mLocalCoordinates.get(1) > mLocalCoordinates.get(3);

        mRect.set(xFlag ? mLocalCoordinates.get(2) : mLocalCoordinates.get(0),
                yFlag ? mLocalCoordinates.get(3) : mLocalCoordinates.get(1),
                xFlag ? mLocalCoordinates.get(0) : mLocalCoordinates.get(2),
                yFlag ? mLocalCoordinates.get(1) : mLocalCoordinates.get(3));

        mPath.addOval(mRect, Path.Direction.CW);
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
