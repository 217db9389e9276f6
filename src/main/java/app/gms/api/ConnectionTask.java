/*
 * Runnable that performs one of three connection steps picked by type. Type 0 reports
 * ConnectionResult(4) to an ApiConnectionImpl's pendingCallback, type 1 runs handleConnected on a
 * ClientManager, and any other value disconnects a ClientWrapper's client.
 */
package app.gms.api;

import client.BaseClient;
import connection.ConnectionResult;

public final class ConnectionTask implements Runnable {
    public final Object target;
    public final int type;

    public ConnectionTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        Object target = this.target;
        switch (this.type) {
            case 0:
                ((ApiConnectionImpl) target).pendingCallback.reportFailure(new ConnectionResult(4));
                return;
            case 1:
                ((ClientManager) target).handleConnected();
                return;
            // target must match type, or the cast throws ClassCastException.
            default:
                BaseClient client = ((ClientWrapper) target).connection.client;
                client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
        }
    }
}
