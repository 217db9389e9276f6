/*
 * ThreadLocal whose per-thread starting value depends on kind: 0 gives Boolean.FALSE, 1 gives 0L,
 * and any other kind gives each thread its own new Random.
 */
package app.gms.api;

import java.util.Random;

public final class ThreadLocalHolder extends ThreadLocal {
    public final int kind;

    public ThreadLocalHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object initialValue() {
        switch (this.kind) {
            case 0:
                return Boolean.FALSE;
            case 1:
                return 0L;
            default:
                return new Random();
        }
    }
}
