/*
 * Immutable list of raw player option strings, copied from a Builder and packed into a Bundle
 * under rawOptions for the factory's create call. EMPTY comes from an unchanged Builder, so its
 * list is empty.
 */
package io.torronix.libvlc;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public final class PlayerOptions {

    public static final PlayerOptions EMPTY = new PlayerOptions(new Builder());

    private final ArrayList<String> rawOptions;

    PlayerOptions(final Builder builder) {
        this.rawOptions = new ArrayList<>(builder.rawOptions);
    }

    public Bundle toBundle() {
        final Bundle bundle = new Bundle();
        bundle.putStringArrayList("rawOptions", rawOptions);
        return bundle;
    }

    public static final class Builder {

        final List<String> rawOptions = new ArrayList<>();

    }

}
