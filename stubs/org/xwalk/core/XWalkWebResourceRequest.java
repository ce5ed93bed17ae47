// Plain stand-in for Crosswalk's XWalkWebResourceRequest (org.xwalk.core; see XWalkView.java).
package org.xwalk.core;

import android.net.Uri;

public interface XWalkWebResourceRequest {

    Uri getUrl();
}
