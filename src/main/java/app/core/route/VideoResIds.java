/*
 * Holds four integer identifiers whose names and values repeat the matching constants in
 * CommonResIds.
 */
package app.core.route;

public final class VideoResIds {

    public static final int exo_controls_playback_speeds = 2130903056;
    public static final int host_leisure_sentence = 2130903060;
    public static final int video_dan_mak_tips = 2130903073;
    public static final int video_home_tab_list = 2130903074;
}
