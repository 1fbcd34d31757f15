/*
 * Holds one whiteboard stroke as two parallel coordinate lists: local points in view pixels, and
 * server points scaled to a 10000-unit square. addCoordinates, path2Entity, resetBoardParam and
 * setLocalCoordinatesFromServer keep the two lists in step. Subclasses turn the local points into
 * mPath in coordinates2paths and draw it with mPaint, whose stroke width is the chosen width times
 * board width over 1000. path2Entity packs the points and style into a BoardEntity, and compareTo
 * orders strokes by their ts or timeStamp strings.
 */
package tv.ixtavik.mdwhiteboard.boardpath;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import tv.ixtavik.mdwhiteboard.MuduBoardException;
import tv.ixtavik.mdwhiteboard.MuduBoardExceptionHandler;
import tv.ixtavik.mdwhiteboard.util.MDLog;

public abstract class BaseBoardPath implements Comparable<BaseBoardPath> {
    /**
     * Side length of the square server coordinate space; x is scaled by this over board width, y
     * by this over board height.
     */
    public static final float BOARD_REAL_LENGTH = 10000f;

    private static final String TAG = BaseBoardPath.class.getSimpleName();
    /**
     * Divisor that turns board width into a size factor, so a 2000-pixel board doubles line,
     * eraser and text sizes.
     */
    private static final float SCALE_PARAM = 1000f;

    public BoardEntity mBoardEntity = new BoardEntity();
    private BoardPathType mBoardPathType;
    // Coordinates scaled to the BOARD_REAL_LENGTH space used by the server
    private ArrayList<Float> mServerCoordinates = new ArrayList<>();
    /**
     * Even indices hold x and odd ones hold y, in view pixels for the current board size.
     */
    public ArrayList<Float> mLocalCoordinates = new ArrayList<>();
    public Path mPath = new Path();
    public Paint mPaint = new Paint();
    private int mFillColor = Color.BLACK;
    private int mStrokeColor = Color.BLACK;
    /**
     * Default until setBoardParam or resetBoardParam runs; volatile so a size written on one
     * thread is visible to reads on another.
     */
    private volatile float mBoardWidth = 2000;
    private volatile float mBoardHeight = 2000;

    public String ts;

    public String timeStamp = "0";
    private boolean isMine;
    /**
     * Eraser width, text size and line width are kept unscaled as given; paint stroke width and
     * scaled text size are derived from them.
     */
    private int mEraserWidth = 40;
    private int mTextSize = 14;
    private int mLineWidth = 4;

    public BaseBoardPath(BoardPathType boardPathType, int width) {
        setBoardPathType(boardPathType);
        setPathWidth(width);
    }

    /**
     * What width means depends on the type: line width for pen and shape types, text size for
     * FONT, eraser width for ERASER. This runs in the constructor, while board width is still
     * 2000, so a line width of 4 gives a stroke of 8.
     */
    private void setPathWidth(int width) {
        MDLog.d(TAG, "pathWidth = " + width);
        mPaint.setAntiAlias(true);
        switch (mBoardPathType) {
            case DEFAULT_PEN:
            case LINE:
            case ARROW:
            case ELLIPSE:
            case RECT:
                setLineWidth(width);
                mPaint.setStyle(Paint.Style.STROKE);
                break;
            case FONT:
                // FONT swaps in a TextPaint; its width is stored only as text size and does not
                // set a stroke width.
                mPaint = new TextPaint();
                setTextSize(width);
                mPaint.setStyle(Paint.Style.FILL);
                break;
            case ERASER:
                setEraserWidth(width);
                mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                break;
        }
    }

    /**
     * Appends one x,y pair to both lists, converting to server units with the board size current
     * at call time; x 500 on a 2000-wide board is stored as 2500.
     */
    public void addCoordinates(float x, float y) {

        mLocalCoordinates.add(x);
        mLocalCoordinates.add(y);

        float scaleX = BOARD_REAL_LENGTH / mBoardWidth;
        float scaleY = BOARD_REAL_LENGTH / mBoardHeight;

        mServerCoordinates.add(x * scaleX);
        mServerCoordinates.add(y * scaleY);
    }

    public float getBoardHeight() {
        return mBoardHeight;
    }

    public BoardPathType getBoardPathType() {
        return mBoardPathType;
    }

    public float getBoardWidth() {
        return mBoardWidth;
    }

    public int getEraserWidth() {
        return mEraserWidth;
    }

    public int getFillColor() {
        return mFillColor;
    }

    public String getHexString(int color) {
        // Keeps only the RGB bytes, dropping alpha; zero-padded to six hex digits.
        return String.format("#%06x", (color & 0xff0000) | (color & 0xff00) | (color & 0xff));
    }

    public int getLineWidth() {
        return mLineWidth;
    }

    public abstract Path coordinates2paths();

    public ArrayList<Float> getLocalCoordinates() {
        return mLocalCoordinates;
    }

    /**
     * Text size scaled like stroke widths: 14 on a 2000-wide board gives 28.
     */
    public float getScaleTextSize() {
        return mTextSize * 1.0f * mBoardWidth / SCALE_PARAM;
    }

    public int getStrokeColor() {
        return mStrokeColor;
    }

    public int getTextSize() {
        return mTextSize;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getTs() {
        return ts;
    }

    public boolean isMine() {
        return isMine;
    }

    // Converts the local path into the entity sent to the server
    public BoardEntity path2Entity() {
        // Returns null when there are no points. Each call reuses the same mBoardEntity and
        // overwrites its fields, so references returned earlier see the new values.
        if (mLocalCoordinates == null || mLocalCoordinates.size() <= 0) {
            return null;
        }
        mBoardEntity.setKey(getBoardPathType().getName());
        float width = getBoardWidth();
        float height = getBoardHeight();

        float scaleX = BOARD_REAL_LENGTH / width;
        float scaleY = BOARD_REAL_LENGTH / height;

        List<Integer> list = new ArrayList<>();

        // Server coordinates are rebuilt from the local ones and truncated to int, and a later
        // resetBoardParam rescales from these whole values; 123.45 on a 2000-wide board becomes
        // 617.
        mServerCoordinates.clear();

        for (int i = 0; i < mLocalCoordinates.size(); i++) {
            float scale = (i % 2 == 0) ? scaleX : scaleY;
            int coordinateAfterScale = (int) (mLocalCoordinates.get(i) * scale);

            list.add(coordinateAfterScale);
            mServerCoordinates.add((float) coordinateAfterScale);
        }

        mBoardEntity.setData(list);

        // The style carries RGB hex colours without alpha, plus the unscaled width and size
        // values.
        BoardEntity.StyleDTO style = new BoardEntity.StyleDTO();
        style.setFillStyle(getHexString(getFillColor()));
        style.setStrokeStyle(getHexString(getStrokeColor()));
        style.setCustomLineWidth(getLineWidth());
        style.setCustomFontSize(getTextSize());
        style.setCustomEraser(getEraserWidth());

        mBoardEntity.setStyle(style);

        return mBoardEntity;
    }

    public void resetBoardParam(float width, float height) {
        // Changes under 2 pixels in both dimensions are ignored, leaving points and widths
        // untouched.
        if (Math.abs(mBoardWidth - width) < 2 && Math.abs(mBoardHeight - height) < 2) {
            return;
        }
        mBoardWidth = width;
        mBoardHeight = height;

        if (mServerCoordinates != null) {

            // Logs index 0, or null if the stroke has no coordinates yet.
            MDLog.d(TAG, "before reset coordinates[0] = " + String.valueOf(mLocalCoordinates.isEmpty() ? null : mLocalCoordinates.get(0)));

            // Local points are recomputed by dividing server points by the new scale, so a shape
            // keeps its relative place as the board resizes; 2500 on a new 1000-wide board becomes
            // 250.
            mLocalCoordinates.clear();
            float widthScale = BOARD_REAL_LENGTH / mBoardWidth;
            float heightScale = BOARD_REAL_LENGTH / mBoardHeight;

            for (int i = 0; i < mServerCoordinates.size(); i++) {
                float scale = (i % 2 == 0) ? widthScale : heightScale;
                float coordinateAfterScale = mServerCoordinates.get(i) / scale;
                mLocalCoordinates.add(coordinateAfterScale);
            }

            // Rebuild mPath from the rescaled coordinates
            pathComplete();

            MDLog.d(TAG, "after reset coordinates[0] = " + String.valueOf(mLocalCoordinates.isEmpty() ? null : mLocalCoordinates.get(0)));
            MDLog.d(TAG, "resetBoardParam success");
        }

        // Re-applying the stored width rescales the paint stroke to the new board width.
        if (mBoardPathType == BoardPathType.ERASER) {
            setEraserWidth(mEraserWidth);
        } else {
            setLineWidth(mLineWidth);
        }
    }

    /**
     * Sets the board size and rescales stroke width. Unlike resetBoardParam it leaves both
     * coordinate lists as they are, so call it before adding or loading points.
     */
    public void setBoardParam(float width, float height) {
        this.mBoardWidth = width;
        this.mBoardHeight = height;

        if (mBoardPathType == BoardPathType.ERASER) {
            setEraserWidth(mEraserWidth);
        } else {
            setLineWidth(mLineWidth);
        }
    }

    public void setBoardPathType(BoardPathType boardPathType) {
        this.mBoardPathType = boardPathType;
    }

    /**
     * Stroke width is the eraser width times board width over 1000, so 40 on a 2000-wide board
     * gives 80.
     */
    public void setEraserWidth(int eraserWidth) {
        this.mEraserWidth = eraserWidth;
        float scale = mBoardWidth / SCALE_PARAM;
        mPaint.setStrokeWidth(eraserWidth * scale);
    }

    public void setFillColor(int color) {
        this.mFillColor = color;
        if (mBoardPathType == BoardPathType.ERASER) {
            return;
        }
        mPaint.setColor(mStrokeColor);
    }

    public void setLineWidth(int lineWidth) {
        this.mLineWidth = lineWidth;
        float scale = mBoardWidth / SCALE_PARAM;
        mPaint.setStrokeWidth(mLineWidth * scale);
    }

    /**
     * Copies into the existing list and leaves the server coordinates unchanged, so the two lists
     * can differ until path2Entity rebuilds them.
     */
    public void setLocalCoordinates(ArrayList<Float> localCoordinates) {
        this.mLocalCoordinates.clear();
        this.mLocalCoordinates.addAll(localCoordinates);
    }

    /**
     * Stores the server points as given and derives local ones from the board size at call time,
     * so set the size first; 2500 on a 2000-wide board gives 500.
     */
    public void setLocalCoordinatesFromServer(ArrayList<Float> serverCoordinates) {
        this.mServerCoordinates.clear();
        this.mServerCoordinates.addAll(serverCoordinates);

        this.mLocalCoordinates.clear();
        float widthScale = BOARD_REAL_LENGTH / getBoardWidth();
        float heightScale = BOARD_REAL_LENGTH / getBoardHeight();

        for (int i = 0; i < serverCoordinates.size(); i++) {
            float scale = (i % 2 == 0) ? widthScale : heightScale;
            float coordinateAfterScale = serverCoordinates.get(i) / scale;
            this.mLocalCoordinates.add(coordinateAfterScale);
        }
    }

    public void setMine(boolean mine) {
        isMine = mine;
    }

    /**
     * For ERASER the colour is only recorded for path2Entity and the paint keeps its colour.
     */
    public void setStrokeColor(int color) {
        this.mStrokeColor = color;
        if (mBoardPathType == BoardPathType.ERASER) {
            return;
        }
        mPaint.setColor(mStrokeColor);
    }

    /**
     * Only records the size; the scaled value comes from getScaleTextSize.
     */
    public void setTextSize(int textSize) {
        this.mTextSize = textSize;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public abstract void draw(Canvas canvas);

    @Override
    public int compareTo(BaseBoardPath o) {
        try {
            // Uses ts when both strokes have one, otherwise falls back to timeStamp; both are
            // compared as Strings character by character, not as numbers.
            if (!TextUtils.isEmpty(getTs()) && !TextUtils.isEmpty(o.getTs())) {
                return getTs().compareTo(o.getTs());
            } else {
                return getTimeStamp().compareTo(o.getTimeStamp());
            }
        } catch (Exception e) {
            // Any exception, such as one from a null timeStamp, is reported through the handler,
            // and the two strokes then compare as equal.
            MuduBoardException exception = new MuduBoardException(TAG + "compareTo");
            exception.initCause(e);
            MuduBoardExceptionHandler.handleException(exception);
        }
        return 0;
    }

    /**
     * Subclasses rebuild their paths from the local coordinates here; resetBoardParam calls it
     * after rescaling.
     */
    public abstract void pathComplete();
}
