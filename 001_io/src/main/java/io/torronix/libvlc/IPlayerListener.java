/*
 * Defines the callbacks a player sends back, plus a Stub that a listener extends to receive them.
 * The constructor attaches the Stub under its descriptor, so same-process lookups get the object
 * itself. onTransact reads each incoming parcel, calls the matching abstract method, then writes
 * an empty success reply.
 */
package io.torronix.libvlc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPlayerListener extends IInterface {
    void onPlaybackStateChanged(boolean playWhenReady, int playbackState) throws RemoteException;

    void onPlayerError(Bundle bundle) throws RemoteException;

    void onVideoSizeChanged(Bundle bundle) throws RemoteException;

    public static abstract class Stub extends Binder implements IPlayerListener {
        public IBinder asBinder() {
            return this;
        }

        public Stub() {
            attachInterface(this, "io.torronix.libvlc.IPlayerListener");
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = "io.torronix.libvlc.IPlayerListener";
            // Stays null when the sender wrote a 0 presence flag, so the callbacks receive null
            // for a missing Bundle.
            Bundle bundle = null;
            boolean flag = true;
            if (code == 2) {
                // enforceInterface throws if the parcel's token is not this descriptor, before any
                // argument is read.
                data.enforceInterface(descriptor);
                if (data.readInt() != 0) {
                    bundle = (Bundle) Bundle.CREATOR.createFromParcel(data);
                }
                onVideoSizeChanged(bundle);
                reply.writeNoException();
                return true;
            } else if (code == 3) {
                data.enforceInterface(descriptor);
                if (data.readInt() == 0) {
                    flag = false;
                }
                // Reads the flag int first, with nonzero meaning true, then the state int,
                // matching the sender's write order. For example, the ints 0 then 3 call
                // onPlaybackStateChanged(false, 3).
                onPlaybackStateChanged(flag, data.readInt());
                reply.writeNoException();
                return true;
            } else if (code == 4) {
                data.enforceInterface(descriptor);
                if (data.readInt() != 0) {
                    bundle = (Bundle) Bundle.CREATOR.createFromParcel(data);
                }
                onPlayerError(bundle);
                reply.writeNoException();
                return true;
            } else if (code != 1598968902) {
                // Codes not handled here go to Binder's own onTransact.
                return super.onTransact(code, data, reply, flags);
            } else {
                // IBinder.INTERFACE_TRANSACTION: report the interface descriptor
                reply.writeString(descriptor);
                return true;
            }
        }
    }
}
