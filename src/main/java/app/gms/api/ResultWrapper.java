/*
 * Pairs a non-null ConnectionResult with an int index; the constructor rejects a null result
 * through Checks.checkNotNull.
 */
package app.gms.api;

import connection.ConnectionResult;
import support.Checks;

public final class ResultWrapper {
    public final ConnectionResult connectionResult;
    public final int index;

    public ResultWrapper(ConnectionResult connectionResult, int index) {
        Checks.checkNotNull(connectionResult);
        this.connectionResult = connectionResult;
        this.index = index;
    }
}
