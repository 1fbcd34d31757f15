package com.ixtavex.engine.live.lib;

/**
 * Beauty from SenseTime's (SenseMe) beauty engine, which the app does not ship; the picture passes through unchanged.
 */
public class YaguImageSenseMeFilter extends YaguImageFilter {
}
