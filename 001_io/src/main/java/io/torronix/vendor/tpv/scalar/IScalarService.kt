/*
 * Declares the scalar service API callers use through the proxy: identity and version getters,
 * temperature and operation-hour queries, raw byte commands and callback registration. Calls are
 * matched to the real service by name, so every name, including generated getter names, must match
 * exactly.
 */
package io.torronix.vendor.tpv.scalar

import android.os.IInterface
import android.os.RemoteException

interface IScalarService : IInterface {
    @get:Throws(RemoteException::class)
    val pDGroupID: Int

    @get:Throws(RemoteException::class)
    val pDMonitorID: Int

    @get:Throws(RemoteException::class)
    val currentSource: String

    /**
     * Taking IInterface lets either platform's callback be passed; ScalarInvocationHandler rewraps
     * it for the service's own parameter type.
     */
    @Throws(RemoteException::class)
    fun unregisterQInfoCallback(callback: IInterface)

    @Throws(RemoteException::class)
    fun registerQInfoCallback(callback: IInterface)

    @Throws(RemoteException::class)
    fun registerSICPCallback(callback: IInterface)

    @Throws(RemoteException::class)
    fun unregisterSICPCallback(callback: IInterface)

    @Throws(RemoteException::class)
    fun queryScalarTemperature()

    @Throws(RemoteException::class)
    fun queryScalarOperationHours()

    @Throws(RemoteException::class)
    fun sendSICPCmd(data: ByteArray)

    @Throws(RemoteException::class)
    fun isSICPLanSocketConnected(socket: Int): Boolean

    @get:Throws(RemoteException::class)
    val scalarSerialNo: String

    @get:Throws(RemoteException::class)
    val scalarFWVersion: String

    @get:Throws(RemoteException::class)
    val sICPVersion: String

}
