/*
 * Immutable holder of one language string that a bundle can rebuild.
 */
package model;

/**
 * A media item's text information; a null language is unknown.
 */
public final class TextInfo implements Bundleable {
    public static final TextInfo DEFAULT = new TextInfo(null);
    /**
     * Reads key "0"; Bundle.getString gives null for a missing key, so such a bundle yields an
     * unknown language like DEFAULT, though as a new instance.
     */
    public static final BundleCreator CREATOR = bundle -> new TextInfo(bundle.getString(Integer.toString(0, 36)));

    public final String language;

    public TextInfo(String language) {
        this.language = language;
    }
}
