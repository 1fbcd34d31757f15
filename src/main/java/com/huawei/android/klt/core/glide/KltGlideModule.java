package com.huawei.android.klt.core.glide;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.caverock.androidsvg.SVG;

import d.b.a.c_2;
import d.b.a.d_2;
import d.b.a.o.a;
import app.image.SvgDecoder;
import app.image.SvgDrawableTranscoder;
import app.image.loader.StreamUrlLoader;
import d.g.a.b.j1.crash2.KltLog;

import java.io.InputStream;

/**
 * Glide module registering SVG support; manifest module parsing is turned off.
 */
@GlideModule
public class KltGlideModule extends a {
    @Override
    public boolean c() {
        //关闭清单解析
        return false;
    }

    @Override
    public void a(@NonNull Context context, @NonNull d_2 builder) {
        KltLog.info("KltGlideModule", "applyOptions.");
    }

    @Override
    public void b(@NonNull Context context, @NonNull c_2 glide, @NonNull Registry registry) {
        // SVG streams are decoded to SVG, then transcoded to PictureDrawable for display.
        registry
                //注册SVG矢量图解码器
                .q(SVG.class, PictureDrawable.class, new SvgDrawableTranscoder())
                .c(InputStream.class, SVG.class, new SvgDecoder());
        // Requests of that model type are served as InputStreams by StreamUrlLoader.
        registry.r(d.b.a.m.l.g_2.class, InputStream.class, new StreamUrlLoader.Factory());
    }

}
