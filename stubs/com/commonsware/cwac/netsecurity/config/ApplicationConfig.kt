// Stand-in for CWAC-NetSecurity's config package (com.commonsware.cwac.netsecurity.config:
// ApplicationConfig, RootTrustManager): reads the app's network security config XML (base-config,
// domain-config with domain and nested domain-config, trust-anchors with certificates from "system",
// "user" or a raw resource) and checks chains against the anchors of the config that the host picks.
package com.commonsware.cwac.netsecurity.config

import android.content.Context
import android.content.res.XmlResourceParser

import com.commonsware.cwac.netsecurity.X509Extensions

import java.security.KeyStore
import java.security.KeyStoreException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import org.xmlpull.v1.XmlPullParser

class ApplicationConfig private constructor(
    private val base: Lazy<X509TrustManager>,
    private val domains: List<Pair<Domain, Lazy<X509TrustManager>>>,
) {

    private class Domain(val name: String, val includeSubdomains: Boolean)

    fun hasPerDomainConfigs(): Boolean = domains.isNotEmpty()

    /** The trust of the most specific domain rule that [host] matches (an exact name beats a parent's), else the base. */
    internal fun trustFor(host: String?): X509TrustManager {
        val name = host?.lowercase()?.trimEnd('.') ?: return base.value
        return domains.filter { (domain, _) -> name == domain.name || domain.includeSubdomains && name.endsWith("." + domain.name) }
            .maxByOrNull { (domain, _) -> if (name == domain.name) Int.MAX_VALUE else domain.name.length }
            ?.second?.value ?: base.value
    }

    internal val baseTrust: X509TrustManager get() = base.value

    /** A domain-config while it is read; [anchors] stays null when it has no trust-anchors of its own. */
    private class Node(val parent: Node?) {
        val domains = mutableListOf<Domain>()
        var anchors: MutableList<X509Certificate>? = null
    }

    companion object {
        private const val ANDROID = "http://schemas.android.com/apk/res/android"

        fun fromManifest(context: Context): ApplicationConfig {
            val defaults = lazy {
                // Android's default: system certificates, and the user's too for apps targeting 23 or lower.
                val sources = if (context.applicationInfo.targetSdkVersion < 24) listOf("system", "user") else listOf("system")
                trustManager(sources.flatMap(::platformAnchors))
            }
            val id = context.assets.openXmlResourceParser("AndroidManifest.xml").use { manifest ->
                while (manifest.next() != XmlPullParser.END_DOCUMENT) {
                    if (manifest.eventType == XmlPullParser.START_TAG && manifest.name == "application") {
                        return@use manifest.getAttributeResourceValue(ANDROID, "networkSecurityConfig", 0)
                    }
                }
                0
            }
            return if (id == 0) ApplicationConfig(defaults, emptyList()) else parse(context, context.resources.getXml(id), defaults)
        }

        private fun parse(context: Context, parser: XmlResourceParser, defaults: Lazy<X509TrustManager>): ApplicationConfig {
            var baseAnchors: MutableList<X509Certificate>? = null
            var inBase = false
            var node: Node? = null
            val nodes = mutableListOf<Node>()
            var anchors: MutableList<X509Certificate>? = null
            parser.use {
                while (parser.next() != XmlPullParser.END_DOCUMENT) {
                    if (parser.eventType == XmlPullParser.START_TAG) when (parser.name) {
                        "base-config" -> inBase = true
                        "domain-config" -> node = Node(node).also { nodes += it }
                        "domain" -> node?.domains?.add(Domain(
                            parser.nextText().trim().lowercase(),
                            parser.getAttributeBooleanValue(null, "includeSubdomains", false)))
                        "trust-anchors" -> anchors = mutableListOf<X509Certificate>().also {
                            when {
                                node != null -> node!!.anchors = it
                                inBase -> baseAnchors = it
                            }
                        }
                        "certificates" -> anchors?.addAll(certificates(context, parser))
                    } else if (parser.eventType == XmlPullParser.END_TAG) when (parser.name) {
                        "base-config" -> inBase = false
                        "domain-config" -> node = node?.parent
                        "trust-anchors" -> anchors = null
                    }
                }
            }
            val base = baseAnchors?.let { lazy { trustManager(it) } } ?: defaults
            val trusts = HashMap<Node, Lazy<X509TrustManager>>()
            fun trustOf(node: Node): Lazy<X509TrustManager> = trusts.getOrPut(node) {
                node.anchors?.let { lazy { trustManager(it) } } ?: node.parent?.let(::trustOf) ?: base
            }
            return ApplicationConfig(base, nodes.flatMap { n -> n.domains.map { it to trustOf(n) } })
        }

        private fun certificates(context: Context, parser: XmlResourceParser): List<X509Certificate> {
            val raw = parser.getAttributeResourceValue(null, "src", 0)
            if (raw == 0) return platformAnchors(parser.getAttributeValue(null, "src"))
            return context.resources.openRawResource(raw).use { input ->
                CertificateFactory.getInstance("X.509").generateCertificates(input).map { it as X509Certificate }
            }
        }

        /** The device's "system" or "user" CA certificates. */
        private fun platformAnchors(source: String): List<X509Certificate> = try {
            val store = KeyStore.getInstance("AndroidCAStore").apply { load(null) }
            store.aliases().toList().filter { it.startsWith("$source:") }.map { store.getCertificate(it) as X509Certificate }
        } catch (e: KeyStoreException) {
            // Off Android the JVM's trust store stands for the system's certificates; there is no user's.
            if (source == "system") trustManager(null).acceptedIssuers.asList() else emptyList()
        }

        /** A PKIX trust manager over [anchors]; null: the platform's default trust. */
        private fun trustManager(anchors: List<X509Certificate>?): X509TrustManager {
            val store = anchors?.let {
                KeyStore.getInstance(KeyStore.getDefaultType()).apply {
                    load(null, null)
                    it.forEachIndexed { i, certificate -> setCertificateEntry("anchor$i", certificate) }
                }
            }
            val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(store) }
            return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
        }
    }
}

/** Checks chains with the trust of the config that the host picks; with no host, the base config's. */
class RootTrustManager(private val mConfig: ApplicationConfig) : X509Extensions {

    override fun checkClientTrusted(chain: Array<X509Certificate>?, authType: String?) =
        mConfig.baseTrust.checkClientTrusted(chain, authType)

    override fun checkServerTrusted(chain: Array<X509Certificate>?, authType: String?) =
        checkServerTrusted(chain, authType, null)

    override fun checkServerTrusted(chain: Array<X509Certificate>?, authType: String?, host: String?) =
        mConfig.trustFor(host).checkServerTrusted(chain, authType)

    override fun getAcceptedIssuers(): Array<X509Certificate> = mConfig.baseTrust.acceptedIssuers
}
