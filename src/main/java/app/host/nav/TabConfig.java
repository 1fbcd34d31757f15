/*
 * Contract for a tab set: call load first, then look up by index.
 */
package app.host.nav;

public interface TabConfig {
    void load();
    String getAlias(int index);
    String getSrc(int index);
}
