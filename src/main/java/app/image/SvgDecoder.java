/*
 * Turns an input stream into an AndroidSVG document for Glide, claiming every stream in handles
 * and sizing the document to the requested target when one is given.
 */
package app.image;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caverock.androidsvg.SVG;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;

import java.io.IOException;
import java.io.InputStream;

public class SvgDecoder implements ResourceDecoder<InputStream, SVG> {
    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options) throws IOException {
        return true;
    }

    @Override
    @Nullable
    public Resource<SVG> decode(@NonNull InputStream inputStream, int width, int height, @NonNull Options options) throws IOException {
        try {
            SVG svg = SVG.getFromInputStream(inputStream);
            // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL; with it the parsed size stays,
            // otherwise a 200 by 100 target sets the document to 200 by 100.
            if (width != Integer.MIN_VALUE) {
                svg.setDocumentWidth(width);
            }
            if (height != Integer.MIN_VALUE) {
                svg.setDocumentHeight(height);
            }
            return new SimpleResource<>(svg);
        } catch (Exception cause) {
            throw new IOException("Cannot load SVG from stream", cause);
        }
    }
}
