/*
 * Keeps its five constructor arguments as final fields. The formats list and the output are kept
 * by reference, so later changes the caller makes to the list show here. It inherits getExtractor
 * and so returns itself.
 */
package container;

import java.util.ArrayList;

import extractor.Extractor;
import extractor.ExtractorOutput;

/**
 * Reads any other container, with flags, an optional adjuster and track, the formats it is told
 * of and where its output goes.
 */
public final class MatroskaExtractor implements Extractor {
    public final int flags;
    public final Object adjuster;
    public final Object track;
    public final ArrayList formats;
    public final ExtractorOutput output;

    public MatroskaExtractor(int flags, Object adjuster, Object track, ArrayList formats, ExtractorOutput output) {
        this.flags = flags;
        this.adjuster = adjuster;
        this.track = track;
        this.formats = formats;
        this.output = output;
    }
}
