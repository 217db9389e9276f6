/*
 * Turns Bundles back into objects through a BundleCreator, and returns null or the default instead
 * of handing a null to the creator.
 */
package bundling;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import model.BundleCreator;
import model.Bundleable;

public abstract class Lists {
    /**
     * A null bundle gives null.
     */
    public static Bundleable fromBundle(BundleCreator creator, Bundle bundle) {
        return bundle == null ? null : creator.fromBundle(bundle);
    }

    /**
     * A null list gives defaultValue.
     */
    public static List fromBundleList(BundleCreator creator, List<Bundle> bundles, List defaultValue) {
        if (bundles == null) {
            return defaultValue;
        }
        // Bundles are converted in list order. A null element is still passed to the creator, and
        // an empty input gives a new empty mutable list.
        ArrayList list = new ArrayList(bundles.size());
        for (Bundle bundle : bundles) {
            list.add(creator.fromBundle(bundle));
        }
        return list;
    }
}
