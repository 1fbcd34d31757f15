/*
 * Carries a numeric code and a message back from a socket request such as play.
 */
package tv.ixtavik.mrtc;

public interface  MRTCMessageCallback{
    void onCallback(Integer code, String message);
}
