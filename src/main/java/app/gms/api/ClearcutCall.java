package app.gms.api;

import android.os.DeadObjectException;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.clearcut.v2_2;

import tracking.CallTracker;

/**
 * Runs one remote call through clearcutClient and reports every failure back to it as a Status.
 */
public final class ClearcutCall extends ApiMethodCall {
    public final v2_2 clearcutClient;

    public ClearcutCall(v2_2 clearcutClient) {
        super(2);
        this.clearcutClient = clearcutClient;
    }

    @Override
    public final void onFailure(Status status) {
        // An IllegalStateException while reporting is logged, not thrown.
        try {
            this.clearcutClient.B0(status);
        } catch (IllegalStateException e) {
            Log.w("ApiCallRunner", "Exception reporting failure", e);
        }
    }

    @Override
    public final void onException(RuntimeException e) {
        String simpleName = e.getClass().getSimpleName();
        String localizedMessage = e.getLocalizedMessage();
        // Capacity covers the name, ": " and the message. A null message still appends the text
        // "null".
        StringBuilder sb2 = new StringBuilder(simpleName.length() + 2 + (localizedMessage == null ? 0 : localizedMessage.length()));
        sb2.append(simpleName);
        sb2.append(": ");
        sb2.append(localizedMessage);
        try {
            // Runtime exceptions are reported with status code 10 and "Name: message" text.
            this.clearcutClient.B0(new Status(10, sb2.toString(), null, null));
        } catch (IllegalStateException e1) {
            Log.w("ApiCallRunner", "Exception reporting failure", e1);
        }
    }

    @Override
    public final void run(ClientManager manager) throws DeadObjectException {
        try {
            try {
                this.clearcutClient.A0(manager.client);
            } catch (DeadObjectException e) {
                this.clearcutClient.B0(new Status(8, e.getLocalizedMessage(), null, null));
                throw e;
            } catch (RemoteException e) {
                this.clearcutClient.B0(new Status(8, e.getLocalizedMessage(), null, null));
            }
        } catch (RuntimeException e) {
            onException(e);
        }
    }

    @Override
    public final void registerListener(CallTracker tracker, boolean completed) {
        // The entry is added before taking the lock and removed inside it when y0() is true.
        // Otherwise the registration is queued on k.
        tracker.pendingResults.put(this.clearcutClient, Boolean.valueOf(completed));
        PendingRegistration registration = new PendingRegistration(tracker, this.clearcutClient);
        synchronized (this.clearcutClient.i) {
            if (this.clearcutClient.y0()) {
                tracker.pendingResults.remove(this.clearcutClient);
            } else {
                this.clearcutClient.k.add(registration);
            }
        }
    }
}
