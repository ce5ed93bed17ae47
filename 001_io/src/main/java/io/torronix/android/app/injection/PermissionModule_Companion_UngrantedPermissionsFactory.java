/*
 * Produces UngrantedPermissions by resolving an UngrantedPermissions.Factory and a
 * required-signature String, then calling PermissionModule.Companion with both. Both inputs are
 * fetched on every get(), and nothing is cached between calls. The module result must be non-null,
 * or NullPointerException is thrown.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.extra.android.permission.ungranted.UngrantedPermissions;

public final class PermissionModule_Companion_UngrantedPermissionsFactory implements Provider<UngrantedPermissions> {
  /**
   * Resolved in get() before the signature, and handed to the module as its first argument.
   */
  private final Provider<UngrantedPermissions.Factory> ungrantedPermissionsFactoryProvider;

  /**
   * Supplies the signature text, which is forwarded unchanged to the module as requiredSignature;
   * this class neither checks nor alters the value.
   */
  private final Provider<String> requiredSignatureProvider;

  private PermissionModule_Companion_UngrantedPermissionsFactory(
      Provider<UngrantedPermissions.Factory> ungrantedPermissionsFactoryProvider,
      Provider<String> requiredSignatureProvider) {
    this.ungrantedPermissionsFactoryProvider = ungrantedPermissionsFactoryProvider;
    this.requiredSignatureProvider = requiredSignatureProvider;
  }

  @Override
  public UngrantedPermissions get() {
    // Both providers are called before the module runs, so a failure in either one aborts the call
    // before any permission work starts.
    return UngrantedPermissions(ungrantedPermissionsFactoryProvider.get(), requiredSignatureProvider.get());
  }

  public static PermissionModule_Companion_UngrantedPermissionsFactory create(
      Provider<UngrantedPermissions.Factory> ungrantedPermissionsFactoryProvider,
      Provider<String> requiredSignatureProvider) {
    return new PermissionModule_Companion_UngrantedPermissionsFactory(ungrantedPermissionsFactoryProvider, requiredSignatureProvider);
  }

  public static UngrantedPermissions UngrantedPermissions(
      UngrantedPermissions.Factory ungrantedPermissionsFactory, String requiredSignature) {
    // A null UngrantedPermissions from the module raises NullPointerException rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(PermissionModule.Companion.UngrantedPermissions(ungrantedPermissionsFactory, requiredSignature));
  }
}
