/*
 * Subscribes an Observable with its work on the RxJava io scheduler and its onNext and onError on
 * Android's main thread, returning the Disposable for cancelling; the shared instance holds no
 * state.
 */
package app.common.lib.base.data.rx.helper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 订阅助手：请求在 IO 线程执行，结果和错误回到主线程
 */
public final class RxHelper {
    private static final RxHelper INSTANCE = new RxHelper();

    private RxHelper() {
    }

    public static RxHelper getInstance() {
        return INSTANCE;
    }

    public <T> Disposable subscribe(Observable<T> observable, Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        // observeOn, not subscribeOn, is what puts the two consumers on the main thread.
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onError);
    }
}
