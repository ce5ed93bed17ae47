package sos.extra.cacert.bundle.android;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Helpers for walking XmlPullParser input one element at a time.
 */
final class XmlUtils {

    /**
     * Advances the parser past the end tag of the element at the current depth,
     * or to the end of the document.
     */
    public static void skipCurrentTag(XmlPullParser parser)
            throws XmlPullParserException, IOException {
        // The matching END_TAG has this same depth. End tags of nested elements are deeper, so
        // they do not stop the loop.
        int outerDepth = parser.getDepth();
        int type;
        while ((type=parser.next()) != XmlPullParser.END_DOCUMENT
                && (type != XmlPullParser.END_TAG || parser.getDepth() > outerDepth)) {
        }
    }


    /**
     * Advances the parser to the first start tag and checks that it has the
     * desired name, throwing if no start tag is found or the name differs.
     */
    public static final void beginDocument(XmlPullParser parser, String firstElementName)
            throws XmlPullParserException, IOException {
        int type;
        // Skips the prolog, comments and whitespace before the root element.
        while ((type=parser.next()) != XmlPullParser.START_TAG
                && type != XmlPullParser.END_DOCUMENT) {
            ;
        }

        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }

        if (!parser.getName().equals(firstElementName)) {
            throw new XmlPullParserException("Unexpected start tag: found " + parser.getName() +
                    ", expected " + firstElementName);
        }
    }

    /**
     * Advances to the next direct child element of the element at {@code outerDepth};
     * returns false once that element or the document ends.
     */
    public static boolean nextElementWithin(XmlPullParser parser, int outerDepth)
            throws IOException, XmlPullParserException {
        // Deeper descendants are skipped, so a caller need not consume a child element before
        // calling this again.
        for (;;) {
            int next = parser.next();
            if (next == XmlPullParser.END_DOCUMENT
                    || (next == XmlPullParser.END_TAG && parser.getDepth() == outerDepth)) {
                return false;
            }
            if (next == XmlPullParser.START_TAG && parser.getDepth() == outerDepth + 1) {
                return true;
            }
        }
    }

}
