/*
 * An Extractor that keeps the Format describing its caption data in a final field.
 */
package rawcc;

import extractor.Extractor;
import model.Format;

/**
 * Reads raw closed-caption data of the given format.
 */
public final class RawCcExtractor implements Extractor {
    public final Format format;

    public RawCcExtractor(Format format) {
        this.format = format;
    }
}
