/*
 * Decides whether a URL may be opened by searching the whole URL string for case-insensitive
 * regular expressions, in blacklist or whitelist mode. Only the raw strings and the mode are
 * written to a parcel, so the patterns are compiled again on the receiving side.
 */
package sos.content.browser.acl

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import sos.content.browser.Acl
import timber.log.Timber
import java.util.regex.Pattern

internal class RegexAcl(
    internal val list: List<String>,
    private val mode: String
) : Acl {

    /**
     * Compiled once, on the first check with a non-empty list, without synchronization.
     */
    private val patterns by lazy(LazyThreadSafetyMode.NONE) {
        list.map { Pattern.compile(it, Pattern.CASE_INSENSITIVE) }
    }

    override fun isAllowed(input: String): Boolean = with(Uri.parse(input)) {
        try {
            require(authority != null) { "Invalid URL: $input" }
        } catch (exception: IllegalArgumentException) {
            if (Timber.isLoggable(Log.WARN, null)) {
                Timber.log(Log.WARN, null, null, "$exception")
            }
            return false
        }
        when {
            // With no patterns, blacklist mode allows everything and any other mode blocks
            // everything, while a non-empty list with an unknown mode throws
            // IllegalStateException.
            list.isEmpty() -> when (mode) {
                "blacklist" -> true
                else -> false
            }
            else -> when (mode) {
                "blacklist" -> patterns.none { pattern -> pattern.matcher(input).find() }
                "whitelist" -> patterns.any { pattern -> pattern.matcher(input).find() }
                else -> error("Unrecognized mode: $mode")
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(list)
        out.writeString(mode)
    }

    class Creator : Parcelable.Creator<RegexAcl> {
        override fun createFromParcel(parcel: Parcel): RegexAcl {
            return RegexAcl(
                list = parcel.createStringArrayList()!!,
                mode = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RegexAcl?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RegexAcl> = Creator()

        fun create(regexes: List<String>, mode: String): RegexAcl {
            return RegexAcl(regexes, mode)
        }
    }
}
