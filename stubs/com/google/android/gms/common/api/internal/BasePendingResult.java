package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;

import app.gms.api.PendingRegistration;

/**
 * Stand-in for the Play services pending result. setFailedResult sets the failed result that
 * createFailedResult makes, once; setting it removes every queued registration's entry from its
 * CallTracker.
 */
public abstract class BasePendingResult {
    public final Object lock = new Object();
    public final ArrayList<PendingRegistration> listeners = new ArrayList<>();
    public Object result;

    public BasePendingResult(Object apiClient) {
    }

    public abstract Object createFailedResult(Status status);

    public final boolean isReady() {
        synchronized (this.lock) {
            return this.result != null;
        }
    }

    /**
     * Throws if a result is already set, where Play services ignores the call, and it notifies no
     * callbacks or waiters.
     */
    public final void setFailedResult(Status status) {
        synchronized (this.lock) {
            if (this.result != null) {
                throw new IllegalStateException("Result has already been set");
            }
            this.result = createFailedResult(status);
            for (PendingRegistration registration : this.listeners) {
                registration.client.pendingResults.remove(registration.pendingResult);
            }
            this.listeners.clear();
        }
    }
}
