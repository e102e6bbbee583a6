/*
 * Producer side of a task: it owns one PendingTaskImpl and forwards every result and exception
 * setter to it, while getTask and taskOf hand that same object to consumers.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

public class TaskCompletionSource<TResult> {
    public final PendingTaskImpl<TResult> task = new PendingTaskImpl<>();

    public TaskCompletionSource() {}

    /**
     * Registers a CancelListener built around this source on the given token at construction.
     */
    public TaskCompletionSource(@RecentlyNonNull CancelToken pendingTask) {
        pendingTask.addCancelListener(new CancelListener(this));
    }

    public static PendingTaskImpl taskOf(TaskCompletionSource source) {
        return source.task;
    }

    @NonNull
    public PendingTask<TResult> getTask() {
        return task;
    }

    public void setResult(@Nullable TResult result) {
        task.setResult(result);
    }

    /**
     * Unlike setException, the try form passes back the task's boolean answer.
     */
    public boolean trySetException(@RecentlyNonNull Exception exception) {
        return task.trySetException(exception);
    }

    public void setException(@RecentlyNonNull Exception exception) {
        task.setException(exception);
    }

    public boolean trySetResult(@Nullable TResult result) {
        return task.trySetResult(result);
    }

}
