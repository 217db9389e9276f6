/*
 * Holds track groups in a raw Map, kept by reference as given; a bundle factory goes with it like
 * the other track types.
 */
package track;

import java.util.Map;

import app.player.ExtractorBundleFactory;
import model.Bundleable;

/**
 * Track groups by their key.
 */
public final class TrackGroupArray implements Bundleable {
    public static final ExtractorBundleFactory CREATOR = new ExtractorBundleFactory(5);

    public final Map groups;

    public TrackGroupArray(Map groups) {
        this.groups = groups;
    }
}
