package text;

/**
 * A span that styles its text.
 */
public final class StyleSpan {
}
