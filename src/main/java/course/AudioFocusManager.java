/*
 * Singleton that requests and gives up system audio focus for course audio and reacts to focus
 * changes. getInstance creates the instance and fetches the AudioManager once from the application
 * context. requestFocus registers the shared focusListener, and any loss of focus marks playback
 * as paused by focus and broadcasts a pause through CourseAudioController.
 */
package course;

import android.content.Context;
import android.media.AudioManager;

import app.common.SystemUtil;

/**
 * 音频焦点管理单例
 */
public class AudioFocusManager {

    /***
     * 是否由audiFocus主动暂停音频播放
     * true：是  false：不是
     */
    public boolean paused;

    public static AudioManager audioManager;

    public static AudioFocusManager instance;

    public AudioFocusManager() {
    }

    public static synchronized AudioFocusManager getInstance() {
        if (instance == null) {
            instance = new AudioFocusManager();
            audioManager = (AudioManager) SystemUtil.getAppContext().getSystemService(Context.AUDIO_SERVICE);
        }
        return instance;
    }

    /**
     * One listener object is kept so abandonAudioFocus receives the same object that
     * requestAudioFocus registered.
     */
    public final AudioManager.OnAudioFocusChangeListener focusListener = AudioFocusManager.this::onFocusChange;

    /***
     * 音频焦点监听器
     */
    public final void onFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                //重新获得焦点
                if (paused) {
                    //是否音频焦点主动暂停播放
                    paused = false;
                }
                break;
            // All three loss cases fall through to the same handling, so a permanent, transient or
            // duckable loss each sets paused and sends the pause broadcast.
            case AudioManager.AUDIOFOCUS_LOSS:
                //永久失去焦点
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                //暂时失去焦点
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                //暂时失去焦点，但是可以和其他应用同时播
                paused = true;
                CourseAudioController.sendPauseBroadcast();
                break;
        }

    }

    /**
     * 申请或释放音频焦点
     *
     * @param request 是否申请音频焦点 true：申请  false：释放
     */
    public void requestFocus(boolean request) {
        // audioManager is set only inside getInstance, so on an instance made by the public
        // constructor before getInstance has run, this does nothing.
        if (audioManager == null) {
            return;
        }
        if (request) {
            audioManager
                    .requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        } else {
            audioManager.abandonAudioFocus(focusListener);
        }
    }
}
