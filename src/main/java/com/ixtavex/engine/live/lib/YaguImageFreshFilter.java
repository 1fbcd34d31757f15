/*
 * Pushes each channel 15% further from its weighted grey, scales toward green and blue, adds 0.05
 * and clamps, so black becomes (0.05, 0.05, 0.05).
 */
package com.ixtavex.engine.live.lib;

/**
 * Fresh look: brighter, slightly cyan, a little more saturated.
 */
public class YaguImageFreshFilter extends YaguImageFilter {

    public YaguImageFreshFilter() {
        super(NO_FILTER_VERTEX_SHADER, colorFragmentShader(""
                + "    float gray = dot(color.rgb, vec3(0.299, 0.587, 0.114));\n"
                + "    color.rgb = mix(vec3(gray), color.rgb, 1.15);\n"
                + "    color.rgb = clamp(color.rgb * vec3(0.97, 1.04, 1.06) + 0.05, 0.0, 1.0);\n"));
    }
}
