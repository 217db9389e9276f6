/*
 * Only the default getExtractor is declared, so an implementing class needs no methods.
 */
package extractor;

/**
 * Reads samples out of a container format.
 */
public interface Extractor {
    /**
     * The extractor that does the work: this one, unless it wraps another.
     */
    default Extractor getExtractor() {
        return this;
    }
}
