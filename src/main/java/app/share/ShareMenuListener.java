/*
 * Receives share menu clicks by view and position, plus extended key events.
 */
package app.share;

import android.view.View;

public interface ShareMenuListener {

    /**
     * 分享操作；分享默认图标点击
     */
    void onShareItemClick(View view, int position);

    /**
     * 分享操作扩展点击
     */
    void onShareItemEvent(int keyCode);
}
