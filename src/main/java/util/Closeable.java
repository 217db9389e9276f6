/*
 * One-method interface for something released on demand.
 */
package util;

public interface Closeable {
    void release();
}
