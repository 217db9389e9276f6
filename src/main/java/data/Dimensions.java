/*
 * Holds a video's size fields, all final and set in one constructor. keyForField gives a base-36
 * key, so 11 gives "b" and 35 gives "z". CREATOR is an ExtractorBundleFactory.
 */
package data;

import app.player.ExtractorBundleFactory;
import model.Bundleable;

/**
 * A video's width, height, rotation and pixel ratio.
 */
public final class Dimensions implements Bundleable {
    public static final ExtractorBundleFactory CREATOR = new ExtractorBundleFactory(0);

    public final float pixelRatio;
    public final int width;
    public final int height;
    public final int rotation;

    public Dimensions(float pixelRatio, int width, int height, int rotation) {
        this.pixelRatio = pixelRatio;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }

    public static String keyForField(int field) {
        return Integer.toString(field, 36);
    }
}
