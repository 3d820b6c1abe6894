/*
 * Microphone source option. Equality and hash depend only on the echo canceller flag, so two
 * instances with the same flag are equal even though each gets its own random uuid.
 */
package app.encoder;

import app.collect.CastAndTextUtils;

/**
 * Запись со встроенного в устройство микрофона
 *
 * @param enableEchoCanceler Включает подавление эха и шума
 */
public final class MicSource extends SourceParam {
    public final boolean enableEchoCanceler;

    public MicSource(boolean enableEchoCanceler) {
        this.enableEchoCanceler = enableEchoCanceler;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MicSource)) return false;
        MicSource that = (MicSource) other;
        return this.enableEchoCanceler == that.enableEchoCanceler;
    }

    @Override
    public int hashCode() {
        // Matches equals: true hashes to 1 and false to 0.
        return enableEchoCanceler ? 1 : 0;
    }

    @Override
    public String toString() {
        return CastAndTextUtils.appendBoolAndChar(new StringBuilder("Mic(enableEchoCanceler="), enableEchoCanceler, ')');
    }
}
