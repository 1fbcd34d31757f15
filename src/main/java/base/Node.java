package base;

/**
 * Marker type bounded by itself, with no members.
 */
public interface Node<T extends Node> {
}
