/*
 * Defines a Binder interface that carries a surface's lifecycle events (created, changed with
 * format and size, destroyed) across processes. Stub.asInterface turns a raw IBinder into a
 * callable object. It returns the local implementation when the binder was attached in this
 * process under the same descriptor; otherwise it wraps the binder in Proxy. Proxy marshals each
 * call into a Parcel and performs a blocking transact. Each proxy call writes the interface token
 * first, then its arguments in a fixed order, and then reads back any exception the remote side
 * reported.
 */
package io.torronix.libvlc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ISurfaceCallback extends IInterface
{
    void surfaceCreated() throws RemoteException;
    void surfaceChanged(int format, int width, int height) throws RemoteException;
    void surfaceDestroyed() throws RemoteException;

    abstract class Stub extends Binder implements ISurfaceCallback
    {
        /**
         * A null binder yields null. Any binder without a matching local interface, including one
         * from another process, gets a new Proxy on every call, so two calls for the same binder
         * may return different wrapper objects.
         */
        public static ISurfaceCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iface
                    = obj.queryLocalInterface("io.torronix.libvlc.ISurfaceCallback");
                return (ISurfaceCallback)
                    (
                        (iface != null && iface instanceof ISurfaceCallback)
                            ? (ISurfaceCallback) iface
                            : new ISurfaceCallback.Stub.Proxy(obj)
                    );
            }
        }
        /**
         * Proxy falls back to this shared instance when a transaction reports it was not handled;
         * it stays null unless something assigns sDefaultImpl.
         */
        public static ISurfaceCallback getDefaultImpl() {
            return ISurfaceCallback.Stub.Proxy.sDefaultImpl;
        }
        private static class Proxy implements ISurfaceCallback
        {
            private IBinder mRemote;
            public static ISurfaceCallback sDefaultImpl;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public void surfaceCreated() throws RemoteException {
                Parcel data      = Parcel.obtain();
                Parcel reply     = Parcel.obtain();
                try {
                    data.writeInterfaceToken("io.torronix.libvlc.ISurfaceCallback");
                    // transact returns false when the remote side did not handle code 2. Only
                    // then, and only if a default implementation is set, is the call rerouted
                    // locally. Otherwise readException rethrows any exception the remote side
                    // wrote into the reply.
                    if(
                        !this.mRemote.transact(2, data, reply, 0)
                            && Stub.getDefaultImpl() != null
                    ) {
                        Stub.getDefaultImpl().surfaceCreated();
                    } else {
                        reply.readException();
                    }
                } finally {
                    // Both parcels return to the pool even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void surfaceChanged(int format, int width, int height)
                throws RemoteException
            {
                Parcel _data  = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("io.torronix.libvlc.ISurfaceCallback");
                    // The receiver reads these ints back by position, so the order format, width,
                    // height must stay the same on both sides.
                    _data.writeInt(format);
                    _data.writeInt(width);
                    _data.writeInt(height);

                    if(
                        !this.mRemote.transact(3, _data, _reply, 0)
                            && Stub.getDefaultImpl() != null
                    ) {
                        Stub.getDefaultImpl().surfaceChanged(format, width, height);
                    } else {
                        _reply.readException();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void surfaceDestroyed() throws RemoteException {
                Parcel _data  = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("io.torronix.libvlc.ISurfaceCallback");
                    if(
                        !this.mRemote.transact(4, _data, _reply, 0)
                            && Stub.getDefaultImpl() != null
                    ) {
                        Stub.getDefaultImpl().surfaceDestroyed();
                    } else {
                        _reply.readException();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

    }
}
