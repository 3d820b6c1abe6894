/*
 * Immutable value holding the format fields of a WAV header: format code, channel count, sample
 * rate and bits per sample. Equality, hashing and text output all cover those four fields, so two
 * headers with the same format compare equal whichever file they came from.
 */
package app.audio;

import app.collect.CastAndTextUtils;

import app.session.ui.StringBuilderUtils;

/**
 * Class is used to save data about WAV file
 */
public final class WavHeader {
    /**
     * The short fields match the 16-bit width these values have in a WAV header; they are widened
     * to int only inside hashCode.
     */
    public final short audioFormat;
    public final short channelsCount;
    public final int sampleRate;
    public final short bitsPerSample;

    public WavHeader(short audioFormat,
                     short channelsCount,
                     int sampleRate,
                     short bitsPerSample) {
        this.audioFormat = audioFormat;
        this.channelsCount = channelsCount;
        this.sampleRate = sampleRate;
        this.bitsPerSample = bitsPerSample;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WavHeader)) {
            return false;
        }
        WavHeader header = (WavHeader) other;
        if (this.audioFormat != header.audioFormat) {
            return false;
        }
        if (this.channelsCount != header.channelsCount) {
            return false;
        }
        if (this.sampleRate != header.sampleRate) {
            return false;
        }
        if (this.bitsPerSample != header.bitsPerSample) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Rolls the fields into a 31-based hash in the order equals checks them; audioFormat 1 and
        // channelsCount 2 give (1*31 + 2)*31 = 1023 before the helper folds in sampleRate.
        int hash = Short.hashCode(this.audioFormat) * 31;
        int result = (hash + Short.hashCode(channelsCount)) * 31;
        int rateHash = CastAndTextUtils.hashInts(sampleRate, result, 31);
        return rateHash + Short.hashCode(bitsPerSample);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("WavHeader(audioFormat=");
        builder.append(audioFormat);
        builder.append(", channelsCount=");
        builder.append(channelsCount);
        builder.append(", sampleRate=");
        builder.append(sampleRate);
        builder.append(", bitsPerSample=");
        // The helper appends bitsPerSample and the closing parenthesis, and the text it returns is
        // the result.
        return StringBuilderUtils.appendIntChar(builder, bitsPerSample, ')');
    }
}
