/*
 * Immutable span of three ints whose bundle keys are "0" for size, "1" for unit and "2" for extra,
 * in constructor order.
 */
package text;

/**
 * A span that sizes its text: size in unit, with extra.
 */
public final class SizeSpan {
    public static final String SIZE_KEY = "0";
    public static final String UNIT_KEY = "1";
    public static final String EXTRA_KEY = "2";

    public final int size;
    public final int unit;
    public final int extra;

    public SizeSpan(int size, int unit, int extra) {
        this.size = size;
        this.unit = unit;
        this.extra = extra;
    }
}
