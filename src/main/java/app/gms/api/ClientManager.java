/*
 * Keeps one BaseClient with its connection flags and failure, which the three handlers rewrite
 * together. After any of them runs, connected and resuming are never both true. The registrations
 * map is mutable, keyed by ClientKey, and is neither filled nor read here.
 */
package app.gms.api;

import java.util.HashMap;
import java.util.Map;

import client.BaseClient;
import connection.ConnectionResult;

/**
 * Holds one client, its listener registrations and its connection state. A suspension sets
 * resuming, a connection clears it, and a failure is kept in failure.
 */
public final class ClientManager {
    public final BaseClient client;
    public final Map<ClientKey, RegistrationRecord> registrations = new HashMap<>();
    public boolean connected;
    public boolean resuming;
    public ConnectionResult failure;

    public ClientManager(BaseClient client) {
        this.client = client;
    }

    public final void handleConnected() {
        this.connected = true;
        this.resuming = false;
        this.failure = null;
    }

    public final void handleConnectionFailed(ConnectionResult connectionResult) {
        this.connected = false;
        this.resuming = false;
        this.failure = connectionResult;
    }

    /**
     * failure is left as it was, so a failure recorded before a suspension remains until
     * handleConnected clears it.
     */
    public final void onConnectionSuspended(int cause) {
        this.connected = false;
        this.resuming = true;
    }
}
