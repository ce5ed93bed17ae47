/*
 * Decides whether a URL may be opened by matching its host against domain patterns in blacklist or
 * whitelist mode, and can be passed between processes as a Parcelable. The companion's create
 * turns each plain domain into a pattern that also accepts subdomains, and isAllowed parses the
 * input, rejects URLs without an authority, then applies the mode. Writing and reading a parcel
 * must use the same order: count, each regex, then mode.
 */
package sos.content.browser.acl

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import sos.content.browser.Acl
import timber.log.Timber

internal class DomainAcl(
        private val domainRegexes: List<Regex>,
        private val mode: String
) : Acl {

    /**
     * With no patterns, blacklist mode allows everything and any other mode blocks everything,
     * while a non-empty list with an unknown mode throws IllegalStateException.
     */
    override fun isAllowed(input: String): Boolean = with(Uri.parse(input)) {
        try {
            require(authority != null) { "Invalid URL: $input" }
        } catch (exception: IllegalArgumentException) {
            if (Timber.isLoggable(Log.WARN, null)) {
                Timber.log(Log.WARN, null, null, "$exception")
            }
            return false
        }
        return when {
            domainRegexes.isEmpty() -> when (mode) {
                "blacklist" -> true
                else -> false
            }
            else -> when (mode) {
                "blacklist" -> !matchWithSubdomain(host!!)
                "whitelist" -> matchWithSubdomain(host!!)
                else -> throw IllegalStateException()
            }
        }
    }

    private fun matchWithSubdomain(host: String): Boolean {
        return when {
            domainRegexes.isEmpty() -> false
            else -> domainRegexes.any { regex -> regex.matches(host) }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(domainRegexes.size)
        // Each Regex goes through writeSerializable, so the reader must cast every entry back to
        // Regex.
        domainRegexes.forEach { regex -> out.writeSerializable(regex) }
        out.writeString(mode)
    }

    class Creator : Parcelable.Creator<DomainAcl> {
        override fun createFromParcel(parcel: Parcel): DomainAcl {
            val domainsSize = parcel.readInt()
            return DomainAcl(
                    domainRegexes = (1..domainsSize).map { parcel.readSerializable() as Regex },
                    mode = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DomainAcl?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DomainAcl> = Creator()

        fun create(domains: List<String>, mode: String): DomainAcl {
            return DomainAcl(
                    domains.map { domain -> "(.*\\.)?${Regex.escape(domain)}".toRegex() },
                    mode
            )
        }
    }
}
