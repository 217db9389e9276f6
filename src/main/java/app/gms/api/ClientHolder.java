/*
 * Holds a single ClientRegistry reference in a final field.
 */
package app.gms.api;

public final class ClientHolder {

    public final ClientRegistry client;

    public ClientHolder(ClientRegistry registry) {
        this.client = registry;
    }
}
