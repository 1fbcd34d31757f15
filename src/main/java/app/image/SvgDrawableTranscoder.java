package app.image;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caverock.androidsvg.SVG;

import d.b.a.m.f_2;
import d.b.a.m.k.s;
import d.b.a.m.m.b_2;
import d.b.a.m.m.i.e_2;

public class SvgDrawableTranscoder implements e_2<SVG, PictureDrawable> {
    @Override
    @Nullable
    public s<PictureDrawable> a(@NonNull s<SVG> toTranscode, @NonNull f_2 options) {
        // The drawable holds the Picture taken from the decoded SVG, so no bitmap is allocated
        // here.
        Picture picture = toTranscode.get().n();
        return new b_2<>(new PictureDrawable(picture));
    }
}
