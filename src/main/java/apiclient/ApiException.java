/*
 * Wraps a Status in a checked exception whose message is the status code, a colon and the message;
 * code 8 with message "x" gives "8: x".
 */
package apiclient;

import com.google.android.gms.common.api.Status;

/**
 * A failed call, with its status.
 */
public class ApiException extends Exception {
    public final Status status;

    public ApiException(Status status) {
        super(status.code + ": " + status.message);
        this.status = status;
    }
}
