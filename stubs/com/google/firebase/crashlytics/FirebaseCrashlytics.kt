// Plain stand-in for Firebase Crashlytics (com.google.firebase.crashlytics.FirebaseCrashlytics), a
// crash-reporting service that no registry here serves and that is not rebuilt: it reports nothing.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {

    /** The user id that crash reports would carry. */
    fun setUserId(identifier: String) {}

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
