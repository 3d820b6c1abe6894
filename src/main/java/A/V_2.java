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

    /** Written from EventDispatcher (kinds 14, 15): a result state set back to idle (no data, no message). */
    public static void C(Object data, String message, kotlinx.coroutines.flow.MutableStateFlow state) {
        state.setValue(new auth.result.ApiResultEmpty(data, message));
    }

    /** Written from EventDispatcher (kinds 14 to 16): a result state set to loading. */
    public static void y(Object data, String message, kotlinx.coroutines.flow.MutableStateFlow state) {
        state.setValue(new auth.result.LoadingState(data, message));
    }
}
