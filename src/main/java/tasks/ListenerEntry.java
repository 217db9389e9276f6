/*
 * Pairs a listener with the Executor that must run it; ListenerQueue stores these and calls
 * executor.execute(listener) once for each on flush.
 */
package tasks;

import java.util.concurrent.Executor;

/**
 * A completion listener and the executor it runs on.
 */
public final class ListenerEntry {
    public final Executor executor;
    public final Runnable listener;

    public ListenerEntry(Executor executor, Runnable listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
