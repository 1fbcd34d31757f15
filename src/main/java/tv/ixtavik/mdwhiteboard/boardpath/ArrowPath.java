/*
 * Builds an arrow from the first two coordinate pairs. The shaft goes into mPath and the two head
 * barbs go into separate paths. coordinates2paths rebuilds all three when pathComplete is called,
 * and draw paints them with the shared paint.
 */
package tv.ixtavik.mdwhiteboard.boardpath;

import android.graphics.Canvas;
import android.graphics.Path;

public class ArrowPath extends BaseBoardPath {
    private Path mArrowTopPath = new Path();
    private Path mArrowBottomPath = new Path();
    private int offsetAngle = 45;
    private int LENGTH_TIME = 3;

    public ArrowPath(BoardPathType boardPathType, int width) {
        super(boardPathType, width);
    }

    @Override
    public Path coordinates2paths() {
        if (mLocalCoordinates == null || mLocalCoordinates.size() < 4) {
            return null;
        }
        float fromX = mLocalCoordinates.get(0);
        float fromY = mLocalCoordinates.get(1);
        float toX = mLocalCoordinates.get(2);
        float toY = mLocalCoordinates.get(3);

        mPath.reset();
        mPath.moveTo(fromX, fromY);

        // Barb length grows with the stored line width, not the scaled stroke width, so a width of
        // 4 gives 12.
        int mArrowLength = LENGTH_TIME * getLineWidth();

        // Angle in degrees of the vector from the tip back to the start, so barbs fanned at plus
        // and minus offsetAngle around it trail behind the tip; for (0,0) to (10,0) this is 180,
        // giving barbs at 225 and 135 degrees.
        double fromAngle = Math.atan2((fromY - toY), (fromX - toX)) * 180 / Math.PI;

        double topAngle = (fromAngle + offsetAngle) * Math.PI / 180;
        double bottomAngle = (fromAngle - offsetAngle) * Math.PI / 180;

        float offsetTopX = (float) (mArrowLength * Math.cos(topAngle));
        float offsetTopY = (float) (mArrowLength * Math.sin(topAngle));
        float offsetBottomX = (float) (mArrowLength * Math.cos(bottomAngle));
        float offsetBottomY = (float) (mArrowLength * Math.sin(bottomAngle));

        mPath.lineTo(toX, toY);

        mArrowTopPath.reset();
        mArrowBottomPath.reset();
        mPath.reset();

        // Each barb starts arrow-length back from the tip and ends 15% of that length past it;
        // with length 12 at 225 degrees the top barb runs from about (1.5, -8.5) to (11.3, 1.3).
        mArrowTopPath.moveTo(toX + offsetTopX, toY + offsetTopY);
        mArrowTopPath.lineTo(toX - 0.15f * offsetTopX, toY - 0.15f * offsetTopY);

        mArrowBottomPath.moveTo(toX + offsetBottomX, toY + offsetBottomY);
        mArrowBottomPath.lineTo(toX - 0.15f * offsetBottomX, toY - 0.15f * offsetBottomY);

        mPath.moveTo(fromX, fromY);
        mPath.lineTo(toX, toY);

        return mPath;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawPath(mArrowTopPath, mPaint);
        canvas.drawPath(mArrowBottomPath, mPaint);
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public void pathComplete() {
        coordinates2paths();
    }
}
