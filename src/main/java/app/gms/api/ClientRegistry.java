/*
 * Keys ClientManagers by ClientId in a ConcurrentHashMap, so threads may share it; null keys or
 * values are rejected.
 */
package app.gms.api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The ClientManager of each client id.
 */
public final class ClientRegistry {
    public final Map<ClientId, ClientManager> clients = new ConcurrentHashMap<>();
}
