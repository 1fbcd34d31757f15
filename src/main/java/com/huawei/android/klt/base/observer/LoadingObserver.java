/*
 * Brackets a reactive request with loading callbacks: subscribing shows the loading state, and
 * either end, error or completion, hides it again. Subclasses supply only the show and hide
 * actions, and the base observer's handling of each event always runs before them.
 */
package com.huawei.android.klt.base.observer;

import androidx.annotation.NonNull;

import app.network.EmptyObserver;

import io.reactivex.disposables.Disposable;

/**
 * A request observer that shows the screen's loading state while the request runs: shown when it
 * is subscribed, hidden when it completes or fails.
 */
public abstract class LoadingObserver<T> extends EmptyObserver<T> {
    public abstract void onShowLoading();

    public abstract void onHideLoading();

    @Override
    public void onSubscribe(Disposable disposable) {
        super.onSubscribe(disposable);
        onShowLoading();
    }

    @Override
    public void onError(@NonNull Throwable e) {
        super.onError(e);
        onHideLoading();
    }

    @Override
    public void onComplete() {
        super.onComplete();
        onHideLoading();
    }
}
