/*
 * Configures Glide for the whole application. It turns off manifest module parsing and logs when
 * options are applied. It also registers components so that InputStreams decode to SVG and SVG
 * transcodes to PictureDrawable, and it fetches URL requests through an OkHttp-based loader.
 */
package com.huawei.android.klt.core.glide;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.caverock.androidsvg.SVG;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import app.image.SvgDecoder;
import app.image.SvgDrawableTranscoder;
import app.image.okhttp.OkHttpUrlLoader;
import d.g.a.b.j1.crash2.KltLog;

import java.io.InputStream;

@GlideModule
public class KltGlideModule extends AppGlideModule {
    @Override
    public boolean isManifestParsingEnabled() {
        //关闭清单解析
        return false;
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        KltLog.info("KltGlideModule", "applyOptions.");
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // append places the SVG decoder after Glide's existing InputStream decoders, so the
        // built-in formats are tried first. replace swaps out the default GlideUrl loader
        // entirely.
        registry
                //注册SVG矢量图解码器
                .register(SVG.class, PictureDrawable.class, new SvgDrawableTranscoder())
                .append(InputStream.class, SVG.class, new SvgDecoder());
        // Requests of that model type are served as InputStreams by OkHttpUrlLoader.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory());
    }

}
