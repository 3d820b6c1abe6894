/*
 * Rejects negative counts: checkNonnegative returns zero or more unchanged, else throws
 * IllegalArgumentException naming the value.
 */
package app.collect;


/** Guava's CollectPreconditions.checkNonnegative. */
public final class CollectPreconditions {
    private CollectPreconditions() {}

    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
