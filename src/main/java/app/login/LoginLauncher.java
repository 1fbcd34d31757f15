/*
 * Opens a login screen for a context with given status info.
 */
package app.login;

import android.content.Context;

import d.g.a.b.j1.i.options.StatusInfo;

public interface LoginLauncher {

    void launch(Context context, StatusInfo statusInfo);

}
