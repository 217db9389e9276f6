package extractor;

/**
 * Receives what an extractor reads.
 */
public interface ExtractorOutput {
}
