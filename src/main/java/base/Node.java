package base;

import java.util.List;

/**
 * A node of a tree that a tree adapter shows: its parent, its children and whether they show.
 */
public interface Node<T extends Node> {
    T getParent();

    void setParent(T parent);

    List<T> getChildren();

    boolean isExpand();

    void setExpand(boolean isExpand);
}
