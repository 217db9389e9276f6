/*
 * Single call into a BaseClient; callers here pass a TaskCompletionSource as the callback.
 */
package app.gms.api;

import client.BaseClient;

public interface RemoteCaller {
    void accept(BaseClient client, Object callback);
}
