/*
 * Abstracts looking up the current process name, with one implementation per platform level.
 */
package sos.cc.sdk.process

internal interface Impl {
  val processName: String
}
