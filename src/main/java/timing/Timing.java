/*
 * Immutable pair of times; nothing here checks that endTime comes after startTime.
 */
package timing;

/**
 * A start and end time in microseconds.
 */
public final class Timing {
    public final long startTime;
    public final long endTime;

    public Timing(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
