/*
 * Computes the size a video view should take from the video dimensions, sample aspect ratio,
 * rotation and a numeric scale mode. onMeasure swaps the specs for 90/270 rotation. When both
 * specs are AT_MOST it uses applyScaleMode, when both are EXACTLY it uses fitWithinBounds, when
 * one side is exact it scales the other, and otherwise it uses measureMixed. Every path stores its
 * result in measuredWidth and measuredHeight, which the getters return. The setters must run
 * before onMeasure for their values to count.
 */
package media.player.exo;

import android.view.View;

import java.lang.ref.WeakReference;

public final class VideoSizeMeasurer {
    /**
     * Held weakly, so the measurer keeps no view alive.
     */
    public WeakReference<View> view;
    /**
     * 0, 4 and 5 fit inside the bounds, 1 fills and overflows, 3 keeps the specs, and other values
     * fit without exceeding the video size; 4 and 5 also force 16:9 and 4:3.
     */
    public int scaleMode = 0;
    public int measuredWidth, measuredHeight;
    public int videoWidth, videoHeight;
    public int rotation;
    /**
     * Sample aspect ratio, used only when both parts are positive.
     */
    public int sarNum, sarDen;

    public VideoSizeMeasurer(View view) {
        this.view = new WeakReference<>(view);
    }

    /**
     * Takes plain sizes, not encoded specs, and shrinks one side by cross-multiplication, e.g.
     * 1920x1080 in 1000x1000 gives 1000x562. Ignores sample aspect and scale mode; the video
     * dimensions must be nonzero.
     */
    public final void fitWithinBounds(int widthMeasureSpec, int heightMeasureSpec) {
        int width = widthMeasureSpec;
        int height = heightMeasureSpec;
        if (videoWidth * height < width * videoHeight) {
            width = height * videoWidth / videoHeight;
        } else if (videoWidth * height > width * videoHeight) {
            height = width * videoHeight / videoWidth;
        }
        measuredWidth = width;
        measuredHeight = height;
    }

    /**
     * Bounds of 1000x1000 with a 1.777 ratio give 1000x562 in modes 0, 4 and 5 and 1777x1000 in
     * mode 1. Other modes also give 1000x562, but cap at the native size, so a 640x360 video stays
     * 640x360.
     */
    public final void applyScaleMode(int width, int height) {
        float ratio = width / (float) height;
        float videoAspectRatio = getAspectRatio();
        boolean isWider = videoAspectRatio > ratio;
        switch (scaleMode) {
            case 1:
                // fill the bounds, the longer side overflows
                if (isWider) {
                    width = (int) (height * videoAspectRatio);
                } else {
                    height = (int) (width / videoAspectRatio);
                }
                break;
            case 0:
            case 4:
            case 5:
                if (isWider) {
                    height = (int) (width / videoAspectRatio);
                } else {
                    width = (int) (height * videoAspectRatio);
                }
                break;
            default:
                if (isWider) {
                    width = Math.min(videoWidth, width);
                    height = (int) (width / videoAspectRatio);
                } else {
                    height = Math.min(videoHeight, height);
                    width = (int) (height * videoAspectRatio);
                }
                break;
        }
        measuredWidth = width;
        measuredHeight = height;
    }

    /**
     * Shrinks the native size to any AT_MOST limit, height first, then width, keeping the ratio;
     * e.g. 1920x1080 with at most 800 wide gives 800x450.
     */
    public final void measureMixed(int widthSpecMode, int widthSpecSize, int heightSpecMode, int heightSpecSize) {
        int width;
        int height;

        if (heightSpecMode == View.MeasureSpec.AT_MOST && videoHeight > heightSpecSize) {
            // too tall, shrink to the height limit keeping the aspect ratio
            width = heightSpecSize * videoWidth / videoHeight;
            height = heightSpecSize;
        } else {
            width = videoWidth;
            height = videoHeight;
        }
        if (widthSpecMode == View.MeasureSpec.AT_MOST && width > widthSpecSize) {
            // too wide, shrink to the width limit keeping the aspect ratio
            height = videoHeight * widthSpecSize / videoWidth;
            width = widthSpecSize;
        }

        measuredWidth = width;
        measuredHeight = height;
    }

    public final boolean isRotated90() {
        return rotation == 90 || rotation == 270;
    }

    /**
     * Modes 4 and 5 ignore the real size and invert for 90/270 rotation; otherwise, e.g., 720x576
     * with sample ratio 16:15 gives 1.25 * 16/15 = 1.333, with no rotation swap.
     */
    public final float getAspectRatio() {
        float videoAspectRatio;
        switch (scaleMode) {
            case 4:
                videoAspectRatio = 16 / 9f;
                if (isRotated90()) {
                    videoAspectRatio = 9 / 16f;
                }
                break;
            case 5:
                videoAspectRatio = 4 / 3f;
                if (isRotated90()) {
                    videoAspectRatio = 3 / 4f;
                }
                break;
            default:
                videoAspectRatio = videoWidth / (float) videoHeight;
                if (sarNum > 0 && sarDen > 0) {
                    videoAspectRatio = videoAspectRatio * sarNum / sarDen;
                }
                break;
        }
        return videoAspectRatio;
    }


    public int getMeasuredHeight() {
        return measuredHeight;
    }

    public int getMeasuredWidth() {
        return measuredWidth;
    }

    /**
     * Swapping the specs for 90/270 rotation measures in the video's own orientation, and the
     * results are left in that orientation.
     */
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        int iWidthMeasureSpec, iHeightMeasureSpec;
        iWidthMeasureSpec = widthMeasureSpec;
        iHeightMeasureSpec = heightMeasureSpec;

        if (isRotated90()) {
            iWidthMeasureSpec = heightMeasureSpec;
            iHeightMeasureSpec = widthMeasureSpec;
        }

        // getDefaultSize gives the spec size for AT_MOST and EXACTLY and the video size for
        // UNSPECIFIED; these stand when the video size is unknown.
        int width = View.getDefaultSize(videoWidth, iWidthMeasureSpec);
        int height = View.getDefaultSize(videoHeight, iHeightMeasureSpec);
        if (scaleMode == 3) {
            // keep the measure specs as they are
            width = iWidthMeasureSpec;
            height = iHeightMeasureSpec;
        } else if (videoWidth > 0 && videoHeight > 0) {

            int widthSpecMode = View.MeasureSpec.getMode(iWidthMeasureSpec);
            int widthSpecSize = View.MeasureSpec.getSize(iWidthMeasureSpec);
            int heightSpecMode = View.MeasureSpec.getMode(iHeightMeasureSpec);
            int heightSpecSize = View.MeasureSpec.getSize(iHeightMeasureSpec);

            if (widthSpecMode == View.MeasureSpec.AT_MOST && heightSpecMode == View.MeasureSpec.AT_MOST) {
                applyScaleMode(widthSpecSize, heightSpecSize);
                width = measuredWidth;
                height = measuredHeight;
            } else if (widthSpecMode == View.MeasureSpec.EXACTLY && heightSpecMode == View.MeasureSpec.EXACTLY) {
                fitWithinBounds(widthSpecSize, heightSpecSize);
                width = measuredWidth;
                height = measuredHeight;
            } else if (widthSpecMode == View.MeasureSpec.EXACTLY) { // only the width is fixed, adjust the height to match aspect ratio if possible
                width = widthSpecSize;
                // For example, an exact width of 1080 with a 1920x1080 video gives a height of
                // 607.
                height = videoHeight * widthSpecSize / videoWidth;
                if (heightSpecMode == View.MeasureSpec.AT_MOST && height > heightSpecSize) { // couldn't match aspect ratio within the constraints
                    height = heightSpecSize;
                }
            } else if (heightSpecMode == View.MeasureSpec.EXACTLY) {  // only the height is fixed, adjust the width to match aspect ratio if possible
                height = heightSpecSize;
                width = videoWidth * heightSpecSize / videoHeight;
                if (widthSpecMode == View.MeasureSpec.AT_MOST && width > widthSpecSize) { // couldn't match aspect ratio within the constraints
                    width = widthSpecSize;
                }
            } else {
                // neither the width nor the height are fixed, try to use actual video size
                measureMixed(widthSpecMode, widthSpecSize, heightSpecMode, heightSpecSize);
                width = measuredWidth;
                height = measuredHeight;
            }
        }

        measuredWidth = width;
        measuredHeight = height;
    }

    public void setScaleMode(int scaleMode) {
        this.scaleMode = scaleMode;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    /**
     * Stored only; getAspectRatio applies it when both values are positive.
     */
    public void setSampleAspectRatio(int num, int den) {
        sarNum = num;
        sarDen = den;
    }

    /**
     * Zero values make onMeasure keep the default sizes.
     */
    public void setVideoSize(int width, int height) {
        this.videoWidth = width;
        this.videoHeight = height;
    }
}
