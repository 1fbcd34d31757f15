/*
 * Polls a connection's WebRTC stats every 5000 ms on an Android Handler and flattens each batch
 * into one string-keyed map of codec, frame size, frame rate, bitrate, loss rate, local candidate
 * type and device/app network speeds, which is then passed to an observer. startMonitor cancels
 * any earlier poll, seeds a new map with the URL and posts a runnable that requests stats and
 * re-posts itself. Each stats callback runs parseStatsReports, then parseSpeed, then notifies. A
 * pusher monitor reads only outgoing ssrc reports and a puller only incoming ones. The last*
 * fields carry the previous cumulative counters per media kind, so rates cover the interval since
 * the prior report.
 */
package tv.ixtavik.mrtc;

import android.os.Handler;

import java.util.HashMap;

import org.webrtc.StatsReport;

public class MRTCStatsMonitor {
    public static final boolean ANALYSE = false;

    /**
     * Picks which ssrc direction parseStatsReports reads: kPusherMonitor takes ids containing
     * "send", kPullerMonitor ids containing "recv".
     */
    public enum MRTCStatsMonitorType {
        kPusherMonitor,
        kPullerMonitor,
    }

    /**
     * Receives the monitor's own statsMap instance on every poll, so the same object keeps
     * changing after the call returns.
     */
    public interface MRTCStatsMonitorObserver {
        void onStats(HashMap<String, Object> status);
    }

    private String url;
    private final MRTCStatsMonitorType type;
    private Handler handler;
    private Runnable runnable;
    private final MRTCConnection connection;
    /**
     * Created in startMonitor; stays null until then.
     */
    private HashMap<String, Object> statsMap;
    /**
     * Id of the candidate pair named by a googComponent report; it is kept across polls and
     * matched against googCandidatePair report ids.
     */
    private String selectedPairID;

    /**
     * Cumulative counters from the previous report of each media kind, written by both the send
     * and receive parsers; null until the first report of that kind.
     */
    private Integer lastAudioPackets;
    private Integer lastAudioLostPackets;
    private Integer lastVideoPackets;
    private Integer lastVideoLostPackets;
    private Integer lastAudioBytes;
    private Integer lastVideoBytes;

    /**
     * Report timestamps in milliseconds; 0 means no earlier sample and selects the first-sample
     * branch of the rate calculation.
     */
    private double lastVideoTimestamp;
    private double lastAudioTimestamp;

    private MRTCNetMonitor mNetMonitor;

    public MRTCStatsMonitor(MRTCStatsMonitorType theType, MRTCConnection theConnection, String theUrl,
                            int mode) {
        connection = theConnection;
        type = theType;
        url = theUrl;

        mNetMonitor = new MRTCNetMonitor(mode);
    }

    private String bitrateString(Integer bitrate) {
        String s;
        if (bitrate > 1e6) {
            s = String.format("%.2fMbps", (float)bitrate * 1e-6);
        }
        else if (bitrate > 1e3) {
            s = String.format("%.2fKbps", (float)bitrate * 1e-3);
        }
        else {
            s = String.format("%.2fbps", (float)bitrate);
        }
        return s;
    }

    /**
     * The first value that identifies the media kind decides the branch: googFrameWidthReceived
     * means video, audioOutputLevel means audio. Reports with neither value are skipped.
     */
    private void parseRecvSsrcStatsReport(StatsReport report) {
        for (StatsReport.Value value: report.values) {
            if (value.name.equals("googFrameWidthReceived")) {
                parseRecvStatsReport(report, "video");
                break;
            } else if (value.name.equals("audioOutputLevel")) {
                parseRecvStatsReport(report, "audio");
                break;
            }
        }
    }

    /**
     * Copies codec, frame size and frame rate strings under keys prefixed by the type, e.g.
     * "videoCodec" or "audioFrameRate", then derives the loss rate and bitrate from the packet and
     * byte counters.
     */
    private void parseRecvStatsReport(StatsReport report, String type) {
        String codecKey = String.format("%sCodec", type);
        String heightKey = String.format("%sFrameHeight", type);
        String widthKey = String.format("%sFrameWidth", type);
        String frameRateKey = String.format("%sFrameRate", type);
        String bitrateKey = String.format("%sBitrate", type);
        String packetLostRateKey = String.format("%sPacketsLostRate", type);

        // Loads the baseline saved by the previous call for this media kind.
        double lastTimeStamp;
        Integer lastPackets;
        Integer lastLostPackets;
        Integer lastBytes;
        if (type.equals("video")) {
            lastTimeStamp = lastVideoTimestamp;
            lastPackets = lastVideoPackets;
            lastLostPackets = lastVideoLostPackets;
            lastBytes = lastVideoBytes;
        }
        else {
            lastTimeStamp = lastAudioTimestamp;
            lastPackets = lastAudioPackets;
            lastLostPackets = lastAudioLostPackets;
            lastBytes = lastAudioBytes;
        }

        // Counters stay 0 when the report lacks the matching value.
        Integer packets = 0;
        Integer lostPackets= 0;
        Integer bytes = 0;
        for (StatsReport.Value value: report.values) {
            if (value.name.equals("googCodecName")) {
                statsMap.put(codecKey, value.value);
            }
            else if (value.name.equals("googFrameHeightReceived")) {
                statsMap.put(heightKey, value.value);
            }
            else if (value.name.equals("googFrameWidthReceived")) {
                statsMap.put(widthKey, value.value);
            }
            else if (value.name.equals("googFrameRateReceived")) {
                statsMap.put(frameRateKey, value.value);
            }
            else if (value.name.equals("packetsReceived")) {
                packets = Integer.valueOf(value.value);
            }
            else if (value.name.equals("packetsLost")) {
                lostPackets = Integer.valueOf(value.value);
            }
            else if (value.name.equals("bytesReceived")) {
                // Parsed as long, then narrowed to int.
                bytes = (int) Long.parseLong(value.value);
            }
        }

        Float packetLostRate;
        Integer bitrate;
        // Interval rates. Example: bytes go from 1000 at 10000 ms to 626000 at 15000 ms, so
        // deltaTime is 5.0 s and bitrate is 625000*8/5 = 1000000 bps; packets 1000 to 1500 with
        // lost 10 to 15 give a loss rate of 5/500 = 0.01.
        if (lastTimeStamp != 0) {
            double deltaTime = (report.timestamp - lastTimeStamp) / 1000.0;

            Integer deltaPackets = packets - lastPackets;
            Integer deltaLostPackets = lostPackets - lastLostPackets;
            packetLostRate = (float) deltaLostPackets / deltaPackets;

            Integer deltaBytes = (bytes - lastBytes);
            bitrate = (int) (deltaBytes * 8 / deltaTime);
        }
        else {
            packetLostRate = (float) lostPackets / packets;
            bitrate = bytes * 8;
        }

        // The loss rate is stored as a String and the bitrate as an Integer, so readers of the map
        // must handle both value types.
        statsMap.put(packetLostRateKey, packetLostRate.toString());
        statsMap.put(bitrateKey, bitrate);

        // Saves the current counters as the baseline for the next poll; callers pass only "video"
        // or "audio".
        if (type.equals("video")) {
            lastVideoTimestamp = report.timestamp;
            lastVideoPackets = packets;
            lastVideoLostPackets = lostPackets;
            lastVideoBytes = bytes;
        } else if (type.equals("audio")) {
            lastAudioTimestamp = report.timestamp;
            lastAudioPackets = packets;
            lastAudioLostPackets = lostPackets;
            lastAudioBytes = bytes;
        }
    }

    /**
     * Sending-side classifier: googFrameRateSent marks video and audioInputLevel marks audio; the
     * first match wins.
     */
    private void parseSendSsrcStatsReport(StatsReport report) {
        for (StatsReport.Value value: report.values) {
            if (value.name.equals("googFrameRateSent")) {
                parseSendStatsReport(report, "video");
                break;
            } else if (value.name.equals("audioInputLevel")) {
                parseSendStatsReport(report, "audio");
                break;
            }
        }
    }

    /**
     * Same steps as parseRecvStatsReport, using the *Sent names, packetsSent and bytesSent. It
     * writes the same map keys, so pusher and puller maps share one layout.
     */
    private void parseSendStatsReport(StatsReport report, String type) {
        String codecKey = String.format("%sCodec", type);
        String heightKey = String.format("%sFrameHeight", type);
        String widthKey = String.format("%sFrameWidth", type);
        String frameRateKey = String.format("%sFrameRate", type);
        String bitrateKey = String.format("%sBitrate", type);
        String packetLostRateKey = String.format("%sPacketsLostRate", type);

        double lastTimeStamp;
        Integer lastPackets;
        Integer lastLostPackets;
        Integer lastBytes;
        if (type.equals("video")) {
            lastTimeStamp = lastVideoTimestamp;
            lastPackets = lastVideoPackets;
            lastLostPackets = lastVideoLostPackets;
            lastBytes = lastVideoBytes;
        }
        else {
            lastTimeStamp = lastAudioTimestamp;
            lastPackets = lastAudioPackets;
            lastLostPackets = lastAudioLostPackets;
            lastBytes = lastAudioBytes;
        }

        Integer packets = 0;
        Integer lostPackets= 0;
        Integer bytes = 0;
        for (StatsReport.Value value: report.values) {
            if (value.name.equals("googCodecName")) {
                statsMap.put(codecKey, value.value);
            }
            else if (value.name.equals("googFrameHeightSent")) {
                statsMap.put(heightKey, value.value);
            }
            else if (value.name.equals("googFrameWidthSent")) {
                statsMap.put(widthKey, value.value);
            }
            else if (value.name.equals("googFrameRateSent")) {
                statsMap.put(frameRateKey, value.value);
            }
            else if (value.name.equals("packetsSent")) {
                packets = Integer.valueOf(value.value);
            }
            else if (value.name.equals("packetsLost")) {
                lostPackets = Integer.valueOf(value.value);
            }
            else if (value.name.equals("bytesSent")) {
                bytes = (int) Long.parseLong(value.value);
            }
        }

        Float packetLostRate;
        Integer bitrate;
        // Same interval-versus-first-sample choice and arithmetic as on the receive side.
        if (lastTimeStamp != 0) {
            double deltaTime = (report.timestamp - lastTimeStamp) / 1000.0;

            Integer deltaPackets = packets - lastPackets;
            Integer deltaLostPackets = lostPackets - lastLostPackets;
            packetLostRate = (float) deltaLostPackets / deltaPackets;

            Integer deltaBytes = (bytes - lastBytes);
            bitrate = (int) (deltaBytes * 8 / deltaTime);
        }
        else {
            packetLostRate = (float) lostPackets / packets;
            bitrate = bytes * 8;
        }

        statsMap.put(packetLostRateKey, packetLostRate.toString());
        statsMap.put(bitrateKey, bitrate);

        // Updates the same baseline fields the receive parser uses.
        if (type.equals("video")) {
            lastVideoTimestamp = report.timestamp;
            lastVideoPackets = packets;
            lastVideoLostPackets = lostPackets;
            lastVideoBytes = bytes;
        }
        else if (type.equals("audio")) {
            lastAudioTimestamp = report.timestamp;
            lastAudioPackets = packets;
            lastAudioLostPackets = lostPackets;
            lastAudioBytes = bytes;
        }
    }

    private void parseSpeed(){
        //添加手机整体网络流量，和app内使用的网络流量速度
        // down1, up1, down2, up2
        long[] real = mNetMonitor.getCurrentNetSpeed();

        // When there is no reading, the four speed keys are removed so values from an earlier poll
        // do not stay in the map.
        if (real != null && real.length > 0) {
            statsMap.put("mobileDown", real[0] + "kb/s");
            statsMap.put("mobileUpload", real[1] + "kb/s");
            statsMap.put("appDown", real[2] + "kb/s");
            statsMap.put("appUpload", real[3] + "kb/s");
        } else {
            statsMap.remove("mobileDown");
            statsMap.remove("mobileUpload");
            statsMap.remove("appDown");
            statsMap.remove("appUpload");
        }
    }

    /**
     * The candidate type is set only once selectedPairID is known. It comes from a googComponent
     * report, either earlier in the same batch or from a previous poll.
     */
    private void parseStatsReports(StatsReport[] reports) {
        for (StatsReport report: reports)
        {
            String reportType = report.type;
            // Both the report type and the id must mention ssrc; the direction is then taken from
            // "send" or "recv" in the id.
            if (reportType.equals("ssrc") && report.id.contains("ssrc")) {
                if (type==MRTCStatsMonitorType.kPusherMonitor && report.id.contains("send")) {
                    parseSendSsrcStatsReport(report);
                }
                if (type==MRTCStatsMonitorType.kPullerMonitor && report.id.contains("recv")) {
                    parseRecvSsrcStatsReport(report);
                }
            }
            else if (reportType.equals("googComponent")) {
                for (StatsReport.Value value: report.values) {
                    if (value.name.equals("selectedCandidatePairId")) {
                        selectedPairID = value.value;
                        break;
                    }
                }
            }
            else if (reportType.equals("googCandidatePair")) {
                if (selectedPairID != null && selectedPairID.equals(report.id)) {
                    for (StatsReport.Value value: report.values) {
                        if (value.name.equals("googLocalCandidateType")) {
                            statsMap.put("candidateType", value.value);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the live map, not a snapshot; it is null before the first startMonitor.
     */
    public HashMap<String, Object> getStatsMap() {
        return statsMap;
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must be called on a thread that
     * has one, and every poll and parse runs on that thread.
     */
    public void startMonitor(final MRTCStatsMonitorObserver observer) {
        stopMonitor();

        // A fresh map on each start; the last* counters are not cleared here, so the first
        // interval after a restart is measured against the old samples.
        statsMap = new HashMap<>();
        statsMap.put("mrtcUrl", url);

        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                connection.getStats(new MRTCConnectionStatsObserver() {
                    @Override
                    public void onStats(StatsReport[] reports) {
                        parseStatsReports(reports);
                        parseSpeed();
                        if (observer != null) {
                            observer.onStats(statsMap);
                        }
                    }
                });
                // The next poll is scheduled right after the stats request is issued, not from
                // inside its callback.
                handler.postDelayed(this,5000);
            }
        };
        // The first poll has no delay; later ones follow every 5000 ms.
        handler.post(runnable);
    }

    /**
     * Only removes pending posts; the handler, runnable and map stay in place, and startMonitor
     * calls this first to avoid running two poll loops.
     */
    public void stopMonitor() {
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

}
