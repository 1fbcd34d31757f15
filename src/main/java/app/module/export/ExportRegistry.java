/*
 * Per-module store that maps export aliases to activity, fragment and view classes and to method
 * descriptors, and holds one default activity. ModuleExporter writes through the put methods, and
 * readers look entries up by alias. The maps are concurrent, so puts and gets may come from
 * different threads.
 */
package app.module.export;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ExportRegistry {

    public final Map<String, Class<? extends Activity>> activities;

    public final Map<String, Class<? extends Fragment>> fragments;

    public final Map<String, Class<? extends View>> views;

    public final Map<String, ExportedMethod> exportedMethods;

    public Class<? extends Activity> defaultActivity;

    public ExportRegistry() {
        this.activities = new ConcurrentHashMap<>();
        this.fragments = new ConcurrentHashMap<>();
        this.views = new ConcurrentHashMap<>();
        this.exportedMethods = new ConcurrentHashMap<>();
    }

    public Class<? extends Activity> getDefaultActivity() {
        return defaultActivity;
    }

    /**
     * alias must be non-null, since ConcurrentHashMap.get rejects null keys; an unknown alias
     * gives null.
     */
    public Class<? extends Activity> getActivity(String alias) {
        return activities.get(alias);
    }

    public Class<? extends Fragment> getFragment(String alias) {
        return fragments.get(alias);
    }

    public ExportedMethod getExportedMethod(String alias) {
        return exportedMethods.get(alias);
    }

    public Class<? extends View> getView(String alias) {
        return views.get(alias);
    }

    /**
     * Null clears the default, and no check is made.
     */
    public void setDefaultActivity(Class<? extends Activity> defaultActivity) {
        this.defaultActivity = defaultActivity;
    }

    /**
     * Empty aliases and null classes are dropped silently, which keeps nulls out of the
     * ConcurrentHashMap, where they would throw; a repeated alias replaces the earlier class.
     */
    public void putActivity(String alias, Class<? extends Activity> activityClass) {
        if (!TextUtils.isEmpty(alias) && activityClass != null) {
            activities.put(alias, activityClass);
        }
    }

    public void putFragment(String alias, Class<? extends Fragment> fragmentClass) {
        if (!TextUtils.isEmpty(alias) && fragmentClass != null) {
            fragments.put(alias, fragmentClass);
        }
    }

    /**
     * Only the alias is checked here; ModuleExporter always passes a newly built descriptor.
     */
    public void putExportedMethod(String alias, ExportedMethod exportedMethod) {
        if (!TextUtils.isEmpty(alias) && alias != null) {
            exportedMethods.put(alias, exportedMethod);
        }
    }

    public void putView(String alias, Class<? extends View> viewClass) {
        if (!TextUtils.isEmpty(alias) && viewClass != null) {
            views.put(alias, viewClass);
        }
    }

}
