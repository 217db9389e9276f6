/*
 * Looks up the ClientManager for clientId at each report rather than at construction, so a manager
 * registered later is still found and a missing one is skipped.
 */
package signinflow;

import app.gms.api.ClientManager;
import app.gms.api.ClientRegistry;
import connection.ConnectionResult;

/**
 * Sends sign-in failures to the ClientManager registered under clientId.
 */
public final class SignInHelper {
    public final Object registry;
    public final Object clientId;

    public SignInHelper(ClientRegistry registry, Object clientId) {
        this.registry = registry;
        this.clientId = clientId;
    }

    public final void reportFailure(ConnectionResult connectionResult) {
        // registry is stored as Object and cast back here; an id with no entry gives null, and the
        // failure is then dropped without error.
        ClientManager manager = ((ClientRegistry) this.registry).clients.get(this.clientId);
        if (manager != null) {
            manager.handleConnectionFailed(connectionResult);
        }
    }
}
