package app.gms.api;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Pending result whose createFailedResult returns the given status unchanged.
 */
public final class PassthroughResult extends BasePendingResult {
    public PassthroughResult() {
        super(null);
    }

    @Override
    public final Status createFailedResult(Status status) {
        return status;
    }
}
