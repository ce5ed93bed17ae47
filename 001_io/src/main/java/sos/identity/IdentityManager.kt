package sos.identity

/**
 * Reading deviceUid may throw UnsupportedDeviceException, so callers must handle it.
 */
public interface IdentityManager {

  public val applicationType: String

  /**
   * Returns the device's unique identifier.
   */
  @get:Throws(UnsupportedDeviceException::class)
  public val deviceUid: String

  /**
   * Returns the auto verification identity.
   */
  public val autoVerification: AutoVerification
}
