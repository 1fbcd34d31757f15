/*
 * Keeps a registry of modules keyed by alias, created reflectively from class names, and takes
 * each one through create, load and start. registerModule instantiates the class, stores it with a
 * fresh ExportRegistry and calls onCreate with a ModuleExporter for that alias. startModule or
 * startModuleInstance later runs onLoad and then onStart, skipping either once its alias is
 * recorded as done. Locking on the module instance stops concurrent callers on the same instance
 * from running a hook twice.
 */
package app.module;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import d.g.a.b.j1.crash2.KltLog;
import app.module.api.ModuleBase;
import app.module.export.ExportRegistry;
import app.module.export.ModuleExporter;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class ModuleManager {

    public final ConcurrentHashMap<String, ModuleBase> modules;

    //已经加载的模块
    public final CopyOnWriteArraySet<String> loadedAliases;
    //已经启动的模块
    public final CopyOnWriteArraySet<String> startedAliases;

    /**
     * One ExportRegistry per registered alias, filled by that module's ModuleExporter.
     */
    public final ConcurrentHashMap<String, ExportRegistry> exporters;

    public ModuleManager() {
        modules = new ConcurrentHashMap<>();
        loadedAliases = new CopyOnWriteArraySet<>();
        startedAliases = new CopyOnWriteArraySet<>();

        exporters = new ConcurrentHashMap<>();
    }

    /**
     * The class needs a public no-argument constructor. A missing class, an inaccessible or
     * abstract class, or a class that is not a ModuleBase is logged and gives null. An exception
     * thrown by the constructor itself is not caught here.
     */
    public final ModuleBase createModule(String className) {
        if (TextUtils.isEmpty(className)) {
            return null;
        }
        try {
            Class cls = Class.forName(className);
            Object object = cls.newInstance();
            ModuleBase module = (ModuleBase) object;
            return module;
        } catch (IllegalAccessException | InstantiationException | ClassCastException | ClassNotFoundException e) {
            KltLog.error("create module instance failed: " + className + ", error: " + Log.getStackTraceString(e));
        }
        return null;
    }

    public ExportRegistry getExporter(String alias) {
        if (TextUtils.isEmpty(alias)) {
            return null;
        }
        return exporters.get(alias);
    }

    /**
     * Returns true for any non-null module, whether onLoad runs now or ran earlier; if onLoad
     * throws, the alias is not recorded, so a later call runs it again.
     */
    public final boolean loadModule(ModuleBase module) {
        if (module == null) {
            KltLog.error("load module failed: module is null");
            return false;
        }
        synchronized (module) {
            String alias = module.getAlias();
            if (loadedAliases.contains(alias)) {
                return true;
            }
            long start = System.currentTimeMillis();
            KltLog.info("load module " + alias + " in thread " + Thread.currentThread().getName() + "-" + Thread.currentThread().getId());
            module.onLoad();
            loadedAliases.add(module.getAlias());
            long cost = System.currentTimeMillis() - start;
            KltLog.info("load module " + alias + " cost time: " + cost);
            return true;
        }
    }

    public void registerModule(Context context, String alias, String className) {

        if (TextUtils.isEmpty(alias)) {
            KltLog.error("module alias is null");
            return;
        }
        if (TextUtils.isEmpty(className)) {
            KltLog.error("module class name is null");
            return;
        }
        // A repeated alias keeps the first module, and the second class is never instantiated.
        if (modules.containsKey(alias)) {
            KltLog.info("module has been registered : " + alias);
            return;
        }
        ModuleBase module = createModule(className);
        if (module == null) {
            return;
        }
        modules.put(alias, module);
        // The registry must be stored before the ModuleExporter is built, because its constructor
        // looks the registry up by this alias through ModuleMaster's manager.
        exporters.put(alias, new ExportRegistry());
        KltLog.info("call onCreate of module: " + alias + ", class=" + className);
        module.onCreate(context, alias, new ModuleExporter(alias));
    }

    /**
     * Returns null for an empty or unregistered alias, otherwise the started module.
     */
    public ModuleBase startModule(String alias) {
        if (TextUtils.isEmpty(alias)) {
            KltLog.error("start module failed: module alias is null");
            return null;
        }
        ModuleBase module = modules.get(alias);
        if (module == null) {
            KltLog.error("start module failed: module " + alias + " not found");
            return null;
        }
        boolean started = startModuleInstance(module);
        return started ? module : null;
    }

    public final boolean startModuleInstance(ModuleBase module) {
        if (module == null) {
            KltLog.error("start module failed: module is null");
            return false;
        }

        synchronized (module) {

            String alias = module.getAlias();

            // An already started alias returns true at once, without calling onLoad or onStart.
            if (startedAliases.contains(alias)) {
                return true;
            }

            // Loading always comes before onStart; loadModule locks the same module again, which
            // Java allows for the thread already holding that lock.
            loadModule(module);


            long start = System.currentTimeMillis();

            KltLog.info("start module " + alias + " in thread " + Thread.currentThread().getName() + "-" + Thread.currentThread().getId());

            module.onStart();

            startedAliases.add(alias);

            long cost = System.currentTimeMillis() - start;

            KltLog.info("start module " + alias + " cost time: " + cost);

        }
        return true;
    }
}
