/*
 * Keeps only 60% of each channel's distance from grey, then tints and compresses, so black becomes
 * 0.1 everywhere and white about (0.99, 0.93, 0.82).
 */
package com.ixtavex.engine.live.lib;

/**
 * Retro look: faded, warm, lifted blacks.
 */
public class YaguImageRetroFilter extends YaguImageFilter {

    public YaguImageRetroFilter() {
        super(NO_FILTER_VERTEX_SHADER, colorFragmentShader(""
                + "    float gray = dot(color.rgb, vec3(0.299, 0.587, 0.114));\n"
                + "    color.rgb = mix(vec3(gray), color.rgb, 0.6);\n"
                + "    color.rgb = clamp(color.rgb * vec3(1.05, 0.98, 0.85) * 0.85 + 0.1, 0.0, 1.0);\n"));
    }
}
