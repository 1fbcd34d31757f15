/*
 * An RxJava observer whose four callbacks all do nothing; subclasses such as RequestDialogObserver
 * override only the events they need.
 */
package app.network;

import androidx.annotation.NonNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer with empty implemented methods
 *
 */
public class EmptyObserver<T> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable disposable) {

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
