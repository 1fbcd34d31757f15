/*
 * Robolectric tests of AsyncTasks and ExecutorManager. They cover loading work on a worker thread
 * and delivering its result, null included, on the main thread. They also show that delayed
 * main-thread tasks wait for their time and can be cancelled, either by disposing them or by
 * passing back the Runnable they were posted with. Time on the main looper is driven by the shadow
 * looper, not by the wall clock.
 */
package app.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;

@RunWith(RobolectricTestRunner.class)
public class AsyncTasksTest {

    /**
     * The load runs on a worker thread and its result, null included, reaches the consumer on the
     * main thread.
     */
    @Test
    public void runAsyncLoadsOffTheMainThreadAndDeliversOnIt() throws Exception {
        Thread main = Thread.currentThread();
        AtomicReference<Thread> loadThread = new AtomicReference<>();
        List<Object> delivered = new ArrayList<>();
        List<Thread> deliveryThreads = new ArrayList<>();

        AsyncTasks.getInstance().runAsync(() -> {
            loadThread.set(Thread.currentThread());
            return "cached";
        }, value -> {
            delivered.add(value);
            deliveryThreads.add(Thread.currentThread());
        });
        // A null result still reaches the consumer; the test records it as the string "null" so
        // that both deliveries can be counted.
        AsyncTasks.getInstance().runAsync(() -> null, value -> delivered.add(value == null ? "null" : value));

        long end = System.currentTimeMillis() + 5000;
        // The worker runs on real time, so the loop drains the main looper again every 10 ms until
        // both deliveries have come, or for at most 5 s.
        while (delivered.size() < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(delivered.contains("cached"));
        assertTrue(delivered.contains("null"));
        assertNotSame(main, loadThread.get());
        // Only the first consumer records its thread, so index 0 is that delivery.
        assertSame(main, deliveryThreads.get(0));
    }

    /**
     * A delayed task runs only once its time has passed, and disposing it first cancels it.
     */
    @Test
    public void runOnMainDelayedWaitsAndCanBeCancelled() {
        List<Object> fired = new ArrayList<>();
        // This consumer is handed 0L when it fires, as checked below.
        AsyncTasks.getInstance().runOnMainDelayed(fired::add, 1000L);
        Disposable cancelled = AsyncTasks.getInstance().runOnMainDelayed(v -> fired.add("cancelled"), 1000L);

        // After 500 of the 1000 ms, neither task has fired.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(fired.isEmpty());
        cancelled.dispose();
        // The total is 500 + 600 = 1100 ms, which is past 1000, so the task that was not disposed
        // fires now and the disposed one never does.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(1, fired.size());
        assertEquals(0L, fired.get(0));
        assertFalse(fired.contains("cancelled"));
    }

    /**
     * A task posted to the main thread can be taken back before it runs.
     */
    @Test
    public void postedTaskCanBeCancelled() {
        List<String> ran = new ArrayList<>();
        Runnable kept = () -> ran.add("kept");
        Runnable dropped = () -> ran.add("dropped");
        ExecutorManager.getInstance().postDelayed(kept, 100);
        ExecutorManager.getInstance().postDelayed(dropped, 100);
        // Cancelling goes by the Runnable instance: only dropped is removed, and kept, posted with
        // the same delay, still runs.
        ExecutorManager.getInstance().cancel(dropped);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(1, ran.size());
        assertEquals("kept", ran.get(0));
    }
}
