/*
 * Mirrors the remote middleware service's top-level methods as a local interface.
 * MiddlewareConnection wraps the remote object in a proxy of this type. getDisplayAPI and
 * getSystemAPI return further proxies. The other methods are forwarded by matching name and
 * parameter types, so these signatures must equal the remote ones.
 */
package io.torronix.vendor.xbh.middleware;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

interface IMiddleWareAidlInterface extends IInterface {
    IDisplayAidl getDisplayAPI() throws RemoteException;

    ISystemAidl getSystemAPI() throws RemoteException;

    boolean getEthernetEnable() throws RemoteException;

    String getEthernetMacAddr() throws RemoteException;

    List<String> getEthernetInfo() throws RemoteException;

    String getEthernetMode() throws RemoteException;

    int getEthernetPlugState() throws RemoteException;

    void setEthernetDHCP() throws RemoteException;

    void setEthernetStatic(String ipAddr, String mask, String gateway, String dns1, String dns2) throws RemoteException;

    void setEthernetEnable(boolean enable) throws RemoteException;

    /**
     * MiddlewareManager passes a 1-based month and a weekday running from Sunday 0 to Saturday 6.
     */
    void setRTCAlamTime(int year, int month, int weekday, int date, int hour, int minute, boolean enable) throws RemoteException;

    int getDeviceTemperature(int DEVICE_TEMPERATURE) throws RemoteException;
}
