// Plain stand-in for Crosswalk's XWalkWebResourceResponse (org.xwalk.core; see XWalkView.java).
package org.xwalk.core;

import java.io.InputStream;
import java.util.Map;

public class XWalkWebResourceResponse {

    XWalkWebResourceResponse(String mimeType, String encoding, InputStream data, int statusCode, String reasonPhrase,
            Map<String, String> responseHeaders) {}
}
