package sos.identity

/**
 * The device is unsupported.
 */
public class UnsupportedDeviceException : Exception()
