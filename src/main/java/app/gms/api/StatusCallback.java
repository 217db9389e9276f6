/*
 * Binder stub for the IStatusCallback interface that completes a task from an incoming Status.
 */
package app.gms.api;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import callbacks.StatusCallbackImpl;
import helpers.Preconditions;
import stub.BaseStub;
import stub.ParcelUtil;

public abstract class StatusCallback extends BaseStub {
    public StatusCallback() {
        super("com.google.android.gms.common.api.internal.IStatusCallback", 0);
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply) {
        // Only code 1 is handled; other codes return false, and the reply Parcel is never written.
        if (code == 1) {
            Status status = (Status) ParcelUtil.readTyped(parcel, Status.CREATOR);
            ParcelUtil.enforceFullyRead(parcel);
            // Casts this, so a subclass other than StatusCallbackImpl throws ClassCastException
            // when code 1 arrives.
            StatusCallbackImpl callback = (StatusCallbackImpl) this;
            Preconditions.completeWithStatus(status, callback.result, callback.completionSource);
        } else {
            return false;
        }
        return true;
    }
}
