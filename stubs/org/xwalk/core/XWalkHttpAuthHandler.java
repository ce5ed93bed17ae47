// Plain stand-in for Crosswalk's XWalkHttpAuthHandler (org.xwalk.core; see XWalkView.java).
package org.xwalk.core;

public interface XWalkHttpAuthHandler {
}
