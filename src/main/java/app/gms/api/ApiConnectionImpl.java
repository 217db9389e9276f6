/*
 * Connection callbacks that drive sign-in. onConnected starts signIn with this object as the
 * callback, and failures and suspensions are forwarded through the SignInHelper in
 * pendingCallback. The constructor leaves pendingCallback and signInClient null, so both must be
 * assigned before any callback runs, or that callback throws NullPointerException. scopes come
 * from clientSettings.requiredScopes, and clientFeature is always the sign-in default builder.
 */
package app.gms.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import java.util.Map;
import java.util.Set;

import apiclient.ConnectionCallbacks;
import builders.ClientBuilder;
import client.ClientSettings;
import connection.ConnectionResult;
import signin.SignInClient;
import signin.SignInDefaults;
import signinflow.SignInHelper;
import signinstub.SignInCallbackStub;
import stub.LooperHandler;

public final class ApiConnectionImpl extends SignInCallbackStub implements ConnectionCallbacks, ConnectionFailedListener {
    public static final ClientBuilder defaultFeature = SignInDefaults.CLIENT_BUILDER;
    public final Context context;
    public final Handler handler;
    public final ClientBuilder clientFeature;
    public SignInHelper pendingCallback;
    public SignInClient signInClient;
    public final ClientSettings clientSettings;
    public final Set scopes;

    public ApiConnectionImpl(Context context, LooperHandler handler, ClientSettings clientSettings) {
        this.context = context;
        this.handler = handler;
        this.clientSettings = clientSettings;
        this.scopes = clientSettings.requiredScopes;
        this.clientFeature = defaultFeature;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        this.signInClient.signIn(this);
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        this.pendingCallback.reportFailure(connectionResult);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        SignInHelper callback = this.pendingCallback;
        Map map = ((ClientRegistry) callback.registry).clients;
        ClientId clientId = (ClientId) callback.clientId;
        // Looks up the ClientManager registered under this helper's clientId; nothing happens when
        // none is registered.
        ClientManager manager = (ClientManager) map.get(clientId);
        if (manager != null) {
            // A manager that is resuming is failed with ConnectionResult(17) instead of being told
            // it was suspended.
            if (manager.resuming) {
                manager.handleConnectionFailed(new ConnectionResult(17));
            } else {
                manager.onConnectionSuspended(cause);
            }
        }
    }
}
