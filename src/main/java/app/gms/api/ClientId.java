package app.gms.api;

/**
 * Identifies one client in a ClientRegistry; two ids are equal only when they are the same object.
 */
public final class ClientId {
}
