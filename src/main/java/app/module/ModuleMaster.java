/*
 * Process-wide entry point that owns the ModuleManager and UriRouter, registers the modules listed
 * in app metadata and routes URIs. init must run before any static accessor, because they
 * dereference instance without a null check.
 */
package app.module;

import android.content.Context;
import android.os.Bundle;

import d.g.a.b.j1.crash2.KltLog;
import app.module.api.HookRegistry;
import app.module.api.ModuleBase;
import app.module.api.ModuleHook;
import app.async.AppMetaData;
import app.router.UriRouter;

import java.net.URI;

public class ModuleMaster {

    public static ModuleMaster instance;

    public boolean enabled = true;

    public Context context;

    public ModuleManager manager;

    public UriRouter router;

    public ModuleMaster(Context context) {
        this.context = context;
        manager = new ModuleManager();
        router = new UriRouter();
    }

    public static ModuleManager getManager() {
        return instance.manager;
    }

    /**
     * The instance is created only once, but the metadata is rescanned on every call;
     * registerModule skips aliases it already has.
     */
    public static void init(Context context) {
        synchronized (ModuleMaster.class) {
            if (instance == null) {
                instance = new ModuleMaster(context);
            }
        }
        KltLog.info("module master init");
        loadModules(context);
        // setHook keeps only the first hook, so later init calls leave it unchanged.
        HookRegistry.setHook(new ModuleHook() {});
    }

    public static Object route(Context context, URI uri) {
        return routeWithBundle(context, uri, null);
    }

    public static Object routeWithBundle(Context context, URI uri, Bundle bundle) {
        ModuleMaster master = instance;
        // With enabled false, routing returns null without consulting the router.
        if (!master.enabled) {
            return null;
        }
        Object object = master.router.route(context, uri, bundle);
        return object;
    }

    public static void loadModules(Context context) {
        Bundle bundle = AppMetaData.getMetaData(context);
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                if (key.startsWith("module.klt.")) {
                    // Keeps the key from index 7 on, so the key module.klt.home yields the alias
                    // klt.home.
                    String moduleAlias = key.substring(7);
                    String moduleClass = bundle.getString(key);
                    instance.manager.registerModule(context, moduleAlias, moduleClass);
                }
            }
        }
    }

    /**
     * Fetching a module starts it on demand, running onLoad and onStart the first time.
     */
    public static ModuleBase getModule(String alias) {
        return instance.manager.startModule(alias);
    }
}
