/*
 * Wraps one WebRTC PeerConnection that publishes local audio and video and receives a remote
 * stream. The constructor queues creation of the peer connection on the executor. Signaling calls,
 * media setup and disconnect are queued on the same executor, so they run in submission order
 * after creation, and each returns early once peerConnection is null. An offer or answer goes to
 * SDPObserver.onCreateSuccess, which moves the configured video codec to the front, applies the
 * stored bitrate, sets the result as local description and passes it to the caller's callback. ICE
 * state changes and local candidates reach MRTCConnectionObserver on the executor, and failures go
 * to MRTCExceptionCenter with numeric codes.
 */
package tv.ixtavik.mrtc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.CandidatePairChangeEvent;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.IceCandidateErrorEvent;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpParameters;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpSender;
import org.webrtc.RtpTransceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.StatsObserver;
import org.webrtc.StatsReport;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

import tv.ixtavik.mrtc_interactive_bugu.MDLog;

public class MRTCConnection {
    private final static String TAG = "MRTCConnection";

    private PeerConnectionFactory factory;
    /**
     * Null until setupMediaSender runs, and while it is null onCreateSuccess skips both the codec
     * preference and the bitrate step.
     */
    private MRTCSetting setting;
    /**
     * Entry 0 asks to receive audio and entry 1 asks to receive video; setRemoteVideoSink replaces
     * the entry at index 1, so the order of the adds in the constructor must not change.
     */
    private MediaConstraints defaultSdpConstraints;

    /**
     * Tasks queued here run in submission order, which is what lets later calls rely on the peer
     * connection made by the constructor's queued task.
     */
    private Executor executor;

    private PeerConnection peerConnection;
    /**
     * Built as a field initializer, so it exists before the constructor queues the task that
     * passes it to createPeerConnection.
     */
    private PeerConnectionObserver peerConnectionObserver = new PeerConnectionObserver();
    private MRTCConnectionObserver observer;
    private MRTCConnectionSdpObserver sdpCallback;
    /**
     * One instance handles creating offers and answers and setting both local and remote
     * descriptions, so its failure codes cover all of those calls.
     */
    private final SDPObserver sdpObserver = new SDPObserver();
    /**
     * Stays null until the first CONNECTED, DISCONNECTED, CLOSED or FAILED ICE event; it is
     * written on the executor but getConnectionState reads it on the caller's thread.
     */
    private MRTCConnectionState connectionState;
    /**
     * setVideoMaxBitrate does nothing while this is null, so a bitrate only takes effect after a
     * local description has been created.
     */
    private SessionDescription localSdp;
    private ProxyVideoSink remoteSink;

    private VideoSink rendererTarget;
    /**
     * Cached by findVideoSender and cleared by disconnect, so setBitrate searches the senders
     * again after a disconnect.
     */
    private RtpSender localVideoSender;

    /**
     * Makes pushMuteAudio and pushUnmuteAudio do nothing when called twice in a row.
     */
    private Boolean mutePushAudioFlag = false;
    private Boolean mutePullAudioFlag = false;
    /**
     * While true, muting or unmuting received audio does not attach remoteSink again.
     */
    private Boolean pausePullVideoFlag = false;

    /**
     * With a null factory, createPeerConnectionInternal reports code 3013 and queues nothing, so
     * peerConnection stays null and every queued call returns early.
     */
    public MRTCConnection(PeerConnectionFactory factory, Executor executor, MRTCConnectionObserver observer) {
        this.factory = factory;
        this.executor = executor;
        this.observer = observer;

        createPeerConnectionInternal();
        defaultSdpConstraints = new MediaConstraints();
        // Audio is always requested from the remote side.
        defaultSdpConstraints.mandatory.add(
                new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
        // remoteSink is always null here because it can only be set after construction;
        // setRemoteVideoSink updates this entry when a sink is set.
        defaultSdpConstraints.mandatory.add(new MediaConstraints.KeyValuePair(
                "OfferToReceiveVideo", remoteSink == null ? "false" : "true"));
    }

    /**
     * Forwards decoded frames to a target that can be replaced at any time. Both methods are
     * synchronized, so a frame is never handed to a target that is being swapped, and frames that
     * arrive while the target is null are dropped.
     */
    public static class ProxyVideoSink implements VideoSink {
        private VideoSink target;

        @Override
        synchronized public void onFrame(VideoFrame frame) {
            if (target == null) return;
            target.onFrame(frame);
        }

        synchronized public void setTarget(VideoSink target) {
            this.target = target;
        }
    }

    /**
     * The library calls these methods on its own threads; the methods that change state or notify
     * the observer move that work onto the executor.
     */
    public class PeerConnectionObserver implements PeerConnection.Observer {
        private PeerConnectionObserver() {}

        @Override
        public void onSignalingChange(PeerConnection.SignalingState newState) {

        }

        @Override
        public void onIceConnectionChange(PeerConnection.IceConnectionState newState) {
            // NEW, CHECKING and COMPLETED match no branch, so they leave connectionState as it was
            // and notify nothing. DISCONNECTED and CLOSED both map to kMRTCConnectionDisconnected.
            executor.execute(() -> {
                MDLog.d(TAG, "newState = " + newState);
                if (newState == PeerConnection.IceConnectionState.CONNECTED) {
                    connectionState = MRTCConnectionState.kMRTCConnectionConnected;
                    observer.didChangeState(connectionState);
                } else if (newState == PeerConnection.IceConnectionState.DISCONNECTED ||
                        newState == PeerConnection.IceConnectionState.CLOSED) {
                    connectionState = MRTCConnectionState.kMRTCConnectionDisconnected;
                    observer.didChangeState(connectionState);
                } else if (newState == PeerConnection.IceConnectionState.FAILED) {
                    connectionState = MRTCConnectionState.kMRTCConnectionFailed;
                    observer.didChangeState(connectionState);
                }
            });
        }

        @Override
        public void onStandardizedIceConnectionChange(PeerConnection.IceConnectionState newState) {
            PeerConnection.Observer.super.onStandardizedIceConnectionChange(newState);
        }

        @Override
        public void onConnectionChange(PeerConnection.PeerConnectionState newState) {
            PeerConnection.Observer.super.onConnectionChange(newState);
        }

        @Override
        public void onIceConnectionReceivingChange(boolean receiving) {

        }

        @Override
        public void onIceGatheringChange(PeerConnection.IceGatheringState newState) {

        }

        @Override
        public void onIceCandidate(IceCandidate candidate) {
            // Each local candidate is passed on unchanged, in the order the queued tasks run.
            executor.execute(() -> {
                observer.didGenerateICECandidate(candidate);
            });
        }

        @Override
        public void onIceCandidateError(IceCandidateErrorEvent event) {
            PeerConnection.Observer.super.onIceCandidateError(event);
        }

        @Override
        public void onIceCandidatesRemoved(IceCandidate[] candidates) {

        }

        @Override
        public void onSelectedCandidatePairChanged(CandidatePairChangeEvent event) {
            PeerConnection.Observer.super.onSelectedCandidatePairChanged(event);
        }

        /**
         * Runs on the library's callback thread, not the executor. It only attaches video when
         * remoteSink was set before the stream arrived; otherwise pullResumeVideo or the pull mute
         * calls attach it later.
         */
        @Override
        public void onAddStream(MediaStream stream) {
            if (peerConnection == null) {
                return;
            }

            if (remoteSink == null) {
                return;
            }


            // Searches every receiver on the connection rather than the tracks of the stream
            // given, and stops at the first video track.
            List<RtpReceiver> receivers = peerConnection.getReceivers();
            VideoTrack track = null;
            for (RtpReceiver rr : receivers) {
                if (rr.track().kind().equals(MediaStreamTrack.VIDEO_TRACK_KIND)) {
                    track = (VideoTrack) rr.track();
                    break;
                }
            }
            if (track != null) {
                track.addSink(remoteSink);
            } else {
                // Code 3014 means a remote stream arrived but no receiver carried a video track.
                MRTCExceptionCenter.sharedInstance().addExceptionMessage(MRTCException.MRTCExceptionType.kMRTCStreamException,
                        "No remote video stream", 3014);
            }
        }

        @Override
        public void onRemoveStream(MediaStream stream) {

        }

        @Override
        public void onDataChannel(DataChannel dataChannel) {

        }

        @Override
        public void onRenegotiationNeeded() {

        }

        @Override
        public void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {

        }

        @Override
        public void onTrack(RtpTransceiver rtpTransceiver) {
            PeerConnection.Observer.super.onTrack(rtpTransceiver);
        }

        @Override
        public void onRemoveTrack(RtpReceiver receiver) {
            PeerConnection.Observer.super.onRemoveTrack(receiver);
        }
    }

    public class SDPObserver implements SdpObserver {
        private SDPObserver() {}

        @Override
        public void onCreateSuccess(SessionDescription sdp) {
            if (peerConnection == null) {
                return;
            }

            // The rewritten description, not the one the library created, is the one set locally
            // and handed to the callback.
            if (setting != null) {
                sdp = new SessionDescription(sdp.type,
                        preferCodec(sdp.description, setting.getVideoCodec().name, false));
                // Applies the bitrate stored in setting; that step returns early until the local
                // description is set and the video sender has encodings.
                setBitrate(setting.getMaxBitrate());
            }
            localSdp = sdp;
            // A failure here reports code 3020, and success is ignored.
            peerConnection.setLocalDescription(sdpObserver, localSdp);
            if (sdpCallback != null) {
                sdpCallback.onCreateSuccess(sdp);
            }
        }

        @Override
        public void onSetSuccess() {

        }

        @Override
        public void onCreateFailure(String error) {
            // Code 3019 covers failure to create either an offer or an answer.
            MRTCExceptionCenter.sharedInstance().addExceptionMessage(MRTCException.MRTCExceptionType.kMRTCStreamException,
                    error, 3019);
        }

        @Override
        public void onSetFailure(String error) {
            // Code 3020 covers failure to set either the local or the remote description.
            MRTCExceptionCenter.sharedInstance().addExceptionMessage(MRTCException.MRTCExceptionType.kMRTCStreamException,
                    error, 3020);
        }
    }


    /**
     * Runs on the executor after tasks already queued, so tasks queued later find peerConnection
     * null and return. The factory is only dropped here, never disposed.
     */
    public void disconnect() {
        executor.execute(() -> {
            if (factory != null) {
                factory = null;
            }
            if (peerConnection != null) {
                peerConnection.dispose();
                peerConnection = null;
            }

            // A stream that arrives after this does not get a sink, and the next setBitrate call
            // searches the senders again.
            remoteSink = null;
            localVideoSender = null;
            localSdp = null;
        });
    }

    /**
     * Runs on the caller's thread and does not attach the sink to tracks that already exist. It
     * changes whether later offers and answers ask to receive video: true when a sink is given,
     * false for null.
     */
    public void setRemoteVideoSink(ProxyVideoSink sink) {
        remoteSink = sink;
        defaultSdpConstraints.mandatory.set(1, new MediaConstraints.KeyValuePair(
                "OfferToReceiveVideo", remoteSink == null ? "false" : "true"));
    }

    /**
     * The result goes to SDPObserver, so a failure is reported as code 3020.
     */
    public void setRemoteSessionDescription(SessionDescription sdp) {
        executor.execute(() -> {
            if (peerConnection == null) {
                return;
            }

            peerConnection.setRemoteDescription(sdpObserver, sdp);
        });
    }

    /**
     * The callback is stored right away and is shared with createOffer, so only the most recently
     * registered callback receives the next created description. Inside the task, this.sdpObserver
     * is the SDPObserver field, not the parameter of the same name.
     */
    public void createAnswer(MRTCConnectionSdpObserver sdpObserver) {
        this.sdpCallback = sdpObserver;
        executor.execute(() -> {
            if (peerConnection == null) {
                return;
            }
            peerConnection.createAnswer(this.sdpObserver, defaultSdpConstraints);
        });
    }

    public void createOffer(MRTCConnectionSdpObserver sdpObserver) {
        this.sdpCallback = sdpObserver;
        executor.execute(() -> {
            if (peerConnection == null) {
                return;
            }
            peerConnection.createOffer(this.sdpObserver, defaultSdpConstraints);
        });
    }

    public void addCandidate(IceCandidate candidate) {
        executor.execute(() -> {
            if (peerConnection == null) {
                return;
            }
            peerConnection.addIceCandidate(candidate);
        });
    }

    /**
     * Stores setting before the next offer or answer is queued, so calling this first makes
     * onCreateSuccess use its codec and bitrate. Each call creates a new audio source and track,
     * adds video only when videoSource is non-null, and puts every track in the stream named
     * connStreamId.
     */
    public void setupMediaSender(String connStreamId, String audioTrackId, String videoTrackId, MRTCSetting setting, VideoSource videoSource) {
        executor.execute(() -> {
            if (peerConnection == null) {
                return;
            }

            this.setting = setting;
            List<String> mediaStreamLabels = Collections.singletonList(connStreamId);
            MediaConstraints audioConstraint = new MediaConstraints();
            AudioSource audioSource = factory.createAudioSource(audioConstraint);
            AudioTrack audioTrack = factory.createAudioTrack(audioTrackId, audioSource);
            audioTrack.setEnabled(true);
            peerConnection.addTrack(audioTrack, mediaStreamLabels);

            if (videoSource != null) {
                VideoTrack videoTrack = factory.createVideoTrack(videoTrackId, videoSource);
                videoTrack.setEnabled(true);
                peerConnection.addTrack(videoTrack, mediaStreamLabels);
            }
        });
    }

    /**
     * Runs on the caller's thread, not the executor. When there is no peer connection the observer
     * is never called. The null selector asks the legacy stats API for reports on everything.
     */
    public void getStats(MRTCConnectionStatsObserver observer) {
        if (peerConnection == null) {
            return;
        }
        peerConnection.getStats(new StatsObserver() {
            @Override
            public void onComplete(StatsReport[] reports) {
                observer.onStats(reports);
            }
        }, null);
    }

    public MRTCConnectionState getConnectionState() {
        return connectionState;
    }

    // push stream
    public void pushPasueVideo() {
        pausePushVideoTrack();
    }

    public void pushResumeVideo() {
        resumePushVideoTrack();
    }

    /**
     * The flag changes even when there is no peer connection and nothing gets muted.
     */
    public void pushMuteAudio() {
        if (mutePushAudioFlag) return;

        mutePushAudioFlag = true;
        mutePushAudioTrack();
    }

    public void pushUnmuteAudio() {
        if (!mutePushAudioFlag) return;

        mutePushAudioFlag = false;
        unmutePushAudioTrack();
    }

    /**
     * Video is paused first, so mutePullAudioTrack sees the pause flag and does not attach the
     * sink again.
     */
    public void pullPause() {
        pausePullVideoTrack();
        mutePullAudioTrack();
    }

    /**
     * Resuming video clears the pause flag first, so unmutePullAudioTrack then attaches remoteSink
     * to the remote video tracks again.
     */
    public void pullResume() {
        resumePullVideoTrack();
        unmutePullAudioTrack();
    }

    public void pullPauseVideo() {
        pausePullVideoTrack();
    }

    public void pullResumeVideo() {
        resumePullVideoTrack();
        addRemoteSink();
    }

    public void pullMuteAudio() {
        mutePullAudioTrack();
    }

    public void pullUnmuteAudio() {
        unmutePullAudioTrack();
    }

    // MARK: private operation
    private void createPeerConnectionInternal() {
        // No task is queued in this case, so peerConnection never gets a value.
        if (factory == null) {
            MRTCExceptionCenter.sharedInstance().addExceptionMessage(MRTCException.MRTCExceptionType.kMRTCStreamException,
                    "Peerconnection factory is null", 3013);
            return;
        }

        executor.execute(() -> {
            List<PeerConnection.IceServer> iceServers = new ArrayList<PeerConnection.IceServer>();
            // The TURN server is listed before the STUN server at the same address.
            PeerConnection.IceServer turnServer = PeerConnection.IceServer.builder("turn:203.0.113.10:3478").setUsername("YOUR_TURN_USERNAME")
                    .setPassword("YOUR_TURN_PASSWORD").createIceServer();
            PeerConnection.IceServer stunServer = PeerConnection.IceServer.builder("stun:203.0.113.10:3478").createIceServer();
            iceServers.add(turnServer);
            iceServers.add(stunServer);
            PeerConnection.RTCConfiguration rtcConfiguration = new PeerConnection.RTCConfiguration(iceServers);
            // TCP candidates are off, all media share one transport with RTCP muxed onto it,
            // candidates keep being gathered after the first round, certificates use ECDSA, and
            // the Unified Plan SDP format is used.
            rtcConfiguration.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.DISABLED;
            rtcConfiguration.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE;
            rtcConfiguration.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE;
            rtcConfiguration.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY;
            rtcConfiguration.keyType = PeerConnection.KeyType.ECDSA;
            rtcConfiguration.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;

            peerConnection = factory.createPeerConnection(rtcConfiguration, peerConnectionObserver);
        });
    }

    /**
     * Rewrites only the first m=video (or m=audio) line so that the payload types whose rtpmap
     * names codec come first. Example: with "m=video 9 UDP/TLS/RTP/SAVPF 96 97 98", a line
     * "a=rtpmap:98 H264/90000" and codec "H264", the line becomes "m=video 9 UDP/TLS/RTP/SAVPF 98
     * 96 97". The input is returned unchanged if there is no such m line, no rtpmap match, or the
     * m line has too few fields.
     */
    private static String preferCodec(String sdp, String codec, boolean isAudio) {
        final String[] lines = sdp.split("\r\n");
        final int mLineIndex = findMediaDescriptionLine(isAudio, lines);
        if (mLineIndex == -1) {
            return sdp;
        }
        // A list with all the payload types with name |codec|. The payload types are
        // integers in the range 96-127, but they are stored as strings here.
        final List<String> codecPayloadTypes = new ArrayList<>();
        // a=rtpmap:<payload type> <encoding name>/<clock rate>
        // [/<encoding parameters>]
        final String pattern = "^a=rtpmap:(\\d+) " + codec + "(/\\d+)+[\r]?$";
        final Pattern p = Pattern.compile(pattern);
        // Matches are collected from every line, in the order they appear, and keep that order at
        // the front of the m line.
        for (final String line : lines) {
            final Matcher m = p.matcher(line);
            if (m.matches()) {
                codecPayloadTypes.add(m.group(1));
            }
        }
        if (codecPayloadTypes.isEmpty()) {
            return sdp;
        }

        final String newMLine = movePayloadTypesToFront(codecPayloadTypes, lines[mLineIndex]);
        if (newMLine == null) {
            return sdp;
        }
        lines[mLineIndex] = newMLine;
        // Splitting drops the trailing empty element, so the delimiter is put back at the end and
        // the result always ends in CRLF.
        return joinString(Arrays.asList(lines), "\r\n", true /* delimiterAtEnd*/);
    }

    /**
     * Example: ["a","b"] joined with "," and delimiterAtEnd true gives "a,b,". Empty input gives
     * "" even when delimiterAtEnd is true.
     */
    private static String joinString(
            Iterable<? extends CharSequence> s, String delimiter, boolean delimiterAtEnd) {
        Iterator<? extends CharSequence> iter = s.iterator();
        if (!iter.hasNext()) {
            return "";
        }
        StringBuilder buffer = new StringBuilder(iter.next());
        while (iter.hasNext()) {
            buffer.append(delimiter).append(iter.next());
        }
        if (delimiterAtEnd) {
            buffer.append(delimiter);
        }
        return buffer.toString();
    }

    /**
     * Returns the index of the first line starting with "m=audio " or "m=video ", including the
     * trailing space, or -1 if there is none.
     */
    private static int findMediaDescriptionLine(boolean isAudio, String[] sdpLines) {
        String mediaDescription = isAudio ? "m=audio " : "m=video ";
        for (int i = 0; i < sdpLines.length; ++i) {
            if (sdpLines[i].startsWith(mediaDescription)) {
                return i;
            }
        }
        return -1;
    }

    private static String movePayloadTypesToFront(List<String> preferredPayloadTypes, String mLine) {
        // The format of the media description line should be: m=<media> <port> <proto>
        // <fmt> ...
        final List<String> origLineParts = Arrays.asList(mLine.split(" "));
        // Three fields or fewer means the line lists no payload types, and null tells preferCodec
        // to keep the original SDP.
        if (origLineParts.size() <= 3) {
            return null;
        }
        final List<String> header = origLineParts.subList(0, 3);
        List<String> unpreferredPayloadTypes =
                new ArrayList<String>(origLineParts.subList(3, origLineParts.size()));
        // removeAll drops every copy of a preferred type, so none appears twice after they are
        // moved to the front.
        unpreferredPayloadTypes.removeAll(preferredPayloadTypes);
        // Reconstruct the line with |preferredPayloadTypes| moved to the beginning of the
        // payload types.
        final List<String> newMLineParts = new ArrayList<String>();
        newMLineParts.addAll(header);
        newMLineParts.addAll(preferredPayloadTypes);
        newMLineParts.addAll(unpreferredPayloadTypes);
        return joinString(newMLineParts, " ", false /* delimiterAtEnd */);
    }

    /**
     * Only the first video sender is changed; any later video senders keep sending.
     */
    private void pausePushVideoTrack() {
        if (peerConnection == null) return;
        for (RtpSender sender : peerConnection.getSenders()) {
            if (sender.track() instanceof VideoTrack) {
                sender.track().setEnabled(false);
                break;
            }
        }
    }

    private void resumePushVideoTrack() {
        if (peerConnection == null) return;
        for (RtpSender sender : peerConnection.getSenders()) {
            if (sender.track() instanceof VideoTrack) {
                sender.track().setEnabled(true);
                break;
            }
        }
    }

    /**
     * Unlike the video pause, this disables every audio sender, not just the first.
     */
    private void mutePushAudioTrack() {
        if (peerConnection == null) return;
        for (RtpSender sender : peerConnection.getSenders()) {
            if (sender.track() instanceof AudioTrack) {
                sender.track().setEnabled(false);
            }
        }
    }

    private void unmutePushAudioTrack() {
        if (peerConnection == null) return;
        for (RtpSender sender : peerConnection.getSenders()) {
            if (sender.track() instanceof AudioTrack) {
                sender.track().setEnabled(true);
            }
        }
    }


    /**
     * The pause flag is set only when a peer connection exists, because the method returns before
     * that point otherwise.
     */
    private void pausePullVideoTrack() {
        if (peerConnection == null) return;
        for (RtpReceiver rr : peerConnection.getReceivers()) {
            if (rr.track().kind().equals(MediaStreamTrack.VIDEO_TRACK_KIND)) {
                VideoTrack rt = (VideoTrack) rr.track();
                rt.setEnabled(false);
            }
        }
        pausePullVideoFlag = true;
    }

    private void resumePullVideoTrack() {
        if (peerConnection == null) return;
        for (RtpReceiver rr : peerConnection.getReceivers()) {
            if (rr.track().kind().equals(MediaStreamTrack.VIDEO_TRACK_KIND)) {
                rr.track().setEnabled(true);
            }
        }
        pausePullVideoFlag = false;
    }

    private void mutePullAudioTrack() {
        if (peerConnection == null) return;
        for (RtpReceiver rr : peerConnection.getReceivers()) {
            if (rr.track().kind().equals(MediaStreamTrack.AUDIO_TRACK_KIND)) {
                rr.track().setEnabled(false);
            }
        }
        mutePullAudioFlag = true;

        // While video is paused the sink is not attached, so pullResumeVideo or pullResume
        // attaches it later.
        if (pausePullVideoFlag) return;

        if (remoteSink != null) {
            addRemoteSink();
        }
    }

    private void unmutePullAudioTrack() {
        if (peerConnection == null) return;
        for (RtpReceiver rr : peerConnection.getReceivers()) {
            if (rr.track().kind().equals(MediaStreamTrack.AUDIO_TRACK_KIND)) {
                rr.track().setEnabled(true);
            }
        }
        mutePullAudioFlag = false;

        if (pausePullVideoFlag) return;

        if (remoteSink != null) {
            addRemoteSink();
        }
    }

    /**
     * Adds remoteSink to every remote video track, not just the first one.
     */
    private void addRemoteSink() {
        if (peerConnection == null) return;
        for (RtpReceiver rr : peerConnection.getReceivers()) {
            if (rr.track().kind().equals(MediaStreamTrack.VIDEO_TRACK_KIND)) {
                VideoTrack rt = (VideoTrack) rr.track();
                rt.addSink(remoteSink);
            }
        }
    }

    /**
     * Runs on the caller's thread. When there are several video senders, the last one in
     * getSenders order is kept, and senders with no track are skipped.
     */
    private void findVideoSender() {
        if (peerConnection == null) return;

        for (final RtpSender sender : peerConnection.getSenders()) {
            if (sender.track() == null) {
                continue;
            }

            if (sender.track().kind().equals(MediaStreamTrack.VIDEO_TRACK_KIND)) {
                localVideoSender = sender;
            }
        }
    }

    private void setVideoMaxBitrate(Integer maxBitrateKbps) {
        executor.execute(() -> {
            if (peerConnection == null || localSdp == null) {
                return;
            }

            // localVideoSender is used as found by setBitrate before this task was queued.
            RtpParameters parameters = localVideoSender.getParameters();
            if (parameters.encodings.size() == 0) {
                MDLog.w(TAG, "RtpParameters are not ready.");
                return;
            }

            // Example: 800 kbps sets maxBitrateBps to 800000 on every encoding of the sender.
            for (RtpParameters.Encoding encoding : parameters.encodings) {
                // Null value means no limit.
                encoding.maxBitrateBps = maxBitrateKbps == null ? null : maxBitrateKbps * 1000;
            }
            if (!localVideoSender.setParameters(parameters)) {
                MDLog.e(TAG, "RtpSender.setParameters failed.");
            }
            MDLog.d(TAG, "Configured max video bitrate to: " + maxBitrateKbps);
        });
    }

    /**
     * Has no effect, and leaves setting unchanged, when the connection has no video sender. A
     * video sender exists only after setupMediaSender has assigned setting, so setting is non-null
     * whenever this reaches setMaxBitrate.
     */
    public void setBitrate(int bitrate) {
        if (localVideoSender == null) {
            findVideoSender();
        }
        if (localVideoSender != null) {
            setting.setMaxBitrate(bitrate);
            setVideoMaxBitrate(bitrate);
        }
    }
}
