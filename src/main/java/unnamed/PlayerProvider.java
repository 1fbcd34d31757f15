/*
 * Builds a SimpleExoPlayer whose renderers come from a DefaultRenderersFactory set to the caller's
 * extension renderer mode. Each call makes a new, separate player, which the caller has to
 * release.
 */
package unnamed;

import android.content.Context;

import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.SimpleExoPlayer;

/**
 * Makes the ExoPlayer a video plays in, with the given extension renderer mode (1: extensions on,
 * the platform's decoders first).
 */
public class PlayerProvider {
    public static SimpleExoPlayer createPlayer(Context context, int extensionRendererMode) {
        DefaultRenderersFactory renderers = new DefaultRenderersFactory(context)
                .setExtensionRendererMode(extensionRendererMode);
        return new SimpleExoPlayer.Builder(context, renderers).build();
    }
}
