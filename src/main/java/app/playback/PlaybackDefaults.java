/*
 * A default timeout held as the rational 1000/1.
 */
package app.playback;

import app.haptics.Rational;

public abstract class PlaybackDefaults {
    public static final Rational DEFAULT_TIMEOUT = new Rational(1000L, 1L);
}
