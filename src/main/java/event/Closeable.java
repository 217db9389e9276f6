package event;

/**
 * Something that can be closed.
 */
public interface Closeable {
}
