/*
 * Gives access to a source's buffer and position; isLive defaults to false.
 */
package app.player;

import playback.Buffer;

public interface BufferedSource {
    Buffer getCurrentBuffer();
    long getPositionUs();
    void setBuffer(Buffer buffer);
    default boolean isLive() { return false; }
}
