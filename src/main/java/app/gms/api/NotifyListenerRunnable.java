/*
 * Reads the holder's listener when run, not at construction. A listener cleared in between is
 * skipped, and one set in between is notified. The notifier decides what the listener receives.
 */
package app.gms.api;

import callbacks.ListenerNotifier;

/**
 * Deferred runnable chosen by kind. Kind 14 hands the ListenerHolder's listener, if it is still
 * set, to the ListenerNotifier.
 */
public final class NotifyListenerRunnable implements Runnable {
    public final ListenerHolder holder;
    public final ListenerNotifier notifier;
    public final int kind;

    public NotifyListenerRunnable(ListenerHolder holder, ListenerNotifier notifier, int kind) {
        this.holder = holder;
        this.notifier = notifier;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Object listener = this.holder.listener;
        if (listener != null) {
            this.notifier.notifyListener(listener);
        }
    }
}
