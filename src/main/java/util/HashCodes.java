package util;

/** The hash steps of Kotlin's generated data-class hashCode, as the ui state classes call them. */
public final class HashCodes {
    private HashCodes() {
    }

    /** One hash step for a String field: (value.hashCode() + acc) * multiplier, a null value counting 0. */
    public static int addString(String value, int acc, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + acc) * multiplier;
    }

    /** One hash step for an int field: (value + acc) * multiplier. */
    public static int combine(int value, int acc, int multiplier) {
        return (value + acc) * multiplier;
    }
}
