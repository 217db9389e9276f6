/*
 * A feature is known only by its name, which is set once.
 */
package connection;

/**
 * A named feature that a call needs from the service.
 */
public final class Feature {
    public final String name;

    public Feature(String name) {
        this.name = name;
    }
}
