/*
 * Holds the integer resource identifier of the network security configuration XML resource.
 */
package io.torronix.display.cacerts;

public final class R$xml {
  public static final int network_security_config = 2131886084;
}
