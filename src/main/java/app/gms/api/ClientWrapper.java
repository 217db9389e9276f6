/*
 * Holds a ClientManager; ConnectionTask's default case disconnects that manager's client through
 * it.
 */
package app.gms.api;

public final class ClientWrapper {
    public final ClientManager connection;

    public ClientWrapper(ClientManager connection) {
        this.connection = connection;
    }
}
