/*
 * Sets up one background thread pool and a Handler for the main looper, shared across the app.
 * Background tasks queue without limit once every thread is busy. Main-thread tasks go through the
 * Handler, so cancel can remove only tasks still waiting in its queue.
 */
package app.async;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app's two threads of work: execute runs a task on a shared background pool, post and
 * postDelayed hand a task to the main thread. cancel takes back a task that was posted and has
 * not run yet.
 */
public class ExecutorManager {

    public static class InstanceHolder {
        public static final ExecutorManager INSTANCE = new ExecutorManager();
    }

    public static ExecutorManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Bound to the main looper, so every post runs on the UI thread whichever thread called it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final ExecutorService executor;

    private ExecutorManager() {
        // At least two threads: a single-core device still gets 2, and an 8-core device gets 8.
        int cores = Math.max(2, Runtime.getRuntime().availableProcessors());
        AtomicInteger count = new AtomicInteger();
        // Threads are numbered from 1 ("klt-worker-1" and so on) and are daemons, so they never
        // keep the process alive.
        ThreadFactory factory = r -> {
            Thread thread = new Thread(r, "klt-worker-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
        // The core size equals the maximum and the queue is unbounded, so the pool never grows
        // past cores threads; extra tasks wait in the queue.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(cores, cores, 30, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(), factory);
        // Even core threads end after 30 idle seconds, so an idle pool holds no threads.
        pool.allowCoreThreadTimeOut(true);
        executor = pool;
    }

    /**
     * Runs the task on the background pool; a null task is ignored.
     */
    public void execute(Runnable runnable) {
        if (runnable != null) {
            executor.execute(runnable);
        }
    }

    /**
     * Runs the task on the main thread, after what is already queued there.
     */
    public void post(Runnable runnable) {
        if (runnable != null) {
            mainHandler.post(runnable);
        }
    }

    public void postDelayed(Runnable runnable, long delayMillis) {
        if (runnable != null) {
            mainHandler.postDelayed(runnable, delayMillis);
        }
    }

    /**
     * removeCallbacks matches by object identity, so only the same Runnable instance that was
     * posted can be removed.
     */
    public void cancel(Runnable runnable) {
        if (runnable != null) {
            mainHandler.removeCallbacks(runnable);
        }
    }

    public static boolean isMainThread() {
        // Compares loopers: a thread with no looper gets null and counts as not main.
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
