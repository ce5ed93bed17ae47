/*
 * Client-side player facade over an IPlayer binder. Control calls are forwarded synchronously, and
 * any RemoteException is rethrown unchecked. Events flow back through remoteListener, a Binder
 * stub registered in the constructor. It rebuilds ExoPlayer objects from Bundles and posts every
 * dispatch to the main looper, so local listeners run on the main thread. release unregisters that
 * stub and releases the remote player.
 */
package io.torronix.libvlc;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.SurfaceHolder;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;

@SuppressWarnings("unused")
public final class RemoteVlcPlayer {

    private final Looper applicationLooper = Looper.getMainLooper();
    private final Handler applicationHandler = new Handler(applicationLooper);
    /**
     * ListenerSet expects events to be sent from its looper's thread, so remoteListener posts
     * through applicationHandler instead of dispatching on the Binder thread.
     */
    private final ListenerSet<PlayerLite$Listener> listeners = new ListenerSet<>(
        applicationLooper,
        Clock.DEFAULT,
        (listener, flags) -> {
            // nothing to do once an event has been dispatched
        }
    );

    private final IPlayer delegate;
    private final Bundle mediaOptions;

    private final IPlayerListener remoteListener = new IPlayerListener.Stub() {
        @Override
        public void onVideoSizeChanged(final Bundle videoSize) {
            // The Bundle is decoded on the Binder thread before posting, so the posted lambda
            // captures only the rebuilt VideoSize.
            final VideoSize _videoSize = VideoSize.CREATOR.fromBundle(videoSize);
            applicationHandler.post(() -> listeners.sendEvent(25, listener -> {
                listener.onVideoSizeChanged(_videoSize);
            }));
        }

        @Override
        public void onPlaybackStateChanged(final boolean playWhenReady, final int playbackState) {
            applicationHandler.post(() -> listeners.sendEvent(4, listener -> {
                listener.onPlayerStateChanged(playWhenReady, playbackState);
            }));
        }

        @Override
        public void onPlayerError(final Bundle error) {
            final PlaybackException _error = PlaybackException.CREATOR.fromBundle(error);
            applicationHandler.post(() -> listeners.sendEvent(10, listener -> {
                listener.onPlayerError(_error);
            }));
        }
    };

    public RemoteVlcPlayer(
        final IPlayer delegate,
        final Bundle mediaOptions
    ) {
        this.delegate = delegate;
        this.mediaOptions = mediaOptions;
        try {
            // Events may start arriving on a Binder thread before the constructor returns; they
            // still reach listeners only through the main handler.
            this.delegate.addListener(this.remoteListener);
        } catch (final RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public void addListener(final PlayerLite$Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(final PlayerLite$Listener listener) {
        listeners.remove(listener);
    }

    public void setMediaItem(final Uri uri) {
        try {
            // Every media item reuses the media options Bundle captured at construction.
            delegate.setMediaItem(uri, mediaOptions);
        } catch (final RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public void prepare() {
        try {
            delegate.prepare();
        } catch (final RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public int getPlaybackState() {
        try {
            return delegate.getPlaybackState();
        } catch (final RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public void setPlayWhenReady(final boolean playWhenReady) {
        try {
            delegate.setPlayWhenReady(playWhenReady);
        } catch (final RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public void seekTo(final long positionMs) {
        try {
            delegate.seekTo(positionMs);
        } catch (final RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public void release() {
        // Local listeners are released before the remote listener is unregistered, so events
        // already posted but not yet run reach no listener.
        this.listeners.release();
        try {
            this.delegate.removeListener(this.remoteListener);
            delegate.release();
        } catch (final RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public void setVolume(final float volume) {
        try {
            delegate.setVolume(volume);
        } catch (final RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Holds the wrapper currently handed to the remote player, so it can be detached from its
     * SurfaceHolder before being replaced.
     */
    private SurfaceHolderDelegate surfaceHolderDelegate = null;
    /**
     * Passing null detaches the old wrapper and sends null to the remote side. A non-null holder
     * gets a new SurfaceHolderDelegate on every call, even when it is the same holder, and that
     * delegate registers itself as a callback on the holder.
     */
    public void setVideoSurfaceHolder(final SurfaceHolder surfaceHolder) {
        if (surfaceHolderDelegate != null) {
            surfaceHolderDelegate.release();
        }
        if (surfaceHolder != null) {
            surfaceHolderDelegate = new SurfaceHolderDelegate(surfaceHolder);
        } else {
            surfaceHolderDelegate = null;
        }
        try {
            delegate.setVideoSurfaceHolder(surfaceHolderDelegate);
        } catch (final RemoteException e) {
            throw new RuntimeException(e);
        }
    }

}
