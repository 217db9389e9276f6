/*
 * Base for binder stubs: the constructor registers this object as the local implementation of
 * descriptor, and each call transaction has its interface token checked before the subclass's
 * three-argument onTransact handles it.
 */
package stub;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A Binder for one interface: call transactions must carry its descriptor as interface token and
 * then reach onTransact(code, data, reply).
 */
public abstract class BaseStub extends Binder implements IInterface {
    public final String descriptor;

    public BaseStub(String descriptor, int flags) {
        this.descriptor = descriptor;
        // After this, queryLocalInterface(descriptor) on this binder returns this object, so
        // in-process callers can use it directly.
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are system transactions, and Binder's default handling
        // answers them without a token check.
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        // Parcel.enforceInterface throws SecurityException when the token does not match, so a
        // mismatched call never reaches the subclass.
        data.enforceInterface(this.descriptor);
        return onTransact(code, data, reply);
    }

    public abstract boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException;
}
