package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;

import app.gms.api.PendingRegistration;

/**
 * Stand-in for the Play services pending result. B0 sets the failed result that x0 makes, once;
 * setting it removes every queued registration's entry from its CallTracker.
 */
public abstract class BasePendingResult {
    public final Object i = new Object();
    public final ArrayList<PendingRegistration> k = new ArrayList<>();
    public Object result;

    public BasePendingResult(Object apiClient) {
    }

    public abstract Object x0(Status status);

    public final boolean y0() {
        synchronized (this.i) {
            return this.result != null;
        }
    }

    public final void B0(Status status) {
        synchronized (this.i) {
            if (this.result != null) {
                throw new IllegalStateException("Result has already been set");
            }
            this.result = x0(status);
            for (PendingRegistration registration : this.k) {
                registration.client.pendingResults.remove(registration.pendingResult);
            }
            this.k.clear();
        }
    }
}
