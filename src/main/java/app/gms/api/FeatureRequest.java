/*
 * FeatureHolder that also keeps its RequestBuilder; ApiCallTask casts that builder's execute field
 * to RemoteCaller and invokes it.
 */
package app.gms.api;

import connection.Feature;

public final class FeatureRequest extends FeatureHolder {
    public final RequestBuilder request;

    public FeatureRequest(RequestBuilder method, Feature[] availableFeatures, boolean isOptionalFeatures, int requiredFeatureCount) {
        super(availableFeatures, isOptionalFeatures, requiredFeatureCount);
        this.request = method;
    }
}
