/*
 * Defines a media player that is controlled across a Binder connection, together with a
 * client-side Proxy that turns each call into a transaction. Each proxy method writes the
 * interface token and its arguments into a pooled Parcel and sends it with its own fixed code. It
 * then reads the reply for a remote exception and, for getPlaybackState, the result. When transact
 * returns false and getDefaultImpl is non-null, the call goes to that object instead.
 * Stub.asInterface chooses between a same-process object and a new Proxy.
 */
package io.torronix.libvlc;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method is declared to throw RemoteException, so each caller must handle it.
 */
public interface IPlayer extends IInterface {
    void addListener(IPlayerListener listener) throws RemoteException;

    int getPlaybackState() throws RemoteException;

    void prepare() throws RemoteException;

    void release() throws RemoteException;

    void removeListener(IPlayerListener listener) throws RemoteException;

    void seekTo(long position) throws RemoteException;

    void setMediaItem(Uri uri, Bundle bundle) throws RemoteException;

    void setPlayWhenReady(boolean playWhenReady) throws RemoteException;

    void setVideoSurfaceHolder(ISurfaceHolder surfaceHolder) throws RemoteException;

    void setVolume(float volume) throws RemoteException;

    /**
     * The implementing side extends this base, which is both a Binder and an IPlayer; its static
     * methods give callers an IPlayer for any IBinder.
     */
    public static abstract class Stub extends Binder implements IPlayer {
        private static class Proxy implements IPlayer {
            /**
             * Fallback used when transact returns false; it stays null unless something assigns
             * it.
             */
            public static IPlayer sDefaultImpl;
            /**
             * Binder of the remote player. Every call goes through it, and asBinder returns it, so
             * handing the proxy on hands on the same remote object.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * The listener is sent as its Binder so the remote side can call back into it; a null
             * listener is sent as a null binder.
             */
            public void addListener(IPlayerListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token must come first; the receiving side checks it with
                    // enforceInterface before reading any argument.
                    data.writeInterfaceToken("io.torronix.libvlc.IPlayer");
                    IBinder binder = null;
                    if (listener != null) {
                        binder = listener.asBinder();
                    }
                    data.writeStrongBinder(binder);
                    // The reply is read when transact reports that it handled the call, and also
                    // when there is no default implementation. Only a false return with a non-null
                    // default implementation reroutes the call, with the original arguments.
                    // readException rethrows any exception the remote method wrote.
                    if (this.mRemote.transact(2, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().addListener(listener);
                    }
                } finally {
                    // Both parcels go back to the pool in finally, even when transact or
                    // readException throws, and must not be used afterwards.
                    reply.recycle();
                    data.recycle();
                }
            }

            public void removeListener(IPlayerListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("io.torronix.libvlc.IPlayer");
                    IBinder binder = null;
                    if (listener != null) {
                        binder = listener.asBinder();
                    }
                    // The listener is identified only by its Binder, the same value addListener
                    // sends.
                    data.writeStrongBinder(binder);
                    if (this.mRemote.transact(3, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().removeListener(listener);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void setMediaItem(Uri uri, Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("io.torronix.libvlc.IPlayer");
                    // Each nullable parcelable is preceded by a presence flag: 1 followed by its
                    // contents, or just 0. For a Uri with a null Bundle, the parcel holds the
                    // token, 1, the Uri, then 0. The reader must consume the flags in this same
                    // order.
                    if (uri != null) {
                        data.writeInt(1);
                        uri.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (this.mRemote.transact(12, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().setMediaItem(uri, bundle);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void prepare() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("io.torronix.libvlc.IPlayer");
                    if (this.mRemote.transact(22, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().prepare();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void release() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("io.torronix.libvlc.IPlayer");
                    if (this.mRemote.transact(24, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().release();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The state comes back as a plain int.
             */
            public int getPlaybackState() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("io.torronix.libvlc.IPlayer");
                    if (this.mRemote.transact(32, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        // The int is read only after readException, because the reply starts with
                        // the exception header and the result follows it.
                        return reply.readInt();
                    }
                    // When transact returns false and a default implementation exists, that
                    // object's state is returned instead.
                    return Stub.getDefaultImpl().getPlaybackState();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void setPlayWhenReady(boolean playWhenReady) throws RemoteException {
                int value;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("io.torronix.libvlc.IPlayer");
                    // The boolean travels as an int: 1 for true, 0 for false. For example,
                    // setPlayWhenReady(false) writes the token, then 0.
                    value = 1;
                    if (!playWhenReady) {
                        value = 0;
                    }
                    data.writeInt(value);
                    if (this.mRemote.transact(42, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().setPlayWhenReady(playWhenReady);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void setVolume(float volume) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("io.torronix.libvlc.IPlayer");
                    // The volume is written unchanged as a float, with no range check on this
                    // side.
                    data.writeFloat(volume);
                    if (this.mRemote.transact(44, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().setVolume(volume);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void setVideoSurfaceHolder(ISurfaceHolder surfaceHolder) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("io.torronix.libvlc.IPlayer");
                    IBinder binder = null;
                    if (surfaceHolder != null) {
                        binder = surfaceHolder.asBinder();
                    }
                    // Like the listeners, the surface holder goes as its Binder, so the remote
                    // side can talk back to it; null sends a null binder.
                    data.writeStrongBinder(binder);
                    if (this.mRemote.transact(62, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().setVideoSurfaceHolder(surfaceHolder);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void seekTo(long position) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("io.torronix.libvlc.IPlayer");
                    // The position is written as a 64-bit long with no check, so negative values
                    // pass through.
                    data.writeLong(position);
                    if (this.mRemote.transact(72, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().seekTo(position);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public static IPlayer getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Returns null for a null binder. If the binder's own process holds the local object,
         * queryLocalInterface returns it and that object is used directly, with no parcels.
         * Otherwise the binder is wrapped in a new Proxy on every call.
         */
        public static IPlayer asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface("io.torronix.libvlc.IPlayer");
            // A local object that is not an IPlayer is treated as remote and wrapped too.
            if (local == null || !(local instanceof IPlayer)) {
                return new Proxy(binder);
            }
            return (IPlayer) local;
        }
    }
}
