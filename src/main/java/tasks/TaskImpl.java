/*
 * complete, result and exception are written under lock by TaskCompletionSource; flushIfComplete
 * runs the queued listeners only once the task has finished.
 */
package tasks;

/**
 * A task's outcome. Listeners queued on it run once it is complete.
 */
public final class TaskImpl {
    public final Object lock = new Object();
    public final ListenerQueue listeners = new ListenerQueue();
    public boolean complete;
    public Object result;
    public Exception exception;

    public final void flushIfComplete() {
        synchronized (this.lock) {
            // An incomplete task runs nothing; its listeners stay queued until completion flushes
            // them.
            if (!this.complete) {
                return;
            }
        }
        this.listeners.flush(this);
    }
}
