/*
 * Immutable settings for a persistent service binding, gathered through the nested Builder and
 * checked once in the Options constructor. That constructor throws on a missing tag or target and
 * on any non-positive timing value. Times are given in seconds, and PersistentConnection
 * multiplies them by 1000 when it reads them.
 */
package io.torronix.androidx.bindservice.persistent;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class Options {

    /**
     * Async handler on the main looper, so its messages are not held back by synchronous barriers;
     * it is created only when no handler was supplied.
     */
    private static Handler createDefaultHandler() {
        return HandlerCompat.createAsync(Looper.getMainLooper());
    }

    final String tag;
    final Intent intent;
    final Handler handler;
    final long rebindBackoffSeconds;
    final double rebindBackoffIncrease;
    final long rebindMaxBackoffSeconds;
    final long resetBackoffDelay;

    Options(Builder builder) {
        tag = builder.tag;
        intent = builder.intent;
        handler = builder.handler != null ? builder.handler : createDefaultHandler();
        rebindBackoffSeconds = builder.rebindBackoffSeconds;
        rebindBackoffIncrease = builder.rebindBackoffIncrease;
        rebindMaxBackoffSeconds = builder.rebindMaxBackoffSeconds;
        resetBackoffDelay = builder.resetBackoffDelay;

        // Validation runs after every field is copied, so a Builder with bad values never produces
        // an Options instance.
        if (tag == null) throw new IllegalArgumentException("tag == null");
        if (intent == null) throw new IllegalArgumentException("intent == null");
        // Without an explicit component, the intent must name both a package and an action; these
        // two checks throw NullPointerException rather than IllegalArgumentException.
        if (intent.getComponent() == null) {
            Objects.requireNonNull(intent.getPackage(), "Package must be set.");
            Objects.requireNonNull(intent.getAction(), "Action must be set.");
        }
        if (rebindBackoffSeconds <= 0) throw new IllegalArgumentException("rebindBackoffSeconds <= 0");
        // An increase of exactly 1 keeps the backoff constant; a value below 1 would shrink it on
        // each retry.
        if (rebindBackoffIncrease < 1) throw new IllegalArgumentException("rebindBackoffIncrease < 1");
        if (rebindMaxBackoffSeconds <= 0) throw new IllegalArgumentException("rebindMaxBackoffSeconds <= 0");
        if (resetBackoffDelay <= 0) throw new IllegalArgumentException("resetBackoffDelay <= 0");
    }

    public static final class Builder {

        private String tag;
        private Handler handler;
        private Intent intent;
        /**
         * Defaults: the first retry comes after 1 s, the delay doubles each time up to a cap of
         * 3600 s, and a connection counts as stable after 120 s.
         */
        private long rebindBackoffSeconds = 1;
        private double rebindBackoffIncrease = 2;
        private long rebindMaxBackoffSeconds = TimeUnit.HOURS.toSeconds(1);
        private long resetBackoffDelay = TimeUnit.MINUTES.toSeconds(2);

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder handler(Handler handler) {
            this.handler = handler;
            return this;
        }

        public Builder componentName(ComponentName componentName) {
            // Replaces any intent set earlier with a new one that carries only the component;
            // whichever of componentName or intent is called last wins.
            this.intent = new Intent().setComponent(componentName);
            return this;
        }

        public Builder intent(Intent intent) {
            // Stores a copy, so later changes to the caller's intent do not affect the built
            // Options.
            this.intent = new Intent(intent);
            return this;
        }

        public Builder rebindBackoff(long rebindBackoffSeconds, double rebindBackoffIncrease, long rebindMaxBackoffSeconds) {
            this.rebindBackoffSeconds = rebindBackoffSeconds;
            this.rebindBackoffIncrease = rebindBackoffIncrease;
            this.rebindMaxBackoffSeconds = rebindMaxBackoffSeconds;
            return this;
        }

        public Builder resetBackoffDelay(long resetBackoffDelay) {
            this.resetBackoffDelay = resetBackoffDelay;
            return this;
        }

        public Options build() {
            return new Options(this);
        }

    }

}
