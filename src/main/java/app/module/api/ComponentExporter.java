/*
 * Contract through which a module publishes activities, fragments, views and methods under string
 * aliases; ModuleExporter implements it by writing into the module's ExportRegistry.
 */
package app.module.api;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.Map;

public interface ComponentExporter {
    void exportActivity(String alias, Class<? extends Activity> activityClass);

    void exportDefaultActivity(Class<? extends Activity> activityClass);

    void exportFragment(String alias, Class<? extends Fragment> fragmentClass);

    void exportView(String alias, Class<? extends View> viewClass);

    void exportMethod(String alias, Class<?> targetClass, String methodName);

    /**
     * Class<? super Map> accepts Map or a supertype such as Object.
     */
    void exportMethod(String alias, Class<?> targetClass, String methodName, Class<? super Map> parameterType);

    void exportMethod(String alias, Class<?> targetClass, String methodName, Class<?>[] parameterTypes, String[] parameterNames);
}
