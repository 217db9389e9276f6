/*
 * Rebuilds a Bundleable from the Bundle handed to fromBundle.
 */
package model;

import android.os.Bundle;

public interface BundleCreator {
    Bundleable fromBundle(Bundle bundle);
}
