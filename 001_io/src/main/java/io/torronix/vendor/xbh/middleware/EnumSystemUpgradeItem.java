/*
 * MiddlewareManager indexes the remote enum by these ordinals, so their order matters.
 */
package io.torronix.vendor.xbh.middleware;

enum EnumSystemUpgradeItem {
    MCU,
    TOUCH,
    SCALER,
    OVERLAYCHIP,
    ANDROID_OTA,
    ANDROID_FULL,
    USB_UPDATE
}
