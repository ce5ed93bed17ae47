// Plain stand-in for Crosswalk's XWalkJavascriptResult (org.xwalk.core; see XWalkView.java).
package org.xwalk.core;

public interface XWalkJavascriptResult {
}
