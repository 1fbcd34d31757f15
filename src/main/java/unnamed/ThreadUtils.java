/*
 * Builds ThreadFactory instances that number the threads they make and set each thread's daemon
 * flag.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadUtils {

    /**
     * Threads named "name 1", "name 2" ..., daemon or not.
     */
    public static ThreadFactory createThreadFactory(String name, boolean daemon) {
        // Each factory has its own counter, and numbering starts at 1. The counter is atomic
        // because an executor may ask for threads from several threads.
        AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = new Thread(runnable, name + " " + count.incrementAndGet());
            thread.setDaemon(daemon);
            return thread;
        };
    }
}
