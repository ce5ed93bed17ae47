/*
 * A URL permission check that can be parcelled across processes.
 */
package sos.content.browser

import android.os.Parcelable

interface Acl : Parcelable {

  companion object

  fun isAllowed(url: String): Boolean
}
