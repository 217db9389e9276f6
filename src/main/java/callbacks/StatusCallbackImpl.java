/*
 * Holds, in final fields set once, the value to complete with and the TaskCompletionSource that
 * value is meant for.
 */
package callbacks;

import app.gms.api.StatusCallback;
import tasks.TaskCompletionSource;

/**
 * Completes completionSource with result when a success status arrives.
 */
public final class StatusCallbackImpl extends StatusCallback {
    public final Object result;
    public final TaskCompletionSource completionSource;

    public StatusCallbackImpl(Object result, TaskCompletionSource completionSource) {
        this.result = result;
        this.completionSource = completionSource;
    }
}
