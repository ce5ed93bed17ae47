/*
 * Receives binder callbacks for temperature and operation-hour updates. onTransact checks the
 * caller's interface descriptor, reads the arguments from the Parcel and dispatches them to this
 * object. Transaction 1 carries one int temperature, which subclasses must handle. Transaction 2
 * carries an int hour, which by default goes to a no-op in BenqQueryInfoCallbackDefaults.
 */
package io.torronix.vendor.tpv.scalar;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

interface BenqQueryInfoCallback extends IInterface {
  abstract class Stub extends Binder implements BenqQueryInfoCallback {
    public Stub() {
      this.attachInterface(this, "com.bellatra.ScalarService.ITPVQInfoCallback");
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Codes other than 1, 2 and the descriptor query fall through to Binder's own handling at
      // the end.
      switch (code) {
        case 1: {
          // enforceInterface throws if the Parcel was written for a different descriptor, so a
          // mismatched caller never reaches onUpdateTemperature.
          data.enforceInterface("com.bellatra.ScalarService.ITPVQInfoCallback");
          this.onUpdateTemperature(data.readInt());
          // Marks success in the reply so the calling side sees no exception.
          reply.writeNoException();
          return true;
        }
        case 2: {
          data.enforceInterface("com.bellatra.ScalarService.ITPVQInfoCallback");
          this.onUpdateOperationHour(data.readInt());
          reply.writeNoException();
          return true;
        }
        // Answers the framework's descriptor query; no arguments are read.
        case IBinder.INTERFACE_TRANSACTION: {
          reply.writeString("com.bellatra.ScalarService.ITPVQInfoCallback");
          return true;
        }
      }
      return super.onTransact(code, data, reply, flags);
    }

    @Override
    public IBinder asBinder() {
      return this;
    }

    /**
     * Overridable; unless a subclass replaces it, the hour is passed to a handler that ignores it.
     */
    public void onUpdateOperationHour(int hour) {
      try {
        BenqQueryInfoCallbackDefaults.onUpdateOperationHourDefault(this, hour);
      } catch (Throwable $ex) {
        // rethrow lets the RemoteException declared by the default method escape without this
        // method declaring it.
        throw rethrow($ex);
      }
    }

    public abstract void onUpdateTemperature(int temperature);

    /**
     * Casting to the inferred type parameter makes the compiler treat any Throwable as unchecked,
     * so it is thrown unchanged, not wrapped. The return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      throw (T) throwable;
    }
  }
}
