/*
 * Keeps a service bound through a Context and rebinds it with exponential backoff when the binding
 * dies. bind() marks the connection as wanted and binds. onServiceConnected turns the binder into
 * T through the subclass's asInterface, opens a ConditionVariable that waiting callers block on,
 * and posts a stable check. That check resets the backoff once the connection has lasted
 * resetBackoffDelay. onBindingDied unbinds and posts a delayed rebind, and each rebind lengthens
 * the next delay up to the cap. All mutable state is guarded by mLock, and methods ending in
 * Locked expect the caller to hold it.
 */
package io.torronix.androidx.bindservice.persistent;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;

import io.torronix.androidx.bindservice.ContextCompat;

import java.util.concurrent.TimeoutException;

public abstract class PersistentConnection<T> {

    /**
     * Guards every mutable field below; the ServiceConnection callbacks, the handler runnables and
     * the public calls all synchronize on it.
     */
    private final Object mLock = new Object();
    /**
     * Open while a converted service is available; closed on disconnect and unbind, so isConnected
     * and waitForConnection see the change.
     */
    private final ConditionVariable mIsConnected = new ConditionVariable();

    private final String mTag;
    private final Context mContext;
    private final Handler mHandler;
    private final Intent mIntent;
    private final long mRebindBackoffMs;
    private final double mRebindBackoffIncrease;
    private final long mRebindMaxBackoffMs;
    private final long mResetBackoffDelay;

    /**
     * mBound tracks whether a bindService call is in effect, while mShouldBeBound records the
     * caller's wish and stays true across backoff rebinds until unbind().
     */
    private boolean mBound;
    private T mService;
    private boolean mShouldBeBound;
    private int mNumConnected;
    private int mNumDisconnected;
    private int mNumBindingDied;
    /**
     * Delay for the next scheduled rebind, in ms; it starts at mRebindBackoffMs and grows by
     * mRebindBackoffIncrease up to mRebindMaxBackoffMs.
     */
    private long mNextBackoffMs;
    private boolean mRebindScheduled;
    private long mLastConnectedTime;
    private long mReconnectTime;

    private final ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            synchronized (mLock) {
                // A connection that arrives after unbind is dropped, so a stale binder is never
                // stored.
                if (!mBound) {
                    Log.w(mTag, "Connected: " + name.flattenToShortString() + " but not bound, ignore.");
                    return;
                }

                Log.i(mTag, "Connected: " + name.flattenToShortString());
                mNumConnected++;
                mLastConnectedTime = injectUptimeMillis();

                // asInterface is subclass code, so any Throwable is caught here and kept out of
                // the binding callback.
                try {
                    mService = asInterface(binder);
                } catch (Throwable ex) {
                    // On failure, the full unbind() also clears mShouldBeBound, so no backoff
                    // rebind follows until bind() is called again.
                    mService = null;
                    Log.e(mTag, "Failed to attach interface.", ex);
                    // Binder is broken.
                    unbind();
                    return;
                }
                // Starts the resetBackoffDelay timer from this connection; a reconnect replaces
                // any check still pending.
                scheduleStableCheckLocked();
                mIsConnected.open();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            synchronized (mLock) {
                Log.i(mTag, "Disconnected: " + mIntent);
                mNumDisconnected++;
                // The binding itself is kept, so mBound stays true and a later onServiceConnected
                // for the same binding is accepted.
                cleanUpConnectionLocked();
            }
        }

        @Override
        public void onBindingDied(ComponentName name) {
            // Called when the connection is dead, and a new connection should be created.
            synchronized (mLock) {
                if (!mBound) {
                    Log.w(mTag, "Binding died: " + mIntent + " but not bound, ignore.");
                    return;
                }

                Log.w(mTag, "Binding died: " + mIntent);

                mNumBindingDied++;
                // Unbinds, then posts a rebind at the current backoff delay; mShouldBeBound is
                // left true, so bindForBackoff goes ahead when it runs.
                scheduleRebindLocked();
            }
        }
    };

    private final Runnable mBindForBackoffRunnable = this::bindForBackoff;
    private final Runnable mStableCheck = this::stableConnectionCheck;


    public PersistentConnection(Options options, Context context) {
        mTag = options.tag;
        mContext = context;
        mHandler = options.handler;
        mIntent = options.intent;
        // Options stores seconds, but all internal timing is in ms; for example, the default 120 s
        // reset delay becomes 120000 ms.
        mRebindBackoffMs = options.rebindBackoffSeconds * 1000;
        mRebindBackoffIncrease = options.rebindBackoffIncrease;
        mRebindMaxBackoffMs = options.rebindMaxBackoffSeconds * 1000;
        mResetBackoffDelay = options.resetBackoffDelay * 1000;
        mNextBackoffMs = mRebindBackoffMs;
    }

    public PersistentConnection(
            String tag,
            Context context,
            Handler handler,
            ComponentName componentName,
            long rebindBackoffSeconds,
            double rebindBackoffIncrease,
            long rebindMaxBackoffSeconds,
            long resetBackoffDelay
    ) {
        this(new Options.Builder()
                .tag(tag)
                .handler(handler)
                .componentName(componentName)
                .rebindBackoff(rebindBackoffSeconds, rebindBackoffIncrease, rebindMaxBackoffSeconds)
                .resetBackoffDelay(resetBackoffDelay)
                .build(), context);
    }

    public PersistentConnection(
            String tag,
            Context context,
            Handler handler,
            Intent intent,
            long rebindBackoffSeconds,
            double rebindBackoffIncrease,
            long rebindMaxBackoffSeconds,
            long resetBackoffDelay
    ) {
        this(new Options.Builder()
                .tag(tag)
                .handler(handler)
                .intent(intent)
                .rebindBackoff(rebindBackoffSeconds, rebindBackoffIncrease, rebindMaxBackoffSeconds)
                .resetBackoffDelay(resetBackoffDelay)
                .build(), context);
    }

    public final String getPackageName() {
        // Options guarantees a component or a package, so this falls back to the intent's package
        // only when no component is set.
        return mIntent.getComponent() != null ? mIntent.getComponent().getPackageName() : mIntent.getPackage();
    }

    /**
     * Returns true if the service is bound.
     *
     * Note the actual connection may not be established yet.
     */
    public final boolean isBound() {
        synchronized (mLock) {
            return mBound;
        }
    }

    /**
     * Returns true if the service is currently connected.
     */
    public final boolean isConnected() {
        // With a negative timeout, ConditionVariable.block returns the current state at once
        // without waiting.
        return mIsConnected.block(-1);
    }

    /**
     * Waits until the connection is established.
     * @param timeoutMs maximum milliseconds to wait for connection. Zero checks without waiting; negative values are rejected.
     * @throws TimeoutException when connection was not able to establish in the time limit.
     * @see #isConnected()
     */
    public final void waitForConnection(int timeoutMs) throws TimeoutException {
        if (timeoutMs < 0) {
            throw new IllegalArgumentException("Timeout must not be negative.");
        }
        // Zero is routed to isConnected because block(0) would wait with no limit.
        if (timeoutMs > 0 ? !mIsConnected.block(timeoutMs) : !isConnected()) {
            throw new TimeoutException("Connection timed out after " + timeoutMs + " ms.");
        }
    }

    public final T getServiceBinder() {
        synchronized (mLock) {
            return mService;
        }
    }

    /**
     * Bind to the service if not already bound.
     */
    public final void bind() {
        synchronized (mLock) {
            mShouldBeBound = true;
            // A direct bind restarts the backoff at its first delay; if already bound, it only
            // cancels a pending rebind.
            bindInnerLocked(true /* resetBackoff */);
        }
    }

    public final int getNumConnected() {
        synchronized (mLock) {
            return mNumConnected;
        }
    }

    private void resetBackoffLocked() {
        if (mNextBackoffMs != mRebindBackoffMs) {
            mNextBackoffMs = mRebindBackoffMs;
            Log.i(mTag, "Backoff reset to " + mNextBackoffMs);
        }
    }

    /**
     * The caller must hold mLock. Any pending backoff rebind is cancelled first, even when already
     * bound, so a direct bind replaces it.
     */
    public final void bindInnerLocked(boolean resetBackoff) {
        unscheduleRebindLocked();
        if (mBound) {
            return;
        }
        mBound = true;
        // When we try to re-bind, remove the last stable check.
        unscheduleStableCheckLocked();
        // Reset backoff if requested.
        if (resetBackoff) {
            resetBackoffLocked();
        }
        final Intent intent = mIntent;
        // BIND_AUTO_CREATE is always added to the subclass's flags; a false return is only logged.
        if (!ContextCompat.bindServiceCompat(
                mContext, intent,
                Context.BIND_AUTO_CREATE | getBindFlags(),
                mHandler, mServiceConnection
        )) {
            Log.e(mTag, "Binding: " + intent.getComponent() + " failed.");
        }
    }

    final void bindForBackoff() {
        synchronized (mLock) {
            if (!mShouldBeBound) {
                // Race condition -- we were stopped before the backoff ran.
                return;
            }
            // Passes false so the grown backoff carries over to the next failure instead of
            // restarting at the first delay.
            bindInnerLocked(false /* resetBackoff */);
        }
    }

    private void cleanUpConnectionLocked() {
        // Closing the condition makes new waitForConnection calls wait until the next connection.
        mIsConnected.close();
        mService = null;
        unscheduleStableCheckLocked();
    }

    /**
     * Unbind the service if bound.
     */
    public final void unbind() {
        synchronized (mLock) {
            mShouldBeBound = false;
            unbindLocked();
            // cleanUpConnectionLocked removes the stable check only when a binding existed; this
            // call also removes it when not bound.
            unscheduleStableCheckLocked();
        }
    }

    private final void unbindLocked() {
        // A pending rebind is cancelled even when nothing is bound.
        unscheduleRebindLocked();
        if (!mBound) {
            // Not bound -- do nothing.
            return;
        }
        Log.i(mTag, "Stopping: " + mIntent);

        // Clearing mBound before unbindService makes onServiceConnected and onBindingDied ignore
        // further callbacks for this binding.
        mBound = false;
        mContext.unbindService(mServiceConnection);
        cleanUpConnectionLocked();
    }

    final void unscheduleRebindLocked() {
        injectRemoveCallbacks(mBindForBackoffRunnable);
        mRebindScheduled = false;
    }

    /**
     * Schedule a reconnect in the future.
     */
    final void scheduleRebindLocked() {
        unbindLocked();

        if (!mRebindScheduled) {
            // With defaults, the first failure posts at +1000 ms and sets the next delay to 2000;
            // later failures post 2000, 4000 and so on until 3600000 ms caps it.
            Log.i(mTag, "Scheduling to reconnect in " + mNextBackoffMs + " ms (uptime)");
            // Uses the uptime clock because Handler.postAtTime reads its time on that clock.
            mReconnectTime = injectUptimeMillis() + mNextBackoffMs;
            injectPostAtTime(mBindForBackoffRunnable, mReconnectTime);
            // Exponentially back off the next interval.
            mNextBackoffMs = Math.min(mRebindMaxBackoffMs, (long) (mNextBackoffMs * mRebindBackoffIncrease));
            mRebindScheduled = true;
        }
    }

    private void stableConnectionCheck() {
        synchronized (mLock) {
            final long nowUptime = injectUptimeMillis();
            // Despite its name, this is the time left until the connection counts as stable:
            // connected at 10000 with a 120000 delay and checked at 130000 gives 0, so the backoff
            // resets.
            final long timeSinceConnected = mLastConnectedTime + mResetBackoffDelay - nowUptime;
            final boolean isConnected = isConnected();

            // Only a connection that is still bound and connected after the full delay resets the
            // backoff.
            if (mBound && isConnected && timeSinceConnected <= 0) {
                // We are connected stably
                resetBackoffLocked();
            }
        }
    }

    private void unscheduleStableCheckLocked() {
        injectRemoveCallbacks(mStableCheck);
    }

    private void scheduleStableCheckLocked() {
        unscheduleStableCheckLocked();
        injectPostAtTime(mStableCheck, injectUptimeMillis() + mResetBackoffDelay);
    }

    /**
     * Handler and clock access go through these three methods, so scheduling and time reads share
     * one place.
     */
    final void injectRemoveCallbacks(Runnable r) {
        mHandler.removeCallbacks(r);
    }

    final void injectPostAtTime(Runnable r, long uptimeMillis) {
        mHandler.postAtTime(r, uptimeMillis);
    }

    final long injectUptimeMillis() {
        return SystemClock.uptimeMillis();
    }

    /**
     * Extra bind flags, combined with BIND_AUTO_CREATE on every bind.
     */
    protected abstract int getBindFlags();

    /**
     * Converts the connected binder to T; it is called under mLock, and anything it throws leads
     * to a full unbind.
     */
    protected abstract T asInterface(final IBinder binder);

}
