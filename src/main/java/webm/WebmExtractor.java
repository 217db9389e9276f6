/*
 * An Extractor that keeps its int flags, fixed at construction.
 */
package webm;

import extractor.Extractor;

/**
 * Reads WebM and Matroska containers.
 */
public final class WebmExtractor implements Extractor {
    public final int flags;

    public WebmExtractor(int flags) {
        this.flags = flags;
    }
}
