/*
 * Calls material3's AlertDialogImpl through reflection. On each call it looks the method up by its
 * suffixed name and seventeen parameter types, then forwards every argument in order as a static
 * call.
 */
package W;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Invented name for material3's AlertDialogKt as ComposeUiUtils.AlertDialogWithDefaults calls it: c is AlertDialogImpl
 * (the dialog with every value resolved). Its JVM name carries Kotlin's value-class suffix, so the call goes through
 * reflection, straight on.
 */
public final class k_2 {
    private k_2() {
    }

    public static void c(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton,
            Function2 icon, Function2 title, Function2 text, Shape shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, float tonalElevation, DialogProperties properties,
            Composer composer, int changed, int changed1) {
        try {
            // The receiver is null because the method is static. The Class list must match the JVM
            // signature exactly, or getMethod throws NoSuchMethodException, which ends as
            // IllegalStateException.
            androidx.compose.material3.AlertDialogKt.class.getMethod("AlertDialogImpl-wrnwzgE", Function0.class,
                    Function2.class, Modifier.class, Function2.class, Function2.class, Function2.class, Function2.class,
                    Shape.class, long.class, long.class, long.class, long.class, float.class, DialogProperties.class,
                    Composer.class, int.class, int.class).invoke(null, onDismissRequest, confirmButton, modifier,
                    dismissButton, icon, title, text, shape, containerColor, iconContentColor, titleContentColor,
                    textContentColor, tonalElevation, properties, composer, changed, changed1);
        } catch (java.lang.reflect.InvocationTargetException e) {
            // An exception thrown inside the dialog arrives wrapped in InvocationTargetException.
            // A RuntimeException cause is rethrown as itself, so callers see the library's own
            // exception, while a checked exception or an Error is wrapped in
            // IllegalStateException.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            // Lookup or access failures, such as a missing method or illegal access, become
            // IllegalStateException with the reflective exception as cause.
            throw new IllegalStateException(e);
        }
    }
}
