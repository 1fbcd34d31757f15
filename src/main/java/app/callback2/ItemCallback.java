/*
 * Single-method callback that hands a listener an item and its int position, and it can be
 * implemented by a lambda.
 */
package app.callback2;

public interface ItemCallback {
    void onItem(Object item, int position);
}
