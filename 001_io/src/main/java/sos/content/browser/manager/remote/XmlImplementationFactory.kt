/*
 * Builds the list of browser implementations from an XML resource. Each start tag named bundled or
 * provided adds one entry in document order, and other tags are skipped. ID_NULL gives an empty
 * list without opening any resource, and the parser is closed after reading.
 */
package sos.content.browser.manager.remote

import android.content.res.Resources
import android.content.res.XmlResourceParser
import kotlin.text.Regex
import org.xmlpull.v1.XmlPullParser

class XmlImplementationFactory(
  private val resources: Resources
) {
  fun inflate(resId: Int): List<Implementation> = when (resId) {
    Resources.ID_NULL -> emptyList()
    else -> resources.getXml(resId).use(::readImplementations)
  }

  private fun readImplementations(parser: XmlResourceParser) = buildList<Implementation> {
    // The sequence is lazy, so the parser is still on the current tag when its name is read.
    for (event in parser.events().filter { it == XmlPullParser.START_TAG }) {
      when (parser.name) {
        "bundled"     -> add(readBundledImplementation())
        "provided"    -> add(readProvidedImplementation(parser))
      }
    }
  }

  private fun readBundledImplementation() =
    Implementation.Bundled

  private fun readProvidedImplementation(parser: XmlResourceParser): Implementation.Provided {
    val packageName = parser.getAttributeValue(null, "packageName")
    // Reads the element's text and strips all whitespace, so " 1.2\n " becomes "1.2"; packageName
    // is null if the attribute is absent.
    val version = parser.nextText().replace(Regex("\\s|\\n"), "")
    return Implementation.Provided(packageName, version)
  }

  private fun XmlPullParser.events(): Sequence<Int> {
    // Pulls events until END_DOCUMENT, which ends the sequence by returning null.
    return generateSequence {
      val event = next()
      if (event != XmlPullParser.END_DOCUMENT) event
      else null
    }
  }
}
