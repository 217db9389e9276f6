package app.gms.api;

import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.internal.clearcut.LoggingCall;

import tracking.CallTracker;

/**
 * Links a CallTracker to the pending result it waits on. The LoggingCall argument is stored as a
 * BasePendingResult.
 */
public final class PendingRegistration {
    public final CallTracker client;
    public final BasePendingResult pendingResult;

    public PendingRegistration(CallTracker tracker, LoggingCall basePendingResult) {
        this.client = tracker;
        this.pendingResult = basePendingResult;
    }
}
