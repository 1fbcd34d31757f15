/*
 * Declares an empty interface with no methods, used only as a type tag.
 */
package app.home.base.api;

public interface Marker {}
