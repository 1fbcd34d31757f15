/*
 * Base class for pluggable modules. ModuleManager creates a subclass through its public
 * no-argument constructor, calls onCreate to bind context, alias and exporter, and later calls
 * onLoad and onStart. The export helpers forward to the bound ComponentExporter, so they work only
 * after onCreate.
 */
package app.module.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.huawei.android.klt.core.log.LogTool;

import java.util.Map;

public abstract class ModuleBase {

    private Context context;

    private String alias;

    private ComponentExporter componentExporter;

    private static final String TAG = "Module";

    /**
     * Here alias is the export key the activity is listed under, not the module's own alias.
     */
    public final void exportActivity(String alias, Class<? extends Activity> activityClass) {
        componentExporter.exportActivity(alias, activityClass);
    }

    public final void exportDefaultActivity(Class<? extends Activity> activityClass) {
        componentExporter.exportDefaultActivity(activityClass);
    }

    public final void exportFragment(String alias, Class<? extends Fragment> fragmentClass) {
        componentExporter.exportFragment(alias, fragmentClass);
    }

    public final void exportMethod(String alias, Class<?> targetClass, String methodName) {
        componentExporter.exportMethod(alias, targetClass, methodName);
    }

    public final void exportView(String alias, Class<? extends View> viewClass) {
        componentExporter.exportView(alias, viewClass);
    }

    public final String getAlias() {
        return alias;
    }

    public final Context getContext() {
        return context;
    }

    /**
     * Final, so subclasses cannot skip the binding; registerModule calls it right after
     * instantiation, before any load or start.
     */
    public final void onCreate(Context context, String alias, ComponentExporter componentExporter) {
        this.context = context;
        this.alias = alias;
        this.componentExporter = componentExporter;
    }

    public void onDestroy() {
        LogTool.debugWithTag(TAG, "onDestroy");
    }

    /**
     * Subclasses override this for one-time setup; ModuleManager calls it before onStart and
     * records the alias once it returns.
     */
    public void onLoad() {
        LogTool.debugWithTag(TAG, "onLoad");
    }

    public void onStart() {
        LogTool.debugWithTag(TAG, "onStart");
    }

    public void onStop() {
        LogTool.debugWithTag(TAG, "onStop");
    }

    /**
     * parameterType must be Map or a supertype of it, and it becomes the single parameter type of
     * the ExportedMethod.
     */
    public final void exportMethod(String alias, Class<?> targetClass, String methodName, Class<? super Map> parameterType) {
        componentExporter.exportMethod(alias, targetClass, methodName, parameterType);
    }

    public final void exportMethod(String alias, Class<?> targetClass, String methodName, Class<?>[] parameterTypes, String[] parameterNames) {
        componentExporter.exportMethod(alias, targetClass, methodName, parameterTypes, parameterNames);
    }

    public boolean isStartWithAppLaunch() {
        return false;
    }
}
