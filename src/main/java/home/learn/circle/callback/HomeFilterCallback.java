/*
 * Listener with four notifications: a toggle, a range and highlight index change, a new title, and
 * a new icon with a flag.
 */
package home.learn.circle.callback;

import android.graphics.drawable.Drawable;

public interface HomeFilterCallback {
    void onToggled(boolean isSelected);

    void onRangeChanged(int selectIndex, int highlightPos);

    void onTitleChanged(String title);

    void onIconChanged(Drawable drawable, int flyingFlag);
}
