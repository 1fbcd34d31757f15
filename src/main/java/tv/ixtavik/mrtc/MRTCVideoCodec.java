/*
 * Immutable holder for a video codec's name, set once at construction.
 */
package tv.ixtavik.mrtc;

public class MRTCVideoCodec {
    public final String name;

    public MRTCVideoCodec(String name) {
        this.name = name;
    }
}
