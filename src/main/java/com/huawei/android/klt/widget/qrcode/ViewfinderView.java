/*
 * Draws the scanning overlay over the camera preview: a dim mask outside the frame rectangle,
 * thick corner marks on the frame, and, while animating, a laser bar that steps down the frame
 * every 16 ms and wraps to the top. The frame comes from setFrame, or else from the camera
 * manager. setCameraManager and drawViewfinder restart the animation, and stopAnimation lets it
 * end after the current draw.
 */
package com.huawei.android.klt.widget.qrcode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import app.host.res.scan.camera.CameraManager;

/**
 * 扫码取景框：框外半透明遮罩，框的四角描边，一条扫描线在框内自上而下循环移动
 */
public class ViewfinderView extends View {
    private static final long FRAME_DELAY_MS = 16L;
    private static final int MASK_COLOR = 0x60000000;
    private static final int CORNER_COLOR = Color.parseColor("#0D94FF");

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public CameraManager cameraManager;
    /** 调用方指定的取景框；为空时取相机的 framing rect */
    public Rect frame;
    /**
     * -1 lies above any frame, so the first animated draw snaps the laser to the frame's top.
     */
    public int laserTop = -1;
    public boolean animating = true;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
        animating = true;
        invalidate();
    }

    public void setFrame(Rect frame) {
        this.frame = frame;
        invalidate();
    }

    public void stopAnimation() {
        animating = false;
    }

    public void drawViewfinder() {
        animating = true;
        invalidate();
    }

    public Rect getFrame() {
        if (frame != null) {
            return frame;
        }
        return cameraManager == null ? null : cameraManager.getFramingRect();
    }

    @Override
    public void onDraw(Canvas canvas) {
        Rect rect = getFrame();
        // With no frame yet, nothing is drawn and no redraw is scheduled; the invalidate in a
        // later setter draws again.
        if (rect == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(MASK_COLOR);
        canvas.drawRect(0, 0, width, rect.top, paint);
        // The side and bottom strips start one pixel past right and bottom, so those edges count
        // as inside the frame.
        canvas.drawRect(0, rect.top, rect.left, rect.bottom + 1, paint);
        canvas.drawRect(rect.right + 1, rect.top, width, rect.bottom + 1, paint);
        canvas.drawRect(0, rect.bottom + 1, width, height, paint);

        float density = getResources().getDisplayMetrics().density;
        // At density 3 the corner arms are 48 px long and 9 px thick; each corner is two
        // overlapping rectangles.
        int cornerLength = (int) (16 * density);
        int cornerWidth = (int) (3 * density);
        paint.setColor(CORNER_COLOR);
        canvas.drawRect(rect.left, rect.top, rect.left + cornerLength, rect.top + cornerWidth, paint);
        canvas.drawRect(rect.left, rect.top, rect.left + cornerWidth, rect.top + cornerLength, paint);
        canvas.drawRect(rect.right - cornerLength, rect.top, rect.right, rect.top + cornerWidth, paint);
        canvas.drawRect(rect.right - cornerWidth, rect.top, rect.right, rect.top + cornerLength, paint);
        canvas.drawRect(rect.left, rect.bottom - cornerWidth, rect.left + cornerLength, rect.bottom, paint);
        canvas.drawRect(rect.left, rect.bottom - cornerLength, rect.left + cornerWidth, rect.bottom, paint);
        canvas.drawRect(rect.right - cornerLength, rect.bottom - cornerWidth, rect.right, rect.bottom, paint);
        canvas.drawRect(rect.right - cornerWidth, rect.bottom - cornerLength, rect.right, rect.bottom, paint);

        if (!animating) {
            return;
        }
        // The bar wraps once it would pass bottom minus the corner thickness. At density 3, on a
        // 300 px tall frame, it steps 6 px from top to top+288 and then resets: 49 frames, about
        // 0.8 s per sweep at 16 ms each.
        if (laserTop < rect.top || laserTop > rect.bottom - cornerWidth) {
            laserTop = rect.top;
        }
        canvas.drawRect(rect.left + cornerWidth, laserTop, rect.right - cornerWidth, laserTop + density * 2, paint);
        laserTop += (int) (2 * density);
        // Only the frame area is redrawn on each tick, and the loop continues until animating is
        // false.
        postInvalidateDelayed(FRAME_DELAY_MS, rect.left, rect.top, rect.right, rect.bottom);
    }
}
