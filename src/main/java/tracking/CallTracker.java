/*
 * Two synchronized maps of pending work: task sources and pending results, each mapped to the
 * Boolean flag given when it was registered.
 */
package tracking;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import tasks.TaskCompletionSource;

/**
 * The calls still pending, each with the flag it was registered with.
 */
public final class CallTracker {
    /**
     * Synchronized because completion listeners remove entries from the main looper while other
     * threads register new ones.
     */
    public final Map<TaskCompletionSource, Boolean> pendingTasks = Collections.synchronizedMap(new HashMap<>());
    public final Map<BasePendingResult, Boolean> pendingResults = Collections.synchronizedMap(new HashMap<>());
}
