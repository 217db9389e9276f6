/*
 * Base for calls that settle a TaskCompletionSource: subclasses implement doExecute, and run maps
 * its outcome onto the task. Failures always become a plain ApiException, even when the Status
 * carries a resolution.
 */
package app.gms.api;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import apiclient.ApiException;
import tasks.TaskCompletionSource;

public abstract class TaskApiCall extends ApiCall {
    public final TaskCompletionSource completionSource;

    public TaskApiCall(int version, TaskCompletionSource taskCompletionSource) {
        super(version);
        this.completionSource = taskCompletionSource;
    }

    @Override
    public final void onFailure(Status status) {
        ApiException exception = new ApiException(status);
        this.completionSource.setException(exception);
    }

    @Override
    public final void onException(RuntimeException runtimeException) {
        this.completionSource.setException(runtimeException);
    }

    public abstract void doExecute(ClientManager manager) throws RemoteException;

    @Override
    public final void run(ClientManager manager) throws DeadObjectException {
        try {
            doExecute(manager);
        } catch (DeadObjectException e) {
            onFailure(ApiMethodCall.statusFromRemoteException(e));
            throw e;
        } catch (RemoteException e) {
            onFailure(ApiMethodCall.statusFromRemoteException(e));
        } catch (RuntimeException e) {
            // Runtime errors fail the task with the original exception, not with a Status.
            onException(e);
        }
    }
}
