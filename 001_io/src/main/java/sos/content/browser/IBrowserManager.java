/*
 * Binder interface through which a client can get a PendingIntent for an Intent, trigger close,
 * and add or remove IBrowserListener callbacks. Stub is the serving side, Proxy the calling side,
 * and asInterface picks between them. The codes are 1 prepare, 2 close, 3 registerListener and 4
 * unregisterListener. prepare and the two listener calls wait for a reply that starts with an
 * exception marker, while close is one-way. Proxy writes each argument in the order onTransact
 * reads it, so both must change together.
 */
package sos.content.browser;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface IBrowserManager extends IInterface {
    PendingIntent prepare(Intent intent) throws RemoteException;
    void close() throws RemoteException;

    void registerListener(IBrowserListener listener) throws RemoteException;
    void unregisterListener(IBrowserListener listener) throws RemoteException;

    abstract class Stub extends Binder implements IBrowserManager {
        public Stub() {
            attachInterface(this, "sos.content.browser.IBrowserManager");
        }

        public static IBrowserManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // When obj is a local object of this interface it is returned directly, so calls
            // within the process are plain method calls.
            IInterface localInterface = obj.queryLocalInterface("sos.content.browser.IBrowserManager");
            if (localInterface != null && localInterface instanceof IBrowserManager) {
                return (IBrowserManager) localInterface;
            } else {
                return new Proxy(obj);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                default:
                    if (code != INTERFACE_TRANSACTION) {
                        return super.onTransact(code, data, reply, flags);
                    } else {
                        reply.writeString("sos.content.browser.IBrowserManager");
                        return true;
                    }
                case 1:
                    data.enforceInterface("sos.content.browser.IBrowserManager");
                    // A leading int says whether an Intent follows, so a null intent is sent as 0
                    // and arrives as null.
                    PendingIntent pi = this.prepare(data.readInt() != 0 ? Intent.CREATOR.createFromParcel(data) : null);
                    // The no-exception marker must come before the result, because Proxy.prepare
                    // calls readException before reading anything else.
                    reply.writeNoException();
                    if (pi != null) {
                        reply.writeInt(1);
                        // PARCELABLE_WRITE_RETURN_VALUE marks the PendingIntent as a return value
                        // rather than an argument.
                        pi.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case 2:
                    data.enforceInterface("sos.content.browser.IBrowserManager");
                    // No reply is written, which matches the FLAG_ONEWAY call in Proxy.close.
                    this.close();
                    return true;
                case 3:
                    data.enforceInterface("sos.content.browser.IBrowserManager");
                    // The listener arrives as a binder and is wrapped by
                    // IBrowserListener.Stub.asInterface. In the same process this gives the
                    // listener object itself; otherwise it gives a new Proxy on each call, so
                    // register and unregister for the same remote listener receive different
                    // objects. A null binder becomes a null listener.
                    this.registerListener(IBrowserListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case 4:
                    data.enforceInterface("sos.content.browser.IBrowserManager");
                    this.unregisterListener(IBrowserListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
            }
        }

        public static IBrowserManager getDefaultImpl() {
            return IBrowserManager.Stub.Proxy.sDefaultImpl;
        }

        private static class Proxy implements IBrowserManager {
            /**
             * Fallback used only when transact returns false for a code.
             */
            public static IBrowserManager sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public PendingIntent prepare(Intent intent) throws RemoteException {
                Parcel data = Parcel.obtain();
                // prepare is two-way, so it needs a reply parcel; both parcels are recycled in
                // finally.
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("sos.content.browser.IBrowserManager");
                    // Writes the presence flag that onTransact case 1 reads.
                    if (intent != null) {
                        data.writeInt(1);
                        intent.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    if (!mRemote.transact(1, data, reply, 0) && getDefaultImpl() != null) {
                        return getDefaultImpl().prepare(intent);
                    } else {
                        // Rethrows any exception reported by the serving side, then reads the flag
                        // and, when it is nonzero, the PendingIntent.
                        reply.readException();
                        return reply.readInt() != 0 ? PendingIntent.CREATOR.createFromParcel(reply) : null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void close() throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("sos.content.browser.IBrowserManager");
                    // Sent one-way without a reply parcel, so the caller does not wait and cannot
                    // see exceptions thrown by close.
                    if (!this.mRemote.transact(2, data, null, FLAG_ONEWAY) && getDefaultImpl() != null) {
                        getDefaultImpl().close();
                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void registerListener(IBrowserListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("sos.content.browser.IBrowserManager");
                    // A null listener is sent as a null binder.
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    if (!this.mRemote.transact(3, data, reply, 0) && getDefaultImpl() != null) {
                        getDefaultImpl().registerListener(listener);
                    } else {
                        // Waiting for the reply means registration finishes, or its exception
                        // surfaces, before the call returns.
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void unregisterListener(IBrowserListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("sos.content.browser.IBrowserManager");
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    if (!this.mRemote.transact(4, data, reply, 0) && getDefaultImpl() != null) {
                        getDefaultImpl().unregisterListener(listener);
                    } else {
                        // As with registerListener, the call returns only after the serving side
                        // has replied or reported an exception.
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

        }
    }
}
