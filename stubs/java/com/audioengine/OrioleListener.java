/*
 * Oriole here calls these only from playMusic and stopMusic, synchronously.
 */
package com.audioengine;

/** Stand-in for the native audio engine's listener (com.audioengine, not served): music start and stop. */
public interface OrioleListener {
    void onMusicStart();

    void onMusicStop();
}
