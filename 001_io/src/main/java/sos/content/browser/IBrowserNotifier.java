/*
 * Binder interface carrying two one-way notifications, closed and interaction. A receiver
 * subclasses Stub, and a sender wraps an IBinder with asInterface to get either the receiver
 * itself in the same process or a Proxy that marshals each call. Code 1 is notifyClosed and code 2
 * is notifyInteraction. These codes match IBrowserListener's, but the descriptor differs, so
 * enforceInterface rejects calls sent through the other interface.
 */
package sos.content.browser;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IBrowserNotifier extends IInterface {
    void notifyClosed() throws RemoteException;
    void notifyInteraction() throws RemoteException;

    abstract class Stub extends Binder implements IBrowserNotifier {

        private static class Proxy implements IBrowserNotifier {
            /**
             * Fallback used only when transact returns false, meaning the receiver did not handle
             * the code.
             */
            public static IBrowserNotifier sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void notifyClosed() throws RemoteException {
                // One-way call: there is no reply parcel, so the sender does not wait and never
                // sees exceptions from the receiver.
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("sos.content.browser.IBrowserNotifier");
                    if (!mRemote.transact(1, data, null, FLAG_ONEWAY) && getDefaultImpl() != null) {
                        getDefaultImpl().notifyClosed();
                    }
                } finally {
                    // Recycled in finally so the pooled parcel is released even if transact
                    // throws.
                    data.recycle();
                }
            }

            @Override
            public void notifyInteraction() throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("sos.content.browser.IBrowserNotifier");
                    if (!mRemote.transact(2, data, null, FLAG_ONEWAY) && getDefaultImpl() != null) {
                        getDefaultImpl().notifyInteraction();
                    }
                } finally {
                    data.recycle();
                }
            }

        }

        public static IBrowserNotifier getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public Stub() {
            // Attaching under the descriptor lets queryLocalInterface return this object to
            // callers in the same process.
            attachInterface(this, "sos.content.browser.IBrowserNotifier");
        }

        /**
         * Null gives null, a local receiver is returned as is, and any other binder gets a new
         * Proxy on each call.
         */
        public static IBrowserNotifier asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface localInterface = obj.queryLocalInterface("sos.content.browser.IBrowserNotifier");
                if (localInterface != null && localInterface instanceof IBrowserNotifier) {
                    return (IBrowserNotifier)localInterface;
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
            // Although the default label is written first, it matches only codes other than 1 and
            // 2. INTERFACE_TRANSACTION is answered with the descriptor, and any other code goes to
            // Binder.
            switch (code) {
                default:
                    if (code != INTERFACE_TRANSACTION) {
                        return super.onTransact(code, data, reply, flags);
                    } else {
                        reply.writeString("sos.content.browser.IBrowserNotifier");
                        return true;
                    }
                case 1:
                    // For example, an IBrowserListener proxy sending code 1 here fails with
                    // SecurityException, because its token names IBrowserListener.
                    data.enforceInterface("sos.content.browser.IBrowserNotifier");
                    notifyClosed();
                    return true;
                case 2:
                    data.enforceInterface("sos.content.browser.IBrowserNotifier");
                    notifyInteraction();
                    return true;
            }
        }
    }
}
