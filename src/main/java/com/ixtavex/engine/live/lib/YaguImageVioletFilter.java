/*
 * Raises red and blue with small lifts, lowers green and clamps: black becomes (0.03, 0.0, 0.05).
 */
package com.ixtavex.engine.live.lib;

/**
 * Violet-tinted tones.
 */
public class YaguImageVioletFilter extends YaguImageFilter {

    public YaguImageVioletFilter() {
        super(NO_FILTER_VERTEX_SHADER, colorFragmentShader(""
                + "    color.rgb = clamp(vec3(color.r * 1.05 + 0.03, color.g * 0.88, color.b * 1.12 + 0.05), 0.0, 1.0);\n"));
    }
}
