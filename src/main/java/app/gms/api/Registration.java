/*
 * Mutable record of two RemoteCallers: ListenerTask registers through head and unregisters through
 * tail.
 */
package app.gms.api;

public final class Registration {
    public RemoteCaller head;
    public RemoteCaller tail;
    public ListenerHolder key;
    public int count;
}
