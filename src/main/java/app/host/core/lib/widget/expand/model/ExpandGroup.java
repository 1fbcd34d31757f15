package app.host.core.lib.widget.expand.model;

import java.util.List;

/**
 * A row of an expandable list that holds child rows, shown under it while it is expanded.
 */
public interface ExpandGroup<C> {
    List<C> getChildList();

    boolean isInitiallyExpanded();
}
