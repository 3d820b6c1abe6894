package W;

/**
 * Invented name for material3's AlertDialogDefaults: a its TonalElevation (a Dp, read through its mangled getter).
 */
public final class a_2 {
    public static final float a = tonalElevation();

    private a_2() {
    }

    private static float tonalElevation() {
        try {
            return (float) androidx.compose.material3.AlertDialogDefaults.class.getMethod("getTonalElevation-D9Ej5fM")
                    .invoke(androidx.compose.material3.AlertDialogDefaults.INSTANCE);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
