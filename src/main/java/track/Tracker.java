package track;

/**
 * Follows a track.
 */
public interface Tracker {
}
