/*
 * Immutable subtitle cue holding text or a bitmap plus layout, size, shear and colour values, with
 * a bundle key for each field. Keys come from keyForField's base-36 conversion of the field
 * number; the constructor only assigns its seventeen arguments in order, checking nothing and
 * keeping text and bitmap by reference.
 */
package text;

import android.graphics.Bitmap;
import android.text.Layout;

import app.player.ExtractorBundleFactory;
import model.Bundleable;

/**
 * A subtitle cue. Field n is stored under keyForField(n), so the constants below and keyForField
 * name the same keys.
 */
public final class Cue implements Bundleable {
    /**
     * Same factory class as IntArrayRange, TrackGroup and TrackGroupArray, each built with its own
     * number.
     */
    public static final ExtractorBundleFactory CREATOR = new ExtractorBundleFactory(2);

    /**
     * Numbers 0 to 9 stay single digits, so TEXT is "0" and SIZE_TYPE is "9".
     */
    public static final String TEXT = keyForField(0);
    public static final String TEXT_ALIGNMENT = keyForField(1);
    public static final String MULTI_ROW_ALIGNMENT = keyForField(2);
    public static final String BITMAP = keyForField(3);
    public static final String LINE = keyForField(4);
    public static final String LINE_TYPE = keyForField(5);
    public static final String LINE_ANCHOR = keyForField(6);
    public static final String POSITION = keyForField(7);
    public static final String POSITION_ANCHOR = keyForField(8);
    public static final String SIZE_TYPE = keyForField(9);
    /**
     * From 10 on the keys are letters: SIZE is "a", TEXT_SIZE is "b", and so on up to BITMAP_DATA
     * at 18, which is "i".
     */
    public static final String SIZE = keyForField(10);
    public static final String TEXT_SIZE = keyForField(11);
    public static final String SHEAR = keyForField(12);
    /**
     * Key order differs from field order: TEXT_COLOR is key "d" and OVERRIDE_COLOR is "e", while
     * the fields declare overrideColor before textColor, so match them by name, not by position.
     */
    public static final String TEXT_COLOR = keyForField(13);
    public static final String OVERRIDE_COLOR = keyForField(14);
    public static final String WINDOW_COLOR = keyForField(15);
    public static final String SHADOW_RADIUS = keyForField(16);
    public static final String SPANS = keyForField(17);
    public static final String BITMAP_DATA = keyForField(18);

    public final CharSequence text;
    public final Layout.Alignment textAlignment;
    public final Layout.Alignment multiRowAlignment;
    public final Bitmap bitmap;
    public final float line;
    public final int lineType;
    public final int lineAnchor;
    public final float position;
    public final int positionAnchor;
    public final int sizeType;
    public final float size;
    public final float textSize;
    public final float shear;
    public final boolean overrideColor;
    public final int textColor;
    public final int windowColor;
    public final float shadowRadius;

    public Cue(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap,
            float line, int lineType, int lineAnchor, float position, int positionAnchor, int sizeType, float size,
            float textSize, float shear, boolean overrideColor, int textColor, int windowColor, float shadowRadius) {
        this.text = text;
        this.textAlignment = textAlignment;
        this.multiRowAlignment = multiRowAlignment;
        this.bitmap = bitmap;
        this.line = line;
        this.lineType = lineType;
        this.lineAnchor = lineAnchor;
        this.position = position;
        this.positionAnchor = positionAnchor;
        this.sizeType = sizeType;
        this.size = size;
        this.textSize = textSize;
        this.shear = shear;
        this.overrideColor = overrideColor;
        this.textColor = textColor;
        this.windowColor = windowColor;
        this.shadowRadius = shadowRadius;
    }

    /**
     * Shares its conversion with Group.keyOf and IntArrayRange.keyForField, so field n gets the
     * same key in all three.
     */
    public static String keyForField(int field) {
        return Integer.toString(field, 36);
    }
}
