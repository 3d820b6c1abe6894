package s2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Invented name for the second half of Compose's Updater.set: the value is stored and applied to the node; c a hashCode step. */
public final class b_2 {
    private b_2() {
    }

    public static void n(int value, Composer composer, int applied, Function2 block) {
        composer.updateRememberedValue(value);
        composer.apply(applied, block);
    }

    /** A data-class hashCode step for a long field: (acc + hash of the field) * factor (as A.V_2). */
    public static int c(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    /** A data-class toString's last step: the long field and the closing character. */
    public static String j(StringBuilder sb, long value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Koin's Module.single {} as R8 outlined it: the definition's SingleInstanceFactory, indexed under its primary type, handed back. */
    public static org.koin.core.instance.SingleInstanceFactory f(org.koin.core.definition.BeanDefinition definition, org.koin.core.module.Module module) {
        org.koin.core.instance.SingleInstanceFactory factory = new org.koin.core.instance.SingleInstanceFactory(definition);
        module.indexPrimaryType(factory);
        return factory;
    }

    /** The builder of a message: prefix, the value, then the suffix (paging's index-out-of-bounds text). */
    public static StringBuilder k(String prefix, int value, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }

    /** The application's system service by name, checked not null with the given message (app.lambda.DispatchLambda's network check). */
    public static Object g(String name, String message) {
        Object service = com.app.ellatro.EllaTroApp.instance.getSystemService(name);
        if (service == null) {
            throw new NullPointerException(message);
        }
        return service;
    }
}
