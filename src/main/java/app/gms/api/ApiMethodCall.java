/*
 * Base for calls run against a ClientManager: subclasses execute the call, report Status failures
 * and RuntimeExceptions, and register with a CallTracker.
 */
package app.gms.api;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import tracking.CallTracker;

public abstract class ApiMethodCall {
    public final int statusCode;

    public ApiMethodCall(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Builds "SimpleName: message" under status code 19; a null message is appended as "null".
     * Example: a RemoteException with message "gone" gives "RemoteException: gone".
     */
    public static Status statusFromRemoteException(RemoteException e) {
        String simpleName = e.getClass().getSimpleName();
        String localizedMessage = e.getLocalizedMessage();
        StringBuilder message = new StringBuilder(simpleName.length() + 2 + (localizedMessage == null ? 0 : localizedMessage.length()));
        message.append(simpleName);
        message.append(": ");
        message.append(localizedMessage);
        return new Status(19, message.toString(), null, null);
    }

    /**
     * Only DeadObjectException is declared, so any other RemoteException must be caught inside
     * run, as TaskApiCall and ClearcutCall do.
     */
    public abstract void run(ClientManager manager) throws DeadObjectException;

    public abstract void onException(RuntimeException e);

    public abstract void onFailure(Status status);

    public abstract void registerListener(CallTracker registrationHandler, boolean completed);
}
