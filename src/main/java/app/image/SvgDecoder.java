package app.image;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caverock.androidsvg.SVG;

import d.b.a.m.f_2;
import d.b.a.m.g_2;
import d.b.a.m.k.s;
import d.b.a.m.m.b_2;

import java.io.IOException;
import java.io.InputStream;

public class SvgDecoder implements g_2<InputStream, SVG> {
    @Override
    public boolean a(@NonNull InputStream source, @NonNull f_2 options) throws IOException {
        // Accepts every stream, so input that is not SVG only fails in decoding.
        return true;
    }

    @Override
    @Nullable
    public s<SVG> b(@NonNull InputStream inputStream, int width, int height, @NonNull f_2 options) throws IOException {
        try {
            SVG svg = SVG.h(inputStream);
            // Integer.MIN_VALUE leaves that dimension as parsed.
            if (width != Integer.MIN_VALUE) {
                svg.t(width);
            }
            if (height != Integer.MIN_VALUE) {
                svg.s(height);
            }
            return new b_2<>(svg);
        } catch (Exception cause) {
            // Any parse error is rethrown as IOException, so callers see one failure type.
            throw new IOException("Cannot load SVG from stream", cause);
        }
    }
}
