/*
 * Publishes local camera or screen video plus microphone audio to a streaming URL over WebRTC,
 * with a signalling socket carrying the offer, answer and ICE candidates. The constructor builds
 * the peer-connection factory, EGL context and audio manager. startPreview then creates the
 * capturer and video source, and startPush opens the socket, builds an MRTCConnection on the
 * shared single-thread executor and sends the offer. Socket and connection callbacks drive the
 * push state, report failures through pushFailed and release per-push objects through
 * destroyResource. destory tears everything down and must come last, since it disposes the factory
 * every later call depends on.
 */
package tv.ixtavik.mrtc;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.media.projection.MediaProjection;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;


import org.webrtc.Camera1Enumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.ScreenCapturerAndroid;
import org.webrtc.SessionDescription;
import org.webrtc.SoftwareVideoDecoderFactory;
import org.webrtc.SoftwareVideoEncoderFactory;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoDecoderFactory;
import org.webrtc.VideoEncoderFactory;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;
import org.webrtc.audio.AudioDeviceModule;
import org.webrtc.audio.JavaAudioDeviceModule;

import tv.ixtavik.mrtc_interactive_bugu.MDLog;

public class MRTCPusher {

    private static final String TAG = "MRTCPusher";
    public static final String VIDEO_TRACK_ID = "video_label"; //$NON-NLS-1$
    public static final String AUDIO_TRACK_ID = "audio_label"; //$NON-NLS-1$

    private Context appContext;
    private MRTCSetting setting;

    private VideoCapturer videoCapturer;
    private MRTCCameraHandler cameraEventsHandler;
    private SurfaceTextureHelper surfaceTextureHelper;

    private MRTCSocket socket;
    private MRTCConnection connection;
    private PeerConnectionFactory factory;
    private MRTCAudioManager audioManager;

    /**
     * Written from the caller's thread, the main thread (connection callbacks) and pushFailed, and
     * read back by getState.
     */
    private MRTCPushState state;
    public MRTCPushExceptionEvents exceptionEvents;
    private MRTCExceptionOberser exceptionOberser;

    private SurfaceViewRenderer renderer;
    private EglBase eglBase;
    private Boolean isFrontCamera;
    private VideoSource localVideoSource;
    private MRTCConnection.ProxyVideoSink videoSink;
    /**
     * Kept in step by the camera handler callbacks and the screen-projection stop callback;
     * startPush rebuilds preview when this is false.
     */
    private Boolean cameraOpen;


    /**
     * Single thread shared with MRTCConnection, so candidate sends and the final source/factory
     * disposal run in the order they were queued.
     */
    private ExecutorService executor;
    /**
     * Becomes true only after the server answers the push request with code 1000; until then ICE
     * candidates wait in candidateQueue.
     */
    private Boolean hasPushed;
    private ArrayList<IceCandidate> candidateQueue;
    private String url;

    private final MRTCSocketPushObserver socketObserver = new MRTCSocketPushObserver();
    private final ConnectionObserver connectionObserver = new ConnectionObserver();

    private MRTCStatsMonitor monitor;

    private MRTCPushEvents events;
    private Handler mainHandler;

    /**
     * Desired send state remembered while not connected, and reapplied through pause() and mute()
     * once the connection reports connected.
     */
    private volatile boolean videoEnabled = true;
    private volatile boolean audioEnabled = true;

    private MRTCAnalyse analyse = null;

    /**
     * Time of the last failure that was let through; stays 0 until the first one, so the first
     * failure always passes.
     */
    private long mLastFailTime = 0;

    /**
     * Minimum gap in milliseconds between reported failures; 0 turns the throttle off.
     */
    private volatile int mFailInterval = 0;

    public enum MRTCPushState {
        kMRTCPushStateStop,
        kMRTCPushStateConnecting,
        kMRTCPushStateConnected,
        kMRTCPushStatePause,
        kMRTCPushStateFailed
    }

    public MRTCPusher(Context context, MRTCSetting setting) {
        this(context, setting, null);
    }

    public MRTCPusher(Context context, MRTCSetting setting, MRTCPushExceptionEvents exceptionEvents) {
        this.videoSink = new MRTCConnection.ProxyVideoSink();
        this.executor = Executors.newSingleThreadExecutor();
        this.hasPushed = false;
        this.mainHandler = new Handler(Looper.getMainLooper());

        this.setting = setting;
        this.exceptionEvents = exceptionEvents;
        this.appContext = context;
        configuration();
    }

    /**
     * Order matters here: PeerConnectionFactory.initialize must run before the audio module and
     * factories are built, and the EGL context must exist before hardware codec factories take its
     * context.
     */
    private void configuration() {

        state = MRTCPushState.kMRTCPushStateStop;
        candidateQueue = new ArrayList<>();

        exceptionOberser = new MRTCExceptionOberser();
        MRTCExceptionCenter.sharedInstance().addObserver(this, exceptionOberser);

        PeerConnectionFactory.InitializationOptions initializationOptions = PeerConnectionFactory.InitializationOptions
                .builder(appContext)
                .createInitializationOptions();
        PeerConnectionFactory.initialize(initializationOptions);

        // create JavaAudioDeviceModule
        AudioDeviceModule adm = createJavaAudioDevice();

        // create eglBase
        eglBase = EglBase.create();
        isFrontCamera = setting.getFront();

        // The High profile flag only reaches the hardware encoder factory; the software branch
        // ignores it.
        boolean enableH264HighProfile = setting.getVideoCodec().name.equals("H264 High");

        // create audio manager
        audioManager = MRTCAudioManager.create(appContext);
        // The audio manager is started with a listener that ignores device changes, so routing is
        // only changed through changeAudioDevice.
        audioManager.start(new MRTCAudioManager.AudioManagerEvents() {
            @Override
            public void onAudioDeviceChanged(MRTCAudioManager.AudioDevice selectedAudioDevice,
                                             Set<MRTCAudioManager.AudioDevice> availableAudioDevices) {
            }
        });
        // create video factory
        VideoEncoderFactory videoEncoderFactory;
        VideoDecoderFactory videoDecoderFactory;

        // Hardware codecs share the EGL context with capture and rendering, while the software
        // factories need no context.
        if (setting.getHardwareAcceleration()) {
            videoEncoderFactory = new DefaultVideoEncoderFactory(eglBase.getEglBaseContext(), true, enableH264HighProfile);
            videoDecoderFactory = new DefaultVideoDecoderFactory(eglBase.getEglBaseContext());
        } else {
            videoEncoderFactory = new SoftwareVideoEncoderFactory();
            videoDecoderFactory = new SoftwareVideoDecoderFactory();
        }

        // Create peerConnectionFactory with audio and video factories
        factory = PeerConnectionFactory
                .builder()
                .setOptions(new PeerConnectionFactory.Options())
                .setAudioDeviceModule(adm)
                .setVideoEncoderFactory(videoEncoderFactory)
                .setVideoDecoderFactory(videoDecoderFactory)
                .createPeerConnectionFactory();
        // The audio module is released from this scope once the factory has been built with it.
        adm.release();
    }

    /**
     * Builds the audio module with the hardware echo canceller and noise suppressor turned on, and
     * maps each record or playback error callback to reportError with its own error code, all as
     * config exceptions.
     */
    private AudioDeviceModule createJavaAudioDevice() {

        // Set audio record error callbacks.
        JavaAudioDeviceModule.AudioRecordErrorCallback audioRecordErrorCallback = new JavaAudioDeviceModule.AudioRecordErrorCallback() {
            @Override
            public void onWebRtcAudioRecordInitError(String errorMessage) {
                reportError(errorMessage, 3002);
            }

            @Override
            public void onWebRtcAudioRecordStartError(JavaAudioDeviceModule.AudioRecordStartErrorCode errorCode,
                                                      String errorMessage) {
                reportError(errorMessage, 3003);
            }

            @Override
            public void onWebRtcAudioRecordError(String errorMessage) {
                reportError(errorMessage, 3004);
            }
        };

        // Set audio track error callbacks.
        JavaAudioDeviceModule.AudioTrackErrorCallback audioTrackErrorCallback = new JavaAudioDeviceModule.AudioTrackErrorCallback() {
            @Override
            public void onWebRtcAudioTrackInitError(String errorMessage) {
                reportError(errorMessage, 3005);
            }

            @Override
            public void onWebRtcAudioTrackStartError(JavaAudioDeviceModule.AudioTrackStartErrorCode errorCode,
                                                     String errorMessage) {
                reportError(errorMessage, 3006);
            }

            @Override
            public void onWebRtcAudioTrackError(String errorMessage) {
                reportError(errorMessage, 3007);
            }
        };

        return JavaAudioDeviceModule
                .builder(appContext) // The Android application context
                .setUseHardwareAcousticEchoCanceler(true)
                .setUseHardwareNoiseSuppressor(true)
                .setAudioRecordErrorCallback(audioRecordErrorCallback)
                .setAudioTrackErrorCallback(audioTrackErrorCallback)
                .createAudioDeviceModule();
    }

    /**
     * MediaProjection needs API level 21; returns null when the stored permission result is not
     * RESULT_OK, otherwise a screen capturer built from the stored permission data.
     */
    @TargetApi(21)
    private VideoCapturer createScreenCapturer() {
        if (setting.getMediaProjectionPermissionResultCode() != Activity.RESULT_OK) {
            return null;
        }

        return new ScreenCapturerAndroid(setting.getMediaProjectionPermissionResultData(), new MediaProjection.Callback() {
            // Runs when the projection ends from outside; the capture is marked closed, reported,
            // and preview is stopped.
            @Override
            public void onStop() {
                super.onStop();
                cameraOpen = false;
                MRTCExceptionCenter.sharedInstance().addExceptionMessage(MRTCException.MRTCExceptionType.kMRTCSystemException,
                        "User revoked permission to capture the screen", 3009);
                stopPreview();
            }
        });
    }

    /**
     * Picks the first Camera1 device whose facing matches setting.getFront(); if creating its
     * capturer yields null the push is failed and the loop goes on to later matches. Returns null
     * when no device matches, and startPreview then stops early.
     */
    private CameraVideoCapturer createVideoCapturer() {

        cameraEventsHandler = new MRTCCameraHandler();

        final Camera1Enumerator enumerator = new Camera1Enumerator(false);
        final String[] deviceNames = enumerator.getDeviceNames();

        for (final String deviceName : deviceNames) {
            if (enumerator.isFrontFacing(deviceName) == setting.getFront()) {
                final CameraVideoCapturer videoCapturer = enumerator.createCapturer(deviceName, cameraEventsHandler);
                if (videoCapturer != null) {
                    return videoCapturer;
                } else {
                    MRTCException err = new MRTCException(MRTCException.MRTCExceptionType.kMRTCConfigException, "No available camera", 3008);
                    pushFailed(err);
                }
            }
        }
        return null;
    }

    /**
     * Drops the per-push objects: socket, connection and stats monitor. The socket is only told to
     * disconnect while it is open or connecting. An exception stops the cleanup at that step and
     * is reported with code 3009 instead of being thrown.
     */
    private void destroyResource() {
        try {
            if (socket != null) {
                if (socket.getSocketState() == MRTCSocketState.kMRTCSocketStateOpen ||
                        socket.getSocketState() == MRTCSocketState.kMRTCSocketConnecting)
                {
                    socket.disconnect();
                }
                socket = null;
            }

            if (connection != null) {
                connection.disconnect();
                connection = null;
            }

            if (monitor != null) {
                monitor.stopMonitor();
                monitor = null;
            }
        } catch (Exception e) {
            String errMsg = e.getMessage();
            MRTCExceptionCenter.sharedInstance().addExceptionMessage(MRTCException.MRTCExceptionType.kMRTCConfigException, errMsg, 3009);
        }
    }

    /**
     * Sends every queued candidate on the executor, then empties the queue so none are sent twice
     * by later calls.
     */
    private void processCandidateQueue() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                for (IceCandidate iceCandidate : candidateQueue) {
                    if (socket != null) {
                        socket.sendCandidate(iceCandidate.sdp, iceCandidate.sdpMLineIndex, iceCandidate.sdpMid);
                    }
                }
                candidateQueue.clear();
            }
        });
    }

    /**
     * Throttles failures when mFailInterval is set: with an interval of 3000, a failure at 10000
     * passes and is stored, one at 11500 (delta 1500) is dropped without touching mLastFailTime,
     * and one at 13200 (delta 3200) passes and becomes the new mark. A failure that passes sets
     * state to Failed, releases the push resources and notifies events.
     */
    private synchronized void pushFailed(MRTCException error) {
        if (mFailInterval > 0) {
            long cur = System.currentTimeMillis();
            long delta = cur - mLastFailTime;
            if (delta < mFailInterval) {
                MDLog.d(TAG, "fail too fast and mFailInterval = " + mFailInterval);
                return;
            }
            mLastFailTime = cur;
        }
        state = MRTCPushState.kMRTCPushStateFailed;
        MDLog.d(TAG, "destroyResource by pushFailed()");
        destroyResource();
        events.MRTCPusherPushFailed(error);
    }
    /**
     * Every error from this helper is filed as a config exception, whatever the source.
     */
    private void reportError(String errorMsg, Integer type) {
        MRTCExceptionCenter.sharedInstance().addExceptionMessage(MRTCException.MRTCExceptionType.kMRTCConfigException, errorMsg, type);
    }

    /**
     * Without an audio manager, which destory clears, the call does nothing.
     */
    public void changeAudioDevice(boolean useEarpiece) {
        if (audioManager == null) {
            return;
        }
        if (useEarpiece) {
            audioManager.setDefaultAudioDevice(MRTCAudioManager.AudioDevice.EARPIECE);
        } else {
            audioManager.setDefaultAudioDevice(MRTCAudioManager.AudioDevice.SPEAKER_PHONE);
        }
    }

    /**
     * Stops the push and capture first, then releases capturer, renderer, EGL context, texture
     * helper and audio manager, and finally unregisters from the exception center so no more
     * exceptions are forwarded.
     */
    public void destory() {
        stopPush();
        stopPreview();

        if (videoCapturer != null) {
            videoCapturer.dispose();
            videoCapturer = null;
        }
        if (renderer != null) {
            renderer.release();
            renderer = null;
        }

        if (eglBase != null) {
            eglBase.release();
            eglBase = null;
        }
        if (surfaceTextureHelper != null) {
            surfaceTextureHelper.dispose();
            surfaceTextureHelper = null;
        }
        if (audioManager != null) {
            audioManager.stop();
            audioManager = null;
        }
        // The connection is disposed on the executor, so the source and factory follow it there.
        final VideoSource oldVideoSource = localVideoSource;
        final PeerConnectionFactory oldFactory = factory;
        // Queued behind the connection's earlier executor work, so the source and factory are
        // disposed only after it.
        executor.execute(() -> {
            if (oldVideoSource != null) {
                oldVideoSource.dispose();
            }
            if (oldFactory != null) {
                oldFactory.dispose();
            }
        });
        localVideoSource = null;
        factory = null;
        if (videoSink != null) {
            videoSink.setTarget(null);
            videoSink = null;
        }

        MRTCExceptionCenter.sharedInstance().removeObserver(this);
    }

    public MRTCAudioManager getAudioManager() {
        return audioManager;
    }
    public MRTCPushState getState() {
        return state;
    }

    /**
     * Creates the stats monitor the first time stats are asked for during a push; destroyResource
     * drops it, so each push gets its own. Returns without calling back while there is no
     * connection or the report map is still empty.
     */
    public void getStats(MRTCPusherStatsEvents statsEvents) {
        if (connection == null) {
            return;
        }
        if (monitor == null) {
            monitor = new MRTCStatsMonitor(MRTCStatsMonitor.MRTCStatsMonitorType.kPusherMonitor, connection, url, appContext.getApplicationInfo().uid);
            monitor.startMonitor(null);
        }
        HashMap<String, Object> reports = monitor.getStatsMap();
        if (reports.keySet().size() == 0) {
            return;
        }
        statsEvents.onStats(reports);
    }
    /**
     * With a connection, audio is muted right away. The flag is cleared only when not yet
     * connected, so the connected callback mutes again once the push comes up.
     */
    public void mute() {
        if (connection != null) {
            connection.pushMuteAudio();
        }
        if (this.state != MRTCPushState.kMRTCPushStateConnected) {
            this.audioEnabled = false;
        }
    }

    /**
     * With a connection the state moves to Pause, so the check below also clears videoEnabled.
     * Without one, only the flag is cleared and the pause is applied when the connection reports
     * connected.
     */
    public void pause() {
        if (connection != null) {
            connection.pushPasueVideo();
            state = MRTCPushState.kMRTCPushStatePause;
        }
        if (this.state != MRTCPushState.kMRTCPushStateConnected) {
            this.videoEnabled = false;
        }
    }

    /**
     * Turns the flag back on even without a connection, so a later connect does not pause video.
     */
    public void resume() {
        if (connection != null) {
            connection.pushResumeVideo();
            state = MRTCPushState.kMRTCPushStateConnected;
        }
        this.videoEnabled = true;
    }

    /**
     * Without a connection the value is dropped, not stored for a later push.
     */
    public void setBitrate(int bps) {
        if (connection != null) {
            connection.setBitrate(bps);
        }
    }

    /**
     * Interval in milliseconds used by pushFailed to drop failures that come too soon after the
     * previous one.
     */
    public void setFailInterval(int interval) {
        mFailInterval = interval;
    }

    /**
     * Callbacks for a push: start and disconnect are posted to the main thread, while a failure is
     * raised on whatever thread pushFailed runs on.
     */
    public interface MRTCPushEvents {
        void MRTCPusherDidStartPush();
        void MRTCPusherDisconnected();
        void MRTCPusherPushFailed(MRTCException error);
    }

    public interface MRTCPusherStatsEvents {
        void onStats(HashMap<String, Object> reports);
    }

    public interface MRTCPushExceptionEvents {
        void onMRTCPushException(MRTCException error);
    }

    /**
     * Forwards each exception the exception center delivers to exceptionEvents on the main thread,
     * and does nothing when no listener was given.
     */
    public class MRTCExceptionOberser implements MRTCExceptionObserverEvents {
        private MRTCExceptionOberser() {
        }

        @Override
        public void onReceivedException(MRTCException error) {
            if (exceptionEvents != null) {
                mainHandler.post(() -> {
                    exceptionEvents.onMRTCPushException(error);
                });
            }
        }
    }
    /**
     * Keeps cameraOpen in step with the camera: opening sets it, and errors, disconnects and
     * closes clear it. Errors, disconnects and freezes are reported as system exceptions with
     * their own codes.
     */
    public class MRTCCameraHandler implements CameraVideoCapturer.CameraEventsHandler {
        private MRTCCameraHandler() {
        }

        @Override
        public void onCameraError(String errorDescription) {
            cameraOpen = false;
            MRTCExceptionCenter.sharedInstance().addExceptionMessage(MRTCException.MRTCExceptionType.kMRTCSystemException, errorDescription, 3010);
        }

        @Override
        public void onCameraDisconnected() {
            cameraOpen = false;
            MRTCExceptionCenter.sharedInstance().addExceptionMessage(MRTCException.MRTCExceptionType.kMRTCSystemException, "Camera disconnected", 3011);
        }

        @Override
        public void onCameraFreezed(String errorDescription) {
            MRTCExceptionCenter.sharedInstance().addExceptionMessage(MRTCException.MRTCExceptionType.kMRTCSystemException, errorDescription, 3012);
        }

        @Override
        public void onCameraOpening(String cameraName) {
            cameraOpen = true;
        }

        @Override
        public void onFirstFrameAvailable() {
        }

        @Override
        public void onCameraClosed() {
            cameraOpen = false;
        }
    }

    /**
     * Socket events: a connect failure fails the push on the main thread, while a disconnect
     * reason is only reported as a signalling exception and leaves the state alone.
     */
    public class MRTCSocketPushObserver implements MRTCSocketPushEvents {
        private MRTCSocketPushObserver() {
        }

        @Override
        public void connectFailWithException(MRTCException error) {
            MDLog.d(TAG, "connectFailWithException");
            mainHandler.post(() -> {
                pushFailed(error);
            });
        }

        @Override
        public void disconnectWithReason(String errorMsg) {
            MRTCExceptionCenter.sharedInstance().addExceptionMessage(
                    MRTCException.MRTCExceptionType.kMRTCSignalingException,
                    errorMsg,
                    2014);
        }

        @Override
        public void onReceivedAnswer(String sdp) {
            // The server's answer completes the offer made in startPush; it is dropped if the
            // connection is already gone.
            SessionDescription sdpDesc = new SessionDescription(
                    SessionDescription.Type.ANSWER, sdp);
            if (connection != null) {
                connection.setRemoteSessionDescription(sdpDesc);
            }
        }

        @Override
        public void onReceivedCandidate(String sdp, Integer sdpMLineIndex, String sdpMid) {
            // The callback gives sdp first, but IceCandidate takes sdpMid, then the line index,
            // then sdp.
            IceCandidate candidate = new IceCandidate(sdpMid, sdpMLineIndex, sdp);
            if (connection != null) {
                connection.addCandidate(candidate);
            }
        }

        @Override
        public void didChangeState(MRTCSocketState state) {
        }
    }

    /**
     * Connection events: state changes are handled on the main thread, and local candidates are
     * queued until the push request is accepted.
     */
    public class ConnectionObserver implements MRTCConnectionObserver {
        private ConnectionObserver() {
        }

        @Override
        public void didChangeState(final MRTCConnectionState connectionState) {
            // A new handler on the main looper, separate from the field of the same name, so state
            // handling runs on the main thread.
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    MDLog.d(TAG, "connectionState = " + connectionState);
                    if (connectionState == MRTCConnectionState.kMRTCConnectionConnected) {

                        state = MRTCPushState.kMRTCPushStateConnected;
                        // Posted again so the start callback and the reapplied pause or mute run
                        // after this state update; pause() will then move the state to Pause.
                        mainHandler.post(() -> {
                            events.MRTCPusherDidStartPush();
                            if (!videoEnabled) {
                                pause();
                            }
                            if (!audioEnabled) {
                                mute();
                            }
                        });

                    } else if (connectionState != MRTCConnectionState.kMRTCConnectionDisconnected) {

                        MDLog.d(TAG, "pushFailed()");
                        MRTCException err = new MRTCException(MRTCException.MRTCExceptionType.kMRTCStreamException, "ICE connect failed",2005);
                        pushFailed(err);
                    }
                }
            });
        }

        /**
         * Candidates are always queued first; once hasPushed is true each new one also triggers a
         * flush of the whole queue.
         */
        @Override
        public void didGenerateICECandidate(IceCandidate iceCandidate) {
            candidateQueue.add(iceCandidate);
            if (hasPushed) {
                processCandidateQueue();
            }
        }
    }

    /**
     *  Preview after the configuration is complete, You can call this method repeatedly to
     *  replace the rendering view.
     *
     * @param surfaceViewRenderer a view used for rendering.
     */
    public void startPreview(SurfaceViewRenderer surfaceViewRenderer) {
        // Stored before any early return, so stopPreview and switchCamera act on the latest
        // renderer, even a null one.
        this.renderer = surfaceViewRenderer;

        // When a capturer already exists, preview is only re-attached: the renderer is initialised
        // again, mirrored and capture restarted. The source and track are not rebuilt, and this
        // early path points videoSink at the new renderer.
        if (videoCapturer != null) {
            if (surfaceViewRenderer != null) {
                try {
                    surfaceViewRenderer.init(eglBase.getEglBaseContext(), null);
                } catch (Exception e) {
                    String errMsg = e.getMessage();
                    MRTCExceptionCenter.sharedInstance().addExceptionMessage(MRTCException.MRTCExceptionType.kMRTCConfigException, errMsg, 3009);
                }
                surfaceViewRenderer.setMirror(isFrontCamera);
                videoSink.setTarget(surfaceViewRenderer);
            }

            videoCapturer.startCapture(setting.getWidth(), setting.getHeight(), setting.getFps());
            return ;
        }

        // The camera is used when screen capture is off or its permission result is not RESULT_OK,
        // so a denied projection falls back to the camera.
        if (!setting.getUseScreenCapture() || (setting.getMediaProjectionPermissionResultCode() != Activity.RESULT_OK)) {
            videoCapturer = createVideoCapturer();
            // cameraOpen is set even if createVideoCapturer returned null. In that case preview
            // returns before initialize.
            cameraOpen = true;
        }else {
            videoCapturer = createScreenCapturer();
            if (videoCapturer != null) {
                cameraOpen = true;
            }
        }
        if (videoCapturer == null) {
            return;
        }
        surfaceTextureHelper = SurfaceTextureHelper.create("Capturer", eglBase.getEglBaseContext());
        // The video source is made here, not in startPush, which passes it to the connection and
        // so needs preview to have run first.
        localVideoSource = factory.createVideoSource(false);
        videoCapturer.initialize(surfaceTextureHelper, this.appContext, localVideoSource.getCapturerObserver());

        // screen capture swaps width and height
        if (setting.getUseScreenCapture()) {
            videoCapturer.startCapture(setting.getHeight(), setting.getWidth(), setting.getFps());
        }
        else {
            videoCapturer.startCapture(setting.getWidth(), setting.getHeight(), setting.getFps());
        }

        VideoTrack localVideoTrack = factory.createVideoTrack(VIDEO_TRACK_ID, localVideoSource);
        localVideoTrack.setEnabled(true);
        // Without a renderer the track still feeds videoSink, so a later startPreview can retarget
        // it to a view.
        if (surfaceViewRenderer != null) {
            surfaceViewRenderer.init(eglBase.getEglBaseContext(), null);

            // no mirroring for screen capture
            boolean mirror = !setting.getUseScreenCapture();
            surfaceViewRenderer.setMirror(mirror);

            videoSink.setTarget(renderer);
            localVideoTrack.addSink(videoSink);
        } else {
            localVideoTrack.addSink(videoSink);
        }
    }

    /**
     *  Stop the capture and release the renderer.
     *
     *  Also called by destory().
     */
    public void stopPreview() {

        // Capture stops but the capturer and source are kept, so startPreview can restart the same
        // capturer.
        try {

            if (videoCapturer != null) {
                videoCapturer.stopCapture();
            }
            if (renderer != null) {
                renderer.clearImage();
                // Release is posted to the current thread's looper instead of run inline, so it
                // happens after clearImage.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (renderer != null) {
                            renderer.release();
                        }
                    }
                }, 0);
            }
        } catch (InterruptedException e) {
            String errMsg = e.getMessage();
            MRTCExceptionCenter.sharedInstance().addExceptionMessage(MRTCException.MRTCExceptionType.kMRTCConfigException, errMsg, 3000);
        }
    }

    /**
     *   Start streaming
     *
     * @param url streaming url
     * @param events  Stream connection status callback
     */
    public synchronized void startPush(String url, MRTCPushEvents events) {
        // A push already in progress is stopped first, which posts MRTCPusherDisconnected to the
        // old events listener.
        if (socket != null) {
            stopPush();
        }

        // A null URL returns here; if a push was running, it has already been stopped above.
        if (url == null) {
            return ;
        }

        this.url = url;
        // Reset so candidates from the new connection wait for this push request's acceptance.
        hasPushed = false;
        state = MRTCPushState.kMRTCPushStateConnecting;
        this.events = events;

        socket = new MRTCSocket();
        socket.connect(url, socketObserver);

        // Makes sure a capturer and video source exist before the connection needs
        // localVideoSource; with no view given, frames go only to videoSink.
        if(videoCapturer == null || !cameraOpen) {
            startPreview(null);
        }
        MDLog.d(TAG, "startPush init connection");
        // The connection shares this pusher's executor, which keeps its work ordered with
        // candidate sends and final disposal.
        connection = new MRTCConnection(factory, executor, connectionObserver);
        connection.setupMediaSender(socket.streamID, AUDIO_TRACK_ID, VIDEO_TRACK_ID, setting, localVideoSource);

        // Local SDP, ready to create an offer.
        connection.createOffer(new MRTCConnectionSdpObserver() {
            @Override
            public void onCreateSuccess(SessionDescription sessionDescription) {
                //send sdp
                if (socket != null) {
                    socket.sendPushRequest(sessionDescription.description, new MRTCMessageCallback() {
                        @Override
                        public void onCallback(Integer code, String message) {
                            // Only code 1000 counts as accepted; any other code leaves candidates
                            // queued and hasPushed false.
                            if (code == 1000) {
                                hasPushed = true;
                                processCandidateQueue();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Ends the push but leaves capture and preview running; the state becomes Stop and the
     * disconnect callback is posted when events exist.
     */
    public void stopPush() {
        state = MRTCPushState.kMRTCPushStateStop;
        MDLog.d(TAG, "destroyResource by stopPush()");
        destroyResource();
        if (events != null) {
            mainHandler.post(() -> {
                events.MRTCPusherDisconnected();
            });

        }
    }

    /**
     * Does nothing in screen-capture mode. Otherwise the capturer came from createVideoCapturer,
     * which is what makes the cast to CameraVideoCapturer hold.
     */
    public void switchCamera() {
        if (setting.getUseScreenCapture()) {
            return;
        }
        if (videoCapturer != null) {
            CameraVideoCapturer capturer = (CameraVideoCapturer) videoCapturer;
            capturer.switchCamera(new CameraVideoCapturer.CameraSwitchHandler() {
                @Override
                public void onCameraSwitchDone(boolean currentCaptureIsFrontFacing) {
                    // The stored facing is toggled rather than read from the callback argument,
                    // and written back to setting so a capturer recreated later opens the same
                    // side.
                    isFrontCamera = !isFrontCamera;
                    setting.setFront(isFrontCamera);
                    if (renderer != null) {
                        renderer.setMirror(isFrontCamera);
                    }
                }

                @Override
                public void onCameraSwitchError(String errorDescription) {
                    MRTCExceptionCenter.sharedInstance().addExceptionMessage(MRTCException.MRTCExceptionType.kMRTCSystemException, errorDescription, 3001);
                }
            });
        }
    }

    /**
     * Unlike mute, this always sets the flag, so a later connect does not mute again.
     */
    public void unmute() {
        if (connection != null) {
            connection.pushUnmuteAudio();
        }
        this.audioEnabled = true;
    }
}
