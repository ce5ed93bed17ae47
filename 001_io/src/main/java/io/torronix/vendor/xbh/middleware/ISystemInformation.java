/*
 * Reads the serial number from a remote system-information object through a proxy.
 */
package io.torronix.vendor.xbh.middleware;

interface ISystemInformation {
    String serialNumber();
}
