/*
 * An empty final class whose instances carry no state.
 */
package keys;

public final class Shortcut {
}
