/*
 * One shared Executor that hands each Runnable to a Handler bound to the main looper, so listeners
 * run on the main thread.
 */
package tasks;

import android.os.Looper;

import java.util.concurrent.Executor;

import app.gms.api.HandlerExecutor;
import stub.LooperHandler;

public abstract class TaskExecutors {
    /**
     * Runs listeners on the main looper.
     */
    public static final Executor MAIN = new HandlerExecutor(new LooperHandler(Looper.getMainLooper()));
}
