/*
 * Schedulers for RxJava chains: the io scheduler for work, and the Android main thread for
 * delivery.
 */
package app.async;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Thread choices for Rx chains: work on the io scheduler, results on the main thread.
 */
public class RxSchedulers {

    public static Scheduler createIoScheduler() {
        return Schedulers.io();
    }

    public static <T> ObservableTransformer<T, T> getIoToMainTransformer() {
        // subscribeOn sets where the upstream work runs, and observeOn moves every later step and
        // the subscriber to the main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return getIoToMainTransformer();
    }
}
