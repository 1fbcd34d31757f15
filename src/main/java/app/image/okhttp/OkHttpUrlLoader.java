/*
 * Plugs OkHttp into Glide as the loader for GlideUrl models: each load gets a new
 * OkHttpStreamFetcher built on one shared Call.Factory. The nested Factory builds loaders around
 * either a given client or a process-wide default that it creates lazily.
 */
package app.image.okhttp;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import okhttp3.Call;

import java.io.InputStream;

public class OkHttpUrlLoader implements ModelLoader<GlideUrl, InputStream> {
    public final Call.Factory callFactory;

    public OkHttpUrlLoader(@NonNull Call.Factory callFactory) {
        this.callFactory = callFactory;
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width, int height, @NonNull Options options) {
        // The URL model serves as the cache key; width, height and options play no part in the
        // fetch.
        return new LoadData<>(model, new OkHttpStreamFetcher(callFactory, model));
    }

    @Override
    public boolean handles(@NonNull GlideUrl model) {
        return true;
    }

    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        public static volatile Call.Factory defaultClient;
        public final Call.Factory client;

        public Factory() {
            this(getDefaultClient());
        }

        /**
         * Double-checked locking: the volatile field lets the unlocked read see a fully built
         * client, and the lock lets only one thread create it, so every no-argument Factory shares
         * the same client.
         */
        public static Call.Factory getDefaultClient() {
            if (defaultClient == null) {
                synchronized (Factory.class) {
                    if (defaultClient == null) {
                        defaultClient = app.network.OkHttpClientFactory.getGlideClient();
                    }
                }
            }
            return defaultClient;
        }

        public Factory(@NonNull Call.Factory client) {
            this.client = client;
        }

        @Override
        @NonNull
        public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new OkHttpUrlLoader(this.client);
        }

        @Override
        public void teardown() {
        }
    }
}
