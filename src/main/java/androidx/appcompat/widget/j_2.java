package androidx.appcompat.widget;

import app.gms.api.ListenerHolder;
import callbacks.ListenerNotifier;

/**
 * Deferred runnable chosen by kind. Kind 14 hands the ListenerHolder's listener, if it is still
 * set, to the ListenerNotifier.
 */
public final class j_2 implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public j_2(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Object listener = ((ListenerHolder) this.first).listener;
        if (listener != null) {
            ((ListenerNotifier) this.second).notifyListener(listener);
        }
    }
}
