// Plain stand-in for Crosswalk's XWalkCookieManager (org.xwalk.core; see XWalkView.java): with no
// engine there are no cookies to remove.
package org.xwalk.core;

public class XWalkCookieManager {

    public void removeAllCookie() {}
}
