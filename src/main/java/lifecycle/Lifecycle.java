/*
 * Three control calls, start, stop and cancel, whose order the interface does not enforce.
 */
package lifecycle;

public interface Lifecycle {
    void start();

    void stop();

    void cancel();
}
