/*
 * Holds one untyped chunk reference, set once.
 */
package common;

public final class ChunkHolder {
    public final Object chunk;

    public ChunkHolder(Object chunk) {
        this.chunk = chunk;
    }
}
