package com.google.android.gms.internal.clearcut;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.BasePendingResult;

import client.BaseClient;

/**
 * Stand-in for the Play services logging call: doExecute is the remote call, written by the
 * caller.
 */
public abstract class LoggingCall extends BasePendingResult {
    public LoggingCall() {
        super(null);
    }

    public abstract void doExecute(BaseClient client) throws RemoteException;
}
