// Plain stand-in for Crosswalk's LibraryLoader (org.xwalk.core; see XWalkView.java): with no runtime
// there is nothing to prepare.
package org.xwalk.core;

import android.content.Context;

public final class LibraryLoader {

    public LibraryLoader(Context context) {}

    public void prepareToInit() {}

    public void finishInit() {}
}
