/*
 * Builds an axis-aligned rectangle from two opposite corners held in mLocalCoordinates. The
 * corners are normalized so that a drag in any direction gives a left ≤ right and top ≤ bottom
 * rectangle. pathComplete rebuilds the path, and draw strokes it with the shared paint.
 */
package tv.ixtavik.mdwhiteboard.boardpath;

import android.graphics.Canvas;
import android.graphics.Path;

/**
 * 功能说明：绘制矩形
 */
public class RectPath extends BaseBoardPath {

    public RectPath(BoardPathType mType, int mZorder) {
        super(mType, mZorder);
    }

    @Override
    public Path coordinates2paths() {
        if (mLocalCoordinates != null && mLocalCoordinates.size() >= 4) {
            // Reset so each rebuild holds a single rectangle rather than accumulating earlier
            // ones.
            mPath.reset();
            //判断topleft 起点和bottomright 重点关系
            boolean isReverseX = mLocalCoordinates.get(0) > mLocalCoordinates.get(2);
            boolean isReverseY = mLocalCoordinates.get(1) > mLocalCoordinates.get(3);

            mPath.addRect(isReverseX ? mLocalCoordinates.get(2) : mLocalCoordinates.get(0)
                    , isReverseY ? mLocalCoordinates.get(3) : mLocalCoordinates.get(1)
                    , isReverseX ? mLocalCoordinates.get(0) : mLocalCoordinates.get(2)
                    , isReverseY ? mLocalCoordinates.get(1) : mLocalCoordinates.get(3)
                    , Path.Direction.CW);
            return mPath;
        }
        return null;
    }

    @Override
    public void draw(Canvas canvas) {
        // With fewer than four coordinates mPath is left unchanged, and whatever it holds is
        // drawn.
        if (mPath != null) {
            canvas.drawPath(mPath, mPaint);
        }
    }

    @Override
    public void pathComplete() {
        coordinates2paths();
    }
}
