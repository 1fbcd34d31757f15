/*
 * Raises saturation by 1.25, then stretches contrast by 1.1 around mid-grey and clamps, so a grey
 * of 0.8 becomes 0.83 and 0.2 becomes 0.17.
 */
package com.ixtavex.engine.live.lib;

/**
 * Vivid look: more saturation and contrast.
 */
public class YaguImageVividFilter extends YaguImageFilter {

    public YaguImageVividFilter() {
        super(NO_FILTER_VERTEX_SHADER, colorFragmentShader(""
                + "    float gray = dot(color.rgb, vec3(0.299, 0.587, 0.114));\n"
                + "    color.rgb = mix(vec3(gray), color.rgb, 1.25);\n"
                + "    color.rgb = clamp((color.rgb - 0.5) * 1.1 + 0.5, 0.0, 1.0);\n"));
    }
}
