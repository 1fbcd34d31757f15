/*
 * Moves work between the shared background pool from ExecutorManager and the main thread. runAsync
 * runs a Callable in the background and then posts its result to the main thread. runOnMain and
 * runOnMainDelayed use RxJava on the main-thread scheduler. execute chooses between calling the
 * consumer directly and posting it, depending on the calling thread. Exceptions thrown by a
 * consumer are logged and never reach the caller.
 */
package app.async;

import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Small hand-offs between the background and the main thread. runAsync loads a value off the main
 * thread and gives it, null included, to the consumer on the main thread; runOnMain and
 * runOnMainDelayed run a consumer on the main thread (the delayed one is handed the timer's 0L)
 * and return the Disposable that cancels it.
 */
public class AsyncTasks {

    public static final String TAG = "AsyncTasks";

    /**
     * Lazy singleton holder; the class-initialisation lock makes the first getInstance
     * thread-safe.
     */
    public static class InstanceHolder {
        public static final AsyncTasks INSTANCE = new AsyncTasks();
    }

    public static AsyncTasks getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private AsyncTasks() {
    }

    /**
     * The callable runs on the background pool; its result goes to the consumer on the main
     * thread. A throw on either side is logged and ends the task.
     */
    public <T> void runAsync(Callable<T> callable, Consumer<T> consumer) {
        ExecutorManager.getInstance().execute(() -> {
            // final, so the value can be captured by the lambda posted below.
            final T result;
            try {
                result = callable.call();
            } catch (Exception e) {
                Log.e(TAG, "runAsync: " + e.getMessage());
                return;
            }
            // The callable still runs when consumer is null; only the delivery of its result is
            // skipped.
            if (consumer == null) {
                return;
            }
            // The result is posted even when it is null; accept catches any exception the consumer
            // throws.
            ExecutorManager.getInstance().post(() -> accept(consumer, result));
        });
    }

    public Disposable runOnMain(Consumer<Object> consumer) {
        // Emits 0L once on the main thread. Disposing the returned Disposable before delivery
        // stops the consumer from running.
        return Observable.just((Object) 0L)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, this::onError);
    }

    public Disposable runOnMainDelayed(Consumer<Object> consumer, long delayMillis) {
        // The timer emits 0L after delayMillis on the main scheduler. A negative delay is treated
        // by RxJava as no delay.
        return Observable.timer(delayMillis, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(consumer::accept, this::onError);
    }

    /**
     * Runs the consumer at once when called on the main thread, otherwise posts it there.
     */
    public void execute(Consumer<Object> consumer) {
        // On the main thread the consumer runs before execute returns; on any other thread it runs
        // later, after what is already queued there.
        if (ExecutorManager.isMainThread()) {
            accept(consumer, 0L);
        } else {
            ExecutorManager.getInstance().post(() -> accept(consumer, 0L));
        }
    }

    /**
     * Catches Exception, because Rx's Consumer.accept declares throws Exception, and logs it so
     * one failing consumer doesn't stop the main thread.
     */
    private static <T> void accept(Consumer<T> consumer, T value) {
        try {
            consumer.accept(value);
        } catch (Exception e) {
            Log.e(TAG, "accept: " + e.getMessage());
        }
    }

    private void onError(Throwable throwable) {
        // valueOf turns a null message into the text "null", so the log call never receives null.
        Log.e(TAG, String.valueOf(throwable.getMessage()));
    }
}
