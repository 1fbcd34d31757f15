package org.bytedeco.javacpp;

/** Stand-in for FFmpeg's resampler binding (org.bytedeco.javacpp swresample, not served): the context type only. */
public class swresample {
    /**
     * An empty plain class here; in the JavaCPP presets it is an opaque Pointer to a native
     * context.
     */
    public static class SwrContext {
    }
}
