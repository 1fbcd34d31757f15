/*
 * Animates a scrolling wave inside a mask shape. A background thread started in onAttachedToWindow
 * advances offset every 30 ms and calls postInvalidate. onDraw then takes a half-view-wide slice
 * of waveBitmap starting at offset, stretches it across the view, and clips it with maskBitmap
 * using DST_IN inside an offscreen layer. onSizeChanged builds the rectangles that onDraw reads,
 * so it has to run before the first draw; the thread is interrupted in onDetachedFromWindow.
 */
package com.huawei.android.klt.live.ui.livewidget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import app.util.DensityUtils;
import lib.host.app.common.live.R;

public class AudioModelWaveView extends View {

    public int viewWidth;
    public int viewHeight;

    public Bitmap waveBitmap;
    public Bitmap maskBitmap;
    public Paint shadePaint;
    public Paint redPaint;

    public int halfWidth;
    public Rect tempSrcRect;
    public Rect waveDstRect;

    public Rect maskSrcRect;
    public Rect maskDstRect;

    /**
     * Left edge of the wave slice in bitmap pixels. The wave thread writes it, onDraw reads it,
     * and it wraps to 0 once it reaches the bitmap width.
     */
    public int offset;
    /**
     * Step added to offset on each tick: 4 dp converted to pixels, so the wave moves about 4 dp
     * every 30 ms.
     */
    public int waveSpeed;
    public PorterDuffXfermode maskXfermode;

    public PaintFlagsDrawFilter drawFilter;
    public Runnable waveLoop;
    public Thread waveThread;

    public AudioModelWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initPaints();
        // Bitmaps are loaded here in the constructor because onSizeChanged reads maskBitmap's size
        // and the wave thread reads waveBitmap's width.
        initBitmaps();
        maskXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        waveSpeed = DensityUtils.dp2px(context, 4);
        drawFilter = new PaintFlagsDrawFilter(Paint.ANTI_ALIAS_FLAG, Paint.DITHER_FLAG);
        // Runs on a thread started when the view is attached and interrupted when it is detached.
        waveLoop = new Runnable() {
            @Override
            public void run() {
                while (!Thread.currentThread().isInterrupted()) {
                    offset += waveSpeed;
                    // Wrapping keeps the start of the source slice inside the bitmap, so the
                    // animation loops from the left edge again.
                    if (offset >= waveBitmap.getWidth()) {
                        offset = 0;
                    }
                    try {
                        Thread.sleep(30);
                    } catch (InterruptedException e) {
                        // An interrupt during sleep ends the loop here; the while check catches an
                        // interrupt that arrives between sleeps.
                        return;
                    }
                    // postInvalidate is used because this loop runs off the UI thread; the next
                    // onDraw picks up the new offset.
                    postInvalidate();
                }
            }
        };
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new thread is created on every attach, since a thread that has finished cannot be
        // started again.
        waveThread = new Thread(waveLoop);
        waveThread.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        waveThread.interrupt();
    }

    public final void initBitmaps() {
        waveBitmap = ((BitmapDrawable) getResources().getDrawable(R.drawable.live_water_wave)).getBitmap();
        maskBitmap = ((BitmapDrawable) getResources().getDrawable(R.drawable.live_water_wave)).getBitmap();
    }

    public final void initPaints() {
        shadePaint = new Paint();
        shadePaint.setDither(true);
        shadePaint.setFilterBitmap(true);

        redPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        redPaint.setDither(true);
        redPaint.setColor(Color.RED);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.setDrawFilter(drawFilter);
        canvas.drawColor(0);
        // The offscreen layer confines the DST_IN mask to the wave drawn in this frame, so pixels
        // already on the canvas below are not cut; restoreToCount composites the result.
        int sc = canvas.saveLayer(0, 0, viewWidth, viewHeight, null, Canvas.ALL_SAVE_FLAG);
        // Example: in a 600 px wide view, halfWidth is 300, so an offset of 120 selects bitmap
        // columns 120 to 420, which are stretched over the full 600 px.
        tempSrcRect.set(offset, 0, halfWidth + offset, viewHeight);
        canvas.drawBitmap(waveBitmap, tempSrcRect, waveDstRect, shadePaint);
        shadePaint.setXfermode(maskXfermode);
        // DST_IN keeps wave pixels only where the mask is opaque and scales them by the mask's
        // alpha.
        canvas.drawBitmap(maskBitmap, maskSrcRect, maskDstRect, shadePaint);
        // shadePaint is reused for the next frame's wave draw, so the mode has to be cleared or
        // that draw would also use DST_IN.
        shadePaint.setXfermode(null);
        canvas.restoreToCount(sc);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        halfWidth = viewWidth / 2;
        int halfHeight = viewHeight / 2;
        tempSrcRect = new Rect();
        waveDstRect = new Rect(0, 0, viewWidth, viewHeight);

        int maskWidth = maskBitmap.getWidth();
        int maskHeight = maskBitmap.getHeight();
        // The whole mask bitmap is stretched over the whole view, while the wave is sliced and
        // scrolled.
        maskSrcRect = new Rect(0, 0, maskWidth, maskHeight);
        maskDstRect = new Rect(0, 0, viewWidth, viewHeight);
    }


}
