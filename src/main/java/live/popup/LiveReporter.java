/*
 * Singleton that opens LiveShareManager's user information dialog for ctx, passing the three
 * strings through unchanged in their order and converting the two boolean flags to strings first.
 */
package live.popup;

import android.content.Context;

import d.g.a.b.live.ui.LiveShareManager;

public class LiveReporter {

    public static LiveReporter instance;

    public static synchronized LiveReporter getInstance() {
        if (instance == null) instance = new LiveReporter();
        return instance;
    }

    // 布尔参数以 "1"/"0" 传递
    public void report(Context ctx,String first,String second,boolean firstFlag,boolean secondFlag,String third){
        LiveShareManager.getInstance().openUserInformationDialog(ctx, first, second, firstFlag?"1":"0", secondFlag?"1":"0", third);
    }
}
