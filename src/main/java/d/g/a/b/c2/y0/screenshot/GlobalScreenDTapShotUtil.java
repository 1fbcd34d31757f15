/*
 * Wraps the children of a window's content view in GlobalScreenShotContentVG so a two-finger
 * screenshot gesture can be picked up. It works on either an activity's window or a
 * DialogFragment's dialog window. The reflection exceptions the wrap can throw are caught and
 * logged instead of propagating.
 */
package d.g.a.b.c2.y0.screenshot;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.huawei.android.klt.core.log.LogTool;
import com.huawei.android.klt.widget.tool.screenshot.GlobalScreenShotContentVG;

import java.lang.reflect.InvocationTargetException;

public class GlobalScreenDTapShotUtil {

    /**
     * 为Activity的视图结构打开"双指触发截屏"功能
     *
     * @param activity 需要打开功能的页面
     */
    public static void enableShotForActivity(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // android.R.id.content is the container that holds the views set by setContentView.
        ViewGroup viewGroup = decorView.findViewById(android.R.id.content);

        try {
            GlobalScreenShotContentVG.wrapChildrenInLayout(viewGroup);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            LogTool.errorWithTag("GlobalScreenDTapShotUtil", "切换为可以双指触发截屏的父视图，操作失败");
        }
    }

    /**
     * Returns silently while the fragment has no dialog or the dialog has no window, so it has to
     * run after the dialog is created.
     */
    public static void enableShotForFragment(DialogFragment fragment) {
        Dialog dialog = fragment.getDialog();
        if (dialog == null) {
            return;
        }
        final Window window = dialog.getWindow();
        if (window == null) {
            return;
        }

        View decorView = window.getDecorView();
        ViewGroup viewGroup = decorView.findViewById(android.R.id.content);

        try {
            GlobalScreenShotContentVG.wrapChildrenInLayout(viewGroup);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            LogTool.errorWithTag("GlobalScreenDTapShotUtil", "切换为可以双指触发截屏的父视图，操作失败");
        }
    }
}
