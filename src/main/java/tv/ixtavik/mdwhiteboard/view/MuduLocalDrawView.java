/*
 * Turns touch gestures on a whiteboard overlay into board path objects, and shows a live preview
 * of the shape being drawn. Each touch event goes from onTouchEvent into a GestureDetector, whose
 * onDown and onScroll callbacks run onTouchDown and onTouchMove; ACTION_UP is passed straight to
 * onTouchUp. onTouchDown creates a BaseBoardPath for the current draw type and starts the preview
 * Path, onTouchMove reshapes the preview, and onTouchUp adds the end point and calls
 * boardPathComplete, which after a short delay finishes the path and hands it to the
 * LocalListener. In text mode a tap places an EditText, and textComplete commits its content as a
 * font path when the next touch arrives.
 */
package tv.ixtavik.mdwhiteboard.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import tv.ixtavik.mdwhiteboard.DrawType;
import tv.ixtavik.mdwhiteboard.boardpath.ArrowPath;
import tv.ixtavik.mdwhiteboard.boardpath.BaseBoardPath;
import tv.ixtavik.mdwhiteboard.boardpath.BoardPathType;
import tv.ixtavik.mdwhiteboard.boardpath.DefaultPenPath;
import tv.ixtavik.mdwhiteboard.boardpath.EllipsePath;
import tv.ixtavik.mdwhiteboard.boardpath.EraserPath;
import tv.ixtavik.mdwhiteboard.boardpath.FontPath;
import tv.ixtavik.mdwhiteboard.boardpath.LinePath;
import tv.ixtavik.mdwhiteboard.boardpath.RectPath;
import tv.ixtavik.mdwhiteboard.util.MDLog;

public class MuduLocalDrawView extends FrameLayout {
    private static final String TAG = MuduLocalDrawView.class.getSimpleName();

    /**
     * Zero-length array used only as a monitor around the invalidate call in resetPath.
     */
    private static final byte[] mCanvasLock = new byte[0];

    /**
     * Preview paint; onTouchDown resets its width, color, style and xfermode on every press,
     * because the eraser branch leaves it with a CLEAR xfermode and a transparent color.
     */
    private Paint mPaint;
    private Paint mBitmapPaint;
    /**
     * Applied to the preview paint on touch down and copied into the board path's stroke and fill
     * colors on release.
     */
    private int mPaintColor = Color.RED;
    //画笔的默认宽度
    private int mStrokeWidth = 10;
    /**
     * Cached in onMeasure and passed to each new board path through setBoardParam;
     * getScaleTextSize also scales by the width.
     */
    private volatile int mWidth;
    private volatile int mHeight;
    /**
     * The press point; line, arrow, rect and ellipse keep it as a fixed anchor for the whole drag,
     * while pen and eraser overwrite it with each new move point.
     */
    private float mLastX;
    private float mLastY;

    /**
     * Preview of the shape in progress, drawn by onDraw; it is rebuilt or extended by the touch
     * methods and cleared by the delayed completion step or by resetPath.
     */
    private Path mCurrentPath = new Path();
    //画椭圆时的外接矩形
    private RectF mRect = new RectF();
    /**
     * Multiplier for the arrow head length: with a stroke width of 10 each barb is 3 * 10 = 30 px
     * long.
     */
    private int LENGTH_TIME = 3;
    /**
     * Arrow head barbs; onDraw draws them only while the draw type is ARROW.
     */
    private Path mArrowTopPath = new Path();
    private Path mArrowBottomPath = new Path();
    //箭头角度偏移量
    private int offsetAngle = 45;
    /**
     * Non-null only while a text box is open; created by the first TEXT tap and removed and nulled
     * by textComplete.
     */
    private EditText mEditText;
    private DrawType.DrawTypeEnum mDrawTypeEnum = DrawType.DrawTypeEnum.NONE;
    private InputMethodManager mInputMethodManager;
    private volatile boolean mShouldDraw = false;

    private static final int SYNC_TIME = 20;
    /**
     * Updated on every scroll event so that boardPathComplete can wait until 20 ms have passed
     * since the last move.
     */
    private long lastMoveTime = System.currentTimeMillis();


    public MuduLocalDrawView(Context context) {
        this(context, null);
    }

    /**
     * The one- and two-argument constructors both delegate here; the input method manager is kept
     * to show and hide the soft keyboard for text entry.
     */
    public MuduLocalDrawView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mInputMethodManager = (InputMethodManager) getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        initView();
    }

    public MuduLocalDrawView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView() {
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(10);

        mBitmapPaint = new Paint();
        mBitmapPaint.setStyle(Paint.Style.STROKE);
        mBitmapPaint.setAntiAlias(true);
        mBitmapPaint.setStrokeWidth(10);

        // FrameLayout skips onDraw by default; without this call the preview would never be drawn.
        setWillNotDraw(false);
        setFocusableInTouchMode(true);
    }

    /**
     * The mode is read again on every down, move and up event, so changing it in the middle of a
     * gesture sends the rest of that gesture to the new mode's branch.
     */
    public void setDrawType(DrawType.DrawTypeEnum drawTypeEnum) {
        mDrawTypeEnum = drawTypeEnum;
    }

    private void boardPathComplete() {
        // The delay is 20 ms minus the time since the last move, clamped at zero: a move 5 ms ago
        // gives a 15 ms delay, and one 30 ms ago gives -10, which becomes 0.
        long timeDuration = 20 - (System.currentTimeMillis() - lastMoveTime);
        if (timeDuration < 0) {
            timeDuration = 0;
        }
        final BaseBoardPath boardPath = mCurrentBoardPath;
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs later on the UI thread and acts on the path captured when it was posted,
                // even if a new path has started since.
                boardPath.pathComplete();
                boardPath.setTimeStamp(String.valueOf(System.currentTimeMillis()));
                localBoardComplete(boardPath);
                // Shared preview state is cleared only if no newer stroke has taken over
                // mCurrentBoardPath during the delay; otherwise the newer stroke's preview would
                // be wiped.
                if (mCurrentBoardPath == boardPath) {
                    mCurrentBoardPath = null;
                    mCurrentPath.reset();
                    mArrowTopPath.reset();
                    mArrowBottomPath.reset();
                }
                MDLog.d(TAG, "touchUp reset mCurrentPath");
            }
        }, timeDuration);

    }

    /**
     * Returns false when no mode is set or read mode is on; an unconsumed ACTION_DOWN makes
     * Android withhold the rest of the gesture, so move and up never run in those cases.
     */
    private boolean onTouchDown(MotionEvent e) {
        if (mDrawTypeEnum == null || mDrawTypeEnum == DrawType.DrawTypeEnum.NONE || inReadMode) {
            return false;
        }
        MDLog.d(TAG, "onDown e.getX = " + e.getX() + " e.getY = " + e.getY());
        mShouldDraw = true;
        mLastX = e.getX();
        mLastY = e.getY();
        // Restores the pen settings on every press, since a previous eraser stroke leaves the
        // shared paint in CLEAR mode.
        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setColor(mPaintColor);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setXfermode(null);
        mCurrentPath.reset();
        // Every drawing case calls textComplete before assigning a new path, because textComplete
        // reads mCurrentBoardPath and expects it to still be the open FontPath.
        switch (mDrawTypeEnum) {
            case NONE:
                textComplete();
                break;
            case TRANSLATE:
                break;
            case DEFAULTPEN: {
                deleteUndoPath();
                textComplete();
                mCurrentBoardPath = new DefaultPenPath(BoardPathType.DEFAULT_PEN, mStrokeWidth);
                // Pen, line and eraser start the preview with a moveTo here; arrow, rect and
                // ellipse build their preview only once the finger moves.
                mCurrentPath.moveTo(mLastX, mLastY);
                mCurrentBoardPath.addCoordinates(mLastX, mLastY);
            }
            break;
            case LINE: {
                deleteUndoPath();
                textComplete();
                mCurrentBoardPath = new LinePath(BoardPathType.LINE, mStrokeWidth);
                mCurrentPath.moveTo(mLastX, mLastY);
                mCurrentBoardPath.addCoordinates(mLastX, mLastY);
            }
            break;
            case ERASER: {
                deleteUndoPath();
                textComplete();
                // The preview width is scaled by view width / 1500: with a width of 750 and an
                // eraser size of 40 the factor is 0.5, giving a 20 px stroke, while the EraserPath
                // keeps the unscaled 40.
                float times = getWidth() * 1.0f / 1500;
                MDLog.d(TAG, "time = " + times);
                mPaint.setStrokeWidth(mEraserWidth * times);
                mPaint.setColor(Color.TRANSPARENT);
                // The eraser preview uses CLEAR mode and a transparent color instead of the pen
                // color.
                mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                mPaint.setStyle(Paint.Style.STROKE);
                mCurrentBoardPath = new EraserPath(BoardPathType.ERASER, mEraserWidth);
                mCurrentPath.moveTo(mLastX, mLastY);
                mCurrentBoardPath.addCoordinates(mLastX, mLastY);
            }
            break;
            case ARROW: {
                deleteUndoPath();
                textComplete();
                mCurrentBoardPath = new ArrowPath(BoardPathType.ARROW, mStrokeWidth);
                mCurrentBoardPath.addCoordinates(mLastX, mLastY);
            }
            break;
            case RECT: {
                deleteUndoPath();
                textComplete();
                mCurrentBoardPath = new RectPath(BoardPathType.RECT, mStrokeWidth);
                mCurrentBoardPath.addCoordinates(mLastX, mLastY);
            }
            break;
            case ELLIPSE: {
                deleteUndoPath();
                textComplete();
                mCurrentBoardPath = new EllipsePath(BoardPathType.ELLIPSE, mStrokeWidth);
                mCurrentBoardPath.addCoordinates(mLastX, mLastY);
            }
            break;
            // The first TEXT tap opens a text box positioned at the tap through its margins and
            // records the tap point in a new FontPath; a tap while a box is open only commits it
            // and opens no new box.
            case TEXT: {
                deleteUndoPath();
                if (mEditText == null) {
                    mEditText = new EditText(getContext());
                    mEditText.setTextSize(14);
                    mEditText.setTextColor(mTextColor);
                    mEditText.setHintTextColor(mTextColor);
                    mEditText.setHint("请输入");
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                    mEditText.setLayoutParams(layoutParams);
                    layoutParams.leftMargin = (int) mLastX;
                    layoutParams.topMargin = (int) mLastY;
                    addView(mEditText);
                    mCurrentBoardPath = new FontPath(BoardPathType.FONT, mTextSize);
                    mCurrentBoardPath.addCoordinates(mLastX, mLastY);
                } else {
                    textComplete();
                }
            }
            break;
            default:
                textComplete();
                break;
        }
        // Each new path receives the measured board size; invalidate then triggers onDraw, which
        // in TEXT mode focuses the box and shows the keyboard.
        if (mCurrentBoardPath != null) {
            mCurrentBoardPath.setBoardParam(mWidth, mHeight);
            MDLog.d(TAG, "onTouchDown");
            invalidate();
        }
        // Returns true even for TRANSLATE and TEXT so that the detector keeps delivering the
        // gesture.
        return true;
    }

    /**
     * Receives the press event as e1 and the current event as e2, and uses only e2; pen and eraser
     * append every point to the board path, whereas line, rect and ellipse just rebuild the
     * preview from the anchor and record their second point only on release.
     */
    private boolean onTouchMove(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (mDrawTypeEnum == null || mDrawTypeEnum == DrawType.DrawTypeEnum.NONE) {
            return false;
        }
        MDLog.d(TAG, "onScroll e1.getX = " + e1.getX() + " e1.getY = " + e1.getY());
        MDLog.d(TAG, "onScroll e2.getX = " + e2.getX() + " e2.getY = " + e2.getY());
        mShouldDraw = true;
        boolean consumed = true;
        switch (mDrawTypeEnum) {
            case NONE:
                return false;
            case TRANSLATE:
                mLastX = e2.getX();
                mLastY = e2.getY();
                break;
            case DEFAULTPEN:
            case ERASER:
                mCurrentPath.lineTo(e2.getX(), e2.getY());
                mLastX = e2.getX();
                mLastY = e2.getY();
                mCurrentBoardPath.addCoordinates(mLastX, mLastY);
                break;
            case LINE:
                mCurrentPath.reset();
                mCurrentPath.moveTo(mLastX, mLastY);
                mCurrentPath.lineTo(e2.getX(), e2.getY());
                break;
            case ARROW:
                getArrowPath(e2.getX(), e2.getY());
                break;
            case RECT:
                mCurrentPath.reset();
                // Swaps corners so that left <= right and top <= bottom in any drag direction: a
                // press at (100,100) dragged to (40,160) gives left 40, top 100, right 100, bottom
                // 160.
                boolean invertX = mLastX > e2.getX();
                boolean invertY = mLastY > e2.getY();
                float left = invertX ? e2.getX() : mLastX;
                float top = invertY ? e2.getY() : mLastY;
                float right = invertX ? mLastX : e2.getX();
                float bottom = invertY ? mLastY : e2.getY();
                mCurrentPath.addRect(left, top, right, bottom, Path.Direction.CW);
                break;
            case ELLIPSE:
                mCurrentPath.reset();
                boolean invertXX = mLastX > e2.getX();
                boolean invertYY = mLastY > e2.getY();
                float leftt = invertXX ? e2.getX() : mLastX;
                float topp = invertYY ? e2.getY() : mLastY;
                float rightt = invertXX ? mLastX : e2.getX();
                float bottomm = invertYY ? mLastY : e2.getY();
                mRect.set(leftt, topp, rightt, bottomm);
                mCurrentPath.addOval(mRect, Path.Direction.CW);
                break;
            case TEXT:
            default:
                consumed = false;
                break;
        }
        MDLog.d(TAG, "onTouchMove");
        // Recorded for every mode, including TEXT, which marks the move as unconsumed.
        lastMoveTime = System.currentTimeMillis();
        invalidate();
        return consumed;
    }

    /**
     * Runs from onTouchEvent on ACTION_UP rather than through a detector callback; invertX and
     * invertY are taken from the anchor before any branch changes mLastX.
     */
    private boolean onTouchUp(MotionEvent e) {
        if (mDrawTypeEnum == null || mDrawTypeEnum == DrawType.DrawTypeEnum.NONE) {
            return false;
        }
        MDLog.d(TAG, "onTouchUp e.getX = " + e.getX() + " e.getY = " + e.getY());
        mShouldDraw = false;
        boolean invertX = mLastX > e.getX();
        boolean invertY = mLastY > e.getY();
        // 平移模式下没有正在绘制的路径
        if (mDrawTypeEnum != DrawType.DrawTypeEnum.TEXT && mCurrentBoardPath != null) {
            // Colors are taken at release, so a color change made during the drag applies to the
            // stored path; text paths get their colors in textComplete instead.
            mCurrentBoardPath.setStrokeColor(mPaintColor);
            mCurrentBoardPath.setFillColor(mPaintColor);
        }
        boolean consumed = true;
        switch (mDrawTypeEnum) {
            case NONE:
                return false;
            case TRANSLATE:
                mLastX = e.getX();
                mLastY = e.getY();
                break;
            case DEFAULTPEN:
                mCurrentPath.lineTo(e.getX(), e.getY());
                mCurrentBoardPath.addCoordinates(mLastX, mLastY);
                boardPathComplete();
                break;
            case ERASER:
                mCurrentPath.lineTo(e.getX(), e.getY());
                mCurrentBoardPath.addCoordinates(mLastX, mLastY);
                boardPathComplete();
                break;
            case LINE:
                mCurrentPath.reset();
                mCurrentPath.moveTo(mLastX, mLastY);
                // The release point becomes the line's second board coordinate and also replaces
                // the anchor.
                mLastX = e.getX();
                mLastY = e.getY();
                mCurrentPath.lineTo(mLastX, mLastY);
                mCurrentBoardPath.addCoordinates(mLastX, mLastY);
                boardPathComplete();
                break;
            case ARROW:
                getArrowPath(e.getX(), e.getY());
                mCurrentBoardPath.addCoordinates(e.getX(), e.getY());
                boardPathComplete();
                break;
            case RECT:
                mCurrentPath.reset();
                float left = invertX ? e.getX() : mLastX;
                float top = invertY ? e.getY() : mLastY;
                float right = invertX ? mLastX : e.getX();
                float bottom = invertY ? mLastY : e.getY();
                mCurrentPath.addRect(left, top, right, bottom, Path.Direction.CW);
                mCurrentBoardPath.addCoordinates(e.getX(), e.getY());
                boardPathComplete();
                break;
            case ELLIPSE:
                mCurrentPath.reset();
                float leftt = invertX ? e.getX() : mLastX;
                float topp = invertY ? e.getY() : mLastY;
                float rightt = invertX ? mLastX : e.getX();
                float bottomm = invertY ? mLastY : e.getY();
                mRect.set(leftt, topp, rightt, bottomm);
                mCurrentPath.addOval(mRect, Path.Direction.CW);
                mCurrentBoardPath.addCoordinates(e.getX(), e.getY());
                boardPathComplete();
                break;
            case TEXT:
            default:
                consumed = false;
                break;
        }
        MDLog.d(TAG, "onTouchUp end");
        return consumed;
    }

    /**
     * Every event goes to the detector, and ACTION_UP also goes to onTouchUp; the
     * non-short-circuit | makes onTouchUp run even when the detector already returned true.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean consumed = mDetector.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            consumed = consumed | onTouchUp(event);
        }
        MDLog.d(TAG, "boardView consumed = " + consumed);
        return consumed;
    }

    /**
     * Keeps the cached size current and rescales the path being drawn through resetBoardParam if
     * the view is remeasured mid-stroke.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        MDLog.d(TAG, "onMeasuer");
        mHeight = getMeasuredHeight();
        mWidth = getMeasuredWidth();
        if (mCurrentBoardPath != null) {
            mCurrentBoardPath.resetBoardParam(mWidth, mHeight);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mDrawTypeEnum == DrawType.DrawTypeEnum.ARROW) {
            canvas.drawPath(mArrowTopPath, mPaint);
            canvas.drawPath(mArrowBottomPath, mPaint);
        }
        if (mCurrentPath != null) {
            canvas.drawPath(mCurrentPath, mPaint);
        }
        // Runs on every draw while a text box is open, so the invalidate issued after creating the
        // box brings up the keyboard right after the tap.
        if (mDrawTypeEnum == DrawType.DrawTypeEnum.TEXT && mEditText != null) {
            mEditText.requestFocus();
            mInputMethodManager.showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT);
        }
        MDLog.d(TAG, "onDraw");
    }

    /**
     * 连两个点，组合成一个箭头
     */
    private void getArrowPath(float endX, float endY) {
        mCurrentPath.reset();
        mCurrentPath.moveTo(mLastX, mLastY);
        // Example: a drag from (0,0) to (100,0) with stroke 10 gives length 30; the angle is
        // atan2(0,-100) = 180°, so the barbs lie at 225° and 135°, with offsets of about
        // (-21.2,-21.2) and (-21.2,21.2) from the tip.
        int lineLength = LENGTH_TIME * mStrokeWidth;
        //计算箭头顶部的坐标位置
        double angle = Math.atan2(mLastY - endY, mLastX - endX) * 180 / Math.PI;
        double angleY1 = (angle + offsetAngle) * Math.PI / 180;
        double angleY2 = (angle - offsetAngle) * Math.PI / 180;
        //箭头的顶部位置
        float arrowY = (float) (lineLength * Math.sin(angleY1));
        float arrowX = (float) (lineLength * Math.cos(angleY1));
        //箭头底部位置
        float arrowLBY = (float) (lineLength * Math.sin(angleY2));
        float arrowLBX = (float) (lineLength * Math.cos(angleY2));
        mCurrentPath.lineTo(endX, endY);
        mArrowTopPath.reset();
        mArrowBottomPath.reset();
        mCurrentPath.reset();
        mArrowTopPath.moveTo(endX + arrowX, endY + arrowY);
        // Each barb runs from its outer point to 15% past the tip on the other side, so the two
        // barbs cross at the point; in the example above the top barb ends at (103.2,3.2).
        float percent = 0.15f;
        mArrowTopPath.lineTo(endX - percent * arrowX, endY - percent * arrowY);
        mArrowBottomPath.moveTo(endX + arrowLBX, endY + arrowLBY);
        mArrowBottomPath.lineTo(endX - percent * arrowLBX, endY - percent * arrowLBY);
        // After the resets the shaft is redrawn from the anchor to the current end point.
        mCurrentPath.moveTo(mLastX, mLastY);
        mCurrentPath.lineTo(endX, endY);
    }

    /**
     * Checked only on touch down, so enabling it blocks new gestures but lets a gesture already
     * under way finish.
     */
    private volatile boolean inReadMode = false;

    public void setReadMode(boolean readMode) {
        inReadMode = readMode;
    }

    /**
     * Clears only the preview shapes; mCurrentBoardPath and any pending delayed completion are not
     * affected.
     */
    public void resetPath() {
        mCurrentPath.reset();
        mArrowTopPath.reset();
        mArrowBottomPath.reset();
        synchronized (mCanvasLock) {
            invalidate();
        }
    }

    private int mTextColor = Color.BLACK;
    private int mTextSize = 14;
    private int mEraserWidth = 40;//橡皮大小

    /**
     * Also stored in mPaintColor because onTouchDown reapplies that value to the paint on every
     * press.
     */
    public void setPaintColor(int paintColor) {
        mPaintColor = paintColor;
        mPaint.setColor(paintColor);
    }

    private BaseBoardPath mCurrentBoardPath;

    /**
     * The width also sets the arrow head length through LENGTH_TIME.
     */
    public void setPaintWidth(int width) {
        mPaint.setStrokeWidth(width);
        mStrokeWidth = width;
    }

    public int getPaintWidth() {
        return mStrokeWidth;
    }

    public void setTextSize(int size) {
        mTextSize = size;
    }

    public int getTextSize() {
        return mTextSize;
    }

    /**
     * Text size relative to a 1000 px wide board using integer math: size 14 at width 1080 gives
     * 15120 / 1000 = 15.
     */
    public int getScaleTextSize() {
        return mTextSize * mWidth / 1000;
    }


    public void setTextColor(int textColor) {
        mTextColor = textColor;
    }

    public void setEraserWidth(int size) {
        mEraserWidth = size;
    }

    public int getEraserWidth() {
        return mEraserWidth;
    }


    /**
     * Converts sp to pixels with the scaled density and rounds to the nearest integer by adding
     * 0.5 before truncating.
     */
    private int sp2px(int sp) {
        final float scale = getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }

    /**
     * localBoardComplete receives each finished path from the delayed runnable; deleteMineUndoPath
     * is called at the start of every new drawing; both calls are skipped when no listener is set.
     */
    public interface LocalListener {
        void localBoardComplete(BaseBoardPath boardPath);

        void deleteMineUndoPath();
    }

    private LocalListener mLocalListener;

    public void setLocalListener(LocalListener localListener) {
        mLocalListener = localListener;
    }

    /**
     * Safe to call when no box is open; empty text is not committed, but the box is still removed
     * and the keyboard hidden.
     */
    private void textComplete() {
        if (mEditText == null) {
            return;
        }
        String content = mEditText.getText().toString();
        if (!TextUtils.isEmpty(content)) {
            if (mCurrentBoardPath instanceof FontPath) {
                ((FontPath) mCurrentBoardPath).setText(content);
            }
            mCurrentBoardPath.setFillColor(mTextColor);
            mCurrentBoardPath.setStrokeColor(mTextColor);
            // The text anchor is the center of the box: for left 100, right 300, top 50 and bottom
            // 90 it is (200,70).
            mCurrentBoardPath.addCoordinates(
                    (mEditText.getLeft() + mEditText.getRight()) / 2,
                    (mEditText.getTop() + mEditText.getBottom()) / 2);
            boardPathComplete();
        }
        removeView(mEditText);
        mEditText = null;
        mInputMethodManager.hideSoftInputFromWindow(getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private void deleteUndoPath() {
        if (mLocalListener != null) {
            mLocalListener.deleteMineUndoPath();
        }
    }

    private void localBoardComplete(BaseBoardPath boardPath) {
        if (mLocalListener != null) {
            mLocalListener.localBoardComplete(boardPath);
        }
    }

    /**
     * Field initializers run after the FrameLayout super constructor, so getContext() is already
     * available here; onSingleTapUp only logs and keeps the default result.
     */
    public GestureDetector mDetector = new GestureDetector(getContext(),
            new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    MDLog.d(TAG, "onDown");
                    return onTouchDown(e);
                }

                @Override
                public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                        float distanceY) {
                    return onTouchMove(e1, e2, distanceX, distanceY);
                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    MDLog.d(TAG, "onSingleTapUp");
                    return super.onSingleTapUp(e);
                }
            });
}
