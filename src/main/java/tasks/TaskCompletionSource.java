/*
 * Completion goes through one private step that sets the state under the task's lock and only then
 * flushes its listeners.
 */
package tasks;

/**
 * The writing side of a TaskImpl: its result or exception can be set once.
 */
public final class TaskCompletionSource {
    public final TaskImpl task = new TaskImpl();

    public final void setResult(Object result) {
        complete(result, null);
    }

    public final void setException(Exception exception) {
        complete(null, exception);
    }

    private void complete(Object result, Exception exception) {
        TaskImpl task = this.task;
        synchronized (task.lock) {
            // A second completion, by result or by exception, throws, so exactly one outcome is
            // ever recorded.
            if (task.complete) {
                throw new IllegalStateException("Task is already complete");
            }
            task.complete = true;
            task.result = result;
            task.exception = exception;
        }
        // Flushing after the lock is released lets listeners read the settled fields, and an
        // executor that runs inline cannot block on the lock.
        task.listeners.flush(task);
    }
}
