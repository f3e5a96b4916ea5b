/* Stand-in for a Play Core asset-pack internal (renamed package wa), which no registry serves. */
package wa;

import tasks.CompletableTask;

public final class TaskUtils {
    private TaskUtils() {
    }

    /** A task already completed with the value. */
    public static CompletableTask<Object> wrap(Object value) {
        CompletableTask<Object> task = new CompletableTask<>();
        task.cancel = true;
        task.log = value;
        return task;
    }
}
