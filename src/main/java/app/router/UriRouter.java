/*
 * Turns a uri into an action on one module's exports. route finds the module and its registry
 * through ModuleMaster. For the method scheme it hands off to invoke. For any other scheme it
 * tries an activity, then a fragment, then a view under the alias. invoke finds the exported
 * method by reflection and fills each parameter through argumentOf, using the map that queryOf
 * builds. No state is kept between calls.
 */
package app.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import d.g.a.b.j1.crash2.KltLog;
import app.module.ModuleMaster;
import app.module.api.ModuleBase;
import app.module.export.ExportRegistry;
import app.module.export.ExportedMethod;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

/**
 * Opens a module's exports by uri: the host names the module (ui://klt.me/...), the first path
 * segment the export, the query its arguments.
 * <ul>
 * <li>ui:// starts the exported activity (the module's default one for an empty path) with the
 * query and the given bundle as string extras, or makes the exported fragment or view with them
 * as arguments and returns it;</li>
 * <li>method:// calls the exported method with the query values named by its parameter names
 * (or the whole query when it takes one Map) and returns its result.</li>
 * </ul>
 * Returns null when the module or the export is not found.
 */
public class UriRouter {

    /**
     * Any scheme other than method, compared ignoring case, takes the export path, and the first
     * match wins. So an alias exported as both an activity and a fragment always starts the
     * activity. Returns Boolean.TRUE after starting an activity, the new Fragment or View, or the
     * method's result.
     */
    public Object route(Context context, URI uri, Bundle bundle) {
        if (context == null || uri == null) {
            return null;
        }
        String moduleAlias = uri.getHost();
        ModuleBase module = ModuleMaster.getModule(moduleAlias);
        ExportRegistry registry = ModuleMaster.getManager().getExporter(moduleAlias);
        if (module == null || registry == null) {
            KltLog.error("route failed, module not found: " + uri);
            return null;
        }
        String exportAlias = exportAliasOf(uri);
        Map<String, String> params = queryOf(uri);
        if ("method".equalsIgnoreCase(uri.getScheme())) {
            return invoke(context, registry.getExportedMethod(exportAlias), params, uri);
        }
        // An empty alias falls back to the default activity. If there is none, the fragment and
        // view lookups still run with the empty alias.
        Class<? extends Activity> activityClass = TextUtils.isEmpty(exportAlias)
                ? registry.getDefaultActivity() : registry.getActivity(exportAlias);
        if (activityClass != null) {
            Intent intent = new Intent(context, activityClass);
            for (Map.Entry<String, String> entry : params.entrySet()) {
                intent.putExtra(entry.getKey(), entry.getValue());
            }
            // The bundle goes in after the query, so a bundle key replaces a query value of the
            // same name. For example, ?id=1 together with a bundle id of 2 leaves id as 2.
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            // A start from a context that is not an Activity needs a new task, or the platform
            // refuses it.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return Boolean.TRUE;
        }
        Class<? extends Fragment> fragmentClass = registry.getFragment(exportAlias);
        if (fragmentClass != null) {
            try {
                // Needs a no-argument constructor. If the fragment cannot be created, the failure
                // is logged and the call returns null instead of throwing.
                Fragment fragment = fragmentClass.getDeclaredConstructor().newInstance();
                Bundle arguments = new Bundle();
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    arguments.putString(entry.getKey(), entry.getValue());
                }
                if (bundle != null) {
                    arguments.putAll(bundle);
                }
                fragment.setArguments(arguments);
                return fragment;
            } catch (ReflectiveOperationException e) {
                KltLog.error("route failed, cannot make fragment " + fragmentClass.getName() + ": " + e);
                return null;
            }
        }
        Class<? extends View> viewClass = registry.getView(exportAlias);
        if (viewClass != null) {
            try {
                return viewClass.getConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException e) {
                KltLog.error("route failed, cannot make view " + viewClass.getName() + ": " + e);
                return null;
            }
        }
        KltLog.error("route failed, nothing exported as " + exportAlias + ": " + uri);
        return null;
    }

    /**
     * For an instance method, a new target is built through its no-argument constructor on every
     * call, so no state carries over. An exception thrown inside the method arrives as
     * InvocationTargetException; it is logged and null is returned. A void method also returns
     * null, so null alone does not mean failure.
     */
    public final Object invoke(Context context, ExportedMethod exported, Map<String, String> params, URI uri) {
        if (exported == null) {
            KltLog.error("route failed, no method exported for: " + uri);
            return null;
        }
        try {
            Class<?>[] types = exported.parameterTypes == null ? new Class<?>[0] : exported.parameterTypes;
            Method method = exported.targetClass.getMethod(exported.methodName, types);
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                String name = exported.parameterNames == null ? null : exported.parameterNames[i];
                args[i] = argumentOf(context, types[i], name, params);
            }
            Object target = null;
            if (!Modifier.isStatic(method.getModifiers())) {
                Constructor<?> constructor = exported.targetClass.getDeclaredConstructor();
                constructor.setAccessible(true);
                target = constructor.newInstance();
            }
            return method.invoke(target, args);
        } catch (ReflectiveOperationException | IllegalArgumentException e) {
            KltLog.error("route failed, cannot call " + exported.targetClass.getName() + "." + exported.methodName
                    + ": " + e);
            return null;
        }
    }

    /**
     * Checks run in a fixed order. A Context parameter gets the caller's context, whatever its
     * name. An unnamed parameter that a HashMap fits gets a copy of the whole query. Otherwise the
     * named value is converted by type after trimming. With count=" 5 ", an int count gets 5. A
     * missing count gives 0 for int and null for Integer. count=abc throws NumberFormatException,
     * which invoke catches.
     */
    public static Object argumentOf(Context context, Class<?> type, String name, Map<String, String> params) {
        if (Context.class.isAssignableFrom(type)) {
            return context;
        }
        // Object also accepts a HashMap, so an unnamed Object parameter gets the map, while a
        // named one gets the string value below.
        if (name == null && type.isAssignableFrom(HashMap.class)) {
            return new HashMap<>(params);
        }
        String value = name == null ? null : params.get(name);
        if (type == String.class || type == CharSequence.class || type == Object.class) {
            return value;
        }
        if (type == int.class || type == Integer.class) {
            return TextUtils.isEmpty(value) ? (type == int.class ? 0 : null) : Integer.valueOf(value.trim());
        }
        if (type == long.class || type == Long.class) {
            return TextUtils.isEmpty(value) ? (type == long.class ? 0L : null) : Long.valueOf(value.trim());
        }
        if (type == double.class || type == Double.class) {
            return TextUtils.isEmpty(value) ? (type == double.class ? 0d : null) : Double.valueOf(value.trim());
        }
        if (type == float.class || type == Float.class) {
            return TextUtils.isEmpty(value) ? (type == float.class ? 0f : null) : Float.valueOf(value.trim());
        }
        if (type == boolean.class || type == Boolean.class) {
            return TextUtils.isEmpty(value) ? (type == boolean.class ? Boolean.FALSE : null) : Boolean.valueOf(value.trim());
        }
        // Reached only by a named map parameter, which still gets the whole query rather than a
        // single value.
        if (type.isAssignableFrom(HashMap.class)) {
            return new HashMap<>(params);
        }
        // Any other type, char included, gets null. For a primitive type this makes Method.invoke
        // throw IllegalArgumentException, which invoke catches.
        return null;
    }

    /**
     * The first path segment: "mainFragment" for ui://klt.me/mainFragment?x=1
     */
    public static String exportAliasOf(URI uri) {
        String path = uri.getPath();
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                return segment;
            }
        }
        return "";
    }

    public static Map<String, String> queryOf(URI uri) {
        Map<String, String> params = new HashMap<>();
        // The uri is parsed again with android.net.Uri because java.net.URI has no query lookup.
        // Values come back decoded, and for a repeated name only the first value is kept.
        Uri parsed = Uri.parse(uri.toString());
        for (String name : parsed.getQueryParameterNames()) {
            String value = parsed.getQueryParameter(name);
            if (value != null) {
                params.put(name, value);
            }
        }
        return params;
    }
}
