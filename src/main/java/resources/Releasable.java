/*
 * One-method interface for an object that frees what it holds when release is called.
 */
package resources;

/**
 * Something that holds a resource until release.
 */
public interface Releasable {
    void release();
}
