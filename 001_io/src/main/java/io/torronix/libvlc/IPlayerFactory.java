/*
 * Defines a factory that creates players over Binder, with a client-side Proxy. create sends a
 * flagged Bundle and turns the returned Binder into an IPlayer through IPlayer.Stub.asInterface.
 * The caller therefore gets either the same-process player or a new proxy to a remote one. The
 * default-implementation fallback works as it does in IPlayer.
 */
package io.torronix.libvlc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPlayerFactory extends IInterface {
    IPlayer create(Bundle bundle) throws RemoteException;


    public static abstract class Stub extends Binder implements IPlayerFactory {
        private static class Proxy implements IPlayerFactory {
            public static IPlayerFactory sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public IPlayer create(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                IPlayer player = null;
                try {
                    data.writeInterfaceToken("io.torronix.libvlc.IPlayerFactory");
                    // The presence flag comes before the contents, so a null bundle is sent as a
                    // lone 0.
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (this.mRemote.transact(12, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        // If the reply holds a null binder, asInterface returns null, so create
                        // can return null.
                        player = io.torronix.libvlc.IPlayer.Stub.asInterface(reply.readStrongBinder());
                    } else {
                        player = Stub.getDefaultImpl().create(bundle);
                    }
                    return player;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public static IPlayerFactory getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Returns null for a null binder, the local object when it lives in the same process, and
         * otherwise a new Proxy.
         */
        public static IPlayerFactory asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface("io.torronix.libvlc.IPlayerFactory");
            if (local == null || !(local instanceof IPlayerFactory)) {
                return new Proxy(binder);
            }
            return (IPlayerFactory) local;
        }
    }
}
