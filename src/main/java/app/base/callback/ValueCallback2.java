/*
 * Generic single-method callback that receives one value of type T.
 */
package app.base.callback;

/**
 * 回调
 */
public interface ValueCallback2<T> {
    void onValue(T t);
}
