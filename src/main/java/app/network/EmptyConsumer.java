/*
 * An RxJava consumer whose accept does nothing, for places that must take a value but never use
 * it.
 */
package app.network;

import io.reactivex.functions.Consumer;

/**
 * Consumer that ignores every value
 *
 */
public class EmptyConsumer<T> implements Consumer<T> {
    @Override
    public void accept(T t) throws Exception {

    }
}
