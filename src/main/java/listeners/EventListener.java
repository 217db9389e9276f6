package listeners;

/**
 * A listener that a ListenerHolder notifies.
 */
public interface EventListener {
}
