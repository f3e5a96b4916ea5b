/*
 * Runs submitted tasks one after another on a delegate executor. execute wraps each task so that,
 * when it ends or throws, the next queued task is handed to the delegate. The queue and the active
 * slot are shared state guarded by the instance lock.
 */
package app.coroutines;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * An executor that queues runnables and runs them one at a time on another executor.
 */
public class SerialExecutor implements Executor {

    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();

    public final Executor delegate;

    public Runnable active;

    public SerialExecutor(Executor executor) {
        delegate = executor;
    }

    public synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            delegate.execute(active);
        }
    }

    @Override
    public synchronized void execute(final Runnable command) {
        tasks.offer(new Runnable() {
            @Override
            public void run() {
                try {
                    command.run();
                } finally {
                    // Runs in finally, so a throwing task still releases the next one.
                    scheduleNext();
                }
            }
        });
        // Starts the chain only when nothing is running; otherwise the running task's wrapper
        // picks this one up.
        if (active == null) {
            scheduleNext();
        }
    }
}
