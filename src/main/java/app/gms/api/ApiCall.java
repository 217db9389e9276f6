/*
 * Extends ApiMethodCall with two abstract questions, each asked for a given ClientManager: which
 * features the call needs and whether to auto-resolve. The status code goes straight to the
 * superclass.
 */
package app.gms.api;

import connection.Feature;

/**
 * A call that names the features it needs and whether missing ones should be resolved.
 */
public abstract class ApiCall extends ApiMethodCall {
    public ApiCall(int statusCode) {
        super(statusCode);
    }

    public abstract boolean shouldAutoResolve(ClientManager manager);

    public abstract Feature[] getFeatures(ClientManager manager);
}
