/*
 * Builds a text watermark by adding text, text size and text color to the shared builder options.
 * It copies every option into a WatermarkDrawable and returns that drawable, or a bitmap rendered
 * from it.
 */
package image.watermark;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class ImageRequestBuilder extends BaseWatermarkBuilder<ImageRequestBuilder> {

    public static final Bitmap.Config DEFAULT_CONFIG = Bitmap.Config.ARGB_8888;

    public CharSequence text;
    public int textSize;
    public int textColor;
    public WatermarkDrawable drawable;

    public ImageRequestBuilder(Context context, CharSequence text) {
        super(context);
        this.text = text;
    }

    /**
     * Runs from the base constructor before text is assigned. Spacing and text size are converted
     * from dp and sp using the context's display metrics, and tiling is on in both directions by
     * default.
     */
    @Override
    public void initDefaults() {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, dm);
        textColor = Color.GRAY;
        backgroundColor = 0;
        backgroundDrawable = null;
        tileHorizontal = true;
        tileVertical = true;
        horizontalSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70, dm);
        verticalSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, dm);
        alpha = 1f;
        rotation = -18;
    }

    public ImageRequestBuilder setTextColor(int textColor) {
        this.textColor = textColor;
        return self;
    }

    public ImageRequestBuilder setTextSize(int textSize) {
        this.textSize = textSize;
        return self;
    }

    /**
     * alpha in the range 0 to 1 is scaled to a paint alpha, so 0.5 becomes (int)127.5 = 127.
     */
    public final void buildWatermark() {
        drawable = new WatermarkDrawable();
        drawable.setText(text);
        drawable.setTextColor(textColor);
        drawable.setTextSize(textSize);
        drawable.setBackgroundColor(backgroundColor);
        drawable.setRotation(rotation);
        drawable.setSpacing(horizontalSpacing, verticalSpacing);
        drawable.setTextAlpha((int) (alpha * 255));
        drawable.setTiled(tileHorizontal, tileVertical);
        drawable.setSize(width, height);
    }

    public Bitmap createBitmap() {
        return createBitmap(DEFAULT_CONFIG);
    }

    public Bitmap createBitmap(Bitmap.Config config) {
        // The drawable is built once and cached, so setters called after the first createBitmap or
        // getDrawable do not change it.
        if (drawable == null) {
            buildWatermark();
        }
        // A null config falls back to ARGB_8888.
        return drawToBitmap(drawable, config != null ? config : DEFAULT_CONFIG);
    }

    public Drawable getDrawable() {
        if (drawable == null) {
            buildWatermark();
        }
        return drawable;
    }

    @Override
    public ImageRequestBuilder self() {
        return this;
    }
}
