/*
 * Abstract platform Fragment that is also an ActivityHost; Fragment's own startActivityForResult
 * and getActivity satisfy the interface.
 */
package app.gms.api;

import android.app.Fragment;

public abstract class ActivityFragment extends Fragment implements ActivityHost {
}
