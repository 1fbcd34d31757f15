/*
 * Implements ComponentExporter for one module alias by checking each export and writing it into
 * that module's ExportRegistry. registerModule creates one per module and hands it to onCreate, so
 * each module's exports stay in its own registry, and equal export aliases in different modules do
 * not collide.
 */
package app.module.export;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.module.ModuleMaster;
import app.module.api.ComponentExporter;

import java.util.Map;

public class ModuleExporter implements ComponentExporter {

    public final String alias;

    public final ExportRegistry registry;

    /**
     * The manager must already hold an ExportRegistry under this alias; registerModule stores it
     * just before constructing this exporter.
     */
    public ModuleExporter(String alias) {
        this.alias = alias;
        this.registry = ModuleMaster.getManager().getExporter(alias);
    }

    @Override
    public void exportActivity(String alias, Class<? extends Activity> activityClass) {
        if (!TextUtils.isEmpty(alias) && activityClass != null) {
            registry.putActivity(alias, activityClass);
        }
    }

    @Override
    public void exportDefaultActivity(Class<? extends Activity> activityClass) {
        // Unchecked, so null clears the module's default activity.
        registry.setDefaultActivity(activityClass);
    }

    @Override
    public void exportFragment(String alias, Class<? extends Fragment> fragmentClass) {
        if (!TextUtils.isEmpty(alias) && fragmentClass != null) {
            registry.putFragment(alias, fragmentClass);
        }
    }

    @Override
    public void exportView(String alias, Class<? extends View> viewClass) {
        if (!TextUtils.isEmpty(alias) && viewClass != null) {
            registry.putView(alias, viewClass);
        }
    }

    @Override
    public void exportMethod(String alias, Class<?> targetClass, String methodName) {
        if (!TextUtils.isEmpty(alias) && targetClass != null && !TextUtils.isEmpty(methodName)) {
            registry.putExportedMethod(alias, new ExportedMethod(targetClass, methodName));
        }
    }

    @Override
    public void exportMethod(String alias, Class<?> targetClass, String methodName, Class<? super Map> parameterType) {
        if (!TextUtils.isEmpty(alias) && targetClass != null && !TextUtils.isEmpty(methodName)) {
            registry.putExportedMethod(alias, new ExportedMethod(targetClass, methodName, parameterType));
        }
    }

    @Override
    public void exportMethod(String alias, Class<?> targetClass, String methodName, Class<?>[] parameterTypes, String[] parameterNames) {
        if (!TextUtils.isEmpty(alias) && targetClass != null && !TextUtils.isEmpty(methodName)) {
            registry.putExportedMethod(alias, new ExportedMethod(targetClass, methodName, parameterTypes, parameterNames));
        }
    }
}
