/*
 * Tells the replay control web dialog when playback moves to a different video. attach must run
 * first: it stores the context and opens the dialog, keeping the fragment that notifyVideoChange
 * later sends events to.
 */
package live.popup;

import android.content.Context;

import com.huawei.android.klt.live.player.LiveProgressData;
import com.huawei.android.klt.live.ui.activity.LiveMainActivity;
import com.huawei.android.klt.live.ui.fragment.LiveWebViewDialogFragment;

import d.g.a.b.live.ui.LiveShareManager;

/**
 * 回放视频切换通知
 */
public class LivePlaybackNotifier {

    public static LivePlaybackNotifier instance;

    public static synchronized LivePlaybackNotifier getInstance() {
        if (instance == null) instance = new LivePlaybackNotifier();
        return instance;
    }

    public Context context;

    public LiveWebViewDialogFragment webViewFragment;

    public String lastVideoId;

    public void attach(Context ctx) {
        context = ctx;
        webViewFragment = LiveShareManager.getInstance().openReplayControlDialog(ctx);
    }

    public void notifyVideoChange(LiveProgressData pgdata) {
        if (webViewFragment != null && pgdata != null) {
            if (context instanceof LiveMainActivity) {
                String vid = String.valueOf(((LiveMainActivity) context).getPlaybackVideo(pgdata.playingIndex).id);
                // Repeated progress updates for the same video send nothing; for example, ids 5,
                // 5, 7 send two events. attach does not clear lastVideoId.
                if (!vid.equals(lastVideoId)) {
                    lastVideoId = vid;
                    webViewFragment.dispatchWebEvent("livePlaybackVideoChange", "0", "success", "{\"videoId\":\"" + vid + "\"}");
                }
            }
        }
    }
}
