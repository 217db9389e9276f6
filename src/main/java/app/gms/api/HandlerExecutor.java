/*
 * Executor that posts every runnable to one Handler, so tasks run on that Handler's looper thread
 * in posting order.
 */
package app.gms.api;

import android.os.Handler;

import java.util.concurrent.Executor;

import stub.LooperHandler;

public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(LooperHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
