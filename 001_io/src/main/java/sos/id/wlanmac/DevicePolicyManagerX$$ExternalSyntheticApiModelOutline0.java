/*
 * An empty final class that declares no fields or methods.
 */
package sos.id.wlanmac;

public final class DevicePolicyManagerX$$ExternalSyntheticApiModelOutline0 {
}
