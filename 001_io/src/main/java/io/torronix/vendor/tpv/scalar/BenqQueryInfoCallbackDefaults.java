/*
 * Provides the default operation-hour handler for BenqQueryInfoCallback.Stub, which ignores the
 * value.
 */
package io.torronix.vendor.tpv.scalar;

import android.os.RemoteException;

public final class BenqQueryInfoCallbackDefaults {
    public static void onUpdateOperationHourDefault(BenqQueryInfoCallback objectIn, int countIn) throws RemoteException {
    }
}
