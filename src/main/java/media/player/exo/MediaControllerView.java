/*
 * Contract for a playback control overlay: show, hide, anchor view and a
 * MediaController.MediaPlayerControl to drive.
 */
package media.player.exo;

import android.view.View;
import android.widget.MediaController;

public interface MediaControllerView {
    void hide();
    boolean isShowing();
    void setEnabled(boolean enable);
    void setAnchorView(View view);
    void setMediaPlayer(MediaController.MediaPlayerControl player);
    void show();
    void show(int timeout);
}
