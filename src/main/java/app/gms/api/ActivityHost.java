/*
 * Lets a caller launch an activity for a result and reach the hosting Activity.
 */
package app.gms.api;

import android.app.Activity;
import android.content.Intent;

public interface ActivityHost {
    void startActivityForResult(Intent intent, int requestCode);

    Activity getActivity();
}
