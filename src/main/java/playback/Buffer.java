package playback;

/**
 * A buffer of media data.
 */
public final class Buffer {
}
