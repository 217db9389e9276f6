/*
 * Immutable media-item value whose five fields are set once by the constructor; properties is an
 * untyped Object, and every part is kept by reference.
 */
package model;

import app.media.MultiTypeAdapter;

/**
 * A media item: its id, clipping, local properties and audio and text information.
 */
public final class Group implements Bundleable {
    public static final BundleCreator CREATOR = new MultiTypeAdapter(28);

    public final String id;
    public final ClippingConfiguration clipping;
    public final Object properties;
    public final AudioInfo audioInfo;
    public final TextInfo textInfo;

    public Group(String id, ClippingConfiguration clipping, Object properties, AudioInfo audioInfo, TextInfo textInfo) {
        this.id = id;
        this.clipping = clipping;
        this.properties = properties;
        this.audioInfo = audioInfo;
        this.textInfo = textInfo;
    }

    /**
     * Base-36 key for a field number: 5 gives "5", 10 gives "a" and 36 gives "10".
     */
    public static String keyOf(int field) {
        return Integer.toString(field, 36);
    }
}
