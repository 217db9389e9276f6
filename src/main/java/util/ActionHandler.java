/*
 * One-method interface that acts on a target object.
 */
package util;

public interface ActionHandler {
    void handle(Object target);
}
