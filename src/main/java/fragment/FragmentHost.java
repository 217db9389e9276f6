/*
 * Ties a fragment to one Activity, fixed at construction and read through FragmentBase.host.
 */
package fragment;

import android.app.Activity;

/**
 * The activity a fragment is attached to.
 */
public final class FragmentHost {
    public final Activity activity;

    public FragmentHost(Activity activity) {
        this.activity = activity;
    }
}
