package util;

/**
 * A source of media data.
 */
public interface Source {
}
