/*
 * Wraps an Extractor with the track type and Format it was chosen for. getExtractor unwraps one
 * level, so callers reach the inner extractor while the wrapper keeps the pairing.
 */
package chunk;

import extractor.Extractor;
import model.Format;

/**
 * An extractor for one track type and format; getExtractor gives the one it wraps.
 */
public final class BundledExtractor implements Extractor {
    public final Extractor extractor;
    public final int trackType;
    public final Format format;

    public BundledExtractor(Extractor extractor, int trackType, Format format) {
        this.extractor = extractor;
        this.trackType = trackType;
        this.format = format;
    }

    @Override
    public final Extractor getExtractor() {
        return this.extractor;
    }
}
