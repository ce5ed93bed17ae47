/*
 * Top-level factories, exposed to Java under the multifile class CaCertInstallerFactory, that
 * build batch installers.
 */
@file:JvmMultifileClass
@file:JvmName("CaCertInstallerFactory")

package sos.extra.cacert.install

import javax.inject.Provider

/**
 * Returns the delegate unchanged when it already supports batches.
 */
fun batch(delegate: CaCertInstaller): BatchCaCertInstaller = when(delegate) {
    is BatchCaCertInstaller -> delegate
    else -> SerialCaCertInstaller(delegate)
}

fun switching(delegates: List<Provider<out CaCertInstaller>>): BatchCaCertInstaller =
    SwitchingCaCertInstallerImpl(delegates)
