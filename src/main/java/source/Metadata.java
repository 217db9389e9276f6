/*
 * Value type for a track group's id: equality, hashing and toString use only id, and two null ids
 * count as equal.
 */
package source;

import java.util.Objects;

import model.BundleCreator;
import model.Bundleable;

/**
 * Describes a track group; equal ids make equal metadata.
 */
public final class Metadata implements Bundleable {
    /**
     * A missing or null key "0" reads as the empty string, so Metadata rebuilt from a bundle never
     * has a null id.
     */
    public static final BundleCreator CREATOR = bundle -> new Metadata(bundle.getString(Integer.toString(0, 36), ""));

    public final String id;

    public Metadata(String id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof Metadata && Objects.equals(this.id, ((Metadata) obj).id);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.id);
    }

    @Override
    public final String toString() {
        return "Metadata(" + this.id + ")";
    }
}
