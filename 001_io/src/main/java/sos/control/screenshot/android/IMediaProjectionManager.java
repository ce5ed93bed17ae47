/*
 * Written as aidl generates it from:
 *   package sos.control.screenshot.android;
 *   import sos.control.screenshot.android.IMediaProjectionListener;
 *   interface IMediaProjectionManager {
 *       void registerListener(IMediaProjectionListener listener);
 *       void unregisterListener(IMediaProjectionListener listener);
 *   }
 */
package sos.control.screenshot.android;

/** The binder of MediaProjectionService: keeps it started while a listener is registered. */
public interface IMediaProjectionManager extends android.os.IInterface {
  public static abstract class Stub extends android.os.Binder implements sos.control.screenshot.android.IMediaProjectionManager {
    private static final java.lang.String DESCRIPTOR = "sos.control.screenshot.android.IMediaProjectionManager";

    public Stub() {
      this.attachInterface(this, DESCRIPTOR);
    }

    public static sos.control.screenshot.android.IMediaProjectionManager asInterface(android.os.IBinder obj) {
      if ((obj == null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin != null) && (iin instanceof sos.control.screenshot.android.IMediaProjectionManager))) {
        return ((sos.control.screenshot.android.IMediaProjectionManager) iin);
      }
      return new sos.control.screenshot.android.IMediaProjectionManager.Stub.Proxy(obj);
    }

    @Override
    public android.os.IBinder asBinder() {
      return this;
    }

    @Override
    public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
      switch (code) {
        case INTERFACE_TRANSACTION: {
          reply.writeString(DESCRIPTOR);
          return true;
        }
        case TRANSACTION_registerListener: {
          data.enforceInterface(DESCRIPTOR);
          sos.control.screenshot.android.IMediaProjectionListener _arg0;
          _arg0 = sos.control.screenshot.android.IMediaProjectionListener.Stub.asInterface(data.readStrongBinder());
          this.registerListener(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_unregisterListener: {
          data.enforceInterface(DESCRIPTOR);
          sos.control.screenshot.android.IMediaProjectionListener _arg0;
          _arg0 = sos.control.screenshot.android.IMediaProjectionListener.Stub.asInterface(data.readStrongBinder());
          this.unregisterListener(_arg0);
          reply.writeNoException();
          return true;
        }
        default: {
          return super.onTransact(code, data, reply, flags);
        }
      }
    }

    private static class Proxy implements sos.control.screenshot.android.IMediaProjectionManager {
      private android.os.IBinder mRemote;

      Proxy(android.os.IBinder remote) {
        mRemote = remote;
      }

      @Override
      public android.os.IBinder asBinder() {
        return mRemote;
      }

      @Override
      public void registerListener(sos.control.screenshot.android.IMediaProjectionListener listener) throws android.os.RemoteException {
        transact(Stub.TRANSACTION_registerListener, listener);
      }

      @Override
      public void unregisterListener(sos.control.screenshot.android.IMediaProjectionListener listener) throws android.os.RemoteException {
        transact(Stub.TRANSACTION_unregisterListener, listener);
      }

      private void transact(int code, sos.control.screenshot.android.IMediaProjectionListener listener) throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongBinder((((listener != null)) ? (listener.asBinder()) : (null)));
          mRemote.transact(code, _data, _reply, 0);
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }
    }

    static final int TRANSACTION_registerListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_unregisterListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
  }

  public void registerListener(sos.control.screenshot.android.IMediaProjectionListener listener) throws android.os.RemoteException;

  public void unregisterListener(sos.control.screenshot.android.IMediaProjectionListener listener) throws android.os.RemoteException;
}
