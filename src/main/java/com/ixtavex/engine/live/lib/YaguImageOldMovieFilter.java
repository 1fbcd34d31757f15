/*
 * Maps the colour through a sepia matrix capped at 1.0, then multiplies by 1 - 0.6·d², with d the
 * distance from the centre: the centre keeps full brightness and the corners 70%.
 */
package com.ixtavex.engine.live.lib;

/**
 * Old-movie look: sepia tones and darkened corners.
 */
public class YaguImageOldMovieFilter extends YaguImageFilter {

    public YaguImageOldMovieFilter() {
        super(NO_FILTER_VERTEX_SHADER, colorFragmentShader(""
                + "    vec3 sepia = vec3(dot(color.rgb, vec3(0.393, 0.769, 0.189)),\n"
                + "                       dot(color.rgb, vec3(0.349, 0.686, 0.168)),\n"
                + "                       dot(color.rgb, vec3(0.272, 0.534, 0.131)));\n"
                + "    float d = distance(textureCoordinate, vec2(0.5));\n"
                + "    color.rgb = min(sepia, vec3(1.0)) * (1.0 - 0.6 * d * d);\n"));
    }
}
