/*
 * A listener gets two connection events: connected, with a Bundle, and suspended, with an int
 * cause.
 */
package apiclient;

import android.os.Bundle;

public interface ConnectionCallbacks {
    void onConnected(Bundle bundle);

    void onConnectionSuspended(int cause);
}
