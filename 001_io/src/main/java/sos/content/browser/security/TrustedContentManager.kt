/*
 * Answers whether a URL is trusted; checkTrusted throws SecurityException when it is not.
 */
package sos.content.browser.security

interface TrustedContentManager {

  fun isTrusted(url: String): Boolean

  fun checkTrusted(url: String) {
    if (!isTrusted(url = url)) {
      throw SecurityException("Content not trusted: $url")
    }
  }
}
