package sos.extra.toolkit.cmd;

import android.app.ActivityThread;
import android.content.Context;
import android.hardware.usb.IUsbManager;
import android.hardware.usb.UsbDevice;
import android.os.Bundle;
import android.os.ServiceManager;

/**
 * USB manager commands, run in app_process by Cmd:
 * <pre>
 * grant-device-permission DEVICE PACKAGE   lets PACKAGE open the attached device named DEVICE
 * </pre>
 */
public final class Usb {

    public static void main(String[] args) throws Exception {
        IUsbManager usb = IUsbManager.Stub.asInterface(ServiceManager.getService(Context.USB_SERVICE));
        switch (args[0]) {
            case "grant-device-permission": {
                Bundle devices = new Bundle();
                usb.getDeviceList(devices);
                UsbDevice device = devices.getParcelable(args[1]);
                if (device == null) {
                    System.err.println("No device " + args[1]);
                    System.exit(1);
                }
                int uid = ActivityThread.getPackageManager().getPackageUid(args[2], 0, 0);
                usb.grantDevicePermission(device, uid);
                break;
            }
            default:
                Usage.fail(args[0]);
        }
    }
}
