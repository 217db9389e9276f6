/*
 * Pairs the register and unregister halves of one listener registration. ClientManager's
 * registrations map holds these as values, keyed by ClientKey.
 */
package app.gms.api;

/**
 * A registration's two halves: registerMethod is built with the Registration and its holder,
 * unregisterMethod targets the same Registration.
 */
public final class RegistrationRecord {
    public final MapBuilder registerMethod;
    public final UnregisterMethod unregisterMethod;

    public RegistrationRecord(MapBuilder registerMethod, UnregisterMethod unregisterMethod) {
        this.registerMethod = registerMethod;
        this.unregisterMethod = unregisterMethod;
    }
}
