/*
 * A field-free value whose instances all equal one another. Its hash and its text are fixed and
 * built from the numbers 1000, 3000 and 32.
 */
package app.captions4;

public final class CaptionsParams {

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CaptionsParams)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // (1000 + 3000·31)·31 = 2,914,000, and adding 32 gives 2,914,032 for every instance.
        int combined = (Long.hashCode(1000L) + Long.hashCode(3000L) * 31) * 31;
        return Integer.hashCode(32) + combined;
    }

    @Override
    public String toString() {
        return "Params(targetDurationMs=3000, minDurationMs=1000, maxLineCharacters=32)";
    }
}
