package app.network;

import androidx.annotation.NonNull;

import e.b.q.b_2;

/**
 * Observer with empty implemented methods
 *
 */
public class EmptyObserver<T> implements e.b.l_2<T> {
    @Override
    public void onSubscribe(b_2 disposable) {

    }
    @Override
    public void onNext(@NonNull T t) {

    }
    @Override
    public void onError(@NonNull Throwable e) {

    }
    @Override
    public void onComplete() {

    }
}
