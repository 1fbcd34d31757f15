package app.network;

import e.b.s.e_2;

/**
 * Consumer that ignores every value
 *
 */
public class EmptyConsumer<T> implements e_2<T> {
    @Override
    public void accept(T t) throws Exception {

    }
}
