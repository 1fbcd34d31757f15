/*
 * Receives the selected tab, its position and its argument string.
 */
package app.navigation.tab;

import com.huawei.android.klt.view.navigation.NavBean;

public interface TabListener {
    void onTabSelected(NavBean tab, int position, String args);
}
