/*
 * Raises saturation by 1.2 and stretches contrast around 0.5 by 1.2. It then darkens by 1 -
 * 1.2·d², with d the distance from the centre, so corners (d² = 0.5) keep 40%.
 */
package com.ixtavex.engine.live.lib;

/**
 * Lomo look: more contrast and saturation, dark corners.
 */
public class YaguImageLomoFilter extends YaguImageFilter {

    public YaguImageLomoFilter() {
        super(NO_FILTER_VERTEX_SHADER, colorFragmentShader(""
                + "    float gray = dot(color.rgb, vec3(0.299, 0.587, 0.114));\n"
                + "    color.rgb = mix(vec3(gray), color.rgb, 1.2);\n"
                + "    color.rgb = (color.rgb - 0.5) * 1.2 + 0.5;\n"
                + "    float d = distance(textureCoordinate, vec2(0.5));\n"
                + "    color.rgb = clamp(color.rgb * (1.0 - 1.2 * d * d), 0.0, 1.0);\n"));
    }
}
