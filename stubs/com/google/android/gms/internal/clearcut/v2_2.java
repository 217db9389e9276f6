package com.google.android.gms.internal.clearcut;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.BasePendingResult;

import client.BaseClient;

/**
 * Stand-in for the Play services logging call: A0 is the remote call, written by the caller.
 */
public abstract class v2_2 extends BasePendingResult {
    public v2_2() {
        super(null);
    }

    public abstract void A0(BaseClient client) throws RemoteException;
}
