// Plain stand-in for Firebase Crashlytics (com.google.firebase.crashlytics.FirebaseCrashlytics), a
// crash-reporting service that no registry here serves and that is not rebuilt: it keeps the user id
// it is given and reports nothing.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {

    /** The user id that crash reports would carry. */
    var userId: String? = null
        private set

    fun setUserId(identifier: String) {
        userId = identifier
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
