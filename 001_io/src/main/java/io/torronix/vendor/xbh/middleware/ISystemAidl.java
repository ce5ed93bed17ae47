/*
 * Mirrors the remote system service. updateSystem and setOnPowerLossState take raw Enum because
 * the real enum type lives in the remote class loader. The proxy therefore finds these two by name
 * alone.
 */
package io.torronix.vendor.xbh.middleware;

import android.os.IInterface;
import android.os.RemoteException;

interface ISystemAidl extends IInterface {
    boolean getIRLockState() throws RemoteException;

    boolean setIRLockState(boolean enable) throws RemoteException;

    boolean updateSystem(Enum item, String filePath) throws RemoteException;

    ISystemInformation getSystemInformation() throws RemoteException;

    String executeCommandWithRoot(String command) throws RemoteException;

    Enum getOnPowerLossState() throws RemoteException;

    boolean setOnPowerLossState(Enum state) throws RemoteException;
}
