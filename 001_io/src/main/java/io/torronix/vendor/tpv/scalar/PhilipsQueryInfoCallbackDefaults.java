/*
 * Provides the default operation-hour handler for PhilipsQueryInfoCallback.Stub, which ignores the
 * value.
 */
package io.torronix.vendor.tpv.scalar;

import android.os.RemoteException;

public final class PhilipsQueryInfoCallbackDefaults {
    public static void onUpdateOperationHourDefault(PhilipsQueryInfoCallback objectIn, int countIn) throws RemoteException {
    }
}
