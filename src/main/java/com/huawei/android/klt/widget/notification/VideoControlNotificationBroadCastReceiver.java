/*
 * Turns video notification control broadcasts, known by plain action strings, into ControlListener
 * calls. Nothing happens until a listener is set, and unknown actions are only logged. The delete
 * action marks the video notification paused and reaches the listener as a pause.
 */
package com.huawei.android.klt.widget.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.huawei.android.klt.core.log.LogTool;

import course.VideoNotificationManager;

public class VideoControlNotificationBroadCastReceiver extends BroadcastReceiver {
    public ControlListener listener;

    public void setListener(ControlListener listener) {
        this.listener = listener;
    }

    public interface ControlListener {
        void onPause();

        void onPlaying();

        void onForward();

        void onRewind();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (null == intent) {
            return;
        }
        // Checked before the action is read, so without a listener even the delete action does not
        // mark the notification paused.
        if (null == listener) {
            return;
        }

        String action = intent.getAction();
        if ("extra_value_pause".equals(action)) {
            listener.onPause();
        } else if ("extra_value_playing".equals(action)) {
            listener.onPlaying();
        } else if ("extra_value_rewind".equals(action)) {
            listener.onRewind();
        } else if ("extra_value_forward".equals(action)) {
            listener.onForward();
        } else if ("extra_value_delete".equals(action)) {
            // Delete is handled as a pause, after the manager has recorded the paused state.
            VideoNotificationManager.getInstance().markPaused();
            listener.onPause();
        } else {
            LogTool.i("VideoControlNotificationBroadCastReceiver", "Unknown Event" + action);
        }
    }
}
