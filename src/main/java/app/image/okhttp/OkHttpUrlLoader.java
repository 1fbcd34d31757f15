package app.image.okhttp;

import androidx.annotation.NonNull;

import d.b.a.m.f_2;
import d.b.a.m.l.g_2;
import d.b.a.m.l.n_2;
import d.b.a.m.l.o;
import d.b.a.m.l.r;

import j.j_2;

import java.io.InputStream;

public class OkHttpUrlLoader implements n_2<g_2, InputStream> {
    public final j_2.a callFactory;

    public OkHttpUrlLoader(@NonNull j_2.a callFactory) {
        this.callFactory = callFactory;
    }

    @Override
    public n_2.a<InputStream> b(@NonNull g_2 model, int width, int height, @NonNull f_2 options) {
        // Each load gets its own fetcher, while the call factory is shared.
        return new n_2.a<>(model, new OkHttpStreamFetcher(callFactory, model));
    }

    @Override
    public boolean a(@NonNull g_2 model) {
        return true;
    }

    public static class Factory implements o<g_2, InputStream> {
        public static volatile j_2.a defaultClient;
        public final j_2.a client;

        public Factory() {
            this(getDefaultClient());
        }

        /**
         * Double-checked locking on the volatile field builds the shared client once, on first
         * use.
         */
        public static j_2.a getDefaultClient() {
            if (defaultClient == null) {
                synchronized (Factory.class) {
                    if (defaultClient == null) {
                        defaultClient = app.network.OkHttpClientFactory.getGlideClient();
                    }
                }
            }
            return defaultClient;
        }

        public Factory(@NonNull j_2.a client) {
            this.client = client;
        }

        @Override
        @NonNull
        public n_2<g_2, InputStream> c(@NonNull r multiFactory) {
            return new OkHttpUrlLoader(this.client);
        }

        /**
         * Nothing is released here, since the client may be shared with other factories.
         */
        @Override
        public void a() {
        }
    }
}
