/*
 * Feature list for a call; autoResolve is forced false when features is null, so a call without
 * features never asks for auto-resolution.
 */
package app.gms.api;

import connection.Feature;

public abstract class FeatureHolder {
    public final Feature[] features;
    public final boolean autoResolve;
    public final int featureCount;

    public FeatureHolder(Feature[] features, boolean autoResolve, int featureCount) {
        this.features = features;
        this.autoResolve = features != null && autoResolve;
        this.featureCount = featureCount;
    }
}
