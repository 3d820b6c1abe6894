/*
 * Pairs a MediaCodec.CryptoInfo with a pattern object of its own.
 */
package app.codec;

import android.media.MediaCodec;

public final class CryptoConfigHolder {
    public final MediaCodec.CryptoInfo cryptoInfo;
    public final MediaCodec.CryptoInfo.Pattern pattern;

    public CryptoConfigHolder(MediaCodec.CryptoInfo cryptoInfo) {
        this.cryptoInfo = cryptoInfo;
        // Pattern(0, 0) means zero blocks to encrypt and zero to skip.
        this.pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }
}
