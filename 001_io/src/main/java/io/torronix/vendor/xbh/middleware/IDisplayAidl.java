/*
 * Mirrors the remote display service's backlight and brightness methods. A proxy finds each remote
 * method by name and parameter types, so these signatures must match.
 */
package io.torronix.vendor.xbh.middleware;

import android.os.IInterface;
import android.os.RemoteException;

interface IDisplayAidl extends IInterface {
    int getBacklightLevel() throws RemoteException;

    boolean setBacklightLevel(int level) throws RemoteException;

    boolean isBacklightEnable() throws RemoteException;

    int enableBacklight(boolean enable) throws RemoteException;

    int getBrightness() throws RemoteException;

    int getGraphicBrightness() throws RemoteException;

    boolean setBrightness(int level) throws RemoteException;

    boolean setGraphicBrightness(int level) throws RemoteException;
}
