/*
 * Pairs a PlayerOptions with a MediaOptions in one value handed to the player factory. An
 * unchanged Builder holds the EMPTY instance of each, which is exactly what EMPTY carries.
 */
package io.torronix.libvlc;

@SuppressWarnings("unused")
public final class Options {

    public static final Options EMPTY = new Options(new Builder());

    private final PlayerOptions playerOptions;
    private final MediaOptions mediaOptions;

    Options(final Builder builder) {
        this.playerOptions = builder.playerOptions;
        this.mediaOptions = builder.mediaOptions;
    }

    public PlayerOptions getPlayerOptions() {
        return playerOptions;
    }

    public MediaOptions getMediaOptions() {
        return mediaOptions;
    }

    public static final class Builder {

        PlayerOptions playerOptions = PlayerOptions.EMPTY;
        MediaOptions mediaOptions = MediaOptions.EMPTY;

    }
}
