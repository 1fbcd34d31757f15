/*
 * Contract for a host of tab navigation: it adds fragments into a container, selects or shows
 * named tabs, and controls the navigation bar's visibility, height and corner size.
 */
package d.g.a.b.j1.j.nav;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.route.RouteOptions;

public interface NavigationHost {
    void addFragment(Fragment fragment);

    ViewGroup getContainer();

    int getNavCornerSize();

    int getNavHeight();

    boolean isNavShowing();

    void selectTab(int index);

    void setNavListener(RouteOptions routeOptions);

    void setNavVisible(boolean visible);

    void showTab(String name, int index, boolean show);
}
