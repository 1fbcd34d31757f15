/*
 * Wraps one MRTCPusher for camera preview and stream publishing. If the constructor's
 * MRTCException leaves pusher null, every method becomes a no-op, and the same holds after
 * release. The pushing flag changes only in the push event callbacks. startPush uses it with the
 * stored url to skip a repeated push to the same address. When a push starts, audio is routed with
 * speakerOn set to false before the listener hears onPushStarted.
 */
package app.live.pusher;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.android.klt.core.log.LogTool;

import org.webrtc.SurfaceViewRenderer;

import tv.ixtavik.mrtc.MRTCException;
import tv.ixtavik.mrtc.MRTCPusher;
import tv.ixtavik.mrtc.MRTCSetting;

public class LivePusher {
    public final String tag = LivePusher.class.getSimpleName();
    /**
     * Null when setup failed or after release.
     */
    public MRTCPusher pusher;
    public boolean pushing = false;
    public String url;

    public LivePusher(Context context) {
        try {
            MRTCSetting setting = MRTCSetting.builder().createSetting();
            // The application context is passed, so the pusher does not hold the caller's
            // Activity.
            pusher = new MRTCPusher(context.getApplicationContext(), setting, new MRTCPusher.MRTCPushExceptionEvents() {
                @Override
                public void onMRTCPushException(MRTCException exception) {
                    LogTool.errorWithTag(tag, "onMRTCPushException " + exception.getMessage());
                }
            });
        } catch (MRTCException exception) {
            LogTool.errorWithTag(tag, "initPusher " + exception.getMessage());
        }
    }

    public void switchAudioDevice(boolean speakerOn) {
        if (pusher != null) {
            pusher.changeAudioDevice(speakerOn);
        }
    }

    /**
     * Once released, this object cannot push again, because pusher is never recreated.
     */
    public void release() {
        if (pusher != null) {
            pusher.stopPreview();
            pusher.destory();
            pusher = null;
        }
    }

    public void startPreview(SurfaceViewRenderer renderer) {
        if (pusher != null && renderer != null) {
            pusher.startPreview(renderer);
        }
    }

    /**
     * An empty url is ignored. The same url while pushing is ignored. Otherwise url is recorded
     * before the outcome is known, so it stays set even if the push later fails.
     */
    public void startPush(String url, PushStateListener listener) {
        LogTool.debugWithTag(tag, "startPush url= " + url);
        if (TextUtils.isEmpty(url)) return;
        if (pusher != null) {
            if (url.equals(this.url) && pushing) {
                return;
            }
            this.url = url;

            pusher.startPush(url, new MRTCPusher.MRTCPushEvents() {
                @Override
                public void MRTCPusherDidStartPush() {
                    LogTool.debugWithTag(tag, "MRTCPusherDidStartPush ");
                    switchAudioDevice(false);
                    pushing = true;
                    if (listener != null) {
                        listener.onPushStarted();
                    }
                }

                @Override
                public void MRTCPusherDisconnected() {
                    LogTool.debugWithTag(tag, "MRTCPusherDisconnected ");
                    pushing = false;
                    if (listener != null) {
                        listener.onDisconnected();
                    }
                }

                @Override
                public void MRTCPusherPushFailed(MRTCException error) {
                    LogTool.errorWithTag(tag, "MRTCPusherPushFailed " + error.getMessage());
                    pushing = false;
                    if (listener != null) {
                        listener.onPushFailed();
                    }
                }
            });

        }
    }

    public void stopPreview(SurfaceViewRenderer renderer) {
        if (pusher != null) {
            pusher.stopPreview();
        }
    }

    public void stopPush() {
        if (pusher != null) {
            pusher.stopPush();
        }
    }
}
