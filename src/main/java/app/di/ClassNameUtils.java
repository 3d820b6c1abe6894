package app.di;

import app.ui5.KClassRef;
import org.koin.ext.KClassExtKt;

/** Koin's KClass.getFullName (the class's qualified name, cached by Koin). */
public final class ClassNameUtils {
    private ClassNameUtils() {}

    public static String getFullName(KClassRef clazz) {
        return KClassExtKt.getFullName(clazz.kClass);
    }
}
