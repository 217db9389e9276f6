/*
 * Implementations choose the event; the listener arrives as a plain Object.
 */
package callbacks;

/**
 * Delivers one event to a listener.
 */
public interface ListenerNotifier {
    void notifyListener(Object listener);
}
