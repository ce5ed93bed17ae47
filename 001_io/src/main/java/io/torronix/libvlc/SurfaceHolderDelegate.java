/*
 * Exposes a local SurfaceHolder to another process through the ISurfaceHolder Binder interface.
 * Calls arriving from the remote side go straight to the wrapped holder. The holder's own
 * lifecycle events are caught by a single SurfaceHolder.Callback registered in the constructor and
 * rebroadcast to every remote ISurfaceCallback added through addCallback. release detaches that
 * callback from the holder, while registered remote callbacks stay in the list.
 */
package io.torronix.libvlc;

import android.graphics.Rect;
import android.os.RemoteCallbackList;
import android.view.Surface;
import android.view.SurfaceHolder;

final class SurfaceHolderDelegate extends ISurfaceHolder.Stub {

    /**
     * RemoteCallbackList keys entries by binder and drops a callback once its process dies.
     */
    private final RemoteCallbackList<ISurfaceCallback> callbacks = new RemoteCallbackList<>();

    private final SurfaceHolder.Callback callback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(final SurfaceHolder holder) {
            RemoteCallbackListX.broadcast(callbacks, callback -> {
                callback.surfaceCreated();
            });
        }

        @Override
        public void surfaceChanged(final SurfaceHolder holder, final int format, final int width, final int height) {
            RemoteCallbackListX.broadcast(callbacks, callback -> {
                callback.surfaceChanged(format, width, height);
            });
        }

        @Override
        public void surfaceDestroyed(final SurfaceHolder holder) {
            RemoteCallbackListX.broadcast(callbacks, callback -> {
                callback.surfaceDestroyed();
            });
        }
    };

    private final SurfaceHolder delegate;

    SurfaceHolderDelegate(final SurfaceHolder delegate) {
        this.delegate = delegate;

        // Because of this registration, holder events are forwarded as soon as the object exists,
        // even before any remote callback has been added.
        delegate.addCallback(callback);
    }

    @Override
    public void addCallback(final ISurfaceCallback callback) {
        this.callbacks.register(callback);
    }

    @Override
    public void removeCallback(final ISurfaceCallback callback) {
        this.callbacks.unregister(callback);
    }

    @Override
    public boolean isCreating() {
        return this.delegate.isCreating();
    }

    @Override
    public void setFixedSize(final int width, final int height) {
        this.delegate.setFixedSize(width, height);
    }

    @Override
    public void setSizeFromLayout() {
        this.delegate.setSizeFromLayout();
    }

    @Override
    public void setFormat(final int format) {
        this.delegate.setFormat(format);
    }

    @Override
    public void setKeepScreenOn(final boolean screenOn) {
        this.delegate.setKeepScreenOn(screenOn);
    }

    @Override
    public Rect getSurfaceFrame() {
        return this.delegate.getSurfaceFrame();
    }

    @Override
    public Surface getSurface() {
        return this.delegate.getSurface();
    }

    public void release() {
        this.delegate.removeCallback(this.callback);
    }

}
