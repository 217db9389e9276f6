/*
 * Static wrappers that pass their three int arguments unchanged, in order, to ViewConfiguration's
 * scaled minimum and maximum fling velocity queries.
 */
package app.media;

import android.view.ViewConfiguration;

public abstract class ViewFlingVelocity {

    public static int getMinFlingVelocity(ViewConfiguration minVelocity, int source, int x, int y) {
        return minVelocity.getScaledMinimumFlingVelocity(source, x, y);
    }

    public static int getMaxFlingVelocity(ViewConfiguration maxVelocity, int source, int x, int y) {
        return maxVelocity.getScaledMaximumFlingVelocity(source, x, y);
    }
}
