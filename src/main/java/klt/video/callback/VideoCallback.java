/*
 * Empty marker interface that declares no methods.
 */
package klt.video.callback;

public interface VideoCallback {
}
