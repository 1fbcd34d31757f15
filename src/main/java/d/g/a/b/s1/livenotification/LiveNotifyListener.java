/*
 * Callback contract with a title update and a hide action.
 */
package d.g.a.b.s1.livenotification;

public interface LiveNotifyListener {
    void updateTitle(String title);

    void hide();
}
