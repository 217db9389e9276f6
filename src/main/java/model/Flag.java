/*
 * The no-argument constructor makes an unset flag whose value is false, and the boolean one sets
 * hasValue, so a false value and no value stay apart. keyOf is base 36.
 */
package model;

import app.media.MultiTypeAdapter;

/**
 * A boolean that may be unset: hasValue tells whether value was given.
 */
public final class Flag implements Bundleable {
    public static final BundleCreator CREATOR = new MultiTypeAdapter(27);

    public final boolean hasValue;
    public final boolean value;

    public Flag() {
        this.hasValue = false;
        this.value = false;
    }

    public Flag(boolean value) {
        this.hasValue = true;
        this.value = value;
    }

    public static String keyOf(int field) {
        return Integer.toString(field, 36);
    }
}
