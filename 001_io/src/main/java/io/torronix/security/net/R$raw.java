package io.torronix.security.net;

/**
 * Resource ID constant for the raw resource named torronix_conscrypt.
 */
public final class R$raw {
  public static final int torronix_conscrypt = 2131623942;
}
