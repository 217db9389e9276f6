/*
 * Settles a TaskCompletionSource from a Status by calling exactly one of setResult or
 * setException. A failure carries the status inside an ApiException, whose message joins code and
 * message.
 */
package helpers;

import com.google.android.gms.common.api.Status;

import apiclient.ApiException;
import tasks.TaskCompletionSource;

public abstract class Preconditions {
    /**
     * A success status completes the source with result; any other fails it with ApiException.
     */
    public static void completeWithStatus(Status status, Object result, TaskCompletionSource source) {
        if (status.isSuccess()) {
            source.setResult(result);
        } else {
            source.setException(new ApiException(status));
        }
    }
}
