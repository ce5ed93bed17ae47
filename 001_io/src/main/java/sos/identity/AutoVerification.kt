/*
 * Holds an organization uid and optional device name for auto verification.
 */
package sos.identity

public class AutoVerification(
  public val organizationUid: String,
  public val deviceName: String?
)
