/*
 * Immutable colour span whose bundle keys are "0" for the string value and "1" for the int flags.
 */
package text;

/**
 * A span that colours its text with value.
 */
public final class ColorSpan {
    public static final String VALUE_KEY = "0";
    public static final String FLAGS_KEY = "1";

    public final String value;
    public final int flags;

    public ColorSpan(String value, int flags) {
        this.value = value;
        this.flags = flags;
    }
}
