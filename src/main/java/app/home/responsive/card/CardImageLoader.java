/*
 * Wraps Glide for card images. load() builds a request from a LoadOptions, forwards success or
 * failure to an optional LoadCallback, and applies the options' transformations. It then sizes the
 * target ImageView either as a fraction of its ConstraintLayout parent or in fixed pixels.
 * LoadOptions is a mutable builder whose setters return the instance, and load() reads it back
 * through static getters. Each new LoadOptions starts with its own list holding one CenterCrop, so
 * any added transformation runs after the crop.
 */
package app.home.responsive.card;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.huawei.android.klt.home.databinding.HomeListItemResponsiveImageComponentBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.resources.DrawableRes;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class CardImageLoader {

    /**
     * Receives the outcome of one load; load() accepts null when the caller needs no notification.
     */
    public interface LoadCallback {
        void onSuccess();
        void onError();
    }

    /**
     * The binding's image view must sit in a ConstraintLayout, because its layout params are cast
     * to ConstraintLayout.LayoutParams after the request is started.
     */
    public static void load(HomeListItemResponsiveImageComponentBinding binding, LoadCallback callback, LoadOptions options) {
        RequestBuilder<Drawable> requestBuilder = Glide.with(binding.getRoot().getContext())
                .load(LoadOptions.getUrl(options))
                .placeholder(LoadOptions.getPlaceholderRes(options))
                .error(LoadOptions.getErrorRes(options))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                                     boolean isFirstResource) {
                        // callback may be null, as it is when LongCardRightBinder loads an avatar.
                        if (callback != null) {
                            callback.onSuccess();
                        }
                        // Returning false lets Glide still put the drawable into the target;
                        // returning true would leave the view unchanged.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable @org.jetbrains.annotations.Nullable GlideException e, Object model, Target<Drawable> target,
                                     boolean isFirstResource) {
                        if (callback != null) {
                            callback.onError();
                        }
                        // Returning false lets Glide show the error drawable taken from errorRes.
                        return false;
                    }
                });

        // The transformations are applied in list order, for example CenterCrop then
        // RoundedCorners for avatars. The plain branch runs only if the public list was emptied or
        // set to null.
        if(LoadOptions.getTransformations(options)!= null &&  LoadOptions.getTransformations(options).size() > 0) {
            requestBuilder.transform((Transformation[]) LoadOptions.getTransformations(options).toArray(new Transformation[0])).into(binding.imageView);
        } else {
            requestBuilder.into(binding.imageView);
        }

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.imageView.getLayoutParams();
        // In percent mode the two values are fractions of the parent, with 1.0 filling it.
        // Otherwise they are cast to pixels, so 42.0 becomes 42 px.
        if(LoadOptions.isUsePercentWidth(options)) {
            layoutParams.matchConstraintPercentWidth = LoadOptions.getWidthPercent(options);
            layoutParams.matchConstraintPercentHeight = LoadOptions.getHeightPercent(options);
            layoutParams.width = 0;
            layoutParams.height = 0;
        } else {
            layoutParams.width = (int) LoadOptions.getWidthPercent(options);
            layoutParams.height = (int) LoadOptions.getHeightPercent(options);
        }
        binding.imageView.setLayoutParams(layoutParams);
    }

    /**
     * Defaults: the common placeholder, the load-failed error image, full parent width and height,
     * and percent mode.
     */
    public static class LoadOptions {
        public int placeholderRes = DrawableRes.common_placeholder;
        public int errorRes = DrawableRes.common_load_failed;

        public String url;

        public float widthPercent= 1.0f;
        public float heightPercent= 1.0f;

        /**
         * When false, widthPercent and heightPercent hold pixel sizes instead of fractions.
         */
        public boolean usePercentWidth = true;

        /**
         * Each instance gets a new mutable list, so addTransformation never affects other options.
         */
        public List<Transformation<Bitmap>> transformations = new ArrayList<>(Collections.singletonList(new CenterCrop()));

        /**
         * Appends after the default CenterCrop; the position in the list is the order in which
         * Glide applies it.
         */
        public LoadOptions addTransformation(Transformation<Bitmap> transformation) {
            transformations.add(transformation);
            return this;
        }

        public LoadOptions placeholder(int placeholderRes) {
            this.placeholderRes = placeholderRes;
            return this;
        }

        public LoadOptions errorRes(int errorRes) {
            this.errorRes = errorRes;
            return this;
        }

        public LoadOptions url(String url) {
            this.url = url;
            return this;
        }

        public LoadOptions heightPercent(float heightPercent) {
            this.heightPercent = heightPercent;
            return this;
        }

        public LoadOptions widthPercent(float widthPercent) {
            this.widthPercent = widthPercent;
            return this;
        }

        public LoadOptions usePercentWidth(boolean usePercentWidth) {
            this.usePercentWidth = usePercentWidth;
            return this;
        }

        public static int getErrorRes(LoadOptions options) {
            return options.errorRes;
        }

        public static int getPlaceholderRes(LoadOptions options) {
            return options.placeholderRes;
        }

        public static String getUrl(LoadOptions options) {
            return options.url;
        }

        /**
         * Returns the raw list type so load() can convert it to a Transformation array.
         */
        public static List getTransformations(LoadOptions options) {
            return options.transformations;
        }

        public static boolean isUsePercentWidth(LoadOptions options) {
            return options.usePercentWidth;
        }

        public static float getWidthPercent(LoadOptions options) {
            return options.widthPercent;
        }

        public static float getHeightPercent(LoadOptions options) {
            return options.heightPercent;
        }
    }
}
