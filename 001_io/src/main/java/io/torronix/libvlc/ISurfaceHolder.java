/*
 * Defines a Binder interface that exposes a surface holder's operations to another process:
 * callback registration, sizing, format, keep-screen-on, and access to its frame and Surface. Stub
 * is the receiving side. Its constructor attaches the object under a descriptor string, so
 * same-process lookups get it back directly. onTransact decodes each incoming call by its numeric
 * code, reads the arguments in the order the caller wrote them, invokes the abstract method and
 * writes the result. A subclass supplies the actual behaviour.
 */
package io.torronix.libvlc;

import android.graphics.Rect;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.Surface;

public interface ISurfaceHolder extends IInterface
{
    void addCallback(ISurfaceCallback callback)
        throws RemoteException;
    void removeCallback(ISurfaceCallback callback)
        throws RemoteException;
    boolean isCreating()
        throws RemoteException;
    void setFixedSize(int width, int height)
        throws RemoteException;
    void setSizeFromLayout()
        throws RemoteException;
    void setFormat(int format)
        throws RemoteException;
    void setKeepScreenOn(boolean screenOn)
        throws RemoteException;
    Rect getSurfaceFrame()
        throws RemoteException;
    Surface getSurface()
        throws RemoteException;

    abstract class Stub extends Binder implements ISurfaceHolder
    {
        public Stub()
        {
            this.attachInterface(this, "io.torronix.libvlc.ISurfaceHolder");
        }

        /**
         * Codes 2 through 10 map to the interface methods in declaration order, starting with
         * addCallback at 2. Each case calls enforceInterface first, so a parcel written for
         * another interface is rejected before any argument is read. Returning true tells Binder
         * the code was handled; unknown codes fall through to Binder's default handling.
         */
        @Override
        public boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException
        {
            switch (code)
            {
                case INTERFACE_TRANSACTION:
                {
                    // Answers Binder's descriptor query with the same string the constructor
                    // attached.
                    reply.writeString("io.torronix.libvlc.ISurfaceHolder");
                    return true;
                }
                case 2: {
                    data.enforceInterface("io.torronix.libvlc.ISurfaceHolder");
                    // The incoming binder is wrapped by ISurfaceCallback.Stub.asInterface, so a
                    // callback from another process arrives as a Proxy and a null binder becomes a
                    // null callback.
                    this.addCallback(ISurfaceCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case 3: {
                    data.enforceInterface("io.torronix.libvlc.ISurfaceHolder");
                    this.removeCallback(ISurfaceCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case 4: {
                    data.enforceInterface("io.torronix.libvlc.ISurfaceHolder");
                    final boolean creating = this.isCreating();
                    reply.writeNoException();
                    // Booleans travel as ints, 1 for true and 0 for false; case 8 decodes them the
                    // same way and treats any nonzero value as true.
                    reply.writeInt(creating ? 1 : 0);
                    return true;
                }
                case 5: {
                    data.enforceInterface("io.torronix.libvlc.ISurfaceHolder");
                    final int int1 = data.readInt();
                    final int int2 = data.readInt();
                    this.setFixedSize(int1, int2);
                    reply.writeNoException();
                    return true;
                }
                case 6: {
                    data.enforceInterface("io.torronix.libvlc.ISurfaceHolder");
                    this.setSizeFromLayout();
                    reply.writeNoException();
                    return true;
                }
                case 7: {
                    data.enforceInterface("io.torronix.libvlc.ISurfaceHolder");
                    this.setFormat(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case 8: {
                    data.enforceInterface("io.torronix.libvlc.ISurfaceHolder");
                    this.setKeepScreenOn(data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                }
                case 9: {
                    data.enforceInterface("io.torronix.libvlc.ISurfaceHolder");
                    final Rect surfaceFrame = this.getSurfaceFrame();
                    reply.writeNoException();
                    // A leading int tells the reader whether an object follows: 1 is followed by
                    // the Rect's fields, and 0 means null. This lets the reader tell a null frame
                    // apart from an empty rectangle.
                    if (surfaceFrame != null) {
                        reply.writeInt(1);
                        surfaceFrame.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 10: {
                    data.enforceInterface("io.torronix.libvlc.ISurfaceHolder");
                    final Surface surface = this.getSurface();
                    reply.writeNoException();
                    // The same presence flag scheme as case 9, applied to the Surface.
                    if (surface != null) {
                        reply.writeInt(1);
                        surface.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        @Override
        public IBinder asBinder()
        {
            return this;
        }
    }
}
