/*
 * add and flush share the queue's monitor; flush snapshots and empties the list under it, then
 * hands the listeners to their executors without holding it.
 */
package tasks;

import java.util.ArrayList;

/**
 * Listeners waiting for a task. flush hands each to its executor once and forgets it.
 */
public final class ListenerQueue {
    public final ArrayList<ListenerEntry> entries = new ArrayList<>();

    public final synchronized void add(ListenerEntry entry) {
        this.entries.add(entry);
    }

    public final void flush(TaskImpl task) {
        ArrayList<ListenerEntry> pending;
        // Copying and clearing under the lock means each entry runs at most once, even when two
        // flushes race; an entry added during the loop waits for the next flush.
        synchronized (this) {
            pending = new ArrayList<>(this.entries);
            this.entries.clear();
        }
        for (ListenerEntry entry : pending) {
            // The task is not passed on; each listener runs with no argument.
            entry.executor.execute(entry.listener);
        }
    }
}
