package gesture;

/**
 * Receives fling gestures.
 */
public interface VelocityListener {
}
