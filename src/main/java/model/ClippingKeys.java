/*
 * keyOf writes a field number in base 36, so 3 gives "3" and 13 gives "d". CREATOR is a
 * MultiTypeAdapter.
 */
package model;

import app.media.MultiTypeAdapter;

/**
 * The Bundle keys of a ClippingConfiguration, and its creator, the adapter's default branch.
 */
public abstract class ClippingKeys {
    public static final BundleCreator CREATOR = new MultiTypeAdapter(29);

    public static String keyOf(int field) {
        return Integer.toString(field, 36);
    }
}
