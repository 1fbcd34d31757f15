/*
 * Scales red down and blue up with a small lift, then clamps: mid-grey 0.5 becomes (0.425, 0.475,
 * 0.615).
 */
package com.ixtavex.engine.live.lib;

/**
 * Cool, blue-leaning tones.
 */
public class YaguImageBluesFilter extends YaguImageFilter {

    public YaguImageBluesFilter() {
        super(NO_FILTER_VERTEX_SHADER, colorFragmentShader(""
                + "    color.rgb = clamp(vec3(color.r * 0.85, color.g * 0.95, color.b * 1.15 + 0.04), 0.0, 1.0);\n"));
    }
}
