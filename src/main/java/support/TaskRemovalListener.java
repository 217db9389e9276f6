/*
 * Runnable whose run removes source from tracker.pendingTasks; it is meant to be queued as a
 * completion listener on the task.
 */
package support;

import tasks.TaskCompletionSource;
import tracking.CallTracker;

/**
 * Once the task completes, removes its source from the tracker's pending tasks.
 */
public final class TaskRemovalListener implements Runnable {
    public final CallTracker tracker;
    public final TaskCompletionSource source;
    public final int kind;

    public TaskRemovalListener(CallTracker tracker, TaskCompletionSource source, int kind) {
        this.tracker = tracker;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // pendingTasks is a synchronized map, so this removal is atomic from any executor thread,
        // and removing a source that is no longer there does nothing.
        this.tracker.pendingTasks.remove(this.source);
    }
}
