/*
 * Turns a group's remotely loaded watermark config into a tiled, rotated text watermark and
 * delivers it in one of three ways: as a bitmap of a given size, composited over an existing
 * bitmap, or set as an ImageView background. Each path starts with loadWaterMarkConfig and does
 * its work inside that callback. The builder paths build through newFactory and
 * ImageRequestBuilder with the same text color, rotation, tiling and spacing. A null config yields
 * a null bitmap, the untouched source bitmap, or a hidden view, respectively.
 */
package image.watermark;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.huawei.android.klt.core.log.LogTool;

import app.common.SystemUtil;
import app.util.DensityUtils;
import app.config.remote.RemoteConfigLoader;
import app.base.callback.ValueCallback2;
import app.host.res.ViewIds;

final public class ImageLoader {
    /**
     * Builds a tiled watermark bitmap of the given size from the group's watermark config;
     * the callback receives null when no config is available.
     */
    public static void createWatermarkBitmap(int width, int height, String groupId, final ValueCallback2<Bitmap> callback) {
        RemoteConfigLoader.loadWaterMarkConfig(groupId, config -> {
            if (config == null) {
                callback.onValue(null);
                return;
            }
            String text = config.getMark();
            // transparency is read as a percentage, so 40 becomes 0.4 here and later a paint alpha
            // of (int)(0.4 * 255) = 102.
            float alpha = (float) (config.transparency / 100.0);
            int textColor = 0;
            // If parsing fails the color stays 0, and WatermarkDrawable treats 0 as leaving the
            // paint's color unset.
            if(!TextUtils.isEmpty("#CCCCCC")){
                try {
                    textColor = Color.parseColor("#CCCCCC");
                }catch (Exception e){
                    LogTool.error("createWaterMark error "+ e.getMessage());
                }
            }
            // setSize fixes the drawable to the target size, so the bitmap matches width and
            // height instead of falling back to the intrinsic size. The density flag picks the
            // wider or the narrower pair of spacing values.
            Bitmap bitmap = ImageLoader.newFactory(SystemUtil.getAppContext())
                    .createBuilder(text)
                    .setBackgroundColor(0xffffff)
                    .setTextSize(DensityUtils.dpToSpWithContext(SystemUtil.getAppContext(), config.textSize))
                    .setTextColor(textColor)
                    .setRotation(-8)
                    .setTiled()
                    .setSpacing(DensityUtils.dpToSpWithContext(SystemUtil.getAppContext(), config.density ? 210 : 154), DensityUtils.dpToSpWithContext(SystemUtil.getAppContext(), config.density ? 150 : 110))
                    .setSize(width, height)
                    .setAlpha(alpha)
                    .createBitmap();

            callback.onValue(bitmap);
        });
    }

    /**
     * Delivers a new ARGB_8888 bitmap of the source size, with the source drawn first and the
     * watermark over it. The source bitmap itself is not drawn on, and it is passed on as is when
     * no watermark bitmap is available.
     */
    public static void drawWatermark(Bitmap bitmap, String groupId, final ValueCallback2<Bitmap> callback) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        createWatermarkBitmap(width, height, groupId, waterMarkBitmap -> {
            if (waterMarkBitmap == null) {
                callback.onValue(bitmap);
                return;
            }
            Bitmap waterBit = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(waterBit);
            canvas.drawBitmap(bitmap, 0, 0, null);
            canvas.drawBitmap(waterMarkBitmap, 0, 0, null);
            canvas.save();
            canvas.restore();
            callback.onValue(waterBit);
        });
    }



    /**
     * Sets host_water_mark_tag on the view so callers can tell whether a watermark is shown: FALSE
     * with the view gone, TRUE with the view visible.
     */
    public static void applyWatermark(ImageView imageView,String groupId){
        RemoteConfigLoader.loadWaterMarkConfig(groupId, config -> {
            if (config == null) {
                imageView.setTag(ViewIds.host_water_mark_tag, Boolean.FALSE);
                imageView.setVisibility(View.GONE);
                return;
            }
            String text = config.getMark();
            float alpha = (float) (config.transparency / 100.0);
            int textColor = 0;
            if(!TextUtils.isEmpty("#CCCCCC")){
                try {
                    textColor = Color.parseColor("#CCCCCC");
                }catch (Exception e){
                    LogTool.error("createWaterMark error "+ e.getMessage());
                }
            }
            // No size is set here, so the drawable takes its width and height from the view's
            // bounds each time it draws.
            Drawable waterDrawable = ImageLoader.newFactory(SystemUtil.getAppContext())
                    .createBuilder(text)
                    .setBackgroundColor(0xffffff)
                    .setTextSize(DensityUtils.dpToSpWithContext(SystemUtil.getAppContext(), config.textSize))
                    .setTextColor(textColor)
                    .setRotation(-8)
                    .setTiled()
                    .setSpacing(DensityUtils.dpToSpWithContext(SystemUtil.getAppContext(), config.density ? 210 : 154), DensityUtils.dpToSpWithContext(SystemUtil.getAppContext(), config.density ? 150 : 110))
                    .setAlpha(alpha)
                    .getDrawable();
            if(waterDrawable == null){
                imageView.setVisibility(View.GONE);
                imageView.setTag(ViewIds.host_water_mark_tag, Boolean.FALSE);
            }else{
                imageView.setVisibility(View.VISIBLE);
                imageView.setBackground(waterDrawable);
                imageView.setTag(ViewIds.host_water_mark_tag, Boolean.TRUE);
            }
        });
    }



    /**
     * Holds a context and hands it to each new builder; each createBuilder call returns a separate
     * ImageRequestBuilder.
     */
    public static final class Factory {

        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @NonNull
        public final ImageRequestBuilder createBuilder(CharSequence text) {
            return new ImageRequestBuilder(context, text);
        }
    }

    public static Factory newFactory(Context context) {
        return new Factory(context);
    }
}
