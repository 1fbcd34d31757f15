/*
 * Holds two int constants under layout names, valued 2130903056 and 2130903060.
 */
package app.host.resourceids;

public final class LayoutIds {

	public static final int exo_controls_playback_speeds = 2130903056;

	public static final int host_leisure_sentence = 2130903060;


}
