package W;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;

/**
 * Invented name for material3's ButtonDefaults: a is the object, a(…) its buttonColors(containerColor, contentColor,
 * disabledContainerColor, disabledContentColor), the colours whose bit is set in defaults left at theirs. The JVM name
 * carries Kotlin's value-class suffix, so the call goes through reflection, straight on.
 */
public final class C_2 {
    public static final ButtonDefaults a = ButtonDefaults.INSTANCE;

    private C_2() {
    }

    public static ButtonColors a(long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, Composer composer, int defaults) {
        try {
            return (ButtonColors) ButtonDefaults.class.getMethod("buttonColors-ro_MJ88", long.class, long.class,
                    long.class, long.class, Composer.class, int.class, int.class).invoke(a, containerColor,
                    contentColor, disabledContainerColor, disabledContentColor, composer, 0, defaults);
        } catch (java.lang.reflect.InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
