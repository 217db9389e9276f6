/*
 * Handler subclass that only fixes the Looper its messages run on.
 */
package stub;

import android.os.Handler;
import android.os.Looper;

/**
 * A Handler on the given Looper.
 */
public class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }
}
