/*
 * Receives the legacy stats reports requested through getStats.
 */
package tv.ixtavik.mrtc;

import org.webrtc.StatsReport;

public interface MRTCConnectionStatsObserver {
    void onStats(StatsReport[] stats);
}
