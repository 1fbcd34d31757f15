/*
 * An Executor that runs tasks on the main thread: immediately if already there, otherwise via
 * ExecutorManager.post.
 */
package app.async;

import java.util.concurrent.Executor;

/**
 * An Executor for the main thread: a task given on the main thread runs at once, one given on
 * another thread is posted there.
 */
public class MainThreadExecutor implements Executor {

    public static class InstanceHolder {
        public static final MainThreadExecutor INSTANCE = new MainThreadExecutor();
    }

    public static MainThreadExecutor getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public void execute(Runnable command) {
        if (ExecutorManager.isMainThread()) {
            // Runs synchronously, so on the main thread the command finishes before execute
            // returns.
            command.run();
        } else {
            ExecutorManager.getInstance().post(command);
        }
    }
}
