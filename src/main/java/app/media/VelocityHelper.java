/*
 * Holds the state for measuring pointer velocity: the context and listener given at construction,
 * two MultiTypeAdapter instances of kinds 0 and 1, a VelocityTracker, a fling velocity and pointer
 * bookkeeping fields.
 */
package app.media;

import android.content.Context;
import android.view.VelocityTracker;

import gesture.VelocityListener;

public final class VelocityHelper {
    public final Context context;
    public final VelocityListener listener;
    public final MultiTypeAdapter minVelocityFn;
    public final MultiTypeAdapter maxVelocityFn;
    public float flingVelocity;
    public final int[] pointerLimits;
    public int activePointerId;
    public int secondaryPointerId;
    public int lastEventIndex;
    public VelocityTracker velocityTracker;

    public VelocityHelper(Context context, VelocityListener listener) {
        this.minVelocityFn = new MultiTypeAdapter(0);
        this.maxVelocityFn = new MultiTypeAdapter(1);
        // -1 in each of these three fields marks that no pointer id or event index has been
        // recorded yet.
        this.activePointerId = -1;
        this.secondaryPointerId = -1;
        this.lastEventIndex = -1;
        // The two entries start at Integer.MAX_VALUE and 0. velocityTracker and flingVelocity keep
        // their Java defaults of null and 0.
        this.pointerLimits = new int[]{Integer.MAX_VALUE, 0};
        this.context = context;
        this.listener = listener;
    }

}
