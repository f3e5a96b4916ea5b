/*
 * Stand-in for Google Play's internal task class that the app's merged holder misc.SessionStore completes
 * (Play Core / Play services internals under renamed names, which no registry serves): a task that holds
 * one result or exception and tells its listeners once it is complete.
 */
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class CompletableTask<T> {
    public final Object asSequence = new Object();
    public boolean cancel;
    public Object log;
    public Exception exception;
    public final Listeners listeners = new Listeners();

    /** The callbacks waiting for the task; each runs once, when the task is dispatched. */
    public static final class Listeners {
        private final List<Consumer<CompletableTask<?>>> waiting = new ArrayList<>();

        public synchronized void add(Consumer<CompletableTask<?>> listener) {
            waiting.add(listener);
        }

        public void dispatch(CompletableTask<?> task) {
            List<Consumer<CompletableTask<?>>> due;
            synchronized (this) {
                due = new ArrayList<>(waiting);
                waiting.clear();
            }
            for (Consumer<CompletableTask<?>> listener : due) {
                listener.accept(task);
            }
        }
    }
}
