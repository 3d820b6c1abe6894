package app.graphics2;

/**
 * Invented name for Compose's Color as a boxed value, where the first commit makes one with {@code new w_2(argb)}
 * (ProfileHeaderKt's gradient colours, which GradientText reads back as colours); where the name's Color.Companion
 * colours are read, the imports point at s0.w_2. value is the packed colour.
 */
public final class w_2 {
    public final long value;

    public w_2(long value) {
        this.value = value;
    }
}
