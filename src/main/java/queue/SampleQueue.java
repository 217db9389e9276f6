/*
 * Holds only the DataSource that samples are read from, fixed at construction.
 */
package queue;

import data.DataSource;

/**
 * Queues the samples read from a DataSource.
 */
public final class SampleQueue {
    public final DataSource dataSource;

    public SampleQueue(DataSource dataSource) {
        this.dataSource = dataSource;
    }
}
