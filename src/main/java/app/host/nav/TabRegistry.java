/*
 * Lazily created single registry that builds and loads both tab sets on its first getInstance
 * call. Its lookups forward to the home set.
 */
package app.host.nav;

public class TabRegistry{
    public TabConfig homeTabs;
    public TabConfig darkTabs;
    public static TabRegistry instance;

    /**
     * Synchronized, so concurrent first calls through this method share one registry.
     */
    public static synchronized TabRegistry getInstance(){
        if(instance == null){
            instance = new TabRegistry();
        }
        return instance;
    }

    public TabRegistry(){
            homeTabs = new HomeTabConfig();
            homeTabs.load();
            darkTabs = new DarkTabConfig();
            darkTabs.load();
    }

    // Lookups always go to the home tab set.
    public String getAlias(int index) {
        return homeTabs.getAlias(index);
    }

    public String getSrc(int index) {
        return homeTabs.getSrc(index);
    }
}
