/*
 * Immutable value object bundling a ProcessingMode with type and format lists and a count range.
 * equals compares all five fields, hashCode folds them in the same order with multiplier 31, and
 * toString prints them as Params(...).
 */
package app.haptics;

import app.collect.CastAndTextUtils;

import eg.c_2;

import hashing.HashUtils;

import java.util.List;

public final class ProcessingParams {
    public final ProcessingMode mode;
    public final List types;
    public final int maxCount;
    public final int minCount;
    public final List supportedFormats;

    public ProcessingParams(ProcessingMode mode, List types, int maxCount, int minCount, List supportedFormats) {
        this.mode = mode;
        this.types = types;
        this.maxCount = maxCount;
        this.minCount = minCount;
        this.supportedFormats = supportedFormats;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessingParams)) {
            return false;
        }
        ProcessingParams processingParams = (ProcessingParams) obj;
        if (this.mode != processingParams.mode) {
            return false;
        }
        if (!c_2.v(this.types, processingParams.types)) {
            return false;
        }
        if (this.maxCount != processingParams.maxCount) {
            return false;
        }
        if (this.minCount != processingParams.minCount) {
            return false;
        }
        if (!c_2.v(this.supportedFormats, processingParams.supportedFormats)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The running hash starts at mode.hashCode() * 31, so a null mode throws
        // NullPointerException here.
        int typesHash = HashUtils.hashList(this.types, this.mode.hashCode() * 31, 31);
        // Each step feeds the previous result into the next helper with multiplier 31, so field
        // order matters; reordering these lines changes every hash value.
        int maxCountHash = CastAndTextUtils.hashInt(this.maxCount, typesHash, 31);
        int minCountHash = CastAndTextUtils.hashInt(this.minCount, maxCountHash, 31);
        // supportedFormats is added last with no further multiply, and it must be non-null for
        // this call.
        return this.supportedFormats.hashCode() + minCountHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Params(mode=");
        sb.append(this.mode);
        sb.append(", types=");
        sb.append(this.types);
        sb.append(", maxCount=");
        sb.append(this.maxCount);
        sb.append(", minCount=");
        sb.append(this.minCount);
        sb.append(", supportedFormats=");
        // Appends the formats list and the closing parenthesis, then returns the finished string.
        return CastAndTextUtils.appendListAndChar(sb, this.supportedFormats, ')');
    }
}
