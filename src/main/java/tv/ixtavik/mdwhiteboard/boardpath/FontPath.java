/*
 * Renders a text element on the board and serializes it. coordinates2paths only moves the shared
 * path to the first point, so the path marks a position rather than a shape. draw splits mText on
 * newlines and draws one line per row, starting at the first point and stepping down one scaled
 * text size per row. path2Entity scales the local coordinates to integers on a 0–10000 range of
 * the board's width and height, then attaches the text and style. Nothing is drawn until setText
 * has supplied non-empty text.
 */
package tv.ixtavik.mdwhiteboard.boardpath;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能说明：文本
 */
public class FontPath extends BaseBoardPath {
    private static final String TAG = FontPath.class.getSimpleName();
    private String mText;

    public FontPath(BoardPathType mType, int mZorder) {
        super(mType, mZorder);
    }

    @Override
    public Path coordinates2paths() {
        if (mLocalCoordinates != null && mLocalCoordinates.size() > 0) {
            // 起点
            float x1 = mLocalCoordinates.get(0);
            float y1 = mLocalCoordinates.get(1);
            // The first two entries are the x and y of the anchor point; later entries are not
            // used here.
            mPath.moveTo(x1, y1);
            return mPath;
        }
        return null;
    }

    @Override
    public void draw(Canvas canvas) {
        // Without text or at least one x/y pair there is nothing to place, so the call returns
        // silently.
        if (TextUtils.isEmpty(mText)) return;
        if (mLocalCoordinates == null || mLocalCoordinates.size() < 2) return;
        float textSize = getScaleTextSize();
        float originY = mLocalCoordinates.get(1);
        // When a second point lies below the first, the baseline moves down one text size so the
        // first row sits under the anchor. drawText treats y as the baseline. For example, y1=100,
        // y2=150 and textSize=30 give a first baseline of 130.
        if (mLocalCoordinates.size() >= 4) {
            if (mLocalCoordinates.get(3) > mLocalCoordinates.get(1)) {
                originY += textSize;
            }
        }

        canvas.save();
        String[] arrText = mText.split("\n");
        for (int i = 0; i < arrText.length; i++) {
            mPaint.setTextSize(textSize);
            mPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
            mPaint.setStyle(Paint.Style.FILL);
            // Row i is drawn at originY + i*textSize. With textSize 30, the third row sits 60
            // below the first.
            canvas.drawText(arrText[i], mLocalCoordinates.get(0), originY + i * textSize, mPaint);
        }
        canvas.restore();
    }

    @Override
    public BoardEntity path2Entity() {
        if (mLocalCoordinates != null && mLocalCoordinates.size() > 0) {
            mBoardEntity.setKey(getBoardPathType().getName());
            // Even indices are x and use the width factor; odd indices are y and use the height
            // factor. For example, width 2000 gives a factor of 5, so x=300 is stored as 1500.
            float scaleWidth = 10000 / getBoardWidth();
            float scaleHeight = 10000 / getBoardHeight();
            List<Integer> listData = new ArrayList<>();
            for (int i = 0; i < mLocalCoordinates.size(); i++) {
                boolean isEven = i % 2 == 0;
                // The cast truncates toward zero, so fractional scaled values lose their
                // remainder.
                listData.add((int) (mLocalCoordinates.get(i) * (isEven ? scaleWidth : scaleHeight)));
            }
            mBoardEntity.setData(listData);
            mBoardEntity.setText(mText);
            BoardEntity.StyleDTO style = new BoardEntity.StyleDTO();
            style.setFillStyle(getHexString(getFillColor()));
            style.setStrokeStyle(getHexString(getStrokeColor()));
            style.setCustomLineWidth(getLineWidth());
            style.setCustomFontSize(getTextSize());
            style.setCustomEraser(getEraserWidth());
            mBoardEntity.setStyle(style);
            return mBoardEntity;
        }
        return null;
    }

    @Override
    public void pathComplete() {
        coordinates2paths();
    }

    public void setText(String text) {
        mText = text;
    }

}
