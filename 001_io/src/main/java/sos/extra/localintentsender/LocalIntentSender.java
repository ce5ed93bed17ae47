/*
 * Implements the IIntentSender binder interface in-process so it can stand in wherever an
 * IntentSender is expected. Every send overload and the incoming transaction collapse into the
 * abstract send(resultCode, intent), which subclasses implement. Remote calls arrive through
 * onTransact, which decodes only the result code and intent.
 */
package sos.extra.localintentsender;

import android.content.IIntentReceiver;
import android.content.IIntentSender;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class LocalIntentSender extends Binder implements IIntentSender {

    public LocalIntentSender() {
        // attachInterface lets same-process callers get this object back from queryLocalInterface,
        // so their calls skip parceling.
        this.attachInterface(this, "android.content.IIntentSender");
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case INTERFACE_TRANSACTION:
                reply.writeString("android.content.IIntentSender");
                return true;

            // Reads an int result code, then a presence flag where 0 means a null intent; any
            // further arguments in the parcel are ignored and no reply is written.
            case FIRST_CALL_TRANSACTION:
                data.enforceInterface("android.content.IIntentSender");

                int resultCode = data.readInt();
                Intent intent = (0 == data.readInt()) ? null : Intent.CREATOR.createFromParcel(data);

                send(resultCode, intent);
                return true;

            default:
                return super.onTransact(code, data, reply, flags);
        }
    }

    public final int send(int resultCode, Intent intent,
            String resolvedType, IIntentReceiver finishedReceiver,
            String requiredPermission) throws RemoteException {
        send(resultCode, intent);
        // Always returns 0, whatever the subclass's send does.
        return 0;
    }

    /**
     * Forwards to the six-argument overload, which in turn calls the abstract send.
     */
    public final void send_2(int resultCode, Intent intent,
            String resolvedType, IIntentReceiver finishedReceiver,
            String requiredPermission, Bundle options) throws RemoteException {
        send(resultCode, intent, resolvedType, finishedReceiver, requiredPermission, options);
    }

    public final int send(int resultCode, Intent intent,
            String resolvedType, IIntentReceiver finishedReceiver,
            String requiredPermission, Bundle options) throws RemoteException {
        send(resultCode, intent);
        return 0;
    }

    @Override
    public final void send(int resultCode, Intent intent,
            String resolvedType, IBinder whitelistToken, IIntentReceiver finishedReceiver,
            String requiredPermission, Bundle options) throws RemoteException {

        send(resultCode, intent);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public abstract void send(int resultCode, Intent intent);

}
