/*
 * Moves each channel 1.4 times as far from its weighted grey, then clamps; a grey pixel stays
 * unchanged.
 */
package com.ixtavex.engine.live.lib;

/**
 * Juicy look: strongly saturated colours.
 */
public class YaguImageJuicyFilter extends YaguImageFilter {

    public YaguImageJuicyFilter() {
        super(NO_FILTER_VERTEX_SHADER, colorFragmentShader(""
                + "    float gray = dot(color.rgb, vec3(0.299, 0.587, 0.114));\n"
                + "    color.rgb = clamp(mix(vec3(gray), color.rgb, 1.4), 0.0, 1.0);\n"));
    }
}
