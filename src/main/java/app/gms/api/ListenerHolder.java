/*
 * Keeps a listener, its ClientKey and an executor bound to a given Looper; post runs a
 * notification for the listener on that looper's thread.
 */
package app.gms.api;

import android.os.Looper;

import callbacks.ListenerNotifier;
import exec.LooperExecutor;
import listeners.EventListener;
import support.Checks;

public final class ListenerHolder {
    public final LooperExecutor handler;
    /**
     * volatile so that ListenerTask clearing listener and key on unregister is visible to threads
     * that read them afterwards.
     */
    public volatile Object listener;
    public volatile ClientKey key;
    public ListenerHolder(Looper looper, EventListener listener, String tag) {
        this.handler = new LooperExecutor(looper);
        this.listener = listener;
        // tag must be non-empty; it becomes part of the listener's ClientKey.
        Checks.checkNotEmpty(tag);
        this.key = new ClientKey(listener, tag);
    }

    public final void post(ListenerNotifier notifier) {
        NotifyListenerRunnable runnable = new NotifyListenerRunnable(this, notifier, 14);
        handler.execute(runnable);
    }
}
