/*
 * Callback that ApiConnectionImpl implements to receive the ConnectionResult of a failed
 * connection.
 */
package app.gms.api;

import connection.ConnectionResult;

public interface ConnectionFailedListener {
    void onConnectionFailed(ConnectionResult connectionResult);
}
