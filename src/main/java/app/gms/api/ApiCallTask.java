/*
 * Runs one remote request and settles a TaskCompletionSource with the outcome. The constructor
 * rejects version 2 combined with auto-resolving features. run hands the ClientManager's client
 * and the completion source to the request's RemoteCaller, which receives the source to settle. A
 * RemoteException becomes a Status and then an ApiException, a RuntimeException fails the task
 * directly, and a DeadObjectException goes back to the caller. registerListener records the task
 * in a CallTracker and attaches a listener that runs on the main executor.
 */
package app.gms.api;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import apiclient.ApiException;
import apiclient.ResolvableApiException;
import connection.Feature;
import mapping.ExceptionMapper;
import support.TaskRemovalListener;
import tasks.ListenerEntry;
import tasks.TaskCompletionSource;
import tasks.TaskExecutors;
import tasks.TaskImpl;
import tracking.CallTracker;

public final class ApiCallTask extends ApiCall {
    public final TaskCompletionSource completionSource;
    public final FeatureHolder request;
    public final ExceptionMapper callback;

    public ApiCallTask(int version, FeatureRequest request, TaskCompletionSource resultCompletionSource, ExceptionMapper callback) {
        super(version);
        this.completionSource = resultCompletionSource;
        this.request = request;
        this.callback = callback;
        // request.autoResolve is already false whenever the feature array is null, so only
        // requests that carry features can trip this check.
        if (version == 2 && request.autoResolve) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override
    public final void onFailure(Status status) {
        // Dereferences callback, so a null mapper throws NullPointerException here before the task
        // is settled.
        this.callback.getClass();
        // A status with a non-null resolution gives a ResolvableApiException; otherwise a plain
        // ApiException.
        ApiException exception = status.resolution != null ? new ResolvableApiException(status) : new ApiException(status);
        this.completionSource.setException(exception);
    }

    @Override
    public final void onException(RuntimeException e) {
        this.completionSource.setException(e);
    }

    @Override
    public final void run(ClientManager manager) throws DeadObjectException {
        try {
            // The remote call may throw these checked exceptions without declaring them.
            if (false) {
                throw (DeadObjectException) null;
            }
            ((RemoteCaller) ((FeatureRequest) this.request).request.execute).accept(manager.client, this.completionSource);
        } catch (DeadObjectException e) {
            // Rethrown without settling the task, unlike TaskApiCall, which reports the failure to
            // its task first.
            throw e;
        } catch (RemoteException e) {
            // Example: a RemoteException with message "x" fails the task with a plain ApiException
            // whose Status has code 19 and message "RemoteException: x", since that Status has no
            // resolution.
            onFailure(ApiMethodCall.statusFromRemoteException(e));
        } catch (RuntimeException e) {
            this.completionSource.setException(e);
        }
    }

    @Override
    public final void registerListener(CallTracker registrations, boolean ordered) {
        TaskCompletionSource source = this.completionSource;
        registrations.pendingTasks.put(source, ordered);
        TaskImpl task = source.task;
        TaskRemovalListener runnable = new TaskRemovalListener(registrations, source, 0);
        ListenerEntry entry = new ListenerEntry(TaskExecutors.MAIN, runnable);
        task.listeners.add(entry);
        // Called after the listener is added, so a task that finished earlier still flushes the
        // new listener.
        task.flushIfComplete();
    }

    @Override
    public final boolean shouldAutoResolve(ClientManager client) {
        return this.request.autoResolve;
    }

    @Override
    public final Feature[] getFeatures(ClientManager client) {
        return this.request.features;
    }
}
