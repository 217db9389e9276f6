/*
 * Adapts a Looper to Executor by building one HandlerExecutor over a LooperHandler in the
 * constructor and forwarding every execute to it.
 */
package exec;

import android.os.Looper;

import java.util.concurrent.Executor;

import app.gms.api.HandlerExecutor;
import stub.LooperHandler;

/**
 * Runs each runnable later on the given looper.
 */
public final class LooperExecutor implements Executor {
    public final HandlerExecutor executor;

    public LooperExecutor(Looper looper) {
        this.executor = new HandlerExecutor(new LooperHandler(looper));
    }

    @Override
    public final void execute(Runnable runnable) {
        this.executor.execute(runnable);
    }
}
