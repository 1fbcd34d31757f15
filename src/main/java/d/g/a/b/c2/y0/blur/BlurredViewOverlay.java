/*
 * Draws the part of one view that lies under another into a bitmap at one-eighth size, blurs it,
 * and sets it as the covering view's background. scheduleRefresh posts refreshBlur onto the
 * target's message queue and first cancels any earlier post, so bursts of requests collapse into
 * one run. The bitmap and its canvas are kept in fields between runs and are rebuilt only when the
 * target's one-eighth size changes. Both views' positions are taken relative to their root, so the
 * target's area can be found inside the source's drawing.
 */
package d.g.a.b.c2.y0.blur;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import app.util.ViewUtils2;
import app.image.transform.FastBlur;
import app.common.SystemUtil;

import org.jetbrains.annotations.NotNull;

public class BlurredViewOverlay {
    public Runnable drawTask;
    public final View blurTarget;
    public final int[] location = new int[2];
    public Canvas overlayCanvas;
    public Bitmap overlayBitmap;
    public final View sourceView;
    public final Rect drawRect = new Rect();

    public BlurredViewOverlay(View blurTarget, View sourceView) {
        this.blurTarget = blurTarget;
        this.sourceView = sourceView;
    }

    /**
     * Translating before scaling maps a source point (x, y) to ((x - left) / 8, (y - top) / 8);
     * with left = 80, source x = 80 lands at canvas x = 0. save and restore keep this transform
     * off the reused canvas for the next run.
     */
    public static void drawViewScaled(View view, Canvas canvas, @NotNull Rect rect) {
        canvas.save();
        canvas.translate((-rect.left) * 1.0f / 8.0f, (-rect.top) * 1.0f / 8.0f);
        canvas.scale(0.125f, 0.125f);
        view.draw(canvas);
        canvas.restore();
    }

    /**
     * Integer division truncates, so a 100x50 rect gives a 12x6 bitmap.
     */
    public static Bitmap createOverlayBitmap(@NotNull Rect rect) {
        return Bitmap.createBitmap(rect.width() / 8, rect.height() / 8, Bitmap.Config.ARGB_8888);
    }

    public static Canvas createOverlayCanvas(Bitmap bitmap) {
        return new Canvas(bitmap);
    }

    /**
     * Radius 20 is counted in the shrunken bitmap's pixels, so on screen the blur spreads about
     * eight times as far.
     */
    public static void blurBitmap(Bitmap bitmap) {
        FastBlur.blur(bitmap, 20, true);
    }

    /**
     * Returns without drawing when the activity is destroyed, when the target is not visible, or
     * when it has no size yet (before layout).
     */
    public final void refreshBlur() {
        boolean needsNewBitmap = true;
        if (SystemUtil.isActivityDestroyed(this.blurTarget.getContext())) {
            return;
        }
        if (this.blurTarget.getVisibility() != View.VISIBLE) {
            return;
        }
        if (this.blurTarget.getWidth() <= 0 || this.blurTarget.getHeight() <= 0) {
            return;
        }
        // One array serves both lookups, so the source's coordinates are copied into locals before
        // the second call overwrites them.
        ViewUtils2.getLocationInRoot(this.sourceView, this.location);
        int[] sourceLocation = this.location;
        int sourceX = sourceLocation[0];
        int sourceY = sourceLocation[1];
        ViewUtils2.getLocationInRoot(this.blurTarget, sourceLocation);
        int[] targetLocation = this.location;
        int targetX = targetLocation[0];
        int targetY = targetLocation[1];
        // drawRect becomes the target's bounds in the source's coordinates: a source at (0,100)
        // and a 200x80 target at (20,300) give (20,200)-(220,280).
        this.drawRect.left = 0;
        this.drawRect.top = 0;
        this.drawRect.right = this.blurTarget.getWidth();
        this.drawRect.bottom = this.blurTarget.getHeight();
        this.drawRect.offset(targetX - sourceX, targetY - sourceY);
        Bitmap bitmap = this.overlayBitmap;
        boolean bitmapMissing = false;
        if (bitmap == null) {
            bitmapMissing = true;
        }
        // The bitmap is kept only when its size equals the target's size divided by 8; otherwise
        // it is recycled here and rebuilt below.
        if (!(bitmapMissing || (this.overlayBitmap.getWidth() == this.blurTarget.getWidth() / 8 && this.overlayBitmap.getHeight() == this.blurTarget.getHeight() / 8))) {
            this.overlayBitmap.recycle();
            this.overlayBitmap = null;
        } else {
            needsNewBitmap = bitmapMissing;
        }
        if (needsNewBitmap) {
            this.overlayBitmap = createOverlayBitmap(this.drawRect);
            this.overlayCanvas = createOverlayCanvas(this.overlayBitmap);
        }
        // The target is hidden while the source draws, so if it is drawn as part of the source,
        // neither it nor its old blurred background ends up in the snapshot.
        this.blurTarget.setVisibility(View.INVISIBLE);
        // The canvas is reused, so the previous frame is cleared first.
        this.overlayBitmap.eraseColor(Color.TRANSPARENT);
        drawViewScaled(this.sourceView, this.overlayCanvas, this.drawRect);
        this.blurTarget.setVisibility(View.VISIBLE);
        blurBitmap(this.overlayBitmap);
        this.blurTarget.setBackground(new BitmapDrawable(this.blurTarget.getResources(), this.overlayBitmap));
    }

    /**
     * Removing the previous task before posting leaves at most one refresh queued; a delay of 0
     * runs it on a later pass of the message loop.
     */
    public void scheduleRefresh() {
        this.blurTarget.removeCallbacks(this.drawTask);
        this.blurTarget.postDelayed(this.drawTask = () -> {
            refreshBlur();
        }, 0);
    }
}
