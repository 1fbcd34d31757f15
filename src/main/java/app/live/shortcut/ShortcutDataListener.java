/*
 * Callback that receives one LivePlayerShortcutData value.
 */
package app.live.shortcut;

import com.huawei.android.klt.live.player.util.LivePlayerShortcutData;

public interface ShortcutDataListener {
    void onShortcutData(LivePlayerShortcutData data);
}
