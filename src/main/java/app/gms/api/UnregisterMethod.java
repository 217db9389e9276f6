/*
 * Accepts only a Registration but stores it as Object, so readers must cast target back.
 */
package app.gms.api;

/**
 * Points at the Registration whose tail unregisters the listener.
 */
public final class UnregisterMethod {
    public final Object target;

    public UnregisterMethod(Registration target) {
        this.target = target;
    }
}
