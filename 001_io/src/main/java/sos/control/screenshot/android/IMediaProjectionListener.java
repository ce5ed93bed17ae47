/*
 * Written as aidl generates it from:
 *   package sos.control.screenshot.android;
 *   oneway interface IMediaProjectionListener { void onStart(); void onStop(); }
 */
package sos.control.screenshot.android;

/** Told by MediaProjectionService whether it runs in the foreground. */
public interface IMediaProjectionListener extends android.os.IInterface {
  public static abstract class Stub extends android.os.Binder implements sos.control.screenshot.android.IMediaProjectionListener {
    private static final java.lang.String DESCRIPTOR = "sos.control.screenshot.android.IMediaProjectionListener";

    public Stub() {
      this.attachInterface(this, DESCRIPTOR);
    }

    public static sos.control.screenshot.android.IMediaProjectionListener asInterface(android.os.IBinder obj) {
      if ((obj == null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin != null) && (iin instanceof sos.control.screenshot.android.IMediaProjectionListener))) {
        return ((sos.control.screenshot.android.IMediaProjectionListener) iin);
      }
      return new sos.control.screenshot.android.IMediaProjectionListener.Stub.Proxy(obj);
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
        case TRANSACTION_onStart: {
          data.enforceInterface(DESCRIPTOR);
          this.onStart();
          return true;
        }
        case TRANSACTION_onStop: {
          data.enforceInterface(DESCRIPTOR);
          this.onStop();
          return true;
        }
        default: {
          return super.onTransact(code, data, reply, flags);
        }
      }
    }

    private static class Proxy implements sos.control.screenshot.android.IMediaProjectionListener {
      private android.os.IBinder mRemote;

      Proxy(android.os.IBinder remote) {
        mRemote = remote;
      }

      @Override
      public android.os.IBinder asBinder() {
        return mRemote;
      }

      @Override
      public void onStart() throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          mRemote.transact(Stub.TRANSACTION_onStart, _data, null, android.os.IBinder.FLAG_ONEWAY);
        } finally {
          _data.recycle();
        }
      }

      @Override
      public void onStop() throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          mRemote.transact(Stub.TRANSACTION_onStop, _data, null, android.os.IBinder.FLAG_ONEWAY);
        } finally {
          _data.recycle();
        }
      }
    }

    static final int TRANSACTION_onStart = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_onStop = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
  }

  public void onStart() throws android.os.RemoteException;

  public void onStop() throws android.os.RemoteException;
}
