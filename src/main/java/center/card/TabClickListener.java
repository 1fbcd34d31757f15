package center.card;

import android.view.View;

/**
 * Receives a tab click with the clicked view and that tab's index.
 */
public interface TabClickListener {
    void onClick(View v, int idx);
}
