package model;

/**
 * An object that can be rebuilt from a Bundle by its BundleCreator.
 */
public interface Bundleable {
}
