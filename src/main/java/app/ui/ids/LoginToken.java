/*
 * Empty marker interface used as the argument type of LoginCallback.requestToken.
 */
package app.ui.ids;

public interface LoginToken {
}
