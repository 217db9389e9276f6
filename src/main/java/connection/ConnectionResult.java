/*
 * Carries only the status code of one attempt, fixed at construction.
 */
package connection;

/**
 * The outcome of a connection attempt, by status code.
 */
public final class ConnectionResult {
    public final int statusCode;

    public ConnectionResult(int statusCode) {
        this.statusCode = statusCode;
    }
}
