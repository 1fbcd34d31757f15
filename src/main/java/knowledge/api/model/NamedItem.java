/*
 * Lets any implementing type supply a name string through one getter.
 */
package knowledge.api.model;

public interface NamedItem {
    String getName();
}
