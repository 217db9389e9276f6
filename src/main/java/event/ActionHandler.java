/*
 * Handles an action on an untyped target, with a Listener passed along.
 */
package event;

import common.Listener;

public interface ActionHandler {
    void handle(Object target, Listener listener);
}
