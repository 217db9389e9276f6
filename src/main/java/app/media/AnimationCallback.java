/*
 * An implementor must supply all three methods, since none has a default.
 */
package app.media;

/**
 * Told of an animation's start, cancel and end.
 */
public interface AnimationCallback {
    void onStart();

    void onCancel();

    void onEnd();
}
