/*
 * Each failure path ends in loggingCall.setFailedResult. Remote errors use status code 8 with the
 * exception's own message, and RuntimeExceptions use code 10 with "SimpleName: message". An
 * IllegalStateException from setFailedResult while reporting a Status or a RuntimeException is
 * logged rather than propagated. registerListener ties the call to a CallTracker through a
 * PendingRegistration.
 */
package app.gms.api;

import android.os.DeadObjectException;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.clearcut.LoggingCall;

import tracking.CallTracker;

/**
 * Runs one remote call through loggingCall and reports every failure back to it as a Status.
 */
public final class ClearcutCall extends ApiMethodCall {
    public final LoggingCall loggingCall;

    public ClearcutCall(LoggingCall loggingCall) {
        // Fixed value 2 for the ApiMethodCall statusCode field.
        super(2);
        this.loggingCall = loggingCall;
    }

    @Override
    public final void onFailure(Status status) {
        try {
            this.loggingCall.setFailedResult(status);
        } catch (IllegalStateException e) {
            Log.w("ApiCallRunner", "Exception reporting failure", e);
        }
    }

    @Override
    public final void onException(RuntimeException e) {
        String simpleName = e.getClass().getSimpleName();
        String localizedMessage = e.getLocalizedMessage();
        // Example: an IllegalArgumentException with message "bad" becomes Status 10 with message
        // "IllegalArgumentException: bad"; a null message yields "IllegalArgumentException: null".
        StringBuilder message = new StringBuilder(simpleName.length() + 2 + (localizedMessage == null ? 0 : localizedMessage.length()));
        message.append(simpleName);
        message.append(": ");
        message.append(localizedMessage);
        try {
            this.loggingCall.setFailedResult(new Status(10, message.toString(), null, null));
        } catch (IllegalStateException reportError) {
            Log.w("ApiCallRunner", "Exception reporting failure", reportError);
        }
    }

    @Override
    public final void run(ClientManager manager) throws DeadObjectException {
        try {
            try {
                this.loggingCall.doExecute(manager.client);
            } catch (DeadObjectException e) {
                // Reported first and then rethrown, so the caller also learns the connection is
                // dead.
                this.loggingCall.setFailedResult(new Status(8, e.getLocalizedMessage(), null, null));
                throw e;
            } catch (RemoteException e) {
                this.loggingCall.setFailedResult(new Status(8, e.getLocalizedMessage(), null, null));
            }
        } catch (RuntimeException e) {
            // Also catches a RuntimeException thrown by setFailedResult inside the remote catches,
            // which onException then tries to report as code 10; in the DeadObjectException path
            // this skips the rethrow.
            onException(e);
        }
    }

    @Override
    public final void registerListener(CallTracker tracker, boolean completed) {
        // The entry is added before taking the lock and removed inside it when isReady() is true.
        // Otherwise the registration is queued on listeners.
        tracker.pendingResults.put(this.loggingCall, Boolean.valueOf(completed));
        PendingRegistration registration = new PendingRegistration(tracker, this.loggingCall);
        synchronized (this.loggingCall.lock) {
            if (this.loggingCall.isReady()) {
                tracker.pendingResults.remove(this.loggingCall);
            } else {
                this.loggingCall.listeners.add(registration);
            }
        }
    }
}
