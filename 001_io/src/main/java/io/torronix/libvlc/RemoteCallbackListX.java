package io.torronix.libvlc;

import android.os.IInterface;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

public final class RemoteCallbackListX {

    /**
     * beginBroadcast snapshots the registered callbacks and returns their count. finishBroadcast
     * must run exactly once afterwards, hence the finally block, even when an action throws a
     * runtime exception. Broadcasts on the same list must not overlap.
     */
    static <E extends IInterface> void broadcast(final RemoteCallbackList<E> list, final RemoteCallback<E> callback) {
        final int N = list.beginBroadcast();

        try {
            for (int i = 0; i < N; i++) {
                try {
                    callback.onRemoteCallback(list.getBroadcastItem(i));
                } catch (final RemoteException e) {
                    // The callback's process has died; the list drops it once the death is reported.
                }
            }
        } finally {
            list.finishBroadcast();
        }
    }

    @FunctionalInterface
    public interface RemoteCallback<E extends IInterface> {

        void onRemoteCallback(final E callback) throws RemoteException;

    }

}
