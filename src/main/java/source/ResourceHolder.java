/*
 * Holds a single Releasable reference, fixed at construction.
 */
package source;

import resources.Releasable;

public final class ResourceHolder {
    public final Releasable resource;

    public ResourceHolder(Releasable resource) {
        this.resource = resource;
    }
}
