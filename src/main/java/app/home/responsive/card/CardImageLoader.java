package app.home.responsive.card;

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
import d.b.a.c_2;
import d.b.a.h_2;
import d.b.a.m.i_2;
import d.b.a.q.g_2;
import d.b.a.q.k.k_2;

/**
 * Wraps an image request with a placeholder, error image, optional transforms and layout sizing.
 */
public class CardImageLoader {

    public interface LoadCallback {
        void onSuccess();
        void onError();
    }

    /**
     * callback may be null; both listener paths check for it.
     */
    public static void load(HomeListItemResponsiveImageComponentBinding binding, LoadCallback callback, LoadOptions options) {
        h_2<Drawable> requestBuilder = c_2.u(binding.getRoot().getContext())
                .z(LoadOptions.getUrl(options))
                .d0(LoadOptions.getPlaceholderRes(options))
                .j(LoadOptions.getErrorRes(options))
                .G0(new g_2<Drawable>() {
                    @Override
                    public boolean h(Drawable resource, Object model, k_2<Drawable> target, DataSource dataSource,
                                     boolean isFirstResource) {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                        // Returning false lets the default target still set the drawable.
                        return false;
                    }

                    @Override
                    public boolean e(@Nullable @org.jetbrains.annotations.Nullable GlideException e, Object model, k_2<Drawable> target,
                                     boolean isFirstResource) {
                        if (callback != null) {
                            callback.onError();
                        }
                        // Returning false lets the error drawable still be shown.
                        return false;
                    }
                });

        // The default list already holds one transform, so this branch is taken unless it is
        // emptied.
        if(LoadOptions.getTransformations(options)!= null &&  LoadOptions.getTransformations(options).size() > 0) {
            requestBuilder.r0((i_2[]) LoadOptions.getTransformations(options).toArray(new i_2[0])).E0(binding.imageView);
        } else {
            requestBuilder.E0(binding.imageView);
        }

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.imageView.getLayoutParams();
        // In percent mode the values are fractions of the parent; otherwise the same fields carry
        // pixel sizes and are truncated to int.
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

    public static class LoadOptions {
        public int placeholderRes = DrawableRes.common_placeholder;
        public int errorRes = DrawableRes.common_load_failed;

        public String url;

        /**
         * Names say percent but they hold pixels when usePercentWidth is false.
         */
        public float widthPercent= 1.0f;
        public float heightPercent= 1.0f;

        public boolean usePercentWidth = true;

        /**
         * Mutable list per instance, so addTransformation adds to the default transform instead of
         * replacing it.
         */
        public List<i_2<Bitmap>> transformations = new ArrayList<>(Collections.singletonList(new d.b.a.m.m.d.i_2()));

        public LoadOptions addTransformation(i_2<Bitmap> transformation) {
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
