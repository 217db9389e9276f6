package common;

/**
 * A listener handed along with a command.
 */
public interface Listener {
}
