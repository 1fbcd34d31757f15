package app.navigation.tab;

/**
 * Receives the position of each tab that NavigationManager accepts as selected.
 */
public interface TabSelectListener {
    /**
     * Called when a tab is selected.
     */
    void onSelect(int index);
}
