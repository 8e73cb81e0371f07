/*
 * Wraps a binder and sends parcels through it, returning the reply parcel or rethrowing any
 * exception the remote side wrote into the reply.
 */
package app.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy implements RemoteService, android.os.IInterface{public final android.os.IBinder binder;


public RemoteServiceProxy(android.os.IBinder iBinder){
        binder = iBinder;
        }


@Override
public final android.os.IBinder asBinder(){
        return binder;
        }


/**
 * The data parcel is recycled however the call ends, and the caller owns the returned reply.
 */
public final android.os.Parcel transact(int i, android.os.Parcel data) throws android.os.RemoteException {
    android.os.Parcel reply = android.os.Parcel.obtain();

    try {
        binder.transact(i, data, reply, 0);
        reply.readException();
    } catch (RuntimeException e) {
        reply.recycle();
        throw e;
    } finally {
        data.recycle();
    }

    return reply;
}
}
