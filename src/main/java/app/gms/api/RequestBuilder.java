/*
 * Collects a remote operation and its features and produces a FeatureRequest. The no-argument form
 * starts with autoResolve true and featureCount 0, and build requires execute to be set.
 */
package app.gms.api;

import android.view.KeyEvent;

import compat.KeyShortcutGroup;
import connection.Feature;
import keys.Shortcut;
import support.Checks;

public final class RequestBuilder {
    public Object execute;
    public Object features;
    public boolean autoResolve;
    public int featureCount;

    public RequestBuilder() {
        this.autoResolve = true;
        this.featureCount = 0;
    }

    public RequestBuilder(KeyShortcutGroup features, KeyEvent keyEvent) {
        this.features = features;
        this.featureCount = ((Shortcut[]) features.shortcuts).length;
        this.autoResolve = false;
        this.execute = keyEvent;
    }

    public final FeatureRequest build() {
        Checks.checkArgument("execute parameter required", (RemoteCaller) this.execute != null);
        // Passes this builder along, so ApiCallTask later reaches the operation through
        // request.request.execute.
        return new FeatureRequest(this, (Feature[]) this.features, this.autoResolve, this.featureCount);
    }
}
