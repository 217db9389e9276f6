package extractor;

public abstract class ExtractorDefaults {
    /**
     * Flags given to extension extractors; none by default.
     */
    public static final int[] FLAGS = new int[0];
}
