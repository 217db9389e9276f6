/*
 * Keeps the raw Set of required scopes as the given reference, without a copy.
 */
package client;

import java.util.Set;

public final class ClientSettings {
    public final Set requiredScopes;

    public ClientSettings(Set requiredScopes) {
        this.requiredScopes = requiredScopes;
    }
}
