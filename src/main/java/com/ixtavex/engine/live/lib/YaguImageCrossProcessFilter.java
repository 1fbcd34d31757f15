/*
 * Maps red and green through smoothstep, x*x*(3-2x), so 0.25 drops to about 0.156; blue is
 * squeezed from 0..1 into 0.15..0.85.
 */
package com.ixtavex.engine.live.lib;

/**
 * Cross-processed look: S-curved red and green, lifted and flattened blue.
 */
public class YaguImageCrossProcessFilter extends YaguImageFilter {

    public YaguImageCrossProcessFilter() {
        super(NO_FILTER_VERTEX_SHADER, colorFragmentShader(""
                + "    color.r = smoothstep(0.0, 1.0, color.r);\n"
                + "    color.g = smoothstep(0.0, 1.0, color.g);\n"
                + "    color.b = color.b * 0.7 + 0.15;\n"));
    }
}
