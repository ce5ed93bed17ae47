/*
 * Binder interface for two one-way browser callbacks. A receiver subclasses Stub and implements
 * onClose and onInteraction. A sender calls asInterface, which returns the Stub itself inside its
 * own process and a Proxy otherwise. Proxy writes the descriptor token and a transaction code, 1
 * for onClose and 2 for onInteraction, and onTransact maps the code back. Both sides must keep
 * these codes and the descriptor in step.
 */
package sos.content.browser;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IBrowserListener extends IInterface {
    void onInteraction() throws RemoteException;
    void onClose() throws RemoteException;

    abstract class Stub extends Binder implements IBrowserListener {
        private static class Proxy implements IBrowserListener {
            /**
             * Fallback used only when transact returns false, meaning the remote side did not
             * handle the code.
             */
            public static IBrowserListener sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onInteraction() throws RemoteException {
                // One-way call with no reply parcel, so the caller returns without waiting and
                // exceptions from the receiver do not come back.
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("sos.content.browser.IBrowserListener");
                    if (!mRemote.transact(2, data, null, FLAG_ONEWAY) && getDefaultImpl() != null) {
                        getDefaultImpl().onInteraction();
                    }
                } finally {
                    // Recycled in finally, so the pooled parcel is released even when transact
                    // throws.
                    data.recycle();
                }
            }

            @Override
            public void onClose() throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("sos.content.browser.IBrowserListener");
                    if (!this.mRemote.transact(1, data, null, FLAG_ONEWAY) && getDefaultImpl() != null) {
                        getDefaultImpl().onClose();
                    }
                } finally {
                    data.recycle();
                }
            }

        }

        public static IBrowserListener getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }


        public Stub() {
            // Registering this object under the descriptor lets queryLocalInterface find it, so
            // callers in the same process skip marshalling.
            attachInterface(this, "sos.content.browser.IBrowserListener");
        }

        /**
         * A null binder gives null, and a binder from another process gets a new Proxy on each
         * call.
         */
        public static IBrowserListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface localInterface = obj.queryLocalInterface("sos.content.browser.IBrowserListener");
                if (localInterface != null && localInterface instanceof IBrowserListener) {
                    return (IBrowserListener)localInterface;
                } else {
                    return new Proxy(obj);
                }
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            // The default label comes first but still matches only codes other than 1 and 2.
            // INTERFACE_TRANSACTION is answered with the descriptor, and any other code goes to
            // Binder.
            switch (code) {
                default:
                    if (code != INTERFACE_TRANSACTION) {
                        return super.onTransact(code, data, reply, flags);
                    } else {
                        reply.writeString("sos.content.browser.IBrowserListener");
                        return true;
                    }
                case 1:
                    // enforceInterface throws SecurityException if the caller's token names a
                    // different interface.
                    data.enforceInterface("sos.content.browser.IBrowserListener");
                    onClose();
                    return true;
                case 2:
                    data.enforceInterface("sos.content.browser.IBrowserListener");
                    onInteraction();
                    return true;
            }
        }
    }
}
