package image.fit;

import android.graphics.Matrix;
import android.graphics.RectF;

import app.mobile.client.lib.host.image.fit.model.FitTransform;

/**
 * A utility class for some common fit operations
 */
public class FitUtils {

    /**
     * Shared by every compute method below; each call overwrites it before mapping, so these
     * methods must not run at the same time on different threads.
     */
    public static final Matrix scaleMatrix = new Matrix();

    /**
     * Align object's center to container's center
     */
    public static void alignCenter(RectF container, RectF object) {
        // Moves the object rect in place; its size is kept.
        float dx = container.centerX() - object.centerX();
        float dy = container.centerY() - object.centerY();
        object.offset(dx, dy);
    }

    /**
     * Compute transform from <b>object</b> to <b>container</b>.
     * <p><b>object</b> uses {@code centerCrop} scale type in <b>container</b>
     *
     * @param container container for the <b>object</b>
     * @param content        the object to be transformed
     * @return transform
     */
    public static FitTransform computeCoverMatrix(RectF container, RectF content) {
        // Starts as the identity transform (no translation, scale 1); it is returned unchanged
        // when no change is needed.
        FitTransform transform = new FitTransform(0, 0, 1, 0);

        if (container.equals(content)) {
            return transform;
        }

        // The larger ratio makes both sides reach the container, so one side may overflow.
        // Example: container 100x100, content 50x200 gives max(2, 0.5) = 2, so the content becomes
        // 100x400. A zero-sized content side gives an infinite scale.
        transform.scale = Math.max(container.width() / content.width(), container.height() / content.height());

        RectF scaled = new RectF();
        // Scaling about the content center keeps that center fixed, so the translation below only
        // has to move one center onto the other.
        scaleMatrix.setScale(transform.scale, transform.scale, content.centerX(), content.centerY());
        scaleMatrix.mapRect(scaled, content);

        float dx = container.centerX() - scaled.centerX();
        transform.translateX += dx;

        float dy = container.centerY() - scaled.centerY();
        transform.translateY += dy;

        return transform;
    }

    /**
     * Compute transform from <b>object</b> to <b>container</b>.
     * <p>If <b>object</b> is out-of-bound of <b>container</b>, move it within bound.
     * <p>If <b>object</b> is smaller than <b>container</b> in one dimension, scale it.
     *
     * @param container  container for the <b>object</b>
     * @param content         the object to be transformed
     * @param focusX px
     * @param focusY px
     * @return transform
     */
    public static FitTransform computeClampMatrix(RectF container, RectF content, float focusX, float focusY) {
        // Returns the identity when the content already covers the container.
        FitTransform transform = new FitTransform(0, 0, 1, 0);

        if (content.contains(container)) {
            return transform;
        }

        // Scales only when the content is short on at least one side; the larger ratio makes both
        // sides cover the container.
        if (content.width() < container.width() || content.height() < container.height()) {
            transform.scale = Math.max(container.width() / content.width(), container.height() / content.height());
        }

        RectF scaled = new RectF();
        // Scales about the focus point, so the point under the focus stays put and the edge
        // clamping below works on the scaled rect.
        scaleMatrix.setScale(transform.scale, transform.scale, focusX, focusY);
        scaleMatrix.mapRect(scaled, content);

        // Pulls back whichever edge has left a gap. Example: container left 0, scaled left 30
        // gives translateX -30. Only one side is corrected per axis, so content narrower than the
        // container is not centered.
        if (scaled.left > container.left) {
            transform.translateX += container.left - scaled.left;
        } else if (scaled.right < container.right) {
            transform.translateX += container.right - scaled.right;
        }

        if (scaled.top > container.top) {
            transform.translateY += container.top - scaled.top;
        } else if (scaled.bottom < container.bottom) {
            transform.translateY += container.bottom - scaled.bottom;
        }

        return transform;
    }

    /**
     * Same as fitWithPadding with the same padding on all four sides.
     */
    public static void fitWithUniformPadding(RectF container, RectF content, float padding) {
        fitWithPadding(container, content, padding, padding, padding, padding);
    }

    /**
     * Changes content in place to the largest rect of its aspect ratio that fits inside the padded
     * container. Does nothing if either rect is empty.
     */
    public static void fitWithPadding(RectF container, RectF content, float paddingLeft, float paddingTop,
                                      float paddingRight, float paddingBottom) {
        if (container.isEmpty() || content.isEmpty()) {
            return;
        }

        // Padding wider than the container is dropped on that axis only, so the result never has a
        // negative size.
        if (container.width() < paddingLeft + paddingRight) {
            paddingLeft = 0;
            paddingRight = 0;
        }

        if (container.height() < paddingTop + paddingBottom) {
            paddingTop = 0;
            paddingBottom = 0;
        }

        float expectWidth = container.width() - paddingLeft - paddingRight;
        float expectHeight = container.height() - paddingTop - paddingBottom;

        float scale = Math.min(expectWidth / content.width(), expectHeight / content.height());

        // Moves the rect to the origin first; the offset below places it from there.
        content.set(0, 0, content.width() * scale, content.height() * scale);

        // The center moves by half the padding difference. Example: container 0..200, paddingLeft
        // 20, paddingRight 0 gives a center at 110.
        float dx = container.centerX() + (paddingLeft - paddingRight) / 2 - content.centerX();
        float dy = container.centerY() + (paddingTop - paddingBottom) / 2 - content.centerY();
        content.offset(dx, dy);
    }

    /**
     * Compute transform from <b>object</b> to <b>container</b>.
     * If <b>object</b> is smaller than <b>container</b> in both dimensions, scale it up to fit,
     * then center it or move it within bound.
     *
     * @param container container for the <b>object</b>
     * @param content        the object to be transformed
     * @param focusX  focusing x
     * @param focusY  focusing y
     * @return transform
     */
    public static FitTransform computeContainMatrix(RectF container, RectF content, float focusX, float focusY) {
        // Returns the identity when the content already covers the container.
        FitTransform transform = new FitTransform(0, 0, 1, 0);

        if (content.contains(container)) {
            return transform;
        }

        // Scales up only when the content is smaller on both sides; the smaller ratio keeps the
        // whole content inside.
        if (content.width() < container.width() && content.height() < container.height()) {
            transform.scale = Math.min(container.width() / content.width(), container.height() / content.height());
        }

        RectF scaled = new RectF();
        scaleMatrix.setScale(transform.scale, transform.scale, focusX, focusY);
        scaleMatrix.mapRect(scaled, content);

        adjustOffsetToBounds(container, transform, scaled);

        return transform;
    }

    /**
     * Compute transform from <b>object</b> to <b>container</b>.
     * Scales <b>object</b> uniformly to fit inside <b>container</b> when it is smaller in both dimensions,
     * or always when <b>needScaleUp</b> is set, then centers it or moves it within bound.
     *
     * @param container container for the <b>object</b>
     * @param content        the object to be transformed
     * @param needScaleUp whether the <b>object</b> is always scaled to fit
     * @return transform
     */
    public static FitTransform computeFitMatrix(RectF container, RectF content, boolean needScaleUp) {
        // With needScaleUp set, content that already covers the container is still scaled, which
        // can shrink it.
        FitTransform transform = new FitTransform(0, 0, 1, 0);

        if (content.contains(container) && !needScaleUp) {
            return transform;
        }

        // The smaller ratio fits the whole content. Example: container 100x100, content 200x50
        // gives min(0.5, 2) = 0.5, so the result is 100x25.
        if (needScaleUp || content.width() < container.width() && content.height() < container.height()) {
            transform.scale = Math.min(container.width() / content.width(), container.height() / content.height());
        }

        RectF scaled = new RectF();
        scaleMatrix.setScale(transform.scale, transform.scale, content.centerX(), content.centerY());
        scaleMatrix.mapRect(scaled, content);

        adjustOffsetToBounds(container, transform, scaled);
        return transform;
    }

    /**
     * Adds to the transform's translation. On each axis, a side shorter than the container is
     * centered; otherwise a gap at the start edge, or else at the end edge, is closed.
     */
    public static void adjustOffsetToBounds(RectF container, FitTransform transform, RectF scaled) {
        // x
        if (scaled.width() < container.width()) {
            float dx = container.centerX() - scaled.centerX();
            transform.translateX += dx;
        } else if (scaled.left > container.left) {
            transform.translateX += container.left - scaled.left;
        } else if (scaled.right < container.right) {
            transform.translateX += container.right - scaled.right;
        }

        // y
        if (scaled.height() < container.height()) {
            float dy = container.centerY() - scaled.centerY();
            transform.translateY += dy;
        } else if (scaled.top > container.top) {
            transform.translateY += container.top - scaled.top;
        } else if (scaled.bottom < container.bottom) {
            transform.translateY += container.bottom - scaled.bottom;
        }
    }

    /**
     * Returns n when it is already a power of two, else the next one. Example: 5 gives 8 and 8
     * gives 8. n = 1 gives 1, but n <= 0 gives 2, and n above 2^30 overflows to a negative value.
     */
    public static int nextPowerOfTwo(int n) {
        int result = 1;
        int remaining = n;
        while (remaining > 1) {
            result <<= 1;
            remaining = remaining >> 1;
        }
        return result != n ? result << 1 : result;
    }
}
