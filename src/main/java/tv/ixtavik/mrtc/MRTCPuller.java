/*
 * Plays a remote WebRTC stream into a SurfaceViewRenderer, using an MRTCSocket for signaling and
 * an MRTCConnection for media. startPull opens the socket, creates the connection and sends a play
 * request. The socket observer answers remote offers and adds remote candidates, while local
 * candidates wait in candidateQueue until the play reply arrives and are then sent from the shared
 * executor. State goes to Connecting when the socket opens and to Connected when the connection
 * does. stopPull or a socket failure runs destroyResource, and the next startPull rebuilds the
 * factory.
 */
package tv.ixtavik.mrtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;


import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SessionDescription;
import org.webrtc.SurfaceViewRenderer;

public class MRTCPuller{
    /** 拉流状态 */
    public enum MRTCPullState {
        kMRTCPullStateStop,
        kMRTCPUllStateConnecting,
        kMRTCPullStateConnected, //拉流已连接
        kMRTCPullStataPaused, //拉流中断
        kMRTCPullStateFailed,  //拉流失败
    };

    /** 拉流事件监听 */
    public interface MRTCPullEvents {
        /** 拉流已开始 */
        void MRTCPullerDidStartPull();
        /** 拉流已断开 */
        void MRTCPullerDisconnected();
        /*
         连接失败
         @param exception  失败信息
         */
        void MRTCPullerPullFailed(MRTCException exception);
    }

    public interface MRTCPullerStatsEvents{
        void onStats(HashMap<String ,Object> stats);
    }

    private Context appContext;
    private String url;
    private MRTCSocket socket;
    private final MRTCSocketPullObserver socketObserver = new MRTCSocketPullObserver();
    private MRTCConnection connection;
    private final ConnectionObserver connectionObserver = new ConnectionObserver();
    private MRTCStatsMonitor monitor;
    private MRTCConnection.ProxyVideoSink videoSink = new MRTCConnection.ProxyVideoSink();
    public MRTCPullEvents events;
    private final MRTCExceptionOberser exceptionOberser = new MRTCExceptionOberser();

    /**
     * Static, so every puller shares one thread; it runs candidate sends and factory disposal in
     * submission order and is handed to each MRTCConnection.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private EglBase eglBase;
    private SurfaceViewRenderer renderer;
    private PeerConnectionFactory factory;

    /**
     * Set once the play request's reply arrives; before that, local candidates only collect in
     * candidateQueue.
     */
    private Boolean hasPulled = false;
    /**
     * Local ICE candidates awaiting sending; adds, copies and clears all lock on the list itself.
     */
    private ArrayList<IceCandidate> candidateQueue;
    private MRTCPullState state;
    public MRTCPullExceptionEvents exceptionEvents;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean videoEnabled = true;
    private volatile boolean audioEnabled = true;
    /** 异常提示回调 */
    public interface MRTCPullExceptionEvents{
        void onMRTCPullException(MRTCException exception);
    }

    public MRTCPuller(Context appContext, MRTCPullExceptionEvents exceptionEvents) {
        this.appContext = appContext;
        this.exceptionEvents = exceptionEvents;
        configuration();
    }

    public MRTCPuller(Context appContext) {
        this.appContext = appContext;
        configuration();
    }

    /** 初始化 拉流系统 */
    private void configuration(){
        // Resets the state and creates a fresh candidate queue and EGL context; it is called from
        // the constructors and again by startPull after destroyResource has cleared the factory.
        state = MRTCPullState.kMRTCPullStateStop;
        candidateQueue = new ArrayList<>();
        eglBase = EglBase.create();
        //添加异常管理者代理
        MRTCExceptionCenter.sharedInstance().addObserver(this, exceptionOberser);
        // 创建视频编解码器工厂...
        DefaultVideoEncoderFactory encoderFactory = new DefaultVideoEncoderFactory(
                eglBase.getEglBaseContext(), true, true);
        DefaultVideoDecoderFactory decoderFactory =
                new DefaultVideoDecoderFactory(eglBase.getEglBaseContext());
        // 初始化PeerConnectionFactory 配置参数
        PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(appContext)
                .setEnableInternalTracer(true)
                .setFieldTrials("Enable")
                .createInitializationOptions());
        // 创建 PeerConnectionFactory 实例.
        factory=PeerConnectionFactory.builder().setVideoEncoderFactory(encoderFactory).
                setVideoDecoderFactory(decoderFactory).createPeerConnectionFactory();

    }

    /** 销毁资源 */
    private void destroyResource(){
        // Teardown runs in this order: view, socket, queued candidates, stats monitor, connection,
        // factory and EGL context, video sink, exception observer. An exception in any step skips
        // the steps after it and is dropped.
        try{
            //SurfaceViewRendersView
            if (renderer!=null){
                renderer.clearImage();
                renderer.release();
                renderer = null;
            }

            //socket
            if (socket!=null){
                // Only an open socket is disconnected; in any other state the reference is simply
                // dropped.
                if (socket.getSocketState() == MRTCSocketState.kMRTCSocketStateOpen){
                    socket.disconnect();
                }
                socket = null;
            }

            if (candidateQueue!=null){
                synchronized (candidateQueue){
                    candidateQueue.clear();
                }
            }

            //连接状态 监视器
            if (monitor!=null){
                monitor.stopMonitor();
                monitor = null;
            }

            //connection
            if (connection!=null){
                connection.disconnect();
                connection.setRemoteVideoSink(null);
                connection = null;
            }

            //PeerConnectionFactory
            if (factory!=null){
                // The factory and EGL context are captured in locals and released on the executor,
                // so disposal waits behind tasks already queued there. The fields are cleared at
                // once, so a later startPull builds new ones.
                final PeerConnectionFactory oldFactory = factory;
                final EglBase oldEglBase = eglBase;
                executor.execute(() -> {
                    oldFactory.dispose();
                    if (oldEglBase != null){
                        oldEglBase.release();
                    }
                });
                factory = null;
                eglBase = null;
            }

            if (videoSink!=null){
                videoSink.setTarget(null);
                videoSink = null;
            }

            MRTCExceptionCenter.sharedInstance().removeObserver(this);

        } catch (Exception e){
        }
    }

    /**
     * Runs on the executor; it takes a copy of candidateQueue under its lock, as
     * didGenerateICECandidate can add to it.
     */
    private void processCandidateQueue(){
        // If the socket is gone when the task runs, the copied candidates are discarded.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                ArrayList<IceCandidate> pending;
                synchronized (candidateQueue) {
                    pending = new ArrayList<>(candidateQueue);
                    candidateQueue.clear();
                }
                for (IceCandidate candidate:pending) {
                    if (socket!=null){
                        socket.sendCandidate(candidate.sdp,candidate.sdpMLineIndex,candidate.sdpMid);
                    }
                }
            }
        });
    }

    /**
     连接失败
     @param exception 失败信息
     */
    private void pullFailed(MRTCException exception){
        // State is set to Failed before teardown, and the listener is called afterwards, so it
        // finds resources already released.
        state = MRTCPullState.kMRTCPullStateFailed;
        destroyResource();
        events.MRTCPullerPullFailed(exception);
    }


    public MRTCPullState getState(){
        return state;
    }

    /**
     @param  callback  状态监控返回数据
     */
    public void getStats(MRTCPullerStatsEvents callback){
        // Stats need a live connection, so nothing is reported before startPull or after teardown.
        if (connection==null){
            return;
        }
        // The monitor is created on the first call and started with no callback. Its map may still
        // be empty, and then the callback is skipped, so early calls can report nothing.
        if ( monitor == null){
            monitor = new MRTCStatsMonitor(MRTCStatsMonitor.MRTCStatsMonitorType.kPullerMonitor,
                    connection, url, appContext.getApplicationInfo().uid);
            monitor.startMonitor(null);
        }
        HashMap<String ,Object> stats = monitor.getStatsMap();
        if (stats.keySet().size() == 0){
            return;
        }
        // The callback runs synchronously on the caller's thread.
        callback.onStats(stats);
    }
    /** 拉流客户端静音 */
    public void mute(){
        // With a connection, audio is muted at once; the flag is cleared only when the pull is not
        // Connected.
        if (connection != null){
            connection.pullMuteAudio();
        }
        if (state != MRTCPullState.kMRTCPullStateConnected){
            audioEnabled = false;
        }
    }

    /** 拉流客户端暂停 */
    public void pause(){
        // With a connection, the state becomes Paused and videoEnabled always ends false; without
        // one, it ends false unless the state is Connected.
        if (connection != null){
            connection.pullPauseVideo();
            state = MRTCPullState.kMRTCPullStataPaused;
        }
        if (state != MRTCPullState.kMRTCPullStateConnected){
            videoEnabled = false;
        }
    }

    /** 拉流客户端恢复 */
    public void resume(){
        // Resuming marks the pull Connected whenever a connection exists, whatever state it had
        // before.
        if (connection != null){
            connection.pullResumeVideo();
            state = MRTCPullState.kMRTCPullStateConnected;
        }
        videoEnabled = true;
    }

    /*连接方法

     @param playUrl   拉流地址
     @param renderView  拉流播放的视频展示视图
     @param pullEvents  连接相关的事件监听
    */
    public void startPull(String playUrl, SurfaceViewRenderer renderView,
                          MRTCPullEvents pullEvents){
        // A null URL returns before anything changes, so no listener is stored.
        if (playUrl == null){
            return;
        }
        events = pullEvents;
        url = playUrl;
        hasPulled = false;
        // After stopPull or a failure the factory is null, so the whole WebRTC setup is rebuilt
        // here.
        if (factory == null){
            configuration();
        }
        if (videoSink == null){
            videoSink = new MRTCConnection.ProxyVideoSink();
        }
        // The socket connects before the connection is created; offers or candidates arriving
        // while connection is still null are dropped by the observer.
        socket = new  MRTCSocket();
        socket.connect(url,socketObserver);

        //开始连接
        connection = new MRTCConnection(factory,executor,connectionObserver);

        // Without a render view the connection gets no video sink, so nothing is drawn.
        if (renderView!=null){
            renderer = renderView;
            // The view must be initialized with this puller's EGL context before it becomes the
            // sink target.
            renderer.init(eglBase.getEglBaseContext(),null);
            videoSink.setTarget(renderView);
            connection.setRemoteVideoSink(videoSink);
        }
        // The reply's code and message are not checked; any reply marks the pull as started and
        // flushes the candidates gathered so far.
        socket.sendPlayRequest(new MRTCMessageCallback() {
            @Override
            public void onCallback(Integer code, String message) {//这里处理调用的回调函数的内容
                hasPulled = true;
                processCandidateQueue();
            }
        });
    }

    /** 断开rtc拉流 */
    public void stopPull(){
        // The listener notice is posted to the main thread after teardown, and only when startPull
        // stored a listener.
        state = MRTCPullState.kMRTCPullStateStop;
        destroyResource();
        if (events != null){
            mainHandler.post(()-> {events.MRTCPullerDisconnected();});
        }
    }

    /** 解除静音 */
    public void unmute(){
        if (connection!=null){
            connection.pullUnmuteAudio();
        }
        audioEnabled = true;
    }


    /** MRTCSocketDelegate拉流实例会话管理者 */
    public class MRTCSocketPullObserver implements MRTCSocketPullEvents {
        private MRTCSocketPullObserver() {
        }

        /*
         socket状态改变回调
         @param state 最新状态
         */
        @Override
        public void didChangeState(MRTCSocketState state) {
            // Only the open state changes the pull state; a closed socket leaves it as it was.
            if (state == MRTCSocketState.kMRTCSocketStateOpen) {
                MRTCPuller.this.state = MRTCPullState.kMRTCPUllStateConnecting;
            } else if (state == MRTCSocketState.kMRTCSocketStateClosed) {
            }
        }

        /*
         socket连接失败回调
         @param exception 失败信息
         */

        @Override
        public void connectFailWithException(MRTCException exception) {
            // Posted to the main thread, where pullFailed tears down and reports.
            MRTCPuller.this.mainHandler.post(()->{pullFailed(exception);});
        }

        /*
         socket 断开连接回调
         @param reason 断开理由
         */
        @Override
        public void disconnectWithReason(String reason) {
            // A disconnect is reported to the exception center as a signaling exception and does
            // not change the pull state or tear anything down.
            MRTCExceptionCenter.sharedInstance().addExceptionMessage(MRTCException.MRTCExceptionType.kMRTCSignalingException, reason, 2015);
        }

        /*
         socket接收到 拉流Candidate 回调
         @param sdp   sdp
         @param sdpMLineIndex    sdpMLineIndex
         @param sdpMid    sdpMid
         */
        @Override
        public void onReceivedCandidate(String sdp, Integer sdpMLineIndex, String sdpMid) {
            if (connection!=null){
                // IceCandidate takes the mid first, then the line index and the sdp, unlike the
                // callback's order.
                IceCandidate candidate = new IceCandidate(sdpMid, sdpMLineIndex,sdp);
              connection.addCandidate(candidate);
            }

        }

        /*
         socket接收到 拉流Offer 回调
         @param sdp   Offer
         */
        @Override
        public void onReceivedOffer(String sdp) {
            if (connection!=null){
                SessionDescription desc = new SessionDescription(SessionDescription.Type.OFFER,sdp);
                // The offer must be set as the remote description before createAnswer; the answer
                // is sent back through the socket if it still exists.
                connection.setRemoteSessionDescription(desc);
                connection.createAnswer(new MRTCConnectionSdpObserver(){

                    @Override
                    public void onCreateSuccess(SessionDescription sessionDescription) {
                        if (socket!=null){
                            socket.sendAnswer(sessionDescription.description);
                        }
                    }
                });
            }
        }
    }

    /** 拉流实例会话管理者 */
    public class ConnectionObserver implements MRTCConnectionObserver {
        private ConnectionObserver() {
        }

        @Override
        public void didChangeState(MRTCConnectionState state) {
            if (state == MRTCConnectionState.kMRTCConnectionConnected) {
                // State changes to Connected before the listener call is posted; a disconnected
                // connection changes nothing.
                MRTCPuller.this.state = MRTCPullState.kMRTCPullStateConnected;
                mainHandler.post(()-> {events.MRTCPullerDidStartPull();});
            } else if (state == MRTCConnectionState.kMRTCConnectionDisconnected) {

            }
        }

        @Override
        public void didGenerateICECandidate(IceCandidate candidate) {
            // socket接收到 candidate 事件
            synchronized (candidateQueue) {
                candidateQueue.add(candidate);
            }
           if (MRTCPuller.this.hasPulled){
               processCandidateQueue();
           }
        }
    }

    public class MRTCExceptionOberser implements MRTCExceptionObserverEvents{
        private MRTCExceptionOberser() {
        }

        @Override
        public void onReceivedException(MRTCException exception) {
            // exceptionEvents is null when the single-argument constructor was used; the exception
            // is then not reported.
            mainHandler.post(()-> {
                if (exceptionEvents != null){
                    exceptionEvents.onMRTCPullException(exception);
                }
            });
        }
    }
    @Override
    public void finalize() throws Throwable {
        super.finalize();
    }
}
