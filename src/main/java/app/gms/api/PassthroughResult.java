package app.gms.api;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Pending result whose x0 returns the given status unchanged.
 */
public final class PassthroughResult extends BasePendingResult {
    public PassthroughResult() {
        super(null);
    }

    @Override
    public final Status x0(Status status) {
        return status;
    }
}
