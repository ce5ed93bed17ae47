/*
 * Immutable per-media settings: a list of raw option strings plus a nullable hardware-decoding
 * flag. They are copied from a Builder and flattened into a Bundle for the player.
 */
package io.torronix.libvlc;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public final class MediaOptions {

    public static final MediaOptions EMPTY = new MediaOptions(new Builder());

    private final ArrayList<String> rawOptions;
private final Boolean hwDecoderEnabled;
    MediaOptions(final Builder builder) {
        // Copies the builder's list, so later changes to the builder do not reach this instance.
        this.rawOptions = new ArrayList<>(builder.rawOptions);
    this.hwDecoderEnabled = builder.hwDecoderEnabled;
    }

    public Bundle toBundle() {
        final Bundle bundle = new Bundle();
        bundle.putStringArrayList("rawOptions", rawOptions);
        // The flag may be null, meaning unset, so it goes in as a Serializable Boolean rather than
        // a primitive boolean.
        bundle.putSerializable("hwDecoderEnabled", hwDecoderEnabled);
        return bundle;
    }

    public static final class Builder {

        final List<String> rawOptions = new ArrayList<>();

Boolean hwDecoderEnabled = null;
    }

}
