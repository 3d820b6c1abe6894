package A;

/** Invented name for the hash steps that the compiler emits for data-class hashCode(): (acc + hash of the field) * factor. */
public final class V_2 {
    private V_2() {
    }

    public static int a(int value, int acc, int factor) {
        return (acc + Integer.hashCode(value)) * factor;
    }

    public static int b(Object value, int acc, int factor) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }
}
