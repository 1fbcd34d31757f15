/*
 * Turns the playback broadcasts named by CourseAudioController.buildAction into PlaybackListener
 * calls. For the prepared and pause actions it also drives the PlayerManager singleton and audio
 * focus itself before telling the listener, so those two take effect even when no listener is set.
 * Actions that match none of the six names are ignored.
 */
package com.huawei.android.klt.widget.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import course.AudioFocusManager;
import course.CourseAudioController;
import media.player.exo.PlayerManager;

public class CourseBroadCastReceiver extends BroadcastReceiver {
    /**
     * Set through setListener; every branch checks it for null, so without a listener only the
     * player and audio focus work of the prepared and pause branches runs.
     */
    public PlaybackListener listener;

    public void setListener(PlaybackListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (null == intent) {
            return;
        }
        if (CourseAudioController.buildAction("play_last").equals(intent.getAction())) {
            if (listener != null) {
                listener.playLast();
            }
        } else if (CourseAudioController.buildAction("play_next")
            .equals(intent.getAction())) {
            if (listener != null) {
                listener.playNext();
            }
        } else if (CourseAudioController.buildAction("onPrepared")
            .equals(intent.getAction())) {
            // When the position has reached or passed the duration, the resume point is set to 0
            // so the resume below restarts the track instead of stopping at its end: position
            // 300000 with duration 300000 resumes from 0, while position 120000 resumes where it
            // is.
            if (PlayerManager.getInstance(context).getPosition() >= PlayerManager.getInstance(context).getDuration()) {
                PlayerManager.getInstance(context).setResumePosition(0);
            }
            PlayerManager.getInstance(context).resume();
            AudioFocusManager.getInstance().requestFocus(true);
            if (listener != null) {
                listener.onPrepared();
            }
        } else if (CourseAudioController.buildAction("onPause")
            .equals(intent.getAction())) {
            // pause3 is only called while the player is playing, but audio focus is given up
            // either way.
            if (PlayerManager.getInstance(context).isPlaying()) {
                PlayerManager.getInstance(context).pause3();
            }
            AudioFocusManager.getInstance().requestFocus(false);
            if (listener != null) {
                listener.onPause();
            }
        } else if (CourseAudioController.buildAction("onCompleted")
            .equals(intent.getAction())) {
            if (listener != null) {
                listener.onCompleted();
            }
        } else if (CourseAudioController.buildAction("onDelete")
            .equals(intent.getAction())) {
            if (listener != null) {
                listener.onDelete();
            }
        }
    }

    /**
     * Implemented by CourseService.ServicePlaybackListener, which moves through the playlist and
     * redraws the notification for each event.
     */
    public interface PlaybackListener {
        void playLast();
        void playNext();
        void onPrepared();
        void onPause();
        void onCompleted();
        void onDelete();
    }
}
