/*
 * Pairs a group's Metadata key with a raw list of selected indices; the one-argument constructor
 * selects nothing.
 */
package track;

import java.util.Collections;
import java.util.List;

import app.player.ExtractorBundleFactory;
import model.Bundleable;
import source.Metadata;

/**
 * A group of tracks, keyed by its metadata, with the indices it selects.
 */
public final class TrackGroup implements Bundleable {
    public static final ExtractorBundleFactory CREATOR = new ExtractorBundleFactory(6);

    public final Metadata key;
    public final List indices;

    public TrackGroup(Metadata key) {
        // Collections.emptyList() is immutable, so adding to indices on such a group throws
        // UnsupportedOperationException.
        this(key, Collections.emptyList());
    }

    public TrackGroup(Metadata key, List indices) {
        this.key = key;
        this.indices = indices;
    }
}
