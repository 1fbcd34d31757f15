/*
 * Push-side listener that also receives the SDP answer sent with "on_answer".
 */
package tv.ixtavik.mrtc;

public interface MRTCSocketPushEvents extends MRTCSocketEvents {
    void onReceivedAnswer(String answer);
}
