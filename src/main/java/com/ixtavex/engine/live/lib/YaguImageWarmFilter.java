/*
 * Lifts red, nudges green up, cuts blue and clamps: mid-grey 0.5 becomes (0.58, 0.51, 0.425).
 */
package com.ixtavex.engine.live.lib;

/**
 * Warm, orange-leaning tones.
 */
public class YaguImageWarmFilter extends YaguImageFilter {

    public YaguImageWarmFilter() {
        super(NO_FILTER_VERTEX_SHADER, colorFragmentShader(""
                + "    color.rgb = clamp(vec3(color.r * 1.1 + 0.03, color.g * 1.02, color.b * 0.85), 0.0, 1.0);\n"));
    }
}
