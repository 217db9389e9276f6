/*
 * Holds colour fields and a static-info array kept by reference, not copied. keyForField writes a
 * field number in base 36, so 0 gives "0", 10 gives "a" and 36 gives "10", which keeps keys short.
 * CREATOR is an ExtractorBundleFactory.
 */
package data;

import app.player.ExtractorBundleFactory;
import model.Bundleable;

/**
 * Colour information: space, range, transfer and the static info bytes.
 */
public final class DataPacket implements Bundleable {
    public static final ExtractorBundleFactory CREATOR = new ExtractorBundleFactory(8);

    public final int colorSpace;
    public final int colorRange;
    public final int colorTransfer;
    public final byte[] staticInfo;

    public DataPacket(int colorSpace, int colorRange, int colorTransfer, byte[] staticInfo) {
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
        this.staticInfo = staticInfo;
    }

    public static String keyForField(int field) {
        return Integer.toString(field, 36);
    }
}
