package R0;

/**
 * ui-text's TextRange (a value class: its packed long is start << 32 | end) as ComposeUiUtils.toExtractedText reads
 * it; Java can't call the value-class members by their mangled names, so they are written here: e its min, d its max.
 */
public final class N_2 {
    private N_2() {
    }

    public static int e(long packed) {
        return Math.min((int) (packed >> 32), (int) (packed & 0xffffffffL));
    }

    public static int d(long packed) {
        return Math.max((int) (packed >> 32), (int) (packed & 0xffffffffL));
    }
}
