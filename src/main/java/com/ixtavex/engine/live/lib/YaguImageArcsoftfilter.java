package com.ixtavex.engine.live.lib;

/**
 * Beauty from ArcSoft's beauty engine, which the app does not ship; the picture passes through unchanged.
 */
public class YaguImageArcsoftfilter extends YaguImageFilter {
}
