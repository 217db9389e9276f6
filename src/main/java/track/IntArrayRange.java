/*
 * Immutable-looking range whose int array is kept by reference, so later writes to that array show
 * through; the field keys use base 36, as in Cue.
 */
package track;

import app.player.ExtractorBundleFactory;
import model.Bundleable;

/**
 * A start and end with the values between them.
 */
public final class IntArrayRange implements Bundleable {
    public static final ExtractorBundleFactory CREATOR = new ExtractorBundleFactory(4);

    public final int start;
    public final int end;
    public final int[] values;

    public IntArrayRange(int start, int end, int[] values) {
        this.start = start;
        this.end = end;
        this.values = values;
    }

    /**
     * Same conversion as Cue.keyForField: 3 gives "3", 12 gives "c".
     */
    public static String keyForField(int field) {
        return Integer.toString(field, 36);
    }
}
