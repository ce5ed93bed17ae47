/*
 * Writes values into one settings namespace and reports whether this app may write there. It runs
 * the namespace's put and canWrite lambdas on the IO dispatcher. The Context is used only by
 * canWrite, and put goes through the ContentResolver. Both calls suspend, so callers need no
 * thread switch of their own.
 */
package sos.extra.settings.android

import android.content.ContentResolver
import android.content.Context

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import sos.extra.settings.SettingsWriter

class AndroidSettingsWriter @AssistedInject constructor(
        private val context: Context,
        private val contentResolver : ContentResolver,
        @Assisted private val namespace: Namespace
) : SettingsWriter {
    private var dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun put(key: String, value: String) = withContext(dispatcher) {
        namespace.put(contentResolver, key, value)
    }

    override suspend fun canWrite() = withContext(dispatcher) {
        namespace.canWrite(context)
    }

    @AssistedFactory
    interface Factory {
        fun create(@Assisted namespace: Namespace): AndroidSettingsWriter
    }
}
