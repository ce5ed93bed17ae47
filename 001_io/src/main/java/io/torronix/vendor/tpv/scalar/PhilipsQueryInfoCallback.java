/*
 * Receives binder callbacks for temperature and operation-hour updates. onTransact checks the
 * interface descriptor, reads the arguments from the Parcel and dispatches them to this object.
 * Transaction 1 carries two float sensor temperatures, which subclasses must handle. Transaction 2
 * carries an int count, which by default goes to a no-op in PhilipsQueryInfoCallbackDefaults.
 */
package io.torronix.vendor.tpv.scalar;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

interface PhilipsQueryInfoCallback extends IInterface {
  abstract class Stub extends Binder implements PhilipsQueryInfoCallback {
    public Stub() {
      this.attachInterface(this, "com.bellatra.ScalarService.ITPVQInfoCallback");
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      switch (code) {
        case 1: {
          data.enforceInterface("com.bellatra.ScalarService.ITPVQInfoCallback");
          // Reads two floats in order, first sensor then second. BenqQueryInfoCallback uses the
          // same descriptor but reads one int here, so the two stubs cannot serve the same sender.
          this.onUpdateTemperature(data.readFloat(), data.readFloat());
          reply.writeNoException();
          return true;
        }
        // Unknown codes fall through to Binder's default handling after the switch.
        case 2: {
          data.enforceInterface("com.bellatra.ScalarService.ITPVQInfoCallback");
          this.onUpdateOperationHour(data.readInt());
          reply.writeNoException();
          return true;
        }
        // Answers the framework's descriptor query without reading any arguments.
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

    public abstract void onUpdateTemperature(float sensor1TempIn, float sensor2Tempin);

    /**
     * Overridable; unless a subclass replaces it, the count is passed to a handler that ignores
     * it.
     */
    public void onUpdateOperationHour(int countIn) {
      try {
        PhilipsQueryInfoCallbackDefaults.onUpdateOperationHourDefault(this, countIn);
      } catch (Throwable $ex) {
        // Lets the RemoteException declared by the default method propagate without a throws
        // clause here.
        throw rethrow($ex);
      }
    }

    /**
     * The cast to the type parameter makes any Throwable, checked or not, throw as is. The
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      throw (T) throwable;
    }
  }
}
