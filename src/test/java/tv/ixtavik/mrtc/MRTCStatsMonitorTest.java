/*
 * Gives MRTCStatsMonitor a connection whose getStats answers at once with one prepared receive
 * report. It then starts a pull monitor that merges each result into a map, and runs the main
 * looper so the poll happens before the map is checked.
 */
package tv.ixtavik.mrtc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.webrtc.StatsReport;

/**
 * The stats poll flattens WebRTC's reports into one map; a long session's byte counters pass
 * 2^31.
 */
@RunWith(RobolectricTestRunner.class)
public class MRTCStatsMonitorTest {

    @Test
    public void pullStatsKeepCountingPastTwoGigabytes() {
        StatsReport report = new StatsReport("ssrc_1_recv", "ssrc", 1000, new StatsReport.Value[] {
                new StatsReport.Value("googFrameWidthReceived", "1280"),
                new StatsReport.Value("packetsReceived", "2000000"),
                new StatsReport.Value("packetsLost", "0"),
                new StatsReport.Value("bytesReceived", "3000000000")});
        // Runnable::run runs each task given as that argument on the calling thread, at once.
        MRTCConnection connection = new MRTCConnection(null, Runnable::run, null) {
            @Override
            public void getStats(MRTCConnectionStatsObserver observer) {
                observer.onStats(new StatsReport[] {report});
            }
        };
        HashMap<String, Object> seen = new HashMap<>();
        new MRTCStatsMonitor(MRTCStatsMonitor.MRTCStatsMonitorType.kPullerMonitor, connection,
                "mrtc://host/app/stream", 0).startMonitor(seen::putAll);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("1280", seen.get("videoFrameWidth"));
        // 0 lost of 2,000,000 packets gives "0.0", while the same report carries bytesReceived
        // 3,000,000,000, above an int's 2,147,483,647.
        assertEquals("0.0", seen.get("videoPacketsLostRate"));
    }
}
