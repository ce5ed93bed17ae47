/*
 * XWalk UI client that takes the view but no fixed client, and gets the client it wraps from a
 * function on each getWrapped call, so its owner can swap that client at any time.
 */
package sos.extra.webview.unified.xwalk;

import kotlin.jvm.functions.Function0;

import org.xwalk.core.XWalkUIClient;
import org.xwalk.core.XWalkView;

import sos.extra.xwalk.compat.XWalkUIClientWrapper;

public final class XWalkUIClientBridge extends XWalkUIClientWrapper {
    @Override
    public XWalkUIClient getWrapped() {
        return mClientProvider.invoke();
    }

    public XWalkUIClientBridge(XWalkView view, Function0<XWalkUIClient> wv) {
        super(view, null);
        mClientProvider = wv;
    }

    private final Function0<XWalkUIClient> mClientProvider;
}
