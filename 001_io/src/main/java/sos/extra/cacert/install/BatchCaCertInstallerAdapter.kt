/*
 * Turns a CaCertInstaller into a BatchCaCertInstaller by calling batch.
 */
package sos.extra.cacert.install

object BatchCaCertInstallerAdapter {
    fun adapt(delegate: CaCertInstaller) = batch(delegate)
}
