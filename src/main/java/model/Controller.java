/*
 * Takes TargetMessages and can flush or stop; the order is left to callers.
 */
package model;

/**
 * Drives playback by messages.
 */
public interface Controller {
    void flush();

    void sendMessage(TargetMessage message);

    void stop();
}
