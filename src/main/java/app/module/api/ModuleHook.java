/*
 * Empty marker interface; ModuleMaster.init installs an anonymous implementation in HookRegistry.
 */
package app.module.api;

public interface ModuleHook {
}
