package io.torronix.android.hardware.usb;

import android.content.Context;
import android.hardware.usb.UsbManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.extra.usb.permission.android.AndroidUsbPermissionManager;
import sos.extra.usb.permission.android.KitkatUsbPermissionManager;
import sos.extra.usb.permission.dm.DmUsbPermissionManager;
import sos.extra.usb.permission.root.RootUsbPermissionManager;

public final class UsbModule_Companion_AndroidUsbPermissionManagerFactory implements Provider<AndroidUsbPermissionManager> {
  private final Provider<Context> contextProvider;

  private final Provider<KitkatUsbPermissionManager> kitkatProvider;

  private final Provider<DmUsbPermissionManager> dmProvider;

  private final Provider<RootUsbPermissionManager> rootProvider;

  private final Provider<UsbManager> usbProvider;

  private UsbModule_Companion_AndroidUsbPermissionManagerFactory(Provider<Context> contextProvider,
      Provider<KitkatUsbPermissionManager> kitkatProvider, Provider<DmUsbPermissionManager> dmProvider,
      Provider<RootUsbPermissionManager> rootProvider, Provider<UsbManager> usbProvider) {
    this.contextProvider = contextProvider;
    this.kitkatProvider = kitkatProvider;
    this.dmProvider = dmProvider;
    this.rootProvider = rootProvider;
    this.usbProvider = usbProvider;
  }

  @Override
  public AndroidUsbPermissionManager get() {
    return AndroidUsbPermissionManager(contextProvider.get(), kitkatProvider, dmProvider, rootProvider, usbProvider.get());
  }

  public static UsbModule_Companion_AndroidUsbPermissionManagerFactory create(
      Provider<Context> contextProvider, Provider<KitkatUsbPermissionManager> kitkatProvider,
      Provider<DmUsbPermissionManager> dmProvider, Provider<RootUsbPermissionManager> rootProvider,
      Provider<UsbManager> usbProvider) {
    return new UsbModule_Companion_AndroidUsbPermissionManagerFactory(contextProvider, kitkatProvider, dmProvider, rootProvider, usbProvider);
  }

  public static AndroidUsbPermissionManager AndroidUsbPermissionManager(Context context,
      Provider<KitkatUsbPermissionManager> kitkatProvider, Provider<DmUsbPermissionManager> dmProvider,
      Provider<RootUsbPermissionManager> rootProvider, UsbManager usb) {
    return Preconditions.checkNotNullFromProvides(UsbModule.Companion.AndroidUsbPermissionManager(context, kitkatProvider, dmProvider, rootProvider, usb));
  }
}
