@file:JvmName("NetworkSecurityConfigCaCerts")

package sos.extra.cacert.bundle.android

import android.content.Context
import androidx.annotation.XmlRes
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import org.xmlpull.v1.XmlPullParser
import sos.extra.cacert.bundle.CaCertBundle

/**
 * The certificates of the raw resources that the trust anchors of a network security config name
 * (`<certificates src="@raw/..."/>`); each resource holds PEM or DER certificates.
 */
fun networkSecurityConfigCaCertBundle(context: Context, @XmlRes config: Int): CaCertBundle = CaCertBundle {
	val factory = CertificateFactory.getInstance("X.509")
	rawCertificateSources(context, config).flatMap { raw ->
		context.resources.openRawResource(raw).use { input ->
			factory.generateCertificates(input).filterIsInstance<X509Certificate>()
		}
	}
}

private fun rawCertificateSources(context: Context, @XmlRes config: Int): List<Int> {
	val sources = mutableListOf<Int>()
	context.resources.getXml(config).use { parser ->
		XmlUtils.beginDocument(parser, "network-security-config")
		collectSources(parser, parser.depth, sources)
	}
	return sources
}

private fun collectSources(parser: XmlPullParser, depth: Int, sources: MutableList<Int>) {
	while (XmlUtils.nextElementWithin(parser, depth)) {
		when (parser.name) {
			"base-config", "domain-config", "trust-anchors" -> collectSources(parser, parser.depth, sources)
			"certificates" -> {
				// "system" and "user" name the device's own stores; only resources are bundled.
				val src = (0 until parser.attributeCount)
					.firstOrNull { parser.getAttributeName(it) == "src" }
					?.let { (parser as android.content.res.XmlResourceParser).getAttributeResourceValue(it, 0) }
					?: 0
				if (src != 0) sources += src
				XmlUtils.skipCurrentTag(parser)
			}
			else -> XmlUtils.skipCurrentTag(parser)
		}
	}
}
