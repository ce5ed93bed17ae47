/*
 * XWalk resource client that records each progress update in a shared state flow and looks up its
 * user client through a function on every getWrapped call, so the owner can replace that client
 * later. Unlike the framework path, progress arrives here rather than on the UI client.
 */
package sos.extra.webview.unified.xwalk;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.xwalk.core.XWalkResourceClient;
import org.xwalk.core.XWalkView;

import sos.extra.xwalk.compat.XWalkResourceClientWrapper;

public final class XWalkResourceClientBridge extends XWalkResourceClientWrapper {

    @Override
    public XWalkResourceClient getWrapped() {
        return mClientProvider.invoke();
    }

    @Override
    public void onProgressChanged(XWalkView view, int progress) {
        mProgressFlow.setValue(progress);
        super.onProgressChanged(view, progress);
    }

    public XWalkResourceClientBridge(XWalkView view, MutableStateFlow<Integer> progressFlow, Function0<XWalkResourceClient> wv) {
        super(view, null);
        mProgressFlow = progressFlow;
        mClientProvider = wv;
    }

    private final Function0<XWalkResourceClient> mClientProvider;

    private final MutableStateFlow<Integer> mProgressFlow;
}
