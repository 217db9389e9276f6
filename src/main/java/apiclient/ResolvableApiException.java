/*
 * Adds no state or behaviour to ApiException; only its type sets it apart, so a catch can handle
 * it before the general case.
 */
package apiclient;

import com.google.android.gms.common.api.Status;

/**
 * A failed call whose status carries a resolution.
 */
public class ResolvableApiException extends ApiException {
    public ResolvableApiException(Status status) {
        super(status);
    }
}
