package app.checks;

/** Invented name for kotlin.jvm.internal.Intrinsics: each member hands straight on to the library. */
public final class ParameterChecks {
    private ParameterChecks() {
    }

    public static void requireNotNull(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
