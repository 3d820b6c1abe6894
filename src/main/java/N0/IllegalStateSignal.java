package N0;

/**
 * Invented name for kotlin.NoWhenBranchMatchedException, thrown when a `when` over an enum meets a
 * value none of its branches lists. The int the callers pass carries no meaning and is dropped.
 */
public final class IllegalStateSignal extends kotlin.NoWhenBranchMatchedException {
    public IllegalStateSignal(int unused) {
        super();
    }
}
